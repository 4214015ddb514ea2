/*
 * Lists the prizes passed in as a JSON array and shows the first non-empty rules text under them.
 * newInstance stores the array as its JSON text. onCreateView parses that text into the prizes
 * field, attaches an adapter that reads the field at bind time, and fills the rules view. Rows
 * reuse the leaderboard row layout with its points and star hidden.
 */
package com.galmelio.androidapps.galmelio.home.eventprofilefragment.eventreparea.prizesfragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.databinding.EventRepLeaderboardItemBinding;
import com.galmelio.androidapps.galmelio.databinding.FragmentRepPrizesBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The prizes tab of the rep leaderboard module: one row per prize (the place it is for, its title
 * and description), then the rules, if a prize carries any. The prizes come as the JSON array
 * given to newInstance.
 */
public class RepPrizesFragment extends Fragment {

    /**
     * Argument key for the serialised prize array, written by newInstance and read in
     * onCreateView.
     */
    private static final String PRIZES = "prizes";

    private FragmentRepPrizesBinding binding;
    /**
     * Starts empty and is replaced on each onCreateView. Both the adapter's count and its rows
     * read it.
     */
    private JSONArray prizes = new JSONArray();

    public RepPrizesFragment() {
        // Required empty public constructor
    }

    public static RepPrizesFragment newInstance(JSONArray prizes) {
        RepPrizesFragment fragment = new RepPrizesFragment();
        Bundle args = new Bundle();
        args.putString(PRIZES, prizes != null ? prizes.toString() : "[]");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRepPrizesBinding.inflate(inflater, container, false);
        try {
            // Missing arguments or unparsable text leave an empty array, which gives no rows and a
            // hidden rules view.
            prizes = new JSONArray(getArguments() != null ? getArguments().getString(PRIZES, "[]") : "[]");
        } catch (JSONException e) {
            prizes = new JSONArray();
        }

        binding.rePrizes.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rePrizes.setNestedScrollingEnabled(false);
        binding.rePrizes.setAdapter(new PrizesAdapter());

        String rules = "";
        // The loop stops at the first prize object with non-empty rules and skips entries that are
        // not objects. If the first prize has empty rules and the second has text, the loop runs
        // twice and uses the second.
        for (int i = 0; i < prizes.length() && rules.isEmpty(); i++) {
            JSONObject prize = prizes.optJSONObject(i);
            if (prize != null) rules = prize.optString("rules");
        }
        if (rules.isEmpty()) {
            binding.txtRules.setVisibility(View.GONE);
        } else {
            // The rules text is treated as HTML markup, so any tags in it render as formatting.
            binding.txtRules.setText(Html.fromHtml(rules));
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding when the view goes. The prizes field stays until the next
        // onCreateView.
        binding = null;
    }

    private class PrizesAdapter extends RecyclerView.Adapter<PrizesAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            private final EventRepLeaderboardItemBinding row;

            ViewHolder(EventRepLeaderboardItemBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(EventRepLeaderboardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            JSONObject prize = prizes.optJSONObject(position);
            // An element that is not an object renders as a blank row rather than failing, because
            // optString on an empty object returns "".
            if (prize == null) prize = new JSONObject();
            holder.row.txtPosition.setText(prize.optString("position"));
            holder.row.txtName.setText(prize.optString("title"));
            String description = prize.optString("description");
            holder.row.txtSubtitle.setText(description);
            // Prizes without a description collapse the subtitle line.
            holder.row.txtSubtitle.setVisibility(description.isEmpty() ? View.GONE : View.VISIBLE);
            // The points text and the star belong to the leaderboard's use of this shared row
            // layout.
            holder.row.txtPoints.setVisibility(View.GONE);
            holder.row.imgStar.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            // Counts every element, object or not, which matches the positions onBindViewHolder
            // reads.
            return prizes.length();
        }
    }
}
