/*
 * Renders delivery methods as selectable rows in a RecyclerView and reports taps through
 * DeliveryMethodsAdapterListener. onBindViewHolder draws each row from its PostageType: it picks
 * the icon, background colour and cost label by the method name ("Posted", "Collect" or
 * "RapidScan"), then applies the selected and unavailable states on top. A tap on an available row
 * toggles its selected flag, clears the flag on items with other names, rebinds the whole list and
 * then calls the listener callback for that name. Selection state lives in the PostageType objects
 * of the stored list, and the same list is handed to the listener callbacks.
 */
package com.galmelio.androidapps.galmelio.checkout.checkoutfragment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.checkout.checkoutfragment.adapters.adapterinterfaces.DeliveryMethodsAdapterListener;
import com.galmelio.androidapps.galmelio.modal.models.PostageType;
import com.galmelio.androidapps.galmelio.utils.StringUtils;

import java.util.List;

public class DeliveryMethodsAdapter extends RecyclerView.Adapter<DeliveryMethodsAdapter.ViewHolder> {


    private final Context context;
    /**
     * Passed to StringUtils.toMoneyFormat for every cost label this adapter shows.
     */
    private final String currency;
    /**
     * Stored by reference and changed in place by row clicks and by setPostedTypeNotSelected, so
     * the selected flags it holds are the adapter's only selection state.
     */
    private final List<PostageType> deliveryMethodsList;
    private final DeliveryMethodsAdapterListener listener;
    /**
     * Fixed at construction and read only to decide whether a RapidScan row shows its bare cost
     * instead of a "From" or "Free" label.
     */
    private final double totalAmount;

    public DeliveryMethodsAdapter(Context context, String currency, List<PostageType> deliveryMethodsList,
                                  DeliveryMethodsAdapterListener listener, double totalAmount) {
        this.context = context;
        this.currency = currency;
        this.deliveryMethodsList = deliveryMethodsList;
        this.listener = listener;
        this.totalAmount = totalAmount;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ticket_delivery_recycler_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Sets the icon and base background first, because the selected and unavailable steps
        // below overwrite the background.
        setUpImageViewsAndBackgrounds(holder, position);

        holder.txt_delivery_type.setText(deliveryMethodsList.get(position).getmName());
        holder.txt_delivery_type_description.setText(deliveryMethodsList.get(position).getmSubtitle());

        holder.fl_selected.bringToFront();

        // Read only by the RapidScan override below.
        double costRapidScan = deliveryMethodsList.get(position).getmCost();
        // For a cost of 2.5 this gives "From " followed by whatever toMoneyFormat returns for 2.5
        // in this currency.
        String deliveryCost = String.format("From %s",
                StringUtils.toMoneyFormat(deliveryMethodsList.get(position).getmCost(), currency));

        // set labels
        if (deliveryMethodsList.get(position).getmName().equals("Posted")) {
            // A "Posted" row shows the "From" label whatever its free cost is.
            holder.txt_delivery_cost.setText(deliveryCost);
        } else {
            // Other methods show "Free" only when getmCostIfFree is exactly 0, and otherwise fall
            // back to the "From" label.
            if (deliveryMethodsList.get(position).getmCostIfFree() == 0) {
                holder.txt_delivery_cost.setText("Free");
            } else {
                holder.txt_delivery_cost.setText(deliveryCost);
            }
        }

        if (deliveryMethodsList.get(position).getmName().equalsIgnoreCase("RapidScan") && totalAmount > 0) {
            // This replaces the label chosen above. With a total of 12.0 and a RapidScan cost of
            // 1.5, the row shows the formatted 1.5 with no "From" prefix, even if it had just been
            // set to "Free".
            holder.txt_delivery_cost.setText(StringUtils.toMoneyFormat(costRapidScan, currency));
        }

        // handle background for active
        if (deliveryMethodsList.get(position).getSelected()) {
            // A selected row gets the blue background in place of its method colour.
            holder.img_ticket_type_icon.setBackground(context.getResources().getDrawable(R.drawable.ticket_deliver_blue_image_background));
            holder.fl_selected.bringToFront();
            holder.fl_selected.setVisibility(View.VISIBLE);
        } else {
            // Recycled holders may still carry the blue background from another row, so unselected
            // rows must have their method colour restored here.
            handleDeselection(holder, deliveryMethodsList.get(position).getmName());
            holder.fl_selected.setVisibility(View.GONE);
        }

        // handle what happens with the available and not available items
        if (deliveryMethodsList.get(position).getmAvailable() == 0) {
            // Availability is checked last so that it overrides both the background and the cost
            // label set above.
            holder.img_ticket_type_icon.setBackground(context.getResources().getDrawable(R.drawable.ticket_deliver_grey_background));
            holder.ll_delivery_type_layout.setAlpha((float) 0.7);
            holder.txt_delivery_cost.setText(R.string.unavailable);
            // The row stops taking clicks and focus while unavailable.
            holder.ll_delivery_type_layout.setClickable(false);
            holder.ll_delivery_type_layout.setFocusable(false);
        } else {
            holder.ll_delivery_type_layout.setAlpha(1f);
            // The click handler captures the position from this bind and rereads the list through
            // it when tapped.
            holder.ll_delivery_type_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Availability is read again at click time, so a tap does nothing to the flags
                    // unless getmAvailable is 1.
                    if ((deliveryMethodsList.get(position).getmAvailable() == 1)) {
                        if (deliveryMethodsList.get(position).getSelected()) {
                            // Tapping the selected row deselects it and leaves no row selected.
                            deliveryMethodsList.get(position).setmSelected(false);
                        } else {
                            deliveryMethodsList.get(position).setmSelected(true);

                            // Other rows are cleared by comparing names, so items sharing the
                            // tapped item's name keep their flag.
                            for (int x = 0; x < deliveryMethodsList.size(); x++) {
                                if (!deliveryMethodsList.get(x).getmName().equals(deliveryMethodsList.get(position).getmName())) {
                                    deliveryMethodsList.get(x).setmSelected(false);
                                }
                            }

                        }

                        // A full rebind is needed because the flags of other rows changed and each
                        // row must redraw its selected state.
                        notifyDataSetChanged();
                    }

                    // Runs on every tap, whether the row ended up selected or deselected.
                    handleClickItemType(position);

                }
            });


        }
    }

    /**
     * RapidScan gets no background here; its green one comes from handleDeselection or is replaced
     * by blue when selected. Names matching no case leave the holder's previous images.
     */
    private void setUpImageViewsAndBackgrounds(ViewHolder holder, int position) {
        String deliveryMethodName = deliveryMethodsList.get(position).getmName();

        switch (deliveryMethodName) {
            case "Posted":
                holder.img_ticket_type_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.icn_posted_tickets));
                holder.img_ticket_type_icon.setBackground(context.getResources().getDrawable(R.drawable.ticket_deliver_yellow_image_background));
                break;
            case "Collect":
                holder.img_ticket_type_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.icn_collect_tickets));
                holder.img_ticket_type_icon.setBackground(context.getResources().getDrawable(R.drawable.ticket_deliver_red_image_background));
                break;
            case "RapidScan":
                holder.img_ticket_type_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.icn_rapid_scan));
                break;
        }


    }


    /**
     * Restores the per-method background for an unselected row; unknown names keep whatever
     * background the holder already had.
     */
    private void handleDeselection(ViewHolder holder, String deliveryMethodName) {
        switch (deliveryMethodName) {
            case "Posted":
                holder.img_ticket_type_icon.setBackground(context.getResources().getDrawable(R.drawable.ticket_deliver_yellow_image_background));
                break;
            case "Collect":
                holder.img_ticket_type_icon.setBackground(context.getResources().getDrawable(R.drawable.ticket_deliver_red_image_background));
                break;
            case "RapidScan":
                holder.img_ticket_type_icon.setBackground(context.getResources().getDrawable(R.drawable.ticket_deliver_green_image_background));
                break;
        }
    }


    /**
     * Matches the name exactly, so a name outside the three cases reaches no callback.
     */
    private void handleClickItemType(int position) {
        String deliveryMethodName = deliveryMethodsList.get(position).getmName();

        switch (deliveryMethodName) {
            case "Posted":
                listener.postTicketClicked(deliveryMethodsList.get(position), deliveryMethodsList);
                break;
            case "Collect":
                listener.collectTicketsClicked(deliveryMethodsList.get(position), deliveryMethodsList);
                break;
            case "RapidScan":
                listener.rapidScanClicked(deliveryMethodsList.get(position), deliveryMethodsList);
                break;
        }

    }


    /**
     * Returns the string form of the first "Posted" item's postage types array, or an empty string
     * when the list has no "Posted" item.
     */
    public String getDeliveryTypesArray() {
        for (int x = 0; x < deliveryMethodsList.size(); x++) {
            if(deliveryMethodsList.get(x).getmName().equals("Posted")) {
                return deliveryMethodsList.get(x).getPostageTypesArray().toString();
            }
        }

        return "";
    }


    /**
     * Clears the flag on every "Posted" item and rebinds the list without calling the listener.
     */
    public void setPostedTypeNotSelected() {
        for (int x = 0; x < deliveryMethodsList.size(); x++) {
            if(deliveryMethodsList.get(x).getmName().equals("Posted")) {
               deliveryMethodsList.get(x).setmSelected(false);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return deliveryMethodsList.size();
    }


    /**
     * Holds the item views, looked up once per inflated row so that binding does not search the
     * view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private FrameLayout fl_selected;
        private LinearLayout ll_delivery_type_layout;
        private TextView txt_delivery_type;
        private TextView txt_delivery_type_description;
        private TextView txt_delivery_cost;
        private ImageView img_ticket_type_icon;
        private RelativeLayout rl_main_layout;

        public ViewHolder(View itemView) {
            super(itemView);

            fl_selected = itemView.findViewById(R.id.fl_selected);
            ll_delivery_type_layout = itemView.findViewById(R.id.ll_delivery_type_layout);
            txt_delivery_type = itemView.findViewById(R.id.txt_delivery_type);
            txt_delivery_type_description = itemView.findViewById(R.id.txt_delivery_type_description);
            txt_delivery_cost = itemView.findViewById(R.id.txt_delivery_cost);
            img_ticket_type_icon = itemView.findViewById(R.id.img_ticket_type_icon);
            rl_main_layout = itemView.findViewById(R.id.rl_main_layout);
        }
    }
}
