/*
 * Shows a list of JSON artist records as rows with a name, an image and an event count, and lets
 * the user open an artist or ask to remove one. Rows share three pieces of state: delId, the id of
 * the one row whose remove button is open (empty when none); mEditable, which shows the per-row
 * remove icon; and canScroll, which outside code can read. Tapping a remove icon sets delId and
 * rebinds every row. On each bind a row compares delId with its own id and slides its remove
 * button in or out. Tapping that button hands the id to the delete callback, and row clicks cast
 * the context to HomeActivity.
 */
package com.galmelio.androidapps.galmelio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.FontClass;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.interfaces.DeleteItemInterface;
import com.galmelio.androidapps.galmelio.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackedArtistsRecyclerViewAdapter extends RecyclerView.Adapter<TrackedArtistsRecyclerViewAdapter.ViewHolder> {

    /**
     * Holds the most recently inflated row; each call to onCreateViewHolder overwrites it.
     */
    View itemView;
    /**
     * While true, rows show the remove icon and a row tap does not open the artist screen; only
     * toggleEditable changes it.
     */
    boolean mEditable = false;
    /**
     * False while a remove button is open. It becomes true again when a slide-out ends with no
     * button open, or when the list is emptied.
     */
    public boolean canScroll = true;

    /**
     * The constructor keeps the caller's list rather than a copy, so clear and addAll here also
     * change the caller's list. Null entries bind as error rows.
     */
    public ArrayList<JSONObject> artistList;
    /**
     * Holds a single id, so at most one row can have its remove button open at a time.
     */
    String delId = "";

    Context context;
    /**
     * Receives the id of the row whose remove button was tapped; this adapter never removes the
     * entry from artistList itself.
     */
    private final DeleteItemInterface mDeleteCallback;

    public TrackedArtistsRecyclerViewAdapter(Context context, ArrayList<JSONObject> artistsListNew, DeleteItemInterface deleteCallback) {
        this.context = context;
        this.artistList = artistsListNew;
        mDeleteCallback = deleteCallback;
        setHasStableIds(true);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        //Inflate the layout, initialize the View Holder
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.artist_brand_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            final JSONObject object = artistList.get(position);
            // A null entry shows the error text and the generic image, and has no click actions.
            if (object == null) {
                showErrorRow(holder);
            } else {
                // getString throws if a key is missing. Binding then stops partway, and the row
                // shows the error state.
                final String nName = object.getString("name");
                final String imgUrl = object.getString("imageurl");
                final String iId = object.getString("id");
                String eventCount = object.getString("eventcnt");
                // The count is compared as text, so only exactly "0" dims the image to 40% and
                // hides the count; a value such as "00" or "3" shows at full opacity.
                if (eventCount.equals("0")) {
                    holder.img_profile.setAlpha(.4f);
                    holder.txt_num_events.setVisibility(View.GONE);
                } else {
                    holder.img_profile.setAlpha(1f);
                    holder.txt_num_events.setVisibility(View.VISIBLE);
                    holder.txt_num_events.setText(eventCount);
                }
                holder.txt_artist_brand_name.setText(StringUtils.fromHtml(StringUtils.limit(nName, 255)));
                // Any touch on any row while a button is open clears delId and rebinds, which
                // slides the button out. Returning false lets the same touch still produce a
                // click.
                holder.layout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (delId.length() > 0) {
                            delId = "";
                            notifyDataSetChanged();
                        }
                        return false;
                    }
                });

                holder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The values captured at bind time are passed with type 1; the brands
                        // adapter passes 2 for the same screen.
                        if (!mEditable) {
                            ((HomeActivity) context).setSecondaryFrag(1, nName, imgUrl, iId);
                        }
                    }
                });

                holder.ll_remove_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the icon of the row that is already open does nothing. Tapping
                        // another row's icon moves delId there, so on rebind the old button slides
                        // out and the new one slides in.
                        if (!delId.equals(iId)) {
                            delId = iId; // show the remove button for this item
                            canScroll = false;
                            notifyDataSetChanged();
                        }
                    }
                });

                holder.rl_remove_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDeleteCallback.onDeleteItem(iId);
                    }
                });

                // Any URL that contains "http" anywhere is loaded. Otherwise a pending load into
                // this recycled view is cancelled, so it cannot later replace the placeholder.
                if (imgUrl.contains("http")) {
                    Picasso.get().load(imgUrl).noFade().into(holder.img_profile);
                } else {
                    Picasso.get().cancelRequest(holder.img_profile);
                    holder.img_profile.setImageResource(R.drawable.ic_generic_img);
                }

                int visibility = delId.equals(iId) ? View.VISIBLE : View.GONE;

                // The slide runs only when the wanted visibility differs from the current one, so
                // a rebind that changes nothing does not replay it.
                if (holder.rl_remove_btn.getVisibility() != visibility) {
                    if (visibility == View.VISIBLE) {
                        holder.rl_remove_btn.setVisibility(View.VISIBLE);
                        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_left);
                        holder.rl_remove_btn.startAnimation(animation);
                    } else {
                        // The button stays visible while it slides out and is hidden only when the
                        // animation ends.
                        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_left);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // If delId was set back to this id during the slide-out, the
                                // button is left visible.
                                if (!delId.equals(iId)) {
                                    holder.rl_remove_btn.setVisibility(View.GONE);
                                }
                                // Scrolling is re-enabled only if no button is open once the slide
                                // ends.
                                if (delId.length() == 0) {
                                    canScroll = true;
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        holder.rl_remove_btn.startAnimation(animation);
                    }

                }
                // The icon follows edit mode on every bind, so toggling edit mode takes effect
                // once notifyDataSetChanged rebinds the rows.
                holder.ll_remove_img.setVisibility(mEditable ? View.VISIBLE : View.GONE);

            }
        } catch (JSONException e) {
            e.printStackTrace();
            showErrorRow(holder);
        }

    }

    /**
     * Clears all three click listeners so a recycled holder does not keep the actions of the
     * record it showed before.
     */
    private void showErrorRow(ViewHolder holder) {
        holder.txt_artist_brand_name.setText(R.string.error_no_artist_info);
        holder.txt_num_events.setVisibility(View.GONE);
        Picasso.get().cancelRequest(holder.img_profile);
        holder.img_profile.setImageResource(R.drawable.ic_generic_img);
        holder.layout.setOnClickListener(null);
        holder.ll_remove_img.setOnClickListener(null);
        holder.rl_remove_btn.setOnClickListener(null);
    }

    @Override
    public int getItemCount() {
        return artistList.size();
    }

    /**
     * Together with setHasStableIds in the constructor, each row's id is its position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        View ll_remove_img;
        View rl_remove_btn;
        ImageView img_profile;
        TextView txt_num_events;
        TextView txt_artist_brand_name;
        LinearLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);

            ll_remove_img = itemView.findViewById(R.id.ll_remove_img);
            rl_remove_btn = itemView.findViewById(R.id.rl_remove_artist);
            img_profile = itemView.findViewById(R.id.img_profile);
            txt_num_events = itemView.findViewById(R.id.txt_num_events);
            txt_artist_brand_name = itemView.findViewById(R.id.txt_brand_artist_name);
            layout = itemView.findViewById(R.id.layout);

            txt_num_events.setTypeface(FontClass.getOpenSansLight(context));
            txt_artist_brand_name.setTypeface(FontClass.getOpenSansRegular(context));

        }
    }

    public void removeItems() {
        artistList.clear();
        // An empty list has no open remove button, so scrolling is allowed again.
        delId = "";
        canScroll = true;
        notifyDataSetChanged();
    }

    /**
     * Closes any open button without touching canScroll. That flag is only restored when a
     * slide-out ends.
     */
    public void toggleEditable(boolean editable) {
        delId = "";
        mEditable = editable;
        notifyDataSetChanged();
    }

    /**
     * Appends to the existing list and rebinds every row.
     */
    public void addItems(ArrayList<JSONObject> artistList) {
        this.artistList.addAll(artistList);
        notifyDataSetChanged();
    }

}
