/*
 * Base activity for the app's screens. onCreate runs a fixed order: set the layout, set up the
 * immersive status bar, then initView and initData from the subclass. It also implements
 * HttpListener, so a request that reports to it shows a non-cancelable progress dialog on start,
 * hides it on end and toasts the message of a failure. The dialog is created lazily, reused, and
 * hidden again in onDestroy.
 */
package com.hjq.demo.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.commonsdk.biz.proguard.en.HttpListener;
import com.gyf.immersionbar.ImmersionBar;

import okhttp3.Call;

/**
 *    desc   : 业务 Activity 基类：布局、沉浸式状态栏、点击、吐司、加载对话框，以及网络请求的默认监听
 */
public abstract class AppActivity extends AppCompatActivity implements View.OnClickListener, HttpListener<Object> {

    /** 加载对话框 */
    private Dialog mDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after super.onCreate, so views exist before initView and initData use them.
        initActivity();
    }

    public void initActivity() {
        initLayout();
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public void initLayout() {
        // A layout id of 0 or less skips setContentView, for a subclass that builds its view
        // another way.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
        // The status bar is configured after the content is set. A subclass can override
        // createStatusBarConfig to change it.
        createStatusBarConfig().init();
    }

    @NonNull
    public ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this);
    }

    public Activity getActivity() {
        return this;
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void setOnClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
    }

    public void toast(CharSequence text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showDialog() {
        // Showing a dialog on a finishing or destroyed activity can throw, so it returns early.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Built once and reused. It is not cancelable, so only hideDialog, onEnd or onDestroy can
        // close it.
        if (mDialog == null) {
            mDialog = new Dialog(this);
            mDialog.setContentView(new ProgressBar(this));
            mDialog.setCancelable(false);
        }
        mDialog.show();
    }

    public void hideDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * onStart and onEnd are paired: the dialog shows for the whole request and hides after success
     * or failure.
     */
    @Override
    public void onStart(Call call) {
        showDialog();
    }

    @Override
    public void onSucceed(Object result) {
    }

    @Override
    public void onFail(Exception e) {
        toast(e.getMessage());
    }

    @Override
    public void onEnd(Call call) {
        hideDialog();
    }

    @Override
    protected void onDestroy() {
        // Hidden before super.onDestroy so the dialog does not outlive its window.
        hideDialog();
        super.onDestroy();
    }
}
