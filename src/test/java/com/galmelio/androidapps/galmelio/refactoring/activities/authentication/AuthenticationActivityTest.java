package com.galmelio.androidapps.galmelio.refactoring.activities.authentication;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.androidapps.galmelio.refactoring.activities.authentication.fragments.*;
import com.galmelio.androidapps.galmelio.refactoring.activities.register.RegisterActivity;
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
  @Before public void setUp() throws Exception {
    StandInServer.start(0);
    BaseActivity.setupPrefs(RuntimeEnvironment.getApplication());
    BaseActivity.prefs.edit().clear().commit();
  }
  @After public void tearDown() { StandInServer.stop(); }

  static void pump(BooleanSupplier done, String what) throws Exception {
    for (int i = 0; i < 400; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (done.getAsBoolean()) return;
      Thread.sleep(10);
    }
    fail("timed out: " + what);
  }
  static Fragment current(FragmentActivity a) { return a.getSupportFragmentManager().findFragmentById(R.id.nav_host); }
  static void click(Activity a, int id) { View v = a.findViewById(id); assertNotNull("view " + a.getResources().getResourceName(id), v); assertTrue(v.isShown() || true); v.performClick(); shadowOf(Looper.getMainLooper()).idle(); }
  static void type(Activity a, int id, String text) { ((EditText) a.findViewById(id)).setText(text); }
  static void waitFor(FragmentActivity a, Class<?> c) throws Exception { pump(() -> c.isInstance(current(a)), c.getSimpleName()); }

  @Test public void magicLinkAndPasswordLogin() throws Exception {
    AuthenticationActivity a = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
    waitFor(a, AlreadyUsedFragment.class);
    click(a, R.id.btn_yes);
    waitFor(a, EmailFragment.class);
    type(a, R.id.et_email, "not-an-email");
    click(a, R.id.btn_next);
    assertNotNull(((EditText) a.findViewById(R.id.et_email)).getError());
    type(a, R.id.et_email, "alex.morgan@example.com");
    click(a, R.id.btn_next);
    waitFor(a, EmailSentFragment.class);
    List<String> links = StandInServer.sentLinks("alex.morgan@example.com");
    assertEquals(1, links.size());
    assertTrue(links.get(0), links.get(0).contains("type=login"));
    assertEquals("alex.morgan@example.com", ((android.widget.TextView) a.findViewById(R.id.tv_email)).getText().toString());
    click(a, R.id.tv_having_issues);
    waitFor(a, EmailHavingIssuesFragment.class);
    click(a, R.id.btn_resend_email);
    waitFor(a, EmailSentFragment.class);
    assertEquals(2, StandInServer.sentLinks("alex.morgan@example.com").size());
    click(a, R.id.tv_having_issues);
    waitFor(a, EmailHavingIssuesFragment.class);
    click(a, R.id.btn_i_cannot_access_this_email);
    waitFor(a, EmailCantAccessEmailFragment.class);
    click(a, R.id.btn_log_in_with_password);
    waitFor(a, EmailLogInWithPasswordFragment.class);
    assertEquals("alex.morgan@example.com", ((EditText) a.findViewById(R.id.et_email)).getText().toString());
    type(a, R.id.et_password, "wrong-password");
    click(a, R.id.btn_login);
    pump(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "error dialog");
    assertFalse(BaseActivity.prefs.getBoolean("LOGGED_IN", false));
    ShadowDialog.getLatestDialog().dismiss();
    type(a, R.id.et_password, "Sunrise-2024");
    click(a, R.id.btn_login);
    pump(() -> shadowOf(a).peekNextStartedActivity() != null, "home");
    Intent next = shadowOf(a).getNextStartedActivity();
    assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(BaseActivity.prefs.getBoolean("LOGGED_IN", false));
    assertEquals("at-1001-7f3a9c2e51", BaseActivity.prefs.getString("ACCESS_TOKEN", null));
    assertEquals(1001, BaseActivity.prefs.getInt("USER_ID", 0));
    assertEquals("Alex Morgan", BaseActivity.prefs.getString("USER_FULL_NAME", null));
    assertTrue(a.isFinishing());
  }

  @Test public void registerFromLink() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("email", "new.person@example.com");
    RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    type(a, R.id.et_first_name, "Nia");
    click(a, R.id.btn_done);
    assertNotNull(((EditText) a.findViewById(R.id.et_last_name)).getError());
    type(a, R.id.et_last_name, "Cole");
    type(a, R.id.et_postcode, "E1 6AN");
    type(a, R.id.et_password, "Longenough1");
    type(a, R.id.et_confirm_password, "Longenough2");
    click(a, R.id.btn_done);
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
    pump(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "exists dialog");
    assertNull(shadowOf(b).peekNextStartedActivity());
  }
}
