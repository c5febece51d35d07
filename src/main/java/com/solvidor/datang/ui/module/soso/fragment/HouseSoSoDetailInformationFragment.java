/*
 * Shows the information section of a house detail screen. The fragment inflates its layout and
 * takes the loaded detail through onHouseDetailLoaded, passing it straight to the injected
 * presenter. showHouseInfo is the view side of the contract: it writes a HouseInfoModel into the
 * bound text views, turning floor numbers, building year and publish time into display text. The
 * presenter field is set by the members injector and the view fields by the view binding class, so
 * both must be in place before either callback runs.
 */
package com.solvidor.datang.ui.module.soso.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.ui.module.common.widget.LxMoreTextView;
import com.solvidor.datang.ui.module.house.activity.OnHouseDetailLoadedListener;
import com.solvidor.datang.ui.module.soso.presenter.HouseSoSoDetailInformationContract;
import com.solvidor.datang.ui.module.soso.presenter.HouseSoSoDetailInformationPresenter;
import com.solvidor.datang.utils.DateTimeHelper;

import java.text.ParseException;

import javax.inject.Inject;

public class HouseSoSoDetailInformationFragment extends FrameFragment implements HouseSoSoDetailInformationContract.View, OnHouseDetailLoadedListener {


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.layout_house_soso_detail_information, container, false);
    }

    @Override
    public void onHouseDetailLoaded(HouseDetailModel houseDetailModel) {
        // No work is done here, and the model goes to the presenter unchanged, so a call before
        // injection would hit a null presenter.
        houseDetailInformationPresenter.onHouseLoaded(houseDetailModel);
    }

    /**
     * Package-private rather than private so the members injector can assign it directly.
     */
    @Presenter
    @Inject
    HouseSoSoDetailInformationPresenter houseDetailInformationPresenter;

    /**
     * Each of these ids is looked up in the inflated layout by the view binding class and must
     * exist there.
     */
    @BindView(R.id.tv_house_orientation)
    TextView mTvHouseOrientation;
    @BindView(R.id.tv_house_fitment)
    TextView mTvHouseFitment;
    @BindView(R.id.tv_house_floors)
    TextView mTvHouseFloors;
    @BindView(R.id.tv_house_permission_type)
    TextView mTvHousePermissionType;
    @BindView(R.id.tv_house_type)
    TextView mTvHouseType;
    @BindView(R.id.tv_building_years)
    TextView mTvBuildingYears;
    @BindView(R.id.tv_house_introduce)
    LxMoreTextView mTvHouseIntroduce;
    @BindView(R.id.tv_release_time)
    TextView mTvReleaseTime;
    @BindView(R.id.tv_label_release_time)
    TextView mTvLabelReleaseTime;


    @Override
    public void showHouseInfo(HouseInfoModel houseInfoModel) {
        mTvHouseOrientation.setText(houseInfoModel.getHouseOrientation());
        mTvHouseFitment.setText(houseInfoModel.getHouseFitment());
        StringBuilder houseIntro = new StringBuilder();
        // Floor text by case: current 5 of 18 total gives "5/18层". Current ≤ 0 with 18 total gives
        // "共18层" unless the current value is one of the band codes. Current 5 with no total gives
        // "在5层", and when neither is positive the text is two spaces.
        if (houseInfoModel.getCurrentFloor() > 0 && houseInfoModel.getTotalFloors() > 0) {
            houseIntro.append(houseInfoModel.getCurrentFloor()).append("/").append(houseInfoModel.getTotalFloors()).append("层");
        } else if (houseInfoModel.getTotalFloors() > 0 && houseInfoModel.getCurrentFloor() <= 0) {
            // -100, -101 and -102 mark a high, middle or low floor band instead of an exact floor
            if (-100 == houseInfoModel.getCurrentFloor()) {
                houseIntro.append("高层").append("/").append(houseInfoModel.getTotalFloors()).append("层");
            } else if (-101 == houseInfoModel.getCurrentFloor()) {
                houseIntro.append("中层").append("/").append(houseInfoModel.getTotalFloors()).append("层");
            } else if (-102 == houseInfoModel.getCurrentFloor()) {
                houseIntro.append("低层").append("/").append(houseInfoModel.getTotalFloors()).append("层");
            } else {
                houseIntro.append("共").append(houseInfoModel.getTotalFloors()).append("层");
            }
        } else if (houseInfoModel.getTotalFloors() <= 0 && houseInfoModel.getCurrentFloor() > 0) {
            houseIntro.append("在").append(houseInfoModel.getCurrentFloor()).append("层");
        } else {
            houseIntro.append("  ");
        }
        mTvHouseFloors.setText(houseIntro);
        mTvHousePermissionType.setText(houseInfoModel.getHousePropertyRight());
        mTvHouseType.setText(houseInfoModel.getHouseUsage());
        // Skipped when empty, so the view keeps whatever text it already had; a year of 1998 is
        // shown as "1998年".
        if (!TextUtils.isEmpty(houseInfoModel.getBuildingYear())) {
            mTvBuildingYears.setText(houseInfoModel.getBuildingYear() + "年");
        }
        try {
            // The publish time must match yyyy-MM-dd HH:mm:ss, and the parsed date is turned into
            // text relative to the current system time.
            if (!TextUtils.isEmpty(houseInfoModel.getPubTime())) {
                mTvReleaseTime.setText(DateTimeHelper.getInfoSosoTimeRelativeSystime(DateTimeHelper.parseToDate(houseInfoModel.getPubTime(), "yyyy-MM-dd HH:mm:ss")));
            }
        } catch (ParseException e) {
            // A malformed time is only logged: the release time view stays as it was and the rest
            // of the method still runs.
            e.printStackTrace();
        }
        // Passed through with no emptiness check, unlike the building year and publish time.
        mTvHouseIntroduce.setText(houseInfoModel.getHouseCharact());
        // Any status flag other than 2 relabels the time row as a viewing time; with 2 the label
        // keeps its existing text.
        if (houseInfoModel.getSosoStatusFlag() != 2) {
            mTvLabelReleaseTime.setText("查看时间:");
        }
    }
}
