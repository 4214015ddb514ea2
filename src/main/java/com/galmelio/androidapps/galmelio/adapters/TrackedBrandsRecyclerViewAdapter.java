/*
 * Shows a list of JSON brand records as rows with a name and an image, and lets the user open a
 * brand or ask to remove one. The open-button, edit-mode and scroll state work as they do in the
 * artists adapter. delId holds the one open row's id, a remove-icon tap sets it and rebinds every
 * row, and each row slides its remove button in or out by comparing delId with its own id. Unlike
 * the artists adapter, the event count is always hidden and null entries are not handled. A row
 * tap reads the record again from brandList at the bound position.
 */
package com.galmelio.androidapps.galmelio.adapters;

import android.content.Context;
import android.text.Html;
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
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackedBrandsRecyclerViewAdapter extends RecyclerView.Adapter<TrackedBrandsRecyclerViewAdapter.ViewHolder> {

    View itemView;
    boolean mEditable = false;
    public ArrayList<JSONObject> brandList;
    /**
     * Id of the row whose remove button is open, or empty when none.
     */
    String delId = "";
    /**
     * Cleared when a remove button opens, and set back when a slide-out ends with no button open
     * or when the list is emptied.
     */
    public boolean canScroll = true;

    Context context;

    /**
     * Receives the id of the row whose remove button was tapped; the entry stays in brandList
     * until the caller changes it.
     */
    private final DeleteItemInterface mDeleteCallback;

    public TrackedBrandsRecyclerViewAdapter(Context context, ArrayList<JSONObject> brandsListNew, DeleteItemInterface deleteCallback) {
        this.context = context;
        this.brandList = brandsListNew;
        mDeleteCallback = deleteCallback;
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
            // Hidden before any key is read, so even a bind that fails partway leaves the count
            // hidden.
            holder.txt_num_events.setVisibility(View.GONE);
            // getString throws if "id" is missing. Binding then jumps to the catch, and none of
            // the later views or listeners of this row are updated.
            final String id = brandList.get(position).getString("id");

            // Any URL containing "http" is loaded. Otherwise a pending load into this recycled
            // view is cancelled, so it cannot replace the placeholder.
            if (brandList.get(position).getString("imageurl").contains("http")) {
                Picasso.get().load(brandList.get(position).getString("imageurl")).noFade().into(holder.img_profile);
            }else {
                Picasso.get().cancelRequest(holder.img_profile);
                holder.img_profile.setImageResource(R.drawable.ic_generic_img);
            }

            holder.txt_artist_brand_name.setText(Html.fromHtml(brandList.get(position).getString("name")));
            // A touch anywhere on a row closes an open button by clearing delId. Returning false
            // lets the touch continue to the click listener.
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
                    // The record is read when the row is tapped, using the position captured at
                    // bind time, and type 2 is passed. A missing key is only logged, and nothing
                    // opens.
                    try {
                        if (!mEditable)
                            ((HomeActivity) context).setSecondaryFrag(2, brandList.get(position).getString("name"), brandList.get(position).getString("imageurl"), brandList.get(position).getString("id"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            holder.ll_remove_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the open row's own icon does nothing. Tapping another row's icon
                    // moves delId to that row, so on rebind one button slides out and the other
                    // slides in.
                    if (!delId.equals(id)) {
                        delId = id; // show the remove button for this item
                        canScroll = false;
                        notifyDataSetChanged();
                    }
                }
            });

            holder.rl_remove_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDeleteCallback.onDeleteItem(id);
                }
            });

            int visibility = delId.equals(id) ? View.VISIBLE : View.GONE;

            // The animation runs only when the wanted visibility differs from the current one, so
            // an unchanged row is not animated again.
            if (holder.rl_remove_btn.getVisibility() != visibility) {
                if (visibility == View.VISIBLE) {
                    holder.rl_remove_btn.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_left);
                    holder.rl_remove_btn.startAnimation(animation);
                } else {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_left);
                    // The button is hidden only after the slide-out ends, and only if delId has
                    // not come back to this id in the meantime.
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            if (!delId.equals(id)) {
                                holder.rl_remove_btn.setVisibility(View.GONE);
                            }
                            // Scrolling resumes only when no row has its button open at the end of
                            // the slide.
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

            // Re-applied on every bind, so a change made by toggleEditable shows after the rebind
            // it triggers.
            holder.ll_remove_img.setVisibility(mEditable ? View.VISIBLE : View.GONE);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return brandList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View ll_remove_img;
        ViewGroup rl_remove_btn;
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
        brandList.clear();
        // An empty list has no open remove button, so scrolling is allowed again.
        delId = "";
        canScroll = true;
        notifyDataSetChanged();
    }

    /**
     * Closes any open button and changes edit mode. canScroll is left as it is and only comes back
     * when a slide-out ends.
     */
    public void toggleEditable(boolean editable) {
        delId = "";
        mEditable = editable;
        notifyDataSetChanged();
    }

    /**
     * The parameter, despite its name, holds brand records. They are appended to brandList, which
     * is also the caller's list, and every row is rebound.
     */
    public void addItems(ArrayList<JSONObject> artistList) {
        this.brandList.addAll(artistList);
        notifyDataSetChanged();
    }

}
