/*
 * Shows a call-the-administrator dialog to users without membership and dials the chosen number.
 * Both show methods create an AdminSellerModelInfoUtils, take its PublishSubject, start
 * getNameAndPhone and then subscribe, so each name and phone pair the subject emits after
 * subscribe opens one dialog built by noMemberShowCallDialog; a PublishSubject does not replay
 * earlier items. Confirming in that dialog passes the phone to goCallPhone, which requests
 * READ_PHONE_STATE through RxPermissions and then opens the dialer or a permission dialog.
 */
package com.solvidor.datang.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.ui.module.common.widget.ConfirmCancelCloseDialog;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.subjects.PublishSubject;

/**
 * Describe：非VIP用户点击市场弹出管理员信息
 */

public class MarketNoMemberDialogUtils {

    public ConfirmCancelCloseDialog noMemberShowCallDialog(Context mactivity, String content, ConfirmCancelCloseDialog.OptionListener optionListener) {
        // Null or empty content becomes an empty string, so setContent never receives null.
        String safeContent = StringUtil.isNullOrEmpty(content) ? "" : content;
        ConfirmCancelCloseDialog mConfirmCancelCloseDialog = new ConfirmCancelCloseDialog(mactivity);
        mConfirmCancelCloseDialog.setTitle(mactivity.getResources().getString(R.string.marketing_dialog_title));
        mConfirmCancelCloseDialog.setContent(safeContent);
        mConfirmCancelCloseDialog.setCancelText(mactivity.getResources().getString(R.string.marketing_dialog_cancel_text), true);
        mConfirmCancelCloseDialog.setConfirmText(mactivity.getResources().getString(R.string.marketing_dialog_sure_text));
        mConfirmCancelCloseDialog.setConfimListener(optionListener);
        // The close button is hidden, leaving confirm and cancel as the only ways out.
        mConfirmCancelCloseDialog.setIbtCloseShow(false);
        return mConfirmCancelCloseDialog;
    }

    @SuppressLint("StringFormatInvalid")
    public void showNoVipCallDialog(Activity mcontext, String namePrefix, String defaultname, CommonRepository mCommonRepository,String contentPrefix) {

        // Resource defaults are used unless the caller passes a non-empty prefix or name.
        String namep = mcontext.getResources().getString(R.string.admin_seller_name_prefix);
        String dtname = mcontext.getResources().getString(R.string.admin_seller_name_default);

        if (!StringUtil.isNullOrEmpty(namePrefix)) {
            namep = namePrefix;
        }
        if (!StringUtil.isNullOrEmpty(defaultname)) {
            dtname = defaultname;
        }

        AdminSellerModelInfoUtils adminSellerModelInfoUtils=new AdminSellerModelInfoUtils(mCommonRepository);
        PublishSubject<Pair<String,String>> pairPublishSubject=adminSellerModelInfoUtils.getPairPublishSubject();
        adminSellerModelInfoUtils.getNameAndPhone(namep,dtname);

        pairPublishSubject.subscribe(pair -> {

            // The content template takes contentPrefix and the name; when a phone is present it is
            // appended after the name in full-width parentheses, formatted by PhoneUtils.
            String content = String.format(mcontext.getResources().getString(R.string.marketing_dialog_content), contentPrefix,(String) pair.first);

            if (!StringUtil.isNullOrEmpty(pair.second)){
                content = String.format(mcontext.getResources().getString(R.string.marketing_dialog_content), contentPrefix,(String) pair.first+"（"+new PhoneUtils().getCustomerPhoneFormat(pair.second)+"）");
            }

            noMemberShowCallDialog(mcontext, content, new ConfirmCancelCloseDialog.OptionListener() {
                @Override
                public void onConfimClick() {
                    // The phone may be empty here; goCallPhone then shows a toast instead of
                    // dialing.
                    goCallPhone(mcontext, pair.second);
                }

                @Override
                public void onCancelClick() {

                }
            }).show();

        });


    }


    /**
     * The caller's content is shown unchanged; the emitted pair is only used for the phone number
     * to dial.
     */
    public void showNoVipCallDialogFromIntercept(Activity mcontext, CommonRepository mCommonRepository, String content) {


        AdminSellerModelInfoUtils adminSellerModelInfoUtils=new AdminSellerModelInfoUtils(mCommonRepository);
        PublishSubject<Pair<String,String>> pairPublishSubject=adminSellerModelInfoUtils.getPairPublishSubject();
        adminSellerModelInfoUtils.getNameAndPhone("","");

        pairPublishSubject.subscribe(pair -> {
            noMemberShowCallDialog(mcontext, content, new ConfirmCancelCloseDialog.OptionListener() {
                @Override
                public void onConfimClick() {
                    goCallPhone(mcontext, pair.second);
                }

                @Override
                public void onCancelClick() {

                }
            }).show();

        });

    }

    public void goCallPhone(Activity mcontext, String phone) {
        // A null or empty number gets a toast and no permission request.
        if (StringUtil.isNullOrEmpty(phone)) {

            ToastUtils.showToast(mcontext, "手机号码为空");
        } else {
            //联系管理
            RxPermissions mRxPermissions = new RxPermissions(mcontext);
            mRxPermissions
                    .request(Manifest.permission.READ_PHONE_STATE)
                    .subscribe(granted -> {
                        if (granted) {
                            // ACTION_DIAL opens the dialer with the number filled in rather than
                            // placing the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + phone);
                            intent.setData(data);
                            mcontext.startActivity(intent);

                        } else {
                            // Oups permission denied
                            PermissionDialog permissionDialog = new PermissionDialog(mcontext, 6);
                            // A denied permission shows the app's permission dialog and nothing is
                            // dialed.
                            permissionDialog.show();
                        }
                    });

        }
    }
}
