/*
 * Builds the weather card from one ModuleWeatherVO. The constructor inflates the layout, gives
 * both lists horizontal layout managers and fills the day row with a copy of weather.days. Tapping
 * a day calls showDay through the adapter's onItemClick, which is the only caller of showDay.
 * showDay writes that day's labels and refills the one shared TempsAdapter with the hourly entries
 * falling on the same calendar day. The weather object and that adapter are held in fields so
 * every later tap reuses them.
 */
package com.galmelio.androidapps.galmelio.view.mytickets;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.adapters.mytickets.weather.MultiDayAdapter;
import com.galmelio.androidapps.galmelio.adapters.mytickets.weather.TempsAdapter;
import com.galmelio.androidapps.galmelio.databinding.ModuleWeatherBinding;
import com.galmelio.androidapps.galmelio.modal.modules.ModuleItemVO.ModuleWeatherVO;
import com.galmelio.androidapps.galmelio.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * The weather forecast of the event's ticket page: a row of days and, for the chosen day (the
 * first one to start with), its name, date, outlook and hourly temperatures.
 */
public class WeatherModule extends LinearLayout {

    private final ModuleWeatherBinding binding;
    private final ModuleWeatherVO weather;
    private final TempsAdapter tempsAdapter;

    public WeatherModule(Context context, ModuleWeatherVO weather) {
        super(context);
        setOrientation(VERTICAL);
        this.weather = weather;
        binding = ModuleWeatherBinding.inflate(LayoutInflater.from(context), this, true);

        // The temperature adapter starts empty and lives in a field because showDay clears and
        // refills it on every tap rather than making a new one.
        tempsAdapter = new TempsAdapter(context, new ArrayList<>());
        binding.listTemps.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.listTemps.setAdapter(tempsAdapter);

        binding.listMultiday.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // weather.days is copied into a new list, or an empty one when it is null, so the adapter
        // never holds null.
        binding.listMultiday.setAdapter(new MultiDayAdapter(context,
                weather.days != null ? new ArrayList<>(weather.days) : new ArrayList<>()) {
            @Override
            public void onItemClick(ModuleWeatherVO.DayVO day) {
                showDay(day);
            }
        });
    }

    private void showDay(ModuleWeatherVO.DayVO day) {
        // A day whose time cannot be parsed keeps the previous day's name and date labels, while
        // its outlook and temperatures are still replaced.
        Date date = DateUtils.generateGalmelioDate(day.time);
        if (date != null) {
            binding.txtDayName.setText(DateUtils.getDayName(date));
            binding.txtDayDate.setText(DateUtils.formatDateLong(date));
        }
        // The icon text doubles as the outlook, with hyphens turned into spaces: "partly-cloudy"
        // becomes "partly cloudy".
        binding.txtDescription.setText(day.icon != null ? day.icon.replace("-", " ") : "");

        tempsAdapter.clear();
        tempsAdapter.addItems(tempsOf(date));
        tempsAdapter.notifyDataSetChanged();
    }

    /**
     * The hourly temperatures on the same day as date; all of them when date is unknown.
     */
    private ArrayList<ModuleWeatherVO.TempVO> tempsOf(Date date) {
        ArrayList<ModuleWeatherVO.TempVO> temps = new ArrayList<>();
        if (weather.temps == null) {
            return temps;
        }
        for (ModuleWeatherVO.TempVO temp : weather.temps) {
            Date time = DateUtils.generateGalmelioDate(temp.time);
            // With date null every entry is kept, even one whose own time is unreadable; with a
            // date, an entry with an unreadable time is dropped.
            if (date == null || (time != null && sameDay(date, time))) {
                temps.add(temp);
            }
        }
        return temps;
    }

    /**
     * Compares year and day of year in the default time zone, so 23:30 and 00:15 the next morning
     * count as different days although they are under an hour apart.
     */
    private static boolean sameDay(Date first, Date second) {
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
