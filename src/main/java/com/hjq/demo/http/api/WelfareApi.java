/*
 * Request with no parameters for the welfare claim data. Its Bean holds a list of entries and a
 * claim log under long_data, and the claim minimums under long_after_data. These nested types
 * carry the same fields as the WelfareList, WelfareLog and WelfareAfter rows, minus id and date.
 */
package com.hjq.demo.http.api;

import com.bytedance.sdk.commonsdk.biz.proguard.cn.RequestApi;

import java.util.List;

/**
 *    desc   : 福利申领数据
 */
public final class WelfareApi implements RequestApi {

    @Override
    public String getPath() {
        return "addons/dramathree/fuli/index";
    }

    public final static class Bean {

        /**
         * Either part reads null when absent from the reply.
         */
        private LongDataDTO long_data;
        private LongAfterDataDTO long_after_data;

        public LongDataDTO getLongData() {
            return long_data;
        }

        public LongAfterDataDTO getLongAfterData() {
            return long_after_data;
        }

        public static class LongDataDTO {

            /**
             * Each LongListDTO has the fields of a WelfareList row except id and date.
             */
            private List<LongListDTO> long_list;
            /**
             * Each LongLogDTO has the fields of a WelfareLog row except id and date.
             */
            private List<LongLogDTO> long_log;

            public List<LongListDTO> getLongList() {
                return long_list;
            }

            public List<LongLogDTO> getLongLog() {
                return long_log;
            }

            /**
             * The amount is a string, the same as WelfareList.amount.
             */
            public static class LongListDTO {

                private String title;
                private String amount;
                private int type;
                private String content;

                public String getTitle() {
                    return title;
                }

                public String getAmount() {
                    return amount;
                }

                public int getType() {
                    return type;
                }

                public String getContent() {
                    return content;
                }
            }

            /**
             * The int type and status default to 0, the same as in WelfareLog.
             */
            public static class LongLogDTO {

                private String title;
                private int type;
                private String amount;
                private String time;
                private int status;

                public String getTitle() {
                    return title;
                }

                public int getType() {
                    return type;
                }

                public String getAmount() {
                    return amount;
                }

                public String getTime() {
                    return time;
                }

                public int getStatus() {
                    return status;
                }
            }
        }

        /**
         * Same data as WelfareAfter under other names: min_days to days, min_amount to amount,
         * min_count to count, task_count to taskCount.
         */
        public static class LongAfterDataDTO {

            private int min_days;
            private String min_amount;
            private int min_count;
            private int task_count;

            public int getMinDays() {
                return min_days;
            }

            public String getMinAmount() {
                return min_amount;
            }

            public int getMinCount() {
                return min_count;
            }

            public int getTaskCount() {
                return task_count;
            }
        }
    }
}
