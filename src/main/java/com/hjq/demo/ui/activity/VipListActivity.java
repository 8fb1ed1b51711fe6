/*
 * Shows a paged list of VipListApi items in a SmartRefreshLayout, with a StatusLayout for the
 * empty state. initData wires refresh and load-more to this activity and loads page 1.
 * Pull-to-refresh clears vipList and reloads page 1, replacing its contents. Load-more advances
 * pageNumber and appends the next 18-item page. vipList and pageNumber are the state all these
 * paths share, and the adapter holds the same vipList instance.
 */
package com.hjq.demo.ui.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.en.HttpCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.vl.StatusAction;
import com.bytedance.sdk.commonsdk.biz.proguard.ym.Http;
import com.hjq.demo.R;
import com.hjq.demo.app.AppActivity;
import com.hjq.demo.http.api.VipListApi;
import com.hjq.demo.http.model.HttpData;
import com.hjq.demo.ui.adapter.BuyVipListAdapter;
import com.hjq.demo.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public final class VipListActivity extends AppActivity
        implements OnRefreshListener, OnLoadMoreListener, StatusAction {

    private StatusLayout statusLayout;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private BuyVipListAdapter adapter;
    /**
     * Handed to the adapter as it is, so it is only cleared and appended to, never reassigned.
     */
    private List<VipListApi.Bean> vipList = new ArrayList<>();
    /**
     * The last page requested, counted from 1. reloadVipList resets it to 1, onLoadMore raises it,
     * and a failed load-more lowers it again.
     */
    public int pageNumber = 1;
    @Override
    public int getLayoutId() {
        return R.layout.vip_list_activity;
    }

    @Override
    public void initView() {
        // Returned by getStatusLayout, which is how showEmpty and showComplete find the layout.
        statusLayout = findViewById(R.id.hl_browser_hint);
        refreshLayout = findViewById(R.id.rl_status_refresh);
        recyclerView = findViewById(R.id.ry_list);

    }

    @Override
    public void initData() {

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter=new BuyVipListAdapter(this,vipList);
        recyclerView.setAdapter(adapter);
        // First load of page 1 when the screen opens.
        reloadVipList();
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    private void reloadVipList() {
        // Reset first so that a later load-more continues from page 2.
        pageNumber = 1;
        Http.get(this)
                .api(new VipListApi()
                        .setPage(pageNumber).
                        setPagesize(18))
                .request(new HttpCallback<HttpData<List<VipListApi.Bean>>>(this) {
                    // Shows no dialog, unlike loadMoreVipList, which shows one here.
                    @Override
                    public void onStart(Call call) {
                    }

                    @Override
                    public void onSucceed(HttpData<List<VipListApi.Bean>> data) {
                        // Cleared before filling, so this response replaces whatever rows were
                        // shown.
                        vipList.clear();
                        // A null or empty first page takes the showEmpty() branch and leaves the list
                        // empty.
                        if (data.getData() == null || data.getData().size() == 0) {
                            VipListActivity.this.showEmpty();
                        } else {
                            VipListActivity.this.showComplete();
                            vipList.addAll(data.getData());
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
        // Rows are cleared right away, before the reload answers, so stale items are not shown
        // meanwhile.
        vipList.clear();
        adapter.notifyDataSetChanged();
        reloadVipList();
        this.refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request and rolled back if the request fails.
        pageNumber += 1;
        loadMoreVipList();
    }

    private void loadMoreVipList() {
        Http.get(this)
                .api(new VipListApi()
                        .setPage(pageNumber).
                        setPagesize(18))
                .request(new HttpCallback<HttpData<List<VipListApi.Bean>>>(this) {
                    @Override
                    public void onStart(Call call) {
                        // Load-more shows a dialog here and hides it in onEnd.
                        VipListActivity.this.showDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<List<VipListApi.Bean>> data) {
                        // Responses with a code other than 1 leave the list unchanged; they reach
                        // onFail, which finishes the load-more.
                        if (data.getCode() == 1) {
                            // For example, with 18 rows shown, a full page 2 appends 18 more for
                            // 36 rows and leaves no-more-data off.
                            if (data.getData() != null && data.getData().size() != 0) {
                                vipList.addAll(data.getData());
                                refreshLayout.finishLoadMore();
                                refreshLayout.setNoMoreData(false);
                            } else {
                                refreshLayout.finishLoadMore();
                                // An empty page is the only case that passes true to setNoMoreData().
                                refreshLayout.setNoMoreData(true);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // For example, if page 3 fails, pageNumber drops back to 2, so the next
                        // pull-up asks for page 3 again.
                        pageNumber -= 1;
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onEnd(Call call) {
                        VipListActivity.this.hideDialog();
                    }
                });
    }
}
