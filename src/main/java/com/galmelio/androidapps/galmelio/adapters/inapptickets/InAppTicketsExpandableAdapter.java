/*
 * Shows ticket categories as header rows and their tickets as child rows in an expandable
 * RecyclerView list, and lets the user pick how many of each ticket to buy. Add, remove and row
 * taps all go through updateTicketAllowcation, which changes the quantity stored on the
 * TicketItemVO itself, keeps it within the ticket's per-transaction limits and moves the focus
 * slide to that row. It then redraws the row through updateItemValues and reports the new totals
 * to the InAppPaymentInterface callback. The adapter remembers the last touched holder in
 * selectedItem, and each ticket carries mustHaveFocus and hasFocus flags. Together these decide
 * which single row is slid open.
 */
package com.galmelio.androidapps.galmelio.adapters.inapptickets;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.adapters.InAppTicketListAdapter;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.interfaces.InAppPaymentInterface;
import com.galmelio.androidapps.galmelio.modal.TicketCategoryVO;
import com.galmelio.androidapps.galmelio.modal.TicketItemVO;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class InAppTicketsExpandableAdapter extends ExpandableRecyclerAdapter<TicketCategoryVO, TicketItemVO, InAppTicketsExpandableAdapter.CategoryViewHolder, InAppTicketsExpandableAdapter.TicketViewHolder> {
    private final String TAG = InAppTicketListAdapter.class.getSimpleName();
    private final Activity context;
    private final InAppPaymentInterface callbackInterface;
    private final String currencyPrefix;
    /**
     * Absolute x in pixels that toggleItemFocus animates a focused ticket row to, so the row
     * slides left; an unfocused row goes back to 0.
     */
    private final float selectedTicketOpenPos = -220;
    /**
     * Adapter-wide flag, so once one ticket holder has hidden its separator, no other holder will.
     */
    private boolean firstSeparatoreHidden = false;
    /**
     * Holder most recently changed by updateTicketAllowcation, kept so its row can be slid back
     * when a different row is touched.
     */
    private TicketViewHolder selectedItem;
    private LayoutInflater mInflater;

    /**
     * The given category list becomes the library's parent list, and the quantities on its tickets
     * are changed in place as the user picks tickets.
     */
    public InAppTicketsExpandableAdapter(Activity context, ArrayList<TicketCategoryVO> orders, InAppPaymentInterface callbackInterface, String currencyPrefix) {
        super(orders);

        this.context = context;
        this.currencyPrefix = currencyPrefix;
        this.callbackInterface = callbackInterface;

        mInflater = LayoutInflater.from(context);
    }

    @Override
    public CategoryViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType) {
        // Inflated without attaching to the parent, since RecyclerView attaches item views itself.
        View categoryView = mInflater.inflate(R.layout.inapp_payment_ticket_seperator_item, parentViewGroup, false);
        return new CategoryViewHolder(categoryView);
    }

    @Override
    public TicketViewHolder onCreateChildViewHolder(ViewGroup childViewGroup, int viewType) {
        View ticketView = mInflater.inflate(R.layout.inapp_payment_ticket_item, childViewGroup, false);
        return new TicketViewHolder(ticketView);
    }

    @Override
    public void onBindParentViewHolder(CategoryViewHolder categoryViewHolder, int parentPosition, TicketCategoryVO categoryVO) {
        categoryViewHolder.bind(categoryVO, parentPosition);
    }

    @Override
    public void onBindChildViewHolder(TicketViewHolder ingredientViewHolder, int parentPosition, int childPosition, TicketItemVO ticketVO) {
        ingredientViewHolder.bind(ticketVO);

    }

    /**
     * Swaps in an empty list; the second argument of the library's setParentList says whether
     * expansion state is kept.
     */
    public void clear() {
        setParentList(new ArrayList<TicketCategoryVO>(), false);
    }

    public void addAll(ArrayList<TicketCategoryVO> list) {
        setParentList(list, true);
    }

    class CategoryViewHolder extends ParentViewHolder {

        public int position = -1;
        TextView txt_title;
        public View ll_top_space;
        public View ll_header_base;

        public CategoryViewHolder(final View itemView) {
            super(itemView);
            txt_title = (TextView) itemView.findViewById(R.id.txt_title);
            ll_top_space = itemView.findViewById(R.id.ll_top_space);
            ll_header_base = itemView.findViewById(R.id.ll_header_base);
        }

        public void bind(TicketCategoryVO categoryVO, int parentPosition) {
            // A category with an empty name gets no header, so its tickets appear under the
            // previous group.
            if (categoryVO.category.equalsIgnoreCase("")) {
                ll_header_base.setVisibility(View.GONE);
            } else {
                ll_header_base.setVisibility(View.VISIBLE);
                txt_title.setText(categoryVO.category);
            }
            // The top spacer is dropped only for the first category, so the list starts flush.
            ll_top_space.setVisibility(parentPosition == 0 ? View.GONE : View.VISIBLE);
        }

        /**
         * This empty override replaces the library's parent click handling, so tapping a header
         * does not toggle it here.
         */
        @Override
        public void onClick(View v) {

        }
    }


    class TicketViewHolder extends ChildViewHolder {
        LinearLayout ll_ticket_base;
        View rl_btn_add, rl_btn_remove;
        View img_add_image, img_remove_image;
        View img_clear_image;
        TextView txt_name;
        TextView txt_description;
        TextView txt_extraInfo;
        TextView txt_extraInfo_2;
        TextView txt_price;
        TextView txt_ticketCount;
        TextView txt_max_ticks;
        ImageView ic_unlocked;
        View view_separator;
        TextView txt_ticket_price_desc;
        View view_side_sep;
        TextView txt_payment_plan_info;
        LinearLayout ll_payment_plan_info;

        View rl_password_locked_btn;

        public int position = -1;

        TicketViewHolder(View itemView) {
            super(itemView);
            ll_ticket_base = (LinearLayout) itemView.findViewById(R.id.ll_ticket_base);
            rl_btn_add = itemView.findViewById(R.id.rl_add_btn);
            rl_btn_remove = itemView.findViewById(R.id.rl_remove_btn);
            img_add_image = itemView.findViewById(R.id.img_add_ticket_quantity);
            img_remove_image = itemView.findViewById(R.id.img_remove_ticket_quantity);
            img_clear_image = itemView.findViewById(R.id.img_clear_ticket_quantity);
            txt_name = (TextView) itemView.findViewById(R.id.txt_ticket_name);
            txt_description = (TextView) itemView.findViewById(R.id.txt_ticket_description);
            txt_extraInfo = (TextView) itemView.findViewById(R.id.txt_extra_info);
            txt_extraInfo_2 = (TextView) itemView.findViewById(R.id.txt_extra_info_2);
            txt_price = (TextView) itemView.findViewById(R.id.txt_ticket_price);
            txt_ticketCount = (TextView) itemView.findViewById(R.id.txt_ticketCount);
            txt_max_ticks = (TextView) itemView.findViewById(R.id.txt_max_ticket);
            ic_unlocked = (ImageView) itemView.findViewById(R.id.ic_unlocked);
            view_separator = itemView.findViewById(R.id.view_separator);
            txt_ticket_price_desc = (TextView) itemView.findViewById(R.id.txt_ticket_price_desc);
            view_side_sep = itemView.findViewById(R.id.view_side_sep);
            txt_payment_plan_info = (TextView) itemView.findViewById(R.id.txt_payment_plan_info);
            ll_payment_plan_info = (LinearLayout) itemView.findViewById(R.id.ll_payment_plan_info);
            rl_password_locked_btn = itemView.findViewById(R.id.rl_password_locked_btn);

            // The max-reached label starts hidden and is shown only briefly by
            // toggleMaxTicksNotify.
            txt_max_ticks.setVisibility(View.GONE);
        }

        public void bind(final TicketItemVO ticket) {

            // A recycled view that had its separator set to GONE here keeps that state for later
            // binds.
            if (position == -1 && !firstSeparatoreHidden) {
                view_separator.setVisibility(View.GONE);
                firstSeparatoreHidden = true;
            }

            // Three states: a locked passworded ticket shows the lock button, which asks the
            // callback to unlock with an empty string; an unlocked one shows the open icon; a
            // normal ticket shows neither.
            if (ticket.passwordedTicket) {
                if (!ticket.passwordAccepted) {
                    ic_unlocked.setVisibility(View.GONE);
                    rl_password_locked_btn.setVisibility(View.VISIBLE);
                    rl_password_locked_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callbackInterface.requestPasswordUnlock("");
                        }
                    });
                } else {
                    ic_unlocked.setVisibility(View.VISIBLE);
                    rl_password_locked_btn.setVisibility(View.GONE);
                }
            } else {
                ic_unlocked.setVisibility(View.GONE);
                rl_password_locked_btn.setVisibility(View.GONE);
            }


            Calendar now = Calendar.getInstance();
            Calendar onSaleTime = Calendar.getInstance();
            // onsaleDateTime is a string of epoch seconds, scaled by 1000 to milliseconds; a
            // non-numeric value makes Long.parseLong throw during bind.
            onSaleTime.setTimeInMillis(Long.parseLong(ticket.onsaleDateTime) * 1000);
            // isOnSale is only ever switched on here, once the current time has passed the sale
            // start.
            if (now.getTimeInMillis() > onSaleTime.getTimeInMillis()) {
                ticket.isOnSale = true;
            }


            // Captured for the listeners below, because inside an anonymous class this refers to
            // the listener.
            final TicketViewHolder holder = this;

            rl_btn_add.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (ticket.isOnSale) {
                        // Adds one step, then hands the callback the whole list expanded by
                        // quantity so it can check the order as a whole.
                        updateTicketAllowcation(holder, ticket, ticket.stepPerTransaction);
                        callbackInterface.validateFullTicketList(getTotalList());
                    } else {
                        // Before the sale starts, the quantity is left unchanged and an info
                        // dialog is shown instead.
                        HomeActivity.showInfoDialog(context.getString(R.string.dialog_error_generic_header), context.getString(R.string.inapp_tickets_not_onsale), context);
                    }
                }
            });
            rl_btn_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removing has no on-sale check, so a chosen quantity can still be lowered.
                    updateTicketAllowcation(holder, ticket, -ticket.stepPerTransaction);
                    callbackInterface.validateFullTicketList(getTotalList());
                }
            });

            ll_ticket_base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A zero change still selects and focuses this row, re-applies the limits and
                    // fires onTicketAllowcationUpdate, but does not call validateFullTicketList.
                    updateTicketAllowcation(holder, ticket, 0);
                }
            });

            // Reset first because a recycled holder may still show the plan box from a previous
            // ticket.
            ll_payment_plan_info.setVisibility(View.GONE);
            if (!ticket.paymentPlanInfo.equalsIgnoreCase("")) {
                txt_payment_plan_info.setText(Html.fromHtml(ticket.paymentPlanInfo));
                ll_payment_plan_info.setVisibility(View.VISIBLE);

                ll_payment_plan_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callbackInterface.paymentPlanTermsClicked();
                    }
                });
            }


            updateItemValues(this, ticket);
        }
    }


    /**
     * A null holder does nothing. Worked example with step 2, min 4, max 10: adding from 0 gives
     * 2, which is below min and rises to 4; further adds give 6, 8 and 10, and the next add gives
     * 12, which is cut to 10 with the max notice shown. Removing from 4 gives 2, which is below
     * min and so drops to 0.
     */
    private void updateTicketAllowcation(TicketViewHolder holder, TicketItemVO selectedTicketVO, int updateCount) {
        if (holder != null) {

            // Touching a different row first slides the old row back and clears every ticket's
            // focus flags.
            if (selectedItem != null && !selectedItem.equals(holder)) {
                deselectSelected();
                selectedTicketVO.mustHaveFocus = false;
                selectedTicketVO.hasFocus = false;
            }

            this.selectedItem = holder;

            selectedTicketVO.quantity += updateCount;

            // Going below zero, for example removing at 0, resets the quantity to 0 and returns
            // early, so no redraw or callback happens.
            if (selectedTicketVO.quantity < 0) {
                selectedTicketVO.quantity = 0;
                return;
            }

            // When adding, the quantity jumps up to the minimum; when removing or refocusing, a
            // quantity below the minimum falls to 0. This means a quantity between 1 and min-1 is
            // never left in place.
            if (updateCount > 0) {
                if (selectedTicketVO.quantity < selectedTicketVO.minPerTransaction) {
                    selectedTicketVO.quantity = selectedTicketVO.minPerTransaction;
                }
            } else {
                if (selectedTicketVO.quantity < selectedTicketVO.minPerTransaction) {
                    selectedTicketVO.quantity = 0;
                }
            }

            // The maximum is checked after the minimum, so it decides the result if the minimum is
            // larger.
            if (selectedTicketVO.quantity > selectedTicketVO.maxPerTransaction) {
                selectedTicketVO.quantity = selectedTicketVO.maxPerTransaction;
                toggleMaxTicksNotify(holder, true);
            }

            // Clearing the flag on every ticket leaves at most one ticket marked to be focused.
            for (TicketCategoryVO categoryVO: getParentList()) {
                for (TicketItemVO item: categoryVO.tickets) {
                    item.mustHaveFocus = false;
                }
            }

            // Only a ticket with a nonzero quantity stays slid open; updateItemValues does the
            // slide when this differs from hasFocus.
            selectedTicketVO.mustHaveFocus = selectedTicketVO.quantity != 0;

            updateItemValues(holder, selectedTicketVO);
            // Reports the total price and total count over all categories, together with the
            // ticket just changed.
            callbackInterface.onTicketAllowcationUpdate(getTotalPrice(), selectedTicketVO.ticketid, getTotalQty());
        }
    }

    /**
     * Clears both focus flags on every ticket and slides the remembered row back to x 0. If an
     * IndexOutOfBoundsException occurs, it is swallowed and selectedItem stays set.
     */
    public void deselectSelected() {
        if (selectedItem != null) {
            try {
                for (TicketCategoryVO categoryVO : getParentList()) {
                    for (TicketItemVO item : categoryVO.tickets) {
                        item.mustHaveFocus = false;
                        item.hasFocus = false;
                    }
                }
                toggleItemFocus(selectedItem, false);
                selectedItem = null;
            } catch (IndexOutOfBoundsException e) {
            }
        }
    }


    /**
     * Returns new TicketItemVO copies for tickets with a positive quantity. Only the fields set
     * below are carried over; limits, step and focus flags are not copied.
     */
    public ArrayList<TicketItemVO> getSelectedTicketsData() {
        ArrayList<TicketItemVO> tickets = new ArrayList<>();
        for (TicketCategoryVO categoryVO: getParentList()) {
            for (TicketItemVO item: categoryVO.tickets) {
                if (item.quantity > 0) {
                    TicketItemVO res = new TicketItemVO();
                    res.ticketid = item.ticketid;
                    res.quantity = item.quantity;
                    res.passwordedTicket = item.passwordedTicket;
                    res.passwordAccepted = item.passwordAccepted;
                    res.ticketDesc = item.ticketDesc;
                    res.ticketName = item.ticketName;
                    res.ticketPrice = item.ticketPrice;
                    res.ticketBF = item.ticketBF;
                    res.paymentPlanInfo = item.paymentPlanInfo;
                    tickets.add(res);
                }
            }
        }
        return tickets;
    }

    private String formatDecimals(double val) {
        // Uses the default locale's grouping and decimal marks with at least two fraction digits,
        // for example 12.5 becomes "12.50" and 1234.5 becomes "1,234.50" in a US locale.
        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setMinimumFractionDigits(2);
        return formatter.format(val);
    }


    /**
     * Renders one ticket's texts, price, count and quantity icons, then applies any pending focus
     * change. It is called both from bind and after each quantity change.
     */
    private void updateItemValues(TicketViewHolder holder, TicketItemVO ticket) {
        holder.txt_name.setText(Html.fromHtml(ticket.ticketName));

        if (!ticket.ticketDesc.equalsIgnoreCase("")) {
            holder.txt_description.setVisibility(View.VISIBLE);
            holder.txt_description.setText(Html.fromHtml(ticket.ticketDesc));
        } else {
            holder.txt_description.setVisibility(View.GONE);
        }

        if (!ticket.ticketExtraInfo.equalsIgnoreCase("")) {
            holder.txt_extraInfo.setVisibility(View.VISIBLE);
            holder.txt_extraInfo.setText(Html.fromHtml(ticket.ticketExtraInfo));
        } else {
            holder.txt_extraInfo.setVisibility(View.GONE);
        }

        // The minimum-order note is shown only when more than one ticket is required, with the
        // number passed as text into the format string.
        if (ticket.minPerTransaction > 1) {
            holder.txt_extraInfo_2.setVisibility(View.VISIBLE);
            holder.txt_extraInfo_2.setText(String.format(context.getString(R.string.inapp_min_per_order), ticket.minPerTransaction+""));
        } else {
            holder.txt_extraInfo_2.setVisibility(View.GONE);
        }

        if (!ticket.ticketPrice.equalsIgnoreCase("")) {
            // The shown price is ticketPrice plus ticketBF; for example "20" and "1.5" give the
            // prefix plus "21.50". The line below then shows the prefix plus "20.00 + bf".
            holder.txt_price.setText(currencyPrefix + formatDecimals(Double.parseDouble(ticket.ticketPrice) + Double.parseDouble(ticket.ticketBF)));
            holder.view_side_sep.setVisibility(View.VISIBLE);
            if (Double.parseDouble(ticket.ticketPrice) > 0) {
                holder.txt_ticket_price_desc.setVisibility(View.VISIBLE);
                holder.txt_ticket_price_desc.setText(currencyPrefix + formatDecimals(Double.parseDouble(ticket.ticketPrice)) + " + bf");
            } else {
                holder.txt_ticket_price_desc.setVisibility(View.GONE);
            }
        } else {
            holder.view_side_sep.setVisibility(View.GONE);
        }
        // The old text is compared before it is overwritten, so the pop animation runs only when
        // the displayed count really changes; zero shows as an empty string.
        boolean valchange = !holder.txt_ticketCount.getText().toString().equals(ticket.quantity > 0 ? String.valueOf(ticket.quantity) : "");
        holder.txt_ticketCount.setText(ticket.quantity > 0 ? (String.valueOf(ticket.quantity)) : "");
        if (valchange) {
            scaleView(holder.txt_ticketCount, 2f);
        }

        // Quantity 0 shows the add and remove icons, 1 shows only the clear icon, and 2 or more
        // shows only the remove icon.
        holder.img_add_image.setVisibility(ticket.quantity > 0 ? View.GONE : View.VISIBLE);
        holder.img_remove_image.setVisibility((ticket.quantity == 0 || ticket.quantity > 1) ? View.VISIBLE : View.GONE);
        holder.img_clear_image.setVisibility(ticket.quantity == 1 ? View.VISIBLE : View.GONE);

        // Sliding only when the flags differ keeps a rebind from restarting the animation;
        // hasFocus records the slide state the row was last put in.
        if (ticket.mustHaveFocus != ticket.hasFocus) {
            ticket.hasFocus = ticket.mustHaveFocus;
            toggleItemFocus(holder, ticket.hasFocus);
        }
    }

    /**
     * true slides the row to selectedTicketOpenPos; false slides it back to x 0.
     */
    private void toggleItemFocus(TicketViewHolder holder, boolean toggle) {
        float x = 0;
        if (toggle) {
            x = selectedTicketOpenPos;
        }
        holder.ll_ticket_base.animate().x(x);
    }

    private void toggleMaxTicksNotify(final TicketViewHolder holder, boolean show) {
        // Running animations are cancelled first, so a repeated hit on the maximum restarts the
        // fade instead of stacking on it.
        holder.txt_ticketCount.animate().cancel();
        holder.txt_max_ticks.animate().cancel();
        // The max label appears at full opacity, waits 400 ms, fades out over 600 ms and is then
        // removed from layout. Over the same window, the count fades back in from invisible.
        if (show) {
            holder.txt_max_ticks.setVisibility(View.VISIBLE);
            holder.txt_max_ticks.setAlpha(1f);
            holder.txt_max_ticks.animate().alpha(0f).setDuration(600).withEndAction(new Runnable() {
                @Override
                public void run() {
                    holder.txt_max_ticks.setVisibility(View.GONE);
                }
            }).setStartDelay(400);
            holder.txt_ticketCount.setAlpha(0f);
            holder.txt_ticketCount.animate().alpha(1f).setDuration(600).setStartDelay(400);
        } else {
            holder.txt_ticketCount.setAlpha(1f);
            holder.txt_max_ticks.setAlpha(0f);
            holder.txt_max_ticks.setVisibility(View.GONE);
        }
    }


    /**
     * Sums quantity times (price + ticketBF) over all tickets; for example 2 × (20 + 1.5) gives
     * 43.0. A ticket whose strings don't parse is logged and left out of the total.
     */
    private double getTotalPrice() {
        double total = 0;
        for (TicketCategoryVO categoryVO: getParentList()) {
            for (TicketItemVO item: categoryVO.tickets) {
                try {
                    total += item.quantity * (Double.parseDouble(item.ticketPrice) + Double.parseDouble(item.ticketBF));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return total;
    }

    /**
     * Plain sum of quantities over every ticket in every category.
     */
    private int getTotalQty() {
        int total = 0;
        for (TicketCategoryVO categoryVO: getParentList()) {
            for (TicketItemVO item: categoryVO.tickets) {
                total += item.quantity;
            }
        }
        return total;
    }

    /**
     * Repeats each ticket object once per unit of its quantity, all sharing the same reference;
     * for example A with 2 and B with 1 gives [A, A, B].
     */
    private List<TicketItemVO> getTotalList() {
        List<TicketItemVO> list = new ArrayList<>();
        for (TicketCategoryVO categoryVO: getParentList()) {
            for (TicketItemVO item: categoryVO.tickets) {
                for (int i = 0; i < item.quantity; i++) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * Shrinks the view from startScale back to normal size around its centre over 200 ms; with 2f
     * the count pops from double size.
     */
    private void scaleView(View v, float startScale) {
        Animation anim = new ScaleAnimation(
                startScale, 1f, // Start and end values for the X axis scaling
                startScale, 1f, // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
        anim.setDuration(200);
        v.startAnimation(anim);
    }

}
