/*
 * Shows leaderboard entries that are passed in as a JSON array. newInstance stores the array as a
 * string argument, onViewCreated parses it back and hands it to a fresh presenter, and
 * handleBuiltList copies the result into the list the inner adapter reads. The adapter is attached
 * empty in onCreateView and refreshed when the list arrives. The binding exists only between
 * onCreateView and onDestroyView, and handleBuiltList checks for it so that a late result only
 * updates the list.
 */
package com.galmelio.androidapps.galmelio.home.eventprofilefragment.eventreparea.leaderboardfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.databinding.EventRepLeaderboardItemBinding;
import com.galmelio.androidapps.galmelio.databinding.FragmentLeaderboardBinding;
import com.galmelio.androidapps.galmelio.modal.EventRepAreaLearderboardModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The leaderboard tab of the rep area: one row per rep with position, name and points; the top
 * three carry a star. The entries come as the JSON array given to newInstance.
 */
public class LeaderboardFragment extends Fragment implements LeaderboardFragmentContract.View {

    /**
     * Argument key under which newInstance stores the serialised entries and from which
     * onViewCreated reads them.
     */
    private static final String PEOPLE = "people";

    private FragmentLeaderboardBinding binding;
    /**
     * Final and shared with the inner adapter, which reads it at bind time. handleBuiltList
     * refills it in place rather than replacing it.
     */
    private final List<EventRepAreaLearderboardModel> leaderboardList = new ArrayList<>();

    public LeaderboardFragment() {
        // Required empty public constructor
    }

    public static LeaderboardFragment newInstance(JSONArray people) {
        LeaderboardFragment fragment = new LeaderboardFragment();
        Bundle args = new Bundle();
        // The array is stored as its JSON text because a Bundle has no JSONArray entry. A null
        // array is stored as "[]", so parsing yields an empty list.
        args.putString(PEOPLE, people != null ? people.toString() : "[]");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLeaderboardBinding.inflate(inflater, container, false);
        binding.reLeaderboard.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turns off the list's own nested scrolling so that a surrounding scroll container moves
        // it as one piece.
        binding.reLeaderboard.setNestedScrollingEnabled(false);
        binding.reLeaderboard.setAdapter(new LeaderboardAdapter());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        JSONArray people;
        try {
            // Missing arguments and unparsable text both end as an empty array, so the presenter
            // always receives a non-null array.
            people = new JSONArray(getArguments() != null ? getArguments().getString(PEOPLE, "[]") : "[]");
        } catch (JSONException e) {
            people = new JSONArray();
        }
        new LeaderboardFragmentPresenter(this).buildLeaderboardList(people);
    }

    @Override
    public void handleBuiltList(List<EventRepAreaLearderboardModel> list) {
        // Clearing and then adding keeps the same list instance that the adapter holds.
        leaderboardList.clear();
        leaderboardList.addAll(list);
        if (binding != null && binding.reLeaderboard.getAdapter() != null) {
            binding.reLeaderboard.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the binding dropped, handleBuiltList skips the refresh until a new view exists.
        binding = null;
    }

    private class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.ViewHolder> {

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
            EventRepAreaLearderboardModel entry = leaderboardList.get(position);
            holder.row.txtPosition.setText(entry.getPosition());
            holder.row.txtName.setText(entry.getName());
            holder.row.txtPoints.setText(entry.getPoints() + " pts");
            // The row layout is shared with the prizes tab, and the leaderboard never shows its
            // subtitle line.
            holder.row.txtSubtitle.setVisibility(View.GONE);
            // The star follows the row index, not the entry's stated position, so the first three
            // rows get it. INVISIBLE keeps the star's space so that names stay aligned on every
            // row.
            holder.row.imgStar.setVisibility(position < 3 ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public int getItemCount() {
            return leaderboardList.size();
        }
    }
}
