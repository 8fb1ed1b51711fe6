package com.bytedance.sdk.commonsdk.biz.proguard.gn;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.commonsdk.biz.proguard.cn.RequestApi;
import com.bytedance.sdk.commonsdk.biz.proguard.en.HttpCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.ym.Http;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the request library's base request (the library is not served): the API object's
 * fields become parameters, the reply is parsed with Gson into the callback's type argument and
 * delivered on the main thread, unless the owner has been destroyed. A reply whose code is not 1
 * reaches onFail with its msg.
 */
public abstract class BaseRequest<R extends BaseRequest<R>> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    private final LifecycleOwner owner;
    private RequestApi api;

    BaseRequest(LifecycleOwner owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    public R api(RequestApi api) {
        this.api = api;
        return (R) this;
    }

    /** Builds the request for the server URL of the API's path and its non-null fields. */
    abstract Request build(String url, Map<String, Object> params);

    public <T> void request(HttpCallback<T> callback) {
        Map<String, Object> params = new LinkedHashMap<>();
        try {
            // Every non-static, non-synthetic field is sent under its own Java name, and the
            // request library's annotations for renaming or skipping a field are ignored here.
            for (Field field : api.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(api);
                if (value != null) {
                    params.put(field.getName(), value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        Call call = Http.getClient().newCall(build(Http.getServer() + api.getPath(), params));
        callback.onStart(call);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    String body = response.body().string();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // Success is decided by a fixed code/msg/data envelope and parsed with Gson,
                    // whereas the request library leaves reading the reply to the handler that the
                    // application configures.
                    JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                    if (json.get("code").getAsInt() != 1) {
                        throw new IOException(json.get("msg").getAsString());
                    }
                    Type type = ((ParameterizedType) callback.getClass().getGenericSuperclass())
                            .getActualTypeArguments()[0];
                    T result = GSON.fromJson(json, type);
                    deliver(call, () -> callback.onSucceed(result), callback);
                } catch (Exception e) {
                    onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
                }
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                deliver(call, () -> callback.onFail(e), callback);
            }
        });
    }

    private void deliver(Call call, Runnable result, HttpCallback<?> callback) {
        MAIN.post(() -> {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            result.run();
            callback.onEnd(call);
        });
    }
}
