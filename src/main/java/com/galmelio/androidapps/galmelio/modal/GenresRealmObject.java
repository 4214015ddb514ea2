package com.galmelio.androidapps.galmelio.modal;

import org.json.JSONException;
import org.json.JSONObject;

import io.realm.RealmObject;

/**
 * A music genre of the genres/ list (a row of results.rows: {"id", "name"}), kept in the local
 * store.
 */
public class GenresRealmObject extends RealmObject {

    private String genreId;
    private String name;

    public GenresRealmObject() {
    }

    public GenresRealmObject(JSONObject row) throws JSONException {
        genreId = row.getString("id");
        name = row.getString("name");
    }

    public String getGenreId() {
        return genreId;
    }

    public String getName() {
        return name;
    }
}
