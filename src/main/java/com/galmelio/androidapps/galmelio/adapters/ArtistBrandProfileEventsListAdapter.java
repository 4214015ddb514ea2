/*
 * Binds event objects to rows that show an image, the event name, and the venue followed by a
 * formatted date. Tapping a row passes that event's full JSON object to the fragment interaction
 * listener. Rows are recycled through a ViewHolder stored in each view's tag. Its position field
 * is refreshed on every bind, so the one click listener attached at inflation always acts on the
 * row currently on screen.
 */
package com.galmelio.androidapps.galmelio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.arrays.EventObject;
import com.galmelio.androidapps.galmelio.assets.FontClass;
import com.galmelio.androidapps.galmelio.autofit.AutofitTextView;
import com.galmelio.androidapps.galmelio.home.FragmentInteractionListener;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ArtistBrandProfileEventsListAdapter extends BaseAdapter {
	
	Context context;
	private LayoutInflater mInflater;
	private FragmentInteractionListener fragmentInteractionListener;

	/**
	 * Static, so every instance shares one list and the most recently constructed adapter's list
	 * wins; this adapter reads its own list from items.
	 */
	public static ArrayList<EventObject> eventList;
	private ArrayList<EventObject> items;
	
	public ArtistBrandProfileEventsListAdapter(Context context, ArrayList<EventObject> events, FragmentInteractionListener fragmentInteractionListener){
		this.context = context;
		ArtistBrandProfileEventsListAdapter.eventList = events;
		// items holds the caller's list itself rather than a copy, so addItems appends to that
		// same list.
		this.items = events;
		this.fragmentInteractionListener = fragmentInteractionListener;
		mInflater = LayoutInflater.from(context);
	}
	
	public void addItems(ArrayList<EventObject> events){
		// New events go after the existing rows, and the notify call makes the list re-bind its
		// visible rows.
		items.addAll(events);
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position serves as the id.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		
		if(convertView == null){
			holder = new ViewHolder();
			
			convertView = mInflater.inflate(R.layout.event_list_item, parent, false);
			
			holder.img_main = (RoundedImageView) convertView.findViewById(R.id.img_profile);
			holder.txt_event_details = (AutofitTextView) convertView.findViewById(R.id.txt_event_location_date);
			holder.txt_event_name = (TextView) convertView.findViewById(R.id.txt_event_name);
			
			// Typefaces are set only when the view is inflated, because a recycled view keeps
			// them.
			holder.txt_event_name.setTypeface(FontClass.getOpenSansRegular(context));
			holder.txt_event_details.setTypeface(FontClass.getOpenSansLight(context));
			
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// the view may have been recycled, so read the current position from its holder
					ViewHolder tag = (ViewHolder) v.getTag();
					fragmentInteractionListener.setEventProfileFrag(items.get(tag.position).getFullJsonObject(), false);
				}
			});
			
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}

		// This must run on reuse as well as on inflation, because the click listener reads this
		// field to find which event was tapped.
		holder.position = position;
		
		// If a step throws, such as getFormattedDate on a date not in year-month-day form, the
		// details line falls back to the venue name alone.
		try{
			Picasso
				.get()
				.load(items.get(position).getImageUrl())
				.noFade()
				.placeholder(R.drawable.ic_generic_img)
				.into(holder.img_main);
		
			holder.txt_event_name.setText(items.get(position).getEventName());
			holder.txt_event_details.setText(items.get(position).getVenueName() + ", " + getFormattedDate(items.get(position).getEventDate()));
			
		} catch(Exception e){
			e.printStackTrace();
			holder.txt_event_details.setText(items.get(position).getVenueName());
		}
		return convertView;
	}
	
	/**
	 * Parses a year-month-day string and reformats it as the full weekday name, the two-digit day
	 * and the full month name. Both formats use the UK locale, so the names come out in English
	 * whatever the device language. Throws ParseException when the string does not match, which
	 * getView catches.
	 */
	private String getFormattedDate(String dateString) throws ParseException {
		Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.UK).parse(dateString);
		return new SimpleDateFormat("EEEE dd MMMM", Locale.UK).format(date);
	}
	
	class ViewHolder{
		private RoundedImageView img_main;
		private TextView txt_event_name;
		private AutofitTextView txt_event_details;
		/**
		 * Stays -1 until the first bind. getView sets it before the view is returned, so a click
		 * never sees -1.
		 */
		private int position = -1;
	}
	
}
