/*
 * Lets a user enter an account holder name, bank card number and bank address, then passes them to
 * the injected presenter, which answers through onBindSucess with a URL. ButterKnife binds the
 * view fields in onCreate, and the presenter must be injected before the button is tapped. A
 * non-empty URL opens a web page and closes this screen. An empty or null URL keeps the screen
 * open and shows a toast.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.member.presenter.BindBankContract;
import com.solvidor.datang.ui.module.member.presenter.BindBankPresenter;
import com.solvidor.datang.utils.ToastUtils;

import javax.inject.Inject;

public class BindBankActivity extends FrameActivity implements BindBankContract.View {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;
    @BindView(R.id.edt_username)
    EditText mEditUserName;
    @BindView(R.id.edt_bank_no)
    EditText mEdtBankNo;
    @BindView(R.id.edt_bank_address)
    EditText mEdtBankAddress;
    @BindView(R.id.tv_bind_bank)
    TextView mTvBindBank;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;


    /**
     * Extra key written by navigateToPersonalAccount; anything that reads the id back must use
     * this same key.
     */
    public static String ACCOUNT_ID = "account_id";


    @Inject
    @Presenter
    BindBankPresenter presenter;

    /**
     * Only builds the Intent; the caller decides when to start it.
     */
    public static Intent navigateToPersonalAccount(Context context,String account_id) {
        Intent intent = new Intent(context, BindBankActivity.class);
        intent.putExtra(ACCOUNT_ID, account_id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_bank_layout);
        // Must come after setContentView, because binding looks up the views in the layout that
        // was just set.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_bind_bank)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bind_bank:
                // The three values are passed as raw, untrimmed text and are not checked here, so
                // empty strings go straight to the presenter.
                presenter.bindBank(mEditUserName.getText().toString(),mEdtBankNo.getText().toString(),mEdtBankAddress.getText().toString());
                break;
        }
    }

    public void jumpWeb(String url) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentTitleActivity(this, url, false,"请稍后"));
    }

    @Override
    public void onBindSucess(String url) {
        // TextUtils.isEmpty treats null and "" the same way, so both show the toast and leave the
        // form open for another try.
        if(TextUtils.isEmpty(url)){
            ToastUtils.showToast(this,"没有获取到地址");
        }else{
            jumpWeb(url);
            // Finishing right after starting the web screen means going back from the page skips
            // this form.
            finish();
        }
    }


}
