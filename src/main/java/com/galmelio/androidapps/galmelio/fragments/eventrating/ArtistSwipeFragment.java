/*
 * Shows the event's artists as a swipeable card stack and records a yes, no or skip answer for
 * each one. A card leaves either by the user's drag or because a yes, no or skip button flings it.
 * Either way, onCardSwiped turns the direction and the mSkipped flag into a response code and
 * passes it to updateResponse. That method posts each answer on the EventBus and favourites the
 * artist through ApiService on a yes. When the last card is gone, onComplete posts the save and
 * questions-step events.
 */
package com.galmelio.androidapps.galmelio.fragments.eventrating;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.adapters.eventrating.ArtistSwipeCardAdapter;
import com.galmelio.androidapps.galmelio.databinding.FragmentEventratingArtistSwipeBinding;
import com.galmelio.androidapps.galmelio.events.eventrating.EventRatingsEvent;
import com.galmelio.androidapps.galmelio.modal.eventrating.ArtistRatingVO;
import com.galmelio.androidapps.galmelio.modal.eventrating.EventRatingsVO;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener;
import com.galmelio.androidapps.galmelio.service.ApiService;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Quadrant;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ArtistSwipeFragment extends Fragment implements View.OnClickListener {

    private final String TAG = "ArtistSwipeFragment";

    private FragmentEventratingArtistSwipeBinding binding;
    public EventRatingsVO event;
    /**
     * Refers to event.artists itself rather than a copy.
     */
    public ArrayList<ArtistRatingVO> mArtists;
    /**
     * Set only by button-driven swipes, until the card is swiped away or snaps back; button
     * presses in that window are ignored.
     */
    private boolean mSwiping = false;
    /**
     * Makes the next onCardSwiped record "9" instead of a direction, and is cleared as soon as it
     * is used.
     */
    private boolean mSkipped = false;

    private ArtistSwipeCardAdapter mCardAdapter;

    public static ArtistSwipeFragment newInstance(EventRatingsVO event) {
        ArtistSwipeFragment fragment = new ArtistSwipeFragment();
        // In the arguments, so that a fragment Android recreates has them too.
        Bundle args = new Bundle();
        args.putSerializable("event", event);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        event = (EventRatingsVO) requireArguments().getSerializable("event");
        mArtists = event.artists;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentEventratingArtistSwipeBinding.inflate(inflater, container, false);

        binding.txtHeader.setText(String.format(getString(R.string.event_rating_swipe_header), event.name));

        binding.btnNo.setOnClickListener(this);
        binding.btnYes.setOnClickListener(this);
        binding.btnSkip.setOnClickListener(this);

        binding.cardStackView.setCardEventListener(new CardStackView.CardEventListener() {
            @Override
            public void onCardDragging(float percentX, float percentY) {
                // Dragging fades the opposite button: at percentX = -0.5 btnYes gets max(0.2, 0.5)
                // = 0.5, and from -0.8 on it stays at the 0.2 floor; btnNo mirrors this for
                // rightward drags.
                binding.btnNo.setAlpha(Math.max(0.2F, -percentX + 1F));
                binding.btnYes.setAlpha(Math.max(0.2F, percentX + 1F));
            }

            @Override
            public void onCardSwiped(Quadrant quadrant) {
                mSwiping = false;
                // The top index already points past the swiped card, so that card is currentIndex
                // - 1. With three artists, swiping the last gives currentIndex 3, records index 2
                // and, since 3 equals the count, completes.
                int currentIndex = binding.cardStackView.getTopIndex();
                String response = "0";
                // A pending skip outranks the direction, because the skip button itself flings the
                // card left.
                if (mSkipped) {
                    mSkipped = false;
                    response = "9";
                } else if (quadrant.equals(Quadrant.TopLeft) || quadrant.equals(Quadrant.BottomLeft)) {
                    // left swipe keeps "0"
                } else if (quadrant.equals(Quadrant.TopRight) || quadrant.equals(Quadrant.BottomRight)) {
                    response = "1";
                }
                updateResponse(currentIndex - 1, response);
                if (currentIndex == mCardAdapter.getCount()) {
                    onComplete();
                }

            }

            @Override
            public void onCardReversed() {

            }

            @Override
            public void onCardMovedToOrigin() {
                mSwiping = false;
            }

            @Override
            public void onCardClicked(int index) {

            }
        });

        mCardAdapter = new ArtistSwipeCardAdapter(getContext());

        mCardAdapter.addAll(mArtists);
        binding.cardStackView.setAdapter(mCardAdapter);

        return binding.getRoot();
    }

    public void onComplete() {
        EventBus.getDefault().post(new EventRatingsEvent("eventratings_save_artist_results", null));
        EventBus.getDefault().post(new EventRatingsEvent("eventratings_step_questions", null));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_yes:
                swipeRight();
                break;
            case R.id.btn_no:
                swipeLeft();
                break;
            case R.id.btn_skip:
                // A skip pressed during a running swipe is dropped: the flag stays clear and
                // swipeLeft returns at once, so the card in flight keeps its own answer.
                if (!mSwiping) mSkipped = true;
                swipeLeft();
                break;
        }
    }

    private void updateResponse(int index, String response) {
        try {
            // If this lookup throws IndexOutOfBoundsException, the catch below swallows it and
            // nothing is recorded or posted.
            ArtistRatingVO artist = mCardAdapter.getItemByIndex(index);
            if (artist != null) {
                Log.i(TAG, "Swpe Response: " + response);
                artist.setResponse(response);
                EventBus.getDefault().post(new EventRatingsEvent("eventratings_add_result", artist));
                // Only a yes favourites the artist, sending a one-element id list with 1 and
                // "appreview"; both listeners are empty, so success or failure changes nothing
                // here.
                if (response.equals("1")) {
                    ArrayList<String> artistsStrings = new ArrayList<String>();
                    artistsStrings.add(artist.artistid);
                    ApiService.getInstance(getContext()).favouriteArtists(artistsStrings, 1, "appreview", new VolleySingletonListener<JSONObject>() {
                        @Override
                        public void onResult(JSONObject object) {

                        }
                    }, new VolleySingletonErrorListener() {
                        @Override
                        public void onErrorResult(VolleyError error) {

                        }
                    });
                }

            }
        } catch (IndexOutOfBoundsException e) {

        }
    }

    private void swipeLeft() {
        if (mSwiping) return;

        mSwiping = true;

        // The negative x flings the card left, which onCardSwiped records as "0", or "9" when a
        // skip is pending.
        Point forceSwipeSpeed_left = new Point(-2000, 1000);
        binding.cardStackView.swipe(forceSwipeSpeed_left);

    }

    private void swipeRight() {
        if (mSwiping) return;
        // Perform a swipe action just like a user interaction (forceSwipeSpeed is point(x, y)).
        mSwiping = true;

        // Positive x flings right, recorded as "1".
        Point forceSwipeSpeed_right = new Point(2000, 1000);
        binding.cardStackView.swipe(forceSwipeSpeed_right);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is released here until the next
        // onCreateView.
        binding = null;
    }

}
