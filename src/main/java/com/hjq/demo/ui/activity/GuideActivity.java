/*
 * First-launch guide screen whose complete button opens HomeActivity with HomeFragment, then
 * finishes the guide.
 */
package com.hjq.demo.ui.activity;

import android.view.View;

import com.hjq.demo.R;
import com.hjq.demo.app.AppActivity;
import com.hjq.demo.ui.fragment.HomeFragment;

/**
 *    desc   : 首次启动的引导页
 */
public final class GuideActivity extends AppActivity {

    @Override
    public int getLayoutId() {
        return R.layout.guide_activity;
    }

    @Override
    public void initView() {
        setOnClickListener(findViewById(R.id.btn_guide_complete));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {
        HomeActivity.start(this, HomeFragment.class);
        // Finishing removes the guide from the back stack, so Back from home does not reopen it.
        finish();
    }
}
