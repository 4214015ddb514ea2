/*
 * Lists followed brands and lets the user follow or unfollow each one, showing the change before
 * the server answers. The follow state lives only in untrackedIds, so every brand shows as
 * following until it is tapped. onBindViewHolder reads that set to pick the button label.
 * toggleTracking changes the state through setTracked before it sends the request, and the error
 * listener calls setTracked again with the old value. setTracked redraws the row with
 * notifyItemChanged, which runs onBindViewHolder again.
 */
package com.galmelio.androidapps.galmelio.home.brandsyoufollowfragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.databinding.BrandsYouFollowItemBinding;
import com.galmelio.androidapps.galmelio.modal.BrandsModel;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener;
import com.galmelio.androidapps.galmelio.service.ApiService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * One row per followed brand: image, name and a track/untrack button. Every brand starts as
 * tracked; the button sends the new state and shows it at once, and a failed request puts the
 * previous state back.
 */
public class BrandsYouFollowAdapter extends RecyclerView.Adapter<BrandsYouFollowAdapter.ViewHolder> {

    private final Context context;
    private final List<BrandsModel> brands;
    /** Ids of brands the user untracked on this screen. */
    private final Set<String> untrackedIds = new HashSet<>();

    public BrandsYouFollowAdapter(Context context, List<BrandsModel> brands) {
        this.context = context;
        this.brands = brands;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(BrandsYouFollowItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BrandsModel brand = brands.get(position);
        holder.binding.txtBrandName.setText(brand.getName());
        Glide.with(context)
                .load(brand.getImageUrl())
                .placeholder(R.drawable.ic_galmelio_placeholder)
                .error(R.drawable.ic_galmelio_placeholder)
                .into(holder.binding.imgBrandImage);

        // A brand that is not in the set counts as tracked, so each row starts with the following
        // label.
        boolean tracked = !untrackedIds.contains(brand.getId());
        holder.binding.btnTrackUntrack.setText(tracked ? R.string.following : R.string.follow);
        // The listener captures the brand, not the position, so a later change in row order does
        // not retarget the tap.
        holder.binding.btnTrackUntrack.setOnClickListener(v -> toggleTracking(brand));
    }

    private void toggleTracking(BrandsModel brand) {
        // trackNow is true when the brand is currently untracked. For example, if brand "7" is in
        // the set, trackNow is true, "7" is removed and the request sends "1".
        final boolean trackNow = untrackedIds.contains(brand.getId());
        setTracked(brand, trackNow);
        ApiService.getInstance(context).trackOrUntrackBrand(brand.getId(), trackNow ? "1" : "0",
                new VolleySingletonListener<JSONObject>() {
                    // The new state was already shown before the request, so success needs no
                    // further work.
                    @Override
                    public void onResult(JSONObject result) {
                    }
                }, new VolleySingletonErrorListener() {
                    @Override
                    public void onErrorResult(VolleyError error) {
                        // Restores the state from before the tap and redraws the row.
                        setTracked(brand, !trackNow);
                        Toast.makeText(context, "There was a network error", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void setTracked(BrandsModel brand, boolean tracked) {
        if (tracked) {
            untrackedIds.remove(brand.getId());
        } else {
            untrackedIds.add(brand.getId());
        }
        // indexOf compares with equals. A brand that is no longer in the list gives -1, and no row
        // is redrawn.
        int position = brands.indexOf(brand);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final BrandsYouFollowItemBinding binding;

        ViewHolder(BrandsYouFollowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
