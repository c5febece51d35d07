/*
 * Validates a new password and its repeat, looks up the account's phone number through
 * MemberRepository, and then asks the view to confirm before it sends an SMS carrying that number
 * and password. submit stores both inputs, and the number stays cached in the presenter, so
 * clickOk relies on an earlier submit that reached the dialog.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.text.TextUtils;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.FindPassWordModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.StringUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class PwdFindPresenter extends BasePresenter<PwdFindContract.View> implements PwdFindContract.Presenter {

    /**
     * Empty until getFindPhone succeeds with a non-empty mobile; after that, submit skips the
     * lookup.
     */
    private String number = "";
    private String pwd;
    private String pwdRe;
    private MemberRepository mMemberRepository;

    @Inject
    public PwdFindPresenter(MemberRepository memberRepository) {
        mMemberRepository = memberRepository;
    }

    @Override
    public void submit(String pwd, String rePwd) {
        this.pwd = pwd;
        this.pwdRe = rePwd;
        if (StringUtil.isNullOrEmpty(this.pwd)) {
            getView().toast("请输入密码");
            return;
        }
        // Checks run in order: empty, StringUtil.checkNum, format, then match; the first failure
        // shows a toast and stops.
        if (StringUtil.checkNum(this.pwd)) {
            getView().toast("密码不能全为数字");
            return;
        }

        if (!PwdFormat(pwd)) {
            getView().toast("密码长度为6~20位,由数字和字母组合的");
            return;
        }

        if (!pwd.equals(rePwd)) {
            getView().toast("两次输入的密码不一致");
            return;
        }

        // For example, the first valid submit shows a progress bar and fetches the number, while a
        // later one goes straight to the dialog.
        if (StringUtil.isNullOrEmpty(number)) {
            getView().showProgressBar("");
            getFindPhone();
        } else {
            getView().showSendMsgDialog();
        }

    }

    private void getFindPhone() {
        mMemberRepository.getFindPhone()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<FindPassWordModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }

                    @Override
                    public void onSuccess(FindPassWordModel single) {
                        super.onSuccess(single);
                        getView().dismissProgressBar();
                        // A null model or an empty mobile only dismisses the progress bar, leaving
                        // number empty so the next submit retries the lookup.
                        if (single != null && !TextUtils.isEmpty(single.getMobile())) {
                            number = single.getMobile();
                            getView().showSendMsgDialog();
                        }
                    }
                });
    }

    @Override
    public void clickOk() {
        // Uses the pwd stored by the last submit call.
        getView().sendSMS(number, pwd);
    }

    private boolean PwdFormat(String str) {
        // The lookaheads reject all-digit and all-letter strings, and matches() needs the whole
        // input in [a-zA-Z0-9] with length 6 to 20. For example, "abc123" passes, while "abcdef",
        // "ab1" and "abc12!" fail.
        Pattern pattern = Pattern.compile("(?!\\d+$)(?![A-Za-z]+$)[a-zA-Z0-9]{6,20}");
        Matcher mc = pattern.matcher(str);
        return mc.matches();
    }
}
