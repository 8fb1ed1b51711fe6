package com.hjq.demo.ui.activity;

import static com.hjq.demo.Backend.later;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hjq.demo.Backend;
import com.hjq.demo.R;
import com.hjq.demo.app.AppActivity;
import com.hjq.demo.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The two record lists, paged 18 at a time from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RecordListTest {

    @BeforeClass
    public static void up() throws Exception {
        Backend.start();
    }

    /** Serves count records made from the data file's ones, numbered by apply_sn or title. */
    private static void records(String key, int count) throws Exception {
        Backend.reset(data -> {
            JsonArray given = data.getAsJsonArray(key);
            JsonArray records = new JsonArray();
            for (int i = 0; i < count; i++) {
                JsonObject record = given.get(i % given.size()).getAsJsonObject().deepCopy();
                record.addProperty(key.equals("vip_orders") ? "title" : "apply_sn", "R" + i);
                records.add(record);
            }
            data.add(key, records);
        });
    }

    private static String firstTitle(RecyclerView list) {
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    /** Page 1, a failed pull up, two pulls up, an empty page, a pull down; then an empty first page. */
    private static RecyclerView pages(Class<? extends AppActivity> screen, int listId, String key) throws Exception {
        // The splash sets the refresh layouts' header, footer and defaults as the app starts.
        Robolectric.buildActivity(SplashTestActivity.class).create();
        records(key, 40);
        AppActivity activity = Robolectric.buildActivity(screen).setup().get();
        RecyclerView list = activity.findViewById(listId);
        SmartRefreshLayout layout = activity.findViewById(R.id.rl_status_refresh);
        for (int rows : new int[] {18, 36, 40}) {
            later(() -> list.getAdapter().getItemCount() == rows && layout.getState() == RefreshState.None);
            assertFalse(ReflectionHelpers.<Boolean>getField(layout, "mFooterNoMoreData"));
            if (rows == 18) {
                // The server fails a pull up: the footer finishes, and the next pull asks for page 2 again.
                Backend.reset(data -> data.remove(key));
                assertTrue(layout.autoLoadMore());
                later(() -> layout.getState() == RefreshState.None);
                assertEquals(18, list.getAdapter().getItemCount());
                records(key, 40);
            }
            assertTrue(layout.autoLoadMore());
        }
        later(() -> ReflectionHelpers.<Boolean>getField(layout, "mFooterNoMoreDataEffective"));
        assertEquals(40, list.getAdapter().getItemCount());
        later(() -> layout.getState() == RefreshState.None);
        assertTrue(layout.autoRefresh());
        later(() -> list.getAdapter().getItemCount() == 18 && layout.getState() == RefreshState.None);
        assertTrue(firstTitle(list), firstTitle(list).contains("R0"));

        records(key, 0);
        AppActivity empty = Robolectric.buildActivity(screen).setup().get();
        StatusLayout status = empty.findViewById(R.id.hl_browser_hint);
        Backend.await(() -> status.getChildCount() == 2 && status.getChildAt(1).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", ((TextView) status.getChildAt(1)).getText().toString());
        return list;
    }

    @Test
    public void vipRecordsPageRefreshAndShowEmpty() throws Exception {
        pages(VipListActivity.class, R.id.ry_list, "vip_orders");
    }

    @Test
    public void withdrawalRecordsPageAndOpenWeChatTransfer() throws Exception {
        RecyclerView list = pages(WithdarawalConfirmActivity.class, R.id.rv_confrm, "wallet_applies");
        // R0 has status 0 and an advance payment: WeChat's SDK finds no WeChat here.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("请更新微信版本至8.0.45以上", ShadowToast.getTextOfLatestToast());
        // R2 has status 0 and no advance payment: nothing happens.
        ShadowToast.reset();
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertNull(ShadowToast.getLatestToast());
        // A tap between a pull down and its reply finds no record under it.
        View first = list.getChildAt(0);
        ((WithdarawalConfirmActivity) list.getContext()).onRefresh(list.getRootView().findViewById(R.id.rl_status_refresh));
        first.performClick();
        assertNull(ShadowToast.getLatestToast());
    }
}
