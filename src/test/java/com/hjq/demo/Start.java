/*
 * Walks the app's first launch under Robolectric and prints what each screen shows. show builds an
 * activity from an intent, lets about two seconds of real and looper time pass, then prints the
 * class name and every visible non-empty text, gathered by the recursive texts, plus those of the
 * latest dialog if it is showing. start chains three screens: the launcher activity, whatever the
 * privacy confirm button starts, and whatever the guide's complete button starts.
 */
package com.hjq.demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The app's start (README): launches the manifest's launcher activity against the server
 * stand-in, agrees to the privacy dialog and takes the guide, printing each activity that comes
 * to the front with the texts it shows, and those of an open dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * The server must be running before the application reads its server setting, hence once per
     * class.
     */
    @BeforeClass
    public static void up() throws Exception {
        Backend.start();
    }

    /**
     * An invisible view is skipped with its whole subtree, so texts inside a GONE container are
     * not printed even when the children are visible.
     */
    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  | ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static Activity show(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Forty rounds of 50 ms real sleep plus 50 ms looper time, about two seconds each, give
        // background requests real time to finish and posted callbacks virtual time to run.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        StringBuilder out = new StringBuilder(type.getName()).append('\n');
        texts(activity.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("  dialog:\n");
            texts(dialog.getWindow().getDecorView(), out);
        }
        System.out.print(out);
        return activity;
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Relies on the privacy dialog printed by the first show still being the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy_confirm).performClick();
        // getNextStartedActivity removes the intent it returns, so each call picks up the activity
        // started by the click just before it.
        Activity guide = show(shadowOf(app).getNextStartedActivity());
        guide.findViewById(R.id.btn_guide_complete).performClick();
        show(shadowOf(app).getNextStartedActivity());
    }
}
