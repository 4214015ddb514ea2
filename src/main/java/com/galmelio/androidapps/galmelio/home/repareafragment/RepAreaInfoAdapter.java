package com.galmelio.androidapps.galmelio.home.repareafragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.databinding.YourRepInfoSingleItemBinding;
import com.galmelio.androidapps.galmelio.modal.MyRepInfoModel;

import java.util.List;
import java.util.Locale;

/**
 * The cells of the rep info grid: each figure's title over its value. The cells about the brands
 * the user follows or reps show an arrow and open those lists through the listener; a cell about
 * points shows a star.
 */
public class RepAreaInfoAdapter extends RecyclerView.Adapter<RepAreaInfoAdapter.ViewHolder> {

    private final Context context;
    private final List<MyRepInfoModel> infoList;
    private final RepAreaInfoAdapterListener listener;

    public RepAreaInfoAdapter(Context context, List<MyRepInfoModel> infoList, RepAreaInfoAdapterListener listener) {
        this.context = context;
        this.infoList = infoList;
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final YourRepInfoSingleItemBinding binding;

        ViewHolder(YourRepInfoSingleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(YourRepInfoSingleItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyRepInfoModel info = infoList.get(position);
        holder.binding.txtGridTitle.setText(info.getTitle());
        holder.binding.txtInfo.setText(info.getValue());
        holder.binding.txtSubtitle.setVisibility(View.GONE);

        String title = info.getTitle() == null ? "" : info.getTitle().toLowerCase(Locale.UK);
        holder.binding.imgPointsStar.setVisibility(title.contains("point") ? View.VISIBLE : View.GONE);

        // "Brands you follow" and "Brands you rep" cells lead to those lists; the others are
        // plain figures.
        View.OnClickListener click = null;
        if (listener != null && title.contains("brand")) {
            if (title.contains("follow")) {
                click = v -> listener.brandsYouFollowClicked();
            } else if (title.contains("rep")) {
                click = v -> listener.brandsYouRepClicked();
            }
        }
        holder.binding.imgArrow.setVisibility(click != null ? View.VISIBLE : View.GONE);
        holder.binding.llRepInfoContainer.setOnClickListener(click);
        holder.binding.llRepInfoContainer.setClickable(click != null);
    }

    @Override
    public int getItemCount() {
        return infoList.size();
    }
}
