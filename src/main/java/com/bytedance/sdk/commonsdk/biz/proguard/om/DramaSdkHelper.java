package com.bytedance.sdk.commonsdk.biz.proguard.om;

import android.app.Application;

import com.bytedance.sdk.djx.DJXSdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Drama SDK setup.
 */
public final class DramaSdkHelper {

    public static final DramaSdkHelper INSTANCE = new DramaSdkHelper();

    /** Initialises the drama SDK. */
    public void init(Application application) {
        DJXSdk.init(application, "YOUR_DJX_APP_ID");
    }

    /** Starts the drama SDK, initialised first, and reports whether it started. */
    public void start(Application application, Function1<Boolean, Unit> callback) {
        init(application);
        DJXSdk.start((success, message) -> callback.invoke(success));
    }
}
