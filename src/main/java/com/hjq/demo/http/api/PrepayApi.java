/*
 * Prepay request for an order: chained setters take the order id and the pay type, and the Bean
 * holds the payment parameters the reply carries.
 */
package com.hjq.demo.http.api;

import com.bytedance.sdk.commonsdk.biz.proguard.cn.RequestApi;

/**
 *    desc   : 订单预支付
 */
public final class PrepayApi implements RequestApi {

    private String order_id;

    /**
     * "alipay" or "wechat".
     */
    private String pay_type;

    /**
     * Each setter returns this, so calls can chain.
     */
    public PrepayApi setOrderId(String order_id) {
        this.order_id = order_id;
        return this;
    }

    public PrepayApi setPayType(String pay_type) {
        this.pay_type = pay_type;
        return this;
    }

    @Override
    public String getPath() {
        return "addons/dramathree/pay/prepay";
    }

    /**
     * Alipay's reply holds only sign, its whole order string; WeChat's holds every field.
     */
    public final static class Bean {

        /**
         * In an Alipay reply the other six fields keep their default null.
         */
        private String sign;
        private String app_id;
        private String partner_id;
        /**
         * prepay_id, package_value, nonce_str and time_stamp are strings, so a number-like time
         * stamp stays text here.
         */
        private String prepay_id;
        private String package_value;
        private String nonce_str;
        private String time_stamp;

        public String getSign() {
            return sign;
        }

        public String getAppId() {
            return app_id;
        }

        public String getPartnerId() {
            return partner_id;
        }

        public String getPrepayId() {
            return prepay_id;
        }

        public String getPackageValue() {
            return package_value;
        }

        public String getNonceStr() {
            return nonce_str;
        }

        public String getTimeStamp() {
            return time_stamp;
        }
    }
}
