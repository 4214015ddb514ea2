/*
 * Shows place autocomplete predictions as rows holding each prediction's primary text. Callers
 * replace the results through updateResults, and getView reads the current list on every bind.
 */
package com.galmelio.androidapps.galmelio.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.location.places.AutocompletePrediction;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.FontClass;

import java.util.ArrayList;

public class PlaceSearchAutoCompleteAdapter extends BaseAdapter {

	private ArrayList<AutocompletePrediction> mPlaceArray;
	/**
	 * Passed to getPrimaryText, which applies it to the characters that match the query. It is
	 * built with Typeface.NORMAL.
	 */
	private static final CharacterStyle STYLE_BOLD = new StyleSpan(Typeface.NORMAL);
	Context mContext;
	private LayoutInflater mInflater;


	public PlaceSearchAutoCompleteAdapter(Context context, ArrayList<AutocompletePrediction> values) {

		mContext = context;
		mPlaceArray = values;

		mInflater = LayoutInflater.from(context);
	}

	public void updateResults(ArrayList<AutocompletePrediction> results) {

		// Null or empty results do not replace the list. Observers are told that the data is
		// invalid, while mPlaceArray and getCount keep the previous results.
		if (results == null || results.size() <= 0){
			notifyDataSetInvalidated();
		}else {
			mPlaceArray = results;
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {

		return mPlaceArray.size();
	}

	@Override
	public AutocompletePrediction getItem(int position) {

		// Returns null rather than throwing when the position is outside the current results.
		try{
			return mPlaceArray.get(position);
		}catch (Exception e){
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids do not tell predictions apart.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		if (convertView == null){
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.place_search_item, parent, false);

			holder.txt_place_name = convertView.findViewById(R.id.txt_place_name);
			// The typeface is set once at inflation, because recycled views keep it.
			holder.txt_place_name.setTypeface(FontClass.getOpenSansLight(mContext));

			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}

		holder.position = position;
		holder.txt_place_name.setText(mPlaceArray.get(position).getPrimaryText(STYLE_BOLD));

		return convertView;
	}

	static class ViewHolder{
		public int position = -1;
		private LinearLayout layout;
		private TextView txt_place_name;
	}
}
