/*
 * Update prompt that opens the download URL with an ACTION_VIEW intent. In forced mode the close
 * button is hidden, Back and outside touches do not cancel, and the update button leaves the
 * dialog open.
 */
package com.hjq.demo.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.hjq.demo.R;

/**
 *    desc   : 升级对话框：强制升级时没有关闭按钮
 */
public final class UpdateDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private String mDownloadUrl;
        private boolean mForceUpdate;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.update_dialog);
            findViewById(R.id.tv_update_close).setOnClickListener(v -> dismiss());
            findViewById(R.id.tv_update_update).setOnClickListener(v -> {
                // ACTION_VIEW hands the URL to whichever app handles it. mDownloadUrl is read at
                // click time, so setDownloadUrl may be called after the constructor.
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mDownloadUrl)));
                if (!mForceUpdate) {
                    dismiss();
                }
            });
        }

        public Builder setVersionName(CharSequence name) {
            this.<TextView>findViewById(R.id.tv_update_name).setText(name);
            return this;
        }

        public Builder setUpdateLog(CharSequence text) {
            this.<TextView>findViewById(R.id.tv_update_content).setText(text);
            return this;
        }

        public Builder setDownloadUrl(String url) {
            mDownloadUrl = url;
            return this;
        }

        public Builder setForceUpdate(boolean force) {
            mForceUpdate = force;
            findViewById(R.id.tv_update_close).setVisibility(force ? View.GONE : View.VISIBLE);
            // Returns the builder from setCancelable, so chaining continues; force true gives
            // setCancelable(false).
            return setCancelable(!force);
        }
    }
}
