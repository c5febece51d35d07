/*
 * Shows a rule page in a web view inside a full-width window anchored to the bottom, and records
 * whether the user accepts it. On creation it requests admin system parameters and loads the
 * REALHOUSE_RULE_URL value after WebUrlUtils adds parameters to it. Accepting calls
 * updateAgreeTruehouseRule, then marks the stored login archive as agreed, saves it and finishes
 * with RESULT_OK. Refusing or cancelling only finishes. Every finish plays the same exit
 * animation.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.ui.widget.CustomWebView;
import com.solvidor.datang.utils.WebUrlUtils;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class EulaActivity extends FrameActivity implements View.OnClickListener {

    private TextView agree;
    private TextView refuse;
    private TextView cancle;
    private CustomWebView mWebView;
    /**
     * Subscription for the system parameter request, kept so onDestroy can cancel it.
     */
    private Disposable mSysParamsDisposable;

    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    HouseRepository mHouseRepository;
    @Inject
    WebUrlUtils mWebUrlUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eula);
        // Order matters: the window is sized first, then the views are found. Only after that are
        // the listeners attached and the request started, since both use the fields initview sets.
        init();
        initview();
        setlistener();
        mSysParamsDisposable = mCommonRepository.getAdminSysParams()
                .subscribe(stringSysParamInfoModelMap -> {
                    // The map is read twice, once to test the key and once to use it. Without the
                    // key nothing is loaded and the web view stays blank.
                    if (stringSysParamInfoModelMap.get("REALHOUSE_RULE_URL")!= null){
                        String url = stringSysParamInfoModelMap.get("REALHOUSE_RULE_URL").getParamValue();
                        mWebView.loadUrl(mWebUrlUtils.addParamToUrl(url));
                    }
                }, throwable -> {
                    // On failure the web view stays empty.
                });
    }

    private void init() {
        // MATCH_PARENT width with BOTTOM gravity stretches the window across the screen and pins
        // it to the bottom edge.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
    }

    private void setlistener() {
        agree.setOnClickListener(this);
        refuse.setOnClickListener(this);
        cancle.setOnClickListener(this);
        setTitle("真房源规则");
    }

    private void initview() {
        mWebView = (CustomWebView) findViewById(R.id.webView);
        agree = (TextView) findViewById(R.id.truehouse_agree);
        refuse = (TextView) findViewById(R.id.truehouse_refuse);
        cancle = (TextView) findViewById(R.id.tv_cancel);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.truehouse_agree:
                // 点击同意按钮做的操作
                mHouseRepository.updateAgreeTruehouseRule().subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissProgressBar();
                       // The local login archive is changed and saved only after the server update
                       // succeeds. The caller receives RESULT_OK only on this path.
                       mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
                           archiveModel.setAgreeTrueHouseRule(true);
                           mMemberRepository.saveLoginUser(archiveModel);
                           setResult(RESULT_OK);
                           finish();
                       });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        showProgressBar("数据加载中");
                    }
                });
                break;
            // Both buttons finish without calling setResult, so the caller gets RESULT_CANCELED.
            case R.id.truehouse_refuse:
            case R.id.tv_cancel:
                // 点击取消做得操作 关闭指定的activity
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Disposing first stops a late parameter response from loading into the web view after it
        // is destroyed below.
        if (mSysParamsDisposable != null) {
            mSysParamsDisposable.dispose();
        }
        mWebView.destroy();
        super.onDestroy();
    }
    @Override
    public void finish() {
        super.finish();
        // Set after super.finish() so the exit animation applies to every finish path, including
        // the one after agreeing.
        overridePendingTransition(R.anim.truehouseend, 0);
    }
}
