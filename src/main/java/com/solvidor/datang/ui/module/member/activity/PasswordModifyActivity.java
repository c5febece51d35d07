/*
 * Screen that collects the current password and a new one typed twice, and hands all three to
 * PasswordModifyPresenter on submit. The presenter replies through PasswordModifyContract.View:
 * showSubmitSuccess closes the screen and showErrorHintMessage shows the text as a toast.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.common.utils.ToastUtil;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.member.presenter.PasswordModifyContract;
import com.solvidor.datang.ui.module.member.presenter.PasswordModifyPresenter;
import com.solvidor.datang.utils.PhoneCompat;

import javax.inject.Inject;

/**
 * 功能：修改密码
 */
public class PasswordModifyActivity extends FrameActivity implements PasswordModifyContract.View{

    @Inject
    @Presenter
    PasswordModifyPresenter passwordModifyPresenter;

    @BindView(R.id.edit_old_password)
    EditText mOldPassword;

    @BindView(R.id.edit_new_password)
    EditText mNewPassword;

    @BindView(R.id.edit_resume_new_password)
    EditText mResumeNewPassword;

    /**
     * Builds an explicit intent with no extras; the caller is responsible for starting it.
     */
    public static Intent navigateToPasswordModify(Context context){
        return new Intent(context, PasswordModifyActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_modify);
    }



    /**
     * Only the old password is trimmed; the new and confirmation values are passed exactly as
     * typed, spaces included, to the presenter's checks.
     */
    @OnClick(R.id.button_submit_modify_password)
    void clickSubmitModifyPassword(){
        String oldPassword = mOldPassword.getText().toString().trim();
        String newPassword = mNewPassword.getText().toString();
        String affirmPassword = mResumeNewPassword.getText().toString();
        passwordModifyPresenter.passwordModify(oldPassword, newPassword, affirmPassword);
    }


    /**
     * Hides the soft keyboard first, then closes the activity.
     */
    public void showSubmitSuccess() {
        PhoneCompat.hideKeyboard(this);
        finish();
    }

    @Override
    public void showErrorHintMessage(String errorMessage) {
        // Shows the presenter's message unchanged as a toast.
        ToastUtil.showToast(this, errorMessage);
    }
}
