/*
 * Lists entries from UserWalletApplyIndexApi in pages of 18, with pull-to-refresh, load-more and a
 * StatusLayout empty state. A tap on an eligible entry opens WeChat's merchant-transfer
 * confirmation. Reload resets pageNumber to 1 and replaces dataList; load-more advances pageNumber
 * and appends, rolling back on failure. The rows sit one level deeper in the response than on the
 * other list screens, under data.getData().getData(). The WeChat API is created and registered in
 * initView, so it is ready before any item tap.
 */
package com.hjq.demo.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.en.HttpCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.vl.StatusAction;
import com.bytedance.sdk.commonsdk.biz.proguard.ym.Http;
import com.hjq.base.BaseAdapter;
import com.hjq.demo.R;
import com.hjq.demo.app.AppActivity;
import com.hjq.demo.http.api.UserWalletApplyIndexApi;
import com.hjq.demo.http.model.HttpData;
import com.hjq.demo.ui.adapter.ConfirmAdapter;
import com.hjq.demo.widget.StatusLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public final class WithdarawalConfirmActivity extends AppActivity
        implements OnRefreshListener, OnLoadMoreListener, StatusAction {

    private StatusLayout statusLayout;
    private SmartRefreshLayout refreshLayout;
    private ShapeRecyclerView recyclerView;

    private ConfirmAdapter adapter;
    /**
     * The same instance is given to ConfirmAdapter, so it is changed in place and then notified.
     */
    private List<UserWalletApplyIndexApi.Bean.DataDTO> dataList = new ArrayList<>();

    /**
     * Used only by launchWxTransfer, for the version check and for sending the request.
     */
    private IWXAPI msgApi;

    /**
     * The last page requested, counted from 1, shared by reload, load-more and its rollback.
     */
    public int pageNumber = 1;
    @Override
    public int getLayoutId() {
        return R.layout.withdarawal_confirm_activity;
    }

    @Override
    public void initView() {
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        statusLayout = findViewById(R.id.hl_browser_hint);
        refreshLayout = findViewById(R.id.rl_status_refresh);
        recyclerView = findViewById(R.id.rv_confrm);
    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // A vertical linear layout manager is set before the adapter is attached.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter=new ConfirmAdapter(this,dataList);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Only entries with status 0 and a non-empty getAdvancePayment string react to
                // taps; other entries do nothing.
                if(dataList.get(position).getAdvancePaymentStatus()==0){
                    if(TextUtils.isEmpty(dataList.get(position).getAdvancePayment()))return;
                    // The advance-payment string is passed unchanged as the WeChat request's
                    // query.
                    launchWxTransfer(dataList.get(position).getAdvancePayment());
                }
            }
        });
        recyclerView.setAdapter(adapter);
        reloadDataList();
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    private void reloadDataList() {
        // Reset before the request so that a later load-more asks for page 2.
        pageNumber = 1;
        Http.get(this)
                .api(new UserWalletApplyIndexApi()
                        .setPage(pageNumber)
                        .setPagesize(18))
                .request(new HttpCallback<HttpData<UserWalletApplyIndexApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {
                    }

                    @Override
                    public void onSucceed(HttpData<UserWalletApplyIndexApi.Bean> data) {
                        dataList.clear();
                        // A null or empty inner list shows the empty state and leaves dataList
                        // empty; otherwise the page replaces the old rows.
                        if (data.getData().getData() == null || data.getData().getData().size() == 0) {
                            WithdarawalConfirmActivity.this.showEmpty();
                        } else {
                            WithdarawalConfirmActivity.this.showComplete();
                            dataList.addAll(data.getData().getData());
                        }
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onEnd(Call call) {
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Rows are cleared at once so the old entries vanish while the reload runs.
        dataList.clear();
        adapter.notifyDataSetChanged();
        reloadDataList();
        this.refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request and rolled back if the request fails.
        pageNumber += 1;
        loadMoreDataList();
    }

    private void loadMoreDataList() {
        Http.get(this)
                .api(new UserWalletApplyIndexApi()
                        .setPage(pageNumber)
                        .setPagesize(18))
                .request(new HttpCallback<HttpData<UserWalletApplyIndexApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        // The dialog is shown only for load-more and is hidden again in onEnd.
                        WithdarawalConfirmActivity.this.showDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<UserWalletApplyIndexApi.Bean> data) {
                        // Only code 1 changes the list. An empty page is the only case that passes
                        // true to setNoMoreData().
                        if (data.getCode() == 1) {
                            // For example, with 18 rows shown, a full page 2 brings the list to
                            // 36, and an empty page turns further load-more off.
                            if (data.getData().getData() != null && data.getData().getData().size() != 0) {
                                dataList.addAll(data.getData().getData());
                                refreshLayout.finishLoadMore();
                                refreshLayout.setNoMoreData(false);
                            } else {
                                refreshLayout.finishLoadMore();
                                refreshLayout.setNoMoreData(true);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // For example, a failed page 4 sets pageNumber back to 3, so the next
                        // pull-up retries page 4.
                        pageNumber -= 1;
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onEnd(Call call) {
                        WithdarawalConfirmActivity.this.hideDialog();
                    }
                });
    }

    /**
     * Sends an open-business-view request of type requestMerchantTransfer carrying queryStr. When
     * the installed WeChat reports an API level below OPEN_BUSINESS_VIEW_SDK_INT, only a toast is
     * shown.
     */
    private void launchWxTransfer(String queryStr) {
        // 商家转账确认页需要微信 8.0.45 及以上版本
        if (msgApi.getWXAppSupportAPI() >= Build.OPEN_BUSINESS_VIEW_SDK_INT) {
            WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
            req.businessType = "requestMerchantTransfer";
            req.query = queryStr;
            msgApi.sendReq(req);
        } else {
            toast("请更新微信版本至8.0.45以上");
        }
    }
}
