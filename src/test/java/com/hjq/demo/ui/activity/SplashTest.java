/*
 * Exercises the launch splash against the test server: privacy dialog, forced update dialog,
 * refusal, agreement links, welfare data sync, player init and the splash ad. controller builds a
 * splash from a launcher intent, dialogWith advances looper time until the latest showing dialog
 * contains a given view, next pops the next started intent, and privacy reads the stored consent
 * flag. The application, its preferences and its database stay in place between steps of a test,
 * so each step resets the privacy flag and ShadowDialog state it depends on.
 */
package com.hjq.demo.ui.activity;

import static com.hjq.demo.Backend.later;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.om.AppUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.om.PreferenceUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.ym.Http;
import com.google.gson.JsonObject;
import com.hjq.demo.Backend;
import com.hjq.demo.R;
import com.hjq.demo.app.AppApplication;
import com.hjq.demo.txshortvideo.view.ShortVideoPlayFragment;
import com.hjq.demo.ui.fragment.HomeFragment;
import com.nymaite.video.mygreendao.db.DaoSession;
import com.nymaite.video.mygreendao.db.TimeBeanDao;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The launch splash against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * The running application, used for preferences, the DAO session and reading started
     * activities.
     */
    private final AppApplication app = AppApplication.instance;

    @BeforeClass
    public static void up() throws Exception {
        Backend.start();
    }

    /**
     * A MAIN/LAUNCHER intent, like the one the system uses when the app icon is tapped.
     */
    private static ActivityController<SplashTestActivity> controller() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(SplashTestActivity.class, intent);
    }

    /**
     * Matching by a view id tells the privacy dialog from the update dialog; each round advances
     * the looper 50 ms until the condition holds or the 10 s limit fails the test.
     */
    private static Dialog dialogWith(int id) throws InterruptedException {
        later(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Pops the intent, so a second call returns the activity started after it, or null when none
     * was started.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private boolean privacy() {
        // Returns false when the flag was never stored.
        return PreferenceUtils.get(app, "privacy", false);
    }

    @Test
    public void firstLaunchOffersUpdateThenPrivacyThenGuideOrHome() throws Exception {
        Backend.reset(data -> { });
        long launched = SystemClock.uptimeMillis();
        SplashTestActivity splash = controller().setup().get();
        dialogWith(R.id.tv_privacy_confirm).findViewById(R.id.tv_privacy_confirm).performClick();
        // At least 1500 ms of uptime, which includes the looper time dialogWith advances, passes
        // between launch and the confirm tap.
        assertTrue(SystemClock.uptimeMillis() - launched >= 1500);
        assertTrue(privacy());
        assertEquals(GuideActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Clearing the flag and the dialog history lets a second launch show privacy again; this
        // time confirming leads to HomeActivity instead of GuideActivity.
        PreferenceUtils.put(app, "privacy", false);
        ShadowDialog.reset();
        controller().setup();
        dialogWith(R.id.tv_privacy_confirm).findViewById(R.id.tv_privacy_confirm).performClick();
        assertEquals(HomeActivity.class.getName(), next().getComponent().getClassName());

        // Adds a copy of the first version with versioncon 2, newversion 1.1 and enforce 1, so the
        // check finds a newer forced version.
        Backend.reset(data -> {
            JsonObject newer = data.getAsJsonArray("versions").get(0).getAsJsonObject().deepCopy();
            newer.addProperty("versioncon", 2);
            newer.addProperty("newversion", "1.1");
            newer.addProperty("enforce", 1);
            data.getAsJsonArray("versions").add(newer);
        });
        PreferenceUtils.put(app, "privacy", false);
        ShadowDialog.reset();
        controller().setup();
        Dialog update = dialogWith(R.id.tv_update_update);
        assertEquals("1.1", ((TextView) update.findViewById(R.id.tv_update_name)).getText().toString());
        // With enforce 1 the update dialog's close button is GONE.
        assertEquals(View.GONE, update.findViewById(R.id.tv_update_close).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds later the update dialog is still the latest one: the privacy dialog waits
        // until it is dismissed.
        assertTrue(ShadowDialog.getLatestDialog() == update);
        update.dismiss();
        dialogWith(R.id.tv_privacy_confirm);
    }

    @Test
    public void refusingPrivacyClosesEveryActivity() throws Exception {
        Backend.reset(data -> { });
        // A HomeActivity opened first shows that refusing finishes activities besides the splash.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent().putExtra("fragmentClass", HomeFragment.class.getName())).setup().get();
        SplashTestActivity splash = controller().setup().get();
        dialogWith(R.id.tv_privacy_cancel).findViewById(R.id.tv_privacy_cancel).performClick();
        assertFalse(privacy());
        assertTrue(splash.isFinishing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void privacyLinksOpenTheServersTexts() throws Exception {
        Backend.reset(data -> { });
        controller().setup();
        Dialog dialog = dialogWith(R.id.tv_privacy_agreement);
        dialog.findViewById(R.id.tv_privacy_agreement).performClick();
        // The link fetches its text from the server before starting RichtextActivity, so the test
        // waits for a started intent.
        later(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent agreement = next();
        assertEquals(RichtextActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户协议", agreement.getStringExtra("title"));
        dialog.findViewById(R.id.tv_privacy_policy).performClick();
        later(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The policy link passes the server's text in the content extra.
        assertEquals("我们只收集提供服务所需的信息。", next().getStringExtra("content"));
    }

    @Test
    public void welfareSyncReplacesTheTablesAndAddsOneTimeRow() throws Exception {
        Backend.reset(data -> { });
        DaoSession session = app.getDaoSession();
        controller().setup();
        // Waits for the last table to fill; WelfareList then has 2 rows and the second WelfareLog
        // row has the expected title.
        Backend.await(() -> session.getWelfareAfterDao().count() == 1);
        assertEquals(2, session.getWelfareListDao().count());
        assertEquals("连续签到", session.getWelfareLogDao().loadAll().get(1).getTitle());
        assertEquals(7, session.getWelfareAfterDao().loadAll().get(0).getDays());

        // Removing one long_list entry leaves one WelfareList row after the next launch, so the
        // sync replaces the table instead of appending.
        Backend.reset(data -> data.getAsJsonObject("welfare").getAsJsonObject("long_data")
                .getAsJsonArray("long_list").remove(0));
        controller().setup();
        Backend.await(() -> session.getWelfareListDao().count() == 1);
        assertEquals(1, session.getWelfareAfterDao().count());
        // Two launches still leave one TimeBean row, whose time for AppUtils.getToday() is the one
        // in the data.
        assertEquals(1, session.getTimeBeanDao().count());
        assertEquals("2026-12-16 09:30:00", session.getTimeBeanDao().queryBuilder()
                .where(TimeBeanDao.Properties.Date.eq(AppUtils.getToday())).unique().getTime());
    }

    /** A launch with privacy accepted before the app started. */
    private SplashTestActivity returningLaunch() {
        // The flag is stored before app.onCreate runs, so the application starts as it would for a
        // user who already accepted.
        PreferenceUtils.put(app, "privacy", true);
        app.onCreate();
        return controller().setup().get();
    }

    private static Class<?> homeFragment(Intent intent) {
        // Builds HomeActivity from the intent and returns the class of the fragment it placed in
        // fl_home_container.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        return home.getSupportFragmentManager().findFragmentById(R.id.fl_home_container).getClass();
    }

    @Test
    public void appInitStoresThePlayerAndTypeTwoOpensTheShortVideoPlayer() throws Exception {
        // player_type "2" in init is stored as playerType "2" with playerJumpStatus "1" in the
        // mmkv preferences, and a tap on the splash content then opens home with
        // ShortVideoPlayFragment.
        Backend.reset(data -> data.getAsJsonObject("init").getAsJsonObject("player").addProperty("player_type", "2"));
        SplashTestActivity splash = returningLaunch();
        Backend.await(() -> app.getSharedPreferences("mmkv", 0).contains("playerType"));
        assertEquals("2", app.getSharedPreferences("mmkv", 0).getString("playerType", null));
        assertEquals("1", app.getSharedPreferences("mmkv", 0).getString("playerJumpStatus", null));
        ((FrameLayout) splash.findViewById(R.id.fl_content)).getChildAt(0).performClick();
        assertEquals(ShortVideoPlayFragment.class, homeFragment(next()));
    }

    @Test
    public void returningLaunchShowsTheSplashAdAndItsTapGoesHome() throws Exception {
        Backend.reset(data -> { });
        SplashTestActivity splash;
        synchronized (Backend.server) { // the server answers once the launch's own ad shows
            splash = returningLaunch();
        }
        FrameLayout content = splash.findViewById(R.id.fl_content);
        View ad = content.getChildAt(0);
        // Every reply of the launch, the version check's too, loads no second ad.
        Backend.await(() -> Http.getClient().dispatcher().runningCallsCount() == 0
                && app.getSharedPreferences("mmkv", 0).contains("playerType"));
        // Runs callbacks posted by the last replies before checking that the first ad view is
        // still in place.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(ad, content.getChildAt(0));
        assertEquals("广告", ((TextView) ad).getText().toString());
        // The 4 s fallback does not cut a showing ad short.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // After 5 more seconds the splash is still open, and a back press does not close it
        // either.
        assertFalse(splash.isFinishing());
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        // Only a tap on the ad finishes the splash and opens home with HomeFragment; another 5
        // seconds start nothing more.
        content.getChildAt(0).performClick();
        assertTrue(splash.isFinishing());
        assertEquals(HomeFragment.class, homeFragment(next()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(next());

        ActivityController<SplashTestActivity> second = controller();
        // A second splash that is not the task root finishes during onCreate.
        shadowOf(second.get()).setIsTaskRoot(false);
        assertTrue(second.create().get().isFinishing());
    }
}
