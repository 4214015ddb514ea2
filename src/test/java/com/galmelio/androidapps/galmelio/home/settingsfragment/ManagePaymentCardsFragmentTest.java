/*
 * Robolectric tests of the saved-cards screen reached from the settings tab. Each test signs a
 * user in and opens the screen through the static helpers of SettingsFragmentTest. It then taps
 * rows, answers the confirmation dialog, and checks both the screen and what the server now
 * returns for that user's saved cards. setUp starts the server and clears the prefs before every
 * test, and tearDown stops it, so no sign-in carries from one test to the next. Opening a second
 * HomeActivity after a change shows that the list was read back from the server, not just edited
 * in place.
 */
package com.galmelio.androidapps.galmelio.home.settingsfragment;

import static com.galmelio.androidapps.galmelio.home.settingsfragment.SettingsFragmentTest.answerDialog;
import static com.galmelio.androidapps.galmelio.home.settingsfragment.SettingsFragmentTest.click;
import static com.galmelio.androidapps.galmelio.home.settingsfragment.SettingsFragmentTest.current;
import static com.galmelio.androidapps.galmelio.home.settingsfragment.SettingsFragmentTest.openSettings;
import static com.galmelio.androidapps.galmelio.home.settingsfragment.SettingsFragmentTest.pump;
import static com.galmelio.androidapps.galmelio.home.settingsfragment.SettingsFragmentTest.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.home.HomeActivity;
import com.galmelio.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ManagePaymentCardsFragmentTest {

    /**
     * The prefs are cleared after setupPrefs has created them, so every test starts signed out
     * until openSettings writes its own sign-in keys.
     */
    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
        BaseActivity.setupPrefs(RuntimeEnvironment.getApplication());
        BaseActivity.prefs.edit().clear().commit();
    }

    @After
    public void tearDown() {
        // The server is stopped after every test so the next setUp can start a new one; the
        // failed-delete test also stops it partway through.
        StandInServer.stop();
    }

    /** Opens the saved cards from settings, as a tap on its row does, and waits for the list. */
    private static HomeActivity openSavedCards(int userId, String accessToken) throws Exception {
        HomeActivity home = openSettings(userId, accessToken);
        click(home, R.id.ll_manage_payment_cards);
        // The wait needs both the fragment and a non-empty status message. Callers then read the
        // list only after the screen has filled in its text.
        pump(() -> current(home) instanceof ManagePaymentCardsFragment
                && message(home).length() > 0, "saved cards");
        return home;
    }

    /**
     * Reads the status text above the list. openSavedCards waits on it, and in the empty case it
     * holds the no-saved-cards string.
     */
    private static String message(HomeActivity home) {
        return ((TextView) home.findViewById(R.id.txt_saved_cards_message)).getText().toString();
    }

    private static RecyclerView list(HomeActivity home) {
        return home.findViewById(R.id.rv_saved_cards);
    }

    /**
     * findViewByPosition returns null for a row that is not laid out, so this only reads visible
     * rows. The tests use positions 0 and 1 of lists with at most two cards.
     */
    private static String row(HomeActivity home, int position) {
        View row = list(home).getLayoutManager().findViewByPosition(position);
        return ((TextView) row.findViewById(R.id.tv_card_type_and_card_number)).getText().toString();
    }

    /**
     * Idling the main looper after the click lets the selection's effects, such as enabling the
     * delete button, run before the caller asserts.
     */
    private static void tapRow(HomeActivity home, int position) {
        list(home).getLayoutManager().findViewByPosition(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * User 1001 starts with two cards. Deleting the first one must remove it from the server's
     * answer and shrink the list from 2 rows to 1.
     */
    @Test
    public void selectedCardIsDeletedAndTheServerForgetsIt() throws Exception {
        HomeActivity home = openSavedCards(1001, "at-1001-7f3a9c2e51");
        assertEquals(2, list(home).getAdapter().getItemCount());
        assertEquals("Visa ending in 4242", row(home, 0));
        assertEquals("MasterCard ending in 4444", row(home, 1));
        // No card is selected yet, so the delete button starts disabled.
        assertFalse(home.findViewById(R.id.btn_delete_saved_cards).isEnabled());

        tapRow(home, 0);
        click(home, R.id.btn_delete_saved_cards);
        // The confirmation dialog's header names the chosen card. This proves the tapped row, not
        // another, is the one about to be deleted.
        assertEquals("Visa ending in 4242",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_header)).getText().toString());
        answerDialog(true);
        // Two separate waits: the first proves the delete reached the server, the second that no
        // error dialog was left showing afterwards.
        pump(() -> !server("user/saved-cards/", "at-1001-7f3a9c2e51").contains("4242"), "deleted on the server");
        pump(() -> !ShadowDialog.getLatestDialog().isShowing(), "no error");
        assertEquals(1, list(home).getAdapter().getItemCount());

        // opened again, the list comes from the server without the card
        HomeActivity again = openSavedCards(1001, "at-1001-7f3a9c2e51");
        assertEquals(1, list(again).getAdapter().getItemCount());
        assertEquals("MasterCard ending in 4444", row(again, 0));
    }

    /**
     * Tapping row 1 leaves delete disabled, so that card cannot be chosen. Answering no keeps both
     * cards, and a delete that cannot reach the server restores the row and shows an error.
     */
    @Test
    public void expiredCardCannotBeChosenAndARefusedOrFailedDeletePutsTheCardBack() throws Exception {
        HomeActivity home = openSavedCards(1001, "at-1001-7f3a9c2e51");
        tapRow(home, 1);
        assertFalse(home.findViewById(R.id.btn_delete_saved_cards).isEnabled());

        tapRow(home, 0);
        click(home, R.id.btn_delete_saved_cards);
        // After a "no", the list still has 2 rows and the button is disabled again, so the earlier
        // choice has been cleared.
        answerDialog(false);
        assertEquals(2, list(home).getAdapter().getItemCount());
        assertEquals("Visa ending in 4242", row(home, 0));
        assertFalse(home.findViewById(R.id.btn_delete_saved_cards).isEnabled());

        // the server is gone: the card comes back and the user is told
        StandInServer.stop();
        tapRow(home, 0);
        click(home, R.id.btn_delete_saved_cards);
        answerDialog(true);
        // The wait needs both conditions: the removed row is back, making 2 again, and a dialog is
        // showing. The next assertion checks that this dialog carries the card_not_deleted text.
        pump(() -> list(home).getAdapter().getItemCount() == 2 && ShadowDialog.getLatestDialog().isShowing(), "put back");
        assertEquals(home.getString(R.string.card_not_deleted),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_full_info)).getText().toString());
    }

    /**
     * User 1002 has a single card. Deleting it must empty the server's results, switch the message
     * to the no-saved-cards text, and hide the delete button, both now and on a fresh open.
     */
    @Test
    public void lastCardDeletedLeavesTheEmptyState() throws Exception {
        HomeActivity home = openSavedCards(1002, "at-1002-c04b8e19d7");
        tapRow(home, 0);
        click(home, R.id.btn_delete_saved_cards);
        answerDialog(true);
        // The check matches the raw JSON text, so it expects the server to write an empty results
        // array with no spaces.
        pump(() -> server("user/saved-cards/", "at-1002-c04b8e19d7").contains("\"results\":[]"), "deleted on the server");
        pump(() -> !ShadowDialog.getLatestDialog().isShowing(), "no error");
        assertEquals(home.getString(R.string.you_have_no_saved_cards), message(home));
        assertEquals(View.GONE, home.findViewById(R.id.btn_delete_saved_cards).getVisibility());

        HomeActivity again = openSavedCards(1002, "at-1002-c04b8e19d7");
        assertEquals(again.getString(R.string.you_have_no_saved_cards), message(again));
        assertTrue(list(again).getVisibility() == View.GONE);
    }
}
