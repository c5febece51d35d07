/*
 * Checks and submits a password change. passwordModify checks the three fields in a fixed order
 * and stops at the first failure, sending one hint message to the view. Only when every check
 * passes does it build a PasswordModifyBody and call the repository. On success the view gets a
 * toast, and then the view is cast to PasswordModifyActivity to show the success state.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.PasswordModifyBody;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.ui.module.member.activity.PasswordModifyActivity;
import com.netease.nim.uikit.common.util.string.StringUtil;

import javax.inject.Inject;

@ActivityScope
public class PasswordModifyPresenter extends BasePresenter<PasswordModifyContract.View> implements PasswordModifyContract.Presenter {

    private MemberRepository mMemberRepository;

    @Inject
    public PasswordModifyPresenter(MemberRepository mMemberRepository) {
        this.mMemberRepository = mMemberRepository;
    }

    @Override
    public void passwordModify(String oldPwd, String newPwd, String confirmPwd) {
            // The empty checks come first, in field order. If the old and new passwords are both
            // empty, only the old-password message appears.
            if (StringUtil.isEmpty(oldPwd)) {
                getView().showErrorHintMessage("旧密码不能为空");
                return;
            }
            if (StringUtil.isEmpty(newPwd)) {
                getView().showErrorHintMessage("新密码不能为空");
                return;
            }
            if (StringUtil.isEmpty(confirmPwd)) {
                getView().showErrorHintMessage("确认密码不能为空");
                return;
            }
            // The rule check comes before the match check. For example, new "abc12" with confirm
            // "xyz" shows the length/mix message, not the mismatch message.
            if (!checkoutRule(newPwd)) {
                getView().showErrorHintMessage("密码在6-20字符，数字及英文组合");
                return;
            }
            if (!newPwd.equals(confirmPwd)) {
                getView().showErrorHintMessage("确认密码和新密码不一样");
                return;
            }


            // The confirmation is sent as well, even though it has already been checked against
            // the new password.
            PasswordModifyBody passwordBody = new PasswordModifyBody();
            passwordBody.setOldPwd(oldPwd);
            passwordBody.setNewPwd(newPwd);
            passwordBody.setConfirmPwd(confirmPwd);

            mMemberRepository.passwordModify(passwordBody)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableCompletableObserver() {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // The cast below works only if the view attached to this presenter is
                            // a PasswordModifyActivity; any other view type throws
                            // ClassCastException here.
                            getView().toast("密码修改成功");
                            ((PasswordModifyActivity) getView()).showSubmitSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });

    }

    /**
     * 验证规则 6-20字符，数字及英文组合
     */
    public boolean checkoutRule(String password){
        // Only ASCII letters and digits, 6 to 20 long. For example, "abc123" passes, "abc12" (5
        // characters) fails and "abc 123" (a space) fails. "123456" and "abcdef" fail (no mix).
        String checkoutRule = "^(?=.*[0-9])(?=.*[a-zA-Z])[a-zA-Z0-9]{6,20}$";
        // String.matches tests the whole string, so the ^ and $ anchors are redundant but
        // harmless.
        return password.matches(checkoutRule);
    }
}
