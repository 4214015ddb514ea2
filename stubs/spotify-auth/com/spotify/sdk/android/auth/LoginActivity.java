// Stand-in for com.spotify.sdk.android.auth.LoginActivity (the music service's sign-in library, not served here): the consent step of the account signed in on this device (com.galmelio.standin.MusicService).
package com.spotify.sdk.android.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmelio.standin.MusicService;

/**
 * Shows the account the app would get access to, with OK (a token for the requested scopes goes
 * back) and Cancel (or Back: nothing goes back). A request without a client id or redirect URI,
 * or for another response type, gets an error back at once.
 */
public class LoginActivity extends Activity {

    static final String EXTRA_CLIENT_ID = "client_id";
    static final String EXTRA_RESPONSE_TYPE = "response_type";
    static final String EXTRA_REDIRECT_URI = "redirect_uri";
    static final String EXTRA_SCOPES = "scopes";
    static final String RESULT_ACCESS_TOKEN = "access_token";
    static final String RESULT_ERROR = "error";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        if (TextUtils.isEmpty(request.getStringExtra(EXTRA_CLIENT_ID)) || TextUtils.isEmpty(request.getStringExtra(EXTRA_REDIRECT_URI))
                || !AuthorizationResponse.Type.TOKEN.name().equals(request.getStringExtra(EXTRA_RESPONSE_TYPE))) {
            setResult(RESULT_OK, new Intent().putExtra(RESULT_ERROR, "invalid_request"));
            finish();
            return;
        }
        final MusicService.Account account = MusicService.signedInAccount();
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView accountName = new TextView(this);
        accountName.setId(android.R.id.text1);
        accountName.setText(account.displayName);
        layout.addView(accountName);
        Button ok = new Button(this);
        ok.setId(android.R.id.button1);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            String token = MusicService.issueToken(account, request.getStringArrayExtra(EXTRA_SCOPES));
            setResult(RESULT_OK, new Intent().putExtra(RESULT_ACCESS_TOKEN, token));
            finish();
        });
        layout.addView(ok);
        Button cancel = new Button(this);
        cancel.setId(android.R.id.button2);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> finish());
        layout.addView(cancel);
        setContentView(layout);
    }
}
