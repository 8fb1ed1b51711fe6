/*
 * Request with no parameters for the VIP plan list.
 */
package com.hjq.demo.http.api;

import com.bytedance.sdk.commonsdk.biz.proguard.cn.RequestApi;

import java.util.List;

/**
 *    desc   : 会员套餐列表
 */
public final class VipIndexApi implements RequestApi {

    @Override
    public String getPath() {
        return "addons/dramathree/vip/index";
    }

    public final static class Bean {

        /**
         * Null if the reply has no list, so callers must check before iterating.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {

            private int id;
            private String title;
            private String price;
            /**
             * Price is a string while id and type are ints, and type reads 0 when unset.
             */
            private int type;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public int getType() {
                return type;
            }
        }
    }
}
