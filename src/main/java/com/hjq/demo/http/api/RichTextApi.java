/*
 * Request for one rich text by its int id, whose Bean holds a title and content.
 */
package com.hjq.demo.http.api;

import com.bytedance.sdk.commonsdk.biz.proguard.cn.RequestApi;

/**
 *    desc   : 富文本（协议）内容
 */
public final class RichTextApi implements RequestApi {

    /**
     * Defaults to 0 until setId is called.
     */
    private int id;

    public RichTextApi setId(int id) {
        this.id = id;
        return this;
    }

    @Override
    public String getPath() {
        return "addons/dramathree/index/richtext";
    }

    public final static class Bean {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
