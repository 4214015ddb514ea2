/*
 * Supplies swipe cards from an ArrayAdapter of artists. The list is filled through ArrayAdapter's
 * own add methods and read back by position, both in getView and through getItemByIndex.
 */
package com.galmelio.androidapps.galmelio.adapters.eventrating;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.databinding.SwipeCardItemBinding;
import com.galmelio.androidapps.galmelio.modal.eventrating.ArtistRatingVO;

/**
 * The cards of the artist swipe step: each artist's picture and name.
 */
public class ArtistSwipeCardAdapter extends ArrayAdapter<ArtistRatingVO> {

    public ArtistSwipeCardAdapter(Context context) {
        // Resource 0 is never inflated, because getView builds each card from
        // SwipeCardItemBinding.
        super(context, 0);
    }

    /**
     * The artist at index; throws IndexOutOfBoundsException outside the cards.
     */
    public ArtistRatingVO getItemByIndex(int index) {
        return getItem(index);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A recycled card is rebound rather than inflated again.
        SwipeCardItemBinding binding = convertView != null
                ? SwipeCardItemBinding.bind(convertView)
                : SwipeCardItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        ArtistRatingVO artist = getItem(position);
        if (artist != null) {
            binding.txtName.setText(artist.name);
            // Glide loads the image URL off the main thread. The default avatar shows while it
            // loads and stays if the load fails.
            Glide.with(getContext())
                    .load(artist.imageurl)
                    .apply(new RequestOptions().placeholder(R.drawable.ic_default_avatar).error(R.drawable.ic_default_avatar))
                    .into(binding.imgArtist);
        }
        return binding.getRoot();
    }
}
