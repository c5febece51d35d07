/*
 * Shows a new-house project's developer, distribution company and contact line, and lets the user
 * dial the contact number. Data arrives through onHouseDetailLoaded, which fills the three text
 * views and keeps the model. callPhone, bound to the phone view's click, reads the telephone from
 * that kept model, checks that it is a mobile number, asks for the phone-state permission and then
 * confirms in a dialog before opening the dialer. Views are inflated in onCreateView and bound by
 * the ViewBinding, so onHouseDetailLoaded must not be called before binding.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.newhouse.activity.OnNewHouseDetailLoadedListener;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildDetailModel;
import com.solvidor.datang.ui.module.newhouse.model.ProjectInfoModel;
import com.solvidor.datang.ui.module.newhouse.presenter.CommissionRuleContract;
import com.solvidor.datang.utils.StringUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class NewProjectInfoFragment extends FrameFragment implements CommissionRuleContract.View, OnNewHouseDetailLoadedListener {

    @BindView(R.id.tv_develop)
    TextView mTvDevelop;
    @BindView(R.id.tv_business)
    TextView mTvBusiness;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    /**
     * Null until a detail with project info has been loaded; callPhone returns early while it is
     * null.
     */
    private NewBuildDetailModel newBuildDetailModel;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_project_info, container, false);
        return view;
    }


    @Override
    public void onHouseDetailLoaded(NewBuildDetailModel newBuildDetailModel) {
        // A detail without project info leaves the views and the kept model unchanged.
        if (newBuildDetailModel.getProjectInfo() != null) {

            this.newBuildDetailModel = newBuildDetailModel;

            ProjectInfoModel model = newBuildDetailModel.getProjectInfo();

            mTvDevelop.setText(TextUtils.isEmpty(model.getDeveloperName()) ? "- -" : model.getDeveloperName());

            mTvBusiness.setText(TextUtils.isEmpty(model.getDistributionName()) ? "- -" : model.getDistributionName());

            // Without a telephone the contact name is not shown at all, only the placeholder.
            if (TextUtils.isEmpty(model.getTelephone())) {
                mTvPhone.setText("- -");
            } else {
                SpannableString spannableString = null;
                StringBuilder builder = new StringBuilder();

                if (TextUtils.isEmpty(model.getContactName())) {
                    if (TextUtils.isEmpty(model.getTelephone())) {
                        builder.append("- -");
                    } else {
                        builder.append(model.getTelephone());
                        spannableString = convertSpannable("", model.getTelephone(), 0, model.getTelephone().length());
                    }
                } else {
                    // The name is followed by one space, which is why the span starts at the
                    // name's length plus one.
                    builder.append(model.getContactName()).append(" ");
                    if (!TextUtils.isEmpty(model.getTelephone())) {
                        builder.append(model.getTelephone());
                        spannableString = convertSpannable(model.getContactName() + " ", model.getTelephone(), model.getContactName().length() + 1, model.getTelephone().length());
                    }
                }
                // A highlighted number also gets the phone icon on the right; the plain-text path
                // clears any icon left from an earlier load.
                if (spannableString != null) {
                    mTvPhone.setText(spannableString);
                    mTvPhone.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(getActivity(),R.drawable.icon_phone),null);
                } else {
                    mTvPhone.setCompoundDrawablesWithIntrinsicBounds(null,null, null,null);
                    mTvPhone.setText(builder.toString());
                }
            }
        }
    }

    @OnClick(R.id.tv_phone)
    void callPhone() {
        // Nothing to dial until project info has been loaded
        if (newBuildDetailModel == null || newBuildDetailModel.getProjectInfo() == null) {
            return;
        }
        if (!StringUtil.isMobile(newBuildDetailModel.getProjectInfo().getTelephone())) {
            toast("不是正确的手机号!");
            return;
        }

        // READ_PHONE_STATE is requested each time the view is tapped; when it is refused, a
        // PermissionDialog is shown instead of the call dialog.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(granted -> {
                    if (granted) {
                        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(getActivity());
                        confirmAndCancelDialog.setCancelText("取消");
                        confirmAndCancelDialog.setConfirmText("呼叫");
                        confirmAndCancelDialog.setSubTitle(newBuildDetailModel.getProjectInfo().getTelephone());
                        confirmAndCancelDialog.setTitle("拨打电话");
                        confirmAndCancelDialog.onCancel();
                        confirmAndCancelDialog.show();

                        confirmAndCancelDialog.getClickSubject()
                                .subscribe(o -> {

                                    // The telephone is read from the kept model when the dialog
                                    // emits, so a detail loaded after the dialog opened supplies
                                    // the number. ACTION_DIAL opens the dialer with the number
                                    // filled in and does not place the call.
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + newBuildDetailModel.getProjectInfo().getTelephone());
                                    intent.setData(data);
                                    startActivity(intent);
                                });

                    } else {
                        PermissionDialog permissionDialog = new PermissionDialog(getActivity(), 6);
                        permissionDialog.show();
                    }
                });
    }

    /**
     * Builds desc followed by text and colours the text part with colorPrimary. The span runs from
     * start to desc.length() plus end, so callers pass start as desc's length and end as text's
     * length. With desc "Wang " and an 11-digit number, start is 5 and the span ends at 16, the
     * full string length.
     */
    private SpannableString convertSpannable(String desc, String text, int start, int end){
        SpannableString spannableString = new SpannableString(desc + text);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), start, desc.length() + end , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
