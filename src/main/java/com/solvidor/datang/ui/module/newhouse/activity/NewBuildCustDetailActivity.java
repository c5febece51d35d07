/*
 * Shows one new-house customer's tracking report and routes every user action on it to the
 * injected presenter, which calls back through the contract's view methods to fill the screen.
 * Each onResume asks the presenter for the customer detail. onCustDetailLoaded then fills the
 * header, phone, tags, visit time, track list and description list, and hands the model back to
 * the presenter for the status bar and extra text. Clicks are ignored until that first load hides
 * the loading image. The model field is assigned only in showDealInfo, and the arrival-time picker
 * relies on it. The picker is built on first use and kept for later taps.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.PrepareCustomerBody;
import com.solvidor.datang.model.body.StoreAuthenticationBody;
import com.solvidor.datang.model.event.NewBuildCustEvent;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.newhouse.adapter.DescribeAdapter;
import com.solvidor.datang.ui.module.newhouse.adapter.NewBuildCustDetailBtnAdapter;
import com.solvidor.datang.ui.module.newhouse.adapter.NewBuildCustTrackAdapter;
import com.solvidor.datang.ui.module.newhouse.model.DescribeItemModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustDetailBtnModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustTagModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustTrackListModel;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildCustDetailContract;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildCustDetailPresenter;
import com.solvidor.datang.ui.module.newhouse.widget.StoreAuthenticationDialog;
import com.solvidor.datang.ui.widget.AvatarImageView;
import com.solvidor.datang.ui.widget.CommonSelectCalendarAndTwoTimePopWindow;
import com.solvidor.datang.ui.widget.NewBuildCustStatusBar;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.SharedPreferencesUtils;
import com.solvidor.datang.utils.StringUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @类名说明：新房客户详情 即跟踪报告页面
 */
public class NewBuildCustDetailActivity extends FrameActivity implements NewBuildCustDetailContract.View {
    /**
     * Intent extra key for the customer id; both factory methods always put it.
     */
    public static final String INTENT_PARAMS_CUST_ID = "INTENT_PARAMS_CUST_ID";
    /**
     * Intent extra key for the position string; only the three-argument factory puts it.
     */
    public static final String INTENT_PARAMS_POSITION = "INTENT_PARAMS_POSITION";
    @Inject
    @Presenter
    NewBuildCustDetailPresenter mPresenter;
    @BindView(R.id.recycle_follow_histtory)
    RecyclerView mRecycle;
    @BindView(R.id.recycle_btn)
    RecyclerView mRecycleBtn;
    @BindView(R.id.recycle_view_describe)
    RecyclerView mRecycleViewDescribe;
    @BindView(R.id.status_bar)
    NewBuildCustStatusBar mStatusBar;
    @BindView(R.id.tv_build_name)
    TextView mTvBuildName;
    @BindView(R.id.tv_borker_name)
    TextView mTvBrokerName;
    @BindView(R.id.tv_status_des)
    TextView mTvStatusDes;
    @BindView(R.id.layout_build_tags)
    FlexboxLayout mLayoutTags;
    @BindView(R.id.liner_bottom)
    View mLinearBottom;
    @BindView(R.id.tv_call_phone)
    TextView mTvCallPhone;
    @BindView(R.id.tv_look_book)
    TextView mTvLookBook;
    @BindView(R.id.tv_confirm_phone)
    TextView mTvConfirmPhone;
    @BindView(R.id.linear_deal_info)
    LinearLayout mLinearDealInfo;
    @BindView(R.id.tv_house_no)
    TextView mTvHouseNo;
    @BindView(R.id.tv_house_area)
    TextView mTvHouseArea;
    @BindView(R.id.tv_house_price)
    TextView mTvHousePrice;
    @BindView(R.id.tv_deal_commission)
    TextView mTvDealCommission;
    @BindView(R.id.iv_avatar)
    AvatarImageView mIvAvatar;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.iv_status)
    ImageView mIvStatus;
    @BindView(R.id.img_loading_bg)
    ImageView ivLoading;
    @BindView(R.id.iv_from)
    ImageView mIvFrom;
    @BindView(R.id.tv_cust_name)
    TextView mTvCustName;
    @BindView(R.id.iv_sex)
    ImageView mIvSex;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.iv_chat_uu)
    ImageView mIvChatUU;
    @BindView(R.id.tv_other_require)
    TextView mTvOtherRequire;
    @BindView(R.id.tv_arrived_time)
    TextView tvArrivedTime;
    @Inject
    NewBuildCustDetailBtnAdapter mNewBuildCustDetailBtnAdapter;
    @Inject
    NewBuildCustTrackAdapter mAdapter;
    @Inject
    DescribeAdapter mDescribeAdapter;
    @Inject
    CallUtils mCallUtils;
    @Inject
    SessionHelper sessionHelper;
    public static final int AREFRESH_REPORT_PROTECTION_SCU = 2;
    /**
     * Request code for the annex upload screen started by navigateUploadLookBookActivity;
     * onActivityResult only passes results to super.
     */
    public static final int INTENT_ANNEX = 3;// 上传文件
    /**
     * Created lazily on the first showStoreAuthenticationDialog call and reused afterwards;
     * dismissStoreDialog dismisses it if it exists.
     */
    private StoreAuthenticationDialog mStoreAuthenticationDialog;
    /**
     * Created lazily by showRenewDialog; its confirm subscription is attached once, at creation.
     */
    private CenterConfirmDialog mCenterConfirmDialog;
    /**
     * Last model passed to showDealInfo; the arrival-time click and the picker callback read its
     * status, visiting times and customer id from here, not from onCustDetailLoaded's parameter.
     */
    private NewBuildCustTrackListModel model;
    @Inject
    SharedPreferencesUtils sharedPreferencesUtils;

    /**
     * Builds the launch intent carrying only the customer id; INTENT_PARAMS_POSITION is left
     * unset.
     */
    public static Intent navigateNewBuildCustDetailActivity(Context context, String custId) {
        Intent intent = new Intent(context, NewBuildCustDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_CUST_ID, custId);
        return intent;
    }

    /**
     * Same as the single-id factory, but also stores the position string under
     * INTENT_PARAMS_POSITION.
     */
    public static Intent navigateNewBuildCustDetailActivity(Context context, String custId, String position) {
        Intent intent = new Intent(context, NewBuildCustDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_CUST_ID, custId);
        intent.putExtra(INTENT_PARAMS_POSITION, position);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the bound views below are used, since they come from
        // this layout.
        setContentView(R.layout.activity_new_build_cust_detail);

        //跟踪设置
        mRecycle.setLayoutManager(new LinearLayoutManager(this));
        mRecycle.setAdapter(mAdapter);

        //底部按钮设置
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Taps on the horizontal bottom button list arrive as an enum value and go straight to the
        // presenter, which decides the action.
        mNewBuildCustDetailBtnAdapter.getOnBtnClick().subscribe(newBuildButtonEnum -> mPresenter.doButtonClick(newBuildButtonEnum));
        mRecycleBtn.setLayoutManager(layoutManager);
        mRecycleBtn.setAdapter(mNewBuildCustDetailBtnAdapter);
        mRecycleViewDescribe.setLayoutManager(new LinearLayoutManager(this));
        //点击完成
        mDescribeAdapter.getIsFinishSubject().subscribe(describeId -> {
            ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(this);
            confirmAndCancelDialog.hideTitle();
            confirmAndCancelDialog.setSubTitle("是否完成");
            confirmAndCancelDialog.setCancelText("取消");
            confirmAndCancelDialog.setConfirmText("确定");
            confirmAndCancelDialog.show();
            confirmAndCancelDialog.getClickSubject().subscribe(confirmAndCancelDialog1 -> mPresenter.completeDescription(describeId));
        });
        mRecycleViewDescribe.setAdapter(mDescribeAdapter);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The toolbar only exists after onCreate has finished, so its icon and status bar styling
        // are set here.
        getActionBarToolbar().setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.icon_back_black));
        setImmersiveStatusBar(true, Color.BLACK);
        getStatusBarPlaceView().setVisibility(View.GONE);
        // Posted so the toolbar has been measured. Its height grows by the status bar height and
        // the same amount becomes top padding, so the content sits below the status bar. Example:
        // a 56px toolbar with a 24px status bar becomes 80px tall with 24px of top padding.
        getActionBarToolbar().post(() -> {
            int statusHeight = PhoneCompat.getStatusBarHeight(this);
            getActionBarToolbar().getLayoutParams().height = getActionBarToolbar().getHeight() + statusHeight;
            getActionBarToolbar().setPadding(0, statusHeight, 0, 0);
        });
    }


    @Override
    public void onCustDetailLoaded(NewBuildCustTrackListModel model) {
        dismissProgressBar();
        // Hiding the loading image is what lets onClick handle taps; until then every click
        // returns early.
        ivLoading.setVisibility(View.GONE);
        mTvCustName.setText(TextUtils.isEmpty(model.getCustName()) ? "" : model.getCustName());
        if (!TextUtils.isEmpty(model.getOtherRequirement())) {
            if (mTvOtherRequire.getVisibility() == View.GONE) {
                mTvOtherRequire.setVisibility(View.VISIBLE);
            }
            // Only the label before the value is tinted: the span covers the five characters of
            // the label, so the separating space and the requirement text keep the default color.
            SpannableString spannableString = new SpannableString("其他需求： " + model.getOtherRequirement());
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_house_count_des)), 0, "其他需求：".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvOtherRequire.setText(spannableString);
        } else {
            if (mTvOtherRequire.getVisibility() == View.VISIBLE) {
                mTvOtherRequire.setVisibility(View.GONE);
            }
        }
        // Only value 1 changes the icon; any other value leaves whatever image the layout already
        // shows.
        if (model.getCustSex() == 1) {
            mIvSex.setImageResource(R.drawable.icon_cust_man);
        }
        // The chat icon is shown only when the customer has an IM id.
        if (TextUtils.isEmpty(model.getImId())) {
            mIvChatUU.setVisibility(View.GONE);
        } else {
            mIvChatUU.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(model.getCustMobile())) {
            mTvCallPhone.setVisibility(View.GONE);
        } else {

            mTvCallPhone.setVisibility(View.VISIBLE);
            // A number containing "*" is shown in grey with no phone icon. Any other number gets
            // the status color and a phone icon on the right, sized by WithIntrinsicBounds.
            if (model.getCustMobile().contains("*")) {
                mTvCallPhone.setTextColor(getResources().getColor(R.color.color_666));
                Drawable share = null;
                mTvCallPhone.setCompoundDrawables(null, null, share, null); //清除右图标

            } else {
                mTvCallPhone.setTextColor(getResources().getColor(R.color.new_house_detail_status));
                Drawable share = ContextCompat.getDrawable(this, R.drawable.icon_phone);
                mTvCallPhone.setCompoundDrawablesWithIntrinsicBounds(null, null, share, null); //设置右图标
            }
            mTvCallPhone.setText(model.getCustMobile());
        }
        // Sources 5 and 6 show an icon whose URL is read from shared preferences; the built-in
        // orange icon is the placeholder and also appears when loading fails. Other sources hide
        // the icon.
        if (model.getFrom() == 5 || 6 == model.getFrom()) {
            mIvFrom.setVisibility(View.VISIBLE);
            if (5 == model.getFrom() || 6 == model.getFrom()) {
                String cEndcomeFromIcon = sharedPreferencesUtils.getCEndcomeFromIcon();
                Glide.with(this).load(cEndcomeFromIcon).apply(new RequestOptions().placeholder(R.drawable.icon_uu_orange).error(R.drawable.icon_uu_orange)).into(mIvFrom);
            }
        } else {
            mIvFrom.setVisibility(View.GONE);
        }
        mPresenter.contactStr(model);
        // Status 8 labels the time with the 预约 suffix and every other status with 报备; a null time
        // gives an empty text with no suffix.
        if (model.getCustStatus() == 8) {
            mTvTime.setText(model.getPrepartionTime() == null ? "" : model.getPrepartionTime() + " 预约");
        } else {
            mTvTime.setText(model.getPrepartionTime() == null ? "" : model.getPrepartionTime() + " 报备");
        }
        mTvBuildName.setText(TextUtils.isEmpty(model.getBuildName()) ? "" : model.getBuildName());
        //线索：跟踪记录
        mAdapter.setTrackList(model.getTrackList());
        //报备流程节点
        mPresenter.getStatusBarData(model);
        mTvBrokerName.setText(TextUtils.isEmpty(model.getConsultantName()) ? "" : model.getConsultantName());
        // A consultant avatar URL wins. Without one, the first character of the consultant name is
        // drawn with the first avatar color. If both are empty, the avatar is left unchanged.
        if (!TextUtils.isEmpty(model.getConsultantAvatar())) {
            Glide.with(mIvAvatar.getContext()).load(model.getConsultantAvatar()).into(mIvAvatar);
        } else if (!TextUtils.isEmpty(model.getConsultantName())) {
            mIvAvatar.setTextAndColor(model.getConsultantName().substring(0, 1), AvatarImageView.COLORS[0]);
        }

        // Builds the expected visit text only when both ends are present, so otherwise the view
        // keeps its previous text. Example: "09:30" splits to ["09","30"], parses to 9 and becomes
        // "9点半"; "14:00" becomes "14点". Any minute part containing "30" counts as half past.
        if (model.getVisitingTimeStart() != null && model.getVisitingTimeEnd() != null) {
            String startTime;
            String endTime;
            String[] startTimeArray = model.getVisitingTimeStart().split(":");
            String[] endTimeArray = model.getVisitingTimeEnd().split(":");
            try {
                if (startTimeArray.length > 1 && startTimeArray[1].contains("30")) {
                    startTime = Integer.parseInt(startTimeArray[0]) + "点半";
                } else {
                    startTime = Integer.parseInt(startTimeArray[0]) + "点";
                }
                if (endTimeArray.length > 1 && endTimeArray[1].contains("30")) {
                    endTime = Integer.parseInt(endTimeArray[0]) + "点半";
                } else {
                    endTime = Integer.parseInt(endTimeArray[0]) + "点";
                }

                tvArrivedTime.setText("预计" + model.getVisitingTime() + " " + startTime + "~" + endTime + "到访");
            } catch (NumberFormatException e) {
                startTime = startTimeArray[0];
                endTime = endTimeArray[0];
                tvArrivedTime.setText("预计" + model.getVisitingTime() + " " + startTime + "~" + endTime + "到访");
            }
        }

        //需求描述
        List<DescribeItemModel> describeList = model.getDescribeList();
        // The description list is hidden when it is null or empty, but the adapter still receives
        // it.
        mRecycleViewDescribe.setVisibility(Lists.notEmpty(describeList) ? View.VISIBLE : View.GONE);
        mDescribeAdapter.setDescribeList(describeList);
    }

    @Override
    public void setIntentionText(List<NewBuildCustTagModel> list) {
        // Guards against the presenter calling back before the views are bound.
        if (mLayoutTags == null) {
            return;
        }
        // Tags are cleared on every call, so a null or empty list leaves the area empty, not
        // stale.
        mLayoutTags.removeAllViews();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            NewBuildCustTagModel beanEnum = list.get(i);
            // Each tag is inflated against the flexbox for layout params without attaching it; its
            // text, background drawable and text color resource come from the tag model.
            View inflate = LayoutInflater.from(mLayoutTags.getContext()).inflate(R.layout.item_house_tag_layout, mLayoutTags, false);
            TextView tvTag = inflate.findViewById(R.id.tv_house_tag);
            tvTag.setText(beanEnum.getText());
            tvTag.setBackground(ContextCompat.getDrawable(tvTag.getContext(), beanEnum.getBackground()));
            tvTag.setTextColor(ContextCompat.getColor(tvTag.getContext(), beanEnum.getTextColor()));
            mLayoutTags.addView(tvTag);
        }
    }

    @Override
    public void setCustStatus(int status) {
        // The same status value sets both the last reached node and the node labels of the
        // progress bar.
        mStatusBar.setEndNode(status);
        mStatusBar.setTextArray(status);
    }

    @Override
    public void setStatusStr(SpannableString title) {
        if (mTvStatusDes == null) {
            return;
        }
        mTvStatusDes.setText(title);
    }

    @Override
    public void setStatusStr(String title) {
        mTvStatusDes.setText(title);
    }

    @Override
    public void setLinearBottomVisble(int visible) {
        mLinearBottom.setVisibility(visible);
    }

    @Override
    public void setDrawable(Drawable drawable) {
        // setCompoundDrawables uses the drawable's existing bounds, so the caller must have set
        // them before passing it in; the icon is drawn to the left with 8px spacing.
        mTvStatusDes.setCompoundDrawables(drawable, null, null, null);
        mTvStatusDes.setCompoundDrawablePadding(8);//设置图片和text之间的间距
    }

    // 拨打电话
    @Override
    public void callPhone(String phone, String imId, boolean statistics) {
        // Any number that fails the mobile-number check stops with a toast, before any permission
        // prompt.
        if (!StringUtil.isMobile(phone)) {
            toast("不是正确的手机号!");
            return;
        }
        // The call dialog appears only after READ_PHONE_STATE is granted; a denial shows the app's
        // permission dialog instead.
        new RxPermissions(this)
                .request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(granted -> {
                    if (granted) {
                        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(NewBuildCustDetailActivity.this);
                        confirmAndCancelDialog.setCancelText("取消");
                        confirmAndCancelDialog.setConfirmText("呼叫");
                        confirmAndCancelDialog.setSubTitle(phone);
                        confirmAndCancelDialog.setTitle("拨打电话");
                        confirmAndCancelDialog.onCancel();
                        confirmAndCancelDialog.show();
                        confirmAndCancelDialog.getClickSubject().subscribe(confirmAndCancelDialog1 -> {
                            // onClick's tv_call path asks the presenter with true and
                            // tv_call_phone with false. When the flag is true the call goes
                            // through CallUtils with the IM id; when false the system dialer opens
                            // with the number filled in but not dialed.
                            if (statistics) {
                                mCallUtils.callNromal(this, phone, imId, "2");
                            } else {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + phone);
                                intent.setData(data);
                                NewBuildCustDetailActivity.this.startActivity(intent);
                            }
                        });

                    } else {
                        PermissionDialog permissionDialog = new PermissionDialog(NewBuildCustDetailActivity.this, 6);
                        permissionDialog.show();
                    }
                });
    }

    /**
     * 签看二维码页面
     *
     * @param comfirmVisitQRCode 数据
     * @param custId             客户id
     * @param isShowNotice       是否显示提示
     */
    @Override
    public void navigateQRCodeActivity(String comfirmVisitQRCode, String custId, boolean isShowNotice) {
        startActivity(SureCustQRCodeActivity.navigateSureCustQRCodeActivity(this, comfirmVisitQRCode, custId, isShowNotice));
    }

    /**
     * 上传带看单
     *
     * @param custId 客户id
     */
    @Override
    public void navigateUploadLookBookActivity(String custId, String photoUrl, int custStatus, boolean isHideDelte, String cityId) {
        // AnnexActivity receives the negation of isHideDelte, so passing true here hands false to
        // that screen.
        startActivityForResult(AnnexActivity.navigationAnnexActivity(this, custId,cityId,isHideDelte==false), INTENT_ANNEX);
    }

    /**
     * 状态修改成功 传值回去
     *
     * @param custId
     */
    @Override
    public void setIntentResult(String custId) {
        // The status change is announced by a broadcast with action cust_status_change and extra
        // cust_id, not by setResult.
        sendBroadcast(new Intent("cust_status_change").putExtra("cust_id", custId));
    }

    /**
     * 新增跟进跳转
     */
    @Override
    public void navigateCreateNewBuildActivity(String custId) {
        // Request code 0; the result is not read here, and the details reload in onResume when
        // this screen returns.
        startActivityForResult(CreateNewBuildTrackActivity.navigateCreateNewBuildActivity(this, custId), 0);
    }

    @Override
    public void startP2P(String userName) {
        sessionHelper.startP2PSession(this, userName);
    }

    @Override
    public void navigateComfirmVisitCodeActivity(String custId) {
        startActivity(ComfirmVisitCodeActivity.navigateComfirmVisitCodeActivity(this, custId));
    }

    @Override
    public void navigateReportedCustomerActivity(NewBuildCustTrackListModel model) {
        startActivityForResult(ReportedCustomerActivity.navigateToReportedCustomer(this, model, null), 0);
    }

    @Override
    public void navigateIntentionPurchaseHouseActivity(PrepareCustomerBody prepareCustomerBody) {
        startActivityForResult(IntentionPurchaseHouseActivity.navigateToIntentionPurchaseHouse(this, prepareCustomerBody, 0), 0);
    }

    @Override
    public void setStatusImageResource(int resource) {
        mIvStatus.setVisibility(View.VISIBLE);
        mIvStatus.setImageResource(resource);
    }

    @Override
    public void setStatusImageGone() {
        // Only a visible icon is hidden, so repeated calls do nothing.
        if (mIvStatus.getVisibility() == View.VISIBLE) {
            mIvStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public void flushBtnData(List<NewBuildCustDetailBtnModel> data) {

        mNewBuildCustDetailBtnAdapter.flushData(data);
    }

    @Override
    public void setLookbookVisibility(int visibility) {
        // Visibility is written only when it differs, so repeated calls with the same value do
        // nothing.
        if (mTvLookBook.getVisibility() != visibility) {
            mTvLookBook.setVisibility(visibility);
        }
    }

    @Override
    public void setConfirmPhoneVisibility(int visibility) {
        if (mTvConfirmPhone.getVisibility() != visibility) {
            mTvConfirmPhone.setVisibility(visibility);
        }
    }

    @Override
    public void showDealInfo(NewBuildCustTrackListModel model, int visibility) {
        // Stored for the arrival-time picker even when the deal info ends up hidden.
        this.model = model;
        // Returns early only when the block has just switched to GONE. If it was already GONE and
        // GONE is passed again, the texts below are still filled while staying hidden.
        if (mLinearDealInfo.getVisibility() != visibility) {
            mLinearDealInfo.setVisibility(visibility);
            if (visibility == View.GONE) {
                return;
            }
        }
        // A missing house number shows "- -" after the label; only the label is tinted.
        SpannableString houseNo = new SpannableString(TextUtils.isEmpty(model.getHouseNo()) ? "房源编号：- -" : "房源编号：" + model.getHouseNo());
        houseNo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_house_count_des)), 0, "房源编号：".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvHouseNo.setText(houseNo);
        SpannableString houseArea = new SpannableString(TextUtils.isEmpty(model.getHouseArea()) ? "产权面积：- -" : "产权面积：" + model.getHouseArea() + "㎡");
        houseArea.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_house_count_des)), 0, "产权面积：".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvHouseArea.setText(houseArea);
        SpannableString housePrice = new SpannableString(TextUtils.isEmpty(model.getDealAmount()) ? "成交金额：- -" : "成交金额：" + model.getDealAmount() + "" + "万元");
        housePrice.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_house_count_des)), 0, "成交金额：".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(model.getDealAmount())) {
            // The amount itself gets a second color. Example: amount "120.5" after the
            // five-character label is tinted over characters 5 to 10, leaving the 万元 unit
            // uncolored.
            housePrice.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.customer_take_look)), "成交金额：".length(), model.getDealAmount().length() + "成交金额：".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mTvHousePrice.setText(housePrice);

        // The settled-commission label appears only when status is 6 and paid status is 1; every
        // other case uses the expected-commission label.
        String commissionStr = model.getCustStatus() == 6 ? (model.getPaidStatus() == 1 ? "结算佣金：" : "预计收佣：") : "预计收佣：";
        SpannableString dealCommission = new SpannableString(commissionStr + model.getCommission() + "元");
        dealCommission.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_house_count_des)), 0, commissionStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The offsets use the settled label's length, which equals the expected label's five
        // characters, so the value span lines up under either label.
        dealCommission.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.customer_take_look)), "结算佣金：".length(), String.valueOf(model.getCommission()).length() + "结算佣金：".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvDealCommission.setText(dealCommission);
    }

    @Override
    public void showStoreAuthenticationDialog(String tip, String text) {
        // Tips and subscriptions are set only when the dialog is first created; later calls with
        // other text reuse the existing dialog unchanged. It cannot be cancelled: submitting goes
        // to the presenter and closing finishes this screen.
        if (mStoreAuthenticationDialog == null) {
            mStoreAuthenticationDialog = new StoreAuthenticationDialog(this);
            mStoreAuthenticationDialog.setCancelable(false);
            StoreAuthenticationDialog tips = mStoreAuthenticationDialog.setTips(tip, text);
            tips.getOnSubmitClick().subscribe(body -> mPresenter.submitStoreAuthenticationDialog(body));
            mStoreAuthenticationDialog.getOnCloseClick().subscribe(o -> finish());
        }
        if (!mStoreAuthenticationDialog.isShowing()) {
            mStoreAuthenticationDialog.show();
        }
    }

    @Override
    public void showRenewDialog(String tip, String text) {
        // Confirming this dialog always finishes the screen. Message, cancelability and button
        // text are applied again each time it is about to be shown.
        if (mCenterConfirmDialog == null) {
            mCenterConfirmDialog = new CenterConfirmDialog(this);
            mCenterConfirmDialog.getPublishSubject().subscribe(confirmDialog -> finish());
        }
        if (!mCenterConfirmDialog.isShowing()) {
            mCenterConfirmDialog.hideTitle();
            mCenterConfirmDialog.setMessage(tip, text);
            mCenterConfirmDialog.setCanCancelable(false);
            mCenterConfirmDialog.setConfirmText("好的");
            mCenterConfirmDialog.show();
        }
    }

    @Override
    public void dismissStoreDialog() {
        if (mStoreAuthenticationDialog != null) {
            mStoreAuthenticationDialog.dismiss();
        }
        // The screen finishes even when the store dialog was never created.
        finish();
    }

    @OnClick({R.id.iv_chat_uu, R.id.tv_look_book, R.id.tv_confirm_phone, R.id.iv_follow_edit, R.id.tv_add_to_other, R.id.tv_call_phone, R.id.tv_call, R.id.tv_im_chat, R.id.tv_arrived_time})
    void onClick(View view) {
        // Taps are ignored while the loading image is visible, that is, until onCustDetailLoaded
        // has run.
        if (ivLoading.getVisibility() == View.VISIBLE) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_call://拨打电话
                mPresenter.callPhone(true);
                break;
            case R.id.tv_im_chat://发起聊天
                mPresenter.onStartP2PClick();
                break;
            case R.id.iv_chat_uu:
                mPresenter.onChatWithUUClick();
                break;
            case R.id.tv_call_phone://拨打电话
                mPresenter.callPhone(false);
                break;
            case R.id.iv_follow_edit:// 跟踪编辑
                mPresenter.onCreateTrackClick();
                break;
            case R.id.tv_add_to_other:
                mPresenter.onShowReportedCustomerActivityClick();
                break;
            case R.id.tv_look_book://上传带看单
                mPresenter.showUploadSureBookActivity();
                break;
            case R.id.tv_confirm_phone://确认到访
                mPresenter.onConfirmPhoneClick();
                break;
            case R.id.tv_arrived_time:
                // The visit time can be changed only in statuses 1 and 2; other statuses ignore
                // the tap.
                if (model.getCustStatus() != 1 && model.getCustStatus() != 2) {
                    return;
                }
                // The first tap builds and shows the picker, then preselects entries equal to the
                // current visiting times. The start column is set by index and the end column by
                // value. Later taps only show the existing picker again.
                if (timeSelector == null) {
                    initCalendar();
                    for (int i = 0; i < timeSelector.getSourceData1().size(); i++) {
                        if (timeSelector.getSourceData1().get(i).equals(model.getVisitingTimeStart())) {
                            timeSelector.setCurrentItemTime1(i);
                        }
                    }
                    for (int i = 0; i < timeSelector.getSourceData2().size(); i++) {
                        if (timeSelector.getSourceData2().get(i).equals(model.getVisitingTimeEnd())) {
                            timeSelector.setCurrentItemTime2(model.getVisitingTimeEnd());
                        }
                    }
                } else {
                    timeSelector.showAtLocation(mLinearBottom, Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is told of destruction after super, if injection supplied one.
        if (mPresenter != null) {
            mPresenter.onDestory();
        }
    }

    /**
     * Built on the first arrival-time tap by initCalendar and reused afterwards, keeping the last
     * selection.
     */
    private CommonSelectCalendarAndTwoTimePopWindow timeSelector;

    private void initCalendar() {
        timeSelector = new CommonSelectCalendarAndTwoTimePopWindow(this);
        // Both time columns use the same string array resource and start at index 0.
        ArrayList<String> sourceDate = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.time_from00_24_half)));
        timeSelector.initTime(sourceDate, sourceDate, 0, 0);
        timeSelector.ifShowData(true);
        timeSelector.setOnSelectDateListener((selectDateList, selectTime1, selectTime2) -> {
            // The selected date arrives as a millisecond value and is formatted as yyyy-MM-dd for
            // both the label and the update request.
            String time = DateTimeHelper.formatDateTimetoString(new Date(selectDateList), "yyyy-MM-dd");
            String startTime;
            String endTime;
            // Nothing changes unless both times are chosen. The label is then formatted the same
            // way as in onCustDetailLoaded, and the presenter is asked to save the new date and
            // times.
            if (selectTime1 != null && selectTime2 != null) {
                String[] startTimeArray = selectTime1.split(":");
                String[] endTimeArray = selectTime2.split(":");
                try {
                    if (startTimeArray.length > 1 && startTimeArray[1].contains("30")) {
                        startTime = Integer.parseInt(startTimeArray[0]) + "点半";
                    } else {
                        startTime = Integer.parseInt(startTimeArray[0]) + "点";
                    }
                    if (endTimeArray.length > 1 && endTimeArray[1].contains("30")) {
                        endTime = Integer.parseInt(endTimeArray[0]) + "点半";
                    } else {
                        endTime = Integer.parseInt(endTimeArray[0]) + "点";
                    }
                    tvArrivedTime.setText("预计" + time + " " + startTime + "~" + endTime + "到访");
                } catch (NumberFormatException e) {
                    startTime = startTimeArray[0];
                    endTime = endTimeArray[0];
                    tvArrivedTime.setText("预计" + time + " " + startTime + "~" + endTime + "到访");
                }
                mAdapter.notifyDataSetChanged();
                // The customer id must be numeric; parseInt throws for any other id.
                mPresenter.updateCustVisitTime(Integer.parseInt(model.getCustId()), time, selectTime1, selectTime2);
            }
        });
        timeSelector.setRecycleMode(false);
        timeSelector.ifTitleChange(true);
        // Shown right away, anchored to the bottom bar at the bottom of the window.
        timeSelector.showAtLocation(mLinearBottom, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustStausChange(NewBuildCustEvent eventBusModel) {
        mPresenter.onStatusChange(eventBusModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the detail on every resume, including after returning from any screen started
        // here, which keeps the page current without reading activity results.
        mPresenter.getCustDetail();
    }

}
