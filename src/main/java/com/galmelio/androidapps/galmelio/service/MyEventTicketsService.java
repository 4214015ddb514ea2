package com.galmelio.androidapps.galmelio.service;

import android.content.Context;

import com.galmelio.androidapps.galmelio.modal.MyTicketsEventVO;
import com.galmelio.androidapps.galmelio.modal.RepRewardTicketRealmObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.realm.Realm;

/**
 * Keeps the user's ticket events (upcoming and previous apart, by their previous flag) and rep
 * reward tickets in the local store, so the ticket lists can be drawn without the network.
 */
public class MyEventTicketsService {

    private static MyEventTicketsService instance;

    private MyEventTicketsService() {
    }

    public static synchronized MyEventTicketsService getInstance(Context context) {
        if (instance == null) {
            instance = new MyEventTicketsService();
        }
        return instance;
    }

    /**
     * Removes the stored previous (true) or upcoming (false) events.
     */
    public void deleteEvents(boolean previous) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> r.where(MyTicketsEventVO.class)
                    .equalTo("previous", previous)
                    .findAll()
                    .deleteAllFromRealm());
        } finally {
            realm.close();
        }
    }

    /**
     * Stores a page of events as previous or upcoming; a stored event with the same listing id is
     * replaced, the others are kept.
     */
    public void saveEventsPagination(List<MyTicketsEventVO> events, boolean previous) {
        if (events == null || events.isEmpty()) {
            return;
        }
        for (MyTicketsEventVO event : events) {
            event.setPrevious(previous);
        }
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(events));
        } finally {
            realm.close();
        }
    }

    /**
     * Detached copies of the stored previous or upcoming events, in the order they were stored.
     */
    public ArrayList<MyTicketsEventVO> getSavedEvents(boolean previous) {
        ArrayList<MyTicketsEventVO> events = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        try {
            for (MyTicketsEventVO event : realm.where(MyTicketsEventVO.class).equalTo("previous", previous).findAll()) {
                events.add(realm.copyFromRealm(event));
            }
        } finally {
            realm.close();
        }
        return events;
    }

    /**
     * Stores the reward tickets, replacing the stored ones of the same events.
     */
    public void saveRepAreaRewardTickets(List<RepRewardTicketRealmObject> tickets) {
        if (tickets == null || tickets.isEmpty()) {
            return;
        }
        Set<String> eventIds = new HashSet<>();
        for (RepRewardTicketRealmObject ticket : tickets) {
            eventIds.add(ticket.getEventId());
        }
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> {
                for (String eventId : eventIds) {
                    r.where(RepRewardTicketRealmObject.class).equalTo("eventId", eventId).findAll().deleteAllFromRealm();
                }
                for (RepRewardTicketRealmObject ticket : tickets) {
                    r.copyToRealm(ticket);
                }
            });
        } finally {
            realm.close();
        }
    }
}
