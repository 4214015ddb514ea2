package com.galmelio.androidapps.galmelio.fragments;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galmelio.androidapps.galmelio.LooperWait;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.standin.StartApp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the following tests share: a signed-in home, waiting, and reading the screens. */
final class FollowingScreens {

    private static final List<ActivityController<HomeActivity>> opened = new ArrayList<>();

    private FollowingScreens() {
    }

    /** Signs the user in as the splash leaves it, then opens home as the splash does. */
    static HomeActivity home(int userId, String accessToken) throws Exception {
        // as on a device, Picasso's content provider is there before any screen
        StartApp.installProviders();
        BaseActivity.setupPrefs(RuntimeEnvironment.getApplication());
        BaseActivity.prefs.edit().clear().putBoolean("LOGGED_IN", true).putInt("USER_ID", userId)
                .putString("ACCESS_TOKEN", accessToken).commit();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Closes the home screens opened, as Android does: their screens leave EventBus. */
    static void closeScreens() {
        for (ActivityController<HomeActivity> controller : opened) controller.pause().stop().destroy();
        opened.clear();
    }

    static void pump(BooleanSupplier done, String what) throws Exception {
        LooperWait.until(done, what, Duration.ofMillis(20));
    }

    static Fragment screen(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
    }

    /** A fragment of this type in the current screen or its pager. */
    static <T extends Fragment> T find(HomeActivity home, Class<T> type) {
        Fragment screen = screen(home);
        if (type.isInstance(screen)) return type.cast(screen);
        if (screen != null && screen.isAdded()) {
            for (Fragment child : screen.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child) && child.getView() != null) return type.cast(child);
            }
        }
        return null;
    }

    static void tap(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts shown in a view and its children, in order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The row of a list showing this text. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    static String dialogText() {
        return String.join("\n", texts(dialog().getWindow().getDecorView()));
    }

    /** Whether a dialog on screen shows this text. */
    static boolean dialogShows(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) return true;
        }
        return false;
    }
}
