/*
 * Switches a placeholder among three mutually exclusive states while content loads over the
 * network: a loading indicator, a failure panel with a retry link, or the loaded text. Callers
 * call onLoading before a request and then onSuccess or onFailed. They attach their own retry
 * action through the view returned by getmTvRetry.
 */
package com.solvidor.datang.ui.module.rent.widget;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;

/**
 * 描述: 网络加载时默认页面
 */

public class RetryView extends LinearLayout {


    @BindView(R.id.tv_content)
    TextView mTvContent;

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    @BindView(R.id.txt_message)
    TextView mTxtMessage;

    @BindView(R.id.layout_loading)
    RelativeLayout mLayoutLoading;

    @BindView(R.id.layout_failed)
    LinearLayout mLayoutFailed;

    @BindView(R.id.tv_retry)
    TextView mTvRetry;

    public RetryView(Context context) {
        this(context, null);
    }


    public RetryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated without a parent and added as this view's child, and the bindings
        // look up their ids inside that child.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_custom_retry, null);
        addView(contentView);
        ButterKnife.bind(this, contentView);
        // setFlags replaces every paint flag with the underline flag alone, so anti-aliasing is
        // switched back on afterwards; reversing the two calls would lose the underline.
        mTvRetry.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvRetry.getPaint().setAntiAlias(true);
    }

    /**
     * Each state method sets all three areas, so exactly one is visible whatever the previous
     * state was.
     */
    public void onLoading() {
        mTvContent.setVisibility(GONE);
        mLayoutFailed.setVisibility(GONE);
        mLayoutLoading.setVisibility(VISIBLE);
    }

    public void onSuccess(String content) {
        mTvContent.setText(content);
        mTvContent.setVisibility(VISIBLE);
        mLayoutFailed.setVisibility(GONE);
        mLayoutLoading.setVisibility(GONE);
    }

    public void onFailed() {
        mTvContent.setVisibility(GONE);
        mLayoutFailed.setVisibility(VISIBLE);
        mLayoutLoading.setVisibility(GONE);
    }

    public String getContent() {
        // Returns an empty string rather than null when the text is empty, for example before
        // onSuccess has run.
        return TextUtils.isEmpty(mTvContent.getText()) ? "" : mTvContent.getText().toString();
    }

    public TextView getmTvRetry() {
        return mTvRetry;
    }

}
