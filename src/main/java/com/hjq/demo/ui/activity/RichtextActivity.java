/*
 * Shows a title and an HTML body taken from the launching intent's "title" and "content" string
 * extras.
 */
package com.hjq.demo.ui.activity;

import android.text.Html;
import android.widget.TextView;

import com.hjq.demo.R;
import com.hjq.demo.app.AppActivity;

/**
 *    desc   : 富文本（协议）页
 */
public final class RichtextActivity extends AppActivity {

    private TextView tv_title;
    private TextView tv_content;

    @Override
    public int getLayoutId() {
        return R.layout.richtext_activity;
    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
    }

    @Override
    public void initData() {
        tv_title.setText(getIntent().getStringExtra("title"));
        String content = getIntent().getStringExtra("content");
        // A missing content extra gives empty text instead of reaching Html.fromHtml, which turns
        // the HTML tags into styled spans.
        tv_content.setText(content == null ? "" : Html.fromHtml(content));
    }
}
