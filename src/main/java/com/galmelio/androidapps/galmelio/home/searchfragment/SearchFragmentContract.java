package com.galmelio.androidapps.galmelio.home.searchfragment;

import com.galmelio.androidapps.galmelio.modal.GenreModelNoRealm;
import com.galmelio.androidapps.galmelio.modal.TypeModelNoRealm;

import java.util.List;

/**
 * Contract between the search screens and their presenter, which supplies the genre and type
 * filter lists. The view declares no callbacks.
 */
public interface SearchFragmentContract {

    interface View {

    }

    interface Presenter {

        List<GenreModelNoRealm> getGenres();

        List<TypeModelNoRealm> getTypes();
    }
}
