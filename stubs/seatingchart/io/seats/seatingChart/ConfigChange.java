// Stand-in for io.seats.seatingChart.ConfigChange (the seating-chart service can't be had here): only the members this app calls.
package io.seats.seatingChart;

import java.util.Map;

/**
 * A change to a shown chart. The object colour is a script that this stand-in does not run; it
 * takes the colour from the extra config's "color" entry instead, when there is one.
 */
public final class ConfigChange {

    Map<String, ?> extraConfig;
    String objectColor;

    public ConfigChange setExtraConfig(Map<String, ?> extraConfig) {
        this.extraConfig = extraConfig;
        return this;
    }

    public ConfigChange setObjectColor(String objectColor) {
        this.objectColor = objectColor;
        return this;
    }
}
