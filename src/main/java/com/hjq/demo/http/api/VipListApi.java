/*
 * Paged request for VIP purchase records, with chained setters for page and page size.
 */
package com.hjq.demo.http.api;

import com.bytedance.sdk.commonsdk.biz.proguard.cn.RequestApi;

/**
 *    desc   : 会员购买记录
 */
public final class VipListApi implements RequestApi {

    /**
     * Both default to 0 until set, and no range is checked here.
     */
    private int page;

    private int pagesize;

    public VipListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public VipListApi setPagesize(int pagesize) {
        this.pagesize = pagesize;
        return this;
    }

    @Override
    public String getPath() {
        return "addons/dramathree/vip_order/index";
    }

    public final static class Bean {

        private String title;
        private String price;
        private String createtime;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
