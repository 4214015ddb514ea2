/*
 * Robolectric tests drive the sign-in and registration screens by taps and typing against
 * StandInServer. Each checks where a flow ends: the fragment shown in nav_host, the links mailed
 * to an address, the error or dialog shown, the next activity started and the values saved in
 * BaseActivity.prefs. Every test starts with the server running and the preferences empty. Each
 * step waits for its outcome before the next, since the screens answer through the main looper.
 * Mailed links are followed by launching SplashActivity on them and reading the activity it
 * starts.
 */
package com.galmelio.androidapps.galmelio.refactoring.activities.authentication;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;
import com.galmelio.androidapps.galmelio.GalmelioApp;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.refactoring.activities.authentication.fragments.*;
import com.galmelio.androidapps.galmelio.refactoring.activities.register.RegisterActivity;
import com.galmelio.androidapps.galmelio.refactoring.activities.splash.SplashActivity;
import com.galmelio.standin.StandInServer;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AuthenticationActivityTest {
  /**
   * Runs before each test: the server is started and the shared preferences are bound, then
   * emptied, so no test inherits a signed-in user or a saved token. commit writes synchronously,
   * so the clear is complete before any activity reads the preferences.
   */
  @Before public void setUp() throws Exception {
    StandInServer.start(0);
    BaseActivity.setupPrefs(RuntimeEnvironment.getApplication());
    BaseActivity.prefs.edit().clear().commit();
  }
  /**
   * Stopped after every test, so each start in setUp is paired with one stop.
   */
  @After public void tearDown() { StandInServer.stop(); }

  /**
   * Blocks the test until done returns true and leaves the waiting itself to LooperWait; what
   * names the awaited thing, and every wait in this class passes Duration.ZERO.
   */
  static void pump(BooleanSupplier done, String what) throws Exception {
    com.galmelio.androidapps.galmelio.LooperWait.until(done, what, java.time.Duration.ZERO);
  }
  static Fragment current(FragmentActivity a) { return a.getSupportFragmentManager().findFragmentById(R.id.nav_host); }
  /**
   * Fails with the view's resource name if the view is missing or not shown, so a tap never lands
   * on a hidden control. After the click it idles the main looper, so work the click posted has
   * run before the test checks the result.
   */
  static void click(Activity a, int id) { View v = a.findViewById(id); assertNotNull("view " + a.getResources().getResourceName(id), v); assertTrue("shown: " + a.getResources().getResourceName(id), v.isShown()); v.performClick(); shadowOf(Looper.getMainLooper()).idle(); }
  /**
   * Only sets the text and taps nothing; an id whose view is not an EditText fails with a
   * ClassCastException.
   */
  static void type(Activity a, int id, String text) { ((EditText) a.findViewById(id)).setText(text); }
  /**
   * Waits until the fragment in nav_host is of class c; because isInstance is used, a subclass of
   * c also ends the wait.
   */
  static void waitFor(FragmentActivity a, Class<?> c) throws Exception { pump(() -> c.isInstance(current(a)), c.getSimpleName()); }

  /** Opens a link as the launcher does (the splash) and returns the activity it starts. */
  static Intent openLink(String link) throws Exception {
    // The link arrives as the data of an ACTION_VIEW intent whose target is set explicitly to
    // SplashActivity.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
    // setup takes the splash through create, start and resume, so it begins handling the link at
    // once.
    Robolectric.buildActivity(SplashActivity.class, intent).setup();
    // A one-slot array, because the lambda below can't assign a local variable.
    Intent[] next = new Intent[1];
    // getNextStartedActivity removes the intent it returns from the application's queue, so each
    // poll consumes at most one started activity and the loop stops at the first non-null one.
    pump(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, "activity after the link");
    return next[0];
  }
  /**
   * Returns the most recent link sent to that email; if none was sent, get(-1) throws
   * IndexOutOfBoundsException.
   */
  static String lastLink(String email) { List<String> links = StandInServer.sentLinks(email); return links.get(links.size() - 1); }
  /**
   * The isShowing check is needed because getLatestDialog keeps returning a dialog after it is
   * dismissed; without it, a second wait would pass at once on the dismissed earlier dialog.
   */
  static void waitForDialog() throws Exception { pump(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "dialog"); }
  static String dialogText() { return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_full_info)).getText().toString(); }

  /** The sign-in screens from the start to the password step: an account, trouble with email, log in with password. */
  static AuthenticationActivity passwordStep() throws Exception {
    // Each tap waits for the fragment that holds its button, since that button exists only once
    // its fragment is shown.
    AuthenticationActivity a = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
    waitFor(a, AlreadyUsedFragment.class);
    click(a, R.id.btn_yes);
    waitFor(a, EmailFragment.class);
    click(a, R.id.tv_having_issues2);
    waitFor(a, EmailCantAccessEmailFragment.class);
    click(a, R.id.btn_log_in_with_password);
    waitFor(a, EmailLogInWithPasswordFragment.class);
    return a;
  }

  /**
   * Covers sign-in by emailed link: an invalid address is refused on the field, a valid one mails
   * a login link, a resend mails a second, and only the last link is then followed through the
   * splash.
   */
  @Test public void magicLinkSignsIn() throws Exception {
    AuthenticationActivity a = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
    waitFor(a, AlreadyUsedFragment.class);
    click(a, R.id.btn_yes);
    waitFor(a, EmailFragment.class);
    type(a, R.id.et_email, "not-an-email");
    click(a, R.id.btn_next);
    // The error sits on the field itself, so it can be checked straight after the click's looper
    // idle without any wait.
    assertNotNull(((EditText) a.findViewById(R.id.et_email)).getError());
    type(a, R.id.et_email, "alex.morgan@example.com");
    click(a, R.id.btn_next);
    waitFor(a, EmailSentFragment.class);
    List<String> links = StandInServer.sentLinks("alex.morgan@example.com");
    // Exactly one link after the first request; the resend below must raise this to two.
    assertEquals(1, links.size());
    assertTrue(links.get(0), links.get(0).contains("type=login"));
    assertEquals("alex.morgan@example.com", ((TextView) a.findViewById(R.id.tv_email)).getText().toString());
    click(a, R.id.tv_having_issues);
    waitFor(a, EmailHavingIssuesFragment.class);
    click(a, R.id.btn_resend_email);
    waitFor(a, EmailSentFragment.class);
    assertEquals(2, StandInServer.sentLinks("alex.morgan@example.com").size());
    // the link of the last email signs in through the splash
    assertEquals(HomeActivity.class.getName(), openLink(lastLink("alex.morgan@example.com")).getComponent().getClassName());
    // Following the link alone, with no password, must store the signed-in state and the access
    // token the server issued.
    assertTrue(BaseActivity.prefs.getBoolean("LOGGED_IN", false));
    assertEquals("at-1001-7f3a9c2e51", BaseActivity.prefs.getString("ACCESS_TOKEN", null));
  }

  @Test public void passwordLogin() throws Exception {
    AuthenticationActivity a = passwordStep();
    type(a, R.id.et_email, "alex.morgan@example.com");
    click(a, R.id.btn_login);
    waitForDialog();
    // Only the email is filled, so the first press must show the empty-fields message.
    assertEquals(a.getString(R.string.error_empty_login_fields), dialogText());
    ShadowDialog.getLatestDialog().dismiss();
    type(a, R.id.et_password, "wrong-password");
    click(a, R.id.btn_login);
    waitForDialog();
    assertEquals(a.getString(R.string.error_invalid_email_password_combo), dialogText());
    // A wrong password shows the invalid-combination message and leaves LOGGED_IN false or unset;
    // both read as false with this default.
    assertFalse(BaseActivity.prefs.getBoolean("LOGGED_IN", false));
    ShadowDialog.getLatestDialog().dismiss();
    // After the dialog is dismissed, the password form must still be the current fragment, so a
    // failed login does not navigate.
    assertTrue(current(a) instanceof EmailLogInWithPasswordFragment);
    type(a, R.id.et_password, "Sunrise-2024");
    click(a, R.id.btn_login);
    // peek leaves the intent queued, so the next line can still take it with
    // getNextStartedActivity.
    pump(() -> shadowOf(a).peekNextStartedActivity() != null, "home");
    Intent next = shadowOf(a).getNextStartedActivity();
    assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(BaseActivity.prefs.getBoolean("LOGGED_IN", false));
    assertEquals("at-1001-7f3a9c2e51", BaseActivity.prefs.getString("ACCESS_TOKEN", null));
    assertEquals(1001, BaseActivity.prefs.getInt("USER_ID", 0));
    assertEquals("Alex Morgan", BaseActivity.prefs.getString("USER_FULL_NAME", null));
    // A successful login also finishes the sign-in activity.
    assertTrue(a.isFinishing());
  }

  /**
   * Both answers to the first question lead to EmailFragment. With an unknown address, yes leads
   * to the not-found screen and no leads to the sent screen, and each mails a link.
   */
  @Test public void unknownEmailLeadsToRegistration() throws Exception {
    AuthenticationActivity a = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
    waitFor(a, AlreadyUsedFragment.class);
    // said they had an account: account not found, a registration link is mailed all the same
    click(a, R.id.btn_yes);
    waitFor(a, EmailFragment.class);
    type(a, R.id.et_email, "nia.cole@example.com");
    click(a, R.id.btn_next);
    waitFor(a, EmailAccountNotFoundFragment.class);
    assertEquals("nia.cole@example.com", ((TextView) a.findViewById(R.id.tv_email)).getText().toString());
    assertTrue(lastLink("nia.cole@example.com").contains("type=register"));
    click(a, R.id.tv_having_issues);
    waitFor(a, EmailHavingIssuesFragment.class);
    click(a, R.id.btn_entered_wrong_email);
    waitFor(a, EmailFragment.class);
    // back to the first question: someone new is simply told the email is on its way
    a.getOnBackPressedDispatcher().onBackPressed();
    waitFor(a, AlreadyUsedFragment.class);
    click(a, R.id.btn_no);
    waitFor(a, EmailFragment.class);
    // No address is typed here, so the field must still hold the one typed before for the count
    // below to reach two for that address.
    click(a, R.id.btn_next);
    waitFor(a, EmailSentFragment.class);
    assertEquals(2, StandInServer.sentLinks("nia.cole@example.com").size());
    Intent register = openLink(lastLink("nia.cole@example.com"));
    assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
    // The register screen receives the address as the email extra, the same extra that
    // registerFromLink starts it with.
    assertEquals("nia.cole@example.com", register.getStringExtra("email"));
  }

  /**
   * Logging in with an identifier that is not an email opens EmailUpdateFragment. The new address
   * must match its confirmation and must not belong to another account before the user reaches
   * home.
   */
  @Test public void accountWithoutUsableEmailGetsANewOne() throws Exception {
    AuthenticationActivity a = passwordStep();
    type(a, R.id.et_email, "joreyes");
    type(a, R.id.et_password, "Warehouse-Nights7");
    click(a, R.id.btn_login);
    waitFor(a, EmailUpdateFragment.class);
    type(a, R.id.et_email, "jo.reyes@example.com");
    type(a, R.id.et_confirm_email, "jo.reyes@example.org");
    click(a, R.id.btn_update);
    // A confirmation that differs is flagged on the confirmation field, and the form stays put.
    assertNotNull(((EditText) a.findViewById(R.id.et_confirm_email)).getError());
    type(a, R.id.et_email, "alex.morgan@example.com");
    type(a, R.id.et_confirm_email, "alex.morgan@example.com");
    click(a, R.id.btn_update);
    waitForDialog();
    // An address that already has an account is refused with a dialog rather than a field error.
    assertEquals(a.getString(R.string.an_account_with_this_email_already_exists), dialogText());
    ShadowDialog.getLatestDialog().dismiss();
    type(a, R.id.et_email, "jo.reyes@example.com");
    type(a, R.id.et_confirm_email, "jo.reyes@example.com");
    click(a, R.id.btn_update);
    pump(() -> shadowOf(a).peekNextStartedActivity() != null, "home");
    assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    // The saved email is the newly entered address.
    assertEquals("jo.reyes@example.com", BaseActivity.prefs.getString("USER_EMAIL", null));
    // signed out, the old address is unknown and the new one signs in
    ((GalmelioApp) RuntimeEnvironment.getApplication()).logout();
    AuthenticationActivity b = passwordStep();
    type(b, R.id.et_email, "jo.reyes@mail");
    type(b, R.id.et_password, "Warehouse-Nights7");
    click(b, R.id.btn_login);
    waitForDialog();
    // Another identifier with the same password is refused, while the updated address with it
    // signs in and stores the USER_ID checked below.
    assertEquals(b.getString(R.string.error_invalid_email_password_combo), dialogText());
    ShadowDialog.getLatestDialog().dismiss();
    type(b, R.id.et_email, "jo.reyes@example.com");
    click(b, R.id.btn_login);
    pump(() -> shadowOf(b).peekNextStartedActivity() != null, "home");
    assertEquals(HomeActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
    assertEquals(1003, BaseActivity.prefs.getInt("USER_ID", 0));
  }

  /**
   * Covers registration from a link: the screen opens directly with the email extra and checks its
   * fields before sending. A second sign-up with the same address is refused by the server.
   */
  @Test public void registerFromLink() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("email", "new.person@example.com");
    RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    assertTrue(((TextView) a.findViewById(R.id.tv_to_get_started)).getText().toString().contains("new.person@example.com"));
    type(a, R.id.et_first_name, "Nia");
    click(a, R.id.btn_done);
    // With the last name left empty, the press is refused and the error is set on the last-name
    // field.
    assertNotNull(((EditText) a.findViewById(R.id.et_last_name)).getError());
    type(a, R.id.et_last_name, "Cole");
    type(a, R.id.et_postcode, "E1 6AN");
    type(a, R.id.et_password, "Longenough1");
    type(a, R.id.et_confirm_password, "Longenough2");
    click(a, R.id.btn_done);
    // Passwords that differ are flagged on the confirmation field.
    assertNotNull(((EditText) a.findViewById(R.id.et_confirm_password)).getError());
    type(a, R.id.et_confirm_password, "Longenough1");
    click(a, R.id.btn_done);
    pump(() -> shadowOf(a).peekNextStartedActivity() != null, "home");
    assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    assertTrue(BaseActivity.prefs.getBoolean("LOGGED_IN", false));
    assertEquals("new.person@example.com", BaseActivity.prefs.getString("USER_EMAIL", null));
    assertEquals("Nia Cole", BaseActivity.prefs.getString("USER_FULL_NAME", null));
    // same address again: the server refuses it
    RegisterActivity b = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    type(b, R.id.et_first_name, "Nia"); type(b, R.id.et_last_name, "Cole"); type(b, R.id.et_postcode, "E1 6AN");
    type(b, R.id.et_password, "Longenough1"); type(b, R.id.et_confirm_password, "Longenough1");
    click(b, R.id.btn_done);
    waitForDialog();
    assertEquals("An account with this email address already exists", dialogText());
    // peek, not get: no activity may have been started, so the refusal keeps the user on the form.
    assertNull(shadowOf(b).peekNextStartedActivity());
  }
}
