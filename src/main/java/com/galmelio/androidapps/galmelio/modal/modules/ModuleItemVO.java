package com.galmelio.androidapps.galmelio.modal.modules;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;

/**
 * One module of an event's ticket page (Gson model): a type and its data. parse() reads the data
 * of the "gettingThere" and "weather" types into gettingThere or weather; other types (such as
 * "progress") leave both null.
 */
public class ModuleItemVO {

    public String type;
    public JsonElement data;

    public transient ModuleGettingThereVO gettingThere;
    public transient ModuleWeatherVO weather;

    public void parse() {
        if (type == null || data == null || data.isJsonNull()) {
            return;
        }
        Gson gson = new Gson();
        if (type.equalsIgnoreCase("gettingThere")) {
            gettingThere = gson.fromJson(data, ModuleGettingThereVO.class);
        } else if (type.equalsIgnoreCase("weather")) {
            weather = gson.fromJson(data, ModuleWeatherVO.class);
        }
    }

    /**
     * Where the event is; a secret location hides the map and directions.
     */
    public static class ModuleGettingThereVO {
        public boolean secretLocation;
        public String name;
        public String address;
        public String latitude;
        public String longitude;
    }

    /**
     * The forecast for the event: one entry per day and per hour.
     */
    public static class ModuleWeatherVO {
        public ArrayList<DayVO> days = new ArrayList<>();
        public ArrayList<TempVO> temps = new ArrayList<>();

        /**
         * time is a date as DateUtils.generateGalmelioDate reads it; icon a name such as
         * "partly-cloudy".
         */
        public static class DayVO {
            public String temperatureHigh;
            public String time;
            public String icon;
        }

        public static class TempVO {
            public String temperature;
            public String time;
            public String icon;
        }
    }
}
