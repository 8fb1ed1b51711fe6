/*
 * Binds each withdrawal record to a confirm_item row: a title built from the apply-type text, the
 * withdrawal word and the serial number, then the amount after a yuan sign, the creation time and
 * the status text.
 */
package com.hjq.demo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.BaseAdapter;
import com.hjq.demo.R;
import com.hjq.demo.http.api.UserWalletApplyIndexApi;

import java.util.List;

/**
 *    desc   : 提现记录适配器
 */
public final class ConfirmAdapter extends BaseAdapter<UserWalletApplyIndexApi.Bean.DataDTO> {

    public ConfirmAdapter(Context context, List<UserWalletApplyIndexApi.Bean.DataDTO> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.confirm_item;
    }

    /**
     * Title example: type text X and serial A1 give "X提现 A1". The type text and the suffix join
     * with no space, and only the serial is set apart by a space.
     */
    @Override
    protected void onBind(View itemView, UserWalletApplyIndexApi.Bean.DataDTO item, int position) {
        ((TextView) itemView.findViewById(R.id.tv_title)).setText(item.getApplyTypeText() + "提现 " + item.getApplySn());
        ((TextView) itemView.findViewById(R.id.tv_price)).setText("¥" + item.getMoney());
        ((TextView) itemView.findViewById(R.id.tv_time)).setText(item.getCreatetime());
        ((TextView) itemView.findViewById(R.id.tv_status)).setText(item.getStatusText());
    }
}
