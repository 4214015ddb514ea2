// Stand-in for com.anthonycr.grant.PermissionsManager (not served here): only the members this app calls.
package com.anthonycr.grant;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Asks for runtime permissions and answers each request once. Permissions already granted need
 * no request, so an action whose permissions are all granted hears onGranted at once. Otherwise
 * the system request is made and the action waits until the host activity passes the result on
 * through notifyPermissionsChange (from its onRequestPermissionsResult).
 */
public class PermissionsManager {

    private static final int REQUEST_CODE = 1;
    private static PermissionsManager instance;

    private final List<Pending> pending = new ArrayList<>();

    public static synchronized PermissionsManager getInstance() {
        if (instance == null) {
            instance = new PermissionsManager();
        }
        return instance;
    }

    public synchronized void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions,
                                                                    PermissionsResultAction action) {
        if (activity == null) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (action != null) {
                action.onGranted();
            }
            return;
        }
        if (action != null) {
            pending.add(new Pending(missing, action));
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    /**
     * Answers every waiting action that asked for any of these permissions: onDenied with the
     * first of its permissions that was refused, or onGranted when none was. An empty result (the
     * request was cancelled) denies every waiting action.
     */
    public synchronized void notifyPermissionsChange(String[] permissions, int[] results) {
        List<Pending> answered = new ArrayList<>();
        for (Iterator<Pending> it = pending.iterator(); it.hasNext(); ) {
            Pending p = it.next();
            boolean cancelled = permissions.length == 0;
            String denied = cancelled ? p.permissions.get(0) : null;
            boolean concerned = cancelled;
            for (int i = 0; i < permissions.length && i < results.length; i++) {
                if (p.permissions.contains(permissions[i])) {
                    concerned = true;
                    if (results[i] != PackageManager.PERMISSION_GRANTED && denied == null) {
                        denied = permissions[i];
                    }
                }
            }
            if (concerned) {
                it.remove();
                p.denied = denied;
                answered.add(p);
            }
        }
        for (Pending p : answered) {
            if (p.denied != null) {
                p.action.onDenied(p.denied);
            } else {
                p.action.onGranted();
            }
        }
    }

    private static final class Pending {
        final List<String> permissions;
        final PermissionsResultAction action;
        String denied;

        Pending(List<String> permissions, PermissionsResultAction action) {
            this.permissions = permissions;
            this.action = action;
        }
    }
}
