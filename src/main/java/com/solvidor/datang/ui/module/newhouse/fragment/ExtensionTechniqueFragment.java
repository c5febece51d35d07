/*
 * Shows a building's selling-point text and opens the full selling-point list. onHouseDetailLoaded
 * records the building id and fills the single TextView. A later click on the "more" row uses that
 * id to start BuildSellingPointListActivity, so a click before any detail load sends the default
 * id 0.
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

public class ExtensionTechniqueFragment extends FrameFragment implements CommissionRuleContract.View, OnNewHouseDetailLoadedListener {

    @BindView(R.id.tv_build_selling_point)
    TextView mTvSellingPoint;
    @Presenter
    @Inject
    CommissionRulePresenter mPresenter;
    /**
     * This is 0 until the first onHouseDetailLoaded call.
     */
    private int buildId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_extension_technique, container, false);
    }


    @OnClick(R.id.real_more)
    void showActivity(){
        // The building id is converted to a String here before being handed to the navigation
        // helper.
        startActivity(BuildSellingPointListActivity.navigateBuildSellingPointListActivity(getActivity(), String.valueOf(buildId), 1));
    }

    @Override
    public void onHouseDetailLoaded(NewBuildDetailModel model) {
        buildId = model.getBuildId();
        // A null extension technique leaves the previous text in place. A non-null one with empty
        // content shows "暂无内容".
        if (model.getExtensionTechnique() != null){
            mTvSellingPoint.setText(TextUtils.isEmpty(model.getExtensionTechnique().getContent()) ? "暂无内容" : model.getExtensionTechnique().getContent());
        }
    }
}
