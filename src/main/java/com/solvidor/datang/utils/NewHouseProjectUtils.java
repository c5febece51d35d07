/*
 * Decides whether the company is flagged as a new-house project and, when the caller asks for a
 * cut-off, fetches the company's department data and shows an upgrade notice naming a contact.
 * judgeNewProject answers at once from the company parameter, while the fetch runs in the
 * background, bound to the caller's lifecycle. A successful fetch that carries a seller hands that
 * seller to showDialog. showDialog builds one confirm-and-cancel dialog per instance and reuses
 * it, and confirming opens the phone dialer with the contact number.
 */
package com.solvidor.datang.utils;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;
import android.widget.Toast;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.AdminSellerModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.trello.rxlifecycle2.LifecycleProvider;

import javax.inject.Inject;

/**
 * 类描述：未来屋新房功能
 */
public class NewHouseProjectUtils {
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    CommonRepository mCommonRepository;
    /**
     * Created lazily on the first showDialog call and kept for the life of this object, so its
     * text and dial target come from the first seller seen.
     */
    private ConfirmAndCancelDialog dialog;

    @Inject
    public NewHouseProjectUtils() {
    }

    /**
     * : 判断是否为新房项目
     * : return true 新房用户，为 true 且 isCutOff 时弹出升级提示
     */
    public boolean judgeNewProject(Activity activity, LifecycleProvider<Lifecycle.Event> provider, boolean isCutOff) {
        boolean newHouseProject = mCompanyParameterUtils.isNewHouseProject();
        // The request is made only when both flags are true; otherwise nothing is fetched and only
        // the flag is returned.
        if (newHouseProject && isCutOff) {
            // bindToLifecycle ends the stream when the provider's lifecycle ends, so a late
            // response does not show a dialog for a finished screen.
            mCommonRepository.getAdminCompDept()
                    .compose(provider.bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<AdminCompDeptModel>() {

                        @Override
                        public void onSuccess(AdminCompDeptModel adminCompDeptModel) {
                            super.onSuccess(adminCompDeptModel);
                            AdminSellerModel seller = adminCompDeptModel.getSeller();
                            // A response without a seller shows nothing.
                            if (seller != null) {
                                NewHouseProjectUtils.this.showDialog(activity, seller);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }

        // Returned before the asynchronous response arrives, so callers can block the feature at
        // once while the notice appears later.
        return newHouseProject;
    }

    //item未来屋升级dialog
    private void showDialog(Activity activity, AdminSellerModel sellerModel) {
        // Later calls skip this block and only show the existing dialog again, even for another
        // activity or seller.
        if (dialog == null) {
            dialog = new ConfirmAndCancelDialog(activity);
            String subTitle = "新房用户不支持使用此功能，请提醒您公司管理员或直接联系";
            // The pair's first element is used as the label placed in the text and the second as
            // the phone number, which is formatted for display but dialed raw.
            Pair<String, String> customerOrNightPhone = new PhoneUtils().getCustomerOrNightPhone(sellerModel, "客服", "专属产品顾问");
            subTitle = subTitle + customerOrNightPhone.first + "：" + new PhoneUtils().getCustomerPhoneFormat(customerOrNightPhone.second) + " 升级未来屋Link.";
            String finalPhone = customerOrNightPhone.second;
            dialog.setSubTitle(subTitle)
                    .setCancelText("我知道了")
                    .setConfirmText("立即联系");
            // The emitted value is not inspected, so every emission dismisses the dialog and
            // starts the dial attempt.
            dialog.getClickSubject().subscribe(aBoolean -> {
                        dialog.dismiss();
                        try {
                            // ACTION_DIAL only opens the dialer with the number filled in; it
                            // places no call.
                            Intent intent = new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + finalPhone));
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            // Only a SecurityException gets a toast asking the user to check
                            // permissions; any other failure is just printed.
                            if (e instanceof SecurityException) {
                                Toast.makeText(activity, "请检查权限是否开启！", Toast.LENGTH_SHORT).show();
                            }
                            e.printStackTrace();
                        }
                    }
            );
        }
        dialog.show();
    }
}
