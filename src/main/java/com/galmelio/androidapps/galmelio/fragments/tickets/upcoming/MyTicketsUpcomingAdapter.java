/*
 * Shows each upcoming ticketed event as one list row through the ArrayAdapter contract. getView
 * inflates a row or reuses a recycled one, keeps its views in an EventViewHolder stored as the
 * row's tag, and records the position in that holder. configureEventVH then fills in the name, the
 * long date, the ticket total and the background image for that position. Rows are read from
 * items, the same list object handed to ArrayAdapter, so clear and addAll made through the
 * superclass change what getCount and getItem return.
 */
package com.galmelio.androidapps.galmelio.fragments.tickets.upcoming;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.modal.MyTicketsEventVO;
import com.galmelio.androidapps.galmelio.modal.MyTicketsOrderVO;
import com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO;
import com.galmelio.androidapps.galmelio.utils.DateUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MyTicketsUpcomingAdapter extends ArrayAdapter<MyTicketsEventVO> implements View.OnClickListener {

    private final String TAG = MyTicketsUpcomingAdapter.class.getSimpleName();
    private final Context context;
    private final LayoutInflater mInflater;
    /**
     * The constructor replaces this with the caller's own list, so the adapter and its caller
     * share one list.
     */
    private List<MyTicketsEventVO> items = new ArrayList<>();

    public MyTicketsUpcomingAdapter(Context c, List<MyTicketsEventVO> data) {
        super(c, 0, data);
        this.context = c;
        this.items = data;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * The argument must not be the adapter's own list, because clear runs before addAll and would
     * empty it first.
     */
    public void updateData(List<MyTicketsEventVO> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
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

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {
        EventViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.ticket_list_item, parent, false);
            viewHolder = new EventViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (EventViewHolder) convertView.getTag();
        }
        viewHolder.position = i;
        configureEventVH(viewHolder);
        return convertView;
    }

    /**
     * ViewHolder pattern implementation. Caches the related data for row in one object.
     */
    public class EventViewHolder extends RecyclerView.ViewHolder {
        public int position = -1;
        TextView txt_event_name, txt_date, txt_ticket_count;
        ImageView img_bg, img_yellow_circle;

        EventViewHolder(View itemView) {
            super(itemView);

            //initialize layout elements
            txt_event_name = itemView.findViewById(R.id.txt_event_name);
            txt_date = itemView.findViewById(R.id.txt_date);
            txt_ticket_count = itemView.findViewById(R.id.txt_ticket_count);
            img_bg = itemView.findViewById(R.id.img_bg);
            img_yellow_circle = itemView.findViewById(R.id.img_yellow_circle);
        }

    }

    /**
     * Nothing is drawn for a null entry, so a reused row keeps the views of its earlier item.
     */
    private void configureEventVH(EventViewHolder eventViewHolder) {
        // Get the event data model based on position
        final MyTicketsEventVO event = items.get(eventViewHolder.position);
        if (event != null) {
            eventViewHolder.txt_event_name.setText(Html.fromHtml(event.getEn()));
            eventViewHolder.txt_date.setText(DateUtils.formatDateLong(DateUtils.generateGalmelioDate(event.getEsd())));

            // Sums the tickets across every order of the event. Orders holding 3 and 1 tickets
            // show "4" and hide the yellow circle, while an event with no tickets shows "0" with
            // the circle visible.
            int count = 0;
            for (MyTicketsOrderVO ticket : event.getOrders()) {
                for (MyTicketsTicketVO ticketVO : ticket.getTickets()) {
                    count++;
                }
            }
            eventViewHolder.txt_ticket_count.setText(count + "");

            if (count == 0)
                eventViewHolder.img_yellow_circle.setVisibility(View.VISIBLE);
            else
                eventViewHolder.img_yellow_circle.setVisibility(View.GONE);

            // Picasso fetches the event image asynchronously and places it in the background view.
            Picasso.get().load(event.getImg()).into(eventViewHolder.img_bg);
        }
    }


    @Override
    public void onClick(View v) {

    }
}
