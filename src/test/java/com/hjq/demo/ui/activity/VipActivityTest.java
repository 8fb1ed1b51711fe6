/*
 * Tests the VIP screen against the test server and home's buttons that open the VIP, VIP list and
 * withdrawal screens. profilePlansAgreementAndAlipay waits for the profile and three plans, checks
 * single selection, the agreement gate, two payment results set through
 * PayTask.setResultStatusForTest, and the agreement link. payWithAlipay taps the open button,
 * picks the first entry of the pay menu and waits for a toast. unpaid resets the PayTask status
 * after each test.
 */
package com.hjq.demo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.hjq.demo.Backend;
import com.hjq.demo.R;
import com.hjq.demo.ui.fragment.HomeFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The VIP screen against the server stand-in; and home's entries to the screens. */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    @BeforeClass
    public static void up() throws Exception {
        Backend.start();
    }

    /**
     * Runs after every test, so the status set inside a test does not carry over to the next one.
     */
    @After
    public void unpaid() {
        PayTask.setResultStatusForTest("6001");
    }

    private static String text(VipActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Resetting toasts first makes the wait below end on the toast of this payment, not an earlier
     * one.
     */
    private static void payWithAlipay(VipActivity activity, String expected) throws InterruptedException {
        ShadowToast.reset();
        activity.findViewById(R.id.tv_kaitong).performClick();
        // The pay menu is the latest dialog; its first entry must be the payment option tapped
        // next.
        LinearLayout menu = ShadowDialog.getLatestDialog().findViewById(R.id.ll_menu_list);
        assertEquals("支付宝支付", ((TextView) menu.getChildAt(0)).getText().toString());
        menu.getChildAt(0).performClick();
        Backend.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profilePlansAgreementAndAlipay() throws Exception {
        Backend.reset(data -> { });
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView plans = activity.findViewById(R.id.rl_vip);
        // Both the plan list and the profile come from server replies, so the test waits for three
        // plans and a non-empty ID text.
        Backend.await(() -> plans.getAdapter().getItemCount() == 3 && text(activity, R.id.tv_id).length() > 0);
        assertEquals("ID: 10086", text(activity, R.id.tv_id));
        assertEquals("短剧用户", text(activity, R.id.tv_name));
        assertEquals("暂未开通VIP", text(activity, R.id.tv_vip));
        assertEquals("未开通", text(activity, R.id.tv_time));

        // Tapping plan 1 selects it and deselects plan 0: one plan is selected at a time.
        plans.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(plans.findViewHolderForAdapterPosition(1).itemView.isSelected());
        assertTrue(!plans.findViewHolderForAdapterPosition(0).itemView.isSelected());

        // Without the agreement ticked, tapping open shows only the reminder toast.
        activity.findViewById(R.id.tv_kaitong).performClick();
        assertEquals("请阅读并同意会员服务协议", ShadowToast.getTextOfLatestToast());

        ImageView agree = activity.findViewById(R.id.iv_tongyi);
        agree.performClick();
        // Ticking the agreement swaps the icon to the vipxuanzhong drawable.
        assertEquals(R.mipmap.vipxuanzhong, shadowOf(agree.getDrawable()).getCreatedFromResId());
        // The first payment runs with the status left by unpaid or by PayTask's default and must
        // show the failure toast; status 9000 then gives the success toast.
        payWithAlipay(activity, "支付失败");
        PayTask.setResultStatusForTest("9000");
        payWithAlipay(activity, "支付成功");

        activity.findViewById(R.id.tv_xieyi).performClick();
        // The agreement link loads its text from the server first, so the test waits until an
        // activity is started.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The captured intent carries the title and content that RichtextActivity shows.
        RichtextActivity richtext = Robolectric.buildActivity(RichtextActivity.class, intent).setup().get();
        assertEquals("会员服务协议", ((TextView) richtext.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("会员权益自开通之日起生效。", ((TextView) richtext.findViewById(R.id.tv_content)).getText().toString().trim());
    }

    @Test
    public void homeOpensEachScreen() {
        // Needs no server reply; each button click below starts one activity, popped in order by
        // getNextStartedActivity.
        HomeActivity.start(RuntimeEnvironment.getApplication(), HomeFragment.class);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, start).setup().get();
        int[] buttons = {R.id.btn_home_vip, R.id.btn_home_vip_list, R.id.btn_home_withdrawal};
        Class<?>[] screens = {VipActivity.class, VipListActivity.class, WithdarawalConfirmActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
