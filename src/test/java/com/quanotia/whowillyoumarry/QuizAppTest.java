/*
 * Robolectric tests that drive the app's screens in order, from splash to menu, quiz list, play
 * and result, and check the intents they start, the dialogs and toasts they show and the texts
 * they set. Helpers build an activity through its full setup, take the next started intent from
 * its shadow, read a TextView, and advance the main looper's clock. Advancing the clock is how the
 * splash timer, the slide between questions and posted callbacks get to run. Intents are read
 * right after the action that starts them, because each read removes the intent it returns.
 */
package com.quanotia.whowillyoumarry;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QuizAppTest {

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * getNextStartedActivity removes what it returns, so each call yields the next intent in order
     * and null once none is left.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Advances the main looper's clock and runs each task due by then; the splash and slide delays
     * pass only through this.
     */
    private static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps a choice, closes with Back the ad that it may show, waits out the slide; tells if an ad showed. */
    private static boolean choose(Activity play, int choice) {
        // Runs tasks already queued so the click acts on the state they leave.
        idle(0);
        play.findViewById(choice).performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        // The latest dialog may be an earlier ad already closed, so only one still showing counts
        // as a new ad.
        boolean shown = ad != null && ad.isShowing();
        if (shown) {
            idle(1500);
            // Back cancels the dialog, whose dismiss listener reports adHidden to the display
            // listener set on the ad.
            ad.onBackPressed();
        }
        idle(1500);
        return shown;
    }

    @Test
    public void splashOpensMainMenuAfterTwoSecondsAndFinishes() {
        A_Splash splash = Robolectric.buildActivity(A_Splash.class).create().get();
        // One millisecond short of two seconds nothing has started; the next millisecond starts
        // the menu.
        idle(1999);
        assertNull(next(splash));
        idle(1);
        assertEquals(B_MainActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void menuStartsQuizListStorePageAndDeveloperPage() {
        B_MainActivity menu = start(B_MainActivity.class, null);
        menu.findViewById(R.id.startbtn).performClick();
        assertEquals(C_Quizzes.class.getName(), next(menu).getComponent().getClassName());
        menu.findViewById(R.id.rateusbtn).performClick();
        Intent store = next(menu);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.quanotia.whowillyoumarry", store.getDataString());
        menu.findViewById(R.id.morequizzesbtn).performClick();
        assertEquals("https://play.google.com/store/apps/dev?id=1234567890123456789", next(menu).getDataString());
    }

    @Test
    public void exitDialogNoKeepsMenuAndYesFinishesIt() {
        B_MainActivity menu = start(B_MainActivity.class, null);
        menu.findViewById(R.id.exitbtn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Lets the dismissal posted by the button click run before isShowing is checked.
        idle(0);
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());
        menu.findViewById(R.id.exitbtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void listShowsThirtyQuizzesAndTappedRowOpensPlayWithItsTag() {
        C_Quizzes list = start(C_Quizzes.class, null);
        ListView listView = list.findViewById(R.id.listC);
        assertEquals(30, listView.getAdapter().getCount());
        // Position 29 is the thirtieth and last row; its click reaches the list's handler, which
        // turns the row's tag into the play intent's quiz extra.
        View row = listView.getAdapter().getView(29, null, listView);
        assertEquals("What kind of angel are you?", ((TextView) row.findViewById(R.id.nameTxt)).getText().toString());
        row.performClick();
        Intent play = next(list);
        assertEquals(D_Play.class.getName(), play.getComponent().getClassName());
        assertEquals("A30_Quiz", play.getStringExtra("quiz"));
    }

    @Test
    public void playingFirstQuizShowsEachQuestionAndHandsTotalToResult() {
        D_Play play = start(D_Play.class, new Intent().putExtra("quiz", "A1_Quiz"));
        int[] choices = {R.id.choice_five, R.id.choice_one, R.id.choice_three, R.id.choice_four,
                R.id.choice_two, R.id.choice_four, R.id.choice_one, R.id.choice_five, R.id.choice_two};
        for (int i = 0; i < choices.length; i++) {
            assertEquals((i + 1) + "/9", text(play, R.id.LevelTxt));
            // Questions 3 and 9 have three choices; question 4 has five and pictures.
            assertEquals(i == 2 || i == 8 ? View.INVISIBLE : View.VISIBLE, play.findViewById(R.id.choice_four).getVisibility());
            assertEquals(i == 3 ? View.VISIBLE : View.GONE, play.findViewById(R.id.img5).getVisibility());
            // Ads are offered on questions 3, 6 and 9; after the last one the quiz ends instead.
            if (i % 3 == 2) {
                assertEquals("You might see an ad", ShadowToast.getTextOfLatestToast());
            }
            assertEquals(i == 2 || i == 5, choose(play, choices[i]));
        }
        Intent result = next(play);
        assertEquals(E_Result.class.getName(), result.getComponent().getClassName());
        // Choices one to five score 10 to 50, so these nine answers total 270.
        assertEquals(50 + 10 + 30 + 40 + 20 + 40 + 10 + 50 + 20, result.getIntExtra("user_points", 0));
        assertEquals("A1_Quiz", result.getStringExtra("quiz"));
        assertTrue(play.isFinishing());
    }

    @Test
    public void resultShowsFirstResultForLowestTotalAndLastForHighest() {
        String[] results = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.A1_Quiz_results);
        Intent intent = new Intent().putExtra("quiz", "A1_Quiz");
        // With 9 questions the lowest total is 90 and the highest is 450; 90 gives band 0, and 450
        // gives 360*n/361, which is n-1, the last index, for any n results up to 361.
        assertEquals(results[0], text(start(E_Result.class, intent.putExtra("user_points", 9 * 10)), R.id.resultTxt));
        // Putting user_points again replaces the value on the same intent, so each start sees its
        // own total.
        assertEquals(results[3], text(start(E_Result.class, intent.putExtra("user_points", 9 * 50)), R.id.resultTxt));
    }

    @Test
    public void everyListedQuizPlaysToAResult() {
        C_Quizzes list = start(C_Quizzes.class, null);
        ListView listView = list.findViewById(R.id.listC);
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            listView.getAdapter().getView(i, null, listView).performClick();
            // Starts play with the very intent that the row click produced.
            D_Play play = start(D_Play.class, next(list));
            // Quizzes with fewer than nine questions finish early, and isFinishing then ends the
            // loop before another click.
            for (int question = 0; question < 9 && !play.isFinishing(); question++) {
                choose(play, R.id.choice_one);
            }
            Intent result = next(play);
            assertEquals(E_Result.class.getName(), result.getComponent().getClassName());
            assertFalse(text(start(E_Result.class, result), R.id.resultTxt).isEmpty());
        }
    }
}
