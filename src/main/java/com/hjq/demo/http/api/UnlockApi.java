/*
 * Chained request to the video_order/ggjs path that holds an episode id, a platform, a trans_id
 * and a video id. Its Bean has no fields, so no response values are read through it.
 */
package com.hjq.demo.http.api;

import com.bytedance.sdk.commonsdk.biz.proguard.cn.RequestApi;

/**
 *    desc   : 解锁剧集
 */
public final class UnlockApi implements RequestApi {

    public UnlockApi setEpisodesId(int episodesId) {
        episodes_id = episodesId;
        return this;
    }

    public UnlockApi setPlatform(String platform) {
        this.platform = platform;
        return this;
    }

    public UnlockApi setTransId(String trans_id) {
        this.trans_id = trans_id;
        return this;
    }

    public UnlockApi setVideoId(int video_id) {
        this.video_id = video_id;
        return this;
    }

    /**
     * The setters come before the fields they write, and declaration order has no effect; unset
     * ints default to 0 and unset Strings to null.
     */
    private int episodes_id;

    private String platform;

    private String trans_id;

    private int video_id;

    @Override
    public String getPath() {
        return "addons/dramathree/video_order/ggjs";
    }

    public final static class Bean {
    }

}
