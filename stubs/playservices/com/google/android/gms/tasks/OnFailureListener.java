// Stand-in for com.google.android.gms.tasks.OnFailureListener (Google Play services are not served here): only the members this app calls.
package com.google.android.gms.tasks;

public interface OnFailureListener {

    void onFailure(Exception e);
}
