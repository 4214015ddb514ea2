// Stand-in for com.anthonycr.grant.PermissionsResultAction (not served here): only the members this app calls.
package com.anthonycr.grant;

/** The answer to one permission request: either all granted, or the first permission denied. */
public abstract class PermissionsResultAction {

    public abstract void onGranted();

    public abstract void onDenied(String permission);
}
