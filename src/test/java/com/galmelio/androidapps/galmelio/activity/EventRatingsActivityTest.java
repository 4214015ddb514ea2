/*
 * Drives EventRatingsActivity under Robolectric the way a user rates a past event. An explicit
 * intent carries the event id and name, and the test then finds the resumed page of each step,
 * taps its views and pumps the main looper until the next step shows. A Volley finish listener on
 * NetworkManager's queue records the reviews body of every answered POST for event 3030, so the
 * tests can check what the server took and in what order. StandInServer and the signed-in
 * preferences are set up before each test and torn down after it, with the activity destroyed
 * first.
 */
package com.galmelio.androidapps.galmelio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.galmelio.androidapps.galmelio.LooperWait;
import com.galmelio.androidapps.galmelio.R;
import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.fragments.eventrating.ArtistSwipeFragment;
import com.galmelio.androidapps.galmelio.fragments.eventrating.QuestionsItemFragment;
import com.galmelio.androidapps.galmelio.fragments.eventrating.RatingCommentsFragment;
import com.galmelio.androidapps.galmelio.fragments.eventrating.RatingCompleteFragment;
import com.galmelio.androidapps.galmelio.fragments.eventrating.RatingQuestionsHolderFragment;
import com.galmelio.androidapps.galmelio.networking.NetworkManager;
import com.galmelio.standin.StandInServer;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EventRatingsActivityTest {

    /**
     * Set by start and read by tearDown and the recreate test; it stays null in a test that never
     * starts the activity, which tearDown checks for.
     */
    private ActivityController<EventRatingsActivity> controller;

    /** The "reviews" of each rating post of the app that the server took (answered with success), in order. */
    private final List<JSONObject> answersTaken = new CopyOnWriteArrayList<>();
    /**
     * Volley calls this for every request the queue finishes, taken or not. Only POSTs whose URL
     * holds /reviews/3030/ and that had a response delivered count, so failed posts and other
     * calls are passed over. The body is parsed as UTF-8 JSON and its reviews object is appended.
     */
    private final RequestQueue.RequestFinishedListener<Object> recorder = request -> {
        if (request.getMethod() != Request.Method.POST || !request.getUrl().contains("/reviews/3030/")
                || !request.hasHadResponseDelivered()) return;
        try {
            answersTaken.add(new JSONObject(new String(request.getBody(), StandardCharsets.UTF_8)).getJSONObject("reviews"));
        } catch (Exception e) {
            // A body that is not JSON or has no reviews object ends up here, and the
            // AssertionError makes the recording fail rather than silently drop the post.
            throw new AssertionError(e);
        }
    };

    /** The app's one Volley queue (NetworkManager's): the test hears there which requests the server took. */
    private static RequestQueue queue() throws Exception {
        // NetworkManager's requestQueue is private, so it is read by reflection; if the field is
        // renamed or retyped, getDeclaredField or the cast throws and setUp fails.
        Field field = NetworkManager.class.getDeclaredField("requestQueue");
        field.setAccessible(true);
        return (RequestQueue) field.get(NetworkManager.getInstance());
    }

    @Before
    public void setUp() throws Exception {
        // The server is started and the recorder registered before any activity exists, so the
        // first rating post is already heard.
        StandInServer.start(0);
        queue().addRequestFinishedListener(recorder);
        BaseActivity.setupPrefs(RuntimeEnvironment.getApplication());
        // clear() drops values an earlier test left, then the signed-in flag, token and user id
        // 1001 are written; commit() writes synchronously, so they are in place before start()
        // builds the activity.
        BaseActivity.prefs.edit().clear().putBoolean("LOGGED_IN", true)
                .putString("ACCESS_TOKEN", "at-1001-7f3a9c2e51").putInt("USER_ID", 1001).commit();
    }

    @After
    public void tearDown() throws Exception {
        // the activity and its pages leave EventBus, as when Android closes them
        if (controller != null) controller.pause().stop().destroy();
        // Removing the recorder stops the queue from appending to this test instance's list after
        // the test ends.
        queue().removeRequestFinishedListener(recorder);
        StandInServer.stop();
    }

    /** Runs the main looper, its clock moving on (timers, animations), while the server answers. */
    private static void pump(BooleanSupplier done, String what) throws Exception {
        // The what label is only passed on to LooperWait.until, along with a 20 ms step.
        LooperWait.until(done, what, Duration.ofMillis(20));
    }

    /** As Android starts it from a notification: an explicit intent with the two extras. */
    private EventRatingsActivity start(String eventId, String eventName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventRatingsActivity.class)
                .putExtra("eventid", eventId).putExtra("eventname", eventName);
        // setup() takes the activity through create, start, resume and visible, so the first page
        // exists when this returns; the controller is kept for tearDown and recreate.
        controller = Robolectric.buildActivity(EventRatingsActivity.class, intent).setup();
        return controller.get();
    }

    /** The view of the page shown (the only resumed fragment) of that type, or null. */
    private static View shown(FragmentManager fm, Class<? extends Fragment> type) {
        // Returns the first fragment of the given type that is resumed, so a page that exists but
        // is not resumed is passed over; the pump conditions poll this until it is no longer null.
        for (Fragment fragment : fm.getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) return fragment.getView();
        }
        return null;
    }

    private static String text(View page, int id) {
        // Throws ClassCastException if the id is not a TextView and NullPointerException if the
        // page lacks it, failing the test at that step.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void click(View page, int id) {
        // performClick runs the click listener at once on this thread; work it posts runs only
        // when the looper is pumped or idled.
        page.findViewById(id).performClick();
    }

    @Test
    public void userRatesAnEventTheyAttendedStepByStep() throws Exception {
        // Event 3030 is the one the recorder watches; its name must reach both the artist header
        // and the closing text unchanged.
        EventRatingsActivity activity = start("3030", "Summer festival (last year)");
        FragmentManager fm = activity.getSupportFragmentManager();
        ViewPager pager = activity.findViewById(R.id.pager);
        TextView steps = activity.findViewById(R.id.txt_steps);

        // start page, then on by itself to the artists who played (two in the data)
        pump(() -> shown(fm, ArtistSwipeFragment.class) != null, "artists step");
        // The counter reads 1 of 5 on the artist step and moves to 2 once the first artist is
        // answered.
        assertEquals("1 / 5", steps.getText().toString());
        View artists = shown(fm, ArtistSwipeFragment.class);
        assertEquals("Who did you see at Summer festival (last year)?", text(artists, R.id.txt_header));
        assertTrue(artists.findViewById(R.id.card_stack_view).isShown());
        // Yes answers the first artist card and skip answers the second; the first post below
        // records these as response 1 for artist 803 and response 9 for artist 808.
        click(artists, R.id.btn_yes);
        pump(() -> "2 / 5".contentEquals(steps.getText()), "first artist answered");
        click(artists, R.id.btn_skip);

        // the artist answers are saved, then the questions of the server come one by one
        pump(() -> shown(fm, RatingQuestionsHolderFragment.class) != null, "questions step");
        // The questions are pages of the holder's child fragment manager, so they are looked up
        // there and not in fm.
        FragmentManager questions = fm.getFragments().stream().filter(f -> f instanceof RatingQuestionsHolderFragment)
                .findFirst().get().getChildFragmentManager();
        // The artist answers reach the server in a post of their own, before any question is
        // answered, so answersTaken holds exactly one entry here.
        pump(() -> answersTaken.size() == 1, "artist answers taken");
        assertEquals("[{\"artistid\":\"803\",\"response\":\"1\"},{\"artistid\":\"808\",\"response\":\"9\"}]",
                answersTaken.get(0).get("artists").toString());

        pump(() -> shown(questions, QuestionsItemFragment.class) != null, "question 1");
        View question = shown(questions, QuestionsItemFragment.class);
        assertEquals("How was the music?", text(question, R.id.txt_question));
        assertEquals("Not for me", text(question, R.id.txt_star_0));
        assertEquals("Loved it", text(question, R.id.txt_star_5));
        // Tapping star 4 fills that star and moves on to the next question with no further tap;
        // the later post records it as response 4.
        click(question, R.id.btn_star_4);
        assertTrue(question.findViewById(R.id.btn_star_fill_4).isShown());
        // Waits until the resumed question page is a different view object, that is, a new page
        // has replaced question 1.
        pump(() -> shown(questions, QuestionsItemFragment.class) != question, "question 2");

        View question2 = shown(questions, QuestionsItemFragment.class);
        assertEquals("How was the venue?", text(question2, R.id.txt_question));
        click(question2, R.id.btn_star_5);
        pump(() -> shown(questions, QuestionsItemFragment.class) != question2, "question 3");

        View question3 = shown(questions, QuestionsItemFragment.class);
        assertEquals("Would you go to this event again?", text(question3, R.id.txt_question));
        // Question 3 is a yes/no question: its yes/no holder shows and the star holder is hidden,
        // and No is sent as response 0.
        assertTrue(question3.findViewById(R.id.ll_yeso_holder).isShown());
        assertTrue(!question3.findViewById(R.id.ll_star_rating_holder).isShown());
        click(question3, R.id.btn_no);

        // comments: optional, but a short one is held back
        pump(() -> shown(fm, RatingCommentsFragment.class) != null, "comments step");
        View comments = shown(fm, RatingCommentsFragment.class);
        // With the box empty the button reads SKIP; it reads CONTINUE once text is entered.
        assertEquals("SKIP", text(comments, R.id.txt_btn_yesNo));
        ((EditText) comments.findViewById(R.id.ti_comments)).setText("Loud");
        click(comments, R.id.btn_continue);
        // idle() runs what the click posted without moving the clock. The pager stays at item 3,
        // the comments page, because Loud has 4 characters against the minimum of 10.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        assertEquals("Minimum 10 characters", text(comments, R.id.txt_minimum_chars));
        assertTrue(comments.findViewById(R.id.txt_minimum_chars).isShown());
        ((EditText) comments.findViewById(R.id.ti_comments)).setText("Great sound, long bar queues");
        assertEquals("CONTINUE", text(comments, R.id.txt_btn_yesNo));
        // The 28-character comment passes the minimum, so this click moves on.
        click(comments, R.id.btn_continue);

        // done: the question answers and the comment reach the server
        pump(() -> shown(fm, RatingCompleteFragment.class) != null, "complete step");
        View complete = shown(fm, RatingCompleteFragment.class);
        assertEquals("All done! Thanks for reviewing Summer festival (last year).", text(complete, R.id.txt_all_done));
        // The second post carries the three question answers, 4, 5 and 0, together with the
        // comment; it may arrive after the complete page shows, hence a separate wait.
        pump(() -> answersTaken.size() == 2, "question answers taken");
        JSONObject taken = answersTaken.get(1);
        assertEquals("[{\"questionid\":\"1\",\"response\":\"4\"},{\"questionid\":\"2\",\"response\":\"5\"},"
                + "{\"questionid\":\"3\",\"response\":\"0\"}]", taken.get("questions").toString());
        assertEquals("Great sound, long bar queues", taken.getString("comment"));
        click(complete, R.id.btn_continue);
        // The continue button on the complete page finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theReviewGoesOnWhenAndroidRecreatesTheScreen() throws Exception {
        // Recreation is tried twice: once on the artists step and once after moving on to the
        // questions.
        FragmentManager before = start("3030", "Summer festival (last year)").getSupportFragmentManager();
        pump(() -> shown(before, ArtistSwipeFragment.class) != null, "artists step");
        // as on turning the phone: the pages come back from their saved state
        FragmentManager fm = controller.recreate().get().getSupportFragmentManager();
        pump(() -> shown(fm, ArtistSwipeFragment.class) != null, "artists step again");
        View artists = shown(fm, ArtistSwipeFragment.class);
        assertEquals("Who did you see at Summer festival (last year)?", text(artists, R.id.txt_header));
        click(artists, R.id.btn_yes);
        // Besides the counter, the wait checks that the shown artists page is still the same view
        // object, so answering did not rebuild the page.
        pump(() -> shown(fm, ArtistSwipeFragment.class) == artists && "2 / 5".contentEquals(((TextView) controller.get().findViewById(R.id.txt_steps)).getText()), "first artist answered");
        click(artists, R.id.btn_skip);
        pump(() -> shown(fm, RatingQuestionsHolderFragment.class) != null, "questions step");

        // and again on a question
        FragmentManager after = controller.recreate().get().getSupportFragmentManager();
        pump(() -> shown(after, RatingQuestionsHolderFragment.class) != null, "questions step again");
        FragmentManager questions = after.getFragments().stream().filter(f -> f instanceof RatingQuestionsHolderFragment)
                .findFirst().get().getChildFragmentManager();
        pump(() -> shown(questions, QuestionsItemFragment.class) != null, "question 1 again");
        assertEquals("How was the music?", text(shown(questions, QuestionsItemFragment.class), R.id.txt_question));
    }

    @Test
    public void unknownEventShowsTheErrorAndCloses() throws Exception {
        // Event 9999 gets the generic error dialog instead of the rating steps.
        EventRatingsActivity activity = start("9999", "Nothing on");
        pump(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "error dialog");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Error", ((TextView) dialog.findViewById(R.id.txt_header)).getText().toString());
        assertEquals("Something went wrong. Please try again.",
                ((TextView) dialog.findViewById(R.id.txt_full_info)).getText().toString());
        // The loader is hidden by the time the error shows.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_loader).getVisibility());
        dialog.findViewById(R.id.btn_ok).performClick();
        // Idling runs what the OK click posted, after which the activity is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
