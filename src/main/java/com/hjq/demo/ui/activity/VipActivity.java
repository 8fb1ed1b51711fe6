/*
 * Lets the user buy a VIP package and pay for it with Alipay or WeChat Pay. initData registers the
 * WeChat API, binds the package list, and starts the package request and the agreement-id request.
 * onResume reloads the user's profile each time the screen comes back. A purchase runs as a chain:
 * the agreement toggle must be on, the payment menu sets payType, requestRecharge creates an order
 * and stores orderId, and requestPrepay reads both fields to start the chosen payment. Alipay
 * results come back from a worker thread through alipayHandler, which shows a toast.
 */
package com.hjq.demo.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.commonsdk.biz.proguard.en.HttpCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.om.a0;
import com.bytedance.sdk.commonsdk.biz.proguard.ym.Http;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.demo.R;
import com.hjq.demo.app.AppActivity;
import com.hjq.demo.http.api.AppInitApi;
import com.hjq.demo.http.api.PrepayApi;
import com.hjq.demo.http.api.RechargeApi;
import com.hjq.demo.http.api.RichTextApi;
import com.hjq.demo.http.api.UserApi;
import com.hjq.demo.http.api.VipIndexApi;
import com.hjq.demo.http.model.HttpData;
import com.hjq.demo.ui.adapter.VIpListAdapter;
import com.hjq.demo.ui.dialog.MenuDialog;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class VipActivity extends AppActivity {

    private ImageView iv_head;
    private TextView tv_name;
    private TextView tv_time_text;
    private TextView tv_time;
    private ImageView iv_vip;
    private TextView tv_id;
    private TextView tv_vip;
    private ImageView iv_back;
    private RecyclerView rl_vip;
    private ShapeTextView tv_kaitong;
    private ImageView iv_tongyi;
    private TextView tv_xieyi;

    /**
     * Holds the same list instance as `list`, so `list` is changed in place and then
     * notifyDataSetChanged is called.
     */
    private VIpListAdapter adapter;

    /**
     * Filled by getVipList; `selected` indexes into it when the user pays.
     */
    private List<VipIndexApi.Bean.ListDTO> list = new ArrayList<>();
    /**
     * Created and registered in initData; requestPrepay sends the WeChat PayReq through it.
     */
    private IWXAPI msgApi;
    /**
     * Index of the chosen package. It starts at 0, so the first package is bought if the user taps
     * none, and the item click listener keeps it in step with the adapter's selection.
     */
    private int selected = 0;

    /**
     * Written by requestRecharge's success callback and read by requestPrepay right after, so this
     * one order id links the two requests.
     */
    private String orderId;
    /**
     * Either "alipay" or "wechat". It is set in the payment menu before requestRecharge, and
     * requestPrepay both sends it and branches on it.
     */
    private String payType = "alipay";
    /**
     * Menu labels whose order matters: position 0 maps to alipay and any other position maps to
     * wechat.
     */
    private List<String> payList = new ArrayList<>();
    /**
     * Read from the default MMKV store in initView, 0 when the key is missing, and used only as an
     * analytics parameter.
     */
    private int userId = 0;

    @Override
    public int getLayoutId() {
        return R.layout.vip_activity;
    }

    @Override
    public void initView() {
        userId = MMKV.defaultMMKV().getInt("nymaite_userid", 0);
        iv_head = findViewById(R.id.iv_head);
        tv_name = findViewById(R.id.tv_name);
        tv_time_text = findViewById(R.id.tv_time_text);
        tv_time = findViewById(R.id.tv_time);
        iv_vip = findViewById(R.id.iv_vip);
        tv_id = findViewById(R.id.tv_id);
        tv_vip = findViewById(R.id.tv_vip);
        iv_back = findViewById(R.id.iv_back);
        rl_vip = findViewById(R.id.rl_vip);
        tv_kaitong = findViewById(R.id.tv_kaitong);
        iv_tongyi = findViewById(R.id.iv_tongyi);
        tv_xieyi = findViewById(R.id.tv_xieyi);


        // One click handler serves all four views; onClick tells them apart by reference.
        setOnClickListener(tv_kaitong, iv_tongyi, tv_xieyi, iv_back);
    }

    /**
     * Set by initAgreement. Until that response arrives it stays 0, and a tap on tv_xieyi then
     * requests id 0.
     */
    private int agreementId;

    /**
     * Fetches the rich-text agreement by id and starts RichtextActivity with its title and content
     * as the "title" and "content" extras; the activity is started only from onSucceed.
     */
    private void openAgreement(int agreementId) {
        Http.get(this)
                .api(new RichTextApi().setId(agreementId))
                .request(new HttpCallback<HttpData<RichTextApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<RichTextApi.Bean> data) {
                        String content = data.getData().getContent();
                        String title = data.getData().getTitle();
                        Intent intent = new Intent(VipActivity.this.getActivity(), RichtextActivity.class);
                        intent.putExtra("title", title);
                        intent.putExtra("content", content);
                        VipActivity.this.startActivity(intent);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Only stores the VIP agreement id from the app config; the agreement page itself is fetched
     * later, on tap.
     */
    private void initAgreement() {
        Http.get(this)
                .api(new AppInitApi())
                .request(new HttpCallback<HttpData<AppInitApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<AppInitApi.Bean> data) {
                        agreementId = data.getData().getConfig().getVipAgreementId();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Reloads avatar, nickname, id, VIP state and expiry text from UserApi. It is called from
     * onResume, so the header refreshes whenever the user returns to this screen.
     */
    private void upInfo() {
        Http.get(this)
                .api(new UserApi())
                .request(new HttpCallback<HttpData<UserApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UserApi.Bean> data) {
                        Glide.with(VipActivity.this)
                                .load(data.getData().getAvatar())
                                .placeholder(R.mipmap.head)
                                .circleCrop()
                                .into(iv_head);
                        tv_name.setText(data.getData().getNickname());
                        tv_id.setText("ID: " + data.getData().getId());

                        // Only a value of 1 counts as VIP; 0 or any other value shows the other
                        // text.
                        int isVip = data.getData().getIsVip();
                        tv_vip.setText(isVip == 1 ? "已开通VIP" : "暂未开通VIP");
                        String vipExpireTime = data.getData().getVipExpiretimeText();
                        // A null or empty expiry string shows a fixed label instead of leaving the
                        // field blank.
                        tv_time.setText(TextUtils.isEmpty(vipExpireTime) ? "未开通" : data.getData().getVipExpiretimeText());
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    private void getVipList() {
        Http.get(this)
                .api(new VipIndexApi())
                .request(new HttpCallback<HttpData<VipIndexApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<VipIndexApi.Bean> data) {
                        // Clear then addAll keeps the list instance the adapter already holds.
                        list.clear();
                        list.addAll(data.getData().getList());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    @Override
    public void initData() {
        // Must run before any WeChat payment, since requestPrepay sends through msgApi.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        // Labels are added once here, and their positions decide payType in onClick.
        payList.add("支付宝支付");
        payList.add("微信支付");
        adapter = new VIpListAdapter(this, list);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Keeps the adapter's highlighted row and `selected` on the same position.
                adapter.setSelectPosition(position);
                selected = position;
            }
        });

        rl_vip.setAdapter(adapter);

        getVipList();

        initAgreement();


    }

    /**
     * Starts false, so the user must tap iv_tongyi once before paying.
     */
    private boolean isAgree = false;

    @Override
    public void onClick(View v) {
        if (v == tv_kaitong) {
            // Purchase stops here with a toast while the agreement toggle is off.
            if (!isAgree) {
                toast("请阅读并同意会员服务协议");
                return;
            }
            new MenuDialog.Builder(this)
                    .setList(payList)
                    .setListener(new MenuDialog.OnListener<String>() {

                        @Override
                        public void onSelected(BaseDialog dialog, int position, String data) {
                            // payType is set before requestRecharge because requestPrepay reads it
                            // only after the order comes back.
                            payType = position == 0 ? "alipay" : "wechat";
                            // The package id is sent as a string, and the price is passed on
                            // exactly as VipIndexApi returned it.
                            requestRecharge(list.get(selected).getId() + "", list.get(selected).getPrice());
                            // The analytics event fires right after the recharge request is sent,
                            // whether or not the order or payment later succeeds.
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("Package_type", list.get(selected).getType());
                            params.put("Package_id", list.get(selected).getId());
                            params.put("Package_page", "VipActivity");
                            params.put("userid", userId);
                            MobclickAgent.onEventObject(VipActivity.this, "premium_unlock_click", params);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }

                    })
                    .show();

        } else if (v == iv_tongyi) {
            // Each tap flips the flag and swaps the icon to match, so the image reflects isAgree.
            isAgree = !isAgree;
            iv_tongyi.setImageResource(isAgree ? R.mipmap.vipxuanzhong : R.mipmap.vipweixuan);
        } else if (v == tv_xieyi) {
            openAgreement(agreementId);

        } else if (v == iv_back) {
            finish();
        }
    }


    /**
     * Creates an order for the package. On success it stores orderId and continues straight into
     * requestPrepay; a failed request ends the chain.
     */
    private void requestRecharge(String vipId, String money) {
        Http.post(this).api(new RechargeApi()
                        .setVipId(vipId)
                        .setPrice(money))
                .request(new HttpCallback<HttpData<RechargeApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<RechargeApi.Bean> data) {
                        orderId = data.getData().getOrderId();
                        requestPrepay();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });

    }

    @Override
    public void onResume() {
        // The profile reloads on every resume, including the first, so initData does not fetch it.
        upInfo();
        super.onResume();
    }

    private void requestPrepay() {
        Http.post(this).api(new PrepayApi().setOrderId(orderId).setPayType(payType)).request(new HttpCallback<HttpData<PrepayApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<PrepayApi.Bean> data) {
                // Alipay needs only the signed order string from the sign field; any payType other
                // than "alipay" takes the WeChat branch.
                if (payType.equals("alipay")) {
                    String orderInfo = data.getData().getSign();
                    payAlipay(orderInfo);
                } else {


                    PrepayApi.Bean bean = data.getData();
                    // Each PayReq field is copied one-to-one from the prepay response before
                    // sendReq hands the request to WeChat.
                    PayReq request = new PayReq();
                    request.appId = bean.getAppId();
                    request.partnerId = bean.getPartnerId();
                    request.prepayId = bean.getPrepayId();
                    request.packageValue = bean.getPackageValue();
                    request.nonceStr = bean.getNonceStr();
                    request.timeStamp = bean.getTimeStamp();
                    request.sign = bean.getSign();
                    msgApi.sendReq(request);
                }


            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    private void payAlipay(String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and its result is
        // passed back through alipayHandler.
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(VipActivity.this);

            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(orderInfo, true);

            // 将支付结果返回到 handler 中
            Message msg = new Message();
            // The result map rides in msg.obj and is cast back in handleMessage.
            msg.obj = result;
            alipayHandler.sendMessage(msg);
        };

        // 开启新线程执行支付
        new Thread(payRunnable).start();
    }


    /**
     * Built with the no-argument constructor while the activity is being constructed, so it is
     * bound to the main thread's looper and handleMessage can show toasts.
     */
    private Handler alipayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only the status string "9000" gives the success toast; any other value, including
            // null, gives the failure toast. The VIP header is refreshed by upInfo on the next
            // onResume, not here.
            a0 payResult = new a0((Map<String, String>) msg.obj);
            // 支付结果返回的状态码
            String resultStatus = payResult.c();
            // 判断支付结果
            if (TextUtils.equals(resultStatus, "9000")) {
                // 支付成功
                VipActivity.this.toast("支付成功");
            } else {
                // 支付失败
                VipActivity.this.toast("支付失败");
            }
        }
    };


}
