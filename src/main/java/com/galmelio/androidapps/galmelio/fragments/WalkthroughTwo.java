/*
 * The host must be a WalkthroughActivity: onCreate keeps it in a field, and the permission
 * callbacks report back through it. Each stage starts from the end callback of the previous
 * animation. A 200 ms delay is posted before the move-down and again before the permission
 * request.
 */
package com.galmelio.androidapps.galmelio.fragments;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.anthonycr.grant.PermissionsManager;
import com.anthonycr.grant.PermissionsResultAction;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.AnimUtil;
import com.galmelio.androidapps.galmelio.assets.FontClass;
import com.galmelio.androidapps.galmelio.refactoring.activities.WalkthroughActivity;

/**
 * Second walkthrough page. Its steps run in a chain: the text slides in, one line then moves down,
 * and last the location permissions are requested.
 */
public class WalkthroughTwo extends Fragment {

    private TextView txt_we_need_to_know, txt_get_cracking;
    /**
     * Cached in onCreate so the permission callbacks can reach the host without calling
     * getActivity again; they skip the call when this is null.
     */
    private WalkthroughActivity activity;

    public WalkthroughTwo() {
        // Required empty public constructor
    }

    public static WalkthroughTwo newInstance() {
        return new WalkthroughTwo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException for hosts that are not WalkthroughActivity; a null
        // getActivity result stays null.
        activity = (WalkthroughActivity)getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_walkthrough_two, container, false);
        setupTextViews(view);
        // Started before the view is returned; one slide-in instance drives both text views, and
        // its end callback begins the chain.
        startEntranceAnim();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    private void setupTextViews(View view) {
        txt_we_need_to_know = view.findViewById(R.id.txt_we_need_to_know);
        txt_get_cracking = view.findViewById(R.id.txt_get_cracking);
        txt_we_need_to_know.setTypeface(FontClass.getOpenSansRegular(getActivity()));
        txt_get_cracking.setTypeface(FontClass.getOpenSansLight(getActivity()));
    }

    private void startEntranceAnim() {
        Animation slide_in_right = AnimUtil.getSlideInRight(getActivity());
        slide_in_right.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Both lines are set VISIBLE only after the slide-in ends, and the move-down
                // follows 200 ms later.
                txt_get_cracking.setVisibility(View.VISIBLE);
                txt_we_need_to_know.setVisibility(View.VISIBLE);
                // The no-argument Handler binds to the looper of the current thread; this callback
                // runs on the main thread, so the delayed run happens there too.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startTransitionAnim();
                    }
                }, 200);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        txt_we_need_to_know.startAnimation(slide_in_right);
        txt_get_cracking.startAnimation(slide_in_right);
    }
    private void startTransitionAnim() {
        // Only txt_get_cracking moves down; the permission step waits for this animation to end.
        Animation loginMoveDown = AnimUtil.getLoginMoveDown(getActivity());
        loginMoveDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startPermissionRequest();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        txt_get_cracking.startAnimation(loginMoveDown);
    }

    private void startPermissionRequest() {
        // Posted to the main looper with a further 200 ms delay, so the request starts after the
        // move-down has settled.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The request covers coarse and fine location. The result goes
                // to handlePermissionGranted or handlePermissionDenied on the host.
                PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, new PermissionsResultAction() {
                    @Override
                    public void onGranted() {
                        // Guards against a null host captured in onCreate; the same check is made
                        // before reporting a denial.
                        if (activity != null)
                            activity.handlePermissionGranted();
                    }

                    @Override
                    public void onDenied(String permission) {
                        if (activity != null)
                            activity.handlePermissionDenied();
                    }
                });
            }
        }, 200);
    }
}
