/*
 * Supplies the search filters from the default Realm. Each stored genre and event type is copied
 * into a plain model in a new list, and the realm is closed before the list is returned. The lists
 * keep query order, and an empty store gives empty lists.
 */
package com.galmelio.androidapps.galmelio.home.searchfragment;

import com.galmelio.androidapps.galmelio.modal.EventTypesRealmObject;
import com.galmelio.androidapps.galmelio.modal.GenreModelNoRealm;
import com.galmelio.androidapps.galmelio.modal.GenresRealmObject;
import com.galmelio.androidapps.galmelio.modal.TypeModelNoRealm;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/**
 * Supplies the genre and event type filter lists from the ones stored at start-up.
 */
public class SearchFragmentPresenter implements SearchFragmentContract.Presenter {

    private final SearchFragmentContract.View view;

    public SearchFragmentPresenter(SearchFragmentContract.View view) {
        this.view = view;
    }

    @Override
    public List<GenreModelNoRealm> getGenres() {
        List<GenreModelNoRealm> genres = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        try {
            for (GenresRealmObject genre : realm.where(GenresRealmObject.class).findAll()) {
                // The plain model only holds the copied id and name, so it stays usable after the
                // realm closes.
                genres.add(new GenreModelNoRealm(genre.getGenreId(), genre.getName()));
            }
        } finally {
            // The finally block closes the realm even if reading fails.
            realm.close();
        }
        return genres;
    }

    /**
     * The event code is both the id the filter sends and the code selections match.
     */
    @Override
    public List<TypeModelNoRealm> getTypes() {
        List<TypeModelNoRealm> types = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        try {
            for (EventTypesRealmObject type : realm.where(EventTypesRealmObject.class).findAll()) {
                // The plain model only holds the copied values, so it outlives the closed realm.
                types.add(new TypeModelNoRealm(type.getEventCode(), type.getEventCode(), type.getName()));
            }
        } finally {
            // The finally block closes the realm even if reading fails.
            realm.close();
        }
        return types;
    }
}
