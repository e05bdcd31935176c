/*
 * Shows a board of picture and text buttons, and each tap speaks one fixed English phrase through
 * a shared TextToSpeech engine, except the buzzer, which plays a bundled sound through a
 * MediaPlayer. onCreate looks up the views, creates the player and the speech engine, attaches one
 * click listener in code and loads a banner ad. The other taps arrive through public methods that
 * each take a View, the signature the android:onClick layout attribute requires. Every spoken
 * phrase uses QUEUE_FLUSH, so a new tap cuts off any phrase still playing. The pause, resume and
 * destroy callbacks keep the ad view, engine and player in step with the activity's lifecycle.
 */
package welbevel.com.speechhelper;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

public class MainActivity extends AppCompatActivity
{

    private ImageButton buzzerButton;
    private ImageButton combButton;
    private ImageButton brushButton;
    private ImageButton glassesButton;
    private ImageButton walkerButton;
    private ImageButton crutchesButton;
    private ImageButton wheelchairButton;
    private ImageButton diaperButton;
    private ImageButton doctorButton;
    private ImageButton injectionButton;
    private ImageButton pillsButton;
    private ImageButton thirstyButton;
    private ImageButton waterButton;
    private ImageButton toiletButton;
    private ImageButton hungryButton;
    private ImageButton showerButton;
    private Button yesButton;
    private Button noButton;
    private Button thankYouButton;
    private Button pleaseButton;
    private Button meButton;
    private Button spareButton;
    private Button helpButton;

    /**
     * Created once in onCreate; MediaPlayer.create returns null when the sound cannot be loaded,
     * which is why onDestroy checks for null before releasing it.
     */
    private MediaPlayer mediaPlayer;
    /**
     * The engine starts up asynchronously, and the UK locale is applied only when its init
     * callback reports success, so until then the engine's default language applies.
     */
    private TextToSpeech textToSpeech;
    /**
     * Each handler reads its phrase field at tap time rather than copying it, so assigning a new
     * value to one of these fields changes what the next tap speaks.
     */
    String yesPhrase = "Yes";
    String noPhrase = "No";
    String thankYouPhrase = "Thank You";
    String pleasePhrase = "Please";
    String mePhrase = "Me";
    String helpPhrase = "Help";
    String doctorPhrase = "Doctor";
    String injectionPhrase = "Injection";
    String pillsPhrase = "Pills";
    String thirstyPhrase = "Thirsty";
    String drinkWaterPhrase = "Drink Water";
    String useToiletPhrase = "Use the toilet";
    String hungryPhrase = "Hungry";
    String showerPhrase = "Shower";
    String combHairPhrase = "Comb my hair";
    String brushTeethPhrase = "Brush my teeth";
    String glassesPhrase = "My glasses";
    String walkerPhrase = "The walker";
    String crutchesPhrase = "Crutches";
    String wheelchairPhrase = "Wheelchair";
    String diaperPhrase = " Change my Diaper";
    /**
     * Looked up after the listeners are set; the lifecycle methods check it for null before
     * pausing, resuming or destroying it.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

       buzzerButton = findViewById(R.id.imageButtonbuzzer);
       doctorButton = findViewById(R.id.imageButtonDoctor);
        injectionButton = findViewById(R.id.imageButtonInjection);
        pillsButton = findViewById(R.id.imageButtonPills);
       thirstyButton = findViewById(R.id.imageButtonthirsty);
       waterButton = findViewById(R.id.imageButtonwater);
       toiletButton = findViewById(R.id.imageButtontoilet);
       hungryButton = findViewById(R.id.imageButtonhungry);
       showerButton = findViewById(R.id.imageButtonshower);
       combButton = findViewById(R.id.imageButtoncomb);
       brushButton = findViewById(R.id.imageButtonbrush);
       glassesButton = findViewById(R.id.imageButtonglass);
       walkerButton = findViewById(R.id.imageButtonwalker);
       crutchesButton = findViewById(R.id.imageButtonCrutches);
       wheelchairButton = findViewById(R.id.imageButtonWchair);
       diaperButton = findViewById(R.id.imageButtondiaper);
       yesButton = findViewById(R.id.buttonYes);
       noButton = findViewById(R.id.buttonNo);
       thankYouButton = findViewById(R.id.buttonThank);
       pleaseButton = findViewById(R.id.buttonPlease);
        helpButton = findViewById(R.id.buttonHelp);
        // create returns a player that is already prepared, so buzz can call start without a
        // separate prepare step.
        mediaPlayer = MediaPlayer.create(this,R.raw.buzzer1);
       textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
           @Override
           public void onInit(int status) {
               //we are using UK English accent as options
            if (status != TextToSpeech.ERROR)
                textToSpeech.setLanguage(Locale.UK);
        }});

        // Yes is the only button wired in code; the rest of the phrases go through the public
        // handler methods below.
        yesButton.setOnClickListener(new View.OnClickListener()
                                     {
                                        @Override
       public void onClick(View view)
       {
           String toSpeak =yesPhrase;
           // QUEUE_FLUSH drops whatever is queued or playing, and the null third argument passes
           // no extra engine parameters.
           textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH,null);

       }
   });
        //load the banner advertisement
        mAdView = findViewById(R.id.adView);
        // The request agent string only labels the ad request; it does not change which ad is
        // shown.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);
    }

    //settings option menu - in-built
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();
        // The settings item is consumed here without any further action.
        if (id ==  R.id.action_settings){
            return true;
        }
        // Any other item, including Home or Up, falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Speaks "Me"; like every handler below, it ignores the View it receives and uses only the
     * phrase field.
     */
    public void MeButton(View mebutton){
        String toSpeak =mePhrase;
        textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH,null);
    }

    //Help button
    public void HelpButton(View hbutton){
        String toSpeak =helpPhrase;
        textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH,null);
    }

    //Please button
    public void PlzButton(View plzbutton){
        String toSpeak=pleasePhrase;
        textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH,null);
    }

    //Thank you button
    public void ThankButton(View TButton)
    {
        String toSpeak=thankYouPhrase;
        textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH,null);
    }
    //No button
    public void NoButton(View nButton)
    {
        String toSpeak=noPhrase;
        textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH,null);
    }
    /**
     * Shows a short toast, then starts the buzzer; once the sound has finished, start plays it
     * again from the beginning, and while it is still playing, start does not restart it.
     */
    public void buzz(View bButton)
    {
        Toast.makeText(getApplicationContext(), "Playing Buzzer", Toast.LENGTH_SHORT).show();
        mediaPlayer.start();
    }

    //Call for doctor
    public void doc(View docButton)
    {
        String toSpeak=doctorPhrase;
        textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH,null);
    }

    //Injection button
    public void inject(View injectButton)
    {
        String toSpeak=injectionPhrase;
        textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH,null);
    }
    //Pills button
    public void pills (View pillsButton)
    {
        String toSpeak=pillsPhrase;
        textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH,null);
    }

    //Thirsty button
    public void thirty(View thirstyButton)
    {
        // Handles the thirsty button despite its method name; a layout onClick attribute must use
        // this exact spelling to reach it.
        String toSpeak=thirstyPhrase;
        textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH,null);
    }

    //DrinkWater button
    public void water(View drinkwButton)
    {
        String toSpeak=drinkWaterPhrase;

        // A longer phrase such as "Drink Water" is also cut off by a later tap because of
        // QUEUE_FLUSH.
        textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH,null);
    }

    //Toilet button
    public void toilet(View toiletButton)
    {
        String toSpeak=useToiletPhrase;

        textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH,null);
    }

    //Hungry button
    public void hungry(View hungryButton)
    {
        String toSpeak=hungryPhrase;

        textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH,null);
    }

    //Hygiene section
    //Shower button
    public void shower(View showerButton)
    {
        String toSpeak=showerPhrase;

        textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH,null);
    }

    //Combmyhair button
    public void comb(View combButton)
    {
        String toSpeak=combHairPhrase;

        textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH,null);
    }

    //Brushteeth button
    public void brush(View brushButton)
    {
        String toSpeak=brushTeethPhrase;

        textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH,null);
    }

    //Glasses button
    public void glass(View glassesButton)
    {
        String toSpeak=glassesPhrase;

        textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH,null);
    }

    //mobility section
    //walker button
    public void walker(View walkerButton)
    {
        String toSpeak=walkerPhrase;

        textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH,null);
    }

    //Crutches
    public void crutches(View crutButton)
    {
        String toSpeak=crutchesPhrase;

        textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH,null);
    }

    //Wheelchair
    public void wheelchair(View wchairButton)
    {
        String toSpeak=wheelchairPhrase;

        textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH,null);
    }

    //Diaper change
    public void diaper(View diaperButton)
    {
        // The phrase begins with a space; the engine receives the text exactly as stored.
        String toSpeak=diaperPhrase;

        textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH,null);
    }

    /**
     * Pausing the ad before super.onPause stops ad refresh work while the activity is not in the
     * foreground.
     */
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        // The ad resumes only after super.onResume has brought the activity back to the
        // foreground.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }
    /**
     * The ad view, the speech engine and the player are released before super.onDestroy, and none
     * of them may be used after this point.
     */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        // Once shutdown has run, the engine will not accept further speak calls.
        textToSpeech.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

}
