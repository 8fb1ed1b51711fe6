/*
 * Request to the user/index path with no parameters, paired with the Bean that holds the returned
 * profile. The Bean is a flat set of fields plus one nested VerificationDTO, and each getter or
 * setter only reads or writes its own field. Several fields are typed Object, and amounts and
 * rates are Strings, so type checks and number parsing are left to callers.
 */
package com.hjq.demo.http.api;

import com.bytedance.sdk.commonsdk.biz.proguard.cn.RequestApi;

/**
 *    desc   : 用户资料
 */
public final class UserApi implements RequestApi {

    /**
     * The class declares no request fields, so the path is the whole request description.
     */
    @Override
    public String getPath() {
        return "addons/dramathree/user/index";
    }

    /**
     * Accessors are camelCase over snake_case fields (expires_in is read by getExpiresIn), so
     * anything that fills this class by field name relies on the field spelling.
     */
    public final static class Bean {

        private String avatar;
        /**
         * birthday, parent_user_id and vip_expiretime are typed Object, so they can hold any
         * value, including null; cast them only after an instanceof check.
         */
        private Object birthday;
        private int createtime;
        /**
         * expires_in and expiretime are separate ints, and neither is derived here from createtime
         * or from the other.
         */
        private int expires_in;
        private int expiretime;
        private int group_id;
        private int id;
        private String invite_code;
        /**
         * is_vip is an int, not a boolean; getIsVip returns the raw number, and the class gives
         * its values no meaning.
         */
        private int is_vip;
        /**
         * jiantui_rate, money and zhitui_rate are Strings, so they need parsing before arithmetic,
         * and that parse throws on null or non-numeric text.
         */
        private String jiantui_rate;
        private String level_image;
        private String mobile;
        private String money;
        private String nickname;
        /**
         * parent_id is a String while parent_user_id is an Object; the two are stored
         * independently and nothing links them.
         */
        private String parent_id;
        private Object parent_user_id;
        private int score;
        /**
         * The token is stored and returned exactly as given; nothing here clears or refreshes it.
         */
        private String token;
        private int usable;
        private int user_id;
        private String username;
        /**
         * Null until set, so callers must check it before calling its getters.
         */
        private VerificationDTO verification;
        private Object vip_expiretime;
        /**
         * vip_expiretime_text is a separate String, not computed from vip_expiretime, so the two
         * can disagree.
         */
        private String vip_expiretime_text;
        private String zhitui_rate;

        public String getAvatar() {
            return avatar;
        }

        public Object getBirthday() {
            return birthday;
        }

        public int getCreatetime() {
            return createtime;
        }

        public int getExpiresIn() {
            return expires_in;
        }

        public int getExpiretime() {
            return expiretime;
        }

        public int getGroupId() {
            return group_id;
        }

        public int getId() {
            return id;
        }

        public String getInviteCode() {
            return invite_code;
        }

        public int getIsVip() {
            return is_vip;
        }

        public String getJiantuiRate() {
            return jiantui_rate;
        }

        public String getLevelImage() {
            return level_image;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMoney() {
            return money;
        }

        public String getNickname() {
            return nickname;
        }

        public String getParentId() {
            return parent_id;
        }

        public Object getParentUserId() {
            return parent_user_id;
        }

        public int getScore() {
            return score;
        }

        public String getToken() {
            return token;
        }

        public int getUsable() {
            return usable;
        }

        public int getUserId() {
            return user_id;
        }

        public String getUsername() {
            return username;
        }

        public VerificationDTO getVerification() {
            return verification;
        }

        public Object getVipExpiretime() {
            return vip_expiretime;
        }

        public String getVipExpiretimeText() {
            return vip_expiretime_text;
        }

        public String getZhituiRate() {
            return zhitui_rate;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public void setExpiresIn(int expires_in) {
            this.expires_in = expires_in;
        }

        public void setExpiretime(int expiretime) {
            this.expiretime = expiretime;
        }

        public void setGroupId(int group_id) {
            this.group_id = group_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInviteCode(String invite_code) {
            this.invite_code = invite_code;
        }

        public void setIsVip(int is_vip) {
            this.is_vip = is_vip;
        }

        public void setJiantuiRate(String jiantui_rate) {
            this.jiantui_rate = jiantui_rate;
        }

        public void setLevelImage(String level_image) {
            this.level_image = level_image;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setParentId(String parent_id) {
            this.parent_id = parent_id;
        }

        public void setParentUserId(Object parent_user_id) {
            this.parent_user_id = parent_user_id;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUsable(int usable) {
            this.usable = usable;
        }

        public void setUserId(int user_id) {
            this.user_id = user_id;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setVerification(VerificationDTO verification) {
            this.verification = verification;
        }

        public void setVipExpiretime(Object vip_expiretime) {
            this.vip_expiretime = vip_expiretime;
        }

        public void setVipExpiretimeText(String vip_expiretime_text) {
            this.vip_expiretime_text = vip_expiretime_text;
        }

        public void setZhituiRate(String zhitui_rate) {
            this.zhitui_rate = zhitui_rate;
        }

        /**
         * Four int values; a missing value reads as 0, the same as an explicit 0.
         */
        public static class VerificationDTO {

            private int email;
            private int mobile;
            private int wxMiniProgram;
            private int wxOfficialAccount;

            public int getEmail() {
                return email;
            }

            public int getMobile() {
                return mobile;
            }

            public int getWxMiniProgram() {
                return wxMiniProgram;
            }

            public int getWxOfficialAccount() {
                return wxOfficialAccount;
            }

            public void setEmail(int email) {
                this.email = email;
            }

            public void setMobile(int mobile) {
                this.mobile = mobile;
            }

            public void setWxMiniProgram(int wxMiniProgram) {
                this.wxMiniProgram = wxMiniProgram;
            }

            public void setWxOfficialAccount(int wxOfficialAccount) {
                // Setters assign without validation, so any int is accepted.
                this.wxOfficialAccount = wxOfficialAccount;
            }
        }
    }

}
