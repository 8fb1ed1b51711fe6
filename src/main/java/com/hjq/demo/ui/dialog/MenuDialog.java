/*
 * Menu dialog built from a list of items of any type. setList adds one centered TextView per item
 * showing String.valueOf(item). A click on an item or on cancel dismisses the dialog before
 * notifying the listener. The listener is optional; with none set, clicks only dismiss.
 */
package com.hjq.demo.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.hjq.demo.R;

import java.util.List;

/**
 *    desc   : 菜单选择框
 */
public final class MenuDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        /**
         * Held as OnListener<Object> so one field can take a listener for any item type;
         * setListener performs the cast.
         */
        private OnListener<Object> mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.menu_dialog);
            this.<TextView>findViewById(R.id.tv_menu_cancel).setOnClickListener(v -> {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            });
        }

        public Builder setList(List<?> list) {
            LinearLayout layout = findViewById(R.id.ll_menu_list);
            // Each call appends rows, so calling setList twice shows both lists, with positions
            // restarting at 0 for the second one.
            for (int i = 0; i < list.size(); i++) {
                final int position = i;
                final Object item = list.get(i);
                TextView view = new TextView(getContext());
                view.setText(String.valueOf(item));
                view.setGravity(Gravity.CENTER);
                view.setPadding(0, 36, 0, 36);
                view.setOnClickListener(v -> {
                    dismiss();
                    if (mListener != null) {
                        mListener.onSelected(getDialog(), position, item);
                    }
                });
                layout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setListener(OnListener<?> listener) {
            // The cast is unchecked: the listener's type must match the items given to setList, or
            // a ClassCastException is thrown when onSelected receives an item.
            mListener = (OnListener<Object>) listener;
            return this;
        }
    }

    public interface OnListener<T> {

        void onSelected(BaseDialog dialog, int position, T data);

        default void onCancel(BaseDialog dialog) {
        }
    }
}
