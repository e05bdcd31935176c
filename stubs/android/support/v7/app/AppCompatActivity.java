// Stand-in for the support library's AppCompatActivity, which can't be had whole here:
// a plain android.app.Activity, which already holds every member that MainActivity calls.
package android.support.v7.app;

import android.app.Activity;

/**
 * Unlike the real class, no AppCompat theme is required.
 */
public class AppCompatActivity extends Activity
{
}
