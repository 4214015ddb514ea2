/*
 * Shows ticket rows and separator header rows for in-app purchase, and lets the user change each
 * ticket's quantity with add and remove buttons. Each change is clamped to that ticket's minimum
 * and maximum per transaction. The selected row slides left when it holds tickets. After each
 * change, the total price, the changed ticket's id and the total quantity are sent to the
 * InAppPaymentInterface callback. State is shared through the TicketItemVO objects, whose
 * quantity, hasFocus, mustHaveFocus and isOnSale fields are mutated in place, and through
 * selectedItem, the holder of the last touched row.
 */
package com.galmelio.androidapps.galmelio.adapters;

import android.app.Activity;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.interfaces.InAppPaymentInterface;
import com.galmelio.androidapps.galmelio.modal.TicketItemVO;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class InAppTicketListAdapter extends ArrayAdapter<TicketItemVO> implements View.OnClickListener {
    private final String TAG = InAppTicketListAdapter.class.getSimpleName();

    private final ArrayList<TicketItemVO> ticketList;
    private final InAppPaymentInterface callbackInterface;
    private final Activity context;
    private final String currencyPrefix;

    /**
     * The x offset in pixels that a focused row's base layout slides to, revealing what lies to
     * its right. 0 is the closed position.
     */
    private final float selectedTicketOpenPos = -230;
    /**
     * The holder of the row last touched through updateTicketAllowcation, or null when nothing is
     * selected.
     */
    private ItemViewHolder selectedItem;

    private final LayoutInflater mInflater;


    public InAppTicketListAdapter(Activity context, ArrayList<TicketItemVO> list, InAppPaymentInterface callback, String currencyPrefix) {
        super(context, 0, list);

        this.context = context;
        this.currencyPrefix = currencyPrefix;
        this.callbackInterface = callback;
        this.ticketList = list;

        mInflater = LayoutInflater.from(getContext());

    }


    @Override
    public void onClick(View v) {
        // Only logs the view. Row actions go through the listeners attached in
        // setupItemHolderLogicTicket.
        Log.i(TAG, "Clicked on ticketlist " + v);

    }


    @Override
    public int getItemViewType(int position) {

        // Items whose type is 1 use view type 0, the ticket row, and every other type uses view
        // type 1, the header. getViewTypeCount must stay 2 to match.
        return ticketList.get(position).type == 1 ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder = null;
        HeaderViewHolder h_holder = null;
        final TicketItemVO selectedData = ticketList.get(position);

        Calendar current = Calendar.getInstance();
        Calendar onsaleTime = Calendar.getInstance();
        // onsaleDateTime is read as whole seconds since the epoch, so it must be a decimal integer
        // string, or Long.parseLong throws out of getView.
        onsaleTime.setTimeInMillis(Long.parseLong(selectedData.onsaleDateTime) * 1000L);

        // The flag is only ever set here, never cleared, so a ticket stays on sale once a bind
        // happens after its sale time.
        if ( current.getTimeInMillis() > onsaleTime.getTimeInMillis() ) {
            selectedData.isOnSale = true;
        }


        int type = getItemViewType(position);
        switch (type) {
            case 0:
                // check if view can be reusable and if so set the holder on it
                if(convertView == null){
                    holder = new ItemViewHolder();
                    convertView = mInflater.inflate(R.layout.inapp_payment_ticket_item, parent, false);

                    setupItemHolderLogicTicket(holder, convertView, selectedData);

                    convertView.setTag(holder);
                }else{
                    holder = (ItemViewHolder) convertView.getTag();
                    // A recycled view may still carry another row's offset, so it is placed at
                    // once, without animation, at the open or closed position that this row's
                    // hasFocus calls for.
                    final float pos = selectedData.hasFocus ? selectedTicketOpenPos : 0;
                    holder.ll_ticket_base.setX(pos);
                }
                break;
            case 1:
                // check if view can be reusable and if so set the holder on it
                if(convertView == null){
                    h_holder = new HeaderViewHolder();
                    convertView = mInflater.inflate(R.layout.inapp_payment_ticket_seperator_item, parent, false);

                    setupHeaderHolderLogic(h_holder, convertView, selectedData);

                    convertView.setTag(h_holder);
                }else{
                    h_holder = (HeaderViewHolder) convertView.getTag();
                }
                break;
        }

        // Exactly one of the two holders is non-null, depending on the view type.
        if(holder != null) {
            // new view instantiated or reused, update the view position and update the UI
            holder.position = position;
            updateItemValues(holder, selectedData);
        }

        if(h_holder != null) {
            // new view instantiated or reused, update the view position and update the UI
            h_holder.position = position;
            updateHeaderValues(h_holder, selectedData);
        }

        return convertView;
    }

    /**
     * Clears both focus flags of the selected row's ticket, slides the row closed, and drops the
     * selection. If the holder's position is no longer in the list, the exception is swallowed and
     * selectedItem is left as it was.
     */
    public void deselectSelected(){
        if(selectedItem != null){
            try {
                TicketItemVO ticketItem = ticketList.get(selectedItem.position);
                ticketItem.mustHaveFocus = false;
                ticketItem.hasFocus = false;

                toggleItemFocus(selectedItem, false);

                selectedItem = null;
            }catch(IndexOutOfBoundsException ioob){}
        }

    }

    /**
     * Collects a new object for each ticket with a positive quantity. Only the id, quantity,
     * description and name are copied, so all other fields keep their defaults.
     */
    public ArrayList<TicketItemVO> getSelectedTicketsData() {

        ArrayList<TicketItemVO> selectedTicketsData = new ArrayList<>();
        for (int i=0; i<ticketList.size(); i++) {
            if (ticketList.get(i).quantity > 0) {
                TicketItemVO vo = new TicketItemVO();
                vo.ticketid = ticketList.get(i).ticketid;
                vo.quantity = ticketList.get(i).quantity;
                vo.ticketDesc = ticketList.get(i).ticketDesc;
                vo.ticketName = ticketList.get(i).ticketName;
                selectedTicketsData.add(vo);
            }
        }

        return selectedTicketsData;
    }

    @Override
    public int getCount() {
        return ticketList.size();
    }

    @Override
    public TicketItemVO getItem(int position) {
        return ticketList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // ArrayAdapter returns the position as the id.
        return super.getItemId(position);
    }

    private void setupHeaderHolderLogic(final HeaderViewHolder h_holder, View view, final TicketItemVO selectedData){
        h_holder.txt_title = view.findViewById(R.id.txt_title);
    }

    private void setupItemHolderLogicTicket(final ItemViewHolder holder, final View view, final TicketItemVO selectedData){

        holder.ll_ticket_base = view.findViewById(R.id.ll_ticket_base);

        holder.rl_btn_add = view.findViewById(R.id.rl_add_btn);
        holder.rl_btn_remove = view.findViewById(R.id.rl_remove_btn);

        holder.img_add_image = view.findViewById(R.id.img_add_ticket_quantity);
        holder.img_remove_image = view.findViewById(R.id.img_remove_ticket_quantity);
        holder.img_clear_image = view.findViewById(R.id.img_clear_ticket_quantity);

        holder.txt_ticketCount = (TextView)view.findViewById(R.id.txt_ticketCount);
        holder.txt_name = (TextView)view.findViewById(R.id.txt_ticket_name);
        holder.txt_description = (TextView)view.findViewById(R.id.txt_ticket_description);
        holder.txt_extraInfo = view.findViewById(R.id.txt_extra_info);
        holder.txt_extraInfo_2 = view.findViewById(R.id.txt_extra_info_2);
        holder.txt_price = (TextView)view.findViewById(R.id.txt_ticket_price);
        holder.txt_max_ticks = view.findViewById(R.id.txt_max_ticket);

        holder.txt_max_ticks.setVisibility(View.GONE);


        holder.rl_btn_add.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each listener reads holder.position when clicked rather than capturing a row, so
                // a recycled view acts on the row it currently shows. Adding is refused with a
                // dialog until the ticket is on sale, while removing has no such check.
                final TicketItemVO item = ticketList.get(holder.position);
                if(item.isOnSale)
                    updateTicketAllowcation(view, item.stepPerTransaction);
                else
                    HomeActivity.showInfoDialog(context.getString(R.string.dialog_error_generic_header), context.getString(R.string.inapp_tickets_not_onsale), context);
            }
        });

        holder.rl_btn_remove.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                updateTicketAllowcation(view, -ticketList.get(holder.position).stepPerTransaction);
            }
        });

        // when an item in the list is clicked, it becomes the selected item and slides open if it holds tickets
        holder.ll_ticket_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A zero change leaves the quantity as it is. It still makes this row the selected
                // one, re-evaluates its focus and fires the callback.
                updateTicketAllowcation(view, 0);
            }
        });
    }

    /**
     * The update runs in this order: change the selection, apply the step, clamp, set focus,
     * redraw, report. For example, with min 2, max 6 and step 1, adding from 0 gives 1, which is
     * raised to 2. Removing from 2 gives 1, which is below min, so it becomes 0. Adding at 6 gives
     * 7, which is cut to 6 and shows the max notice.
     */
    private void updateTicketAllowcation(View view, int updateCount){
        ItemViewHolder holder = (ItemViewHolder) view.getTag();
        if(holder != null){
            if(selectedItem != null && !selectedItem.equals(holder)){
                deselectSelected();
            }
            selectedItem = holder;

            TicketItemVO ticketItem = ticketList.get(holder.position);

            ticketItem.quantity += updateCount;

            // Removing from 0 lands here and returns early, so no redraw or callback happens.
            if(ticketItem.quantity < 0){
                ticketItem.quantity = 0;
                return;
            }

            if(updateCount > 0){
                //min per transaction
                if(ticketItem.quantity < ticketItem.minPerTransaction){
                    ticketItem.quantity = ticketItem.minPerTransaction;
                }
            }else {
                if(ticketItem.quantity < ticketItem.minPerTransaction){
                    ticketItem.quantity = 0;
                }
            }

            //max per transaction
            if(ticketItem.quantity > ticketItem.maxPerTransaction){
                ticketItem.quantity = ticketItem.maxPerTransaction;
                toggleMaxTicksNotify(holder, true);
            }

            // Only one row may want focus, so every ticket's flag is cleared before this one's is
            // set.
            for(TicketItemVO tic : ticketList){
                tic.mustHaveFocus = false;
            }

            // A row slides open only while it holds tickets.
            ticketItem.mustHaveFocus = ticketItem.quantity == 0 ? false : true;

            updateItemValues(holder, ticketItem);
            callbackInterface.onTicketAllowcationUpdate(getTotalPrice(), ticketItem.ticketid, getTotalQty());
        }
    }

    private void updateItemValues(ItemViewHolder holder, final TicketItemVO selectedData){

        // Each view's content description carries the row position after a fixed prefix, so the
        // three controls of every row are distinct.
        holder.ll_ticket_base.setContentDescription("1001_" + holder.position);
        holder.rl_btn_add.setContentDescription("1002_" + holder.position);
        holder.rl_btn_remove.setContentDescription("1003_" + holder.position);

        holder.txt_name.setText(Html.fromHtml(selectedData.ticketName));
        // Only an exactly empty string hides the description. The extra info below works the same
        // way.
        if(!"".equals(selectedData.ticketDesc)){
            holder.txt_description.setVisibility(View.VISIBLE);
            holder.txt_description.setText(Html.fromHtml(selectedData.ticketDesc));
        }else{
            holder.txt_description.setVisibility(View.GONE);
        }
        if(!"".equals(selectedData.ticketExtraInfo)){
            holder.txt_extraInfo.setVisibility(View.VISIBLE);
            holder.txt_extraInfo.setText(Html.fromHtml(selectedData.ticketExtraInfo));
        }else{
            holder.txt_extraInfo.setVisibility(View.GONE);
        }
        if(selectedData.minPerTransaction > 1){
            holder.txt_extraInfo_2.setVisibility(View.VISIBLE);
            holder.txt_extraInfo_2.setText(String.format(context.getString(R.string.inapp_min_per_order), "" + selectedData.minPerTransaction));
        }else{
            holder.txt_extraInfo_2.setVisibility(View.GONE);
        }

        // Price and booking fee are parsed as doubles and added, then shown with at least two
        // decimals in the default locale. For example, "10" plus "1.5" gives 11.5, which shows as
        // "11.50" in an English locale.
        holder.txt_price.setText(currencyPrefix + formatDecimals(Double.parseDouble(selectedData.ticketPrice) + Double.parseDouble(selectedData.ticketBF)));

        // The count pops only when its text actually changes, so re-binding an unchanged row does
        // not animate. A zero quantity shows as empty text.
        boolean scale = !holder.txt_ticketCount.getText().toString().equals(selectedData.quantity > 0 ? String.valueOf(selectedData.quantity) : "");
        holder.txt_ticketCount.setText(selectedData.quantity > 0 ? String.valueOf(selectedData.quantity) : "");

        if(scale){
            scaleView(holder.txt_ticketCount, 2.0F);
        }

        // The add icon shows only at quantity 0. Quantities are never negative here, so the remove
        // icon hides only at 1, where the clear icon takes its place.
        holder.img_add_image.setVisibility(selectedData.quantity > 0 ? View.GONE : View.VISIBLE);
        holder.img_remove_image.setVisibility(selectedData.quantity != 0 && selectedData.quantity <= 1 ? View.GONE : View.VISIBLE);
        holder.img_clear_image.setVisibility(selectedData.quantity == 1 ? View.VISIBLE : View.GONE);


        // Focus is animated only when the wanted state differs from the current one. This keeps
        // repeated binds from restarting the slide.
        if (selectedData.mustHaveFocus != selectedData.hasFocus){
            selectedData.hasFocus = selectedData.mustHaveFocus;

            toggleItemFocus(holder, selectedData.hasFocus);

        }
    }

    private void updateHeaderValues(HeaderViewHolder holder, final TicketItemVO selectedData) {

        holder.txt_title.setText(Html.fromHtml(selectedData.ticketName));

    }




    private String formatDecimals(double val){

        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setMinimumFractionDigits(2);
        return formatter.format(val);

    }


    private void toggleItemFocus(ItemViewHolder holder, boolean t){
        final float pos = t ? selectedTicketOpenPos : 0;
        holder.ll_ticket_base.animate().x(pos);
    }

    private void toggleMaxTicksNotify(final ItemViewHolder holder, boolean t){

        // Running animations are cancelled first, so a repeated hit on the maximum restarts the
        // effect from full opacity.
        holder.txt_ticketCount.animate().cancel();
        holder.txt_max_ticks.animate().cancel();

        if (t){
            holder.txt_max_ticks.setVisibility(View.VISIBLE);
            holder.txt_max_ticks.setAlpha(1);
            // After a 400 ms delay, the max notice fades out over 600 ms and is hidden at the end,
            // while the count fades back in over the same span.
            holder.txt_max_ticks.animate().alpha(0).setDuration(600).withEndAction(new Runnable() {
                public void run() {
                    holder.txt_max_ticks.setVisibility(View.GONE);
                }
            }).setStartDelay(400);
            holder.txt_ticketCount.setAlpha(0);
            holder.txt_ticketCount.animate().alpha(1).setDuration(600).setStartDelay(400);
        }else {
            holder.txt_ticketCount.setAlpha(1);
            holder.txt_max_ticks.setAlpha(0);
            holder.txt_max_ticks.setVisibility(View.GONE);
        }

    }
    /**
     * Sums (price plus fee) times quantity over all tickets. For example, a row at 10 plus 1.5
     * with quantity 2 and a row at 5 plus 0 with quantity 1 give 23 + 5 = 28.
     */
    private double getTotalPrice(){

        double val = 0;
        for (TicketItemVO t : ticketList){

            val += (Double.parseDouble(t.ticketPrice) + Double.parseDouble(t.ticketBF)) *t.quantity;

        }

        return val;
    }

    private int getTotalQty(){

        int ticks = 0;

        for(TicketItemVO t : ticketList){
            ticks += t.quantity;
        }

        return ticks;
    }

    private void scaleView(View view, float startScale) {

        // Scales from startScale down to normal size around the view's center over 200 ms. With
        // 2.0, the count starts at double size.
        ScaleAnimation fade_in = new ScaleAnimation(startScale, 1.0f, startScale, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        fade_in.setDuration(200);

        view.startAnimation(fade_in);
    }

    private ArrayList<TicketItemVO> getTicketList() {

        return ticketList;
    }

    private static class HeaderViewHolder {
        public TextView txt_title;
        public int position = -1;
    }

    public class ItemViewHolder{
        public LinearLayout ll_ticket_base;

        public TextView txt_priceExtra;
        public TextView txt_price;
        public TextView txt_ticketCount;
        public TextView txt_extraInfo;
        public TextView txt_extraInfo_2;
        public TextView txt_name;
        public TextView txt_description;
        public TextView txt_max_ticks;

        public View rl_btn_add;
        public View rl_btn_remove;
        public View img_add_image;
        public View img_remove_image;
        public View img_clear_image;

        /**
         * The index of the row this holder currently shows, or -1 before its first bind. The click
         * listeners and updateTicketAllowcation look the ticket up by it.
         */
        public int position = -1;
    }
}
