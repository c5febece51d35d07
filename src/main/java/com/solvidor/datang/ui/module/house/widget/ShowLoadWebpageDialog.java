/*
 * A full-screen bottom sheet that shows a web page in a CustomWebView and copies the page's title
 * into a header once loading finishes. The constructor inflates the layout, binds the views and
 * captures the sheet's behavior, then calls configurationDialog, which relies on both being ready.
 * Callers then hand a URL to loadShowUrl. The cancel view clears the web history and closes the
 * sheet.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CustomWebView;
import com.solvidor.datang.utils.WebUrlUtils;

/**
 * @description 加载网页信息
 */
public class ShowLoadWebpageDialog extends BottomSheetDialog {

    @BindView(R.id.webviewe_load_webpeg_info)
    CustomWebView mCustonWebView;

    @BindView(R.id.tv_show_web_title)
    TextView mTvShowWebTitle;

    /**
     * Taken from the parent of the inflated content, the container that BottomSheetDialog wraps it
     * in; the drag callback changes its state.
     */
    private BottomSheetBehavior sheetBehavior;

    /**
     * Display height in pixels, used as the peek height so that even the collapsed sheet covers
     * the screen.
     */
    private int dialogShowHight;

    private WebUrlUtils mWebUrlUtils;

    public ShowLoadWebpageDialog(@NonNull Context context) {
        super(context);
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        View parentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_show_load_webview_layout, null, false);
        setContentView(parentView);

        ButterKnife.bind(this, parentView);
        // Must follow setContentView, because parentView has no parent until it is placed in the
        // sheet.
        sheetBehavior = BottomSheetBehavior.from((View) parentView.getParent());
        mWebUrlUtils = new WebUrlUtils();
        configurationDialog();
    }

    private void configurationDialog(){
        dialogShowHight = getWindow().getWindowManager().getDefaultDisplay().getHeight();
        sheetBehavior.setPeekHeight(dialogShowHight);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any drag is turned straight back into the expanded state, so the user cannot
                // pull the sheet down; the full-screen peek height is applied again as well.
                if (BottomSheetBehavior.STATE_DRAGGING == newState) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    sheetBehavior.setPeekHeight(dialogShowHight);
                }
            }
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        mCustonWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The header shows the loaded page's own title, trimmed of surrounding whitespace.
                mTvShowWebTitle.setText(view.getTitle().toString().trim());
            }
        });
    }
    public void loadShowUrl(String businessLoadUrl){
        // The URL goes through addParamToUrl before loading, so the page receives whatever that
        // helper builds, not the raw string.
        mCustonWebView.loadUrl(mWebUrlUtils.addParamToUrl(businessLoadUrl));
    }


    @OnClick(R.id.ll_cancel_expert_cillage)
    void cancelExpertCillage(){
        // Clearing history first means a later load in this same dialog starts with no back
        // entries from this page.
        mCustonWebView.clearHistory();
        cancel();
    }
}
