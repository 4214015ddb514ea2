/*
 * Shows the pre-login screen: a Facebook login button, buttons that ask the host to switch to the
 * login or sign-up screen, and a link to the terms page. When the Facebook SDK reports success,
 * startFBLogin sends the current Facebook access token to the server's authenticate endpoint
 * through NetworkManager. A parsed response is saved to shared preferences by saveUserDetails, and
 * then HomeActivity is started. The host activity must implement LoginFragmentInteractionListener,
 * which supplies the logo, the loader and fragment switching. onActivityResult needs
 * callbackManager, which setupButtons creates during onCreateView.
 */
package com.galmelio.androidapps.galmelio.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.customview.TextViewDefaultFont;
import com.galmelio.androidapps.galmelio.databinding.FragmentPreLoginBinding;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.networking.NetworkManager;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonTimeOutListener;
import com.galmelio.androidapps.galmelio.refactoring.activities.LoginSignupActivity;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class PreLoginFragment extends Fragment {

    /**
     * View binding, valid from onCreateView until onDestroyView clears it.
     */
    private FragmentPreLoginBinding binding;

    /**
     * The host activity, cast in onAttach. It is used to show the logo, to show and hide the
     * loader, and to swap in the login or sign-up fragment.
     */
    LoginFragmentInteractionListener lognFragmentInteractionListener;

    TextViewDefaultFont txt_not_a_fb_user, txt_login_to_personalise;

    /**
     * Created in setupButtons. It receives the login results that onActivityResult forwards, so
     * the registered FacebookCallback can fire.
     */
    private CallbackManager callbackManager;

    /**
     * The attaching context, kept for launching the terms page in a Custom Tab.
     */
    private Context mContext;


    public static PreLoginFragment newInstance() {
        return new PreLoginFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Throws ClassCastException if the host does not implement
        // LoginFragmentInteractionListener.
        lognFragmentInteractionListener = (LoginFragmentInteractionListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentPreLoginBinding.inflate(inflater, container, false);

        View rootView = binding.getRoot();

        lognFragmentInteractionListener.showLogo();
        setupButtons(rootView);
        setUpTextviews();

        return rootView;
    }


    private void setupButtons(View views) {
        // Must be created before registerCallback below, and before any login result reaches
        // onActivityResult.
        callbackManager = CallbackManager.Factory.create();

        // Permissions requested from Facebook when the button starts a login.
        binding.btnFacebookLogin.setReadPermissions(Arrays.asList(
                "public_profile", "email", "user_friends", "user_birthday", "user_events", "user_likes"));
        // Ties the login to this fragment, so its result comes back through this fragment's
        // onActivityResult.
        binding.btnFacebookLogin.setFragment(this);
        binding.btnFacebookLogin.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                binding.txtError.setVisibility(View.INVISIBLE);
                // Success here only means Facebook granted a token. The user is not signed in to
                // the app until the server exchange in sendToFbLoginToGalmelio succeeds.
                startFBLogin();
            }

            @Override
            public void onCancel() {
                // A cancelled login only shows the inline error text, with no dialog.
                binding.txtError.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(FacebookException exception) {
                // An SDK error shows a dialog as well as the inline error text.
                BaseActivity.showInfoDialog("Oops!", "There was an problem with your log in. Please try again.", getActivity());
                exception.getLocalizedMessage();
                binding.txtError.setVisibility(View.VISIBLE);
            }
        });

        binding.btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lognFragmentInteractionListener.setSignupFrag();
            }
        });

        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lognFragmentInteractionListener.setLoginFrag();
            }
        });
    }

    private void setUpTextviews() {

        binding.txtTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                CustomTabsIntent customTabsIntent = builder.build();
                // Opens the terms page in a Custom Tab, using the context saved in onAttach.
                customTabsIntent.launchUrl(mContext, Uri.parse("https://www.ticketing.example/terms/"));

            }
        });
    }

    private void startFBLogin() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sendToFbLoginToGalmelio();
            }
        });
    }

    private void sendToFbLoginToGalmelio() {
        try {
            // The token comes from the SDK's current access token, which is set after a successful
            // login. If there is none, getToken throws before the loader is shown, and the outer
            // catch only prints the trace.
            final String serviceUrl1 = "https://www.ticketing.example/api/v1/user/authenticate?api_key=YOUR_API_KEY"
                    + "&fbaccesstoken=" + AccessToken.getCurrentAccessToken().getToken();

            // The loader stays visible until one of the three callbacks below dismisses it.
            lognFragmentInteractionListener.showLoader();

            NetworkManager.getInstance().objectGetRequest(serviceUrl1, new VolleySingletonListener<JSONObject>() {
                @Override
                public void onResult(JSONObject responseObject) {
                    lognFragmentInteractionListener.dismissLoader();

                    try {

                        // Log the response without the access token
                        JSONObject loggedObject = new JSONObject(responseObject.toString());
                        JSONObject loggedResults = loggedObject.optJSONObject("results");
                        if (loggedResults != null) {
                            loggedResults.remove("access_token");
                        }
                        BaseActivity.printOut("Ticketing API Login Result", loggedObject.toString());

                        // If "results" or a required field is missing, the exception is caught
                        // below and HomeActivity is not started.
                        saveUserDetails(responseObject.getJSONObject("results"));

                        ((LoginSignupActivity) getActivity()).startActivity(HomeActivity.class);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, false, new VolleySingletonErrorListener() {
                @Override
                public void onErrorResult(VolleyError errorResult) {
                    // A network error shows a dialog. A timeout only hides the loader, with no
                    // message.
                    BaseActivity.showInfoDialog("Oops!", "There was an problem with your log in. Please try again.", getActivity());
                    lognFragmentInteractionListener.dismissLoader();
                }
            }, new VolleySingletonTimeOutListener() {
                @Override
                public void onTimeoutResult(Exception timeoutError) {
                    lognFragmentInteractionListener.dismissLoader();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Stores the session in shared preferences. Every field except mobile is required. A missing
     * one throws before apply, so nothing from this response is saved. The RuntimeException is
     * caught by the catch in onResult.
     */
    private void saveUserDetails(JSONObject resultsJSON) {
        try {
            SharedPreferences.Editor editor = BaseActivity.prefs.edit();
            editor.putInt("USER_ID", resultsJSON.getInt("userid"));
            editor.putString("ACCESS_TOKEN", resultsJSON.getString("access_token"));
            editor.putString("USER_NAME", resultsJSON.getString("username"));
            editor.putString("USER_FULL_NAME", resultsJSON.getString("fullname"));
            editor.putString("PROFILE_PIC",
                    resultsJSON.getString("profilepic"));
            editor.putString("USER_EMAIL", resultsJSON.getString("email"));

            if (resultsJSON.has("mobile")) {
                editor.putString("USER_MOBILE", resultsJSON.getString("mobile"));
            }

            editor.putBoolean("LOGGED_IN", true);
            editor.putBoolean("FIRST_LOAD", false);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the values are already readable when HomeActivity starts.
            editor.apply();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the login activity's result to the SDK, which then calls onSuccess, onCancel or
        // onError.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy; binding must not be used after this.
        binding = null;
    }

}
