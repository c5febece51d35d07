package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.model.event.VideoProgressChangeEvent;
import com.solvidor.datang.ui.module.common.activity.VideoPreviewActivity;
import com.solvidor.datang.ui.module.common.activity.VideoRecorderWithAlbumActivity;
import com.solvidor.datang.ui.module.common.activity.WriteTrackActivity;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.common.widget.InputDialog;
import com.solvidor.datang.ui.module.customer.activity.CustomerListActivity;
import com.solvidor.datang.ui.module.house.adapter.HouseVideoAdapter;
import com.solvidor.datang.ui.module.house.presenter.TakeLookVideoContract;
import com.solvidor.datang.ui.module.house.presenter.TakeLookVideoPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 带看视频：本机拍摄的带看视频，选中后写客源带看跟进（或交回客源详情）。
 */
public class TakeLookVideoActivity extends FrameActivity implements TakeLookVideoContract.View {

    public static final String INTENT_PARAMS_IS_FROM_CUSTOMER_DETAIL = "intent_params_is_from_customer_detail";
    public static final String INTENT_PARAMS_CUSTOMER_DETAIL = "intent_params_customer_detail";
    /** 返回给客源带看页、跟进页的结果键 */
    public static final String INTENT_PARAMS_SELECT_VIDEO_RESULT = "intent_params_select_video_result";
    public static final String INTENT_PARAMS_SELECT_TYPE_RESULT = "intent_params_select_type_result";

    private static final int REQUEST_CODE_CUSTOMER = 101;

    @BindView(R.id.recycler_house_video)
    RecyclerView houseVideoList;
    @BindView(R.id.btn_record_video)
    Button btnRecord;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    @Inject
    HouseVideoAdapter mAdapter;
    @Inject
    @Presenter
    TakeLookVideoPresenter mPresenter;

    /**
     * @param isFromCustomerDetail 从客源详情/跟进进入时为 true，选中的视频带着客源交回
     */
    public static Intent navigationToTakeLookVideo(Context context, boolean isFromCustomerDetail, CustomerInfoModel customerInfoModel) {
        Intent intent = new Intent(context, TakeLookVideoActivity.class);
        intent.putExtra(INTENT_PARAMS_IS_FROM_CUSTOMER_DETAIL, isFromCustomerDetail);
        intent.putExtra(INTENT_PARAMS_CUSTOMER_DETAIL, customerInfoModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_look_video);
        houseVideoList.setLayoutManager(new GridLayoutManager(this, 2));
        houseVideoList.setAdapter(mAdapter);
        mAdapter.setSelectModel(true);
        mAdapter.getEditNameSubject().subscribe(videoModel -> {
            InputDialog inputDialog = new InputDialog(this);
            inputDialog.setTitle("修改视频名称").setContent(videoModel.getHouseName());
            inputDialog.getClickSubject().subscribe(name -> {
                mPresenter.updateVideoModelName(videoModel, name);
                inputDialog.dismiss();
            });
            inputDialog.show();
        });
        mAdapter.getCancleUploadSubject().subscribe(key -> mPresenter.cancelUploadVideo(key));
        mAdapter.getReUploadSubject().subscribe(key -> mPresenter.uploadVideo(key));
        mAdapter.getPreviewSubject().subscribe(videoModel ->
                startActivity(VideoPreviewActivity.navigationToVideoPreview(this, videoModel, mPresenter.getPreviewType(videoModel))));
        mAdapter.getVideoSaveSubject().subscribe(videoModel -> mPresenter.update(videoModel));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_delete, menu);
        mPresenter.onMenuCreate(menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            mPresenter.performDelete();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 没有选中视频时去拍摄，选中了就提交
     */
    @OnClick(R.id.btn_record_video)
    public void record() {
        if (getSelectVideos().isEmpty()) {
            mPresenter.handleBtn();
        } else {
            mPresenter.performCommit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoProgressChanged(VideoProgressChangeEvent event) {
        mAdapter.onProgressChanged(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CUSTOMER && resultCode == RESULT_OK && data != null) {
            CustomerInfoModel customerInfoModel = data.getParcelableExtra("intent_params_customer_info");
            List<LookVideoModel> selectVideos = getSelectVideos();
            if (customerInfoModel != null && !selectVideos.isEmpty()) {
                startActivity(WriteTrackActivity.navigateToCustTrackFromVideo(this, customerInfoModel,
                        TrackTypeEnum.HELP_SEE_TRACK, selectVideos.get(0)));
                finish();
            }
        }
    }

    @Override
    public void navigateToVideoRecorder(boolean isRecorder, CustomerInfoModel customerInfoModel) {
        if (customerInfoModel != null) {
            startActivity(VideoRecorderWithAlbumActivity.navigationToRecorderActivityFromCustomerDetail(this, true, customerInfoModel));
        } else {
            startActivity(VideoRecorderWithAlbumActivity.navigationToRecorderActivity(this, isRecorder));
        }
    }

    @Override
    public void navigateToCustomerList() {
        startActivityForResult(CustomerListActivity.navigateToCustomerListShowMine(this, true), REQUEST_CODE_CUSTOMER);
    }

    @Override
    public void showConfirmAndCancelDialog() {
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this);
        dialog.setTitle("删除视频")
                .setSubTitle("确定删除选中的视频吗？")
                .setCancelText("取消")
                .setConfirmText("删除");
        dialog.getClickSubject().subscribe(o -> {
            dialog.dismiss();
            mPresenter.deleteAll(getSelectVideos());
        });
        dialog.show();
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    @Override
    public void showHouseList(List<LookVideoModel> lookVideoModels) {
        mAdapter.setHouseList(lookVideoModels);
    }

    @Override
    public void showEmptyView() {
        mLayoutStatus.showEmpty();
    }

    @Override
    public void setUploadButtonText(String text) {
        btnRecord.setText(text);
    }

    @Override
    public List<LookVideoModel> getSelectVideos() {
        return mAdapter.getSelectVideos();
    }

    @Override
    public void setSelectResult(List<LookVideoModel> selectResult, CustomerInfoModel customerInfoModel) {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(INTENT_PARAMS_SELECT_VIDEO_RESULT, new ArrayList<>(selectResult));
        intent.putExtra(INTENT_PARAMS_SELECT_TYPE_RESULT, true);
        intent.putExtra(INTENT_PARAMS_CUSTOMER_DETAIL, customerInfoModel);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void notifyDateChanged() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 交回客源详情时不能删除
     */
    @Override
    public void changeMenu(boolean isEdit, Menu menu) {
        MenuItem delete = menu.findItem(R.id.action_delete);
        if (delete != null) {
            delete.setVisible(!isEdit);
        }
    }

    @Override
    public void changeBtnText(String btnText) {
        btnRecord.setText(btnText);
    }
}
