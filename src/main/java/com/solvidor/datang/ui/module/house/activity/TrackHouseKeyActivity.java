package com.solvidor.datang.ui.module.house.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.HouseKeyModel;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.AreaModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.RegionListModel;
import com.solvidor.datang.model.entity.TrackPhotoInfoModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.attendance.callback.OnAddressSelectedListener;
import com.solvidor.datang.ui.module.attendance.widget.BottomDialog;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.house.adapter.HouseKeyUploadUnitAdapter;
import com.solvidor.datang.ui.module.house.presenter.TrackHouseKeyContract;
import com.solvidor.datang.ui.module.house.presenter.TrackHouseKeyPresenter;
import com.solvidor.datang.ui.module.taskreview.activity.TaskDetailActivity;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.ui.widget.LimitEditView;
import com.solvidor.datang.utils.GlideEngine;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 提交钥匙（钥匙跟进）：钥匙编号、存放组织、钥匙说明和凭证照片。
 */
public class TrackHouseKeyActivity extends FrameActivity implements TrackHouseKeyContract.View, OnAddressSelectedListener {

    public static final String INTENT_PARAMS_HOUSE_DETAIL = "INTENT_PARAMS_HOUSE_DETAIL";

    private static final int REQUEST_CODE_ALBUM_PHOTO = 1;
    private static final int REQUEST_CODE_CHOOSE_ORG = 2;
    /** 钥匙凭证照片最多张数 */
    private static final int MAX_PHOTO = 9;

    @BindView(R.id.tv_dept)
    TextView mTvDept;
    @BindView(R.id.edit_house_key)
    EditText mEditHouseKey;
    @BindView(R.id.edit_track_context)
    LimitEditView mEditTrackContext;
    @BindView(R.id.linear_dept)
    View mLinearDept;
    @BindView(R.id.recycle)
    RecyclerView mRecyclerView;
    @BindView(R.id.linar_key_pic)
    LinearLayout mLinearKeyPic;
    @BindView(R.id.tv_dept_tip)
    TextView mTvDeptTip;

    @Inject
    @Presenter
    TrackHouseKeyPresenter mPresenter;
    @Inject
    HouseKeyUploadUnitAdapter mUploadPhotoAdapter;

    private BottomDialog mBottomDialog;

    public static Intent navigateTrackHouseKeyActivity(Context context, HouseDetailModel houseDetailModel) {
        Intent intent = new Intent(context, TrackHouseKeyActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_DETAIL, houseDetailModel);
        return intent;
    }

    /**
     * 实战配置进入：提交成功后完成该配置项
     */
    public static Intent navigateTrackHouseKeyActivity(Context context, HouseDetailModel houseDetailModel, String practicalConfigId, String practicalConfigType) {
        Intent intent = navigateTrackHouseKeyActivity(context, houseDetailModel);
        intent.putExtra("practicalConfigId", practicalConfigId);
        intent.putExtra("practicalConfigType", practicalConfigType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_house_key);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setAdapter(mUploadPhotoAdapter);
        mUploadPhotoAdapter.setmMaxPhoto(MAX_PHOTO);
        mUploadPhotoAdapter.getOnPlaceholderClickPublishSubject().subscribe(holder ->
                new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                int count = mUploadPhotoAdapter.getmTrackUploadPhotos() == null ? 0 : mUploadPhotoAdapter.getmTrackUploadPhotos().size();
                                Matisse.from(this)
                                        .choose(MimeType.ofImage())
                                        .countable(true)
                                        .maxSelectable(MAX_PHOTO - count)
                                        .thumbnailScale(0.85f)
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                        .imageEngine(new GlideEngine())
                                        .forResult(REQUEST_CODE_ALBUM_PHOTO);
                            }
                        }));
        mUploadPhotoAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photo -> mPresenter.onClickDeletePhoto(photo));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_submit) {
            mPresenter.onSureClick(mEditHouseKey.getText().toString().trim(), mEditTrackContext.getText().toString().trim(),
                    mUploadPhotoAdapter.getmTrackUploadPhotos());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.linear_dept)
    void onChooseDeptClick() {
        mPresenter.showDeptDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_ALBUM_PHOTO) {
            mPresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data));
        } else if (requestCode == REQUEST_CODE_CHOOSE_ORG) {
            ArrayList<AddressBookListModel> result = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
            ArrayList<AddressBookListModel> lowPermission = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT_INDICATOR");
            mPresenter.updateCommChooseModel(result, lowPermission);
        }
    }

    @Override
    public void setKeyNum(String houseKeyModel) {
        mEditHouseKey.setText(houseKeyModel);
        if (!TextUtils.isEmpty(houseKeyModel)) {
            mEditHouseKey.setSelection(houseKeyModel.length());
        }
    }

    @Override
    public void setScopeText(String key) {
        mTvDept.setText(key);
    }

    @Override
    public void addPhoto(List<TrackPhotoInfoModel> trackPhotoInfoModels) {
        mUploadPhotoAdapter.addHousePhotos(trackPhotoInfoModels);
    }

    @Override
    public void removePhoto(TrackPhotoInfoModel trackPhotoInfoModel) {
        mUploadPhotoAdapter.removeHousePhoto(trackPhotoInfoModel);
    }

    /**
     * 房源已有钥匙时带出原钥匙编号和说明
     */
    @Override
    public void onDataLoaded(HouseKeyModel houseKeyModel) {
        if (houseKeyModel == null) {
            return;
        }
        if (!TextUtils.isEmpty(houseKeyModel.getKeyNum())) {
            setKeyNum(houseKeyModel.getKeyNum());
        }
        if (!TextUtils.isEmpty(houseKeyModel.getRemark())) {
            mEditTrackContext.setText(houseKeyModel.getRemark());
        }
    }

    @Override
    public void finishActivity() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showTrackDialog(HouseCustTrackModel houseCustTrackModel, String discoverlString) {
        CancelableConfirmDialog dialog = new CancelableConfirmDialog(this)
                .setConfirmText("立即查看")
                .setCancelText("我知道了", true)
                .setMessage(discoverlString)
                .hideTitle();
        dialog.getConfirmSubject().subscribe(d -> {
            startActivity(TaskDetailActivity.navigateToTaskDetailActivity(this, houseCustTrackModel.getAuditId(), true, false));
            finishActivity();
        });
        dialog.getCancelSubject().subscribe(d -> finishActivity());
        dialog.show();
    }

    /**
     * 按大区/片区/门店/分组选择钥匙存放门店
     */
    @Override
    public void showDialog(CommonRepository commonRepository, MemberRepository memberRepository, int i, NormalOrgUtils normalOrgUtils) {
        if (mBottomDialog != null) {
            mBottomDialog.show();
            mBottomDialog.smoothScrollTo();
            return;
        }
        mBottomDialog = new BottomDialog(this, commonRepository, memberRepository, i);
        mBottomDialog.setOnAddressSelectedListener(this);
        mBottomDialog.setTextSize(14);
        mBottomDialog.setIndicatorBackgroundColor(R.color.colorPrimary);
        mBottomDialog.setTextSelectedColor(R.color.colorPrimary);
        mBottomDialog.setTextUnSelectedColor(R.color.titleTextColor);
        mBottomDialog.show();
    }

    @Override
    public void onAddressSelected(AreaModel areaListBean, RegionListModel countyListBean, DeptsListModel deptsListBean, GroupModel jobListBean, UsersListModel membersListBean) {
        onAddressSelected(areaListBean, countyListBean, deptsListBean, jobListBean);
    }

    /**
     * 钥匙存放在门店：选到门店才生效
     */
    @Override
    public void onAddressSelected(AreaModel areaListBean, RegionListModel countyListBean, DeptsListModel deptsListBean, GroupModel jobListBean) {
        if (deptsListBean != null) {
            mTvDept.setText(deptsListBean.getDeptName());
            mPresenter.setIds(deptsListBean.getDeptId());
        }
        if (mBottomDialog != null && mBottomDialog.isShowing()) {
            mBottomDialog.dismiss();
        }
    }

    @Override
    public void navigateToCommonChooseOrgActivity(CommonChooseOrgModel commonChooseOrgModel) {
        startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(this, commonChooseOrgModel, null), REQUEST_CODE_CHOOSE_ORG);
    }

    @Override
    public void hideDept() {
        mLinearDept.setVisibility(View.GONE);
        mTvDeptTip.setVisibility(View.GONE);
    }
}
