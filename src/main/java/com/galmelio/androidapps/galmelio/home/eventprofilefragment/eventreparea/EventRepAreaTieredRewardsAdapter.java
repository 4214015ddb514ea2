/*
 * Builds a list that places one "You" marker among the tier rows. youPosition counts the tiers
 * that the user's points reach, getItemViewType puts the marker at that index, and
 * onBindViewHolder shifts tier indexes by one for rows past it. Every call recomputes the marker
 * from the shared tiers list and the fixed yourPoints, so nothing is cached between binds. Both
 * row layouts carry a top and a bottom track segment, coloured so that the segments above the
 * marker read as reached.
 */
package com.galmelio.androidapps.galmelio.home.eventprofilefragment.eventreparea;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.databinding.TieredRewardsRewardItemBinding;
import com.galmelio.androidapps.galmelio.databinding.TieredRewardsYouItemBinding;
import com.galmelio.androidapps.galmelio.modal.TieredRewardsModel;

import java.util.List;

/**
 * The rep reward tiers as a vertical progress track: one row per tier, in the order given, with a
 * "You" row placed after the tiers the user's points already reach. Reached parts of the track are
 * teal, the rest grey. The list is held by reference, so later additions show on the next layout.
 */
public class EventRepAreaTieredRewardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view type codes are returned by getItemViewType and checked by onCreateViewHolder. Any
     * value other than TYPE_YOU inflates a tier row.
     */
    private static final int TYPE_REWARD = 0, TYPE_YOU = 1;

    private final Context context;
    private final List<TieredRewardsModel> tiers;
    /**
     * Fixed at construction, so a new point total needs a new adapter.
     */
    private final int yourPoints;

    EventRepAreaTieredRewardsAdapter(Context context, List<TieredRewardsModel> tiers, int yourPoints) {
        this.context = context;
        this.tiers = tiers;
        this.yourPoints = yourPoints;
    }

    static class RewardViewHolder extends RecyclerView.ViewHolder {
        private final TieredRewardsRewardItemBinding binding;

        RewardViewHolder(TieredRewardsRewardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class YouViewHolder extends RecyclerView.ViewHolder {
        private final TieredRewardsYouItemBinding binding;

        YouViewHolder(TieredRewardsYouItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** The position of the "You" row: after every tier whose points are reached. */
    private int youPosition() {
        // Counts rather than searches. With tiers at 100, 250 and 500 pts and yourPoints 300, the
        // result is 2 and the marker sits at position 2 of 4. Ties count as reached, so 250 pts
        // against a 250 pts tier places the marker after that tier.
        int reached = 0;
        for (TieredRewardsModel tier : tiers) {
            if (tier.getPoints() <= yourPoints) reached++;
        }
        return reached;
    }

    @Override
    public int getItemViewType(int position) {
        return position == youPosition() ? TYPE_YOU : TYPE_REWARD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_YOU) {
            return new YouViewHolder(TieredRewardsYouItemBinding.inflate(inflater, parent, false));
        }
        return new RewardViewHolder(TieredRewardsRewardItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int reachedColor = ContextCompat.getColor(context, R.color.galmelio_teal);
        int openColor = ContextCompat.getColor(context, R.color.grey);
        // Computed once here so that the tier index and the bottom colour below agree on the
        // marker position.
        int you = youPosition();

        if (holder instanceof YouViewHolder) {
            TieredRewardsYouItemBinding b = ((YouViewHolder) holder).binding;
            b.txtPoints.setText(String.format("%d pts", yourPoints));
            b.txtYou.setText("You");
            // Above the user's mark the track is reached, below it not yet.
            b.viewProgressTop.setBackgroundColor(reachedColor);
            b.viewProgressBottom.setBackgroundColor(openColor);
            return;
        }

        TieredRewardsRewardItemBinding b = ((RewardViewHolder) holder).binding;
        // Rows before the marker map straight to tiers, and rows after it skip the marker. With
        // the marker at 2, positions 0 and 1 read tiers 0 and 1, and position 3 reads tier 2.
        TieredRewardsModel tier = tiers.get(position < you ? position : position - 1);
        boolean unlocked = tier.getPoints() <= yourPoints;

        b.txtPoints.setText(String.format("%d pts", tier.getPoints()));
        String description = tier.getDescription();
        // A null or empty description leaves the title alone, with no trailing line break.
        b.txtRewards.setText(description == null || description.isEmpty()
                ? tier.getTitle() : tier.getTitle() + "\n" + description);
        b.txtUnlocked.setVisibility(unlocked ? View.VISIBLE : View.GONE);
        if (unlocked) {
            b.txtRemaining.setVisibility(View.GONE);
        } else {
            b.txtRemaining.setVisibility(View.VISIBLE);
            // Only reached for tiers above the user's points, so the difference is positive: a 500
            // pts tier with 300 pts shows "200 pts to go".
            b.txtRemaining.setText(String.format("%d pts to go", tier.getPoints() - yourPoints));
        }
        b.viewProgressTop.setBackgroundColor(unlocked ? reachedColor : openColor);
        // The lower segment is teal only on rows above the marker, which joins the reached track
        // to the marker's own teal top.
        b.viewProgressBottom.setBackgroundColor(position < you ? reachedColor : openColor);
        // Hides the separator on the final row so the list ends without a trailing line.
        b.viewSeparator.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // One extra row for the marker, so an empty tier list still shows the "You" row alone at
        // position 0.
        return tiers.size() + 1;
    }
}
