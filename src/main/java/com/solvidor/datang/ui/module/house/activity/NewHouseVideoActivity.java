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
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.model.event.VideoProgressChangeEvent;
import com.solvidor.datang.ui.module.common.activity.VideoPreviewActivity;
import com.solvidor.datang.ui.module.common.activity.VideoRecorderWithAlbumActivity;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.common.widget.InputDialog;
import com.solvidor.datang.ui.module.house.adapter.HouseVideoAdapter;
import com.solvidor.datang.ui.module.house.presenter.NewHouseVideoContract;
import com.solvidor.datang.ui.module.house.presenter.NewHouseVideoPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 房源视频：本机拍摄的房源视频按日期列出，选一个上传到房源（或交回房源相册/房勘）。
 */
public class NewHouseVideoActivity extends FrameActivity implements NewHouseVideoContract.View {

    public static final String INTENT_PARAMS_VIDEO_TYPE = "intent_params_video_type";
    public static final String INTENT_PARAMS_IS_FROM_HOUSE_ALUM = "intent_params_is_from_house_alum";
    public static final String INTENT_PARAMS_ISCANSELECTED = "intent_params_iscanselected";
    public static final String INTENT_PARAMS_HOUSE_INFO_MODEL = "intent_params_house_info_model";
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";
    public static final String INTENT_PARAMS_VIDEO_MODEL = "intent_params_video_model";
    public static final String INTENT_PARAMS_IS_FROM_HOUSE_DETAIL = "intent_params_is_from_house_detail";
    /** 返回给调用页的结果，与房源相册、房勘、跟进页读取的键一致 */
    public static final String INTENT_PARAMS_SELECT_VIDEO_RESULT = "intent_params_select_video_result";
    public static final String INTENT_PARAMS_SELECT_TYPE_RESULT = "intent_params_select_type_result";

    private static final int REQUEST_CODE_SELECT_HOUSE = 1;

    @BindView(R.id.recycler_house_video)
    RecyclerView houseVideoList;
    @BindView(R.id.btn_record_video)
    Button btnRecord;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    @Inject
    @Presenter
    NewHouseVideoPresenter mPresenter;
    @Inject
    HouseVideoAdapter mAdapter;

    public static Intent navigationToHouseVideo(Context context, int videoType) {
        Intent intent = new Intent(context, NewHouseVideoActivity.class);
        intent.putExtra(INTENT_PARAMS_VIDEO_TYPE, videoType);
        return intent;
    }

    /**
     * @param isFromHouseAlbum 从房源相册/房勘进入时为 true，选中的视频交回调用页
     */
    public static Intent navigationToHouseVideo(Context context, int videoType, boolean isFromHouseAlbum) {
        Intent intent = navigationToHouseVideo(context, videoType);
        intent.putExtra(INTENT_PARAMS_IS_FROM_HOUSE_ALUM, isFromHouseAlbum);
        return intent;
    }

    public static Intent navigationToHouseVideo(Context context, int videoType, boolean isFromHouseAlbum, boolean isCanSelected) {
        Intent intent = navigationToHouseVideo(context, videoType, isFromHouseAlbum);
        intent.putExtra(INTENT_PARAMS_ISCANSELECTED, isCanSelected);
        return intent;
    }

    /**
     * 带着房源和刚拍好的视频进入：视频绑定到房源并开始上传
     */
    public static Intent navigationToHouseVideo(Context context, int videoType, boolean isFromHouseAlbum,
                                                HouseInfoModel houseInfoModel, int caseType, LookVideoModel videoModel) {
        Intent intent = navigationToHouseVideo(context, videoType, isFromHouseAlbum);
        intent.putExtra(INTENT_PARAMS_HOUSE_INFO_MODEL, houseInfoModel);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_VIDEO_MODEL, videoModel);
        return intent;
    }

    /**
     * 同上，从房源详情进入：视频保存后直接回到详情
     */
    public static Intent navigationToHouseVideoFromDetail(Context context, int videoType, boolean isFromHouseAlbum,
                                                          HouseInfoModel houseInfoModel, int caseType, LookVideoModel videoModel) {
        Intent intent = navigationToHouseVideo(context, videoType, isFromHouseAlbum, houseInfoModel, caseType, videoModel);
        intent.putExtra(INTENT_PARAMS_IS_FROM_HOUSE_DETAIL, true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_video);
        houseVideoList.setLayoutManager(new GridLayoutManager(this, 2));
        houseVideoList.setAdapter(mAdapter);
        mAdapter.setSelectModel(true);
        mAdapter.setSingleSelect(true);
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
     * 没有选中视频时去拍摄，选中了就上传（或交回调用页）
     */
    @OnClick(R.id.btn_record_video)
    public void record() {
        List<LookVideoModel> selectVideos = getSelectVideos();
        if (selectVideos.isEmpty()) {
            startActivity(VideoRecorderWithAlbumActivity.navigationToRecorderActivity(this, false));
        } else {
            mPresenter.performUpload(selectVideos);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoProgressChanged(VideoProgressChangeEvent event) {
        mAdapter.onProgressChanged(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SELECT_HOUSE && resultCode == RESULT_OK && data != null) {
            List<HouseInfoModel> houses = data.getParcelableArrayListExtra(HouseListActivity.INTENT_RESULT_PARAMS_HOUSE_SELECTED_LIST);
            List<LookVideoModel> selectVideos = getSelectVideos();
            if (houses != null && !houses.isEmpty() && !selectVideos.isEmpty()) {
                int caseType = data.getIntExtra("intent_result_params_case_type", houses.get(0).getCaseType());
                mPresenter.onSelectVideoRecordResult(houses.get(0), caseType, selectVideos.get(0));
            }
        }
    }

    @Override
    public void showHouseList(List<LookVideoModel> houseLists, boolean hasMore) {
        mAdapter.setHouseList(houseLists);
    }

    /**
     * 选择视频交回调用页时不能删除
     */
    @Override
    public void changeMenu(boolean isEdit, Menu menu) {
        MenuItem delete = menu.findItem(R.id.action_delete);
        if (delete != null) {
            delete.setVisible(!isEdit);
        }
    }

    @Override
    public void notifyDateChanged() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyView() {
        mLayoutStatus.showEmpty();
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    @Override
    public void navigateToHouseListActivity() {
        startActivityForResult(HouseListActivity.navigateToHouseList(this, true, true, new ArrayList<>(), 300, true), REQUEST_CODE_SELECT_HOUSE);
    }

    @Override
    public void navigationToVideoPlayActivity(String url) {
        LookVideoModel videoModel = new LookVideoModel();
        videoModel.setUrl(url);
        startActivity(VideoPreviewActivity.navigationToVideoPreview(this, videoModel, 3));
    }

    @Override
    public List<LookVideoModel> getHouseList() {
        return mAdapter.getHouseList();
    }

    @Override
    public List<LookVideoModel> getSelectVideos() {
        return mAdapter.getSelectVideos();
    }

    @Override
    public void updateAdapter(LookVideoModel lookVideoModel) {
        mAdapter.updateData(lookVideoModel);
    }

    /**
     * 视频已绑定过房源：确认后重新上传到该房源
     */
    @Override
    public void showUpdateDialog(HouseInfoModel houseInfoModel, int pageType, LookVideoModel lookVideoModel) {
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this);
        dialog.setTitle("上传视频")
                .setSubTitle("上传到房源：" + houseInfoModel.getBuildingName())
                .setCancelText("取消")
                .setConfirmText("上传");
        dialog.getClickSubject().subscribe(o -> {
            dialog.dismiss();
            mPresenter.onSelectVideoRecordResult(houseInfoModel, pageType, lookVideoModel);
        });
        dialog.show();
    }

    @Override
    public void setSelectResult(List<LookVideoModel> houseModels, boolean isHouseCountChange) {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(INTENT_PARAMS_SELECT_VIDEO_RESULT, new ArrayList<>(houseModels));
        intent.putExtra(INTENT_PARAMS_SELECT_TYPE_RESULT, isHouseCountChange);
        setResult(RESULT_OK, intent);
        finish();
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
    public void finishPage() {
        finish();
    }

    @Override
    public void changeBtnText(String btnText) {
        btnRecord.setText(btnText);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void addHouseVideo(int position, List<LookVideoModel> videoModelList) {
        mAdapter.addHouseVideo(position, videoModelList);
    }
}
