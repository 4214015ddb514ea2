/*
 * RecyclerView adapter for category tiles. Each row shows the item's title and an image that Glide
 * loads from the item. Items titled "Saved" or "Recently Viewed" (case-insensitive) instead get a
 * fixed icon and a teal frame. Clicks on those two titles go to handleSavedOrRecentlyViewedClick
 * with the title. Any other click goes to handleCategoryClick with the item's object.
 * updateListItems swaps in a new list and redraws every row.
 */
package com.galmelio.androidapps.galmelio.home.categoriesfragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.arrays.EventsArray;

import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> {

    private Context context;
    private List<EventsArray> categoriesList;
    private CategoriesItemListener listener;

    CategoriesAdapter(Context context, List<EventsArray> categoriesList, CategoriesItemListener listener) {
        this.context = context;
        this.categoriesList = categoriesList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CategoriesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false);
        return new CategoriesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CategoriesAdapter.ViewHolder holder, int position) {
        holder.txt_category_name.setText(categoriesList.get(position).getTitle());

        if(!categoriesList.get(position).getTitle().equalsIgnoreCase("Saved") &&
                !categoriesList.get(holder.getAdapterPosition()).getTitle().equalsIgnoreCase("Recently Viewed")){
            Glide.with(context).load(categoriesList.get(position).getImage()).into(holder.img_category);
        } else {
            // Clearing cancels any Glide load still pending for this recycled holder, so an
            // earlier request cannot later overwrite the fixed icon.
            Glide.with(context).clear(holder.img_category);
            setSavedImageItem(holder, categoriesList.get(position).getTitle());
        }

        holder.ll_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // NO_POSITION means the item was removed or a layout is pending. The click is
                // ignored rather than indexing the list with -1.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // The position is read when the click happens, not captured at bind time, so the
                // listener acts on the item the row shows now, even after moves.
                if(categoriesList.get(holder.getAdapterPosition()).getTitle().equalsIgnoreCase("Recently Viewed") ||
                        categoriesList.get(holder.getAdapterPosition()).getTitle().equalsIgnoreCase("Saved")){
                    listener.handleSavedOrRecentlyViewedClick(categoriesList.get(holder.getAdapterPosition()).getTitle());
                } else {
                    listener.handleCategoryClick(categoriesList.get(holder.getAdapterPosition()).getObject());
                }
            }
        });
    }

    private void setSavedImageItem(ViewHolder holder, String title){
        holder.img_category.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Only called for the two special titles. "Saved" gets the heart, so "Recently Viewed"
        // falls through to the clock.
        holder.img_category.setImageResource(title.equalsIgnoreCase("Saved")?R.drawable.icn_red_heart:R.drawable.icn_yellow_clock);
        holder.img_rounded_frame.setImageResource(R.drawable.rounded_frame_teal);
        // Draws the icon above the frame image that shares its parent.
        holder.img_category.bringToFront();
    }

    void updateListItems(List<EventsArray> eventsArrays){
        // Keeps the given list by reference. notifyDataSetChanged rebinds every visible row,
        // because no finer change information is given.
        this.categoriesList = eventsArrays;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categoriesList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_category;
        private ImageView img_category, img_rounded_frame;
        private TextView txt_category_name;

        public ViewHolder(View itemView) {
            super(itemView);
            img_category = (ImageView) itemView.findViewById(R.id.img_category);
            img_rounded_frame = (ImageView) itemView.findViewById(R.id.img_rounded_frame);
            txt_category_name = (TextView) itemView.findViewById(R.id.txt_category_name);
            ll_category = (LinearLayout) itemView.findViewById(R.id.ll_category);
        }
    }
}
