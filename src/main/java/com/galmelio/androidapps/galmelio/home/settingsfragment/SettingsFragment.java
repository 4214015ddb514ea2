/*
 * Runs the settings screen: four push-alert switches kept in step with the server, a device-only
 * tracking switch, and rows that open help, terms, the store page or the website, or hand off to
 * the host for attributions, payment cards and logout. On attach the server's preferences are
 * requested; the answer is stored in BaseActivity.prefs and then shown on the switches. Flipping
 * an alert switch sends just that one setting. The fetch is cancelled in onStop and asked for
 * again in onStart if its answer had not yet come.
 */
package com.galmelio.androidapps.galmelio.home.settingsfragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.dialogs.ResponseDialogListener;
import com.galmelio.androidapps.galmelio.home.FragmentInteractionListener;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener;
import com.galmelio.androidapps.galmelio.service.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, SettingsFragmentContract.View {

    private final String TAG = SettingsFragment.class.getSimpleName();
    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    private Context context;
    /**
     * Fetch in flight for the server preferences, held so onStop can cancel it; null once
     * cancelled.
     */
    private Request mApiRequestGetFrefs;
    /**
     * True when onStop cancelled the fetch before its answer arrived, telling onStart to start it
     * again.
     */
    private boolean mGetFrefsCancelled;
    private FragmentInteractionListener fragmentInteractionListener;
    private SettingsFragmentContract.Presenter presenter;

    private LinearLayout ll_manage_payment_cards;
    private LinearLayout ll_report_bug;
    private LinearLayout ll_logout;
    private LinearLayout ll_rate_app;
    private LinearLayout ll_terms;
    private LinearLayout ll_attributions;
    private LinearLayout ll_visit_galmelio;
    private Switch switch_tracked_artist_alert;
    private Switch switch_tracked_brand_alert;
    private Switch switch_friend_activity;
    private Switch switch_onsale_reminder;
    private Switch switch_track_me;


    public SettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.fragmentInteractionListener = (FragmentInteractionListener) context;
        ((HomeActivity) requireActivity()).setupPreferences();
        // The fetch starts on attach, before any view exists, so it can run while onCreateView
        // builds the layout.
        getSettings();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        setupLayouts(view);
        // Switch states are loaded from stored prefs before setupListeners makes this fragment
        // their listener, so loading them does not fire onCheckedChanged and send each value back
        // to the server.
        updateToggles();
        setupListeners(view);
        // The host's toolbar and drawer are set up for this screen: nav bar, menu icon and title
        // shown, drawer unlocked, map, search and edit icons hidden.
        fragmentInteractionListener.showNavBar();
        fragmentInteractionListener.showMenuIcon();
        fragmentInteractionListener.unlockDrawer();
        fragmentInteractionListener.hideMapIcon(View.GONE, true);
        fragmentInteractionListener.hideSearchIcon(View.GONE, true);
        fragmentInteractionListener.hideSpacerLayout(View.GONE);
        fragmentInteractionListener.showTitleText();
        fragmentInteractionListener.toggleEditIcon(View.GONE);
        fragmentInteractionListener.changeTitle(getString(R.string.home_settings));
        fragmentInteractionListener.toggleRightSpacerLayout(true);
        fragmentInteractionListener.hideQuestionMarkSpacer();

        presenter = new SettingsFragmentPresenter(this);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fetch that onStop cancelled before its answer came is asked for again.
        if (mGetFrefsCancelled) {
            mGetFrefsCancelled = false;
            getSettings();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(mApiRequestGetFrefs != null){
            // hasHadResponseDelivered is false only while the request is still pending, so a fetch
            // that already finished is not repeated on the next start.
            mGetFrefsCancelled = !mApiRequestGetFrefs.hasHadResponseDelivered();
            mApiRequestGetFrefs.cancel();
            mApiRequestGetFrefs = null;
        }
    }

    @Override
    public void onClick(View v) {

        // Only the website row sets this, and it is started after the switch; the help and terms
        // rows open in a Custom Tab instead, and the remaining rows call the host or the store
        // helper.
        Intent openIntent = null;

        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .build();
        switch (v.getId()){

            case R.id.ll_report_bug:
                openIntent = null;
                customTabsIntent.launchUrl(context, Uri.parse("https://www.Eventhub.example/help"));
                break;
            case R.id.ll_rate_app:
                openAppInPlayStore();
                break;
            case R.id.ll_terms:
                openIntent = null;
                customTabsIntent.launchUrl(context, Uri.parse("https://www.eventhub.example/terms/"));
                break;
            case R.id.ll_attributions:

                fragmentInteractionListener.attributionsClicked();

                break;
            case R.id.ll_visit_galmelio:
                openIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.eventhub.example/"));
                break;
            case R.id.ll_logout:

                BaseActivity.showResponseDialog(getResources().getString(R.string.dialog_logout_header), getResources().getString(R.string.dialog_logout_copy),
                getResources().getString(R.string.dialog_response_positive_btn), getResources().getString(R.string.dialog_response_negative_btn), new ResponseDialogListener() {
                    @Override
                    public void onResult(Boolean response) {
                        // Logout runs only when the dialog reports the positive button; the
                        // negative button does nothing.
                        if(response){
                            fragmentInteractionListener.logout();
                        }

                    }
                }, getActivity());

                break;
            case R.id.ll_manage_payment_cards:

                fragmentInteractionListener.managePaymentCards();

                break;
        }

        if(openIntent != null){
            startActivity(openIntent);
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()){

            case R.id.switch_tracked_artist_alert:
                //send to server
                saveSettings("artistAlertPush", isChecked ? 1 : 0);

                logAlertEvent("artistAlertPush", isChecked);
                break;
            case R.id.switch_tracked_brand_alert:
                //send to server
                saveSettings("brandAlertPush", isChecked ? 1 : 0);

                logAlertEvent("brandAlertPush", isChecked);
                break;
            case R.id.switch_friend_acticity_alert:
                //send to server
                saveSettings("friendAlertPush", isChecked ? 1 : 0);

                logAlertEvent("friendAlertPush", isChecked);
                break;
            case R.id.switch_onsale_reminders:
                //send to server
                saveSettings("onsaleAlertPush", isChecked ? 1 : 0);

                logAlertEvent("onsaleAlertPush", isChecked);
                break;

            case R.id.switch_track_me:

                // The tracking choice is only saved on the device under "track_me"; unlike the
                // four alerts it is never sent to the server.
                BaseActivity.prefs.edit().putBoolean("track_me", isChecked).apply();

                break;

        }

    }

    private void logAlertEvent(String event, boolean isChecked) {

    }

    /**
     * Sends one setting. Local prefs are written once the server accepts it, and getSettings also
     * stores the server's values.
     */
    private void saveSettings(String setting, int val) {

        JSONObject params = new JSONObject();

        try {
            // The server key is the lowercased name while the local pref keeps the original case;
            // e.g. turning off the brand switch sends {"brandalertpush":0} and, once the server
            // answers, stores 0 under "brandAlertPush".
            params.put(setting.toLowerCase(), val);
        }
        catch (JSONException e){
            e.printStackTrace();
        }

        ApiService.getInstance(getContext()).saveUserPreferences(params, new VolleySingletonListener<JSONObject>() {
            @Override
            public void onResult(JSONObject object) {
                BaseActivity.prefs.edit().putInt(setting, val).apply();
                try {
                    JSONObject results = object.getJSONObject("results");

                }
                catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }, new VolleySingletonErrorListener() {
            @Override
            public void onErrorResult(VolleyError e) {
                // On failure nothing is stored locally, so the switch keeps its new position
                // though neither the server nor the prefs hold that value.
                e.printStackTrace();
            }
        });

    }

    private void getSettings() {

        // The returned request is kept so onStop can cancel it.
        mApiRequestGetFrefs = ApiService.getInstance(getContext()).getUserPreferences(new VolleySingletonListener<JSONObject>() {
            @Override
            public void onResult(JSONObject object) {

            try {
                JSONObject results = object.getJSONObject("results");
                // The answer must have the shape results.prefs; a missing level throws
                // JSONException, which is printed and leaves the prefs and switches unchanged.
                JSONObject prefs = results.getJSONObject("prefs");

                if(prefs != null) {
                    updateSettings(prefs);
                }
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
            }
        }, new VolleySingletonErrorListener() {
            // A failed fetch is ignored: stored prefs and switches stay as they were.
            @Override
            public void onErrorResult(VolleyError e) {

            }
        });
    }

    private void setupListeners(View view) {
        ll_manage_payment_cards.setOnClickListener(this);
        ll_report_bug.setOnClickListener(this);
        ll_rate_app.setOnClickListener(this);
        ll_terms.setOnClickListener(this);
        ll_attributions.setOnClickListener(this);
        ll_visit_galmelio.setOnClickListener(this);
        ll_logout.setOnClickListener(this);
        switch_tracked_artist_alert.setOnCheckedChangeListener(this);
        switch_tracked_brand_alert.setOnCheckedChangeListener(this);
        switch_friend_activity.setOnCheckedChangeListener(this);
        switch_onsale_reminder.setOnCheckedChangeListener(this);

        switch_track_me.setOnCheckedChangeListener(this);


    }

    private void setupLayouts(View view){

        ll_manage_payment_cards = view.findViewById(R.id.ll_manage_payment_cards);
        ll_report_bug = view.findViewById(R.id.ll_report_bug);
        ll_rate_app = view.findViewById(R.id.ll_rate_app);
        ll_terms = view.findViewById(R.id.ll_terms);
        ll_attributions = view.findViewById(R.id.ll_attributions);
        ll_visit_galmelio = view.findViewById(R.id.ll_visit_galmelio);
        ll_logout = view.findViewById(R.id.ll_logout);
        switch_tracked_artist_alert = view.findViewById(R.id.switch_tracked_artist_alert);
        switch_tracked_brand_alert = view.findViewById(R.id.switch_tracked_brand_alert);
        switch_friend_activity = view.findViewById(R.id.switch_friend_acticity_alert);
        switch_onsale_reminder = view.findViewById(R.id.switch_onsale_reminders);

        switch_track_me = view.findViewById(R.id.switch_track_me);
        // Set here, before setupListeners runs, so this does not trigger onCheckedChanged;
        // tracking counts as on when nothing has been stored.
        switch_track_me.setChecked(BaseActivity.prefs.getBoolean("track_me", true));

    }

    private void updateToggles() {

        // Only a stored 1 counts as on. Missing values default to off for the artist and on-sale
        // alerts and to on for the brand and friend alerts.
        switch_tracked_artist_alert.setChecked(BaseActivity.prefs.getInt("artistAlertPush", 0) == 1);
        switch_tracked_brand_alert.setChecked(BaseActivity.prefs.getInt("brandAlertPush", 1) == 1);
        switch_friend_activity.setChecked(BaseActivity.prefs.getInt("friendAlertPush", 1) == 1);
        switch_onsale_reminder.setChecked(BaseActivity.prefs.getInt("onsaleAlertPush", 0) == 1);

    }

    private void updateSettings(JSONObject prefs) throws JSONException {

            SharedPreferences.Editor editor = BaseActivity.prefs.edit();
            // Each value is read as a string and then parsed, so the server may send either "1" or
            // 1, since getString returns a number in its text form.
            editor.putInt("artistAlertPush", Integer.parseInt(prefs.getString("artistAlertPush")));
            editor.putInt("brandAlertPush", Integer.parseInt(prefs.getString("brandAlertPush")));
            editor.putInt("friendAlertPush", Integer.parseInt(prefs.getString("friendAlertPush")));
            editor.putInt("onsaleAlertPush", Integer.parseInt(prefs.getString("onsaleAlertPush")));

            // apply updates the in-memory prefs at once and writes to disk later, so updateToggles
            // below already reads the new values.
            editor.apply();

        // The server's own values are shown with the switches' listeners off, so they are not
        // sent back: such a send could reach the server after the user's next change and undo it.
        CompoundButton[] alerts = {switch_tracked_artist_alert, switch_tracked_brand_alert, switch_friend_activity, switch_onsale_reminder};
        for (CompoundButton alert : alerts) alert.setOnCheckedChangeListener(null);
        updateToggles();
        for (CompoundButton alert : alerts) alert.setOnCheckedChangeListener(this);
    }

    /*
     * Opens the app's store page, falling back to the web page when no store app is installed
     */
    private void openAppInPlayStore() {
        String appPackageName = getContext().getPackageName();
        try {
            // The market: link is handled by an installed store app; this app's own package name
            // identifies the page in both links.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

}
