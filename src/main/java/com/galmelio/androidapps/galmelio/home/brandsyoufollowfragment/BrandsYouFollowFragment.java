/*
 * Shows a vertical list of the brands the user follows. When the view is created it makes a
 * presenter, sets up the RecyclerView and sends a GET request built from the stored access token
 * and user id. The response's "results" array goes to the presenter. handleListAndSetAdapter turns
 * a list of BrandsModel into a new adapter on that list. The host activity must implement
 * FragmentInteractionListener, which shows and hides the loader and gives the Context for error
 * toasts. onAttach must run before onCreateView, because the context and listener it stores are
 * used during view creation.
 */
package com.galmelio.androidapps.galmelio.home.brandsyoufollowfragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.home.FragmentInteractionListener;
import com.galmelio.androidapps.galmelio.modal.BrandsModel;
import com.galmelio.androidapps.galmelio.networking.NetworkManager;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonTimeOutListener;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BrandsYouFollowFragment extends Fragment implements BrandsYouFollowFragmentContract.View {

    private BrandsYouFollowFragmentContract.Presenter presenter;

    private RecyclerView re_brands_you_follow;

    private FragmentInteractionListener fragmentInteractionListener;
    private BrandsYouFollowAdapter adapter;
    /**
     * Set in onAttach. It is null before attach and is used for both the layout manager and the
     * adapter.
     */
    private Context context;

    public static BrandsYouFollowFragment newInstance() {
        BrandsYouFollowFragment fragment = new BrandsYouFollowFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_brands_you_follow, container, false);
        // The presenter and the RecyclerView must exist before getTrackedBrands. The response
        // callback uses the presenter, and the later adapter is set on re_brands_you_follow.
        presenter = new BrandsYouFollowFragmentPresenter(this);
        setUpRecyclerView(view);
        getTrackedBrands();
        return view;
    }

    private void setUpRecyclerView(View view){
        re_brands_you_follow = (RecyclerView) view.findViewById(R.id.re_brands_you_follow);
        // Uses the context field, so this only works after onAttach has stored it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        re_brands_you_follow.setLayoutManager(linearLayoutManager);
    }

    private String getTrackedBrandsUrlString(){
        String urlString = "https://www.events.example/api/" + "v1/brands?api_key=YOUR_API_KEY";
        // If the preference keys are absent, their defaults are still sent as query values instead
        // of being left out.
        urlString = urlString + "&accesstoken=" + BaseActivity.prefs.getString("ACCESS_TOKEN", "");
        urlString = urlString + "&userid=" + String.valueOf(BaseActivity.prefs.getInt("USER_ID", 0));
        urlString = urlString + "&eventcnt=1";
        return urlString;
    }

    private void getTrackedBrands(){
        // Each of the three callbacks below dismisses the loader, so it is always hidden after
        // success, error or timeout.
        fragmentInteractionListener.showLoader();
        NetworkManager.getInstance().objectGetRequest(getTrackedBrandsUrlString(), new VolleySingletonListener<JSONObject>() {
            @Override
            public void onResult(JSONObject result) {
                fragmentInteractionListener.dismissLoader();
                // A missing "results" key or a failure inside the presenter is only printed. No
                // adapter is set, so the list stays empty with no message to the user.
                try {
                    JSONArray results = result.getJSONArray("results");
                    presenter.buildBrandsListFromJsonArray(results);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }, false, new VolleySingletonErrorListener() {
            @Override
            public void onErrorResult(VolleyError error) {
                fragmentInteractionListener.dismissLoader();
                Toast.makeText(fragmentInteractionListener.getContext(), "There was a network error", Toast.LENGTH_SHORT).show();
            }
        }, new VolleySingletonTimeOutListener() {
            @Override
            public void onTimeoutResult(Exception error) {
                fragmentInteractionListener.dismissLoader();
                Toast.makeText(fragmentInteractionListener.getContext(), "There was a network error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException if the host does not implement
        // FragmentInteractionListener.
        fragmentInteractionListener = (FragmentInteractionListener)context;
    }

    @Override
    public void handleListAndSetAdapter(List<BrandsModel> brandsModels) {
        // Each call builds a fresh adapter that replaces any earlier one, rather than updating it
        // in place.
        adapter = new BrandsYouFollowAdapter(context, brandsModels);
        re_brands_you_follow.setAdapter(adapter);
    }
}
