package com.galmelio.androidapps.galmelio.modal;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A search the user ran, kept in the local store; searching the same term again updates its
 * createdAt.
 */
public class RecentSearchRealmObject extends RealmObject {

    @PrimaryKey
    private String searchTerm;
    private Date createdAt;

    public RecentSearchRealmObject() {
    }

    public RecentSearchRealmObject(String searchTerm, Date createdAt) {
        this.searchTerm = searchTerm;
        this.createdAt = createdAt;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public Date getCreatedAt() {
        return createdAt;
    }
}
