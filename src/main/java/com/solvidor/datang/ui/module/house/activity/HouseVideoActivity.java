package com.solvidor.datang.ui.module.house.activity;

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
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.model.event.VideoProgressChangeEvent;
import com.solvidor.datang.ui.module.common.activity.VideoPreviewActivity;
import com.solvidor.datang.ui.module.common.activity.VideoRecorderWithAlbumActivity;
import com.solvidor.datang.ui.module.common.widget.InputDialog;
import com.solvidor.datang.ui.module.house.adapter.HouseVideoAdapter;
import com.solvidor.datang.ui.module.house.presenter.HouseVideoContract;
import com.solvidor.datang.ui.module.house.presenter.HouseVideoPresenter;
import com.solvidor.datang.ui.widget.BottomMenuFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 微拍相册/带看视频：本机视频列表，可管理（删除、上传），选中后交回调用页或去拍摄。
 */
public class HouseVideoActivity extends FrameActivity implements HouseVideoContract.View {

    public static final String INTENT_PARAMS_SELECT_VIDEO_RESULT = "intent_params_select_video_result";
    public static final String INTENT_PARAMS_SELECT_TYPE_RESULT = "intent_params_select_type_result";

    private static final int MENU_MANAGE = 1;

    @BindView(R.id.recycler_house_video)
    RecyclerView houseVideoList;
    @BindView(R.id.btn_record_video)
    Button btnRecord;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    @Inject
    @Presenter
    HouseVideoPresenter mPresenter;
    @Inject
    HouseVideoAdapter mAdapter;

    private MenuItem mManageItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_video);
        houseVideoList.setLayoutManager(new GridLayoutManager(this, 2));
        houseVideoList.setAdapter(mAdapter);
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
        mPresenter.onMenuCreate(menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_MANAGE) {
            mPresenter.performManage(mAdapter.isSelectModel());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        mPresenter.handleBackPress(mAdapter.isSelectModel());
    }

    @OnClick(R.id.btn_record_video)
    public void record() {
        mPresenter.handleRecordBtn(mAdapter.isSelectModel(), getSelectVideos());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoProgressChanged(VideoProgressChangeEvent event) {
        mAdapter.onProgressChanged(event);
    }

    @Override
    public void notifyDateChanged() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void changeTitleText(String text) {
        setTitle(text);
    }

    @Override
    public void changeManageText(String text) {
        if (mManageItem != null) {
            mManageItem.setTitle(text);
        }
    }

    @Override
    public void changeSelectModel(boolean selected) {
        mAdapter.setSelectModel(selected);
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void setUploadButtonText(String uploadButtonText) {
        btnRecord.setText(uploadButtonText);
    }

    @Override
    public void setSingleSelect(boolean isSingleSelect) {
        mAdapter.setSingleSelect(isSingleSelect);
    }

    @Override
    public void setSelectResult(List<LookVideoModel> entities, boolean isFinish) {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(INTENT_PARAMS_SELECT_VIDEO_RESULT, new ArrayList<>(entities));
        intent.putExtra(INTENT_PARAMS_SELECT_TYPE_RESULT, isFinish);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showHouseList(List<LookVideoModel> houseModels) {
        if (houseModels == null || houseModels.isEmpty()) {
            mLayoutStatus.showEmpty();
        } else {
            mLayoutStatus.showContent();
        }
        mAdapter.setHouseList(houseModels);
    }

    /**
     * 供调用页选择视频时没有管理菜单
     */
    @Override
    public void changeMenu(boolean show, Menu menu) {
        menu.clear();
        if (!show) {
            mManageItem = menu.add(Menu.NONE, MENU_MANAGE, Menu.NONE, "管理");
            mManageItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }

    @Override
    public void navigateToVideoRecorder(boolean deleteHasTrackImage) {
        startActivity(VideoRecorderWithAlbumActivity.navigationToRecorderActivity(this, deleteHasTrackImage));
    }

    @Override
    public void showManageDialog() {
        new BottomMenuFragment.Builder(getSupportFragmentManager())
                .setMenuItem(Arrays.asList("删除", "上传"))
                .setSelectItemListener(s -> {
                    if ("删除".equals(s)) {
                        mPresenter.performDelete();
                    } else {
                        mPresenter.performUpload();
                    }
                })
                .show();
    }

    @Override
    public List<LookVideoModel> getSelectVideos() {
        return mAdapter.getSelectVideos();
    }
}
