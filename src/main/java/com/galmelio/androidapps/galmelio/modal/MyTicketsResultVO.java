package com.galmelio.androidapps.galmelio.modal;

import java.util.ArrayList;

/**
 * A page of the user's orders, grouped by event (Gson model).
 */
public class MyTicketsResultVO {

    public ArrayList<MyTicketsEventVO> results = new ArrayList<>();
}
