/*
 * Shows a web page for one question in a bottom sheet, with a title and two mutually exclusive
 * checkboxes. newInstance stores the question ID in the arguments. Once the activity exists, the
 * WebView is configured and the presenter is asked to query. Its result comes back through
 * showInfo, which loads the URL, sets the title and ticks the checkbox matching the stored flag.
 * Ticking a checkbox reports "1" or "2" to the presenter. Page scripts can call back into the
 * fragment through a JavaScript bridge to open pictures full screen.
 */
package com.solvidor.datang.ui.module.im.fragment;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameBottomSheetFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AiQuestionIdModel;
import com.solvidor.datang.model.entity.AiServicePictureModel;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.ui.module.im.presenter.AiCustomerButtonFragmentConstract;
import com.solvidor.datang.ui.module.im.presenter.AiCustomerButtonFragmentPresenter;
import com.solvidor.datang.ui.widget.CustomWebView;

import javax.inject.Inject;

public class AiCustomerButtonFragment extends FrameBottomSheetFragment implements AiCustomerButtonFragmentConstract.View {
    /**
     * Key under which newInstance stores the question ID in the fragment's arguments.
     */
    public final static String QUESTION_ID = "questionId";
    @BindView(R.id.custom_webview)
    CustomWebView mWebview;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_close)
    ImageView mImgClose;
    @BindView(R.id.check_hase_helper)
    CheckBox mCheckHaseHelper;
    @BindView(R.id.check_no_helper)
    CheckBox mCheckNoHelper;
    @BindView(R.id.linear_detail)
    LinearLayout mLinearDetail;
    @Presenter
    @Inject
    AiCustomerButtonFragmentPresenter presenter;
    private String url;

    public static AiCustomerButtonFragment newInstance(String questionId) {
        Bundle bundle = new Bundle();
        bundle.putString(QUESTION_ID, questionId);
        AiCustomerButtonFragment fragment = new AiCustomerButtonFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ai_customer_button_fragmen_web, container, false);
        // Binding here must come before onActivityCreated, which uses mWebview and the checkboxes.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The WebView is configured before the query, so showInfo's loadUrl runs with the client,
        // the bridge and JavaScript already set up.
        configWebView();
        presenter.queryInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The callback is set again on every resume, replacing the previous one. mBehavior comes
        // from the bottom-sheet base class.
        mBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // Any drag is answered by forcing STATE_EXPANDED, so pulling the sheet snaps
                    // it back open instead of collapsing it.
                    mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }

        });
    }

    @OnClick(R.id.img_close)
    public void close() {
        dismiss();
    }

    @OnCheckedChanged({R.id.check_hase_helper, R.id.check_no_helper})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.check_hase_helper:
                if (isChecked) {
                    mCheckNoHelper.setChecked(false);
                    mCheckNoHelper.setClickable(true);
                    mCheckHaseHelper.setClickable(false);
                    presenter.checked("1");
                }
                break;
            case R.id.check_no_helper:
                if (isChecked) {
                    mCheckHaseHelper.setChecked(false);
                    mCheckHaseHelper.setClickable(true);
                    mCheckNoHelper.setClickable(false);
                    presenter.checked("2");
                }
                break;
        }
    }

    @SuppressLint("JavascriptInterface")
    private void configWebView() {
        // Both shouldOverrideUrlLoading overloads return true: the newer one is used from API 24
        // on, the String one before that. Links tapped in the page therefore never navigate, and
        // only loadUrl from showInfo changes the content.
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            // For Android  >= 5.0
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return true;
            }
        });
        // Returning false leaves a long press unconsumed, so the WebView's own long-press handling
        // still runs.
        mWebview.setOnLongClickListener(v -> false);
        mWebview.setOnClickListener(v -> {
        });
        // Page scripts see this fragment as the object zshft. On API 17 and later only methods
        // annotated with @JavascriptInterface can be called from JavaScript.
        mWebview.addJavascriptInterface(this, "zshft");
        WebSettings settings = mWebview.getSettings();
        settings.setJavaScriptEnabled(true);
    }

    @JavascriptInterface
    public void OnJsLookBigPictrueWithParamAndCallback(String strJsonParam, String strCallbackJs) {
        if (!TextUtils.isEmpty(strJsonParam)) {
            AiServicePictureModel model = new Gson().fromJson(strJsonParam, AiServicePictureModel.class);
            getActivity().startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(), true, model.getUrlList(), model.getPosition()));
        }
    }

    @Override
    public void showInfo(AiQuestionIdModel aiQuestionIdModel) {
        mWebview.loadUrl(aiQuestionIdModel.getUrl());
        mTvTitle.setText(aiQuestionIdModel.getNlgSubject());
        if ("1".equals(aiQuestionIdModel.getLikesFlag())) {
            mCheckHaseHelper.setChecked(true);
        } else if ("2".equals(aiQuestionIdModel.getLikesFlag())) {
            mCheckNoHelper.setChecked(true);
        }
    }
}
