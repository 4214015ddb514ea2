/*
 * Lists genres as tappable filter rows in a RecyclerView. Each row shows a tick when its genre is
 * selected and a count of matching events when that count is above zero. A tap flips the genre's
 * selected flag in place and tells the listener whether its id was added or removed. updateGenres
 * refreshes the counts from a JSON object keyed by genre id, resets the selection from a
 * comma-separated id string, then redraws every row. The model objects are the caller's own, so
 * these flag and count changes are visible through the caller's list too.
 */
package com.galmelio.androidapps.galmelio.dialogs.filterdialog.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.dialogs.filterdialog.listeners.GenreFilterDialogListener;
import com.galmelio.androidapps.galmelio.modal.GenreModelNoRealm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class GenreFilterDialogAdapter extends RecyclerView.Adapter<GenreFilterDialogAdapter.ViewHolder> {

    private final Context context;
    /**
     * Kept as the source for updateGenres; the same list object also starts out as displayGenres.
     */
    private final List<GenreModelNoRealm> allGenres;
    private final GenreFilterDialogListener listener;
    /**
     * Replaced by a new list on each updateGenres call. It holds the same model objects as
     * allGenres, in the same order.
     */
    private List<GenreModelNoRealm> displayGenres;

    public GenreFilterDialogAdapter(Context context, List<GenreModelNoRealm> genres, GenreFilterDialogListener listener) {
        this.context = context;
        this.allGenres = genres;
        this.listener = listener;
        this.displayGenres = genres;
    }

    @Override
    public GenreFilterDialogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.genre_type_filter_item, parent, false);
        return new GenreFilterDialogAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final GenreFilterDialogAdapter.ViewHolder holder, int position) {
        final GenreModelNoRealm genre = displayGenres.get(position);


        // Set on every bind, because a recycled holder keeps the tick visibility of the genre it
        // showed before.
        holder.img_tick.setVisibility(genre.getSelected() ? View.VISIBLE : View.GONE);
        holder.txt_filter_type.setText(genre.getmGenreName());


        /*
         * Click listener for adding and removing genres from the filter.
         * Inform listener of these changes.
         * If the genre is to be added then tell the listener to add it
         * otherwise inform for it to be removed.
         */

        holder.ll_main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the state before the flip: -1 means the genre was selected and is now
                // being removed, and 1 means it is being added. For example, a ticked genre gives
                // -1, becomes unselected, hides its tick and calls genreRemovedFromFilter.
                double initialValue = genre.getSelected() ? -1 : 1;
                genre.setSelected(!genre.getSelected());
                // Updates the tick directly instead of notifying the adapter, so only this row
                // changes.
                holder.img_tick.setVisibility(genre.getSelected() ? View.VISIBLE : View.GONE);

                if (initialValue == -1) {
                    listener.genreRemovedFromFilter(genre.getmGenreId());
                } else {
                    listener.genreAddedToFilter(genre.getmGenreId());
                }
            }
        });

        /*
         * If there are some event available for certain categories
         * then display them.
         */
        if (genre.availableEvents > 0) {
            holder.txt_filter_number.setText(String.valueOf(genre.availableEvents));
            holder.txt_filter_number.setVisibility(View.VISIBLE);
        } else {
            // Needed for recycled rows, which would otherwise keep showing the previous genre's
            // count.
            holder.txt_filter_number.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        /*
         * Amount of list items to show
         */
        return displayGenres.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txt_filter_type, txt_filter_number;
        private ImageView img_tick;
        private LinearLayout ll_main_layout;

        public ViewHolder(View view) {
            super(view);
            txt_filter_type = view.findViewById(R.id.txt_filter_type);
            img_tick = view.findViewById(R.id.img_tick);
            ll_main_layout = view.findViewById(R.id.ll_main_layout);
            txt_filter_number = view.findViewById(R.id.txt_filter_number);
        }
    }

    /**
     * Updates the count of available events for each genre
     * and marks the genres given in the comma separated
     * selection as selected.
     *
     * @param availableGenres - Event counts keyed by genre id
     */
    public void updateGenres(JSONObject availableGenres, String selectedGenreString) {

        // selectedGenreString must not be null, because split is called on it further down.
        List<GenreModelNoRealm> tempGenres = new ArrayList<>();
        for (GenreModelNoRealm genres : allGenres) {
            // Counts are written onto the shared model objects, so allGenres sees them too. A
            // genre that is absent from the JSON gets 0, and its row hides the number.
            genres.availableEvents = getCountOfEvents(genres, availableGenres);
            tempGenres.add(genres);
        }

        /*
         * Get list of all selected genres
         */
        String[] selectedGenresList = selectedGenreString.split(",");

        /*
         * For each of these selected genres
         * set it to true
         */
        for (GenreModelNoRealm genreModal : tempGenres) {
            // Every genre is cleared first so the selection matches exactly the given string. For
            // example, "a,b" splits into ["a","b"] and ticks only the genres whose ids equal those
            // parts exactly; surrounding spaces are not trimmed.
            genreModal.setSelected(false);
            for (String genreString : selectedGenresList) {
                if (genreModal.getmGenreId().equals(genreString)) {
                    genreModal.setSelected(true);
                    break;
                }
            }
        }

        displayGenres = tempGenres;
        // A full refresh is used because both counts and ticks may change on any row.
        notifyDataSetChanged();
    }


    /**
     * Walks every key instead of doing a direct lookup. JSONObject keys are unique, so at most one
     * key matches. It returns 0 when no key matches, or when getInt fails on a non-numeric value;
     * in that case the exception is printed and swallowed.
     */
    private int getCountOfEvents(GenreModelNoRealm genreElement, JSONObject availableGenres) {
        Iterator<String> keys = availableGenres.keys();
        int availableGenresCount = 0;

        while (keys.hasNext()) {
            String key = keys.next();
            if (genreElement.getmGenreId().equals(key)) {
                try {
                    availableGenresCount = availableGenres.getInt(key);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return availableGenresCount;
    }

}
