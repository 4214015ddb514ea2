/*
 * Binds reward tiers for an event into swipeable rows. Each row shows the ticket type and price,
 * the points reward, an optional money reward, and a horizontal nested list of stats. The stats
 * list is rebuilt on every bind from the model's JSON stats as RepAreaStatsModel items inside a
 * CarouselStatsAdapter. Tapping a row's main area opens or closes its swipe reveal layout.
 */
package com.galmelio.androidapps.galmelio.home.eventprofilefragment.eventreparea;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.home.discoverfragment.CarouselStatsAdapter;
import com.galmelio.androidapps.galmelio.modal.EventRepAreaRewardsModel;
import com.galmelio.androidapps.galmelio.modal.RepAreaStatsModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class EventRepAreaRewardsAdapter extends RecyclerView.Adapter<EventRepAreaRewardsAdapter.ViewHolder> {

    private Context context;
    private List<EventRepAreaRewardsModel> rewardsList;
    /**
     * Holds only the stats adapter from the latest bind; each bind replaces it, while each row's
     * RecyclerView keeps its own.
     */
    private CarouselStatsAdapter adapter;

    EventRepAreaRewardsAdapter(Context context, List<EventRepAreaRewardsModel> rewardsList) {
        this.context = context;
        this.rewardsList = rewardsList;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txt_ticket_cost, txt_ticket_type, txt_points_amount, txt_money_amount;
        private RecyclerView re_stats;
        private SwipeRevealLayout swipe_reveal_reward;
        private RelativeLayout rl_reveal_main;
        private ImageView img_points_star;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_ticket_type = itemView.findViewById(R.id.txt_ticket_type);
            txt_ticket_cost = itemView.findViewById(R.id.txt_ticket_cost);
            txt_points_amount = itemView.findViewById(R.id.txt_points_amount);
            txt_money_amount = itemView.findViewById(R.id.txt_money_amount);
            img_points_star = itemView.findViewById(R.id.img_points_star);
            swipe_reveal_reward = itemView.findViewById(R.id.swipe_reveal_reward);
            rl_reveal_main = itemView.findViewById(R.id.rl_reveal_main);
            re_stats = itemView.findViewById(R.id.re_stats);
            // The horizontal layout manager is set once per holder and reused when the holder is
            // recycled; nested scrolling is disabled on the inner list.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            re_stats.setLayoutManager(linearLayoutManager);
            re_stats.setNestedScrollingEnabled(false);
        }
    }

    @NonNull
    @Override
    public EventRepAreaRewardsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View actualView = LayoutInflater.from(context).inflate(R.layout.event_area_rewards_item, parent, false);
        return new EventRepAreaRewardsAdapter.ViewHolder(actualView);
    }

    @Override
    public void onBindViewHolder(@NonNull EventRepAreaRewardsAdapter.ViewHolder holder, int position) {

        // A new listener is set on every bind and replaces the old one; it reads the holder's own
        // swipe layout, so it still toggles the right row after recycling.
        holder.rl_reveal_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the reveal: an open row closes and a closed one opens, both animated, as
                // true is passed.
                if (holder.swipe_reveal_reward.isOpened()){
                    holder.swipe_reveal_reward.close(true);
                }else {
                    holder.swipe_reveal_reward.open(true);
                }
            }
        });

        holder.txt_ticket_type.setText(rewardsList.get(position).getTicketType());
        holder.txt_ticket_cost.setText(rewardsList.get(position).getPrinceIncludingBookingFee());

        try {
            // A missing "pointsrewards" key throws and is only logged, so a recycled row keeps the
            // points text of the item it showed before.
            holder.txt_points_amount.setText(rewardsList.get(position).getRewards().getString("pointsrewards"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The money line shows only for a non-empty "reward"; for example "5" is shown as "+
            // 5".
            if (!rewardsList.get(position).getRewards().getString("reward").equals("")){
                holder.txt_money_amount.setText(String.format("+ %s", rewardsList.get(position).getRewards().getString("reward")));
                holder.txt_money_amount.setVisibility(View.VISIBLE);
            }
            else {
                holder.txt_money_amount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Hiding it on failure stops a recycled row from keeping a previous item's visible
            // amount.
            holder.txt_money_amount.setVisibility(View.GONE);
        }

        try {
            JSONArray repStatsArray = rewardsList.get(position).getStats();

            List<RepAreaStatsModel> repStatsList = new ArrayList<>();
            // Any element that is not a JSON object throws, which skips setAdapter, so the row
            // keeps the stats adapter left from its previous bind.
            for (int y = 0; y < repStatsArray.length(); y++) {
                RepAreaStatsModel statsModel = new RepAreaStatsModel(repStatsArray.getJSONObject(y));
                repStatsList.add(statsModel);
            }
            adapter = new CarouselStatsAdapter(context, repStatsList);
            holder.re_stats.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // One row per reward model; the list is used as passed in and is not copied.
        return rewardsList.size();
    }
}
