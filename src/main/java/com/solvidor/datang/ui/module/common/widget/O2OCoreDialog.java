/*
 * Shows an upgrade prompt whose main button looks up the account's seller and opens the phone
 * dialer with a contact number; the cancel text only dismisses. updateO2O fetches the admin
 * department record from the repository. Both its success and error paths end in tellPhone, which
 * picks the number and starts the dial intent. The dialog can be cancelled by back or by an
 * outside touch, and it stays open after dialing.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.AdminSellerModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.DialogCompat;
import com.solvidor.datang.utils.PhoneUtils;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.ToastUtils;

/**
 * desc:升级O2O提示dialog
 */
public class O2OCoreDialog extends Dialog {

    @BindView(R.id.tv_update_title)
    TextView mTvUpdateTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.btn_go_o2o)
    Button mBtnGoO2o;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    private CommonRepository mCommonRepository;
    private Context mContext;
    private Activity mActivity;

    /**
     * The Activity serves both as the Context for starting the dialer and as the Activity for the
     * permission toast.
     */
    public O2OCoreDialog(@NonNull Activity context, CommonRepository commonRepository) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_upgrade_o2o);
        ButterKnife.bind(this);
        mCommonRepository = commonRepository;
        mContext = context;
        mActivity = context;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @OnClick({R.id.btn_go_o2o, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_go_o2o:
                updateO2O();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setTitle(String title){
        mTvUpdateTitle.setText(title);
    }

    public void setContent(String content){
        mTvContent.setText(content);
    }

    /**
     * 升级O2O
     */
    public void updateO2O() {
        mCommonRepository.getAdminCompDept()
                .subscribe(new DefaultDisposableSingleObserver<AdminCompDeptModel>() {
                    @Override
                    public void onSuccess(AdminCompDeptModel adminCompDeptModel) {
                        super.onSuccess(adminCompDeptModel);
                        // A null model or seller ends the flow silently, with no dial and no
                        // toast.
                        if (adminCompDeptModel !=null && adminCompDeptModel.getSeller() != null){
                            tellPhone(adminCompDeptModel.getSeller());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After a failed request tellPhone still runs with no seller. Whatever
                        // PhoneUtils returns for a null seller then decides between opening the
                        // dialer and showing the empty-number toast.
                        tellPhone(null);
                    }
                });
    }

    public void tellPhone(AdminSellerModel adminSellerModel) {
        // Only the second value of the pair from PhoneUtils is used as the number; empty strings
        // are passed as the other two arguments.
        String phone = new PhoneUtils().getCustomerOrNightPhone(adminSellerModel, "", "").second;
        if (StringUtil.isNullOrEmpty(phone)){
            ToastUtils.showToast(App.getInstance(),"电话号码为空");
        }else {
            try {
                // The number is appended to the tel: scheme, and ACTION_DIAL only fills it into
                // the dialer without placing the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                mContext.startActivity(intent);
            } catch (Exception e) {
                // Any launch failure is caught. Only a SecurityException shows a permission toast;
                // other exceptions are just printed.
                if (e instanceof SecurityException) {
                    Toast.makeText(mActivity, "请检查权限是否开启！", Toast.LENGTH_SHORT).show();
                }
                e.printStackTrace();
            }
        }
    }


}
