/*
 * Screen for entrust notification settings. Two check boxes turn rent and sale requirement notices
 * on or off, and the rent and sale seek bars sit in panels shown only while their notice is on.
 * EntrustSettingPresenter pushes stored settings in through setSettingInfo, which sizes each bar
 * from its minimum and maximum, then calls judgeCanMove so the presenter can lock the bars via
 * forbidMove. Changes flow back to the presenter: check boxes on each user toggle, bars only when
 * a drag ends, and region choices after ChooseRegionSectionActivity returns.
 */
package com.solvidor.datang.ui.module.entrust.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.EntrustSetting;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.entrust.presenter.EntrustSettingContract;
import com.solvidor.datang.ui.module.entrust.presenter.EntrustSettingPresenter;
import com.solvidor.datang.ui.module.entrust.widget.CustomerSeekBar;
import com.solvidor.datang.ui.module.house.activity.ChooseRegionSectionActivity;
import com.solvidor.datang.ui.module.member.activity.MyNeighborhoodActivity;
import com.solvidor.datang.ui.module.member.activity.VipOpenActivity;
import com.solvidor.datang.utils.NumberHelper;
import com.solvidor.datang.utils.ViewGrouTouchLinearLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.inject.Inject;

public class EntrustSettingActivity extends FrameActivity implements EntrustSettingContract.View, CompoundButton.OnCheckedChangeListener {

    @Presenter
    @Inject
    EntrustSettingPresenter entrustSettingPresenter;
    @BindView(R.id.switch_lease)
    CheckBox mSwitchLease;
    @BindView(R.id.tv_rent_low)
    TextView mTvRentLow;
    @BindView(R.id.tv_rent_high)
    TextView mTvRentHigh;
    @BindView(R.id.seekbar_lease)
    CustomerSeekBar mSeekbarLease;
    @BindView(R.id.tv_sale_low)
    TextView mTvSaleLow;
    @BindView(R.id.tv_sale_high)
    TextView mTvSaleHigh;
    @BindView(R.id.seekbar_sale)
    CustomerSeekBar mSeekbarSale;
    @BindView(R.id.switch_sale)
    CheckBox mSwitchSale;
    @BindView(R.id.tv_region_name)
    TextView mTvRegionName;
    @BindView(R.id.tv_section_name)
    TextView mTvSectionName;
    @BindView(R.id.tv_free_count)
    TextView mTvFreeCount;
    @BindView(R.id.linear_free_order)
    LinearLayout mLinearFreeOrder;
    @BindView(R.id.tv_rent_des)
    TextView mTvRentDes;
    @BindView(R.id.tv_attention_build)
    TextView mTvAttentionBuild;
    @BindView(R.id.rela_region)
    RelativeLayout mRelaRegion;
    @BindView(R.id.linear_setting_lease)
    LinearLayout mLinearSettingLease;
    @BindView(R.id.linear_setting_sale)
    LinearLayout mLinearSettingSale;
    @BindView(R.id.linear_sale)
    ViewGrouTouchLinearLayout mLinearSale;
    @BindView(R.id.linear_lease)
    ViewGrouTouchLinearLayout mLinearLease;
    /**
     * Current rent value, equal to rentLow plus the lease bar's progress and sent as text when a
     * drag ends.
     */
    private int rentRatio;
    /**
     * Current sale brokerage as a percentage, for example 1.5 for a ratio of 0.015. It is divided
     * by 100 before sending.
     */
    private double saleRatio;
    /**
     * Allows up to three decimals, matching the sale bar's one-thousandth steps. The pattern has
     * no required integer digit, so 0.015 formats as .015.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.###");
    /**
     * Lower bounds set by setSettingInfo. The bars count from zero, so the listeners add these
     * back to turn progress into a value.
     */
    private int rentLow;
    private double saleLow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrust_setting);
        mSwitchLease.setOnCheckedChangeListener(this);
        mSwitchSale.setOnCheckedChangeListener(this);

        mSeekbarLease.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 maps to rentLow: with rentLow 3 and progress 12, the value and the
                // thumb text become 15天.
                rentRatio = rentLow + progress;
                mSeekbarLease.setText(rentRatio + "天");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sent only on release, so a long drag produces a single presenter call.
                entrustSettingPresenter.modifyRentRequirement(rentRatio + "");
            }
        });

        mSeekbarSale.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // One progress step is one thousandth of ratio: with saleLow 0.005 and progress
                // 10, (10 + 5) / 10 gives 1.5 and the label reads 1.5%.
                saleRatio = (progress + saleLow * 1000) / 10d;
                mSeekbarSale.setText(String.format("%1$.1f%%", saleRatio));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Converts the percentage back to a ratio, so 1.5 becomes 0.015 before formatting.
                entrustSettingPresenter.modifyBuyRequirement(decimalFormat.format(saleRatio / 100d));
            }
        });
    }

    @Override
    public void setSettingInfo(EntrustSetting entrustSetting, ArchiveModel archiveModel) {
        // Removing the listeners first keeps these programmatic setChecked calls from reaching
        // onCheckedChanged and sending the loaded values back through the presenter.
        mSwitchLease.setOnCheckedChangeListener(null);
        mSwitchSale.setOnCheckedChangeListener(null);
        mSwitchLease.setChecked("1".equals(entrustSetting.getRentRequirementNotify()));
        mSwitchSale.setChecked("1".equals(entrustSetting.getBuyRequirementNotify()));
        mSwitchLease.setOnCheckedChangeListener(this);
        mSwitchSale.setOnCheckedChangeListener(this);
        mLinearSettingLease.setVisibility("1".equals(entrustSetting.getRentRequirementNotify()) ? View.VISIBLE : View.GONE);
        mLinearSettingSale.setVisibility("1".equals(entrustSetting.getBuyRequirementNotify()) ? View.VISIBLE : View.GONE);

        String rentBrokerageSet = entrustSetting.getRentBrokerageSet();
        // The stored rent value must parse as a number, because it has no empty-string fallback
        // like the bounds below.
        double rent = Double.valueOf(rentBrokerageSet);
        // Empty bounds fall back to 0 and 30. Otherwise both must be integer strings, since
        // Integer.valueOf rejects decimals.
        rentLow = Integer.valueOf(TextUtils.isEmpty(entrustSetting.getLeaseBrokerageMin()) ? "0" : entrustSetting.getLeaseBrokerageMin());
        int rentHigh = Integer.valueOf(TextUtils.isEmpty(entrustSetting.getLeaseBrokerageMax()) ? "30" : entrustSetting.getLeaseBrokerageMax());

        mTvRentLow.setText(String.format("%d天", rentLow));
        mTvRentHigh.setText(String.format("%d天", rentHigh));
        // The bar's range and position are offsets from rentLow: low 0, high 30 and a stored 15
        // give max 30 and progress 15.
        mSeekbarLease.setMax(rentHigh - rentLow);
        mSeekbarLease.setProgress((int) rent - rentLow);


        String saleBrokerageRatioSet = entrustSetting.getSaleBrokerageRatioSet();
        Double sale = Double.valueOf(saleBrokerageRatioSet);

        // Empty ratio bounds default to 0.005 and 0.025, and the labels below multiply them by 100
        // for display.
        saleLow = Double.valueOf(TextUtils.isEmpty(entrustSetting.getSaleBrokerageRatioMin()) ? "0.005" : entrustSetting.getSaleBrokerageRatioMin());
        double saleHigh = Double.valueOf(TextUtils.isEmpty(entrustSetting.getSaleBrokerageRatioMax()) ? "0.025" : entrustSetting.getSaleBrokerageRatioMax());

        mTvSaleLow.setText(String.format("%s%%", NumberHelper.formatNumber(saleLow * 100, "##0.#")));
        mTvSaleHigh.setText(String.format("%s%%", NumberHelper.formatNumber(saleHigh * 100, "##0.#")));
        // Bar units are thousandths above saleLow, truncated to int: a stored 0.015 with saleLow
        // 0.005 gives 15 − 5 = 10. This local hides the saleRatio field, which only the bar
        // listener updates.
        int saleRatio = (int) (sale * 1000 - (saleLow * 1000));

        mSeekbarSale.setMax((int) (saleHigh * 1000 - (saleLow * 1000)));
        mSeekbarSale.setProgress(saleRatio);
        mTvFreeCount.setText(entrustSetting.getFeeRobEntrustNum());

        // The description is only made visible here. An empty value leaves whatever visibility the
        // layout or an earlier call set.
        if (!TextUtils.isEmpty(entrustSetting.getAliRentHouseDesc())) {
            mTvRentDes.setText(entrustSetting.getAliRentHouseDesc());
            mTvRentDes.setVisibility(View.VISIBLE);
        }
        // Called after the bars are filled, so a lock from forbidMove applies to the loaded
        // values.
        entrustSettingPresenter.judgeCanMove();
    }

    @Override
    public void setRegionSection(String region, String section) {
        mTvRegionName.setText(region);
        mTvSectionName.setText(section);
        mTvSectionName.setTextColor(getResources().getColor(R.color.black_191f25));
    }

    @Override
    public void jumpToChooseRegionSection(ArrayList<Integer> sectionIds, ArrayList<Integer> regionIds) {
        Intent intent = ChooseRegionSectionActivity.navigateToChooseRegionSectionActivity(this, sectionIds, regionIds, false);
        startActivityForResult(intent, 666);
    }

    @Override
    public void setRentRequirementNotify(boolean checked) {
        mLinearSettingLease.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBuyRequirementNotify(boolean checked) {
        mLinearSettingSale.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void navigateToVip(ArchiveModel archiveModel) {
        startActivity(VipOpenActivity.navigateToVipOpen(this, 1));
    }

    @Override
    public void navigateToUserGuide(String userGuideUrl) {
        startActivity(WebActivity.navigateToWebActivity(this, userGuideUrl));
    }

    @Override
    public void forbidMove() {
        // Each container gets interception turned on and a touch listener that shows the same
        // toast and returns true, consuming each touch it receives.
        mLinearSale.setIntercrptTouch(true);
        mLinearLease.setIntercrptTouch(true);
        mLinearSale.setOnTouchListener((v, event) -> {
            toast("请联系管理员在交易管理-合同管理中设置佣金标准");
            return true;
        });
        mLinearLease.setOnTouchListener((v, event) -> {
            toast("请联系管理员在交易管理-合同管理中设置佣金标准");
            return true;
        });
    }

    @Override
    public void setRegionSection(String section) {
        mTvSectionName.setText(section);
        mTvSectionName.setTextColor(getResources().getColor(R.color.black_191f25));
    }

    @Override
    public void showBuildListNames(String buildListNames) {
        mTvAttentionBuild.setText(buildListNames);
        mTvAttentionBuild.setTextColor(getResources().getColor(R.color.black_191f25));
    }

    @OnClick({R.id.rela_region, R.id.rel_business_district, R.id.linear_free_order, R.id.rel_attention_build, R.id.rel_instructions})
    public void onViewClicked(View view) {
        // The region and business-district rows start the same presenter flow, while the
        // attention-building row opens MyNeighborhoodActivity without going through the presenter.
        switch (view.getId()) {
            case R.id.rela_region:
                entrustSettingPresenter.chooseRegionSection();
                break;
            case R.id.rel_business_district:
                entrustSettingPresenter.chooseRegionSection();
                break;
            case R.id.linear_free_order:
                entrustSettingPresenter.navigateToVip();
                break;
            case R.id.rel_attention_build:
                startActivity(new Intent(this, MyNeighborhoodActivity.class));
                break;
            case R.id.rel_instructions:
                entrustSettingPresenter.navigateToUserGuide();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 666, the code used by jumpToChooseRegionSection, is
        // handled. Both id lists arrive as string extras and are passed on unparsed.
        if (requestCode == 666 && resultCode == RESULT_OK) {
            String regionIds = data.getStringExtra("intent_params_regionids");
            String sectionIds = data.getStringExtra("intent_params_sectionids");
            entrustSettingPresenter.setRegionSectionNames(regionIds, sectionIds);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reached only for toggles made while the listener is attached, since setSettingInfo
        // removes it while it sets the boxes.
        switch (buttonView.getId()) {
            case R.id.switch_lease:
                entrustSettingPresenter.modifyRentRequirementNotify(isChecked);
                break;
            case R.id.switch_sale:
                entrustSettingPresenter.modifySaleRequirementNotify(isChecked);
                break;
            default:
                break;
        }
    }
}
