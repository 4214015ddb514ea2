/*
 * Binds a list of timed weather readings to rows showing the temperature in degrees Celsius, a
 * short time, and an icon looked up by name from the reading's icon text. Rows are display only,
 * with no click handling. addItems and clear change, in place, the same list that was passed to
 * the constructor.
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

public class TempsAdapter extends RecyclerView.Adapter<TempsAdapter.TempViewHolder> {

  private LayoutInflater mInflater;
  private Context context;
  private ArrayList<ModuleWeatherVO.TempVO> items;

  public TempsAdapter(Context context, ArrayList<ModuleWeatherVO.TempVO> items) {
    this.context = context;
    this.items = items;
    this.mInflater = LayoutInflater.from(context);
  }

  @Override
  public TempViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View convertView = LayoutInflater.from(parent.getContext()).
            inflate(R.layout.module_weather_temp_item, parent, false);
    return new TempViewHolder(convertView);
  }

  @Override
  public void onBindViewHolder(final TempViewHolder holder, int position) {
    final ModuleWeatherVO.TempVO item = items.get(position);

    if (item != null) {
      holder.txt_temprature.setText(item.temperature + "\u2103");
      holder.txt_time.setText(DateUtils.formatTimeShort(DateUtils.generateGalmelioDate(item.time)));
      // Hyphens become underscores to form a valid resource name; getIdentifier returns 0 when no
      // drawable with that name exists.
      String icon = "drawable/ic_weather_" + item.icon.replace("-", "_");
      int resourceId = context.getResources().getIdentifier(icon, null, context.getPackageName());
      holder.img_icon.setImageResource(resourceId);
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Neither addItems nor clear notifies the adapter, so callers must trigger a refresh such as
   * notifyDataSetChanged afterwards for the rows to change.
   */
  public void addItems(ArrayList<ModuleWeatherVO.TempVO> items) {
    this.items.addAll(items);
  }

  public void clear() {
    this.items.clear();
  }

  public class TempViewHolder extends RecyclerView.ViewHolder {

    public int position = -1;
    TextView txt_temprature;
    TextView txt_time;
    ImageView img_icon;

    public TempViewHolder(View itemView) {
      super(itemView);

      txt_temprature = (TextView) itemView.findViewById(R.id.txt_temprature);
      txt_time = (TextView) itemView.findViewById(R.id.txt_time);
      img_icon = (ImageView) itemView.findViewById(R.id.img_icon);
    }
  }
}
