/*
 * Request to the index/upload path that carries one File; its response Bean exposes two strings,
 * url and fullurl, stored as returned.
 */
package com.hjq.demo.http.api;

import com.bytedance.sdk.commonsdk.biz.proguard.cn.RequestApi;

import java.io.File;

/**
 *    desc   : 更新图像接口
 */
public final class UpdateImageApi implements RequestApi {

    /**
     * Stored as given; no existence or size check happens here, and null is accepted.
     */
    private File file;

    public UpdateImageApi setFile(File file) {
        this.file = file;
        return this;
    }

    @Override
    public String getPath() {
        return "addons/dramathree/index/upload";
    }

    public final static class Bean {

        private String fullurl;
        private String url;

        public String getFullurl() {
            return fullurl;
        }

        public String getUrl() {
            return url;
        }

        public void setFullurl(String fullurl) {
            this.fullurl = fullurl;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
