package com.galmelio.androidapps.galmelio.modal.eventrating;

import java.io.Serializable;

/**
 * An artist of the reviewed event and the user's answer: "1" liked, "0" not liked, "9" skipped;
 * null until answered.
 */
public class ArtistRatingVO implements Serializable {

    public String artistid;
    public String name;
    public String imageurl;
    public String response;

    public void setResponse(String response) {
        this.response = response;
    }
}
