/*
 * Builds the expandable options row for one ticket order. It inflates a layout into itself, then
 * fills in the order reference, item summary, total and purchase date from the order and event
 * data, and wires click handlers. Tapping the order header shows or hides the detail section. The
 * resell header opens a resell screen only when the event allows it. The cool-off header appears
 * only for a nonzero cool-off state and either opens a cool-off screen or offers a dialog that
 * links to a web page. All content is set once, during construction.
 */
package com.galmelio.androidapps.galmelio.view.mytickets;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.activity.CoolOffActivity;
import com.galmelio.androidapps.galmelio.activity.ReSellActivity;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.dialogs.ResponseDialogListener;
import com.galmelio.androidapps.galmelio.modal.MyTicketsEventVO;
import com.galmelio.androidapps.galmelio.modal.MyTicketsOrderVO;
import com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO;
import com.galmelio.androidapps.galmelio.utils.DateUtils;
import com.galmelio.androidapps.galmelio.utils.StringUtils;

import io.realm.RealmList;

public class OrderOptionView extends LinearLayout {

    View img_options_tick, ll_order_info_header, ll_resell_header, ll_info_sub, ll_cooloff_header, ic_resel_pending;
    TextView txt_order_total, txt_purchase_date, txt_items_info, txt_order_ref, txt_order_ref_2;

    /**
     * Kept as an Activity because the string lookups and the browser launch use it, and the
     * response dialog is given it as its host.
     */
    private final Activity context;

    /**
     * All setup runs here, so the order and event objects must already be populated when the view
     * is constructed.
     */
    public OrderOptionView(final Activity context, final MyTicketsOrderVO data, final MyTicketsEventVO event, LayoutInflater inflater) {
        super(context);
        this.context = context;
        init(data, event, inflater);
    }

    private void init(final MyTicketsOrderVO data, final MyTicketsEventVO event, LayoutInflater inflater) {
        // Inflating with this view as root attaches the layout's children directly to this
        // LinearLayout, which lets the lookups below find them.
        View layout = inflater.inflate(R.layout.my_tickets_option_item, this);
        ll_order_info_header = layout.findViewById(R.id.ll_order_info_header);
        ll_resell_header = layout.findViewById(R.id.ll_re_sell_header);
        ll_cooloff_header = layout.findViewById(R.id.ll_cooloff_header);
        ll_info_sub = layout.findViewById(R.id.ll_info_sub);
        txt_order_ref = (TextView) layout.findViewById(R.id.txt_order_ref);
        txt_items_info = (TextView) layout.findViewById(R.id.txt_order_items_info);
        txt_order_total = (TextView) layout.findViewById(R.id.txt_order_total);
        txt_purchase_date = (TextView) layout.findViewById(R.id.txt_purchase_date);
        txt_order_ref_2 = (TextView) layout.findViewById(R.id.txt_order_ref_2);
        img_options_tick = layout.findViewById(R.id.img_options_tick);
        ic_resel_pending = layout.findViewById(R.id.ic_resel_pending);

        txt_order_ref.setText("# " + data.getOid());
        txt_order_ref_2.setText("# " + data.getOid());
        // An order with no tickets whose pp value equals "1", ignoring case, shows the
        // payment-plan string. Otherwise it shows the ticket count: 3 tickets give "3 x tickets",
        // and an empty order with any other pp gives "0 x tickets".
        if (data.getTickets().isEmpty() && data.getPp().equalsIgnoreCase("1")) {
            txt_items_info.setText(context.getString(R.string.payment_plan_in_progress));
        } else {
            txt_items_info.setText(data.getTickets().size() + " x tickets");
        }
        // The pending-resell icon appears only when the order has at least one resell entry.
        ic_resel_pending.setVisibility(data.getResell().size() > 0 ? VISIBLE : GONE);
        // Shows the event's currency symbol, a space, then the order total exactly as stored.
        txt_order_total.setText(StringUtils.getCurrencySymbol(event.getEc()) + " " + data.getOt());
        // The raw dor value is parsed by generateGalmelioDate before formatDateLong renders it.
        txt_purchase_date.setText(DateUtils.formatDateLong(DateUtils.generateGalmelioDate(data.getDor())));

        ll_order_info_header.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleView();
            }
        });

        // When the event's rs flag is false, the resell header is hidden and gets no listener.
        if (event.getRs()) {
            ll_resell_header.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), ReSellActivity.class);
                    intent.putExtra("orderId", data.getOid());
                    getContext().startActivity(intent);
                }
            });
        } else {
            ll_resell_header.setVisibility(GONE);
        }
        // A co of 0 hides the cool-off header. Any other value makes it tappable, and the value is
        // read again when the header is clicked.
        if (data.getCo() != 0) {
            ll_cooloff_header.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String message;
                    // State 1 opens the cool-off screen with the event and order ids and leaves
                    // the message empty, so no dialog follows. State 2 sets the expired text,
                    // which triggers the dialog. Any other value does nothing.
                    switch (data.getCo()) {
                        case 0: {
                            message = "";
                            break;
                        }
                        case 1: {
                            message = "";
                            Intent intent = new Intent(getContext(), CoolOffActivity.class);
                            intent.putExtra("listingsid", event.getEventId());
                            intent.putExtra("orderid", data.getOid());
                            getContext().startActivity(intent);
                            break;
                        }
                        case 2: {
                            message = context.getString(R.string.cooloff_expired);
                            break;
                        }
                        default: {
                            message = "";
                            break;
                        }
                    }
                    // The dialog offers to visit the website, and only a true response opens the
                    // browser.
                    if (!message.equals("")) {
                        BaseActivity.showResponseDialog("Cool:off", message, "Visit website", "Cancel", new ResponseDialogListener() {
                            @Override
                            public void onResult(Boolean response) {
                                if (response) {
                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.galmelio.com/features/ticket-cooloff.php"));
                                    context.startActivity(browserIntent);
                                }
                            }
                        }, context);
                    }
                }
            });
        } else {
            ll_cooloff_header.setVisibility(GONE);
        }
    }

    /**
     * Flips the detail section between visible and gone and rotates the arrow to match. For
     * example, visible becomes gone with rotation 90, and gone becomes visible with rotation 270.
     * INVISIBLE also counts as not visible, so it turns visible.
     */
    private void toggleView() {
        ll_info_sub.setVisibility(ll_info_sub.getVisibility() == VISIBLE ? GONE : VISIBLE);
        img_options_tick.setRotation(ll_info_sub.getVisibility() == VISIBLE ? 270 : 90);
    }

    private String generateTicketInfoDisplay(RealmList<MyTicketsTicketVO> ticketVOS) {
        for (MyTicketsTicketVO ticketVO : ticketVOS) {

        }
        return "";
    }

}
