/*
 * Lists artists matched from an import, lets the user choose which to track, and sends the choice
 * to the server before closing itself. The artists arrive in the fragment arguments, and
 * onCreateView preselects every artist not tracked before. A data-set observer keeps the button
 * label and clickability in step with the selection through onQuantityChange. On click, selected
 * ids go in one favouriteArtists call with flag 1 and the rest in another with flag 0.
 * trackIndexStepMax counts the calls sent and checkTrackResultState counts their answers, popping
 * the back stack once all have answered.
 */
package com.galmelio.androidapps.galmelio.fragments;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.adapters.TrackedArtistsBrand_Save_Adapter;
import com.galmelio.androidapps.galmelio.home.FragmentInteractionListener;
import com.galmelio.androidapps.galmelio.modal.TrackedArtistVO;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener;
import com.galmelio.androidapps.galmelio.service.ApiService;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ArtistsImportResultFragment extends Fragment {

    private final String TAG = ArtistsImportResultFragment.class.getSimpleName();
    private TrackedArtistsBrand_Save_Adapter adapter;
    private ArrayList<TrackedArtistVO> artists;
    private ListView list_artists_imported;
    private LinearLayout ll_import_artists_btn;
    private TextView txt_import_artists_btn;
    private FragmentInteractionListener fragmentInteractionListener;
    /**
     * Holds the server's "count" string from the last successful favourite call.
     */
    private String mTotalImportCount = "0";
    /**
     * Answers received so far for the current submit, compared against trackIndexStepMax, the
     * number of calls sent (0, 1 or 2).
     */
    private int trackIndex = 0;
    private int trackIndexStepMax = 0;

    /**
     * The list travels as a parcelable array under "artists" and is read back in onCreate.
     */
    public static ArtistsImportResultFragment newInstance(ArrayList<TrackedArtistVO> artists) {
        ArtistsImportResultFragment fragment = new ArtistsImportResultFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("artists", artists);
        fragment.setArguments(args);
        return fragment;
    }

    public ArtistsImportResultFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The raw cast reads back the list stored by newInstance.
            artists = (ArrayList) getArguments().get("artists");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        fragmentInteractionListener = (FragmentInteractionListener)context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is switched to the back-navigation state, with search hidden and edit mode
        // unavailable on this screen.
        fragmentInteractionListener.changeTitle(getString(R.string.home_artists_imported));
        fragmentInteractionListener.hideSearchIcon(View.INVISIBLE, false);
        fragmentInteractionListener.showBackIcon();
        fragmentInteractionListener.toggleEditIcon(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.artist_import_result, container, false);
        list_artists_imported = (ListView) view.findViewById(R.id.list_artists_imported);
        ll_import_artists_btn = (LinearLayout) view.findViewById(R.id.ll_import_artists_btn);
        txt_import_artists_btn = (TextView) view.findViewById(R.id.txt_import_artists_btn);
        ll_import_artists_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both counters are reset at the start of each submit, so a second tap starts a
                // fresh count.
                if (adapter != null) {
                    trackIndexStepMax = 0;
                    trackIndex = 0;
                    final ArrayList<TrackedArtistVO> artists = adapter.getAll();
                    fragmentInteractionListener.showLoader();
                    ArrayList<String> favourites = new ArrayList<>();
                    ArrayList<String> unfavourites = new ArrayList<>();
                    // Each artist goes to exactly one of the two lists. Any favourite value other
                    // than 1 counts as not tracked.
                    for (TrackedArtistVO artist : artists) {
                        if (artist.favourite == 1) {
                            favourites.add(artist.id);
                        } else {
                            unfavourites.add(artist.id);
                        }
                    }
                    if (favourites.size() > 0) {
                        // The counter is raised only for a call that is actually sent. With both
                        // lists non-empty it reaches 2, and the screen closes after the second
                        // answer.
                        trackIndexStepMax ++;
                        ApiService.getInstance(getContext()).favouriteArtists(favourites, 1, "spotify", new VolleySingletonListener<JSONObject>() {
                            @Override
                            public void onResult(JSONObject object) {
                                // The answer is counted before parsing, so a reply without a
                                // readable count still lets the screen close.
                                checkTrackResultState();
                                try {
                                    if (object.has("results")) {
                                        JSONObject results = object.getJSONObject("results");
                                        mTotalImportCount = results.getString("count");
                                        long count = Long.parseLong(mTotalImportCount);
                                        // The second argument is the plural suffix. A count of "3"
                                        // gives 3 and "s"; "1" gives 1 and an empty suffix.
                                        // The home screen shows it, also when this screen has gone before the answer.
                                        Context context = fragmentInteractionListener.getContext();
                                        fragmentInteractionListener.showSingleInfoDialog(context.getString(R.string.dialog_spotify_complete_header), String.format(context.getString(R.string.dialog_spotify_complete_msg), count + "", ((count > 1)?"s":"")));
                                    }
                                } catch (JSONException e) {}
                            }
                        }, new VolleySingletonErrorListener() {
                            @Override
                            public void onErrorResult(VolleyError object) {
                                // A failed call is counted like a success, so the screen closes
                                // even when the server rejects the change.
                                checkTrackResultState();
                            }
                        });
                    }
                    if (unfavourites.size() > 0) {
                        trackIndexStepMax ++;
                        ApiService.getInstance(getContext()).favouriteArtists(unfavourites, 0, "spotify", new VolleySingletonListener<JSONObject>() {
                            @Override
                            public void onResult(JSONObject object) {
                                checkTrackResultState();
                            }
                        }, new VolleySingletonErrorListener() {
                            @Override
                            public void onErrorResult(VolleyError object) {
                                checkTrackResultState();
                            }
                        });
                    }
                }
            }
        });
        // Artists already tracked start unselected and all others start selected.
        for (TrackedArtistVO artist : artists) {
            artist.favourite = 1;
            if (artist.previouslytracked == 1) {
                artist.favourite = 0;
            }
        }
        adapter = (TrackedArtistsBrand_Save_Adapter) list_artists_imported.getAdapter();
        if (adapter != null) {
            adapter.removeItems();
            adapter.addItems(artists);
        } else {
            adapter = new TrackedArtistsBrand_Save_Adapter(getContext(), artists);
            // The observer fires on each adapter change, so toggling an artist updates the button
            // text at once.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    onQuantityChange();
                }
            });
        }
        list_artists_imported.setAdapter(adapter);
        // The observer only fires on later changes, so the button is set once here for the initial
        // selection.
        onQuantityChange();
        return view;
    }

    /**
     * Each answer advances the count. Once it reaches the number of calls sent, the loader is
     * dismissed and this screen is popped.
     */
    private void checkTrackResultState() {
        trackIndex ++;
        if (trackIndex >= trackIndexStepMax) {
            try {
                fragmentInteractionListener.dismissLoader();
                // Any exception from dismissing or popping is ignored, for example when the
                // fragment is no longer attached and has no fragment manager.
                getFragmentManager().popBackStack();
            } catch (Exception e) {}
        }
    }

    public void onQuantityChange() {
        final ArrayList<TrackedArtistVO> all = adapter.getAll();
        int favourites = 0;
        // The selected count is the sum of the favourite values, each 0 or 1 as set above.
        for (TrackedArtistVO artistVO : all) {favourites += artistVO.favourite;}
        if (favourites > 0) {
            ll_import_artists_btn.setClickable(true);
            // For example, 3 selected artists give 3 with suffix "s", and 1 gives 1 with an empty
            // suffix. With none selected, the button cannot be clicked and shows its off text.
            txt_import_artists_btn.setText(String.format(getString(R.string.spotify_track_artists_btn_on), favourites, ((favourites > 1)?"s":"")));
        } else {
            ll_import_artists_btn.setClickable(false);
            txt_import_artists_btn.setText(getString(R.string.spotify_track_artists_btn_off));
        }

    }
}
