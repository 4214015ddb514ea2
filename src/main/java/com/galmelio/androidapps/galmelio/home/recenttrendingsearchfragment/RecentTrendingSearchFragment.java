/*
 * Shows the user's saved recent searches as a vertical list, read through a presenter when the
 * view is built, or a "no recents" text when there are none. The host activity, cast to
 * FragmentInteractionListener in onAttach, receives a tapped search: it switches to the search
 * screen with that term, hides the keyboard and fills the search bar with the same term.
 */
package com.galmelio.androidapps.galmelio.home.recenttrendingsearchfragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.home.FragmentInteractionListener;
import com.galmelio.androidapps.galmelio.modal.RecentSearchRealmObject;

import java.util.ArrayList;
import java.util.List;

public class RecentTrendingSearchFragment extends Fragment implements RecentTrendingSearchContract.View, RecentSearchesAdapterListener{

    private Context context;

    private RecentSearchesAdapter recentSearchesAdapter;
    private RecyclerView re_searches;
    private List<RecentSearchRealmObject> objects = new ArrayList<>();
    private FragmentInteractionListener fragmentInteractionListener;
    private RecentTrendingSearchContract.Presenter presenter;
    private TextView txt_no_recents;

    public RecentTrendingSearchFragment() {
        // Required empty public constructor
    }

    public static RecentTrendingSearchFragment newInstance() {
        RecentTrendingSearchFragment fragment = new RecentTrendingSearchFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_recent_trending_search, container, false);
        // The presenter must exist before setUpRecyclerView, which reads the saved searches
        // through it; setUpTextView must also run first, since the empty case uses txt_no_recents.
        presenter = new RecentTrendingSearchPresenter(this);

        setUpTextView(view);
        setUpRecyclerView(view);

        fragmentInteractionListener.showNavBar();



        return view;
    }

    private void setUpTextView(View view) {

        txt_no_recents = view.findViewById(R.id.txt_no_recents);

    }

    private void setUpRecyclerView(View view){

        re_searches = view.findViewById(R.id.re_searches);

        // context is the one saved in onAttach, which the fragment lifecycle runs before
        // onCreateView.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        re_searches.setLayoutManager(manager);


        objects = presenter.getRecentSearchFromRealm();

        if(!objects.isEmpty()){
            Log.d("PBK", "YO");
            Log.d("PBK", objects.get(0).getSearchTerm());
        }

        // With no saved searches no adapter is set, so the list stays blank and only the message
        // is shown; the message is only ever made visible here, so its starting visibility comes
        // from the layout.
        if(objects.isEmpty()){

            txt_no_recents.setVisibility(View.VISIBLE);

        }
        else{

            recentSearchesAdapter = new RecentSearchesAdapter(context, objects, this);
            re_searches.setAdapter(recentSearchesAdapter);

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Throws ClassCastException if the host activity does not implement
        // FragmentInteractionListener; onCreateView and the click handler both rely on this field
        // being set.
        this.fragmentInteractionListener = (FragmentInteractionListener) context;

        this.context = context;

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }


    @Override
    public void recentSearchItemClicked(RecentSearchRealmObject recentSearchObject) {

        // The search category "Events" is passed along with the tapped term, and that term is then
        // written into the search text bar.
        fragmentInteractionListener.setSearchFragment("Events", recentSearchObject.getSearchTerm());
        fragmentInteractionListener.dismissKeyboard();
        fragmentInteractionListener.setSearchTextBarFromRecentSearch(recentSearchObject.getSearchTerm());

    }
}
