/*
 * Sends requests through the Http layer to the test server and checks the parsed replies. Each
 * request gets its own Listener, which stores the success result or the error and sets ended in
 * onEnd; await runs the main looper until ended is set and casts the stored result. The calls run
 * in a fixed order because later ones depend on earlier replies: the recharge order id feeds
 * prepay, and the upload's returned path is fetched back to compare bytes.
 */
package com.hjq.demo.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;

import com.bytedance.sdk.commonsdk.biz.proguard.en.HttpCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.en.HttpListener;
import com.bytedance.sdk.commonsdk.biz.proguard.ym.Http;
import com.hjq.demo.Backend;
import com.hjq.demo.http.api.PrepayApi;
import com.hjq.demo.http.api.RechargeApi;
import com.hjq.demo.http.api.RichTextApi;
import com.hjq.demo.http.api.UpdateImageApi;
import com.hjq.demo.http.api.UserWalletApplyIndexApi;
import com.hjq.demo.http.model.HttpData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import okhttp3.Call;
import okhttp3.Request;

/** Request classes through the HTTP layer to the server stand-in and back. */
@RunWith(RobolectricTestRunner.class)
public class RequestTest {

    /**
     * ended is set in onEnd on success and on failure alike, so await stops either way and the
     * test then checks result or error.
     */
    static final class Listener implements HttpListener<Object> {
        Object result;
        Exception error;
        boolean ended;

        public void onStart(Call call) {
        }

        public void onSucceed(Object result) {
            this.result = result;
        }

        public void onFail(Exception e) {
            error = e;
        }

        public void onEnd(Call call) {
            ended = true;
        }
    }

    @BeforeClass
    public static void up() throws Exception {
        Backend.start();
    }

    /**
     * T is chosen at each call site to match the request's bean; the cast returns null when the
     * request failed and onSucceed never ran.
     */
    @SuppressWarnings("unchecked")
    private static <T> HttpData<T> await(Listener listener) throws InterruptedException {
        Backend.await(() -> listener.ended);
        return (HttpData<T>) listener.result;
    }

    @Test
    public void requestsReachTheirPathsAndRepliesAreParsed() throws Exception {
        // An edit that changes nothing serves the data file as loaded.
        Backend.reset(data -> { });
        // The activity only serves as the lifecycle owner that Http.get and Http.post take.
        ComponentActivity owner = Robolectric.buildActivity(ComponentActivity.class).setup().get();

        Listener page = new Listener();
        // Page 2 with page size 2 over three records: the last page holds only the third record,
        // so currentPage 2, lastPage 2, total 3 and one row, W003.
        Http.get(owner).api(new UserWalletApplyIndexApi().setPage(2).setPagesize(2))
                .request(new HttpCallback<HttpData<UserWalletApplyIndexApi.Bean>>(page) { });
        UserWalletApplyIndexApi.Bean wallet = RequestTest.<UserWalletApplyIndexApi.Bean>await(page).getData();
        assertEquals(2, wallet.getCurrentPage());
        assertEquals(2, wallet.getLastPage());
        assertEquals(3, wallet.getTotal());
        assertEquals(1, wallet.getData().size());
        assertEquals("W003", wallet.getData().get(0).getApplySn());

        Listener recharge = new Listener();
        Http.post(owner).api(new RechargeApi().setVipId("2").setPrice("49.9"))
                .request(new HttpCallback<HttpData<RechargeApi.Bean>>(recharge) { });
        String orderId = RequestTest.<RechargeApi.Bean>await(recharge).getData().getOrderId();
        Listener prepay = new Listener();
        Http.post(owner).api(new PrepayApi().setOrderId(orderId).setPayType("alipay"))
                .request(new HttpCallback<HttpData<PrepayApi.Bean>>(prepay) { });
        String sign = RequestTest.<PrepayApi.Bean>await(prepay).getData().getSign();
        // The sign must contain the order id from recharge and the price 49.9 written with two
        // decimals, 49.90.
        assertTrue(sign, sign.contains(orderId) && sign.contains("49.90"));

        File file = File.createTempFile("head", ".png");
        // Starts with the PNG signature bytes and includes 0 and 0xff, so the round trip shows
        // binary content comes back unchanged.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2, (byte) 0xff};
        Files.write(file.toPath(), bytes);
        Listener upload = new Listener();
        Http.post(owner).api(new UpdateImageApi().setFile(file)).request(new HttpCallback<HttpData<UpdateImageApi.Bean>>(upload) { });
        String url = RequestTest.<UpdateImageApi.Bean>await(upload).getData().getUrl();
        // Drops the first character of the returned url before appending it to the server base
        // from Http.getServer().
        Request fetch = new Request.Builder().url(Http.getServer() + url.substring(1)).build();
        assertArrayEquals(bytes, Http.getClient().newCall(fetch).execute().body().bytes());

        Listener missing = new Listener();
        Http.get(owner).api(new RichTextApi().setId(99)).request(new HttpCallback<HttpData<RichTextApi.Bean>>(missing) { });
        // A missing id (99) ends in onFail: no result is stored and the error carries the server's
        // message.
        assertNull(await(missing));
        assertEquals("内容不存在", missing.error.getMessage());
    }
}
