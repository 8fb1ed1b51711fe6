/*
 * Describes a request to the turntablestatus path that carries one trans_id value, and the Bean
 * that its response is read into. The caller builds the request by chaining setTransId, and
 * getPath supplies the relative path. Bean holds two int counters, a watch_num string and two
 * nested objects, TurntableLogDTO and TypeDTO, which declare the same sixteen fields with the same
 * types. No value is checked or derived here: each getter returns exactly what its field holds,
 * unset references stay null and unset ints stay 0.
 */
package com.hjq.demo.http.api;

import com.bytedance.sdk.commonsdk.biz.proguard.cn.RequestApi;

/**
 *    desc   : 转盘状态
 */
public final class TurntablestatusApi implements RequestApi {

    /**
     * Only setTransId writes this field and the class has no getter for it, so any code that reads
     * it must do so reflectively, by this exact field name.
     */
    private String trans_id;

    /**
     * Returns this so the call can be chained onto the constructor; a null argument is stored as
     * null, with no check.
     */
    public TurntablestatusApi setTransId(String trans_id) {
        this.trans_id = trans_id;
        return this;
    }

    @Override
    public String getPath() {
        // Relative path only, with no leading slash; because it is a constant, changing it moves
        // every instance of this class to a different endpoint.
        return "addons/dramathree/fuli/turntablestatus";
    }

    /**
     * Declares no constructor, so Java supplies a no-argument one; an instance can be created
     * empty and filled through the setters or by field name.
     */
    public static final class Bean {

        /**
         * left and next are plain ints, so an absent value and a real 0 look the same to callers.
         */
        private int left;
        private int next;
        /**
         * Both nested objects are null until set, so callers must null-check before reading
         * through getTurntableLog or getType.
         */
        private TurntableLogDTO turntable_log;
        private TypeDTO type;
        /**
         * Held as a String here, while both nested DTOs hold watch_num as an int; comparing the
         * two needs a parse such as Integer.parseInt, which throws on non-numeric text.
         */
        private String watch_num;

        public int getLeft() {
            return left;
        }

        public int getNext() {
            return next;
        }

        public TurntableLogDTO getTurntableLog() {
            return turntable_log;
        }

        public String getWatchNum() {
            return watch_num;
        }

        public void setLeft(int left) {
            this.left = left;
        }

        public void setNext(int next) {
            this.next = next;
        }

        public void setTurntableLog(TurntableLogDTO turntable_log) {
            this.turntable_log = turntable_log;
        }

        public TypeDTO getType() {
            return type;
        }

        public void setType(TypeDTO type) {
            this.type = type;
        }

        public void setWatchNum(String watch_num) {
            this.watch_num = watch_num;
        }

        /**
         * Fields use snake_case while accessors use camelCase (invite_num is read by
         * getInviteNum), so anything that fills this class by field name depends on the field
         * spelling, not on the accessor names.
         */
        public static class TurntableLogDTO {

            private int createtime;
            private String date;
            /**
             * deletetime and donetime are typed Object, as are turntable_id and turntable_title
             * below, so the class fixes no type for them; callers need an instanceof check before
             * casting.
             */
            private Object deletetime;
            private Object donetime;
            private int id;
            private int invite_num;
            /**
             * The amount is kept as text, so no rounding happens here; arithmetic needs a parse
             * such as new java.math.BigDecimal(getMoney()), which throws on null or non-numeric
             * input.
             */
            private String money;
            /**
             * status is an int code and status_text is supplied separately; nothing here keeps the
             * two consistent, and the same holds for type and type_text.
             */
            private int status;
            private String status_text;
            private Object turntable_id;
            private Object turntable_title;
            private int type;
            private String type_text;
            private int updatetime;
            private int user_id;
            private int watch_num;

            public int getCreatetime() {
                return createtime;
            }

            public String getDate() {
                return date;
            }

            public Object getDeletetime() {
                return deletetime;
            }

            public Object getDonetime() {
                return donetime;
            }

            public int getId() {
                return id;
            }

            public int getInviteNum() {
                return invite_num;
            }

            public String getMoney() {
                return money;
            }

            public int getType() {
                return type;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusText() {
                return status_text;
            }

            public Object getTurntableId() {
                return turntable_id;
            }

            public Object getTurntableTitle() {
                return turntable_title;
            }

            public String getTypeText() {
                return type_text;
            }

            public int getUpdatetime() {
                return updatetime;
            }

            public int getUserId() {
                return user_id;
            }

            /**
             * Returns the int count; the field with the same name in the enclosing Bean is a
             * String.
             */
            public int getWatchNum() {
                return watch_num;
            }

            public void setCreatetime(int createtime) {
                this.createtime = createtime;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setDeletetime(Object deletetime) {
                this.deletetime = deletetime;
            }

            public void setDonetime(Object donetime) {
                this.donetime = donetime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setInviteNum(int invite_num) {
                this.invite_num = invite_num;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatusText(String status_text) {
                this.status_text = status_text;
            }

            public void setTurntableId(Object turntable_id) {
                this.turntable_id = turntable_id;
            }

            public void setTurntableTitle(Object turntable_title) {
                this.turntable_title = turntable_title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setTypeText(String type_text) {
                this.type_text = type_text;
            }

            public void setUpdatetime(int updatetime) {
                this.updatetime = updatetime;
            }

            public void setUserId(int user_id) {
                this.user_id = user_id;
            }

            public void setWatchNum(int watch_num) {
                this.watch_num = watch_num;
            }
        }

        /**
         * Has the same sixteen fields, types and accessors as TurntableLogDTO but is a separate
         * class, so a field added to one is not seen through the other.
         */
        public static class TypeDTO {

            private int createtime;
            private String date;
            private Object deletetime;
            private Object donetime;
            private int id;
            private int invite_num;
            private String money;
            private int status;
            private String status_text;
            private Object turntable_id;
            private Object turntable_title;
            /**
             * This int sits inside the object that Bean stores in its own type field, so it is
             * reached with bean.getType().getType().
             */
            private int type;
            private String type_text;
            private int updatetime;
            private int user_id;
            private int watch_num;

            public int getCreatetime() {
                return createtime;
            }

            public String getDate() {
                return date;
            }

            public Object getDeletetime() {
                return deletetime;
            }

            public Object getDonetime() {
                return donetime;
            }

            public int getId() {
                return id;
            }

            public int getInviteNum() {
                return invite_num;
            }

            public String getMoney() {
                return money;
            }

            public int getType() {
                return type;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusText() {
                return status_text;
            }

            public Object getTurntableId() {
                return turntable_id;
            }

            public Object getTurntableTitle() {
                return turntable_title;
            }

            public String getTypeText() {
                return type_text;
            }

            public int getUpdatetime() {
                return updatetime;
            }

            public int getUserId() {
                return user_id;
            }

            public int getWatchNum() {
                return watch_num;
            }

            public void setCreatetime(int createtime) {
                this.createtime = createtime;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setDeletetime(Object deletetime) {
                this.deletetime = deletetime;
            }

            public void setDonetime(Object donetime) {
                this.donetime = donetime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setInviteNum(int invite_num) {
                this.invite_num = invite_num;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatusText(String status_text) {
                this.status_text = status_text;
            }

            public void setTurntableId(Object turntable_id) {
                this.turntable_id = turntable_id;
            }

            public void setTurntableTitle(Object turntable_title) {
                this.turntable_title = turntable_title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setTypeText(String type_text) {
                this.type_text = type_text;
            }

            public void setUpdatetime(int updatetime) {
                this.updatetime = updatetime;
            }

            public void setUserId(int user_id) {
                this.user_id = user_id;
            }

            /**
             * Like every setter in these DTOs, it stores the value as given with no range check,
             * so a negative count is accepted.
             */
            public void setWatchNum(int watch_num) {
                this.watch_num = watch_num;
            }
        }
    }

}
