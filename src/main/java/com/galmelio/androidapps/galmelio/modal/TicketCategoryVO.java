package com.galmelio.androidapps.galmelio.modal;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.List;

/**
 * A display category of the in-app ticket list with its tickets; an empty category name means
 * the tickets have none. Its tickets show from the start.
 */
public class TicketCategoryVO implements Parent<TicketItemVO> {

    public String category = "";
    public ArrayList<TicketItemVO> tickets = new ArrayList<>();

    @Override
    public List<TicketItemVO> getChildList() {
        return tickets;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return true;
    }
}
