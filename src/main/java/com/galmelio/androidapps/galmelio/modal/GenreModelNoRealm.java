package com.galmelio.androidapps.galmelio.modal;

/**
 * A genre in the genre filter list: its id and name, whether it is selected, and how many events
 * of the current search have it.
 */
public class GenreModelNoRealm {

    private final String mGenreId;
    private final String mGenreName;
    private boolean selected;
    public int availableEvents;

    public GenreModelNoRealm(String genreId, String genreName) {
        mGenreId = genreId;
        mGenreName = genreName;
    }

    public String getmGenreId() {
        return mGenreId;
    }

    public String getmGenreName() {
        return mGenreName;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
