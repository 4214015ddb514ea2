/*
 * Shows an event's ticket terms and name, taken from the launching intent's "terms" and
 * "eventName" extras, with the terms rendered as HTML. onCreate sets the layout first because both
 * setup methods look up their views in it.
 */
package com.galmelio.androidapps.galmelio.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galmelio.androidapps.galmelio.R;

public class TicketsTermsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tickets_terms);

        setUpTextView();
        setUpImageView();
    }

    /**
     * Apply the returned event tickets terms text to text view
     */
    private void setUpTextView() {
        TextView termsText = (TextView)findViewById(R.id.txt_terms);
        TextView titleText = (TextView)findViewById(R.id.txt_event_title);

        // Terms
        termsText.setText(Html.fromHtml(getIntent().getStringExtra("terms")));

        // Title
        titleText.setText(getIntent().getStringExtra("eventName"));
    }

    /**
     * Apply listener and action for back button
     */
    private void setUpImageView() {
        ImageView backBtn = (ImageView) findViewById(R.id.img_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes the on-screen back arrow through the same path as the system back key.
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Ends the activity directly instead of calling the superclass handler, so both back paths
        // behave the same.
        finish();
    }
}
