package com.galmelio.androidapps.galmelio.modal.eventrating;

/**
 * An artist of the reviewed event and the user's answer: "1" liked, "0" not liked, "9" skipped;
 * null until answered.
 */
public class ArtistRatingVO {

    public String artistid;
    public String name;
    public String imageurl;
    public String response;

    public void setResponse(String response) {
        this.response = response;
    }
}
