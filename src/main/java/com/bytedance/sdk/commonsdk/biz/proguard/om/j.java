package com.bytedance.sdk.commonsdk.biz.proguard.om;

import android.app.Application;

import com.bytedance.sdk.djx.DJXSdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Drama SDK setup.
 */
public final class j {

    public static final j a = new j();

    /** Initialises the drama SDK. */
    public void j(Application application) {
        DJXSdk.init(application, "YOUR_DJX_APP_ID");
    }

    /** Starts the drama SDK, initialised first, and reports whether it started. */
    public void i(Application application, Function1<Boolean, Unit> callback) {
        j(application);
        DJXSdk.start((success, message) -> callback.invoke(success));
    }
}
