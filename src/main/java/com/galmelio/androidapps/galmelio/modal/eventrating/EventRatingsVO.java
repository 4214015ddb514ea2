package com.galmelio.androidapps.galmelio.modal.eventrating;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What the review of one event asks (Gson model): the artists to rate and the questions to answer.
 * name and eventid are set by the review screen.
 */
public class EventRatingsVO implements Serializable {

    public String eventid;
    public String name;
    public ArrayList<ArtistRatingVO> artists = new ArrayList<>();
    public ArrayList<QuestionVO> questions = new ArrayList<>();
}
