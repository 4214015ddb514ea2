/*
 * Builds the rows of an event's rep area list. Each EventRepAreaModel carries a type string:
 * getItemViewType maps it to an int view type, onCreateViewHolder inflates the matching layout
 * into one of the inner holders, and onBindViewHolder passes the model to that holder's
 * setContent. The holders parse the model's JSON info into item models and fill nested lists,
 * pagers, tabs or buttons from them. Clicks that leave the row (opening events, brands or a
 * category, error dialogs, loading the avatar) go to the EventRepAreaAdapterListener, and the
 * stats grid gets the info listener. The user id read once from preferences goes into share calls.
 */
package com.galmelio.androidapps.galmelio.home.eventprofilefragment.eventreparea;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.adapters.BaseViewHolder;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.customview.CustomViewPager;
import com.galmelio.androidapps.galmelio.home.discoverfragment.CarouselStatsAdapter;
import com.galmelio.androidapps.galmelio.home.discoverfragment.DiscoverAdaptersListener;
import com.galmelio.androidapps.galmelio.home.discoverfragment.DiscoverCarouselAdapter;
import com.galmelio.androidapps.galmelio.home.eventprofilefragment.eventreparea.leaderboardfragment.LeaderboardFragment;
import com.galmelio.androidapps.galmelio.home.eventprofilefragment.eventreparea.leaderboardfragment.LeaderboardPagerAdapter;
import com.galmelio.androidapps.galmelio.home.eventprofilefragment.eventreparea.prizesfragment.RepPrizesFragment;
import com.galmelio.androidapps.galmelio.home.repareafragment.RepAreaInfoAdapter;
import com.galmelio.androidapps.galmelio.home.repareafragment.RepAreaInfoAdapterListener;
import com.galmelio.androidapps.galmelio.modal.DiscoverCarouselModel;
import com.galmelio.androidapps.galmelio.modal.EventRepAreaModel;
import com.galmelio.androidapps.galmelio.modal.EventRepAreaRewardsModel;
import com.galmelio.androidapps.galmelio.modal.MyRepInfoModel;
import com.galmelio.androidapps.galmelio.modal.RepAreaShareItemModel;
import com.galmelio.androidapps.galmelio.modal.RepAreaStatsModel;
import com.galmelio.androidapps.galmelio.modal.TieredRewardsModel;
import com.galmelio.androidapps.galmelio.modal.TieredRewardsPrizeBarcodeModel;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener;
import com.galmelio.androidapps.galmelio.service.ApiService;
import com.galmelio.androidapps.galmelio.utils.ShareUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holders are inner classes because they read the adapter's context, fragmentManager, listeners
 * and userId. The list passed in is kept as given, so changes to it show only after the caller
 * notifies the adapter.
 */
public class EventRepAreaAdapter extends RecyclerView.Adapter<BaseViewHolder>{

    /**
     * Module type strings as they appear in EventRepAreaModel.getType(); getItemViewType compares
     * against them with an exact, case-sensitive switch.
     */
    private final String STATS="stats", CAROUSEL="carousel", LEADERBOARD="leaderboard",
            REWARDS="rewards", SHARE_EVENTS="shareeventrep", SINGLE="single",REQUEST_APPROVAL="approval",
            URL_MODULE="urlmodule",TIERED_REWARDS_MODULE="tieredrewards",TIERED_REWARDS_TICKET="tieredrewardsticket";
    /**
     * RecyclerView view type ids, one per module type string; onCreateViewHolder picks the holder
     * class from these.
     */
    private final int TYPE_STATS=0,TYPE_CAROUSEL=1,TYPE_LEADERBOARD=2,TYPE_REWARDS=3,TYPE_SHARE_EVENT=4,TYPE_SINGLE=5,TYPE_REQUEST_APPROVAL=6,
                      TYPE_URL_MODULE=7,TYPE_TIERED_REWARDS_MODULE=8,TYPE_TIERED_REWARDS_TICKET=9;
    private EventRepAreaAdapterListener listener;
    private Context context;
    private List<EventRepAreaModel> eventModules;
    private FragmentManager fragmentManager;
    /**
     * Read from shared preferences in the constructor; 0 when no USER_ID is stored. It is appended
     * to the news share link and passed to the brand and event share helpers.
     */
    private int userId;
    /**
     * Handed only to the RepAreaInfoAdapter inside the stats row; every other callback uses
     * listener.
     */
    private RepAreaInfoAdapterListener infoListener;

    public EventRepAreaAdapter(Context context, List<EventRepAreaModel> eventModules,
                               FragmentManager fragmentManager,
                               EventRepAreaAdapterListener listener, RepAreaInfoAdapterListener infoListener){
        this.context=context;
        this.eventModules=eventModules;
        this.fragmentManager=fragmentManager;
        this.listener=listener;
        this.infoListener=infoListener;
        // Read once per adapter, so a user id stored later is not seen until a new adapter is
        // built.
        userId= BaseActivity.prefs.getInt("USER_ID", 0);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater=LayoutInflater.from(context);
        // UrlModuleViewHolder inflates the request approval layout too and reuses its title, body
        // and button views.
        switch (viewType){
            case TYPE_CAROUSEL:
                return new CarouselViewHolder(inflater.inflate(R.layout.event_rep_area_carousel_item,parent,false));
            case TYPE_LEADERBOARD:
                return new LeaderboardViewHolder(inflater.inflate(R.layout.event_rep_area_leaderboard_item,parent,false));
            case TYPE_REWARDS:
                return new RewardsViewHolder(inflater.inflate(R.layout.events_rep_area_rewards_item,parent,false));
            case TYPE_SHARE_EVENT:
                return new ShareEventsViewHolder(inflater.inflate(R.layout.event_rep_area_share_event_item,parent,false));
            case TYPE_SINGLE:
                return new SingleEventViewHolder(inflater.inflate(R.layout.discover_single_event_item,parent,false));
            case TYPE_REQUEST_APPROVAL:
                return new RequestApprovalViewHolder(inflater.inflate(R.layout.event_rep_area_request_approval,parent,false));
            case TYPE_URL_MODULE:
                return new UrlModuleViewHolder(inflater.inflate(R.layout.event_rep_area_request_approval,parent,false));
            case TYPE_STATS:
                return new YourInfoViewHolder(inflater.inflate(R.layout.your_rep_area_item,parent,false));
            case TYPE_TIERED_REWARDS_MODULE:
                return new TieredRewardsViewHolder(inflater.inflate(R.layout.event_rep_area_tiered_rewards,parent,false));
            case TYPE_TIERED_REWARDS_TICKET:
                return new MyRewardTicketsViewHolder(inflater.inflate(R.layout.rep_area_tickets_item,parent,false));
            // getItemViewType returns only the ids listed above, so this branch is not reached for
            // models this adapter maps.
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Each holder subclass casts nothing; it receives the model and position and does all its
        // own parsing on every bind.
        holder.setContent(eventModules.get(position),position);
    }

    @Override
    public int getItemViewType(int position) {
        // A switch on a String throws NullPointerException if getType() returns null.
        switch (eventModules.get(position).getType()){
            case CAROUSEL:
                return TYPE_CAROUSEL;
            case LEADERBOARD:
                return TYPE_LEADERBOARD;
            case REWARDS:
                return TYPE_REWARDS;
            case SHARE_EVENTS:
                return TYPE_SHARE_EVENT;
            case SINGLE:
                return TYPE_SINGLE;
            case URL_MODULE:
                return TYPE_URL_MODULE;
            case REQUEST_APPROVAL:
                return TYPE_REQUEST_APPROVAL;
            case STATS:
                return TYPE_STATS;
            case TIERED_REWARDS_MODULE:
                return TYPE_TIERED_REWARDS_MODULE;
            case TIERED_REWARDS_TICKET:
                return TYPE_TIERED_REWARDS_TICKET;
            // The base getItemViewType returns 0, which equals TYPE_STATS, so an unknown type
            // string is bound as a stats row.
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        return eventModules.size();
    }


    /**
     * Shows a horizontal carousel of news, rep-able events or brands, and implements the carousel
     * callbacks so the inner adapter's clicks come back here.
     */
    class CarouselViewHolder extends BaseViewHolder implements DiscoverAdaptersListener.DiscoverCarouselListener {
        private TextView txt_title;
        private Button btn_see_more;
        private DiscoverCarouselAdapter adapter;
        private RecyclerView re_news_container;

        CarouselViewHolder(View itemView) {
            super(itemView);
            txt_title=itemView.findViewById(R.id.txt_title);
            re_news_container=itemView.findViewById(R.id.re_news_container);
            btn_see_more=itemView.findViewById(R.id.btn_see_more);
            LinearLayoutManager layoutManager=new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            re_news_container.setLayoutManager(layoutManager);
        }

        @Override
        public void setContent(EventRepAreaModel model, int position) {
            super.setContent(model, position);
            List<DiscoverCarouselModel> discoverNewsList=new ArrayList<>();
            txt_title.setText(model.getTitle());
            // Entries that fail to parse are logged and skipped, so the carousel can hold fewer
            // items than the JSON array.
            JSONArray jsonArray=model.getInfo();
            for (int i=0;i<jsonArray.length();i++) {
                try {
                    DiscoverCarouselModel carouselModel=new DiscoverCarouselModel(jsonArray.getJSONObject(i));
                    // Marks each item as shown inside the rep area, a flag that
                    // DiscoverCarouselAdapter can read.
                    carouselModel.isRepArea=true;
                    discoverNewsList.add(carouselModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A new inner adapter is made on each bind, so a recycled holder shows the current
            // model's items and not the previous ones.
            adapter=new DiscoverCarouselAdapter(discoverNewsList,context, this);
            re_news_container.setAdapter(adapter);

            // See more appears only when there are more than 15 items and every one is a
            // repableEvent. For example 16 repable events show it, while 16 items with one news
            // entry hide it. An empty list passes the type check but fails the size check, so the
            // button is hidden.
            if (checkAllItemsRepEvents(discoverNewsList) && discoverNewsList.size() >15)
                btn_see_more.setVisibility(View.VISIBLE);
            else
                btn_see_more.setVisibility(View.GONE);

            btn_see_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buildCategoriesObject();
                }
            });

        }

        /**
         * Builds the JSON category descriptor for the full "Events you can rep" list and passes it
         * to the listener as a string.
         */
        private void buildCategoriesObject() {
            try {
                JSONObject catObj = new JSONObject();
                JSONObject filtersObj = new JSONObject();
                catObj.put("title", "Events you can rep");
                catObj.put("image", "");
                filtersObj.put("order", "date");
                // Filter values sent as numbers: dupeFilter 1 and reps 1, with results ordered by
                // date.
                filtersObj.put("dupeFilter", 1);
                filtersObj.put("reps", 1);
                catObj.put("filters", filtersObj);
                listener.openEventsYouCanRepCategory(catObj.toString());
            }catch (Exception e){e.printStackTrace();}
        }

        /**
         * Compares types ignoring case and returns true on an empty list, since the loop never
         * runs.
         */
        private boolean checkAllItemsRepEvents(List<DiscoverCarouselModel> discoverNewsList){
            for (int i=0;i<discoverNewsList.size();i++){
                if (!discoverNewsList.get(i).getmType().equalsIgnoreCase("repableEvent")) return false;
            }
            return true;
        }

        @Override
        public void carouselItemClicked(DiscoverCarouselModel discoverNewsModel) {
            // Types other than news, repableEvent and brand are ignored. A null type throws here.
            switch (discoverNewsModel.getmType()){
                case "news":
                    // Adds the user id as a skrep query parameter, e.g. id 42 gives the item URL
                    // followed by ?skrep=42, and shares that text.
                    String link=discoverNewsModel.getmUrl()+"?skrep="+userId;
                    ShareUtils.shareMessage(context,link);
                    break;
                case "repableEvent":
                    listener.eventRepAreaClicked(discoverNewsModel.getmId(),discoverNewsModel.getmName());
                    break;
                // Brand clicks forward the share link and image along with id and name so the
                // brand page can be opened without loading them again.
                case "brand":
                    listener.brandRepAreaClicked(discoverNewsModel.getmId(),discoverNewsModel.getmName(),
                            discoverNewsModel.getBrandShareLink(),discoverNewsModel.getBrandImageUrl());
            }
        }

        @Override
        public void shareBrandClicked(DiscoverCarouselModel discoverNewsModel) {
            String brandId=discoverNewsModel.getmId();
            ShareUtils.shareArtistBrand(context,false,brandId, userId);
        }

        @Override
        public void goingToClicked(DiscoverCarouselModel discoverNewsModel) {
            listener.goingToEventClicked(discoverNewsModel);
        }

        /**
         * No action is taken when the going-to request has no connection.
         */
        @Override
        public void goingToNoConnection() {

        }

        private String getImageUrl(JSONObject imageObj){
            String url="";
            try{
                url=imageObj.getString("default");
            }catch (Exception e){
            }
            return url;
        }

    }

    /**
     * Shows a leaderboard pager with the people page and an optional prizes page, plus the current
     * user's place and points from the model's my-info object.
     */
    class LeaderboardViewHolder extends BaseViewHolder{
        private TextView txt_title, txt_subtitle, txt_your_place,txt_total_points;
        private CustomViewPager view_pager;
        private LeaderboardPagerAdapter pagerAdapter;
        private ImageView img_avatar;
        private TabLayout tab_layout;

        LeaderboardViewHolder(View itemView) {
            super(itemView);
            view_pager=itemView.findViewById(R.id.view_pager);
            tab_layout=itemView.findViewById(R.id.tab_layout);
            img_avatar=itemView.findViewById(R.id.img_avatar);
            txt_your_place=itemView.findViewById(R.id.txt_your_place);
            txt_total_points=itemView.findViewById(R.id.txt_total_points);
            txt_title=itemView.findViewById(R.id.txt_title);
            txt_subtitle=itemView.findViewById(R.id.txt_subtitle);
        }

        @Override
        public void setContent(EventRepAreaModel model, int position) {
            super.setContent(model, position);
            txt_title.setText(model.getTitle());
            txt_subtitle.setText(model.getSubtitle());
            // Fragments are created anew on each bind and shown through the fragment manager
            // passed to the adapter.
            List<Fragment> fragmentList=new ArrayList<>();
            fragmentList.add(LeaderboardFragment.newInstance(model.getPeople()));
            // The prizes page is added only when the prizes array is non-empty, which leaves one
            // page otherwise.
            if (model.getPrizes().length()>0)
                fragmentList.add(RepPrizesFragment.newInstance(model.getPrizes()));
            pagerAdapter=new LeaderboardPagerAdapter(fragmentManager, fragmentList, context);
            tab_layout.setSelectedTabIndicatorColor(context.getResources().getColor(R.color.galmelio_teal));
            tab_layout.setTabTextColors(context.getResources().getColor(R.color.grey),context.getResources().getColor(R.color.galmelio_teal));
            view_pager.setAdapter(pagerAdapter);
            view_pager.measure(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            tab_layout.setupWithViewPager(view_pager);
            // Tabs are shown only when there are two pages to switch between.
            tab_layout.setVisibility(fragmentList.size()>1?View.VISIBLE:View.GONE);
            // The listener loads the avatar into the view; this holder only supplies the
            // ImageView.
            listener.getProfilePicture(img_avatar);

            try {
                // A position of "0" means not ranked. Otherwise the number gets an ordinal suffix,
                // e.g. "3" becomes "3rd" and "12" becomes "12th".
                if (!model.getMyInfo().getString("position").equals("0"))
                    txt_your_place.setText(String.format("%s%s",model.getMyInfo().getString("position"),appendPositionSuffix(Integer.parseInt(model.getMyInfo().getString("position")))));
                else
                    txt_your_place.setText(context.getResources().getString(R.string.not_ranked));
                // If reading or parsing the position throws, this line is skipped and the points
                // text keeps its previous value.
                txt_total_points.setText(model.getMyInfo().getString("points")+" pts");
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * Lists rewards vertically below an HTML-formatted title and subtitle.
     */
    class RewardsViewHolder extends BaseViewHolder {
        private EventRepAreaRewardsAdapter adapter;
        private RecyclerView re_rewards;
        private List<EventRepAreaRewardsModel> rewardsList=new ArrayList<>();
        private TextView txt_title, txt_subtitle;

        RewardsViewHolder(View itemView) {
            super(itemView);
            re_rewards=itemView.findViewById(R.id.re_rewards);
            LinearLayoutManager layoutManager=new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            re_rewards.setLayoutManager(layoutManager);
            txt_title=itemView.findViewById(R.id.txt_title);
            txt_subtitle=itemView.findViewById(R.id.txt_subtitle);
        }

        @Override
        public void setContent(EventRepAreaModel model, int position) {
            txt_title.setText(Html.fromHtml(model.getTitle()));
            txt_subtitle.setText(Html.fromHtml(model.getSubtitle()));
            // The rewards list is filled and the adapter attached only on this holder's first
            // bind; later binds update just the two texts.
            if (re_rewards.getAdapter()==null){
                for (int i=0;i<model.getInfo().length();i++){
                    try {
                        rewardsList.add(new EventRepAreaRewardsModel(model.getInfo().getJSONObject(i)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                adapter=new EventRepAreaRewardsAdapter(context,rewardsList);
                re_rewards.setAdapter(adapter);
            }
        }
    }

    /**
     * Shows the share-this-event card built from the first object of the info array, with its
     * stats in a horizontal list.
     */
    class ShareEventsViewHolder extends BaseViewHolder {
        private TextView txt_title, txt_subtitle;
        private Button btn_share_event, btn_points;
        private RepAreaShareItemModel shareItemModel;
        private CarouselStatsAdapter adapter;
        private RecyclerView re_stats;

        ShareEventsViewHolder(View itemView) {
            super(itemView);
            txt_title=itemView.findViewById(R.id.txt_title);
            txt_subtitle=itemView.findViewById(R.id.txt_subtitle);
            btn_share_event=itemView.findViewById(R.id.btn_share_event);
            btn_points=itemView.findViewById(R.id.btn_points);
            re_stats=itemView.findViewById(R.id.re_stats);
            LinearLayoutManager layoutManager=new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            re_stats.setLayoutManager(layoutManager);
        }

        @Override
        public void setContent(EventRepAreaModel content, int position) {
            try {
                // If the first info object is missing or fails to parse, the bind stops here and
                // the views keep whatever they showed before.
                shareItemModel=new RepAreaShareItemModel(content.getInfo().getJSONObject(0));
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            // With zero points per share the points button is hidden and the share button gets the
            // teal rounded background. Nothing here restores either for a later model with points.
            if (shareItemModel.getPointsPerShare()==0){
                btn_share_event.setBackground(ContextCompat.getDrawable(context,R.drawable.rounded_corners_teal));
                btn_points.setVisibility(View.GONE);
            }

            txt_title.setText(shareItemModel.getTitle());
            txt_subtitle.setText(content.getSubtitle());
            // The listener captures this bind's model, so a click shares the event currently shown
            // by the holder.
            btn_share_event.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String eventId=content.getEventId();
                    ShareUtils.shareEvent(context,eventId, userId);
                }
            });

            // Stats are parsed and the adapter set only on the first bind. A parse error stops the
            // loop, keeping the stats read up to that point.
            if (re_stats.getAdapter()==null){
                List<RepAreaStatsModel> statsModelList=new ArrayList<>();
                try {
                    JSONArray jsonArray=content.getInfo().getJSONObject(0).getJSONArray("stats");
                    for (int i=0;i<jsonArray.length();i++){
                        statsModelList.add(new RepAreaStatsModel(jsonArray.getJSONObject(i)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adapter=new CarouselStatsAdapter(context,statsModelList);
                re_stats.setAdapter(adapter);
            }

        }
    }

    /**
     * Shows a single image card with a large title.
     */
    class SingleEventViewHolder extends BaseViewHolder {
        private ImageView img_main;
        private TextView txt_chosen_title;

        SingleEventViewHolder(View itemView) {
            super(itemView);
            txt_chosen_title=itemView.findViewById(R.id.txt_title);
            img_main=itemView.findViewById(R.id.img_main);
        }

        @Override
        public void setContent(EventRepAreaModel model, int position) {
            txt_chosen_title.setText(model.getTitle());
            txt_chosen_title.setVisibility(View.VISIBLE);
            // The size is in scaled pixels, the default unit of TextView.setTextSize(float).
            txt_chosen_title.setTextSize(22);
            // getPlaceholder() runs while the options are built, so its margin change is applied
            // on every bind, not only when the image fails to load.
            RequestOptions requestOptions=new RequestOptions()
                    .placeholder(context.getResources().getDrawable(R.drawable.ic_galmelio_placeholder))
                    .error(getPlaceholder())
                    .centerCrop();
            Glide.with(context)
                    .load("https://upload.wikimedia.org/wikipedia/commons/3/37/R%C3%A4ikk%C3%B6nen_Ferrari_SF71H_Testing_Barcelona.jpg")
                    .apply(requestOptions)
                    .into(img_main);
        }

        /**
         * Sets 10 pixel top and bottom margins on the image and returns the placeholder drawable
         * that is used as the error image.
         */
        private Drawable getPlaceholder(){
            ViewGroup.MarginLayoutParams marginLayoutParams=(ViewGroup.MarginLayoutParams)img_main.getLayoutParams();
            marginLayoutParams.setMargins(0,10,0,10);
            img_main.setLayoutParams(marginLayoutParams);
            return context.getResources().getDrawable(R.drawable.ic_galmelio_placeholder);
        }
    }

    /**
     * Shows a request approval card whose button asks the server for manual approval of the event.
     */
    class RequestApprovalViewHolder extends BaseViewHolder {
        private TextView txt_title, txt_body;
        private Button btn_request_approval;

        RequestApprovalViewHolder(View itemView) {
            super(itemView);
            txt_body=itemView.findViewById(R.id.txt_body);
            txt_title=itemView.findViewById(R.id.txt_title);
            btn_request_approval=itemView.findViewById(R.id.btn_request_approval);
        }

        @Override
        public void setContent(EventRepAreaModel content, int position) {
            txt_title.setText(content.getTitle());
            txt_body.setText(Html.fromHtml(content.getBodyText()));
            // An already pending request shows the button dimmed to half opacity with the
            // requested label.
            if (content.getPendingApproval()){
                btn_request_approval.setClickable(false);
                btn_request_approval.setAlpha(0.5f);
                btn_request_approval.setText(R.string.approval_requested);
            }

            btn_request_approval.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On success the same dimmed, non-clickable state is applied that a pending
                    // model shows on bind.
                    ApiService.getInstance(context).requestManualApproval(content.getEventId(), new VolleySingletonListener<JSONObject>() {
                        @Override
                        public void onResult(JSONObject result) {
                            Log.d("REQUEST APP",result.toString());
                            btn_request_approval.setClickable(false);
                            btn_request_approval.setAlpha(0.5f);
                            btn_request_approval.setText(R.string.approval_requested);
                        }
                    }, new VolleySingletonErrorListener() {
                        @Override
                        public void onErrorResult(VolleyError error) {
                            Log.d("ERROR",error.getMessage()+" ");
                            // The error message goes to the listener's single-button dialog. A
                            // trailing space is appended, so a null message shows as "null ".
                            listener.showSingleButtonDialog(error.getMessage()+" ","Error");
                        }
                    });
                }
            });
            // setOnClickListener makes the view clickable again, so this line runs after it to
            // keep a pending button non-clickable.
            btn_request_approval.setClickable(!content.getPendingApproval());
        }
    }

    /**
     * Uses the request approval layout to show a title, HTML body and a button that opens the
     * model's URL.
     */
    private class UrlModuleViewHolder extends BaseViewHolder{
        private TextView txt_title, txt_body, txt_info;
        private Button btn_request_approval;
        
        UrlModuleViewHolder(View itemView) {
            super(itemView);
            txt_body=itemView.findViewById(R.id.txt_body);
            txt_title=itemView.findViewById(R.id.txt_title);
            txt_info=itemView.findViewById(R.id.txt_info);
            btn_request_approval=itemView.findViewById(R.id.btn_request_approval);
        }

        @Override
        public void setContent(EventRepAreaModel content, int position) {
            // The shared layout's info text has no use in this module and is hidden.
            txt_info.setVisibility(View.GONE);
            txt_title.setText(content.getTitle());
            txt_body.setText(Html.fromHtml(content.getBodyText()));
            // The button label repeats the module title.
            btn_request_approval.setText(content.getTitle());
            btn_request_approval.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the URL in a Custom Tab using the context given to the adapter.
                    new CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(content.getUrl()));
                }
            });

        }

    }

    /**
     * Lists reward tiers vertically and passes the user's points to the tier adapter.
     */
    private class TieredRewardsViewHolder extends BaseViewHolder{
        private RecyclerView re_tiered_rewards;
        private List<TieredRewardsModel> tieredRewardsList=new ArrayList<>();
        private EventRepAreaTieredRewardsAdapter adapter;
        private TextView txt_rep_info_label, txt_subtitle;

        TieredRewardsViewHolder(View itemView) {
            super(itemView);
            txt_rep_info_label=itemView.findViewById(R.id.txt_rep_info_label);
            txt_subtitle=itemView.findViewById(R.id.txt_subtitle);
            re_tiered_rewards=itemView.findViewById(R.id.re_tiered_rewards);
            LinearLayoutManager layoutManager=new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            re_tiered_rewards.setLayoutManager(layoutManager);
        }

        @Override
        public void setContent(EventRepAreaModel model, int position) {
            txt_rep_info_label.setText(model.getTitle());
            txt_subtitle.setText(model.getSubtitle());

            // The list is cleared and refilled on each bind. The adapter keeps this same list
            // object, so notifyDataSetChanged shows the new entries.
            tieredRewardsList.clear();
            for (int i=0;i<model.getInfo().length();i++){
                try {
                    tieredRewardsList.add(new TieredRewardsModel(model.getInfo().getJSONObject(i)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (re_tiered_rewards.getAdapter()==null){
                // The points value is passed only here, when the adapter is first created. Later
                // binds refresh only the tier list.
                adapter=new EventRepAreaTieredRewardsAdapter(context,tieredRewardsList,model.getYourPoints());
                re_tiered_rewards.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows the user's rep stats in a two-column grid under a title and an optional subtitle.
     */
    class YourInfoViewHolder extends BaseViewHolder{
        private RecyclerView re_info_items;
        private TextView txt_rep_info_label, txt_subtitle;
        private RepAreaInfoAdapter adapter;

        YourInfoViewHolder(View itemView) {
            super(itemView);
            re_info_items=itemView.findViewById(R.id.re_info_items);
            txt_rep_info_label=itemView.findViewById(R.id.txt_rep_info_label);
            txt_subtitle=itemView.findViewById(R.id.txt_subtitle);
        }

        @Override
        public void setContent(EventRepAreaModel model, int position) {
            super.setContent(model, position);
            txt_rep_info_label.setText(model.getTitle());
            // An empty subtitle hides the view. A null subtitle throws on this call.
            if (!model.getSubtitle().equals("")) {
                txt_subtitle.setVisibility(View.VISIBLE);
                // A subtitle that contains "help" gets that word underlined and becomes a link to
                // the support pages.
                if (model.getSubtitle().contains("help")) {
                    setSubtitleIfContainsHelp(model.getSubtitle());
                } else {
                    // Clears any help link left on a recycled holder from an earlier bind.
                    txt_subtitle.setOnClickListener(null);
                    txt_subtitle.setText(Html.fromHtml(model.getSubtitle()));
                }
            }else
                txt_subtitle.setVisibility(View.GONE);

            // A new layout manager and adapter are set on every bind, so the grid always reflects
            // the current model.
            GridLayoutManager layoutManager=new GridLayoutManager(context,2);
            re_info_items.setLayoutManager(layoutManager);
            List<MyRepInfoModel> repInfoList=new ArrayList<>();
            for (int i=0;i<model.getInfo().length();i++){
                try {
                    repInfoList.add(new MyRepInfoModel(model.getInfo().getJSONObject(i)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            adapter=new RepAreaInfoAdapter(context,repInfoList,infoListener);
            re_info_items.setAdapter(adapter);
        }

        /**
         * Underlines the first "help" by rebuilding the text around it. Only the text up to a
         * second "help" is kept.
         */
        private void setSubtitleIfContainsHelp(String subtitle){
            try {
                // split removes trailing empty strings, so "Need help" gives only one part.
                // strings[1] then throws, and the catch shows the subtitle as plain text without
                // HTML parsing.
                String[] strings = subtitle.split("help");
                String text = strings[0] + "<u>help</u>" + strings[1];
                txt_subtitle.setText(Html.fromHtml(text));
            }catch (Exception e){
                txt_subtitle.setText(subtitle);
            }
            // The link is attached even when the underline fails, so the subtitle still opens the
            // support page.
            txt_subtitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomTabsIntent customTabsIntent=new CustomTabsIntent.Builder().build();
                    customTabsIntent.launchUrl(context, Uri.parse("https://support.example/hc/en-us/categories/reps-help"));
                }
            });
        }
    }

    /**
     * Shows reward tickets in a ViewPager with an "n of m" counter above it.
     */
    private class MyRewardTicketsViewHolder extends BaseViewHolder{
        private List<TieredRewardsPrizeBarcodeModel> tieredRewardsList=new ArrayList<>();
        private TextView txt_title, txt_subtitle, txt_number_tickets;
        private ViewPager pager_rewards;
        private EventRepAreaTieredPrizesPagerAdapter adapter;

        MyRewardTicketsViewHolder(View itemView) {
            super(itemView);
            txt_title=itemView.findViewById(R.id.txt_title);
            txt_subtitle=itemView.findViewById(R.id.txt_subtitle);
            txt_number_tickets=itemView.findViewById(R.id.txt_number_tickets);
            pager_rewards=itemView.findViewById(R.id.pager_rewards);
        }

        @Override
        public void setContent(EventRepAreaModel model, int position) {
            txt_title.setText(model.getTitle());
            txt_subtitle.setText(model.getSubtitle());
            // Tickets are parsed only while the list is empty, so the first bind with entries
            // fixes the content for this holder.
            if (tieredRewardsList.isEmpty()) {
                for (int i = 0; i < model.getInfo().length(); i++) {
                    try {
                        tieredRewardsList.add(new TieredRewardsPrizeBarcodeModel(model.getInfo().getJSONObject(i)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // The adapter and page listener are set once per holder, so page listeners do not pile
            // up on rebinding.
            if (adapter==null) {
                adapter = new EventRepAreaTieredPrizesPagerAdapter(tieredRewardsList, context);
                pager_rewards.setClipToPadding(false);
                pager_rewards.setAdapter(adapter);
                pager_rewards.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Page positions start at 0, so while scrolling on the first of three
                        // pages the counter reads "1 of 3". Nothing sets the text before the first
                        // scroll.
                        txt_number_tickets.setText(String.format("%d of %d", position + 1, adapter.getCount()));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }
                });
            }
        }
    }



    // Ordinal suffix for a leaderboard position: 1st, 2nd, 3rd, 11th, 12th, 13th, 21st...
    private String appendPositionSuffix(int position){
        // Worked example: 112 gives j=2 and k=12, so the nd branch is skipped and the result is
        // "th". 22 gives j=2 and k=22, so the result is "nd".
        int j=position%10;
        int k=position%100;
        // Values 11 to 13 in each hundred are excluded, because their last two digits take "th"
        // despite the last digit.
        if ((j==1)&&(k!=11)){
            return "st";
        }
        if (j==2&&(k!=12)){
            return "nd";
        }
        if (j==3&&(k!=13)){
            return "rd";
        }
        else {
            return "th";
        }
    }

}
