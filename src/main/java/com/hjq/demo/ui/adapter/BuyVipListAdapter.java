/*
 * Binds each purchased-membership record to a buy_vip_list_item row, showing its title, its price
 * after a yuan sign, and its creation time.
 */
package com.hjq.demo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.BaseAdapter;
import com.hjq.demo.R;
import com.hjq.demo.http.api.VipListApi;

import java.util.List;

/**
 *    desc   : 会员购买记录适配器
 */
public final class BuyVipListAdapter extends BaseAdapter<VipListApi.Bean> {

    public BuyVipListAdapter(Context context, List<VipListApi.Bean> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.buy_vip_list_item;
    }

    /**
     * Each bind looks up the three TextViews again. The price is joined by string concatenation,
     * so a price of 30 displays as ¥30.
     */
    @Override
    protected void onBind(View itemView, VipListApi.Bean item, int position) {
        ((TextView) itemView.findViewById(R.id.tv_title)).setText(item.getTitle());
        ((TextView) itemView.findViewById(R.id.tv_price)).setText("¥" + item.getPrice());
        ((TextView) itemView.findViewById(R.id.tv_time)).setText(item.getCreatetime());
    }
}
