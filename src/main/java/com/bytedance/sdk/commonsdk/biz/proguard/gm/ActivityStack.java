/*
 * Keeps the set of live activities as one shared instance registered for lifecycle callbacks. An
 * activity is added when it is created and removed when it is destroyed, and the other callbacks
 * do nothing. finishAllActivities walks that set to finish every one. The set only fills once the
 * instance is registered with the Application, so activities created before registration are never
 * seen.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.gm;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Open activities, tracked from their creation to their destruction.
 */
public final class ActivityStack implements Application.ActivityLifecycleCallbacks {

    private static final ActivityStack INSTANCE = new ActivityStack();

    /**
     * A LinkedHashSet keeps creation order and ignores a second add of the same activity.
     */
    private final Set<Activity> activities = new LinkedHashSet<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    /** Finishes every open activity. */
    public void finishAllActivities() {
        // Loops over a copy, so an onActivityDestroyed removal during the loop cannot break the
        // iteration. Each activity stays in the set until its own destroy callback runs.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
