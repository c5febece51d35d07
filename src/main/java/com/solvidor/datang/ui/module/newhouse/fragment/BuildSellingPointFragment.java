/*
 * Shows a building's selling-point text in the new-house detail screen, and opens the full
 * selling-point list on the more click. onHouseDetailLoaded stores the building id before any null
 * check, so the click has a real id even when the detail has no selling point. In that case the
 * text view keeps its layout default. When the content is empty it shows 暂无内容.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.newhouse.activity.BuildSellingPointListActivity;
import com.solvidor.datang.ui.module.newhouse.activity.OnNewHouseDetailLoadedListener;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildDetailModel;
import com.solvidor.datang.ui.module.newhouse.presenter.CommissionRuleContract;
import com.solvidor.datang.ui.module.newhouse.presenter.CommissionRulePresenter;

import javax.inject.Inject;

public class BuildSellingPointFragment extends FrameFragment implements CommissionRuleContract.View,OnNewHouseDetailLoadedListener{

    @Inject
    @Presenter
    CommissionRulePresenter mPresenter;

    @BindView(R.id.tv_build_selling_point)
    TextView mTvSellingPoint;
    private int buildId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_build_selling_point, container, false);
    }

    @OnClick(R.id.real_more)
    void showActivity(){
        // The id goes as a String, so before any detail load it is "0"; the trailing 0 is passed
        // on unchanged.
        startActivity(BuildSellingPointListActivity.navigateBuildSellingPointListActivity(getActivity(),
                String.valueOf(buildId),0));
    }

    @Override
    public void onHouseDetailLoaded(NewBuildDetailModel newBuildDetailModel) {
        buildId = newBuildDetailModel.getBuildId();
        // Without a selling point, an earlier text is left on screen, not cleared.
        if (newBuildDetailModel.getBuildSellingPoint() != null){
            mTvSellingPoint.setText(TextUtils.isEmpty(newBuildDetailModel.getBuildSellingPoint().getContent()) ? "暂无内容" :
                    newBuildDetailModel.getBuildSellingPoint().getContent());
        }
    }

}
