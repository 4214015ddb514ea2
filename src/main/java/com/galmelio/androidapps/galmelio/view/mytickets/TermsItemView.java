/*
 * Builds one row of the my-tickets terms list by inflating the terms line layout into itself and
 * filling its two text views from the ticket passed to the constructor.
 */
package com.galmelio.androidapps.galmelio.view.mytickets;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.galmelio.androidapps.galmelio.databinding.MyticketsTermsLineItemBinding;
import com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO;
import com.galmelio.androidapps.galmelio.utils.StringUtils;

/**
 * The terms and conditions of one ticket type: its name, then its terms (HTML).
 */
public class TermsItemView extends LinearLayout {

    public TermsItemView(Context context, MyTicketsTicketVO ticket) {
        super(context);
        setOrientation(VERTICAL);
        MyticketsTermsLineItemBinding binding = MyticketsTermsLineItemBinding.inflate(LayoutInflater.from(context), this, true);
        binding.txtTermsTicketName.setText(ticket.getT());
        // A null getTac() becomes an empty string first, so StringUtils.fromHtml is never handed
        // null.
        binding.txtTermsDetails.setText(StringUtils.fromHtml(ticket.getTac() != null ? ticket.getTac() : ""));
    }
}
