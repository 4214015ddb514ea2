package com.galmelio.androidapps.galmelio.modal.resell;

import com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO;

import io.realm.RealmList;

/**
 * The answer of a resell request (Gson model): the order's tickets and resell entries as they
 * are after it.
 */
public class ResellResultVO {

    public ResellResultDataVO results;

    public static class ResellResultDataVO {
        public RealmList<MyTicketsTicketVO> tickets;
        public RealmList<MyTicketsTicketVO> resell;
    }
}
