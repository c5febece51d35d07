/*
 * Shows a house listing's key information inside the house detail screen and sends each key action
 * to the injected presenter. The host calls onHouseDetailLoaded with a loaded detail model. The
 * fragment hands that model to the presenter, then either shows the no-key layout or builds one
 * inflated row per key, and dealKeyButtonVisible switches on the shared action buttons. Button
 * clicks open confirm or text-input dialogs whose results go to presenter methods. The presenter
 * calls back through the view contract to open screens, show dialogs or ask the host activity to
 * reload, which leads back into onHouseDetailLoaded.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.HouseKeyModel;
import com.solvidor.datang.model.entity.BrokerInfoModel;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.PropertyHouseKeyModel;
import com.solvidor.datang.model.entity.StoreInfoModel;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.house.activity.OnHouseDetailLoadedListener;
import com.solvidor.datang.ui.module.house.activity.TrackHouseKeyActivity;
import com.solvidor.datang.ui.module.house.presenter.HouseKeyContract;
import com.solvidor.datang.ui.module.house.presenter.HouseKeyPresenter;
import com.solvidor.datang.ui.module.house.widget.CauseInputDialog;
import com.solvidor.datang.ui.module.house.widget.PropertyGoldDialog;
import com.solvidor.datang.ui.module.im.activity.TeamMemberInfoActivity;
import com.solvidor.datang.ui.module.taskreview.activity.TaskDetailActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 房源钥匙
 */

public class HouseKeyFragment extends FrameFragment implements HouseKeyContract.View, OnHouseDetailLoadedListener,
        PropertyGoldDialog.GoldStatusChangeListner {

    /**
     * Request code for the key-tracking screen; a RESULT_OK reply with this code makes
     * onActivityResult reload the detail.
     */
    private static final int HOUSE_KEY_REQUEST_CODE = 1;

    /**
     * Receives the detail model in onHouseDetailLoaded and handles the key actions; its isElite
     * and limitOperateKey answers decide which rows, buttons and dialogs appear.
     */
    @Inject
    @Presenter
    HouseKeyPresenter mKeyPresenter;//钥匙presenter
    /**
     * Only read to decide whether an archived key's store label reads as 存放组织.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Supplies the company name used in a key row's title when the key is not marked as the first
     * submitter's.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;

    @BindView(R.id.tv_key_tip)
    TextView mTvKeyTip;
    @BindView(R.id.tv_right_commit_key)
    TextView mTvRightCommitKey;
    @BindView(R.id.tv_has_key_tip)
    TextView mTvHasKeyTip;
    @BindView(R.id.tv_commit_house_key)
    TextView mTvCommitHouseKey;
    @BindView(R.id.tv_back_house_key)
    TextView mTvBackHouseKey;
    @BindView(R.id.tv_remove_house_key)
    TextView mTvRemoveHouseKey;
    @BindView(R.id.tv_rent_house_key)
    TextView mTvRentHouseKey;
    @BindView(R.id.layout_house_detail_no_house_key)
    View mLayoutHouseDetailNoHouseKey;
    @BindView(R.id.layout_house_detail_house_key)
    View mLayoutHouseDetailHouseKey;
    @BindView(R.id.tv_remark_info)
    TextView mTvRemarkInfo;
    @BindView(R.id.tv_add_remark)
    TextView mTvAddRemark;
    /**
     * Holds one inflated row per key with a non-empty key number; it is cleared before each
     * rebuild so that reloads do not stack rows.
     */
    @BindView(R.id.ll_key_container) //钥匙item view添加的linearlayout容器
            LinearLayout mLlKeyContainer;
    @BindView(R.id.tv_key_pic)//查看钥匙图片按钮
            TextView mTvKeyPic;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_house_key, container, false);
        return view;
    }

    /*
      房源钥匙
    */
    @Override
    public void onHouseDetailLoaded(HouseDetailModel houseDetailModel) {
        // Returns without touching any view when the model, its house info or the host activity is
        // missing; the activity is needed below for colors and inflation.
        if (houseDetailModel == null || houseDetailModel.getHouseInfoModel() == null || getActivity() == null) {
            return;
        }

        // Given to the presenter before the views change, so clicks made on the rebuilt views act
        // on this model.
        mKeyPresenter.setHouseDetailModel(houseDetailModel);

        if (houseDetailModel.getHouseKeyModelList() == null || houseDetailModel.getHouseKeyModelList().isEmpty()) {
            //无钥匙信息
            mLayoutHouseDetailNoHouseKey.setVisibility(View.VISIBLE);
            mLayoutHouseDetailHouseKey.setVisibility(View.GONE);
            String str_add_mark = "还没有钥匙信息哦，您可选择提交钥匙或 添加备注";
            // Colors the text from the index of 添加备注 in the local literal to the end of the
            // resource string, so the words the user taps stand out.
            SpannableString spanStr = new SpannableString(getResources().getString(R.string.str_add_house_mark));
            spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.new_house_detail_status)),
                    str_add_mark.indexOf("添加备注"), spanStr.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvRemarkInfo.setVisibility(View.GONE);
            mTvAddRemark.setVisibility(View.VISIBLE);
            mTvAddRemark.setText(spanStr);
        } else {
            //显示钥匙信息
            mLayoutHouseDetailNoHouseKey.setVisibility(View.GONE);
            mLayoutHouseDetailHouseKey.setVisibility(View.VISIBLE);
            // Every header action button starts hidden here; dealKeyButtonVisible only ever turns
            // them on, so after the loop each button is visible if any key row asked for it.
            mTvRightCommitKey.setVisibility(View.GONE);
            mTvBackHouseKey.setVisibility(View.GONE);
            mTvRemoveHouseKey.setVisibility(View.GONE);
            mTvRentHouseKey.setVisibility(View.GONE);
            mTvKeyPic.setVisibility(View.GONE);
            int size = houseDetailModel.getHouseKeyModelList().size();
            mLlKeyContainer.removeAllViews();
            // Title rows appear with two or more keys, or with one key when the detail has no main
            // key model; e.g. size 1 with a non-null main key hides the title, while size 2 shows
            // it on both rows.
            boolean showTitle = size >= 2 || (size == 1 && houseDetailModel.getHouseKeyModel() == null);
            for (HouseKeyModel keyModel : houseDetailModel.getHouseKeyModelList()) {
                View item_view = createHouseKeyView(keyModel, showTitle, houseDetailModel);
                // A null row means the key had no number, and createHouseKeyView has already
                // switched the fragment to the no-key layout.
                if (item_view != null) {
                    mLlKeyContainer.addView(item_view);
                }
            }
        }
    }

    /**
     * Inflates a row for a key that has a number and returns it, or returns null after switching
     * the fragment to the no-key layout and showing either the key's remark or the add-remark
     * prompt.
     */
    private View createHouseKeyView(HouseKeyModel houseKeyModel, boolean showTitle, HouseDetailModel houseDetailModel) {
        BrokerInfoModel keyPersonModel = houseKeyModel.getBrokerModel();
        StoreInfoModel deptModel = houseKeyModel.getDeptModel();
        BrokerInfoModel borrowBrokerModel = houseKeyModel.getBorrowBroker();
        TextView tvName;
        TextView tvKeyStatus;
        TextView tvInStore;
        TextView tvDept;
        TextView tvRentName;
        TextView tvMarkInfo;
        TextView tvTitle;
        View linearStatus;
        View linear3;
        View linearRent;
        View linearDept;
        View itemView = null;


        if (!TextUtils.isEmpty(houseKeyModel.getKeyNum())) {
            //挂了钥匙
            itemView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_key_information, mLlKeyContainer, false);
            TextView tvKeyNum = itemView.findViewById(R.id.tv_house_key);
            tvName = itemView.findViewById(R.id.tv_name);
            linearStatus = itemView.findViewById(R.id.linear_status);
            linear3 = itemView.findViewById(R.id.linear3);
            linearRent = itemView.findViewById(R.id.linear_rent);
            linearDept = itemView.findViewById(R.id.linear_dept);
            tvRentName = itemView.findViewById(R.id.tv_rent_name);
            tvKeyStatus = itemView.findViewById(R.id.tv_house_key_status);
            tvInStore = itemView.findViewById(R.id.tv_in_store);
            tvDept = itemView.findViewById(R.id.tv_dept);
            tvMarkInfo = itemView.findViewById(R.id.tv_mark_info);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
            // An isFirstKeySubmitter of 1 labels the row as the first key holder; any other value
            // builds the title from the company name in mNormalOrgUtils.
            tvTitle.setText(houseKeyModel.getIsFirstKeySubmitter() == 1 ? "第一钥匙人" : String.format("%s钥匙情况", mNormalOrgUtils.getCompanyInfoModel().getCompanyName()));
            tvKeyNum.setText(TextUtils.isEmpty(houseKeyModel.getKeyNum()) ? "- -" : houseKeyModel.getKeyNum());

            // Both name taps go to the presenter, false for the key holder and true for the
            // borrower; the borrower tap is disabled below for outside loans.
            itemView.findViewById(R.id.tv_name).setOnClickListener(v -> mKeyPresenter.showBrokerInfoActivitiy(false));
            itemView.findViewById(R.id.tv_rent_name).setOnClickListener(v -> mKeyPresenter.showBrokerInfoActivitiy(true));

            if (keyPersonModel != null) {
                tvName.setText(TextUtils.isEmpty(keyPersonModel.getUserName()) ? "- -" : keyPersonModel.getUserName());
            }
            // Runs once per row, so with several keys the header buttons reflect all the rows
            // together.
            dealKeyButtonVisible(houseKeyModel, houseDetailModel);
            //根据钥匙的状态来显示对应的状态
            if (1 == houseKeyModel.getStatus()) {// 已借出 name为借用人信息
                // Status 1 means lent: the borrower row replaces the store row.
                linearStatus.setVisibility(View.VISIBLE);
                linear3.setVisibility(View.VISIBLE);
                linearRent.setVisibility(View.VISIBLE);
                linearDept.setVisibility(View.GONE);
                if (null != borrowBrokerModel) {
                    tvRentName.setText(TextUtils.isEmpty(borrowBrokerModel.getUserName()) ? "- -" : borrowBrokerModel.getUserName());
                }
                // isOutBorrow 2 marks an outside loan, where the borrower name is shown in plain
                // black and cannot be tapped; a keyStatus of 3 adds the overdue label.
                if (houseKeyModel.getIsOutBorrow() == 2) {
                    tvRentName.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_black_333333));
                    tvRentName.setEnabled(false);
                    //钥匙已外借或者已经是超时钥匙
                    tvKeyStatus.setText(houseKeyModel.getKeyStatus() == 3 ? "已外借(超时)" : "已外借");
                } else {
                    tvRentName.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                    tvRentName.setEnabled(true);
                    tvKeyStatus.setText("已借出");
                }
            } else if (2 == houseKeyModel.getStatus()) {  //已存档name为钥匙状态
                // For archived keys the isElite side keeps the status rows hidden, while the other
                // side shows the storing department instead of a borrower.
                if (mKeyPresenter.isElite()) {
                    //经纪人端无需显示这部分信息
                    linearStatus.setVisibility(View.GONE);
                    linear3.setVisibility(View.GONE);
                } else {
                    linearStatus.setVisibility(View.VISIBLE);
                    linear3.setVisibility(View.VISIBLE);
                    linearRent.setVisibility(View.GONE);
                    linearDept.setVisibility(View.VISIBLE);
                    //已存档
                    if (null != deptModel) {
                        // Only the label changes with the new organization setting; the store name
                        // is shown either way.
                        if (mCompanyParameterUtils.isNewOrganization()) {
                            tvInStore.setText("存放组织");
                        }
                        tvDept.setText(TextUtils.isEmpty(deptModel.getStoreName()) ? "- -" : deptModel.getStoreName());
                    }
                    tvKeyStatus.setText("已存档");
                }
            }
            // Statuses other than 1 and 2 leave the status rows as the layout inflates them; the
            // remark line is filled in every case, with - - when it is empty.
            tvMarkInfo.setText(TextUtils.isEmpty(houseKeyModel.getRemark()) ? "- -" : houseKeyModel.getRemark());
        } else {
            //无钥匙信息
            mLayoutHouseDetailNoHouseKey.setVisibility(View.VISIBLE);
            mLayoutHouseDetailHouseKey.setVisibility(View.GONE);
            // These writes touch fragment-level views, so a key without a number switches to the
            // no-key layout even when other keys produced rows.
            if (TextUtils.isEmpty(houseKeyModel.getRemark())) {
                mTvAddRemark.setVisibility(View.VISIBLE);
                mTvRemarkInfo.setVisibility(View.GONE);
                SpannableString spanStr = new SpannableString(getResources().getString(R.string.str_add_house_mark));
                spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.new_house_detail_status)),
                        spanStr.toString().indexOf("添加备注"), spanStr.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvAddRemark.setText(spanStr);
            } else {
                mTvAddRemark.setVisibility(View.GONE);
                mTvRemarkInfo.setVisibility(View.VISIBLE);
                mTvRemarkInfo.setText(houseKeyModel.getRemark());
            }
        }
        return itemView;
    }

    /**
     * 处理操作按钮是否可见
     */
    private void dealKeyButtonVisible(HouseKeyModel houseKeyModel, HouseDetailModel houseDetailModel) {
        boolean hasKey = true;
        // hasKey checks the detail's main key model, not this row's key, so a row shows key
        // actions only while the detail itself has a numbered key.
        if (houseDetailModel.getHouseKeyModel() == null || TextUtils.isEmpty(houseDetailModel.getHouseKeyModel().getKeyNum())) {
            hasKey = false;
        }
        if (hasKey) {
            // The voucher button becomes visible as soon as any row with a voucher is processed,
            // and only the next reload hides it again.
            mTvKeyPic.setVisibility(TextUtils.isEmpty(houseKeyModel.getKeyVoucher()) ? View.GONE : View.VISIBLE);
            //根据钥匙的状态显示对应的操作按钮
            if (1 == houseKeyModel.getStatus()) {// 已借出

                if (houseKeyModel.getIsOutBorrow() != 2) {
                    //非外借中的钥匙才能归还
                    mTvBackHouseKey.setVisibility(View.VISIBLE);
                }
            } else if (2 == houseKeyModel.getStatus()) {  //已存档

                // Both sides can cancel an archived key, but only the non-isElite side can also
                // borrow it.
                if (mKeyPresenter.isElite()) {
                    mTvRemoveHouseKey.setVisibility(View.VISIBLE);
                } else {
                    mTvRentHouseKey.setVisibility(View.VISIBLE);
                    mTvRemoveHouseKey.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Without a main key, the header offers submitting a key instead of any key action.
            mTvRightCommitKey.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showTrackDialog(HouseCustTrackModel houseCustTrackModel, String tip) {
        // Confirm opens the task detail for the record's audit id; the cancel subscriber does
        // nothing, so cancelling only closes the dialog.
        CancelableConfirmDialog dialog = new CancelableConfirmDialog(getActivity())
                .setConfirmText("立即查看")
                .setCancelText("我知道了", true)
                .setMessage(tip)
                .hideTitle();
        dialog.getConfirmSubject().subscribe(cancelableConfirmDialog -> startActivity(TaskDetailActivity.
                navigateToTaskDetailActivity(getActivity(),
                        houseCustTrackModel.getAuditId(), true, false)));
        dialog.getCancelSubject().subscribe(cancelableConfirmDialog -> {

        });
        dialog.show();
    }

    @Override
    public void refreshHouseDetail() {
        // Reloading needs HouseDetailActivity as the host; under any other host this does nothing.
        if (getActivity() instanceof HouseDetailActivity) {
            ((HouseDetailActivity) getActivity()).refreshAll();
        }
    }

    @Override
    public void navigateToTrackHouseKey(HouseDetailModel detailModel, String practicalConfigId, String practicalConfigType) {
        // Started for a result, so a successful tracking submission triggers a reload through
        // onActivityResult.
        startActivityForResult(TrackHouseKeyActivity.navigateTrackHouseKeyActivity(getActivity(), detailModel, practicalConfigId, practicalConfigType),
                HOUSE_KEY_REQUEST_CODE);
    }

    @Override
    public void navigateToTeamMemberInfoActivity(String archiveId) {
        startActivity(TeamMemberInfoActivity.navigateToMemberInfo(getActivity(), archiveId, true));
    }

    /**
     * 查看钥匙凭证图片
     *
     * @param urls urls
     */
    @Override
    public void lookPic(List<String> urls) {
        // Opens the voucher images starting at index 0, the first image.
        startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(),
                true, urls, 0, "钥匙凭证"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @OnClick({R.id.tv_commit_house_key,
            R.id.tv_remove_house_key,
            R.id.tv_right_commit_key,
            R.id.tv_back_house_key,
            R.id.tv_rent_house_key,
            R.id.tv_add_remark,
            R.id.tv_remark_info})
    public void onViewClicked(View view) {
        // Key-changing buttons go through limitOperateKey, either here or in showInputDialog, and
        // stop silently when it returns true; submitting a key goes straight to the presenter.
        switch (view.getId()) {
            case R.id.tv_commit_house_key://提交钥匙
            case R.id.tv_right_commit_key://options menu提交钥匙
                mKeyPresenter.onCommitKeyClick();
                break;
            case R.id.tv_back_house_key://归还钥匙
                // Needs onHouseDetailLoaded to have given the presenter a detail with a main key
                // model; the same outside-loan rule as in dealKeyButtonVisible applies.
                if (mKeyPresenter.getHouseDetailModel().getHouseKeyModel().getIsOutBorrow() != 2) {
                    //非外借的钥匙才可以归还
                    showInputDialog(1);
                }
                break;
            case R.id.tv_remove_house_key://注销
                if (mKeyPresenter.limitOperateKey()) {
                    return;
                }
                CancelableConfirmDialog dialog = new CancelableConfirmDialog(getActivity())
                        .setConfirmText("确定")
                        .setCancelText("取消")
                        .setMessage("确定要注销钥匙？")
                        .setTitle("温馨提示");
                // The presenter cancels the key only after the user confirms; the cancel button
                // just closes the dialog.
                dialog.getConfirmSubject().subscribe(cancelableConfirmDialog -> {
                    mKeyPresenter.onDestortKeyClick();
                });
                dialog.show();
                break;
            case R.id.tv_rent_house_key://借用钥匙
                showInputDialog(0);
                break;
            case R.id.tv_add_remark://添加备注
                showInputDialog(3);
                break;
            case R.id.tv_remark_info:
                //编辑备注
                showInputDialog(2);
                break;
        }
    }

    /**
     * Leaves the voucher lookup to the presenter.
     */
    @OnClick(R.id.tv_key_pic)
    public void keyPic() {
        mKeyPresenter.clickKeyPic();
    }

    /**
     * 借用/归还/备注钥匙
     *
     * @param type 0:借用  1:归还  2:编辑备注   3:添加备注
     */
    private void showInputDialog(int type) {
        // Returns before any dialog is built when the presenter forbids key operations.
        if (mKeyPresenter.limitOperateKey()) {
            return;
        }
        CauseInputDialog dialog = new CauseInputDialog(getActivity());
        String tip = "";
        switch (type) {
            case 0:
                tip = "如钥匙不在本店";
                dialog.setDialogTitle("借用钥匙");
                break;
            case 1:
                tip = "请输入归还备注";
                dialog.setDialogTitle("归还钥匙");
                break;
            case 2:
            case 3:
                tip = "如钥匙不在本店";
                dialog.setDialogTitle("钥匙备注");
                break;
        }
        // Type 2 or 3 gets the hint 如钥匙不在本店，可备注所在处或联系人电话, and tip becomes 请输入备注信息 for the
        // empty-input toast; type 0 uses 请输入借用原因 as both hint and toast, and type 1 uses 请输入归还备注
        // for both.
        if (type == 2 || type == 3) {
            dialog.setEditHint(tip + "，可备注所在处或联系人电话");
            tip = "请输入备注信息";
        } else {
            if (type == 0) {
                tip = "请输入借用原因";
                dialog.setEditHint(tip);
            } else {
                dialog.setEditHint(tip);
            }
        }

        // Copied into an effectively final local because the submit lambda below reads it, and tip
        // itself was reassigned above.
        String finalTip = tip;
        if (type == 2) {
            // Editing starts from the remark currently shown, so the user changes it rather than
            // retyping it.
            dialog.setEditText(mTvRemarkInfo.getText().toString());
        }
        dialog.setOnSubmitClickListener((d, which) -> {
            String caseInputText = ((CauseInputDialog) d).getCaseInputText();

            // Empty input keeps the dialog open and toasts the prompt; only non-empty text reaches
            // the presenter and closes the dialog, with type 3 passing true to addOrModfiyRemark
            // and type 2 passing false.
            if (!TextUtils.isEmpty(caseInputText)) {
                switch (type) {
                    case 0:
                        mKeyPresenter.onBorrowKeyClick(caseInputText);
                        break;
                    case 1:
                        mKeyPresenter.onReturnKeyClick(caseInputText);
                        break;
                    case 2:
                        mKeyPresenter.addOrModfiyRemark(caseInputText, false);
                        break;
                    case 3:
                        mKeyPresenter.addOrModfiyRemark(caseInputText, true);
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            } else {
                toast(finalTip);
            }
        }).show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a back press, leave the view as it is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case HOUSE_KEY_REQUEST_CODE:
                    //刷新钥匙信息
                    refreshHouseDetail();
                    break;
            }
        }
    }


    @Override
    public void onBackKey(PropertyHouseKeyModel propertyHouseKeyModel) {
        // Returning a key through the gold dialog listener also reloads the detail.
        refreshHouseDetail();
    }

    @Override
    public void onDetainDeposit(PropertyHouseKeyModel propertyHouseKeyModel) {

    }
}
