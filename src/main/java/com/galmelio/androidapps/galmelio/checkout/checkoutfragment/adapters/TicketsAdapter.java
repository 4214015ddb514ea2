/*
 * Shows the checkout line items with their prices and keeps a running total. Callers add or remove
 * items by name through addTicketItemToList and removeTicketItemFromList, and each change rebinds
 * the list and pushes the recomputed total to TicketsAdapterListener. getTotalAmount sums price
 * plus booking fee, multiplied by quantity. A RapidScan row with zero quantity costs
 * deliveryCostIfNoFree only when some paid ticket is present, and bind uses the same rule for its
 * label. Prices and fees are held as strings and parsed on each use.
 */
package com.galmelio.androidapps.galmelio.checkout.checkoutfragment.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.checkout.checkoutfragment.adapters.adapterinterfaces.TicketsAdapterListener;
import com.galmelio.androidapps.galmelio.databinding.CheckoutTicketItemBinding;
import com.galmelio.androidapps.galmelio.modal.TicketItemVO;
import com.galmelio.androidapps.galmelio.utils.StringUtils;

import java.util.List;

public class TicketsAdapter extends RecyclerView.Adapter<TicketsAdapter.ViewHandler> {

    private final Context context;
    private final String currency;
    private final TicketsAdapterListener listener;

    private final List<TicketItemVO> ticketList;
    private boolean charityDonationOrRefundProtectionAdded = false;
    /**
     * Holds the result of the most recent getTotalAmount call.
     */
    private double totalAmount;


    public TicketsAdapter(Context context, String currency, List<TicketItemVO> ticketList, TicketsAdapterListener listener) {
        this.context = context;
        this.currency = currency;
        this.ticketList = ticketList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The binding is inflated without attaching, because RecyclerView attaches the root view
        // itself.
        CheckoutTicketItemBinding itemBinding = CheckoutTicketItemBinding.inflate(inflater, parent, false);

        return new ViewHandler(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHandler viewHolder, int position) {
        TicketItemVO ticket = ticketList.get(position);
        viewHolder.bind(ticket);
    }

    @Override
    public int getItemCount() {
        return ticketList.size();
    }

    /**
     * Returns the backing list itself, so changes made by the caller change what the adapter shows
     * and totals.
     */
    public List<TicketItemVO> getTicketList() {
        return ticketList;
    }

    /**
     * A row counts as paid only with quantity above 0 and a parsed price above 0, and the booking
     * fee is ignored. A row with quantity 0 and price 10 therefore still leaves the result true,
     * as does an empty list.
     */
    private boolean areAllTicketsFree(List<TicketItemVO> ticketList) {
        boolean allTicketsFree = true;

        for (TicketItemVO t : ticketList) {
            boolean isPaidTicket = (t.quantity > 0) && (Double.parseDouble(t.getTicketPrice()) > 0);
            if (isPaidTicket) {
                allTicketsFree = false;
                break;
            }
        }

        return allTicketsFree;
    }

    public void addTicketItemToList(TicketItemVO ticket) {
        // Removing by name first makes an add replace any rows that already have that name instead
        // of duplicating them.
        removeTicketItemFromList(ticket.ticketName);
        ticketList.add(ticket);
        notifyDataSetChanged();
        if (ticket.ticketName.equalsIgnoreCase("Charity Donation") || ticket.ticketName.equalsIgnoreCase("Refund Protection")) {
            charityDonationOrRefundProtectionAdded = true;
        }
        // The removal above has already notified the listener once, so each add makes two rounds
        // of listener calls.
        listener.setTotalAmountText(getTotalAmount());
        listener.changeMadeToList(getTotalAmount());
    }

    public void removeTicketItemFromList(String ticketName) {
        // Every row with that exact name is removed. The x-- after each removal rechecks the
        // element that shifted into the freed index.
        for (int x = 0; x < ticketList.size(); x++) {
            if (ticketList.get(x).ticketName.equals(ticketName)) {
                ticketList.remove(x);
                notifyDataSetChanged();
                x--;
            }
        }
        // The listener is notified even when no row matched.
        listener.setTotalAmountText(getTotalAmount());
        listener.changeMadeToList(getTotalAmount());
    }

    public double getTotalAmount() {

        // This is computed once before the loop, because the value of a RapidScan row depends on
        // every other row.
        boolean allTicketsFree = areAllTicketsFree(ticketList);

        double totalAmount = 0;
        for (int x = 0; x < ticketList.size(); x++) {
            // For example, price "10.00", booking fee "1.50" and quantity 2 give 23.0. Rows with
            // zero quantity add price plus fee once. The exception is RapidScan, which adds
            // deliveryCostIfNoFree when some ticket is paid and nothing when all are free. Strings
            // that are not numbers throw NumberFormatException.
            double ticketAmount = Double.parseDouble(ticketList.get(x).getTicketPrice()) +
                    Double.parseDouble(ticketList.get(x).getTicketBf());

            if (ticketList.get(x).quantity > 0) {
                ticketAmount = ticketAmount * ticketList.get(x).quantity;
            } else if (ticketList.get(x).ticketName.equalsIgnoreCase("RapidScan")) {
                if (!allTicketsFree) {
                    ticketAmount = ticketList.get(x).deliveryCostIfNoFree;
                } else {
                    ticketAmount = 0;
                }
            }

            totalAmount += ticketAmount;
        }
        // Caches the total as a side effect of every call, including the calls made only to notify
        // the listener.
        this.totalAmount = totalAmount;
        return totalAmount;
    }


    /**
     * Removes every RapidScan and Collect row. A Posted row survives only when deliveryType equals
     * "Posted" ignoring case: passing "posted" keeps it, while passing "Collect" removes it. The
     * listener is not told, so callers needing the new total must ask for it.
     */
    public void removeDeliveryTypes(String deliveryType) {
        for (int x = 0; x < ticketList.size(); x++) {
            if (ticketList.get(x).ticketName.equalsIgnoreCase("RapidScan") ||
                    ticketList.get(x).ticketName.equalsIgnoreCase("Collect") ||
                    ((ticketList.get(x).ticketName.equalsIgnoreCase("Posted")) &&
                            !ticketList.get(x).ticketName.equalsIgnoreCase(deliveryType))) {
                ticketList.remove(x);
                // stay on this index, the next item has shifted into it
                x--;
            }
        }

        // One rebind after the loop covers all the removals.
        notifyDataSetChanged();
    }


    class ViewHandler extends RecyclerView.ViewHolder {
        private final CheckoutTicketItemBinding binding;

        ViewHandler(CheckoutTicketItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(TicketItemVO ticket) {
            // quantity
            if (ticket.quantity > 0) {
                // INVISIBLE rather than GONE keeps the quantity's space in the layout for
                // zero-quantity rows.
                binding.tvQuantity.setVisibility(View.VISIBLE);
            } else {
                binding.tvQuantity.setVisibility(View.INVISIBLE);
            }
            // The text is set even when hidden, so a recycled holder never shows a stale count.
            binding.tvQuantity.setText(ticket.quantity + " x ");

            // name
            String name = Html.fromHtml(ticket.ticketName).toString();
            // Html.fromHtml turns markup and entities in the name into plain text.
            binding.tvName.setText(name);


            // amount
            setupPrice(ticket);

            // If rapidscan depends on whether all other selected tickets are free/0
            if (ticket.ticketName.equalsIgnoreCase("RapidScan")) {
                // This overrides the amount that setupPrice just set for the RapidScan row.
                boolean allTicketsFree = areAllTicketsFree(ticketList);

                if (!allTicketsFree) {
                    // This changes the ticket's stored price string, so later reads of
                    // getTicketPrice on this row parse the delivery cost.
                    ticket.setTicketPrice(Double.toString(ticket.deliveryCostIfNoFree));
                    binding.tvAmount.setText(StringUtils.toMoneyFormat(ticket.deliveryCostIfNoFree, currency));
                } else {
                    binding.tvAmount.setText(R.string.free);
                }
            }

        }

        /**
         * Price and fee are summed. Any positive sum is formatted as money, while zero or a
         * negative sum shows the free string.
         */
        private void setupPrice(TicketItemVO ticket) {
            double amount = Double.parseDouble(ticket.getTicketPrice()) +
                    Double.parseDouble(ticket.getTicketBf());
            if (amount > 0) {
                // Not a free ticket
                binding.tvAmount.setText(StringUtils.toMoneyFormat(amount, currency));
            } else {
                // It's a free ticket
                binding.tvAmount.setText(R.string.free);
            }

            // Rows with an accepted discount show their amount in the red colour, and all other
            // rows in dark grey.
            int colorId = ticket.isDiscountAccepted() ? R.color.galmelio_red : R.color.dark_grey;
            int color = ContextCompat.getColor(context, colorId);
            binding.tvAmount.setTextColor(color);


            // Original
            if (ticket.isDiscountAccepted()) {
                double amountOriginal = Double.parseDouble(ticket.getOriginalTicketPrice()) +
                        Double.parseDouble(ticket.getOriginalTicketBf());
                // OR-ing in the flag adds the strike-through and keeps the paint flags already on
                // the view.
                int flags = binding.tvOriginalAmount.getPaintFlags() |
                        Paint.STRIKE_THRU_TEXT_FLAG;
                binding.tvOriginalAmount.setPaintFlags(flags);
                binding.tvOriginalAmount.setText(
                        StringUtils.toMoneyFormat(amountOriginal, currency));
                binding.tvOriginalAmount.setVisibility(View.VISIBLE);
            } else {
                // Rows without an accepted discount hide the original amount entirely.
                binding.tvOriginalAmount.setVisibility(View.GONE);
            }
        }
    }
}
