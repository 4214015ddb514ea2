/*
 * A sign-up form with first name, last name, email and password fields, which creates an account
 * on the server. onCreateView inflates the layout, assigns the views through the setup helpers and
 * hides the host's logo. It then installs touch listeners: touching a field flags it as touched,
 * and touching the background dismisses the keyboard and outlines any touched field red or normal.
 * The "get started" button runs validateFields, which shows the first failing rule in txt_error.
 * If all rules pass, it posts the fields wrapped under "user". A response whose "error" is 0 is
 * saved to shared preferences, and HomeActivity is started. The host must implement
 * LoginFragmentInteractionListener and be a LoginSignupActivity.
 */
package com.galmelio.androidapps.galmelio.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.assets.FontClass;
import com.galmelio.androidapps.galmelio.autofit.AutofitTextView;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.networking.NetworkManager;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonTimeOutListener;
import com.galmelio.androidapps.galmelio.refactoring.activities.LoginSignupActivity;

import org.json.JSONObject;

public class SignUpFragment extends Fragment {

    /**
     * Assigned in setupEditTexts. They are read by the touch listeners, validateFields, the
     * request body and onDestroyView.
     */
    private EditText et_first_name, et_last_name, et_email, et_password;
    private Button btn_get_started;
    private TextView txt_enter_details, text_disclaimer;

    private LoginFragmentInteractionListener loginFragmentInteractionListener;

    private Context context;

    /**
     * Shows the message of the first failing validation rule. It is also passed to NetworkManager
     * with the sign-up request.
     */
    private AutofitTextView txt_error;
    private LinearLayout ll_main;

    /**
     * Each flag is set on the first touch of its field and never reset. Only flagged fields get
     * outlined when the background is touched, so untouched empty fields are not shown red.
     */
    boolean fNameTouched = false;
    boolean lNameTouched = false;
    boolean emailTouched = false;
    boolean passwordTouched = false;


    public static SignUpFragment newInstance() {
        return new SignUpFragment();
    }

    public SignUpFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Throws ClassCastException if the host does not implement
        // LoginFragmentInteractionListener.
        loginFragmentInteractionListener = (LoginFragmentInteractionListener) context;

        this.context = context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_sign_up, container, false);


        // These helpers must run before the listeners below, which reference the views they
        // assign.
        setupTextViews(rootView);
        setupEditTexts(rootView);
        setupButtons(rootView);

        ((LoginSignupActivity) getActivity()).hideLogo();

        ll_main = (LinearLayout) rootView.findViewById(R.id.ll_main);

        ll_main.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                // Dismisses the keyboard for every field, because any of them may have focus.
                loginFragmentInteractionListener.dismissKeyboard(et_first_name);
                loginFragmentInteractionListener.dismissKeyboard(et_last_name);
                loginFragmentInteractionListener.dismissKeyboard(et_email);
                loginFragmentInteractionListener.dismissKeyboard(et_password);

                // A name field is outlined red only when its text is exactly empty.
                // Whitespace-only text counts as filled.
                if (fNameTouched) {
                    if (et_first_name.getText().toString().equals("")) {
                        et_first_name.setBackgroundResource(R.drawable.rounded_corners_red_stroke);
                    } else {
                        et_first_name.setBackgroundResource(R.drawable.et_sign_up_bg);
                    }
                }

                if (lNameTouched) {
                    if (et_last_name.getText().toString().equals("")) {
                        et_last_name.setBackgroundResource(R.drawable.rounded_corners_red_stroke);
                    } else {
                        et_last_name.setBackgroundResource(R.drawable.et_sign_up_bg);
                    }
                }

                if (emailTouched) {
                    if (!et_email.getText().toString().equals("")) {
                        if (!isValidEmail(et_email.getText().toString())) {
                            et_email.setBackgroundResource(R.drawable.rounded_corners_red_stroke);
                        } else {
                            et_email.setBackgroundResource(R.drawable.et_sign_up_bg);
                        }
                    } else {
                        et_email.setBackgroundResource(R.drawable.rounded_corners_red_stroke);
                    }
                }

                if (passwordTouched) {
                    // Uses the same rule as validateFields: seven characters are outlined red,
                    // eight are accepted.
                    if (et_password.getText().toString().length() < 8) {
                        et_password.setBackgroundResource(R.drawable.rounded_corners_red_stroke);
                    } else {
                        et_password.setBackgroundResource(R.drawable.et_sign_up_bg);
                    }
                }

                // Returns false so the touch is not consumed and normal handling continues.
                return false;
            }
        });

        et_first_name.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                fNameTouched = true;

                // Returns false so the EditText still takes focus and places the cursor.
                return false;
            }
        });

        et_last_name.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                lNameTouched = true;
                return false;
            }
        });

        et_email.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                emailTouched = true;
                return false;
            }
        });

        et_password.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                passwordTouched = true;
                return false;
            }
        });


        return rootView;
    }

    private void setupTextViews(View rootView) {
        txt_enter_details = (TextView) rootView.findViewById(R.id.txt_enter_details);
        txt_error = (AutofitTextView) rootView.findViewById(R.id.txt_error);
        text_disclaimer = (TextView) rootView.findViewById(R.id.text_disclaimer);

        txt_enter_details.setTypeface(FontClass.getOpenSansLight(getActivity()));
        text_disclaimer.setTypeface(FontClass.getOpenSansLight(getActivity()));
        txt_error.setTypeface(FontClass.getOpenSansBold(getActivity()));

        text_disclaimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                CustomTabsIntent customTabsIntent = builder.build();
                // Opens the terms page in a Custom Tab, using the context saved in onAttach.
                customTabsIntent.launchUrl(context, Uri.parse("https://www.ticketing.example/terms/"));
            }
        });
    }


    private void setupEditTexts(View rootView) {

        et_first_name = (EditText) rootView.findViewById(R.id.et_first_name);
        et_last_name = (EditText) rootView.findViewById(R.id.et_last_name);
        et_email = (EditText) rootView.findViewById(R.id.et_email);
        et_password = (EditText) rootView.findViewById(R.id.et_password);

        et_first_name.setTypeface(FontClass.getOpenSansLight(getActivity()));
        et_last_name.setTypeface(FontClass.getOpenSansLight(getActivity()));
        et_email.setTypeface(FontClass.getOpenSansLight(getActivity()));
        et_password.setTypeface(FontClass.getOpenSansLight(getActivity()));
    }

    private void setupButtons(View rootView) {
        btn_get_started = (Button) rootView.findViewById(R.id.btn_get_started);

        btn_get_started.setTypeface(FontClass.getOpenSansRegular(getActivity()));

        btn_get_started.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Hides any earlier error first; validateFields shows it again if a rule fails.
                txt_error.setVisibility(View.INVISIBLE);
                loginFragmentInteractionListener.dismissKeyboard(et_email);
                loginFragmentInteractionListener.dismissKeyboard(et_password);
                loginFragmentInteractionListener.dismissKeyboard(et_first_name);
                loginFragmentInteractionListener.dismissKeyboard(et_last_name);

                try {

                    if (validateFields()) {

                        // Builds the body fields from the current text. They are sent as {"user":
                        // {email, password, firstname, lastname, platform}}.
                        JSONObject userDetailsJSON = new JSONObject();
                        userDetailsJSON.put("email", et_email.getText().toString());
                        userDetailsJSON.put("password", et_password.getText().toString());
                        userDetailsJSON.put("firstname", et_first_name.getText().toString());
                        userDetailsJSON.put("lastname", et_last_name.getText().toString());
                        userDetailsJSON.put("platform", "android");

                        final String serviceUrl = "https://www.ticketing.example/api/v1/user/?api_key=YOUR_API_KEY";

                        // The loader stays up until one of the result, error or timeout callbacks
                        // dismisses it.
                        loginFragmentInteractionListener.showLoader();

                        NetworkManager.getInstance().objectPostRequest(serviceUrl,
                                new JSONObject().put("user", userDetailsJSON),
                                new VolleySingletonListener<JSONObject>() {
                                    @Override
                                    public void onResult(JSONObject responseObject) {
                                        try {
                                            loginFragmentInteractionListener.dismissLoader();

                                            // Log the response without the access token
                                            JSONObject loggedObject = new JSONObject(responseObject.toString());
                                            JSONObject loggedResults = loggedObject.optJSONObject("results");
                                            if (loggedResults != null) {
                                                loggedResults.remove("access_token");
                                            }
                                            BaseActivity.printOut("Sign up object", loggedObject.toString());

                                            // A missing "error" key throws into the catch below. A
                                            // non-zero value skips saving and navigation; the
                                            // loader is already dismissed.
                                            int error = responseObject.getInt("error");

                                            if (error == 0)
                                            {
                                                // If saving throws, startActivity is skipped, so the
                                                // user stays on the form.
                                                saveUserDetails(responseObject.getJSONObject("results"));
                                                ((LoginSignupActivity) getActivity()).startActivity(
                                                        HomeActivity.class);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, false, txt_error, getActivity(), new VolleySingletonErrorListener() {
                            @Override
                            public void onErrorResult(VolleyError errorResult) {
                                loginFragmentInteractionListener.dismissLoader();
                            }

                            private boolean isValidEmail(String target) {
                                return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
                            }
                        }, new VolleySingletonTimeOutListener() {
                            @Override
                            public void onTimeoutResult(Exception timeoutError) {
                                loginFragmentInteractionListener.dismissLoader();
                            }
                        });

                    }
                } catch (Exception e) {
                    // Catches JSONException from building the body and anything thrown while
                    // setting up the request.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Checks the rules in a fixed order: first name, last name, email present, email format,
     * password present, then password longer than seven characters. It stops at the first failure,
     * shows that rule's message and returns false. For example, "Ann" with an empty last name
     * shows error_no_last_name and never checks the email. It returns true only when every rule
     * passes.
     */
    private boolean validateFields() {

        if (!et_first_name.getText().toString().equals("")) {
            if (!et_last_name.getText().toString().equals("")) {
                if (!et_email.getText().toString().equals("")) {
                    if (isValidEmail(et_email.getText().toString())) {
                        if (!et_password.getText().toString().equals("")) {
                            if (et_password.getText().toString().length() > 7) {
                                txt_error.setVisibility(View.INVISIBLE);
                                return true;
                            } else {
                                txt_error.setVisibility(View.VISIBLE);
                                txt_error.setText(getString(R.string.error_not_enough_characters));
                                return false;
                            }
                        } else {
                            txt_error.setVisibility(View.VISIBLE);
                            txt_error.setText(getString(R.string.error_no_password));
                            return false;
                        }
                    } else {
                        txt_error.setVisibility(View.VISIBLE);
                        txt_error.setText(getString(R.string.error_invalid_email_format));
                        return false;
                    }
                } else {
                    txt_error.setVisibility(View.VISIBLE);
                    txt_error.setText(getString(R.string.error_please_no_email));
                    return false;
                }
            } else {
                txt_error.setVisibility(View.VISIBLE);
                txt_error.setText(getString(R.string.error_no_last_name));
                return false;
            }
        } else {
            txt_error.setVisibility(View.VISIBLE);
            txt_error.setText(getString(R.string.error_no_first_name));
            return false;
        }
    }

    /**
     * Required fields throw JSONException from getInt or getString before apply runs, so a partial
     * response stores nothing. Unlike the pre-login save, email is optional here.
     */
    private void saveUserDetails(JSONObject resultsJSON) throws Exception {
        SharedPreferences.Editor editor = BaseActivity.prefs.edit();
        editor.putInt("USER_ID", resultsJSON.getInt("userid"));
        editor.putString("ACCESS_TOKEN", resultsJSON.getString("access_token"));
        editor.putString("USER_NAME", resultsJSON.getString("username"));
        editor.putString("USER_FULL_NAME", resultsJSON.getString("fullname"));

        editor.putString("PROFILE_PIC", resultsJSON.getString("profilepic"));

        if (resultsJSON.has("email")) {
            editor.putString("USER_EMAIL", resultsJSON.getString("email"));
        }

        if (resultsJSON.has("mobile")) {
            editor.putString("USER_MOBILE", resultsJSON.getString("mobile"));
        }


        editor.putBoolean("LOGGED_IN", true);
        editor.putBoolean("FIRST_LOAD", false);
        editor.apply();
    }

    /**
     * True only for non-empty text that fully matches the platform email pattern. Empty or null
     * text returns false without running the matcher.
     */
    private boolean isValidEmail(String target) {
        return !(TextUtils.isEmpty(target) ||
                !Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Closes the keyboard when the view is torn down; the field references are still set at
        // this point.
        loginFragmentInteractionListener.dismissKeyboard(et_first_name);
        loginFragmentInteractionListener.dismissKeyboard(et_last_name);
        loginFragmentInteractionListener.dismissKeyboard(et_email);
        loginFragmentInteractionListener.dismissKeyboard(et_password);
    }
}
