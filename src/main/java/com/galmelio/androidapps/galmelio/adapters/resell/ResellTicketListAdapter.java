/*
 * Lists a user's tickets by name and lets rows be toggled on and off, showing a tick on selected
 * rows. Selections are kept as row positions in string form. toggleItem flips one position and
 * rebinds every row. getReselItems turns the selected rows into one ReselVO per distinct ticket
 * id, with a count of how many rows shared it. setItems swaps the list and clears the selection.
 */
package com.galmelio.androidapps.galmelio.adapters.resell;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO;
import com.galmelio.androidapps.galmelio.modal.resell.ReselVO;

import io.realm.RealmList;

import java.util.ArrayList;

public class ResellTicketListAdapter extends RecyclerView.Adapter<ResellTicketListAdapter.TicketViewHolder> {

    private LayoutInflater mInflater;
    private Context context;
    private RealmList<MyTicketsTicketVO> items;
    /**
     * Selected row positions as decimal strings such as "3"; the string form makes remove match by
     * value rather than treating the number as a list index.
     */
    private ArrayList<String> selectedItems = new ArrayList<>();

    public ResellTicketListAdapter(Context context,
                                   RealmList<MyTicketsTicketVO> items) {
        this.context = context;
        this.items = items;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public TicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.resell_ticket_list_item, parent, false);
        return new TicketViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final TicketViewHolder holder, int position) {
        final MyTicketsTicketVO item = items.get(position);
        // Stored so the holder's click listener toggles the row it currently shows.
        holder.position = position;
        if (item != null) {
            holder.txt_name.setText(item.getT());
            holder.img_tick.setVisibility(selectedItems.contains(position + "") ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The selection is cleared because stored positions would point into the new list; no notify
     * call is made here, so the caller must refresh the rows.
     */
    public void setItems(RealmList<MyTicketsTicketVO> items) {
        selectedItems = new ArrayList<>();
        this.items = items;
    }

    public MyTicketsTicketVO getItem(int index) {
        return items.get(index);
    }

    /**
     * Entries are grouped by tid in selection order. For example, selecting rows 0, 2 and 3, where
     * rows 0 and 3 share tid "A" and row 2 has "B", yields an "A" entry built with 1 and then
     * incremented once, followed by a "B" entry built with 1.
     */
    public ArrayList<ReselVO> getReselItems() {

        ArrayList<String> ticketIds = new ArrayList<>();
        ArrayList<ReselVO> reselVOS = new ArrayList<>();

        for (String index : selectedItems) {

            MyTicketsTicketVO ticketVO = getItem(Integer.parseInt(index));

            if (ticketVO != null) {
                if (!ticketIds.contains(ticketVO.getTid())) {
                    ticketIds.add(ticketVO.getTid());
                    reselVOS.add(new ReselVO(1, ticketVO.getTid()));
                } else {
                    for (ReselVO reselVO : reselVOS) {
                        if (reselVO.ticketid.equals(ticketVO.getTid())) {
                            reselVO.quantity++;
                        }
                    }
                }
            }

        }

        return reselVOS;
    }

    private void toggleItem(int index, View itemView) {

        MyTicketsTicketVO item = getItem(index);
        if (item != null) {
            if (selectedItems.contains(index + "")) {
                selectedItems.remove(index + "");
            } else {
                selectedItems.add(index + "");
            }
            Log.i("Tickets List: ", this.selectedItems.toString());
            // Rebinds every row so onBindViewHolder recomputes tick visibility from selectedItems.
            notifyDataSetChanged();
        }
    }

    public class TicketViewHolder extends RecyclerView.ViewHolder {

        public int position = -1;
        TextView txt_name;
        ImageView img_tick;

        public TicketViewHolder(View itemView) {
            super(itemView);

            txt_name = (TextView) itemView.findViewById(R.id.txt_ticket_name);
            img_tick = (ImageView) itemView.findViewById(R.id.img_tick);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleItem(position, v);
                }
            });
        }
    }
}
