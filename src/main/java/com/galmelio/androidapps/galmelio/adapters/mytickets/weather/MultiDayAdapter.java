/*
 * Binds a list of daily weather entries to rows showing the high temperature in degrees Celsius,
 * the day name and an icon, and keeps at most one row selected. A row click goes through
 * selectItem, and so does the click fired automatically on the first bound row while nothing is
 * selected. selectItem clears the previous view, calls onItemClick with the day, then records the
 * new view and position. onItemClick is empty here and exists to be overridden. onBindViewHolder
 * compares each position with mSelectedPosition, so recycled views show the right selected state.
 */
package com.galmelio.androidapps.galmelio.adapters.mytickets.weather;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.modal.modules.ModuleItemVO.ModuleWeatherVO;
import com.galmelio.androidapps.galmelio.utils.DateUtils;

import java.util.ArrayList;

public class MultiDayAdapter extends RecyclerView.Adapter<MultiDayAdapter.DayaViewHolder> {

  private LayoutInflater mInflater;
  private Context context;
  private ArrayList<ModuleWeatherVO.DayVO> items;
  private View mSelectedItem;
  /**
   * Index of the selected day, -1 until one is chosen; onBindViewHolder compares it with each
   * bound position to set the selected flag.
   */
  private int mSelectedPosition = -1;

  public MultiDayAdapter(Context context, ArrayList<ModuleWeatherVO.DayVO> items) {
    this.context = context;
    this.items = items;
    this.mInflater = LayoutInflater.from(context);
  }

  @Override
  public DayaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View convertView = LayoutInflater.from(parent.getContext()).
            inflate(R.layout.module_weather_day_item, parent, false);
    return new DayaViewHolder(convertView);
  }

  @Override
  public void onBindViewHolder(DayaViewHolder holder, int position) {
    ModuleWeatherVO.DayVO item = items.get(position);

    // This must be set before the performClick below, because the click listener passes this field
    // to selectItem; left at -1, items.get(-1) would throw.
    holder.position = position;

    holder.itemView.setSelected(position == mSelectedPosition);
    if (position == mSelectedPosition) {
      mSelectedItem = holder.itemView;
    }

    if (item != null) {
      holder.txt_temprature.setText(item.temperatureHigh + "\u2103");
      holder.txt_day.setText(DateUtils.getDayName(DateUtils.generateGalmelioDate(item.time)));
      // Resource names allow no hyphens, so an icon such as "partly-cloudy-day" becomes
      // "drawable/ic_weather_partly_cloudy_day" for the name lookup.
      String icon = "drawable/ic_weather_" + item.icon.replace("-", "_");
      int resourceId = context.getResources().getIdentifier(icon, null, context.getPackageName());
      holder.img_icon.setImageResource(resourceId);
      // While no row view has been selected yet, the first bound row with data clicks itself, so
      // it becomes the initial selection.
      if (mSelectedItem == null) {
        holder.itemView.performClick();
      }
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public void addItems(ArrayList<ModuleWeatherVO.DayVO> items) {
    this.items.addAll(items);
    notifyDataSetChanged();
  }

  public ModuleWeatherVO.DayVO getItem(int index) {
    return items.get(index);
  }

  public void setInitialSelected(int index) {
    ModuleWeatherVO.DayVO item = items.get(index);

  }

  private void selectItem(int index, View itemView) {
    if (mSelectedItem != null) {
      mSelectedItem.setSelected(false);
    }
    onItemClick(items.get(index));

    itemView.setSelected(true);
    mSelectedItem = itemView;
    mSelectedPosition = index;
  }

  public void onItemClick(ModuleWeatherVO.DayVO DayVO) {
  }

  public class DayaViewHolder extends RecyclerView.ViewHolder {

    public int position = -1;
    TextView txt_temprature;
    TextView txt_day;
    ImageView img_icon;

    public DayaViewHolder(View itemView) {
      super(itemView);

      txt_temprature = (TextView) itemView.findViewById(R.id.txt_temprature);
      txt_day = (TextView) itemView.findViewById(R.id.txt_day);
      img_icon = (ImageView) itemView.findViewById(R.id.img_icon);

      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          selectItem(position, v);
        }
      });

    }
  }
}
