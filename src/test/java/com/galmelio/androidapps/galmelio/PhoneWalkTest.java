package com.galmelio.androidapps.galmelio;

import com.galmelio.standin.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app on a phone of 360 by 740 dp, walked by touch from its first screen: sign-in, each tab, a
 * row of a list and a dialog. The host fails a tap on a control that is 0 px, off the screen or
 * under another view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = StartApp.PHONE)
public class PhoneWalkTest {
    @Test
    public void eachControlOnTheWayInIsReachedByTouch() throws Exception {
        new StartApp().walk(0, "tap:btn_yes;type:et_email=alex.morgan@example.com;tap:btn_next;link:mail:alex.morgan@example.com"
                + ";tap:navigation_search;tap:navigation_tickets;tap:txt_event_name#1;tap:navigation_following;tap:navigation_settings"
                + ";tap:ll_logout;tap:btn_no;tap:navigation_events;tap:btn_event#1;tap:btn_buy_tickets");
    }
}
