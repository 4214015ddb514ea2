// Stand-in for com.google.android.gms.tasks.OnSuccessListener (Google Play services are not served here): only the members this app calls.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
