/*
 * Shows a member's privacy-number minute balance and a paged detail list, acting as the view of
 * AccountBalancePresenter. onViewCreated attaches the injected adapter, sets the presenter's page
 * type to "10" and starts a refresh. Pull-to-refresh and load-more go to the presenter, which
 * reports back through the contract callbacks. showPersonalAccount fills the minute counters and
 * the package title, choosing its texts from a platform system parameter and the account's binding
 * and purchase flags, then wires the notice and renew/open buttons. Several contract callbacks do
 * nothing on this screen.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AccountDetailListModel;
import com.solvidor.datang.model.entity.BindWeChatModel;
import com.solvidor.datang.model.entity.PersonalAccountModel;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.model.entity.SmallMobileAccountModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.UserInfoDataModel;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.member.adapter.PhoneTrumpetAdapter;
import com.solvidor.datang.ui.module.member.presenter.AccountBalanceContract;
import com.solvidor.datang.ui.module.member.presenter.AccountBalancePresenter;
import com.solvidor.datang.ui.widget.CenterTipsDialog;
import com.solvidor.datang.utils.DateTimeHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

public class PhoneTrumpetFragment extends FrameFragment implements AccountBalanceContract.View {
    @BindView(R.id.img_notice)
    ImageView mImgNotice;
    @BindView(R.id.tv_remind_minutes)
    TextView mTvRemindMinutes;
    @BindView(R.id.tv_minutes_used)
    TextView mTvMinutesUsed;
    // 标题
    @BindView(R.id.tv_combo_title)
    TextView mTvComboTitle;
    // 开通、续费
    @BindView(R.id.tv_operation_combo)
    TextView mTvOperationCombo;
    @BindView(R.id.lin_operation_combo)
    LinearLayout mLinOperationCombo;
    @BindView(R.id.layout_content)
    LinearLayout mLayoutContent;
    /**
     * Drives all loading; its results come back through the AccountBalanceContract.View methods
     * below.
     */
    @Inject
    @Presenter
    AccountBalancePresenter accountBalancePresenter;
    @BindView(R.id.recycle_phone_trumpet)
    RecyclerView mRecyclePhoneTrumpet;
    /**
     * The field name differs from its layout id; the binding finds it by
     * R.id.layout_phone_trumpet.
     */
    @BindView(R.id.layout_phone_trumpet)
    SmartRefreshLayout mLayoutCashRefresh;
    /**
     * Switches between the content, empty and no-network states; the callbacks null-check it
     * because unbind sets it to null.
     */
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    @Inject
    PhoneTrumpetAdapter adapter;

    /**
     * Supplies the platform system parameter that showPersonalAccount uses to pick the call mode.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    /**
     * Used only when the combo button is tapped while isOpenSmallMobile is false, to read admin
     * system parameters.
     */
    @Inject
    CommonRepository commonRepository;

    public static PhoneTrumpetFragment newInstance() {
        return new PhoneTrumpetFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework, not the inflater, adds the view to
        // the container.
        return inflater.inflate(R.layout.fragment_phone_trumpet, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclePhoneTrumpet.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclePhoneTrumpet.setAdapter(adapter);
        // The page type is set before the first refresh so the presenter's first load already uses
        // it; what "10" selects is decided inside the presenter.
        accountBalancePresenter.setPageType("10");
        mLayoutCashRefresh.autoRefresh();
        // Both gestures go straight to the presenter, which decides paging and reports results
        // through the contract methods.
        mLayoutCashRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                accountBalancePresenter.loadMoreCustomerList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                accountBalancePresenter.refreshCustomerList();
            }
        });
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Ends both indicators whichever one was running; the null check covers calls that arrive
        // after unbind.
        if (mLayoutCashRefresh != null) {
            mLayoutCashRefresh.finishRefresh();
            mLayoutCashRefresh.finishLoadmore();
        }
    }

    @Override
    public void showPersonalAccount(boolean isLoadMore, PersonalAccountModel personalAccountModel, boolean isConpany) {
        // Returns early when the account has no small-mobile model, leaving the counters, title
        // and click handlers as they were.
        final SmallMobileAccountModel model = personalAccountModel.getSmallMobileAccountModel();
        if (model == null) {
            return;
        }
        // setText with a bare int would look up a string resource, so the counts go through
        // String.valueOf first.
        mTvRemindMinutes.setText(String.valueOf(model.getMinutesRemain()));
        mTvMinutesUsed.setText(String.valueOf(model.getHasUseMinutes()));
        //平台隐号通话模式是否为小号
        boolean isOpenSmallMobile = "2".equals(mNormalOrgUtils.getPlatformSysparamValue("PRIVACY_PHONE_CALL_MODEL"));
        // When isOpenSmallMobile is true, either a bound number or a bought AXB package counts as
        // having the package; otherwise only the AXB purchase does. The texts shown in both
        // branches are the same.
        if (isOpenSmallMobile) {
            if (model.isBindPhoneX() || model.isBuyAXBMeal()) {
                // The end-date title is set only when an end time exists; if it is empty, the
                // title keeps whatever text it had before.
                if (!TextUtils.isEmpty(model.getPrivacyPhonePackageEndTime())) {
                    try {
                        // The end time is reformatted to yyyy-MM-dd and placed into the format
                        // string; if formatting throws, the title is cleared rather than left
                        // stale.
                        mTvComboTitle.setText(String.format("\u0025s\u5230\u671f", DateTimeHelper.formatDateTimetoString(model.getPrivacyPhonePackageEndTime(), "yyyy-MM-dd")));
                    } catch (Exception e) {
                        e.printStackTrace();
                        mTvComboTitle.setText(null);
                    }
                }
                mTvOperationCombo.setText("\u7eed\u8d39 >");
            } else {
                mTvComboTitle.setText("\u672a\u5f00\u901a\u9690\u53f7\u5305\u6708\u5957\u9910");
                mTvOperationCombo.setText("\u5f00\u901a >");
            }
        } else {
            if (model.isBuyAXBMeal()) {
                if (!TextUtils.isEmpty(model.getPrivacyPhonePackageEndTime())) {
                    try {
                        mTvComboTitle.setText(String.format("\u0025s\u5230\u671f", DateTimeHelper.formatDateTimetoString(model.getPrivacyPhonePackageEndTime(), "yyyy-MM-dd")));
                    } catch (Exception e) {
                        e.printStackTrace();
                        mTvComboTitle.setText(null);
                    }
                }
                mTvOperationCombo.setText("\u7eed\u8d39 >");
            } else {
                mTvComboTitle.setText("\u672a\u5f00\u901a\u9690\u53f7\u5305\u6708\u5957\u9910");
                mTvOperationCombo.setText("\u5f00\u901a >");
            }
        }

        // These listeners are replaced on every call, so each new account result captures the
        // latest model.
        mImgNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CenterTipsDialog dialog = new CenterTipsDialog(getContext());
                dialog.show();
                dialog.setDialogTitle("\u6e29\u99a8\u63d0\u793a");
                dialog.setContents(model.getAxnNotice());
                dialog.setPositive("\u6211\u77e5\u9053\u4e86",1);
                dialog.setVisible(false, true);
                // Both choices only dismiss the dialog.
                dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                    @Override
                    public void onSelectedCancel() {
                        dialog.dismiss();

                    }

                    @Override
                    public void onSelectedOk() {
                        dialog.dismiss();
                    }
                });
            }
        });
        mLinOperationCombo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isOpenSmallMobile and model are captured when showPersonalAccount ran and are
                // not read again on tap.
                if (isOpenSmallMobile) {
                    // While isOpenSmallMobile is true, a tap only shows a toast: the bound-number
                    // and AXB cases share one message, and the remaining case gets another.
                    if (model.isBindPhoneX()) {
                        toast("\u8bf7\u8054\u7cfb\u516c\u53f8\u7ba1\u7406\u5458\u5728PC\u7aef\u7ba1\u7406\u4e2d\u5fc3-\u53f7\u7801\u7ba1\u7406\u5904\u7eed\u8d39");
                    } else if (model.isBuyAXBMeal()) {
                        toast("\u8bf7\u8054\u7cfb\u516c\u53f8\u7ba1\u7406\u5458\u5728PC\u7aef\u7ba1\u7406\u4e2d\u5fc3-\u53f7\u7801\u7ba1\u7406\u5904\u7eed\u8d39");
                    } else {
                        toast("\u8bf7\u8054\u7cfb\u516c\u53f8\u7ba1\u7406\u5458\u5728\u7ba1\u7406\u4e2d\u5fc3-\u53f7\u7801\u7ba1\u7406\u5904\u7ed1\u5b9a\u5c0f\u53f7");
                    }
                } else {
                    // Otherwise the purchase page address comes from the admin parameter
                    // BUY_HIDDEN_CALL_PLAN_ADDR and opens in WebActivity. Nothing opens if the key
                    // is missing or its value is empty, and errors are only printed.
                    commonRepository.getAdminSysParams()
                            .compose(getLifecycleProvider().bindToLifecycle())
                            .subscribe(map -> {
                                final SysParamInfoModel sysParamInfoModel = map.get("BUY_HIDDEN_CALL_PLAN_ADDR");
                                if (sysParamInfoModel != null && !TextUtils.isEmpty(sysParamInfoModel.getParamValue())) {
                                    startActivity(WebActivity.navigateToWebActivity(getContext(), sysParamInfoModel.getParamValue()));
                                }
                            }, Throwable::printStackTrace);
                }
            }
        });
    }

    @Override
    public void showConsumptionDetailList(List<AccountDetailListModel> detailListModels) {
        // Hands the presenter's list to the adapter; whether it replaces or appends is up to the
        // adapter and the presenter.
        adapter.flushData(detailListModels);
    }

    /**
     * This and the following contract callbacks have no effect on this screen.
     */
    @Override
    public void showGoodRoomBean(List<RechargeBeanModel> rechargeBeanModels) {

    }

    @Override
    public void showWhetherAuthentication(int pageType, UserInfoDataModel userInfoDataModel) {

    }

    @Override
    public void showBindWeChatSuccess(BindWeChatModel bindWeChatModel) {

    }

    @Override
    public void showDidiBindWeChatSuccess(BindWeChatModel bindWeChatModel) {

    }

    @Override
    public void bindSuccess(int moneyType) {

    }

    @Override
    public void showCompanyView() {

    }

    @Override
    public void showEmptyView() {
        // The null check covers calls made after unbind has cleared the view.
        if (mLayoutStatus != null) {
            mLayoutStatus.showEmpty();
        }
    }

    @Override
    public void showContent() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showContent();
        }
    }

    @Override
    public void showNetError() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showNoNetwork();
            // Tapping the error text calls autoRefresh, which reaches the presenter through the
            // same onRefresh listener as a pull.
            mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(view -> mLayoutCashRefresh.autoRefresh());
        }
    }
}
