/*
 * Request for the app's startup configuration. Its Bean carries player settings and the ids of the
 * agreement, privacy and VIP agreement texts.
 */
package com.hjq.demo.http.api;

import com.bytedance.sdk.commonsdk.biz.proguard.cn.RequestApi;

/**
 *    desc   : 应用初始化配置
 */
public final class AppInitApi implements RequestApi {

    @Override
    public String getPath() {
        // A relative path with no leading slash.
        return "addons/dramathree/index/init";
    }

    public final static class Bean {

        /**
         * Both parts are private with getters only, and each reads null when the reply leaves it
         * out.
         */
        private PlayerDTO player;
        private ConfigDTO config;

        public PlayerDTO getPlayer() {
            return player;
        }

        public ConfigDTO getConfig() {
            return config;
        }

        public static class PlayerDTO {

            private String player_type;
            private String player_jump_status;

            public String getPlayerType() {
                return player_type;
            }

            public String getPlayerJumpStatus() {
                return player_jump_status;
            }
        }

        public static class ConfigDTO {

            /**
             * These ids are ints, of the same type as the one RichTextApi.setId takes.
             */
            private int agreement_id;
            private int privacy_id;
            private int vip_agreement_id;

            public int getAgreementId() {
                return agreement_id;
            }

            public int getPrivacyId() {
                return privacy_id;
            }

            public int getVipAgreementId() {
                return vip_agreement_id;
            }
        }
    }
}
