/*
 * Robolectric tests that start MainActivity and check four things: its text-to-speech setup and
 * release, the phrase buttons, the buzzer, and the options menu. Every test builds a fresh
 * activity through start(), then reads the results through Robolectric shadows and through the
 * activity's private field named mediaPlayer.
 */
package welbevel.com.speechhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * Each row holds a button key and the exact text it must speak. A String key is the button's
     * visible text and is looked up by text; an Integer key is a view id. Spaces in the expected
     * text count.
     */
    private static final Object[][] PHRASES = {
        {"Yes", "Yes"}, {"No", "No"}, {"Thank You", "Thank You"}, {"Please", "Please"}, {"Me", "Me"}, {"Help", "Help"},
        {R.id.imageButtonDoctor, "Doctor"}, {R.id.imageButtonInjection, "Injection"}, {R.id.imageButtonPills, "Pills"},
        {R.id.imageButtonthirsty, "Thirsty"}, {R.id.imageButtonwater, "Drink Water"}, {R.id.imageButtontoilet, "Use the toilet"},
        {R.id.imageButtonhungry, "Hungry"}, {R.id.imageButtonshower, "Shower"}, {R.id.imageButtoncomb, "Comb my hair"},
        {R.id.imageButtonbrush, "Brush my teeth"}, {R.id.imageButtonglass, "My glasses"}, {R.id.imageButtonwalker, "The walker"},
        {R.id.imageButtonCrutches, "Crutches"}, {R.id.imageButtonWchair, "Wheelchair"}, {R.id.imageButtondiaper, " Change my Diaper"}};

    private ActivityController<MainActivity> start()
    {
        // This gives every media source a 500 ms length with no delay, as Launch does. It is set
        // before setup() so it is in place while the activity starts.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void startSetsUkEnglishWhenTheEngineIsReadyAndDestroyReleasesEngineAndPlayer()
    {
        ActivityController<MainActivity> controller = start();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Sending ERROR first shows the language is left unset unless init succeeds. A later
        // SUCCESS must switch it to Locale.UK.
        tts.getOnInitListener().onInit(TextToSpeech.ERROR);
        assertNull(tts.getCurrentLanguage());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.UK, tts.getCurrentLanguage());
        assertTrue(controller.get().findViewById(R.id.adView) instanceof AdView);
        // Pausing and resuming before destroy runs those lifecycle paths too. After destroy the
        // engine must be shut down and the player in END, the state MediaPlayer reaches after
        // release().
        controller.pause().resume().pause().stop().destroy();
        assertTrue(tts.isShutdown());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ReflectionHelpers.<MediaPlayer>getField(controller.get(), "mediaPlayer")).getState());
    }

    @Test
    public void everyPhraseButtonSpeaksItsPhrase()
    {
        MainActivity activity = start().get();
        for (Object[] row : PHRASES)
        {
            View button;
            if (row[0] instanceof String)
            {
                ArrayList<View> found = new ArrayList<>();
                // This collects the views under the content area whose text matches the label, and
                // the test takes the first one found.
                activity.findViewById(android.R.id.content).findViewsWithText(found, (String) row[0], View.FIND_VIEWS_WITH_TEXT);
                button = found.get(0);
            }
            else
                button = activity.findViewById((Integer) row[0]);
            assertTrue(button.performClick());
            // The last created engine is read after each click. QUEUE_FLUSH means the new phrase
            // replaced anything still queued. The row key is the failure message, so an id key
            // shows as its number.
            ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
            assertEquals(row[0].toString(), row[1], tts.getLastSpokenText());
            assertEquals(TextToSpeech.QUEUE_FLUSH, tts.getQueueMode());
        }
    }

    @Test
    public void buzzerShowsToastAndPlays()
    {
        MainActivity activity = start().get();
        activity.findViewById(R.id.imageButtonbuzzer).performClick();
        assertEquals("Playing Buzzer", ShadowToast.getTextOfLatestToast());
        // The field is read by its name, so renaming mediaPlayer in MainActivity breaks this
        // check.
        assertTrue(ReflectionHelpers.<MediaPlayer>getField(activity, "mediaPlayer").isPlaying());
    }

    @Test
    public void settingsMenuHoldsSettingsAndHandsOnOtherItems()
    {
        MainActivity activity = start().get();
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle());
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
        // The added item's id is not action_settings, so the activity must return false.
        assertFalse(activity.onOptionsItemSelected(menu.add("Other")));
    }
}
