/*
 * Checks that TicketsTermsActivity shows the terms and event name from its intent extras and
 * closes from its back image.
 */
package com.galmelio.androidapps.galmelio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.galmelio.androidapps.galmelio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TicketsTermsActivityTest {

    @Test
    public void showsTheEventsTermsAndClosesOnBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketsTermsActivity.class)
                .putExtra("terms", "<b>No refunds</b> after the doors open")
                .putExtra("eventName", "Summer Sound");
        TicketsTermsActivity activity = Robolectric.buildActivity(TicketsTermsActivity.class, intent).setup().get();

        // The terms extra is HTML: the b tags are rendered, not shown as text, so the string read
        // back has no markup.
        assertEquals("No refunds after the doors open",
                ((TextView) activity.findViewById(R.id.txt_terms)).getText().toString());
        assertEquals("Summer Sound", ((TextView) activity.findViewById(R.id.txt_event_title)).getText().toString());

        // Clicking the back image finishes the activity.
        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
