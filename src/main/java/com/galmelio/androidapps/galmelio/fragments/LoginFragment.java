/*
 * Shows the email and password login form, checks both fields locally and, when they pass, posts
 * them through NetworkManager. A success response is stored in shared preferences and the host
 * then opens HomeActivity. The host context must implement LoginFragmentInteractionListener, which
 * the fragment uses for the keyboard, the logo and the loading indicator. Validation runs in two
 * places: a tap on login writes a message into txt_error, while touches on the background only
 * recolour fields the user has already touched, as tracked by emailTouched and passwordTouched.
 */
package com.galmelio.androidapps.galmelio.fragments;

import android.content.Context;
import android.content.Intent;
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

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.assets.FontClass;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.networking.NetworkManager;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener;
import com.galmelio.androidapps.galmelio.networking.VolleySingletonTimeOutListener;
import com.galmelio.androidapps.galmelio.refactoring.activities.LoginSignupActivity;

import org.json.JSONObject;

public class LoginFragment extends Fragment {

	/**
	 * Set in onAttach from the host context and used by every callback below, so the fragment must
	 * be attached before its view is built.
	 */
	LoginFragmentInteractionListener loginFragmentInteractionListener;

	private TextView txt_forgotten_password;
	private TextView txt_error;
	private TextView txt_login_to_galmelio;

	private EditText et_email;
	private EditText et_password;

	private Button btn_login;

	private LinearLayout ll_main;

	/**
	 * Each flag stays false until its field gets its first touch, so the background-touch check
	 * leaves fields the user never touched with their normal look.
	 */
	private boolean emailTouched = false;
	private boolean passwordTouched = false;

	public static LoginFragment newInstance() {
		return new LoginFragment();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The cast throws ClassCastException when the host does not implement
		// LoginFragmentInteractionListener.
		loginFragmentInteractionListener = (LoginFragmentInteractionListener) context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_login, container, false);
		// Text views are found first because the login click and validateFields both write to
		// txt_error. The edit texts must be found before the touch listeners below are attached to
		// them.
		setupTextViews(view);
		setupButtons(view);
		setupEditTexts(view);

		loginFragmentInteractionListener.hideLogo();

		ll_main = (LinearLayout) view.findViewById(R.id.ll_main);

		// Touching anywhere on the background hides the keyboard and re-checks each touched field,
		// giving it a red border when it is invalid. Returning false leaves the event unconsumed.
		ll_main.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				loginFragmentInteractionListener.dismissKeyboard(et_email);
				loginFragmentInteractionListener.dismissKeyboard(et_password);

				if (emailTouched) {
					// The email border also turns red while the password is empty, which matches
					// the first check in validateFields.
					if (et_email.getText().toString().equals("") || et_password.getText().toString().equals("")) {
						et_email.setBackgroundResource(R.drawable.rounded_corners_red_stroke);
					} else if (!isValidEmail(et_email.getText().toString())) {
						et_email.setBackgroundResource(R.drawable.rounded_corners_red_stroke);
					} else {
						et_email.setBackgroundResource(R.drawable.et_sign_up_bg);;
					}
				}

				if (passwordTouched) {
					// Same length rule as validateFields: a 7-character password gets the red
					// border, and 8 or more restores the normal background.
					if (et_password.getText().toString().length() < 8) {
						et_password.setBackgroundResource(R.drawable.rounded_corners_red_stroke);
					} else {
						et_password.setBackgroundResource(R.drawable.et_sign_up_bg);
					}
				}

				return false;
			}
		});

		et_email.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning false lets the EditText still handle the touch and take focus.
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
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Hides the keyboard so it does not stay open once the form's view is gone.
		loginFragmentInteractionListener.dismissKeyboard(et_email);
		loginFragmentInteractionListener.dismissKeyboard(et_password);
	}

	private void setupTextViews(View view) {
		txt_login_to_galmelio = (TextView) view.findViewById(R.id.txt_login_tp_galmelio);
		txt_error = (TextView) view.findViewById(R.id.txt_error);
		txt_forgotten_password = (TextView) view.findViewById(R.id.txt_forgotten_password);

		txt_login_to_galmelio.setTypeface(FontClass.getOpenSansLight(getActivity()));
		txt_error.setTypeface(FontClass.getOpenSansBold(getActivity()));
		txt_forgotten_password.setTypeface(FontClass.getOpenSansLight(getActivity()));

		txt_forgotten_password.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final String url = "https://www.events-app.example/register/forgottenpassword.php";
				// ACTION_VIEW lets the system pick an app to show the page. startActivity throws
				// ActivityNotFoundException if no installed app can handle it.
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(url));
				startActivity(intent);
			}
		});
	}

	private void setupButtons(View view) {
		btn_login = (Button) view.findViewById(R.id.btn_login);

		btn_login.setTypeface(FontClass.getOpenSansLight(getActivity()));

		btn_login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				loginFragmentInteractionListener.dismissKeyboard(et_email);
				loginFragmentInteractionListener.dismissKeyboard(et_password);
				// Clears any earlier message so only the outcome of this attempt is shown.
				txt_error.setVisibility(View.INVISIBLE);

				if (validateFields()) {
					// The loader is dismissed by the error and timeout callbacks below, and on a bad
					// credential pair.
					loginFragmentInteractionListener.showLoader();
					NetworkManager.getInstance().loginPostRequest("https://www.events-app.example/api/v1/user/authenticate/?api_key=YOUR_API_KEY", new VolleySingletonListener<JSONObject>() {
						@Override
						public void onResult(JSONObject object) {
							// Log only the status; the full response carries the access token
							BaseActivity.printOut("Login Network Call", "error " + object.optInt("error"));
							try {
								// Code 0 stores the results object and opens HomeActivity through
								// the host, which must be a LoginSignupActivity. Code 1 dismisses
								// the loader and shows the bad-combination message. Any other code
								// leaves the loader showing. A missing key or a failed cast ends
								// in the catch below.
								switch (object.getInt("error")) {
									case 0:
										saveUserDetails(object.getJSONObject("results"));
										((LoginSignupActivity) getActivity()).startActivity(HomeActivity.class);
										break;
									case 1:
										BaseActivity.printOut("Login object", object.toString());
										loginFragmentInteractionListener.dismissLoader();
										txt_error.setVisibility(View.VISIBLE);
										txt_error.setText(getActivity().getString(R.string.error_invalid_email_password_combo));
										break;
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}, et_email.getText().toString(), et_password.getText().toString(), txt_error, getActivity(), new VolleySingletonErrorListener() {
						@Override
						public void onErrorResult(final VolleyError error) {
							error.printStackTrace();
							// The callback can arrive after the fragment is detached, when
							// getActivity returns null, so the dismissal is skipped in that case.
							// Otherwise it is posted to the UI thread.
							if (getActivity() != null) {
								getActivity().runOnUiThread(new Runnable() {
									@Override
									public void run() {
										loginFragmentInteractionListener.dismissLoader();
									}
								});
							}
						}
					}, new VolleySingletonTimeOutListener() {
						@Override
						public void onTimeoutResult(final Exception e) {
							e.printStackTrace();
							if (getActivity() != null) {
								getActivity().runOnUiThread(new Runnable() {
									@Override
									public void run() {
										loginFragmentInteractionListener.dismissLoader();
									}
								});
							}
						}
					});
				}
			}
		});
	}

	private void setupEditTexts(View view) {
		et_email = (EditText) view.findViewById(R.id.et_email);
		et_password = (EditText) view.findViewById(R.id.et_password);

		et_email.setTypeface(FontClass.getOpenSansLight(getActivity()));
		et_password.setTypeface(FontClass.getOpenSansLight(getActivity()));

	}

	private void saveUserDetails(JSONObject object) throws Exception {
		// getInt and getString throw when a required key is missing, so apply is never reached and
		// none of these values are written. Only mobile is optional.
		SharedPreferences.Editor editor = BaseActivity.prefs.edit();
		editor.putInt("USER_ID", object.getInt("userid"));
		editor.putString("ACCESS_TOKEN", object.getString("access_token"));
		editor.putString("USER_NAME", object.getString("username"));
		editor.putString("USER_FULL_NAME", object.getString("fullname"));
		editor.putString("PROFILE_PIC", object.getString("profilepic"));
		editor.putString("USER_EMAIL", object.getString("email"));
		if (object.has("mobile")) {
			editor.putString("USER_MOBILE", object.getString("mobile"));
		}

		// Marks the session as signed in. apply updates the in-memory preferences at once and
		// writes them to disk in the background.
		editor.putBoolean("LOGGED_IN", true);
		editor.putBoolean("FIRST_LOAD", false);

		editor.apply();
	}

	/**
	 * Checks run in order and the first failure wins: empty fields, then email format, then
	 * password length, each writing its own message into txt_error. For example, a malformed email
	 * with an empty password reports only the empty-fields message.
	 */
	private boolean validateFields() {
		if (et_email.getText().toString().equals("") || et_password.getText().toString().equals("")) {
			txt_error.setVisibility(View.VISIBLE);
			txt_error.setText(getActivity().getString(R.string.error_empty_login_fields));
			return false;
		} else if (!isValidEmail(et_email.getText().toString())) {
			txt_error.setVisibility(View.VISIBLE);
			txt_error.setText(getActivity().getString(R.string.error_invalid_email_format));
			return false;
		} else if ((et_password.getText().toString().length() > 7)) {
			return true;
		} else {
			txt_error.setVisibility(View.VISIBLE);
			txt_error.setText("Password must be at least 8 characters");
			return false;
		}
	}

	private boolean isValidEmail(String email)
	{
		// TextUtils.isEmpty treats null and the empty string the same way, so neither reaches the
		// pattern matcher.
		if (TextUtils.isEmpty(email)) {
			return false;
		} else {
			return Patterns.EMAIL_ADDRESS.matcher(email).matches();
		}
	}
}
