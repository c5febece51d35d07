/*
 * Shows and changes whether a site, passed in as a parcelable WebsiteModel, is bound to the
 * company. onCreate reads the model and fetches the store description through FafunRepository.
 * Depending on isXinFuLi and whether the user is a general manager, it reveals one of two input
 * panels and loads a description page into the web view. The bind and cancel handlers call the
 * repository, set the model's open flag (1 after binding, 2 after cancelling) and rerun the
 * matching init method. That flag in websiteModel is the state that decides which button shows and
 * whether the fields can be edited.
 */
package com.solvidor.datang.ui.module.fafun.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.FafunRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.NetworkStoreModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.fafun.model.WebsiteModel;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.ui.widget.CustomWebView;
import com.solvidor.datang.utils.CompanyParameterUtils;

import javax.inject.Inject;

public class FaFaBindNetDeptActivity extends FrameActivity {

    /**
     * Extra key under which navigateToFaFaBindActivity stores the WebsiteModel and onCreate reads
     * it back.
     */
    public static final String INTENT_BIND_DATA = "intent_bind_data";

    @Inject
    FafunRepository mFafunRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    WorkLoadConditionRepository mWorkLoadConditionRepository;

    @BindView(R.id.btn_bind)
    CommonShapeButton  mBtnBind;
    @BindView(R.id.btn_show_or_hide)
    Button             mBtnShowOrHide;
    @BindView(R.id.btn_cancel_bind)
    CommonShapeButton  mBtnCancelBind;
    @BindView(R.id.edit_num)
    EditText           mEditNum;
    @BindView(R.id.layout_manager)
    LinearLayout       mLayoutManager;

    @BindView(R.id.layout_second_manager)
    LinearLayout        mLayoutSecondManager;
    @BindView(R.id.edit_company_account)
    EditText            mEditCompanyAccount;
    @BindView(R.id.edit_company_password)
    EditText            mEditCompanyPassword;
    @BindView(R.id.btn_second_bind)
    CommonShapeButton   mBtnSecondBind;
    @BindView(R.id.btn_second_cancel_bind)
    CommonShapeButton   mBtnSecondCancelBind;
    @BindView(R.id.scroll_view)
    NestedScrollView    mScrollView;
    @BindView(R.id.web_view)
    CustomWebView       mWebView;

    /**
     * Set once in onCreate from the intent extra and null when the extra is absent. Its open flag
     * is changed after each successful bind or cancel, and the init methods read it back.
     */
    private WebsiteModel websiteModel;

    /**
     * Builds the launch intent; the model travels as a Parcelable, matching the getParcelableExtra
     * call in onCreate.
     */
    public static Intent navigateToFaFaBindActivity(Context context, WebsiteModel websiteModel) {
        Intent intent = new Intent(context, FaFaBindNetDeptActivity.class);
        intent.putExtra(INTENT_BIND_DATA, websiteModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fafa_bind_dept);

        mWebView.requestFocus();
        mWebView.loadWebUrl("123456");

        configWebView();

        websiteModel = getIntent().getParcelableExtra(INTENT_BIND_DATA);
        // Without a model there is no site id to query, so no title is set and no request is made;
        // the bind handler also returns early in this case.
        if (websiteModel == null) {
            return;
        }
        if (isXinFuLi()) {
            setTitle("绑定企业账号");
        } else {
            setTitle("绑定网络门店");
        }

        // The progress bar is dismissed in both onSuccess and onError, so a failed request does
        // not leave it showing.
        showProgressBar();
        // bindToLifecycle ties the request to the activity lifecycle, so a result arriving after
        // the activity is gone is not delivered to these callbacks.
        mFafunRepository.getNetworkStoreDescription(websiteModel.getFatherId(),websiteModel.getSiteId())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<NetworkStoreModel>() {
                    @Override
                    public void onSuccess(NetworkStoreModel networkStoreModel) {
                        super.onSuccess(networkStoreModel);
                        dismissProgressBar();
                        // There are three cases: the isXinFuLi variant shows the second panel with
                        // the manager page; a general manager gets the first panel with the
                        // manager page; anyone else gets the first panel hidden, the archive page,
                        // and no bind or cancel buttons.
                        if (isXinFuLi()) {
                            mLayoutSecondManager.setVisibility(View.VISIBLE);
                            initXinFuLiOperate(networkStoreModel);
                            mWebView.loadUrl(networkStoreModel.getNetworkStoreDescriptionAppManager());
                        } else {
                            if (mCompanyParameterUtils.isGeneralManager()) {
                                mLayoutManager.setVisibility(View.VISIBLE);
                                initOperate(networkStoreModel);
                                mWebView.loadUrl(networkStoreModel.getNetworkStoreDescriptionAppManager());
                            } else {
                                mLayoutManager.setVisibility(View.GONE);
                                mWebView.loadUrl(networkStoreModel.getNetworkStoreDescriptionAppArchive());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    /**
     * When the open flag is 1 (bound), only the cancel button shows, account and password are
     * filled from the response and both fields are locked. Any other flag shows only the bind
     * button and unlocks the fields. The else branch never reads networkStoreModel, so the cancel
     * flow can pass null once the flag is 2.
     */
    private void initXinFuLiOperate(NetworkStoreModel networkStoreModel) {
        if (1 == websiteModel.getOpenFlag()) {
            mBtnSecondBind.setVisibility(View.GONE);
            mBtnSecondCancelBind.setVisibility(View.VISIBLE);
            // Empty values are skipped, so any text already in the field is kept rather than
            // cleared.
            if (!TextUtils.isEmpty(networkStoreModel.getAuthorizationCompName())) {
                mEditCompanyAccount.setText(networkStoreModel.getAuthorizationCompName());
            }
            if (!TextUtils.isEmpty(networkStoreModel.getAuthorizationCode())) {
                mEditCompanyPassword.setText(networkStoreModel.getAuthorizationCode());
            }
            setXinFuLiCanNotEditNoClick();
        } else {
            setXinFuLiCanEdit();
            mBtnSecondBind.setVisibility(View.VISIBLE);
            mBtnSecondCancelBind.setVisibility(View.GONE);
        }
    }

    /**
     * Only restores focusability; text already in the fields stays, unlike initOperate, which
     * clears its field.
     */
    private void setXinFuLiCanEdit() {
        mEditCompanyPassword.setFocusable(true);
        mEditCompanyPassword.setFocusableInTouchMode(true);

        mEditCompanyAccount.setFocusable(true);
        mEditCompanyAccount.setFocusableInTouchMode(true);
    }

    /**
     * Turning off focus in both modes stops the keyboard from opening on tap, so bound values
     * cannot be edited; click listeners are cleared as well.
     */
    private void setXinFuLiCanNotEditNoClick() {
        mEditCompanyPassword.setFocusable(false);
        mEditCompanyPassword.setFocusableInTouchMode(false);
        mEditCompanyPassword.setOnClickListener(null);

        mEditCompanyAccount.setFocusable(false);
        mEditCompanyAccount.setFocusableInTouchMode(false);
        mEditCompanyAccount.setOnClickListener(null);
    }

    /**
     * True when either the site id or the site name equals its fixed value; either match selects
     * the account-and-password variant across the screen. It reads websiteModel, so it needs a
     * non-null model.
     */
    private boolean isXinFuLi() {
        return "37101001".equals(websiteModel.getSiteId()) || "幸福里".equals(websiteModel.getSiteName());
    }

    /**
     * The same switch as initXinFuLiOperate, but for the single code field. The bound case adds
     * the left icon and fills in the authorised company name. The unbound case removes the icon
     * and empties the text.
     */
    private void initOperate(NetworkStoreModel networkStoreModel) {
        if (1 == websiteModel.getOpenFlag()) {
            mBtnBind.setVisibility(View.GONE);
            mBtnCancelBind.setVisibility(View.VISIBLE);
            mEditNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_fafa_dept_blue, 0, 0, 0);
            if (!TextUtils.isEmpty(networkStoreModel.getAuthorizationCompName())) {
                mEditNum.setText(networkStoreModel.getAuthorizationCompName());
            }
            setCanNotEditNoClick();
        } else {
            setCanEdit();
            mBtnBind.setVisibility(View.VISIBLE);
            mBtnCancelBind.setVisibility(View.GONE);
            mEditNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mEditNum.setText("");
        }
    }

    /**
     * Shared by both bind buttons. It checks the active variant's fields in order and shows a
     * toast and returns on the first empty one, so at most one message appears per tap.
     */
    @OnClick({R.id.btn_bind, R.id.btn_second_bind})
    public void onViewClicked(View view) {
        if (websiteModel == null) {
            return;
        }
        if (isXinFuLi()) {
            if (TextUtils.isEmpty(mEditCompanyAccount.getText().toString())) {
                toast("请输入企业账号");
                return;
            }
            if (TextUtils.isEmpty(mEditCompanyPassword.getText().toString())) {
                toast("请输入密码");
                return;
            }
        } else {
            if (TextUtils.isEmpty(mEditNum.getText().toString())) {
                toast("请输入授权码");
                return;
            }
        }

        showProgressBar();
        // The arguments are: the password (an empty string for the other variant), the site id,
        // then either the account field or the code field, depending on the variant.
        mFafunRepository.updateCompCode(isXinFuLi() ? mEditCompanyPassword.getText().toString() : "",
                websiteModel.getSiteId(),isXinFuLi() ? mEditCompanyAccount.getText().toString() : mEditNum.getText().toString())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<NetworkStoreModel>() {
                    @Override
                    public void onSuccess(NetworkStoreModel o) {
                        super.onSuccess(o);
                        dismissProgressBar();
                        // The flag is set before rerunning init, so init takes its bound branch,
                        // refills the fields from the response and locks them.
                        websiteModel.setOpenFlag(1);
                        if (isXinFuLi()) {
                            initXinFuLiOperate(o);
                        } else {
                            initOperate(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    /**
     * Serves both cancel buttons. The request runs only when the dialog's confirm subject emits;
     * the message text depends on the variant.
     */
    @OnClick({R.id.btn_cancel_bind, R.id.btn_second_cancel_bind})
    public void onViewCancelClicked() {
        CancelableConfirmDialog confirmDialog = new CancelableConfirmDialog(this)
                .setConfirmText("取消绑定").setCancelText("暂不取消", true)
                .setMessage(isXinFuLi() ? "取消绑定后，门店所有经纪人将不能发布房源到幸福里展示，是否确认取消绑定" : "取消绑定后，经纪人将不能直接认领房源，影响公司房源发布和管理效率")
                .setTitle("温馨提示");
        confirmDialog.getConfirmSubject().subscribe(cancelableConfirmDialog -> {
            showProgressBar();
            // Sends "2" for the isXinFuLi variant and "1" otherwise; no site id is passed.
            mFafunRepository.cancelNetworkStoreBinding(isXinFuLi()? "2":"1")
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            dismissProgressBar();
                            // Flag 2 sends init down its unbound branch, which never touches its
                            // argument, so passing null is fine here.
                            websiteModel.setOpenFlag(2);
                            if (isXinFuLi()) {
                                initXinFuLiOperate(null);
                            } else {
                                initOperate(null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissProgressBar();
                        }
                    });
        });
        // The dialog is shown only after the confirm subscription is in place, so a confirm tap
        // cannot be missed.
        confirmDialog.show();
    }


    @SuppressLint("JavascriptInterface")
    private void configWebView() {
        // Both overloads return true, so links followed inside the loaded page are consumed and
        // the WebView does not navigate; only URLs loaded by this code are shown.
        mWebView.setWebViewClient(new WebViewClient() {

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
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles and the about:blank placeholder are ignored, so the title set in
                // onCreate stays until the page reports a real one.
                if (!TextUtils.isEmpty(title) && !"about:blank".equals(title)) {
                    setTitle(title);
                }
            }

            // Returning true tells the WebView the chooser request is taken; no picker is opened
            // here and filePathCallback is not invoked.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return true;
            }
        });
        // Exposes this activity to page scripts under the name zshft, then enables JavaScript;
        // from API 17 on, scripts can reach only methods annotated @JavascriptInterface.
        mWebView.addJavascriptInterface(this, "zshft");
        mWebView.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * The counterpart of setXinFuLiCanEdit for the single code field mEditNum.
     */
    public void setCanEdit() {
        mEditNum.setFocusable(true);
        mEditNum.setFocusableInTouchMode(true);
    }

    public void setCanNotEditNoClick() {
        mEditNum.setFocusable(false);
        mEditNum.setFocusableInTouchMode(false);
        mEditNum.setOnClickListener(null);
    }


    /**
     * Toggles masking of the password field and swaps the eye icon. The cursor position is read
     * first and restored last, so switching display does not move the cursor.
     */
    private void switchPasswordVisible() {
        int selection = mEditCompanyPassword.getSelectionStart();
        // True when the field is currently masked; that case switches to plain text and the
        // show-eye icon, and the other case masks it again.
        boolean isShowPasswd = mEditCompanyPassword.getTransformationMethod().equals(PasswordTransformationMethod.getInstance());
        if (isShowPasswd) {
            mEditCompanyPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mBtnShowOrHide.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.icon_show_eye));
        } else {
            mEditCompanyPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mBtnShowOrHide.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.icon_hide_eye));
        }
        mEditCompanyPassword.setSelection(selection);
    }

    @OnClick(R.id.btn_show_or_hide)
    public void onViewHideOrShowClicked() {
        switchPasswordVisible();
    }

}
