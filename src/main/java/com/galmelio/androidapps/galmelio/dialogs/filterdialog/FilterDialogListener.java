package com.galmelio.androidapps.galmelio.dialogs.filterdialog;

import androidx.annotation.Nullable;

/**
 * Callbacks of FilterDialog, one nested interface for each kind of filter it can show.
 */
public interface FilterDialogListener {

    interface DateRange {
        /**
         * Dates as "yyyy-MM-dd"; start and end are the same for a single day.
         */
        void dateRangeSelected(String startDate, String endDate);

        void searchForDates();

        void clearDateRange();
    }

    interface OrderBy {
        void orderTypeSelected(@Nullable String orderType);

        void defaultOrderBy();
    }

    interface Location {
        void setLatLongAndTownName(String latitude, String longitude, String townName);

        /**
         * Radius in miles as text, or "" for nationwide.
         */
        void setRadius(String radius);

        void setTownNameNationWide();

        void useMyLocation();

        void refreshFilteredEvents();

        void requestLocationPermission();

        void clearLocationAnReRequest();

        void resetToSearchDefault();
    }

    interface Postponed {
        void apply(Boolean showTicketsAvailable, Boolean showPostponedAndCancelled);

        void clearPostponed();
    }

    interface Genre {
        void addedGenreToFilter(String genreCode);

        void removedGenre(String genreCode);

        void resetInitialGenre();

        void searchWithFilters();
    }

    interface Type {
        void addEventCodeToFilter(String eventCode);

        void removeEventCodeIdFromFilter(String eventCode);

        void resetToDefault();

        void searchWithFilters();
    }
}
