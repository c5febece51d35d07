/*
 * Shows the finished-deal screen for one customer entrust. It takes an EntrustDetailModel from its
 * arguments, picks one customer entry from that model's list, and fills a house card and a
 * commission breakdown from that entry. newInstance must be used so that initData, run from
 * onViewCreated once the layout exists, finds the model under HOUSE_INFO. showHouseInfo and
 * showReceiptInfo both read the shared mHouseInfo field and run only when it is set. The share
 * button reuses the same detail model to pass the entrust's share link, title, text and photo to
 * ShareUtils.
 */
package com.solvidor.datang.ui.module.entrust.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.EntrustCustomerInfoModel;
import com.solvidor.datang.model.entity.EntrustDetailModel;
import com.solvidor.datang.model.entity.EntrustInfoModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.ui.widget.SocialShareDialog;
import com.solvidor.datang.utils.NumberHelper;
import com.solvidor.datang.utils.ShareUtils;

import java.util.List;

import javax.inject.Inject;

public class CustomerEntrustFinishFragment extends FrameFragment {

    @BindView(R.id.image_house_photo)
    ImageView mImageHousePhoto;
    @BindView(R.id.tv_house_title)
    TextView mTvHouseTitle;
    @BindView(R.id.tv_house_info1)
    TextView mTvHouseInfo1;
    @BindView(R.id.tv_house_info2)
    TextView mTvHouseInfo2;
    @BindView(R.id.tv_house_price)
    TextView mTvHousePrice;
    @BindView(R.id.tv_house_unit)
    TextView mTvHouseUnit;
    @BindView(R.id.image_house_status_tag)
    ImageView mImageHouseStatusTag;
    @BindView(R.id.linear_price_info)
    LinearLayout mLinearPriceInfo;
    /**
     * Label above the total amount; showReceiptInfo sets it to the sale or the rent money string
     * depending on caseType.
     */
    @BindView(R.id.tv_reward_setting_info)
    TextView mTvHouseTotalPriceLable;
    @BindView(R.id.tv_total_price)
    TextView mTvHouseTotalPrice;
    @BindView(R.id.tv_commission)
    TextView mTvCommission;
    @BindView(R.id.tv_online_commission)
    TextView mTvOnlineCommission;
    @BindView(R.id.tv_offline_commission)
    TextView mTvOfflineCommission;
    @BindView(R.id.liner_pay_setting_lucky)
    LinearLayout mLinearPaySettingLucky;
    @BindView(R.id.liner_reward_redpackmoney)
    LinearLayout mLinearRewardRedpackmoney;
    /**
     * One row serves both the red-packet amount and the coupon amount, so when both are set the
     * coupon value is the one left showing.
     */
    @BindView(R.id.tv_reward_redpackmoney)
    TextView mTvExclusiveRedPackage;
    @BindView(R.id.liner_pay_subvention)
    LinearLayout mLinearPaySubvention;
    @BindView(R.id.tv_reward_subvention)
    TextView mTvSubvention;
    /**
     * Label in front of mTvExclusiveRedPackage, switched to match whichever amount that row is
     * showing.
     */
    @BindView(R.id.tv_privilege)
    TextView mTvPrivilege;
    /**
     * Filled by CustomerEntrustFinishFragment_MembersInjector, which assigns it directly, so it
     * cannot be private.
     */
    @Inject
    ShareUtils mShareUtils;

    private static final String HOUSE_INFO = "house_info";
    /**
     * The chosen customer entry, read by both display methods; once it is set, selection is
     * skipped when the view is rebuilt on this retained instance.
     */
    private EntrustCustomerInfoModel mHouseInfo;
    private EntrustDetailModel mEntrustDetailInfo;

    /**
     * Retaining the instance keeps mHouseInfo and mEntrustDetailInfo across configuration changes
     * instead of building a new fragment.
     */
    public CustomerEntrustFinishFragment() {
        setRetainInstance(true);
    }

    /**
     * The only path that sets arguments; a fragment made with the bare constructor has none, and
     * initData would then fail on getArguments().
     */
    public static CustomerEntrustFinishFragment newInstance(EntrustDetailModel houseList) {
        CustomerEntrustFinishFragment fragment = new CustomerEntrustFinishFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(HOUSE_INFO, houseList);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customer_entrust_finish, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }


    private void initData() {
        // Re-read on every view creation; a null model leaves the views exactly as inflated.
        mEntrustDetailInfo = getArguments().getParcelable(HOUSE_INFO);
        if (mEntrustDetailInfo != null) {
            // Selection runs at most once per instance. The loop assigns each entry in turn and
            // stops at the first whose seeStatus is "4", removing that entry from the model's
            // list. If none matches, mHouseInfo stays on the last entry and the list is unchanged;
            // an empty list leaves it null. For example, statuses [1, 4, 2] pick the entry at
            // index 1 and leave [1, 2].
            if (mHouseInfo == null && mEntrustDetailInfo.getEntrustCustomerInfoModel() != null) {
                List<EntrustCustomerInfoModel> houseListModel = mEntrustDetailInfo.getEntrustCustomerInfoModel();
                for (int i = 0; i < houseListModel.size(); i++) {
                    mHouseInfo = houseListModel.get(i);
                    if ("4".equals(mHouseInfo.getSeeStatus())) {
                        houseListModel.remove(mHouseInfo);
                        break;
                    }
                }
            }
            if (mHouseInfo != null) {
                showHouseInfo();
                showReceiptInfo();
            }
        }
    }

    private void showHouseInfo() {

        // The tag is always the same bargain icon, made visible whatever the entry data.
        mImageHouseStatusTag.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.icon_entrust_bargain));
        mImageHouseStatusTag.setVisibility(View.VISIBLE);


        // Starting from an empty string means the replace below never sees a null thumbnail URL.
        String url = "";
        if (!TextUtils.isEmpty(mHouseInfo.getThumbUrl())) {
            url = mHouseInfo.getThumbUrl();
        }

        // Turns backslash separators into forward slashes, so img\a.jpg loads as img/a.jpg.
        url = url.replace("\\", "/");

        // The same default picture is shown while loading and when the load fails.
        Glide.with(getActivity()).load(url).apply(new RequestOptions().error(R.drawable.default_house_list_pic).placeholder(R.drawable.default_house_list_pic)).into(mImageHousePhoto);

        String type = "";
        // Only caseType 2 gets the rent tag; every other value, including 1, is tagged as a sale.
        if (2 == mHouseInfo.getCaseType()) {
            type = "[出租]";
        } else {
            type = "[出售]";
        }
        // Each non-empty region, section and building name follows the tag after one space, e.g.
        // "[出售] A B" when the building name is empty.
        StringBuilder title = new StringBuilder(type);
        if (!TextUtils.isEmpty(mHouseInfo.getRegionName())) {
            title.append(" ").append(mHouseInfo.getRegionName());
        }
        if (!TextUtils.isEmpty(mHouseInfo.getSectionName())) {
            title.append(" ").append(mHouseInfo.getSectionName());
        }
        if (!TextUtils.isEmpty(mHouseInfo.getBuildName())) {
            title.append(" ").append(mHouseInfo.getBuildName());
        }
        mTvHouseTitle.setText(title.toString());


        StringBuilder info1 = new StringBuilder();
        if (!TextUtils.isEmpty(mHouseInfo.getHouseUseageCn())) {
            info1.append(mHouseInfo.getHouseUseageCn() + "  ");
        }
        // Room, hall and bath counts are skipped when empty or "0", so counts 3, 0 and 2 give
        // "3室2卫 " after the usage text.
        if (!TextUtils.isEmpty(mHouseInfo.getHouseRoom()) && !"0".equals(mHouseInfo.getHouseRoom())) {
            info1.append(mHouseInfo.getHouseRoom() + "室");
        }
        if (!TextUtils.isEmpty(mHouseInfo.getHouseHall()) && !"0".equals(mHouseInfo.getHouseHall())) {
            info1.append(mHouseInfo.getHouseHall() + "厅");
        }
        if (!TextUtils.isEmpty(mHouseInfo.getHouseWei()) && !"0".equals(mHouseInfo.getHouseWei())) {
            info1.append(mHouseInfo.getHouseWei() + "卫 ");
        }
        mTvHouseInfo1.setText(info1);

        StringBuilder info2 = new StringBuilder();
        if (!TextUtils.isEmpty(mHouseInfo.getHouseArea())) {
            info2.append(mHouseInfo.getHouseArea() + "㎡  ");
        }
        // Floor and total floors are checked separately, so a missing total leaves a trailing
        // slash, e.g. "楼层5/".
        if (!TextUtils.isEmpty(mHouseInfo.getHouseFloor())) {
            info2.append("楼层" + mHouseInfo.getHouseFloor() + "/");
        }
        if (!TextUtils.isEmpty(mHouseInfo.getHouseFloors())) {
            info2.append(mHouseInfo.getHouseFloors() + "层");
        }
        mTvHouseInfo2.setText(info2);
        // Price and unit are set exactly as given, with no formatting.
        mTvHousePrice.setText(mHouseInfo.getHouseTotalPrice());
        mTvHouseUnit.setText(mHouseInfo.getPriceUnitCn());

    }


    /**
     * 交易信息
     */
    private void showReceiptInfo() {
        mLinearPriceInfo.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(mHouseInfo.getBrokerMoney())) {
            mTvCommission.setText(NumberHelper.formatNumber(mHouseInfo.getBrokerMoney(), "##0"));
        }
        // Unlike the title, here only caseType 1 selects the sale label; any other value shows the
        // rent label.
        if (1 == mHouseInfo.getCaseType()) {
            // 出售
            mTvHouseTotalPriceLable.setText(getString(R.string.text_sale_money));
        } else {
            mTvHouseTotalPriceLable.setText(getString(R.string.text_rent_money));
        }
        if (!TextUtils.isEmpty(mHouseInfo.getHouseMoney())) {
            mTvHouseTotalPrice.setText(NumberHelper.formatNumber(mHouseInfo.getHouseMoney(), "##0"));
        }
        // The rewards block shows when any one of red packet, broker subsidy or share amount is
        // non-empty and not "0".
        if ((!TextUtils.isEmpty(mHouseInfo.getRedMoney()) && !"0".equals(mHouseInfo.getRedMoney())) || (!TextUtils.isEmpty(mHouseInfo.getBrokerBuTieMoney()) && !"0".equals(mHouseInfo.getBrokerBuTieMoney())) || (!TextUtils.isEmpty(mHouseInfo.getShareMoney()) && !"0".equals(mHouseInfo.getShareMoney()))) {
            mLinearPaySettingLucky.setVisibility(View.VISIBLE);
        } else {
            mLinearPaySettingLucky.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mHouseInfo.getRedMoney()) && !"0".equals(mHouseInfo.getRedMoney())) {
            mLinearRewardRedpackmoney.setVisibility(View.VISIBLE);
            mTvPrivilege.setText("专属红包：");
            mTvExclusiveRedPackage.setText(mHouseInfo.getRedMoney());
        } else {
            mLinearRewardRedpackmoney.setVisibility(View.GONE);
        }

        // Runs after the red-packet check and writes to the same row, so a non-zero share amount
        // replaces the red-packet label and value. The else-if hides the row only when the red
        // packet is also absent, which keeps a red-packet row set above.
        if (!TextUtils.isEmpty(mHouseInfo.getShareMoney()) && !"0".equals(mHouseInfo.getShareMoney())) {
            mLinearRewardRedpackmoney.setVisibility(View.VISIBLE);
            mTvPrivilege.setText("优惠券抵扣：");
            mTvExclusiveRedPackage.setText(mHouseInfo.getShareMoney());
        } else if (TextUtils.isEmpty(mHouseInfo.getRedMoney()) || "0".equals(mHouseInfo.getRedMoney())) {
            mLinearRewardRedpackmoney.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mHouseInfo.getBrokerBuTieMoney()) && !"0".equals(mHouseInfo.getBrokerBuTieMoney())) {
            mLinearPaySubvention.setVisibility(View.VISIBLE);
            mTvSubvention.setText(mHouseInfo.getBrokerBuTieMoney());
        } else {
            mLinearPaySubvention.setVisibility(View.GONE);
        }


        // The offline amount is worked out only when an online amount exists; otherwise both
        // commission fields keep their layout text.
        if (!TextUtils.isEmpty(mHouseInfo.getOnlinePayMoney())) {
            mTvOnlineCommission.setText(NumberHelper.formatNumber(mHouseInfo.getOnlinePayMoney(), "##0"));
            // Sum of the subsidy, red-packet and share amounts. Each non-empty value must parse as
            // a double, or Double.valueOf throws NumberFormatException.
            double received = 0;
            if (!TextUtils.isEmpty(mHouseInfo.getBrokerBuTieMoney())) {
                received = received + Double.valueOf(mHouseInfo.getBrokerBuTieMoney());
            }
            if (!TextUtils.isEmpty(mHouseInfo.getRedMoney())) {
                received = received + Double.valueOf(mHouseInfo.getRedMoney());
            }
            if (!TextUtils.isEmpty(mHouseInfo.getShareMoney())) {
                received = received + Double.valueOf(mHouseInfo.getShareMoney());
            }
            double brokerMoney = TextUtils.isEmpty(mHouseInfo.getBrokerMoney()) ? 0d : Double.valueOf(mHouseInfo.getBrokerMoney());
            // Offline part = broker money − online − received, truncated toward zero by the int
            // cast. For example, 5000 − 3000 − (100 + 200 + 0) gives 1700. Anything at or below 0
            // shows "0".
            int unline = (int) (brokerMoney - Double.valueOf(mHouseInfo.getOnlinePayMoney()) - received);
            if (unline > 0) {
                mTvOfflineCommission.setText(String.valueOf(unline));
            } else {
                mTvOfflineCommission.setText("0");
            }
        }
    }


    /**
     * Wired to the share view by CustomerEntrustFinishFragment_ViewBinding; the list of platforms
     * comes from SocialShareMediaEnum.getShareNoBroker().
     */
    @OnClick(R.id.tv_share)
    public void onViewClicked() {
        SocialShareDialog socialShareDialog = new SocialShareDialog(getActivity());
        socialShareDialog.setPlatform(SocialShareMediaEnum.getShareNoBroker()).setOnPlatformSelectedListener(socialShareMediaEnum -> {
            // Uses the model stored by initData. Without entrust info nothing is shared, but the
            // dialog still closes.
            EntrustInfoModel entrustInfoModel = mEntrustDetailInfo.getEntrustInfo();
            if (entrustInfoModel != null) {
                mShareUtils.shareWeb(getActivity(), socialShareMediaEnum, entrustInfoModel.getShareUrl(), entrustInfoModel.getShareTitle(), entrustInfoModel.getShareDescribe(), entrustInfoModel.getSharePhoto());
            }
            socialShareDialog.dismiss();
        }).show();
    }
}
