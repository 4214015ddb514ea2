package com.galmelio.androidapps.galmelio.home.recenttrendingsearchfragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.databinding.RecentTrendingSearchItemBinding;
import com.galmelio.androidapps.galmelio.modal.RecentSearchRealmObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per recent search term. Built either from stored searches (a tap reports the stored
 * object) or from plain terms (a tap reports the term; addRecentSearch puts a new term on top).
 */
public class RecentSearchesAdapter extends RecyclerView.Adapter<RecentSearchesAdapter.ViewHolder> {

    /** Same cap as the stored list in SearchManager. */
    private static final int MAX_COUNT_OF_RECENT_SEARCHES = 5;

    private final List<String> searchTerms = new ArrayList<>();
    /** Null when the adapter was built from plain terms. */
    private final List<RecentSearchRealmObject> storedSearches;
    private final RecentSearchesAdapterListener listener;

    public RecentSearchesAdapter(Context context, List<RecentSearchRealmObject> storedSearches,
                                 RecentSearchesAdapterListener listener) {
        this.storedSearches = storedSearches;
        this.listener = listener;
        for (RecentSearchRealmObject search : storedSearches) {
            searchTerms.add(search.getSearchTerm());
        }
    }

    public RecentSearchesAdapter(List<String> searchTerms, RecentSearchesAdapterListener listener) {
        this.storedSearches = null;
        this.listener = listener;
        this.searchTerms.addAll(searchTerms);
    }

    /**
     * Moves the term to the top (adding it if new) and drops terms past the cap.
     */
    public void addRecentSearch(String searchTerm) {
        searchTerms.remove(searchTerm);
        searchTerms.add(0, searchTerm);
        while (searchTerms.size() > MAX_COUNT_OF_RECENT_SEARCHES) {
            searchTerms.remove(searchTerms.size() - 1);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RecentTrendingSearchItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.txtSearchTerm.setText(searchTerms.get(position));
        holder.binding.llPreviousSearch.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            if (storedSearches != null) {
                listener.recentSearchItemClicked(storedSearches.get(adapterPosition));
            } else {
                listener.recentSearchItemClicked(searchTerms.get(adapterPosition));
            }
        });
    }

    @Override
    public int getItemCount() {
        return searchTerms.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final RecentTrendingSearchItemBinding binding;

        ViewHolder(RecentTrendingSearchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
