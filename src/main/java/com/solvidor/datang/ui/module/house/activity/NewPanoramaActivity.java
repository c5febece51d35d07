/*
 * Shows a three-column grid of panorama albums, or an empty view instead, and leads the user into
 * creating a new album. On every resume it checks which VR device's Wi-Fi is joined. An old device
 * hands off to PanoramaActivity and closes this screen, and a new device is recorded in
 * preferences. Creating starts by picking houses and then opens CreateVRActivity for the first
 * house picked. A RESULT_OK return from creation or from an album's detail makes the presenter
 * reload the list, which comes back through showEmptyView or showPanoramaListView.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.PanoramaModel;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.common.activity.VideoPlayActivity;
import com.solvidor.datang.ui.module.house.adapter.NewPanoramaAlbumAdapter;
import com.solvidor.datang.ui.module.house.presenter.NewPanoramaContract;
import com.solvidor.datang.ui.module.house.presenter.NewPanoramaPrensenter;
import com.solvidor.datang.ui.module.house.widget.WifiDialog;
import com.solvidor.datang.utils.VrDeviceUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Describe:全景页面
 */

public class NewPanoramaActivity extends FrameActivity implements NewPanoramaContract.View {
    public static final String INTENT_PARAMS_SELECT_NEW_VR_DATA = "intent_params_select_new_vr_data";
    /**
     * Request codes for startActivityForResult. Both reload the list on RESULT_OK, and a TAKEPHOTO
     * result of CreateVRActivity.SHOW_OLD_VR_SCENE_DIALOG switches to the old device screen.
     */
    public static final int TAKEPHOTO = 1001;
    public static final int DETAIL = 1002;
    @Inject
    PrefManager mPrefManager;

    @Presenter
    @Inject
    NewPanoramaPrensenter prensenter;

    @BindView(R.id.tv_take_photo)
    TextView mTvTakePhoto;

    @BindView(R.id.ll_empty_view)
    RelativeLayout mLlEmptyView;

    @BindView(R.id.tv_take_photo_content)
    TextView mTvTakePhotoContent;

    @Inject
    NewPanoramaAlbumAdapter adapter;

    @BindView(R.id.rcl_)
    RecyclerView mRcl;

    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;

    @BindView(R.id.tv_go_buy)
    TextView mTvGoBuy;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_panorama);
         // Must come before initView, which sets up mRcl and would fail on a null field.
         ButterKnife.bind(this);
        initView();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from Wi-Fi settings or another screen checks the
        // device again. The old-device branch finishes this activity, so the new-device preference
        // is not written in that case.
        if (VrDeviceUtils.getVrWifi() == VrDeviceUtils.OLD_DEVICE) {
            goOldPanaramaActivity();
        } else if (VrDeviceUtils.getVrWifi() == VrDeviceUtils.NEW_DEVICE) {
            mPrefManager.setVrDevice(VrDeviceUtils.NEW_DEVICE);
        }
    }

    /**
     * Opens PanoramaActivity with fixed arguments, stores the old device as the chosen one, and
     * finishes so that Back does not return here.
     */
    public void goOldPanaramaActivity() {
        startActivity(PanoramaActivity.navigationToPanorama(NewPanoramaActivity.this, false, 0, 100, false));
        mPrefManager.setVrDevice(VrDeviceUtils.OLD_DEVICE);
        finish();
    }

    @OnClick({R.id.fl_watch_video, R.id.tv_take_photo, R.id.tv_take_photo_content, R.id.tv_go_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_watch_video:
                prensenter.onClickTeachingVideo();
                break;
            case R.id.tv_take_photo:
            case R.id.tv_take_photo_content:
                // House selection opens only when linkerWifi returns false. Its result comes back
                // to onActivityResult under SELECT_CONTACT_CUST_OR_HOUSE_REQUEST_CODE.
                if (!VrDeviceUtils.linkerWifi(NewPanoramaActivity.this)) {
                    startActivityForResult(HouseListActivity.navigateToHouseListFromCreateVr(NewPanoramaActivity.this), CreateVRActivity.SELECT_CONTACT_CUST_OR_HOUSE_REQUEST_CODE);
                }
                break;
            case R.id.tv_go_buy: {
                String buyUrl = prensenter.getBuyUrl();
                // A null or empty URL from the presenter makes the tap do nothing.
                if (!TextUtils.isEmpty(buyUrl)) {
                    startActivity(WebActivity.navigateToStudyWebActivity(this, buyUrl));
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Builds a new WifiDialog on each call and passes it the injected preferences.
     */
    public void showConnectVrDialog() {
        WifiDialog dialog = new WifiDialog(this, mPrefManager);
        dialog.show();
    }


    private void initView() {
        // Three albums per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRcl.setLayoutManager(layoutManager);
        mRcl.setAdapter(adapter);
        // Each tapped album's data opens CreateVRActivity under the DETAIL request code, and a
        // RESULT_OK from there reloads the list.
        adapter.getItemClickSubject().subscribe(data->{
            startActivityForResult(CreateVRActivity.navigateToCreateVRActivity(NewPanoramaActivity.this, data), DETAIL);
        });
    }

    @Override
    public void showEmptyView() {
        // The empty view and the content container are always toggled as a pair, so only one of
        // them shows.
        mLlEmptyView.setVisibility(View.VISIBLE);
        mRlContent.setVisibility(View.GONE);
    }

    @Override
    public void showPanoramaListView(List<List<PanoramaModel>> data) {
        mRlContent.setVisibility(View.VISIBLE);
        mLlEmptyView.setVisibility(View.GONE);
        adapter.setData(data);
    }

    @Override
    public void navigationToVideoPlayActivity(String videoPath) {
        startActivity(VideoPlayActivity.navigateToVideoPlayActivity(NewPanoramaActivity.this, videoPath));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs RESULT_OK and a non-null intent. Only the first selected house is used: picking
        // three houses starts CreateVRActivity for houseInfoModels.get(0) alone, and a null or
        // empty list starts nothing.
        if (requestCode == CreateVRActivity.SELECT_CONTACT_CUST_OR_HOUSE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List<HouseInfoModel> houseInfoModels = data.getParcelableArrayListExtra("intent_result_params_house_selected_list");
            if (houseInfoModels != null && houseInfoModels.size() > 0) {
                startActivityForResult(CreateVRActivity.navigateToCreateVRActivity(NewPanoramaActivity.this, houseInfoModels.get(0)), TAKEPHOTO);
            }
        } else if (requestCode == TAKEPHOTO && resultCode == RESULT_OK) {
            prensenter.getLists();
        } else if (requestCode == TAKEPHOTO && resultCode == CreateVRActivity.SHOW_OLD_VR_SCENE_DIALOG) {
            // 选择了旧版VR设备
            goOldPanaramaActivity();
        } else if (requestCode == DETAIL && resultCode == RESULT_OK) {
            prensenter.getLists();
        }
    }
}
