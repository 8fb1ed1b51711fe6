/*
 * Dialog base class that passes its one platform dismiss callback on to a list of its own
 * listeners. A generic Builder collects the content view, the cancelable flag and the listeners,
 * then creates the dialog on the first show and reuses it. B is the subclass's own type, so
 * chained setters keep returning the subclass.
 */
package com.hjq.base;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : Dialog 基类：由 Builder 构建，消失时通知添加的监听
 */
public class BaseDialog extends AppCompatDialog implements DialogInterface.OnDismissListener {

    private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

    public BaseDialog(Context context) {
        super(context);
        // The dialog listens to itself. Calling setOnDismissListener again later would replace
        // this and stop the fan-out to mDismissListeners.
        setOnDismissListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Listeners run in the order they were added and receive this dialog.
        for (OnDismissListener listener : mDismissListeners) {
            listener.onDismiss(this);
        }
    }

    /** 消失监听 */
    public interface OnDismissListener {

        void onDismiss(BaseDialog dialog);
    }

    /**
     * B must be the subclass's own type, because every setter casts this to B unchecked.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        private final Context mContext;
        private final List<OnDismissListener> mDismissListeners = new ArrayList<>();
        private View mContentView;
        private boolean mCancelable = true;
        private BaseDialog mDialog;

        public Builder(Context context) {
            mContext = context;
        }

        public Context getContext() {
            return mContext;
        }

        public B setContentView(int layoutId) {
            // Inflated with no parent, so the layout's root layout parameters are not applied.
            mContentView = LayoutInflater.from(mContext).inflate(layoutId, null);
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return (B) this;
        }

        /** 添加消失监听 */
        public B addOnDismissListener(OnDismissListener listener) {
            mDismissListeners.add(listener);
            return (B) this;
        }

        public <V extends View> V findViewById(int id) {
            // setContentView must come first, or mContentView is null and this throws
            // NullPointerException.
            return mContentView.findViewById(id);
        }

        public BaseDialog show() {
            // Settings are copied only when the dialog is first built. Listeners added or
            // cancelable changes made after the first show never reach it.
            if (mDialog == null) {
                mDialog = new BaseDialog(mContext);
                mDialog.setContentView(mContentView);
                mDialog.setCancelable(mCancelable);
                mDialog.mDismissListeners.addAll(mDismissListeners);
            }
            // Every show after the first shows the same dialog again.
            mDialog.show();
            return mDialog;
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        public void dismiss() {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }
    }
}
