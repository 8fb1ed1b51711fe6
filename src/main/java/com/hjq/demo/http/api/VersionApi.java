/*
 * Request to the index/version2_1 path that carries channel_id, platformnew and type, set by
 * chained setters, plus the Bean that holds the returned version record. Only channel_id can be
 * read back through a getter. The Bean stores version information both as text and as an int, and
 * nothing here compares them.
 */
package com.hjq.demo.http.api;

import com.bytedance.sdk.commonsdk.biz.proguard.cn.RequestApi;

/**
 *    desc   : 获取app版本信息
 */
public final class VersionApi implements RequestApi {

    private int channel_id;

    private String platformnew;
    /**
     * This is the only getter for a request field; platformnew and type stay write-only in this
     * class.
     */
    public int getChannelId() {
        return channel_id;
    }
    public VersionApi setChannelId(int channelId) {
        this.channel_id = channelId;
        return this;
    }

    public VersionApi setPlatformnew(String platformnew) {
        this.platformnew = platformnew;
        return this;
    }

    public VersionApi setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Declared after its setter, which has no effect; a type that is never set stays 0.
     */
    private int type;



    @Override
    public String getPath() {
        return "addons/dramathree/index/version2_1";
    }

    /**
     * Each accessor reads or writes one field; none of them compares versions or decides whether
     * an update is needed.
     */
    public final static class Bean {

        private String content;
        private int createtime;
        private String downloadurl;
        /**
         * enforce is an int whose values get no meaning in this class; an absent value reads as 0.
         */
        private int enforce;
        private int id;
        /**
         * newversion and oldversion are Strings while versioncon is an int, so a numeric
         * comparison can use versioncon directly, but the string versions would need parsing.
         */
        private String newversion;
        private String oldversion;
        private String packagesize;
        /**
         * status is a String here, unlike the int status fields in the other beans.
         */
        private String status;
        private int updatetime;
        private int versioncon;

        public String getContent() {
            return content;
        }

        public int getCreatetime() {
            return createtime;
        }

        public String getDownloadurl() {
            return downloadurl;
        }

        public int getEnforce() {
            return enforce;
        }

        public int getId() {
            return id;
        }

        public String getNewversion() {
            return newversion;
        }

        public String getOldversion() {
            return oldversion;
        }

        public String getPackagesize() {
            return packagesize;
        }

        public String getStatus() {
            return status;
        }

        public int getUpdatetime() {
            return updatetime;
        }

        public int getVersioncon() {
            return versioncon;
        }

        public int getWeigh() {
            return weigh;
        }

        /**
         * Declared after its getter, which Java allows; it stays 0 when unset.
         */
        private int weigh;

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public void setDownloadurl(String downloadurl) {
            this.downloadurl = downloadurl;
        }

        public void setEnforce(int enforce) {
            this.enforce = enforce;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNewversion(String newversion) {
            this.newversion = newversion;
        }

        public void setOldversion(String oldversion) {
            this.oldversion = oldversion;
        }

        public void setPackagesize(String packagesize) {
            this.packagesize = packagesize;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdatetime(int updatetime) {
            this.updatetime = updatetime;
        }

        public void setVersioncon(int versioncon) {
            this.versioncon = versioncon;
        }

        public void setWeigh(int weigh) {
            this.weigh = weigh;
        }
    }

}
