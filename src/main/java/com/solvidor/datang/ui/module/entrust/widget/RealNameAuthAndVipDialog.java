/*
 * Shows a dialog with two status rows, one for real-name verification and one for PLUS membership,
 * each read from CompanyParameterUtils. A row that is already satisfied shows a check icon and
 * stops reacting to taps. A pending row links to the verification screen or to the membership web
 * page. The layout is inflated and bound in onCreate, which runs when the dialog is first shown.
 * For that reason setTitle, setDesc and setBanner need the dialog created first, or they write to
 * null fields. Row states are computed once in onCreate and are not refreshed after the user
 * returns from either screen.
 */
package com.solvidor.datang.ui.module.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.member.activity.AutonymApproveActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DialogCompat;

public class RealNameAuthAndVipDialog extends Dialog {
    @BindView(R.id.img_ac)
    ImageView mImgAc;
    @BindView(R.id.img_vip)
    ImageView mImgVip;
    @BindView(R.id.img_close)
    ImageView mImgClose;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_ac)
    TextView mTvAc;
    @BindView(R.id.tv_vip)
    TextView mTvVip;
    @BindView(R.id.img_banner)
    ImageView mImgBanner;

    private Context context;
    private int time;
    private CompanyParameterUtils mCompanyParameterUtils;

    public RealNameAuthAndVipDialog(@NonNull Context context, CompanyParameterUtils companyParameterUtils) {
        super(context, R.style.DefaultDialog);
        this.context = context;
        this.mCompanyParameterUtils = companyParameterUtils;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_entrust_ac_dialog);
        // Binding has to come before initData, because initData writes to the bound views.
        ButterKnife.bind(this);
        DialogCompat.makeDialogWindow(this);
        initData();


    }

    private void initData() {
        // The type label gets the same fixed text whatever the membership state.
        mTvType.setText("开通PLUS会员");

        ArchiveModel archiveModel = mCompanyParameterUtils.getArchiveModel();
        // Only a userRight of exactly 1 counts as verified; any other value shows the pending
        // state. Calling setClickable after ButterKnife.bind matters, because attaching the click
        // listener makes the view clickable again.
        if (archiveModel.getUserRight() == 1) {
            mTvAc.setText("已认证");
            mImgAc.setImageResource(R.drawable.icon_checked);
            mTvAc.setClickable(false);
        } else {
            mTvAc.setText("去认证");
            mImgAc.setImageResource(R.drawable.icon_next);
            mTvAc.setClickable(true);

        }
        // The same pattern applies here: a PLUS member gets the checked, non-clickable state, and
        // everyone else gets a tappable link.
        if (mCompanyParameterUtils.isPlusVip()) {
            mTvVip.setText("已开通");
            mTvVip.setClickable(false);
            mImgVip.setImageResource(R.drawable.icon_checked);

        } else {
            mTvVip.setText("去开通");
            mTvVip.setClickable(true);
            mImgVip.setImageResource(R.drawable.icon_next);
        }

    }

    @OnClick({R.id.img_close, R.id.tv_ac, R.id.tv_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.tv_ac:
                // The dialog is dismissed before the verification screen opens, so it does not
                // remain behind it.
                dismiss();
                getContext().startActivity(AutonymApproveActivity.navigateToAutonymApprove(getContext()));
                break;
            case R.id.tv_vip:
                // Unlike the verification row, this opens the membership page without dismissing,
                // so the dialog is still showing when the user comes back.
                getContext().startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity
                        (getContext(), mCompanyParameterUtils.getmPlusUrl(), false));
                break;
        }
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setDesc(String desc) {
        mTvDesc.setText(desc);
    }

    public void setBanner(String url) {
        // Glide loads the URL center-cropped and shows the bundled banner drawable while loading.
        // The target mImgBanner is only bound after onCreate.
        RequestBuilder<Drawable> builder = Glide.with(getContext()).load(url);
        builder = builder.apply(RequestOptions.centerCropTransform());
        builder.apply(RequestOptions.placeholderOf(R.drawable.icon_entrust_ac_dialog_banner))
                .into(mImgBanner);

    }

    /**
     * Opens the dialer with the number filled in, without placing the call. FLAG_ACTIVITY_NEW_TASK
     * lets it start even when the dialog context is not an Activity.
     */
    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

}
