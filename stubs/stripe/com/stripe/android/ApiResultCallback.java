// Stand-in for com.stripe.android.ApiResultCallback (the card-payment service is not rebuilt here): only the members this app calls.
package com.stripe.android;

public interface ApiResultCallback<ResultType> {

    void onSuccess(ResultType result);

    void onError(Exception e);
}
