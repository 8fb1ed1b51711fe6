/*
 * Hosts one fragment chosen by the caller. start() stores the fragment's class name in the intent.
 * initData() then instantiates that class through the fragment factory and places it in the
 * container.
 */
package com.hjq.demo.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.hjq.demo.R;
import com.hjq.demo.app.AppActivity;

/**
 *    desc   : 首页，显示启动它时给出的 Fragment
 */
public final class HomeActivity extends AppActivity {

    private static final String INTENT_KEY_IN_FRAGMENT_CLASS = "fragmentClass";

    public static void start(Context context, Class<? extends Fragment> fragmentClass) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(INTENT_KEY_IN_FRAGMENT_CLASS, fragmentClass.getName());
        // A context that is not an activity has no task to join, so startActivity needs
        // FLAG_ACTIVITY_NEW_TASK there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_activity;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), getIntent().getStringExtra(INTENT_KEY_IN_FRAGMENT_CLASS));
        // commitNow runs the replace synchronously, so the fragment is attached before initData
        // returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_home_container, fragment).commitNow();
    }
}
