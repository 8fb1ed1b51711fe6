/*
 * Consent dialog for the user agreement and privacy policy that cannot be cancelled by Back or an
 * outside touch. Its four text views forward clicks to the listener, which decides whether the
 * dialog closes.
 */
package com.hjq.demo.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.hjq.demo.R;

/**
 *    desc   : 用户协议和隐私政策对话框
 */
public final class PrivacyDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        /**
         * Read inside every click lambda, so setListener must be called before the dialog is shown
         * and clicked.
         */
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.privacy_dialog);
            setCancelable(false);
            findViewById(R.id.tv_privacy_agreement).setOnClickListener(v -> mListener.onAgreementClick(getDialog()));
            findViewById(R.id.tv_privacy_policy).setOnClickListener(v -> mListener.onPrivacyClick(getDialog()));
            // Cancel goes through the listener, whose default onCancel dismisses. Confirm and the
            // two link callbacks leave dismissal to the implementation.
            findViewById(R.id.tv_privacy_cancel).setOnClickListener(v -> mListener.onCancel(getDialog()));
            findViewById(R.id.tv_privacy_confirm).setOnClickListener(v -> mListener.onConfirm(getDialog()));
        }

        public Builder setTitle(CharSequence title) {
            this.<TextView>findViewById(R.id.tv_privacy_title).setText(title);
            return this;
        }

        public Builder setCancel(CharSequence text) {
            this.<TextView>findViewById(R.id.tv_privacy_cancel).setText(text);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            this.<TextView>findViewById(R.id.tv_privacy_confirm).setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog);

        void onAgreementClick(BaseDialog dialog);

        void onPrivacyClick(BaseDialog dialog);

        /**
         * An implementation that overrides this must dismiss the dialog itself if the dialog
         * should close.
         */
        default void onCancel(BaseDialog dialog) {
            dialog.dismiss();
        }
    }
}
