/*
 * Shows events under an optional header row. headerCount is 1 for a non-empty title and 0
 * otherwise, and every adapter position is shifted by it when reading events. addItems appends
 * with a range insert, and updateEvents replaces the contents. Each event row binds the name,
 * date, venue, tags parsed from a JSON string, the image through Glide, and the going-to icon. The
 * heart moves the status on and reports it through saveClicked. The row button records the event
 * as recently viewed and opens its profile when the activity is a FragmentInteractionListener.
 */
package com.galmelio.androidapps.galmelio.home.vieweventsfragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.arrays.EventObject;
import com.galmelio.androidapps.galmelio.databinding.ViewEventHeaderItemBinding;
import com.galmelio.androidapps.galmelio.databinding.ViewEventListItemBinding;
import com.galmelio.androidapps.galmelio.home.FragmentInteractionListener;
import com.galmelio.androidapps.galmelio.home.TagAdapter;
import com.galmelio.androidapps.galmelio.modal.TagModel;
import com.galmelio.androidapps.galmelio.search_area.RecentEventsManager;
import com.galmelio.androidapps.galmelio.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A list of events, under a header with the title, back and map buttons when a title is given.
 * Tapping an event opens its page through the host activity (and counts as viewing it, see
 * RecentEventsManager); tapping its heart moves its going status from none (0) to interested (9)
 * to going (1) and back, and tells the listener.
 */
public class ViewEventListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_EVENT = 1;

    private final Activity activity;
    private final String title;
    private final ArrayList<EventObject> events;
    private final EventListAdapterListener listener;

    public ViewEventListAdapter(Activity activity, String title, ArrayList<EventObject> events,
                                EventListAdapterListener listener) {
        this.activity = activity;
        this.title = title;
        // A non-null list is kept by reference, so later additions and clears here also change the
        // caller's list. A null list becomes an empty one, so the counts work without a check.
        this.events = events != null ? events : new ArrayList<>();
        this.listener = listener;
    }

    /**
     * The events shown, in order.
     */
    public ArrayList<EventObject> getList() {
        return events;
    }

    public void addItems(List<EventObject> newEvents) {
        // Example: with a title and 5 events, adding 3 gives start 5 + 1 = 6, and positions 6 to 8
        // are reported as inserted.
        int start = events.size() + headerCount();
        events.addAll(newEvents);
        // This is notified after addAll so the new count already includes the added rows.
        notifyItemRangeInserted(start, newEvents.size());
    }

    public void updateEvents(ArrayList<EventObject> newEvents) {
        events.clear();
        events.addAll(newEvents);
        notifyDataSetChanged();
    }

    private int headerCount() {
        return title != null && !title.isEmpty() ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with a header, position 0 is the header and position 3 shows events index 2.
        return position < headerCount() ? TYPE_HEADER : TYPE_EVENT;
    }

    @Override
    public int getItemCount() {
        return events.size() + headerCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(ViewEventHeaderItemBinding.inflate(inflater, parent, false));
        }
        return new EventViewHolder(ViewEventListItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any holder that is not a header is an EventViewHolder, because only these two types are
        // created.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind();
        } else {
            ((EventViewHolder) holder).bind(events.get(position - headerCount()));
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final ViewEventHeaderItemBinding binding;

        HeaderViewHolder(ViewEventHeaderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind() {
            binding.txtCategoryName.setText(title);
            binding.btnBack.setOnClickListener(v -> activity.onBackPressed());
            // The listener must be non-null once a header is shown.
            binding.imgSeeOnMap.setOnClickListener(v -> listener.mapItemClicked());
        }
    }

    class EventViewHolder extends RecyclerView.ViewHolder {

        private final ViewEventListItemBinding binding;

        EventViewHolder(ViewEventListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The tag list's layout manager is set once per holder; bind only swaps the adapter.
            binding.reTags.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        }

        void bind(final EventObject event) {
            binding.txtEventName.setText(event.getEventName());
            binding.txtEventDetails.setText(
                    DateUtils.getFormattedDate(event.getEventDate(), new SimpleDateFormat("EEE d MMM", Locale.UK)));
            binding.txtEventLocation.setText(event.getVenueName() + ", " + event.getVenueTown());
            // The stacked look appears only when the event has extra events.
            binding.layStackedHeader.setVisibility(event.countOfExtraEvents > 0 ? View.VISIBLE : View.GONE);
            binding.reTags.setAdapter(new TagAdapter(getTags(event.getTags()), activity, true));

            // The placeholder shows while the image loads and again if loading fails.
            Glide.with(activity)
                    .load(event.getImageUrl())
                    .placeholder(R.drawable.ic_galmelio_placeholder)
                    .error(R.drawable.ic_galmelio_placeholder)
                    .into(binding.imgMain);

            setGoingTo(event.getGoingTos());
            binding.rlGoingToContainer.setOnClickListener(v -> {
                int goingTo;
                // Example: 0 goes to 9, 9 goes to 1, and 1 or any other value goes to 0.
                switch (event.getGoingTos()) {
                    case 0:
                        goingTo = 9;
                        break;
                    case 9:
                        goingTo = 1;
                        break;
                    default:
                        goingTo = 0;
                }
                // The status is stored on the event so that a recycled and rebound row shows it.
                // The listener then receives the event already holding the new value.
                event.setGoingTos(goingTo);
                setGoingTo(goingTo);
                listener.saveClicked(event);
            });

            binding.btnEvent.setOnClickListener(v -> {
                // the search screen offers the events opened from the lists again
                RecentEventsManager.Companion.addRecentlyViewedEvent(event);
                if (activity instanceof FragmentInteractionListener) {
                    ((FragmentInteractionListener) activity).setEventProfileFrag(event.getFullJsonObject(), false);
                }
            });
        }

        private void setGoingTo(int goingTo) {
            int icon;
            // 9 shows the red heart, 1 the tick, and any other value the empty heart.
            switch (goingTo) {
                case 9:
                    icon = R.drawable.icn_red_heart;
                    break;
                case 1:
                    icon = R.drawable.icn_going_tick;
                    break;
                default:
                    icon = R.drawable.icn_empty_heart;
            }
            binding.imgGoingTo.setImageResource(icon);
        }

        private List<TagModel> getTags(String tagsJson) {
            List<TagModel> tags = new ArrayList<>();
            // A null or empty string gives no tags.
            if (tagsJson == null || tagsJson.isEmpty()) {
                return tags;
            }
            try {
                JSONArray array = new JSONArray(tagsJson);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject tag = array.optJSONObject(i);
                    // Entries that are not JSON objects are skipped.
                    if (tag != null) {
                        tags.add(new TagModel(tag));
                    }
                }
            } catch (JSONException e) {
                // Invalid JSON is logged, and whatever tags were collected so far are returned.
                e.printStackTrace();
            }
            return tags;
        }
    }
}
