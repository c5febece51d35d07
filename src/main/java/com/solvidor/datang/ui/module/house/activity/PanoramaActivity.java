package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.PanoramaModel;
import com.solvidor.datang.model.entity.PanoramaSceneEnum;
import com.solvidor.datang.ui.module.common.activity.VideoPlayActivity;
import com.solvidor.datang.ui.module.fullview.FullViewDemoActivity;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.common.widget.InputDialog;
import com.solvidor.datang.ui.module.house.presenter.PanoramaContract;
import com.solvidor.datang.ui.module.house.presenter.PanoramaPresenter;
import com.solvidor.datang.ui.module.house.widget.PanoramaShootDialog;
import com.solvidor.datang.ui.widget.BottomMenuFragment;
import com.solvidor.datang.ui.widget.ClassifyView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 全景相册（iPano 相机）：本机拍摄的全景照片按分类列出；可拍摄、管理（删除、上传到房源），
 * 或作为选择页把选中的全景交回房源相册/房勘。
 */
public class PanoramaActivity extends FrameActivity implements PanoramaContract.View {

    public static final String INTENT_PARAMS_SELECT_MODE = "intent_params_select_mode";
    public static final String INTENT_PARAMS_SELECTED_NUM = "intent_params_selected_num";
    public static final String INTENT_PARAMS_MAX_SELECT_NUM = "intent_params_max_select_num";
    public static final String INTENT_PARAMS_FROM_ALBUM = "intent_params_from_album";
    /** 选择结果，与房源相册、房勘读取的键一致 */
    public static final String INTENT_PARAMS_SELECT_DATA = "intent_params_select_data";

    /** 与 PanoramaPresenter.analysisData 的分支一致：1 预览/拍摄结果，2 选择房源 */
    private static final int REQUEST_CODE_PREVIEW = 1;
    private static final int REQUEST_CODE_SELECT_HOUSE = 2;
    private static final int MENU_MANAGE = 1;
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_ITEM = 1;

    @BindView(R.id.classify_view)
    ClassifyView mClassifyView;
    @BindView(R.id.layout_folders)
    View mFolderLayout;
    @BindView(R.id.layout_guide)
    View mGuideView;
    @BindView(R.id.btn_shooting)
    Button mBtnShooting;
    @BindView(R.id.tv_electric)
    TextView mTvElectric;
    @BindView(R.id.fram_electric_background)
    FrameLayout mFramElectricBackground;
    @BindView(R.id.tv_electric_percent)
    TextView mTvElectricPercent;
    @BindView(R.id.linear_electric)
    LinearLayout mLinearElectric;
    @BindView(R.id.rela_electric)
    RelativeLayout mRelaElectric;
    @BindView(R.id.tv_voltameter)
    TextView mTvVoltameter;
    @BindView(R.id.tv_classify_tips)
    TextView mTvClassiftTips;
    @BindView(R.id.tv_take_photo)
    TextView mTvTakePhoto;

    @Inject
    @Presenter
    PanoramaPresenter mPresenter;

    private final PanoramaAdapter mAdapter = new PanoramaAdapter();
    private String mManageText = "管理";
    private PanoramaShootDialog mShootDialog;
    private BottomMenuFragment.Builder mSceneMenu;

    public static Intent navigationToPanorama(Context context, boolean selectMode, int selectedNum, int maxSelectNum, boolean fromAlbum) {
        Intent intent = new Intent(context, PanoramaActivity.class);
        intent.putExtra(INTENT_PARAMS_SELECT_MODE, selectMode);
        intent.putExtra(INTENT_PARAMS_SELECTED_NUM, selectedNum);
        intent.putExtra(INTENT_PARAMS_MAX_SELECT_NUM, maxSelectNum);
        intent.putExtra(INTENT_PARAMS_FROM_ALBUM, fromAlbum);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panorama);
        RecyclerView recyclerView = new RecyclerView(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mAdapter.getItemViewType(position) == TYPE_TITLE ? 3 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        mClassifyView.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getIntent().getBooleanExtra(INTENT_PARAMS_SELECT_MODE, false)) {
            mAdapter.setSelectMode(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_MANAGE, Menu.NONE, mManageText).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_MANAGE) {
            mPresenter.performManage(mAdapter.isSelectMode());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (!mPresenter.handleBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.analysisData(requestCode, resultCode, data);
    }

    @OnClick({R.id.btn_shooting, R.id.tv_take_photo, R.id.tv_go_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_go_buy:
                mPresenter.onClickBuy();
                break;
            default:
                mPresenter.performShooting(false);
                break;
        }
    }

    @OnClick(R.id.fl_watch_video)
    void teachVideo() {
        mPresenter.onClickTeachingVideo();
    }

    // ---------------- PanoramaRecordContact.View ----------------

    @Override
    public void showProgressDialog(String message) {
        showProgressBar(message);
    }

    @Override
    public void dismissProgressDialog() {
        dismissProgressBar();
    }

    @Override
    public void showWifiDialog() {
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this);
        dialog.setTitle("温馨提示").setSubTitle("请先连接全景相机的Wi-Fi").setCancelText("取消").setConfirmText("去连接");
        dialog.getClickSubject().subscribe(o -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));
        dialog.show();
    }

    @Override
    public void showShootingProgress() {
        if (mShootDialog == null) {
            mShootDialog = new PanoramaShootDialog(this);
        }
        mShootDialog.show();
    }

    @Override
    public void dismissShootingProgress() {
        if (mShootDialog != null && mShootDialog.isShowing()) {
            mShootDialog.dismiss();
        }
    }

    // ---------------- PanoramaContract.View ----------------

    @Override
    public void changeSelect(boolean isAll) {
        mAdapter.setSelectMode(isAll);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * 购买全景相机：联系销售
     */
    @Override
    public void showCancelableConfirmDialog(String message) {
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this);
        dialog.setTitle("购买全景相机").setSubTitle("请联系销售：" + message).setCancelText("取消").setConfirmText("呼叫");
        dialog.getClickSubject().subscribe(o -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + message))));
        dialog.show();
    }

    /**
     * 房源已有全景：确认后覆盖上传（index 为房源类型）
     */
    @Override
    public void showSureDeleteDialog(String message, HouseInfoModel houseInfoModel, PanoramaModel panoramaModel, int index) {
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this);
        dialog.setTitle("温馨提示")
                .setSubTitle(TextUtils.isEmpty(message) ? "该房源已有全景图，上传后将替换原全景图，是否继续？" : message)
                .setCancelText("取消")
                .setConfirmText("继续上传");
        dialog.getClickSubject().subscribe(o -> mPresenter.startUploadVr(houseInfoModel, panoramaModel, index));
        dialog.show();
    }

    /**
     * @param isOldDevice 从列表打开（预览已有全景）为 true；拍摄完成后打开为 false
     */
    @Override
    public void navigateToPanoramaPreview(PanoramaModel panoramaModel, boolean isOldDevice) {
        startActivityForResult(PanoramaPreviewActivity.navigationToPreview(this, panoramaModel, isOldDevice, false), REQUEST_CODE_PREVIEW);
    }

    @Override
    public void goNewPanoramaActivity() {
        startActivity(new Intent(this, NewPanoramaActivity.class));
    }

    @Override
    public void goKanFangWebActivity(String url) {
        startActivity(KanFangVrWebActivity.navigateToFanKangVrWebActivity(this, url, null, 1));
    }

    @Override
    public void showPanoramaListView(List<List<PanoramaModel>> panoramaModels) {
        mGuideView.setVisibility(View.GONE);
        mFolderLayout.setVisibility(View.VISIBLE);
        mAdapter.setData(panoramaModels);
    }

    @Override
    public void changeManageText(String manageText) {
        mManageText = manageText;
        invalidateOptionsMenu();
    }

    @Override
    public void changeConfirmButtonText(String confirmText) {
        mBtnShooting.setText(confirmText);
    }

    @Override
    public void showManageDialog() {
        new BottomMenuFragment.Builder(getSupportFragmentManager())
                .setMenuItem(Arrays.asList("删除", "上传到房源"))
                .setSelectItemListener(s -> {
                    if ("删除".equals(s)) {
                        mPresenter.performDelete();
                        changeManageText("删除");
                        changeConfirmButtonText("删除");
                    } else {
                        mPresenter.performUpload();
                        changeManageText("上传");
                        changeConfirmButtonText("上传");
                    }
                })
                .show();
    }

    /**
     * 门店未设置全景设备
     */
    @Override
    public void showConnectVrDialog() {
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this);
        dialog.setTitle("温馨提示").setSubTitle("门店未设置全景相机，是否购买？").setCancelText("取消").setConfirmText("去购买");
        dialog.getClickSubject().subscribe(o -> mPresenter.onClickBuy());
        dialog.show();
    }

    /**
     * 相机充电中
     */
    @Override
    public void recharge(String price) {
        mRelaElectric.setVisibility(View.VISIBLE);
        mLinearElectric.setVisibility(View.GONE);
        mTvElectric.setVisibility(View.VISIBLE);
        mTvElectric.setText(price);
    }

    @Override
    public void hideSaveBotton() {
        mBtnShooting.setVisibility(View.GONE);
    }

    @Override
    public void continueShoot() {
        mPresenter.performShooting(true);
    }

    @Override
    public void navigateToHoueSelect() {
        startActivityForResult(HouseListActivity.navigateToHouseListFromCreateVr(this), REQUEST_CODE_SELECT_HOUSE);
    }

    @Override
    public void navigationToFullViewActivity(String houseId) {
        startActivity(FullViewDemoActivity.navigateToFullViewDemoActivity(this, houseId));
    }

    @Override
    public void navigationToVideoPlayActivity(String houseId) {
        startActivity(VideoPlayActivity.navigateToVideoPlayActivity(this, houseId));
    }

    @Override
    public List<PanoramaModel> getSelectedPanoramas() {
        return mAdapter.getSelected();
    }

    @Override
    public void refreshView() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishSelect() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(INTENT_PARAMS_SELECT_DATA, new ArrayList<>(getSelectedPanoramas()));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 全景相机拍摄：选择场景后开始
     */
    @Override
    public void showChoiceDialog(boolean isOldDevice) {
        showSceneSelectDialog(isOldDevice);
    }

    /**
     * 选择拍摄场景，选中后开始拍摄（isShow 为连续拍摄）
     */
    @Override
    public void showSceneSelectDialog(boolean isShow) {
        List<String> scenes = new ArrayList<>();
        for (PanoramaSceneEnum scene : PanoramaSceneEnum.values()) {
            scenes.add(scene.description);
        }
        mSceneMenu = new BottomMenuFragment.Builder(getSupportFragmentManager())
                .setMenuTitle("选择拍摄场景")
                .setMenuItem(scenes)
                .setSelectItemListener(s -> {
                    for (PanoramaSceneEnum scene : PanoramaSceneEnum.values()) {
                        if (scene.description.equals(s)) {
                            mPresenter.shootPanorama(scene, 0, isShow);
                            break;
                        }
                    }
                });
        mSceneMenu.show();
    }

    @Override
    public void dismissSceneSelectDialog() {
        mSceneMenu = null;
    }

    /**
     * 合并为新分类：填写分类名
     */
    @Override
    public void showCategoryDialog(List<PanoramaModel> selectedPanoramas, String entitledText) {
        InputDialog dialog = new InputDialog(this);
        dialog.setTitle("新建分类").setContent(entitledText);
        dialog.getClickSubject().subscribe(name -> {
            dialog.dismiss();
            mPresenter.saveClassifyName(selectedPanoramas, TextUtils.isEmpty(name) ? entitledText : name);
        });
        dialog.show();
    }

    @Override
    public void showGuideView() {
        mFolderLayout.setVisibility(View.GONE);
        mGuideView.setVisibility(View.VISIBLE);
    }

    /**
     * 相机电量。presenter 依次传入电量条宽度（px）、百分比、标题和颜色
     */
    @Override
    public void showElectrice(int image, String title, String content, int electrice) {
        mRelaElectric.setVisibility(View.VISIBLE);
        mLinearElectric.setVisibility(View.VISIBLE);
        mTvElectric.setVisibility(View.GONE);
        mTvVoltameter.setText(content);
        mTvElectricPercent.setText(title);
        ViewGroup.LayoutParams params = mFramElectricBackground.getLayoutParams();
        params.width = image;
        mFramElectricBackground.setLayoutParams(params);
        mFramElectricBackground.setBackgroundColor(electrice);
    }

    /**
     * 全景列表：分类（photoType 1）先显示分类名，再显示其中的全景；未分类的全景各自一格
     */
    private class PanoramaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Object> mRows = new ArrayList<>();
        private boolean mSelectMode;

        void setData(List<List<PanoramaModel>> groups) {
            mRows.clear();
            for (List<PanoramaModel> group : groups) {
                if (group.isEmpty()) {
                    continue;
                }
                if (group.get(0).getPhotoType() == 1) {
                    mRows.add(group.get(0).getClassifyName());
                }
                mRows.addAll(group);
            }
            notifyDataSetChanged();
        }

        void setSelectMode(boolean selectMode) {
            mSelectMode = selectMode;
            if (!selectMode) {
                for (Object row : mRows) {
                    if (row instanceof PanoramaModel) {
                        ((PanoramaModel) row).setChecked(false);
                    }
                }
            }
            notifyDataSetChanged();
        }

        boolean isSelectMode() {
            return mSelectMode;
        }

        List<PanoramaModel> getSelected() {
            List<PanoramaModel> selected = new ArrayList<>();
            for (Object row : mRows) {
                if (row instanceof PanoramaModel && ((PanoramaModel) row).isChecked()) {
                    selected.add((PanoramaModel) row);
                }
            }
            return selected;
        }

        @Override
        public int getItemViewType(int position) {
            return mRows.get(position) instanceof PanoramaModel ? TYPE_ITEM : TYPE_TITLE;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                TextView title = new TextView(parent.getContext());
                title.setPadding(16, 16, 16, 8);
                return new RecyclerView.ViewHolder(title) {
                };
            }
            FrameLayout cell = new FrameLayout(parent.getContext());
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 240));
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView scene = new TextView(parent.getContext());
            cell.addView(scene, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
            CheckBox checkBox = new CheckBox(parent.getContext());
            checkBox.setClickable(false);
            cell.addView(checkBox, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object row = mRows.get(position);
            if (!(row instanceof PanoramaModel)) {
                ((TextView) holder.itemView).setText((String) row);
                return;
            }
            PanoramaModel model = (PanoramaModel) row;
            FrameLayout cell = (FrameLayout) holder.itemView;
            ImageView image = (ImageView) cell.getChildAt(0);
            TextView scene = (TextView) cell.getChildAt(1);
            CheckBox checkBox = (CheckBox) cell.getChildAt(2);
            String path = TextUtils.isEmpty(model.getPreviewImagePath()) ? model.getImagePath() : model.getPreviewImagePath();
            Glide.with(image).load(path).into(image);
            scene.setText(model.getShootingScene());
            checkBox.setVisibility(mSelectMode ? View.VISIBLE : View.GONE);
            checkBox.setChecked(model.isChecked());
            cell.setOnClickListener(v -> {
                if (mSelectMode) {
                    model.setChecked(!model.isChecked());
                    checkBox.setChecked(model.isChecked());
                }
                mPresenter.performItemClick(model);
            });
        }

        @Override
        public int getItemCount() {
            return mRows.size();
        }
    }
}
