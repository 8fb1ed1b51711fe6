/*
 * Shows membership plans in vip_list_item rows and marks one row as selected. setSelectPosition
 * stores the index and rebinds the whole list, so the old row and the new row both update.
 */
package com.hjq.demo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.BaseAdapter;
import com.hjq.demo.R;
import com.hjq.demo.http.api.VipIndexApi;

import java.util.List;

/**
 *    desc   : 会员套餐适配器，选中的套餐高亮
 */
public final class VIpListAdapter extends BaseAdapter<VipIndexApi.Bean.ListDTO> {

    /**
     * Defaults to 0, so the first plan appears selected until setSelectPosition is called. An
     * index outside the list selects no row.
     */
    private int mSelectPosition;

    public VIpListAdapter(Context context, List<VipIndexApi.Bean.ListDTO> data) {
        super(context, data);
    }

    public void setSelectPosition(int position) {
        mSelectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vip_list_item;
    }

    @Override
    protected void onBind(View itemView, VipIndexApi.Bean.ListDTO item, int position) {
        itemView.setSelected(position == mSelectPosition);
        ((TextView) itemView.findViewById(R.id.tv_title)).setText(item.getTitle());
        ((TextView) itemView.findViewById(R.id.tv_price)).setText("¥" + item.getPrice());
    }
}
