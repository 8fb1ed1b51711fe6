/*
 * Request for one page of the user_wallet_apply/index listing, with the page number and page size
 * set by chained setters. The response Bean carries four paging ints and a list of DataDTO
 * records, and each record nests one ApplyInfoDTO. Nothing here computes paging: current_page,
 * last_page, per_page and total are stored as supplied, and unset values stay 0 or null.
 */
package com.hjq.demo.http.api;

import com.bytedance.sdk.commonsdk.biz.proguard.cn.RequestApi;

import java.util.List;

/**
 *    desc   : 钱包申请记录
 */
public final class UserWalletApplyIndexApi  implements RequestApi {

    /**
     * There is no bounds check, so 0 or a negative page is stored as is; a page that is never set
     * stays 0.
     */
    public UserWalletApplyIndexApi setPage(int page) {
        this.page = page;
        return this;
    }

    public UserWalletApplyIndexApi setPagesize(int pagesize) {
        this.pagesize = pagesize;
        return this;
    }

    /**
     * The class has no getters for page or pagesize, so these fields can only be read
     * reflectively.
     */
    private int page;

    private int pagesize;

    @Override
    public String getPath() {
        return "addons/dramathree/user_wallet_apply/index";
    }

    /**
     * The paging values are independent fields, so a caller deciding whether more pages exist
     * compares getCurrentPage with getLastPage itself, for example 2 against 5.
     */
    public final static class Bean {

        private int current_page;
        /**
         * Null until set, which callers must tell apart from an empty list.
         */
        private List<DataDTO> data;
        private int last_page;
        private int per_page;
        private int total;

        public int getCurrentPage() {
            return current_page;
        }

        public List<DataDTO> getData() {
            return data;
        }

        public int getLastPage() {
            return last_page;
        }

        public int getPerPage() {
            return per_page;
        }

        public int getTotal() {
            return total;
        }

        public void setCurrentPage(int current_page) {
            this.current_page = current_page;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        public void setLastPage(int last_page) {
            this.last_page = last_page;
        }

        public void setPerPage(int per_page) {
            this.per_page = per_page;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class DataDTO {

            /**
             * advance_payment is a String amount while advance_payment_status is an int code, and
             * the two are stored separately.
             */
            private String advance_payment;
            private int advance_payment_status;
            private int apply_config_id;
            private int apply_config_type;
            private ApplyInfoDTO apply_info;
            private String apply_sn;
            private String apply_type;
            private String apply_type_text;
            private String charge_money;
            /**
             * createtime is a String here, unlike the int createtime fields in the other beans, so
             * it cannot be used as a number without parsing.
             */
            private String createtime;
            private int id;
            /**
             * money, charge_money and service_fee are three separate Strings; no relation between
             * them, such as one being the sum of the others, is computed or checked here.
             */
            private String money;
            private String platform;
            private String service_fee;
            /**
             * status is an int code and status_text is its separate text; nothing keeps them in
             * step.
             */
            private int status;
            private String status_text;
            private int user_id;

            public String getAdvancePayment() {
                return advance_payment;
            }

            public int getAdvancePaymentStatus() {
                return advance_payment_status;
            }

            public int getApplyConfigId() {
                return apply_config_id;
            }

            public int getApplyConfigType() {
                return apply_config_type;
            }

            public ApplyInfoDTO getApplyInfo() {
                return apply_info;
            }

            public String getApplySn() {
                return apply_sn;
            }

            public String getApplyType() {
                return apply_type;
            }

            public String getApplyTypeText() {
                return apply_type_text;
            }

            public String getChargeMoney() {
                return charge_money;
            }

            public String getCreatetime() {
                return createtime;
            }

            public int getId() {
                return id;
            }

            public String getMoney() {
                return money;
            }

            public String getPlatform() {
                return platform;
            }

            public String getServiceFee() {
                return service_fee;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusText() {
                return status_text;
            }

            public int getUserId() {
                return user_id;
            }

            public void setAdvancePayment(String advance_payment) {
                this.advance_payment = advance_payment;
            }

            public void setAdvancePaymentStatus(int advance_payment_status) {
                this.advance_payment_status = advance_payment_status;
            }

            public void setApplyConfigId(int apply_config_id) {
                this.apply_config_id = apply_config_id;
            }

            public void setApplyConfigType(int apply_config_type) {
                this.apply_config_type = apply_config_type;
            }

            public void setApplyInfo(ApplyInfoDTO apply_info) {
                this.apply_info = apply_info;
            }

            public void setApplySn(String apply_sn) {
                this.apply_sn = apply_sn;
            }

            public void setApplyType(String apply_type) {
                this.apply_type = apply_type;
            }

            public void setApplyTypeText(String apply_type_text) {
                this.apply_type_text = apply_type_text;
            }

            public void setChargeMoney(String charge_money) {
                this.charge_money = charge_money;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public void setServiceFee(String service_fee) {
                this.service_fee = service_fee;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatusText(String status_text) {
                this.status_text = status_text;
            }

            public void setUserId(int user_id) {
                this.user_id = user_id;
            }

            /**
             * Holds a single String field, which is null until set.
             */
            public static class ApplyInfoDTO {

                /**
                 * The identifier uses non-ASCII letters, which Java permits; the accessor names
                 * differ from it, so filling by field name matches this exact spelling, not
                 * getWechatId or setWechatId.
                 */
                private String 微信ID;

                public String getWechatId() {
                    return 微信ID;
                }

                public void setWechatId(String wechatId) {
                    this.微信ID = wechatId;
                }
            }
        }
    }

}
