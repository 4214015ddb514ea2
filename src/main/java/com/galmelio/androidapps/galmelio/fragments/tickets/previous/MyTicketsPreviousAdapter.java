/*
 * Adapts a list of ticket events for a ListView with two row kinds: rows whose
 * realmGet$adapterType is 1 are headers that show the text from getEv, and all other rows show an
 * image loaded by Picasso, a name, a formatted date and a ticket count. getItemViewType picks the
 * kind for a position. getView inflates the matching layout only when it gets no recycled row, and
 * it stores the view holder in the row's tag so later calls reuse the looked-up views. updateData
 * swaps the list contents in place and redraws.
 */
package com.galmelio.androidapps.galmelio.fragments.tickets.previous;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.fragments.tickets.upcoming.MyTicketsUpcomingAdapter;
import com.galmelio.androidapps.galmelio.modal.MyTicketsEventVO;
import com.galmelio.androidapps.galmelio.utils.DateUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MyTicketsPreviousAdapter extends ArrayAdapter<MyTicketsEventVO> implements View.OnClickListener {

    private final String TAG = MyTicketsUpcomingAdapter.class.getSimpleName();

    private final LayoutInflater mInflater;
    private final Context context;
    /**
     * Holds the same list object that was handed to the superclass constructor, so getCount,
     * getItem and ArrayAdapter's own clear all act on one list.
     */
    private List<MyTicketsEventVO> items = new ArrayList<>();

    public MyTicketsPreviousAdapter(Context context, List<MyTicketsEventVO> items) {
        super(context, 0, items);
        this.context = context;
        this.items = items;
        this.mInflater = LayoutInflater.from(context);
    }


    /**
     * Refills the existing list instead of replacing the reference, so the list shared with the
     * superclass stays the one being shown.
     */
    public void updateData(List<MyTicketsEventVO> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public MyTicketsEventVO getItem(int i) {
        return items.get(i);
    }


    @Override
    public long getItemId(int i) {
        return super.getItemId(i);
    }

    /**
     * Kind 0 is an event row and kind 1 is a header, so ListView only hands getView a recycled row
     * of the same kind, which keeps the tag casts below valid.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {

        // Any adapterType other than 1, including the default 0, is treated as an event row.
        int viewType = 0;
        MyTicketsEventVO item = items.get(position);
        if (item.realmGet$adapterType() == 1) {
            viewType = 1;
        }
        return viewType;

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public View getView(final int position, View rowView, final ViewGroup parent) {

        MyTicketsEventVO event = items.get(position);
        ItemViewHolder holder = null;
        HeaderViewHolder headerHolder = null;
        int rowType = getItemViewType(position);

        if (rowView == null) {
            if (rowType != 1) {
                rowView = mInflater.inflate(R.layout.ticket_list_item_previous, parent, false);
                holder = new ItemViewHolder(rowView);
                rowView.setTag(holder);
            } else {
                rowView = mInflater.inflate(R.layout.ticket_list_item_previous_header, parent, false);
                headerHolder = new HeaderViewHolder(rowView);
                rowView.setTag(headerHolder);
            }


        } else {
            // The recycled row has this position's view type, so its tag holds the matching holder
            // class.
            if (rowType != 1) {
                holder = (ItemViewHolder) rowView.getTag();
            } else {
                headerHolder = (HeaderViewHolder) rowView.getTag();
            }
        }

        // Exactly one of the two holders is non-null at this point, chosen by rowType.
        if (headerHolder != null) {
            headerHolder.position = position;
            headerHolder.txt_month_header.setText(event.getEv());
        }

        if (holder != null) {
            holder.position = position;

            Picasso.get().load(event.getImg()).into(holder.img_event_image);
            holder.txt_event_name.setText(event.getEn());


            // The getEsd value is first turned into a Date by DateUtils and then formatted for
            // display.
            holder.txt_event_date.setText(DateUtils.formatDateLong(DateUtils.generateGalmelioDate(event.getEsd())));

            // The text is the size of getAllTickets with a fixed suffix, so three tickets show "3
            // Tickets" and one ticket shows "1 Tickets".
            holder.txt_tickets.setText(event.getAllTickets().size() + " Tickets");

        }

        return rowView;
    }


    /**
     * Caches the header's text view. position records the row it was last bound to and stays -1
     * until getView binds it.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        TextView txt_month_header;

        public int position = -1;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            txt_month_header = (TextView) itemView.findViewById(R.id.txt_month_header);


        }
    }


    /**
     * Caches the four views of an event row, looked up once when the row is inflated.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView txt_event_name;
        TextView txt_event_date;
        TextView txt_tickets;
        ImageView img_event_image;

        public int position = -1;

        public ItemViewHolder(View itemView) {
            super(itemView);
            txt_event_name = (TextView) itemView.findViewById(R.id.txt_event_name);
            txt_tickets = (TextView) itemView.findViewById(R.id.txt_tickets);
            txt_event_date = (TextView) itemView.findViewById(R.id.txt_event_date);

            img_event_image = (ImageView) itemView.findViewById(R.id.img_event_image);

        }
    }


}
