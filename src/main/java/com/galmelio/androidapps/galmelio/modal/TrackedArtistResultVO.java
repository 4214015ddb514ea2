package com.galmelio.androidapps.galmelio.modal;

import java.util.ArrayList;

/**
 * The answer of the artist matching endpoint (Gson model).
 */
public class TrackedArtistResultVO {

    public ArrayList<TrackedArtistVO> results;
}
