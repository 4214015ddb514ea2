/*
 * First walkthrough page: it applies fonts to two text views and a button. Tapping the button
 * slides all three out to the left with one shared animation. When that animation ends, it asks
 * the host WalkthroughActivity to show the second page.
 */
package com.galmelio.androidapps.galmelio.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.AnimUtil;
import com.galmelio.androidapps.galmelio.assets.FontClass;
import com.galmelio.androidapps.galmelio.refactoring.activities.WalkthroughActivity;

public class WalkthroughOne extends Fragment {

    private TextView txt_make_the_most, txt_well_bring_you;
    private Button btn_lets_go;

    public WalkthroughOne() {
        // Required empty public constructor
    }

    public static WalkthroughOne newInstance() {
        return new WalkthroughOne();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_walkthrough_one, container, false);
        setupTextViews(view);
        setupButtons(view);
        return view;
    }

    private void setupTextViews(View view) {
        txt_make_the_most = (TextView)view.findViewById(R.id.txt_make_the_most);
        txt_well_bring_you = (TextView)view.findViewById(R.id.txt_well_bring_you);
        // getActivity is called from onCreateView, while the fragment is attached, so the fonts
        // get a live context.
        txt_make_the_most.setTypeface(FontClass.getOpenSansRegular(getActivity()));
        txt_well_bring_you.setTypeface(FontClass.getOpenSansLight(getActivity()));
    }

    private void setupButtons(View view) {
        btn_lets_go = (Button)view.findViewById(R.id.btn_lets_go);
        btn_lets_go.setTypeface(FontClass.getOpenSansRegular(getActivity()));
        btn_lets_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A single Animation instance is started on all three views below. Its listener
                // lives on that instance, so the page change depends on this animation's end
                // callback.
                Animation slide_out_left = AnimUtil.getSlideOutLeft(getActivity());
                slide_out_left.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        ((WalkthroughActivity)getActivity()).setFragmentTwo();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                txt_well_bring_you.startAnimation(slide_out_left);
                txt_make_the_most.startAnimation(slide_out_left);
                btn_lets_go.startAnimation(slide_out_left);
            }
        });
    }
}
