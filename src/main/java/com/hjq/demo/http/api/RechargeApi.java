/*
 * Order request for a VIP plan, built from a plan id and a price, whose reply Bean carries the new
 * order's id.
 */
package com.hjq.demo.http.api;

import com.bytedance.sdk.commonsdk.biz.proguard.cn.RequestApi;

/**
 *    desc   : 会员下单
 */
public final class RechargeApi implements RequestApi {

    private String vip_id;

    private String price;

    public RechargeApi setVipId(String vip_id) {
        this.vip_id = vip_id;
        return this;
    }

    public RechargeApi setPrice(String price) {
        this.price = price;
        return this;
    }

    @Override
    public String getPath() {
        return "addons/dramathree/vip/recharge";
    }

    public final static class Bean {

        /**
         * The only field of the reply. It is a String, like the id PrepayApi.setOrderId takes.
         */
        private String order_id;

        public String getOrderId() {
            return order_id;
        }
    }
}
