/*
 * Binds a list of RepAreaStatsModel entries to stat item views. Each row takes the title and value
 * of the entry at its position, and the adapter adds no click handling or state of its own.
 */
package com.galmelio.androidapps.galmelio.home.discoverfragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.databinding.RepAreaStatsItemBinding;
import com.galmelio.androidapps.galmelio.modal.RepAreaStatsModel;

import java.util.List;

/**
 * A horizontal row of rep figures: one item per stat, its value over its title.
 */
public class CarouselStatsAdapter extends RecyclerView.Adapter<CarouselStatsAdapter.ViewHolder> {

    private final Context context;
    private final List<RepAreaStatsModel> statsList;

    /**
     * The list reference is stored as given, so later changes to it appear only after the caller
     * notifies the adapter.
     */
    public CarouselStatsAdapter(Context context, List<RepAreaStatsModel> statsList) {
        this.context = context;
        this.statsList = statsList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final RepAreaStatsItemBinding binding;

        ViewHolder(RepAreaStatsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context passed to the constructor rather than the parent's context.
        return new ViewHolder(RepAreaStatsItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RepAreaStatsModel stat = statsList.get(position);
        holder.binding.txtTitle.setText(stat.getTitle());
        holder.binding.txtValue.setText(stat.getValue());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size directly, so an empty list shows nothing.
        return statsList.size();
    }
}
