package com.galmelio.androidapps.galmelio.assets;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.dialogs.InfoDialog;
import com.galmelio.androidapps.galmelio.dialogs.ResponseDialog;
import com.galmelio.androidapps.galmelio.dialogs.ResponseDialogListener;
import com.galmelio.androidapps.galmelio.utils.ShareUtils;

/**
 * Base of the app's activities: the shared preferences every screen and service reads, the info
 * and yes/no dialogs, and a few navigation helpers.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * The app's preferences file, named by the app_name string (ApiService reads the same file).
     * Set by setupPrefs, which every BaseActivity runs in onCreate.
     */
    public static SharedPreferences prefs;

    /**
     * Whether the events filter panel is open.
     */
    public static boolean filterShowing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupPrefs(this);
    }

    public static void setupPrefs(Context context) {
        prefs = context.getApplicationContext()
                .getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    public static void printOut(String tag, Object value) {
        Log.d(tag, String.valueOf(value));
    }

    // region Dialogs

    public static void showInfoDialog(String title, String desc, Activity activity) {
        showInfoDialog(title, desc, -1f, activity, null);
    }

    public static void showInfoDialog(String title, String desc, Activity activity, ResponseDialogListener listener) {
        showInfoDialog(title, desc, -1f, activity, listener);
    }

    /**
     * A shadowAlpha from 0 to 1 sets how much the screen behind the dialog is dimmed; a negative
     * value keeps the window's default.
     */
    public static void showInfoDialog(final String title, final String desc, final float shadowAlpha,
                                      final Activity activity, final ResponseDialogListener listener) {
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A late callback must not show a dialog over a closing screen.
                if (activity.isFinishing()) return;
                String message = desc;
                if (message == null || message.isEmpty()) {
                    message = activity.getString(R.string.dialog_generic_error);
                }
                InfoDialog infoDialog = new InfoDialog(activity, title, message, listener);
                infoDialog.show();
                applyShadow(infoDialog, shadowAlpha);
            }
        });
    }

    public static void showResponseDialog(String title, String desc, String posBtn, String negBtn,
                                          ResponseDialogListener listener, Activity activity) {
        showResponseDialog(title, desc, posBtn, negBtn, listener, -1f, activity);
    }

    public static void showResponseDialog(final String title, final String desc, final String posBtn, final String negBtn,
                                          final ResponseDialogListener listener, final float shadowAlpha,
                                          final Activity activity) {
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) return;
                ResponseDialog responseDialog = new ResponseDialog(activity, title, desc, posBtn, negBtn, listener);
                responseDialog.show();
                applyShadow(responseDialog, shadowAlpha);
            }
        });
    }

    private static void applyShadow(android.app.Dialog dialog, float shadowAlpha) {
        if (shadowAlpha >= 0f && dialog.getWindow() != null) {
            dialog.getWindow().setDimAmount(shadowAlpha);
        }
    }

    // endregion

    /**
     * True when the GPS or the network location provider is switched on.
     */
    public static boolean isLocationServicesAvailable(Context context) {
        if (context == null) return false;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) return false;
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Opens the store page of the package, in the store app when there is one, else in the browser.
     */
    public static void openAppPageInMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            if (!(context instanceof Activity)) webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(webIntent);
        }
    }

    /**
     * Shares the message through the app with the given package; when that app is not installed,
     * the system share sheet is offered instead.
     */
    public static void shareEvent(String packageName, String message, Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(packageName);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ShareUtils.shareMessage(context, message);
        }
    }

    // region Navigation

    /**
     * Opens the screen and closes this one.
     */
    public void startActivity(Class<?> target) {
        startActivity(new Intent(this, target));
        finish();
    }

    /**
     * Opens the screen with one string extra (which may be null) and closes this one.
     */
    public void startActivityWithExtras(Class<?> target, String key, String value) {
        Intent intent = new Intent(this, target);
        intent.putExtra(key, value);
        startActivity(intent);
        finish();
    }

    // endregion
}
