/*
 * Lists tracked artists or brands, each with an image and a switch showing its name. Toggling a
 * switch writes favourite as 1 or 0 back into that item. The adapter works on the caller's own
 * list, so addItems, removeItems and the switches all change that list, and getAll returns it with
 * the current favourite values.
 */
package com.galmelio.androidapps.galmelio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.modal.TrackedArtistVO;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class TrackedArtistsBrand_Save_Adapter extends ArrayAdapter<TrackedArtistVO> {
	private final String TAG = TrackedArtistsBrand_Save_Adapter.class.getSimpleName();

	private ArrayList <TrackedArtistVO> artistList;
	private Context context;
	private LayoutInflater mInflater;
	

	public TrackedArtistsBrand_Save_Adapter(Context context, ArrayList<TrackedArtistVO> list) {
		super(context, 0, list);
		this.context = context;
		// The list is kept by reference, not copied, so later changes here are visible to the
		// caller's list too.
		this.artistList = list;

		mInflater = LayoutInflater.from(getContext());
	}

	public void addItems(ArrayList<TrackedArtistVO> model) {
		artistList.addAll(model);
		notifyDataSetChanged();
	}

	public void removeItems(){
		// Clears the shared list itself, not just this adapter's view of it.
		artistList.clear();
		notifyDataSetChanged();
	}
	public ArrayList<TrackedArtistVO> getAll() {
		return artistList;
	}


	@Override
	public int getItemViewType(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public int getCount() {
		return artistList.size();
	}

	@Override
	public TrackedArtistVO getItem(int position) {
		return artistList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return super.getItemId(position);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ItemViewHolder holder = null;
		final TrackedArtistVO selectedData = artistList.get(position);
		final View view;
		
		if(convertView == null){
			holder = new ItemViewHolder();
			convertView = mInflater.inflate(R.layout.artist_brand_save_item, parent, false);

			setupView(holder, convertView);

			convertView.setTag(holder);
		}else{
			holder = (ItemViewHolder) convertView.getTag();
		}

		view = convertView;

		if(selectedData.imageurl != null) {

			// Only a URL containing "http" is loaded. Null or other values show the generic image
			// instead.
			if(selectedData.imageurl.contains("http")){
				Picasso
						.get()
						.load(selectedData.imageurl)
						.noFade()
						.into(holder.img_profile);
			}else{
				holder.img_profile.setImageResource(R.drawable.ic_generic_img);
			}

		}else{
			holder.img_profile.setImageResource(R.drawable.ic_generic_img);
		}

		holder.switch_artist.setText(selectedData.name);
		holder.position = position;



		// The old listener is detached before setChecked. Otherwise, binding a recycled row would
		// fire the previous listener and write this row's state into whichever item it last
		// pointed at.
		holder.switch_artist.setOnCheckedChangeListener(null);
		holder.switch_artist.setChecked(selectedData.favourite == 1);
		holder.switch_artist.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The holder is read from the view's tag at toggle time, so the change goes to the
				// item the row currently shows.
				ItemViewHolder holder = (ItemViewHolder) view.getTag();
				getItem(holder.position).favourite = isChecked ? 1 : 0;
				notifyDataSetChanged();
			}
		});

		

		return convertView;
	}
	
	private void setupView(ItemViewHolder holder, final View view){

		holder.img_profile = (ImageView) view.findViewById(R.id.img_profile);
		holder.switch_artist = (Switch) view.findViewById(R.id.switch_artist_name);
	}
	
	static class ItemViewHolder {

		ImageView img_profile;
		Switch switch_artist;

		/**
		 * The index of the row this holder currently shows, or -1 before its first bind. The
		 * switch listener uses it to find the item to update.
		 */
		public int position = -1;
	}


}
