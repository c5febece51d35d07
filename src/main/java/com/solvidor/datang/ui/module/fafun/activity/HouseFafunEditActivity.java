package com.solvidor.datang.ui.module.fafun.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.FaFaHouseSubModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.PhotoModeSelectDialog;
import com.solvidor.datang.ui.module.fafun.adapter.HouseFafunIndoorAdapter;
import com.solvidor.datang.ui.module.fafun.adapter.HouseFafunUnitAdapter;
import com.solvidor.datang.ui.module.fafun.presenter.HouseFafunEditContract;
import com.solvidor.datang.ui.module.fafun.presenter.HouseFafunEditPresenter;
import com.solvidor.datang.ui.module.fafun.widget.FaFunHouseEditTipDialog;
import com.solvidor.datang.ui.widget.BottomMenuFragment;
import com.solvidor.datang.ui.widget.UnitEditText;
import com.solvidor.datang.utils.GlideEngine;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Edits the FaFa copy of a house: direction, fitment, floors, area, price, title, description and
 * the indoor and floor-plan (unit) photos that are sent to the listing sites. Opened from the
 * release list; a site's failed precheck opens it scrolled to the reported field.
 */
public class HouseFafunEditActivity extends FrameActivity implements HouseFafunEditContract.View, CameraContract.View {
    private static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";
    private static final String INTENT_PARAMS_HOUSE_ID = "intent_params_house_id";
    private static final String INTENT_PARAMS_SITE_ID = "intent_params_site_id";
    private static final String INTENT_PARAMS_ERROR_PARAM_ID = "intent_params_error_param_id";
    private static final String INTENT_PARAMS_ERROR_MSG = "intent_params_error_msg";
    private static final String INTENT_PARAMS_NOT_EDIT = "intent_params_not_edit";

    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;
    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;
    private static final int REQUEST_CODE_TEMPLATE = 3;
    private static final int MENU_ID_RESET = Menu.FIRST;

    /** FaFaTemplateActivity types: 0 description templates, 1 title templates. */
    private static final int TEMPLATE_TYPE_DESC = 0;
    private static final int TEMPLATE_TYPE_TITLE = 1;

    /** Photo types of PhotoInfoModel: 0 indoor, 1 floor plan (unit). */
    private static final int PHOTO_TYPE_INDOOR = 0;
    private static final int PHOTO_TYPE_UNIT = 1;

    @BindView(R.id.tv_house_indoor)
    TextView mTvHouseIndoor;
    @BindView(R.id.tv_house_unit)
    TextView mTvHouseUnit;
    @BindView(R.id.tv_label_house_price)
    TextView mTvLabelHousePrice;
    @BindView(R.id.tv_house_price_unit)
    TextView mTvHousePriceUnit;
    @BindView(R.id.tv_left_direct)
    TextView mTvLeftDirect;
    @BindView(R.id.tv_left_fitment)
    TextView mTvLeftFitment;
    @BindView(R.id.tv_left_current_floor)
    TextView mTvLeftCurrentFloor;
    @BindView(R.id.tv_left_area)
    TextView mTvLeftArea;
    @BindView(R.id.tv_left_title)
    TextView mTvLeftTitle;
    @BindView(R.id.tv_left_desc)
    TextView mTvLeftDesc;
    @BindView(R.id.tv_left_price)
    TextView mTvLeftPrice;
    @BindView(R.id.ll_tips)
    LinearLayout mLlTips;
    @BindView(R.id.scrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.tv_house_direct)
    TextView mTvHouseDirect;
    @BindView(R.id.tv_house_fitment)
    TextView mTvHouseFitment;
    @BindView(R.id.edit_house_current_floor)
    UnitEditText mEditCurrentFloor;
    @BindView(R.id.edit_house_current_floors)
    UnitEditText mEditHouseFloors;
    @BindView(R.id.edit_house_area)
    EditText mEitHouseArea;
    @BindView(R.id.edit_house_price)
    EditText mEditHousePrice;
    @BindView(R.id.edit_house_title)
    EditText mEditHouseTitle;
    @BindView(R.id.layout_indoor)
    View mLayoutIndoor;
    @BindView(R.id.layout_unit)
    View mLayoutUnit;
    @BindView(R.id.recycler_house_unit)
    RecyclerView mRecyclerHouseUnit;
    @BindView(R.id.recycler_house_indoor)
    RecyclerView mRecyclerHouseIndoor;
    @BindView(R.id.edit_house_desc)
    EditText mEditHouseDesc;

    @Inject
    CameraPresenter cameraPresenter;
    @Inject
    HouseFafunEditPresenter houseFafunEditPresenter;
    @Inject
    HouseFafunUnitAdapter houseFafunUnitAdapter;
    @Inject
    HouseFafunIndoorAdapter houseFafunIndoorAdapter;

    private boolean mResetEnable;
    /** Photo type the camera or album pick is for. */
    private int mCurrentOptPhotoType = PHOTO_TYPE_INDOOR;
    private TextView mErrorLabel;

    public static Intent navigateToHouseEdit(Context context, int caseType, int houseId, boolean canNotEdit) {
        Intent intent = new Intent(context, HouseFafunEditActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_HOUSE_ID, houseId);
        intent.putExtra(INTENT_PARAMS_NOT_EDIT, canNotEdit);
        return intent;
    }

    /**
     * For a site whose precheck failed: the site id turns the precheck on at save, and the error
     * field and message are shown on opening.
     */
    public static Intent navigateToHouseEditBySite(Context context, int caseType, int houseId, int siteId, int errorParamId, String errorMsg) {
        Intent intent = new Intent(context, HouseFafunEditActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_HOUSE_ID, houseId);
        intent.putExtra(INTENT_PARAMS_SITE_ID, siteId);
        intent.putExtra(INTENT_PARAMS_ERROR_PARAM_ID, errorParamId);
        intent.putExtra(INTENT_PARAMS_ERROR_MSG, errorMsg);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_fafun_edit);
        setTitle("编辑房源");
        cameraPresenter.setOnCameraResultListener(mOnCameraResultListener);

        mRecyclerHouseIndoor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerHouseIndoor.setAdapter(houseFafunIndoorAdapter);
        mRecyclerHouseUnit.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerHouseUnit.setAdapter(houseFafunUnitAdapter);

        houseFafunIndoorAdapter.getOnPlaceholderClickPublishSubject().subscribe(holder -> choosePhoto(PHOTO_TYPE_INDOOR));
        houseFafunUnitAdapter.getOnPlaceholderClickPublishSubject().subscribe(holder -> choosePhoto(PHOTO_TYPE_UNIT));
        houseFafunIndoorAdapter.getOnPhotoChangePublishSubject().subscribe(list -> showIndoorCount(list.size()));
        houseFafunUnitAdapter.getOnPhotoChangePublishSubject().subscribe(list -> showUnitCount(list.size()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_ID_RESET, Menu.NONE, "重置")
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(MENU_ID_RESET);
        if (item != null) {
            item.setVisible(mResetEnable);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_ID_RESET) {
            houseFafunEditPresenter.resetHouseInfo();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.tv_house_direct)
    void onClickHouseDirect() {
        houseFafunEditPresenter.onClickHouseDirect();
    }

    @OnClick(R.id.tv_house_fitment)
    void onClickHouseFitment() {
        houseFafunEditPresenter.onClickHouseFitment();
    }

    @OnClick(R.id.btn_save)
    void onClickHouseEditSave() {
        houseFafunEditPresenter.onClickHouseEditSave(
                mEditCurrentFloor.getText().toString().trim(),
                mEditHouseFloors.getText().toString().trim(),
                mEitHouseArea.getText().toString().trim(),
                mEditHousePrice.getText().toString().trim(),
                mEditHouseTitle.getText().toString().trim(),
                mEditHouseDesc.getText().toString(),
                houseFafunUnitAdapter.getCheckedUnitPhotos(),
                houseFafunIndoorAdapter.getCheckedIndoorPhotos());
    }

    @OnClick({R.id.tv_get_title_info, R.id.tv_get_desc_info})
    void onViewClicked(View view) {
        int type = view.getId() == R.id.tv_get_title_info ? TEMPLATE_TYPE_TITLE : TEMPLATE_TYPE_DESC;
        houseFafunEditPresenter.onClickTemplate(type, mTvHouseDirect.getText(), mTvHouseFitment.getText(),
                mEitHouseArea.getText().toString().trim(), mEditHousePrice.getText().toString().trim(),
                mTvHousePriceUnit.getText().toString());
    }

    private void choosePhoto(int photoType) {
        mCurrentOptPhotoType = photoType;
        PhotoModeSelectDialog dialog = new PhotoModeSelectDialog(this);
        dialog.getPhotoModeSelectedPublishSubject().subscribe(selectType -> {
            switch (selectType) {
                case CAMERA:
                    new RxPermissions(this)
                            .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> cameraPresenter.onRequestCameraPermission(granted));
                    break;
                case ALBUM:
                    new RxPermissions(this)
                            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    houseFafunEditPresenter.onIndoorChoosePhotoFromAlbum(photoType == PHOTO_TYPE_INDOOR
                                            ? houseFafunIndoorAdapter.getItemCount() - 1 : houseFafunUnitAdapter.getItemCount() - 1);
                                }
                            });
                    break;
                default:
                    break;
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void setCanNotEdit() {
        // Claiming a listing: the house facts stay the platform's, only title and description are
        // the agent's own.
        mTvHouseDirect.setEnabled(false);
        mTvHouseFitment.setEnabled(false);
        mEditCurrentFloor.setEnabled(false);
        mEditHouseFloors.setEnabled(false);
        mEitHouseArea.setEnabled(false);
        mEditHousePrice.setEnabled(false);
    }

    @Override
    public void hideIndoorPhotoList() {
        mLayoutIndoor.setVisibility(View.GONE);
    }

    @Override
    public void hideUnitPhotoList() {
        mLayoutUnit.setVisibility(View.GONE);
    }

    @Override
    public void showHouseDetail(HouseInfoModel houseInfoModel) {
        mTvHouseDirect.setText(houseInfoModel.getHouseOrientation());
        mTvHouseFitment.setText(houseInfoModel.getHouseFitment());
        mEditCurrentFloor.setText(String.valueOf(houseInfoModel.getCurrentFloor()));
        mEditHouseFloors.setText(String.valueOf(houseInfoModel.getTotalFloors()));
        mEitHouseArea.setText(formatNumber(houseInfoModel.getHouseAcreage()));
        mEditHousePrice.setText(formatNumber(houseInfoModel.getHouseTotalPrice()));
        mEditHouseTitle.setText(houseInfoModel.getHouseTitle());
        mEditHouseDesc.setText(houseInfoModel.getOnlyTextCore());
        // Sale prices are in 万; rent prices carry their own unit.
        boolean isSale = getIntent().getIntExtra(INTENT_PARAMS_CASE_TYPE, 1) == 1;
        mTvLabelHousePrice.setText(isSale ? "售价" : "租金");
        mTvHousePriceUnit.setText(!isSale && !TextUtils.isEmpty(houseInfoModel.getHousePriceUnitCn())
                ? houseInfoModel.getHousePriceUnitCn() : "万");
    }

    private static String formatNumber(double value) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    @Override
    public void showIndoorPhotoList(List<PhotoInfoModel> indoorPhotoList, ImageManager imageManager, CommonRepository commonRepository) {
        houseFafunIndoorAdapter.setIndoorPhotoList(indoorPhotoList, imageManager, commonRepository);
        showIndoorCount(houseFafunIndoorAdapter.getCheckedIndoorPhotos().size());
    }

    @Override
    public void showUnitPhotoList(List<PhotoInfoModel> unitPhotoList, ImageManager imageManager, CommonRepository commonRepository) {
        houseFafunUnitAdapter.setUnitPhotoList(unitPhotoList, imageManager, commonRepository);
        showUnitCount(houseFafunUnitAdapter.getCheckedUnitPhotos().size());
    }

    private void showIndoorCount(int count) {
        mTvHouseIndoor.setText(String.format("室内图（已选%d张）", count));
    }

    private void showUnitCount(int count) {
        mTvHouseUnit.setText(String.format("户型图（已选%d张）", count));
    }

    @Override
    public void showResetEnable(boolean enable) {
        mResetEnable = enable;
        invalidateOptionsMenu();
    }

    @Override
    public void showEditTips(String tips) {
        FaFunHouseEditTipDialog dialog = new FaFunHouseEditTipDialog(this);
        dialog.setOnDismissListener(d -> houseFafunEditPresenter.onEditTipsDismiss());
        dialog.show();
        if (!TextUtils.isEmpty(tips)) {
            dialog.setTipsText(tips);
        }
    }

    /**
     * Error param ids follow the field order of the FaFa check data (FafunCheckHouseModel):
     * 1 title, 2 description, 3 fitment, 5 direction, 9 area, 10 price, 11 indoor photos,
     * 13 current floor, 14 total floors, 15 floor-plan photos.
     */
    @Override
    public void scrollToErrorView(int errorParamId, String errorMsg) {
        SparseArray<TextView> labels = new SparseArray<>();
        labels.put(1, mTvLeftTitle);
        labels.put(2, mTvLeftDesc);
        labels.put(3, mTvLeftFitment);
        labels.put(5, mTvLeftDirect);
        labels.put(9, mTvLeftArea);
        labels.put(10, mTvLeftPrice);
        labels.put(11, mTvHouseIndoor);
        labels.put(13, mTvLeftCurrentFloor);
        labels.put(14, mTvLeftCurrentFloor);
        labels.put(15, mTvHouseUnit);
        if (!TextUtils.isEmpty(errorMsg)) {
            toast(errorMsg);
        }
        if (mErrorLabel != null) {
            mErrorLabel.setTextColor(ContextCompat.getColor(this, R.color.titleTextColor));
        }
        TextView label = labels.get(errorParamId);
        if (label == null) {
            return;
        }
        mErrorLabel = label;
        label.setTextColor(Color.RED);
        mNestedScrollView.post(() -> mNestedScrollView.smoothScrollTo(0, topInScrollView(label)));
    }

    private int topInScrollView(View view) {
        int top = 0;
        View current = view;
        while (current != null && current != mNestedScrollView) {
            top += current.getTop();
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        return top;
    }

    @Override
    public void showSelectDialog(String selectType, List<String> items, String selectedItem) {
        new BottomMenuFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(items)
                .setSelectedItem(selectedItem)
                .setSelectItemListener(item -> houseFafunEditPresenter.onSelectedItem(selectType, item))
                .show();
    }

    @Override
    public void showHouseFitment(String fitment) {
        mTvHouseFitment.setText(fitment);
    }

    @Override
    public void showHouseDirect(String direct) {
        mTvHouseDirect.setText(direct);
    }

    @Override
    public void jumpToFaFaTemplate(int caseType, int type, String types, int usage, Map<String, Object> map) {
        startActivityForResult(FaFaTemplateActivity.navigateToTemplate(this, caseType, type, types, usage, map), REQUEST_CODE_TEMPLATE);
    }

    @Override
    public void navigateToSystemAlbum(int maxSize) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(maxSize)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    @Override
    public void addHouseIndoorPhoto(List<PhotoInfoModel> photos) {
        houseFafunIndoorAdapter.addHousePhotos(photos);
    }

    @Override
    public void addHouseUnitPhoto(List<PhotoInfoModel> photos) {
        houseFafunUnitAdapter.addHousePhotos(photos);
    }

    @Override
    public void doFinish() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showPermissionDialog() {
        new PermissionDialog(this, 1).show();
    }

    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    private final OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {
        @Override
        public void onPhotoResultOK(File photo) {
            houseFafunEditPresenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(photo)), mCurrentOptPhotoType);
        }

        @Override
        public void onPhotoResultFail(Throwable throwable) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_CAPTURE_PHOTO:
                cameraPresenter.onTakeAPictureResult(resultCode);
                break;
            case REQUEST_CODE_ALBUM_PHOTO:
                if (resultCode == RESULT_OK && data != null) {
                    houseFafunEditPresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data), mCurrentOptPhotoType);
                }
                break;
            case REQUEST_CODE_TEMPLATE:
                if (resultCode == RESULT_OK && data != null) {
                    FaFaHouseSubModel model = data.getParcelableExtra(FaFaTemplateActivity.RESPONSE_CONTENT);
                    if (model != null) {
                        if (model.getType() == TEMPLATE_TYPE_DESC) {
                            mEditHouseDesc.setText(model.getCharactTemplet());
                        } else {
                            mEditHouseTitle.setText(model.getSubjectTemplet());
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
}
