/*
 * Gates the rent-instalment flow on the user's archive data with two checks: real-name status and
 * qualification. Each check returns true only when the user already passes. Otherwise it shows a
 * dialog or starts a server check and returns false, so callers should stop on false. The user
 * model, company parameters and repository are set once in the constructor and read on every call.
 */
package com.solvidor.datang.ui.module.rent.widget;

import android.content.Context;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.UserInfoDataModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.member.widget.SysCommonTipsDialog.AptitudeAuthenticationDialog;
import com.solvidor.datang.ui.module.member.widget.SysCommonTipsDialog.WhetherAuthenticationDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;

public class AuthUtil {

    private Context context;

    private UserInfoDataModel mUserInfoDataModel;
    private CompanyParameterUtils mCompanyParameterUtils;
    private MemberRepository mMemberRepository;

    public AuthUtil(Context context, UserInfoDataModel userInfoDataModel, CompanyParameterUtils companyParameterUtils, MemberRepository memberRepository) {
        this.context = context;
        this.mCompanyParameterUtils = companyParameterUtils;
        this.mUserInfoDataModel = userInfoDataModel;
        this.mMemberRepository = memberRepository;
    }

    /**
     * 根据公司参数判断是否需要用户实名
     */
    public boolean isRealNameAuth() {
        boolean isAuth = false;
        // getArchiveVo() must not be null. For userRight 0, a marketing company triggers the
        // server check and any other company gets the local dialog. Either way false is returned
        // at once, before any answer arrives.
        if (mUserInfoDataModel.getArchiveVo().getUserRight() == 0) {
            String content = "为保证租房分期业务的合法性，请通过扫脸认证完成实名后办理。";
            if (mCompanyParameterUtils.isMarketing()) {
                validateUserRight("实名认证", content);
            } else {
                showWhetherAuthDialog("实名认证", content);
            }
        } else if (1 == mUserInfoDataModel.getArchiveVo().getUserRight() && "1".equals(mUserInfoDataModel.getArchiveVo().getNeedFaceAuth())) {//实名且需要扫脸认证
            String content = "为保证租房分期业务的合法性，请通过扫脸认证完成实名后办理。";
            showWhetherAuthDialog("实名认证", content);
        } else {
            // Reached when userRight is not 0, or is 1 with needFaceAuth other than "1". For
            // example, userRight 1 with needFaceAuth "0" passes.
            isAuth = true;
        }
        return isAuth;
    }

    private void showWhetherAuthDialog(String title, String content) {
        WhetherAuthenticationDialog authenticationDialog = new WhetherAuthenticationDialog(context);
        authenticationDialog.setVerfifyContent(title, content);
        authenticationDialog.show();
    }

    /**
     * 判断资质认证
     */
    public boolean isQualificationAuth() {
        boolean isAuth = false;
        // Only the isUserHonest flag decides here; false shows the qualification dialog and
        // returns false.
        if (!mUserInfoDataModel.getArchiveVo().isUserHonest()) {
            AptitudeAuthenticationDialog aptitudeDialog = new AptitudeAuthenticationDialog(context);
            aptitudeDialog.setVerfifyContent("资质认证", "为保证租房分期业务的合法性,请上传职业证明资料完成资质认证后办理");
            aptitudeDialog.show();
        } else {
            isAuth = true;
        }
        return isAuth;
    }

    /**
     * 获取服务器数据验证权限
     */
    private void validateUserRight(String title, String content) {
        // context must be a FrameActivity or this cast throws. Binding to its lifecycle ends the
        // subscription with the activity. Both callbacks only defer to the default observer, so
        // the result never reaches isRealNameAuth's return value.
        mMemberRepository.validateUserRight(title, content)
                .compose(((FrameActivity) context).getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        super.onSuccess(response);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });

    }
}
