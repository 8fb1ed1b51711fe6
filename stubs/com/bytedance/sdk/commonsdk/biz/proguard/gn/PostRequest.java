/*
 * Builds an OkHttp POST: one File value makes every parameter a multipart part, files as
 * octet-stream; otherwise all go as URL-encoded form text via String.valueOf.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.gn;

import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Stand-in for the request library's POST request (the library is not served): the parameters go
 * into a form body, or a multipart body when one of them is a File.
 */
public class PostRequest extends BaseRequest<PostRequest> {

    public PostRequest(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    Request build(String url, Map<String, Object> params) {
        RequestBody body;
        if (params.values().stream().anyMatch(value -> value instanceof File)) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> param : params.entrySet()) {
                if (param.getValue() instanceof File) {
                    File file = (File) param.getValue();
                    multipart.addFormDataPart(param.getKey(), file.getName(),
                            RequestBody.create(file, MediaType.parse("application/octet-stream")));
                } else {
                    multipart.addFormDataPart(param.getKey(), String.valueOf(param.getValue()));
                }
            }
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                form.add(param.getKey(), String.valueOf(param.getValue()));
            }
            body = form.build();
        }
        return new Request.Builder().url(url).post(body).build();
    }
}
