/*
 * Runs a screen that either adds a new floor to a building or edits an existing one, starting from
 * a RoomInfoModel passed in the launching Intent. onCreate copies the model's floor number, floor
 * alias and usage label into the inputs and keeps the usage code in floorUseage, which the usage
 * picker later replaces. Save checks the three values, copies the model into a BuildFloorBody,
 * overlays the inputs and calls update or add depending on isEdit(). The delete menu item calls
 * delBuildFloorById after a confirm dialog. Close, save success and delete success all leave
 * through finishActivity, which sends a broadcast before finishing.
 */
package com.solvidor.datang.ui.module.buildingrule.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.buildingrule.model.BuildFloorBody;
import com.solvidor.datang.ui.module.buildingrule.model.RoomInfoModel;
import com.solvidor.datang.ui.module.common.widget.BottomMenuForDicDefinitionFragment;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.house.listener.MyTextDoorWatcher;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.ui.widget.UnitEditText;
import com.solvidor.datang.utils.DicConverter;

import java.util.List;

import javax.inject.Inject;

public class CreateBuildingFloorActivity extends FrameActivity {


    /**
     * Extra key shared by navigateToCreateBuildingFloorActivity and onCreate; both must use this
     * same key or the model arrives as null.
     */
    private static final String INTENT_PARAMS_FLOOR_MODEL = "INTENT_PARAMS_FLOOR_MODEL";


    @BindView(R.id.edit_belong_floor)
    UnitEditText mEditBelongFloor;
    @BindView(R.id.edit_floor_name)
    UnitEditText mEditFloorName;
    @BindView(R.id.tv_house_useage)
    TextView mTvHouseUseage;
    @BindView(R.id.cl_save)
    CommonShapeButton mClSave;
    @Inject
    BuildingRuleRepository mBuildingRuleRepository;

    /**
     * Usage code kept as text: null when the model's code is negative, replaced by the picker, and
     * required by save to parse to a positive int.
     */
    private String floorUseage;
    private RoomInfoModel mRoomInfoModel;
    @Inject
    Gson mGson;
    @Inject
    CommonRepository mCommonRepository;

    /**
     * Builds the launch Intent; the model is read back with getParcelableExtra in onCreate, so the
     * passed object must survive parceling.
     */
    public static Intent navigateToCreateBuildingFloorActivity(Context context, RoomInfoModel roomInfoModel)
    {
        Intent intent = new Intent(context, CreateBuildingFloorActivity.class);
        intent.putExtra(INTENT_PARAMS_FLOOR_MODEL, roomInfoModel);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideBackIcon = true;
        setContentView(R.layout.activity_create_building_floor);
        ButterKnife.bind(this);
        mRoomInfoModel = getIntent().getParcelableExtra(INTENT_PARAMS_FLOOR_MODEL);
        DicConverter.convertVoCN(mRoomInfoModel);
        // Bounds the typed floor between -10 and 200, each message matching the upper or lower
        // limit.
        MyTextDoorWatcher houseCurrentFloor = new MyTextDoorWatcher(mEditBelongFloor, 200, -10, "最高楼层不能超过200", "最低楼层不能低于-10");
        houseCurrentFloor.setSpecial(true);
        mEditBelongFloor.addTextChangedListener(houseCurrentFloor);
        // Example: typing 5 as the floor and leaving the field fills the alias with 5, but only
        // while the alias is empty, so an alias the user typed is never overwritten.
        mEditBelongFloor.setOnFocusChangeListener((v, hasFocus) -> {
            // 失去焦点的时候 第一个输入框的内容赋值给第二个
            if (!hasFocus) {
                if (TextUtils.isEmpty(mEditFloorName.getTextExcludeUnit().toString()) && !TextUtils.isEmpty(mEditBelongFloor.getTextExcludeUnit().toString())) {
                    mEditFloorName.setText(mEditBelongFloor.getTextExcludeUnit().toString());
                }
            }
        });

        if (!TextUtils.isEmpty(mRoomInfoModel.getSysBuildFloor())){
            mEditBelongFloor.setText(mRoomInfoModel.getSysBuildFloor());
        }
        if (!TextUtils.isEmpty(mRoomInfoModel.getBuildFloor())){
            mEditFloorName.setText(mRoomInfoModel.getBuildFloor());
        }

        if (!TextUtils.isEmpty(mRoomInfoModel.getFloorUseageCn())){
            mTvHouseUseage.setText(mRoomInfoModel.getFloorUseageCn());
        }

        // Negative codes mean no usage yet, so -1 gives null and 3 gives "3"; a code of 0 becomes
        // "0" here and is still rejected at save time.
        floorUseage =  mRoomInfoModel.getFloorUseage() <0 ? null:String.valueOf(mRoomInfoModel.getFloorUseage());

        // In edit mode the floor number is locked and greyed, matching addOrUpdateFloor, which
        // does not send it on update.
        if (isEdit()){
            mEditBelongFloor.setEnabled(false);
            mEditBelongFloor.setTextColor(Color.parseColor("#a3a5a8"));
        }
        setTitle(isEdit()? "修改楼层":"增加楼层");

    }

    /**
     * Edit mode needs a model carrying a positive floor id; an id of 0 or below means a new floor
     * is being added.
     */
    private boolean isEdit()
    {
        return mRoomInfoModel != null && mRoomInfoModel.getBuildingSetFloorId() > 0;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Delete is offered only in edit mode because delBuildFloorById needs the existing floor
        // id.
        if (isEdit()) {
            getMenuInflater().inflate(R.menu.menu_delete, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_delete:
                CancelableConfirmDialog confirmDialog = new CancelableConfirmDialog(this).setConfirmText("确认删除")
                        .setCancelText("取消", true).setMessage("删除后不可恢复，请谨慎操作!").hideTitle();
                // Deletion runs only when the confirm button emits; cancelling just closes the
                // dialog.
                confirmDialog.getConfirmSubject().subscribe(cancelableConfirmDialog -> {
                    delBuildFloorById();
                });
                confirmDialog.show();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }


    @OnClick({R.id.layout_close, R.id.cl_save, R.id.tv_house_useage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_close:
                finishActivity();
                break;
            case R.id.cl_save:
                // Checks run in order and stop at the first failure, e.g. floor and alias filled
                // but floorUseage "0" shows only the usage prompt.
                if (TextUtils.isEmpty(mEditBelongFloor.getTextExcludeUnit())) {
                    toast("请输入所属楼层");
                } else if (TextUtils.isEmpty(mEditFloorName.getTextExcludeUnit())) {
                    toast("请输入楼层别名");
                } else if (TextUtils.isEmpty(floorUseage)||Integer.parseInt(floorUseage)<=0) {
                    toast("请选择用途");
                } else {
                    addOrUpdateFloor();
                }
                break;

            case R.id.tv_house_useage:
                onSelectDataClick("HOUSE_USEAGE");
                break;
        }
    }

  /**
   * Loads dictionary entries of the given type and opens the picker with them on success; an error
   * is left to the base observer and no picker opens.
   */
  public void onSelectDataClick(String dataType)
    {
        mCommonRepository.queryDicDefinitionsByTypes(dataType)
                .toSingle()
                .subscribe(new DefaultDisposableSingleObserver<List<DicDefinitionModel>>() {
                    @Override
                    public void onSuccess(List<DicDefinitionModel> dicDefinitionModels) {
                        super.onSuccess(dicDefinitionModels);
                        showUseageDialog(dicDefinitionModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Preselects the entry whose text matches the current label; a pick updates both the label and
     * floorUseage, so save sees the new code.
     */
    private void showUseageDialog(List<DicDefinitionModel> list) {
        new BottomMenuForDicDefinitionFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(list)
                .setSelectedItem(mTvHouseUseage.getText().toString().trim())
                .setMenuTitle("选择用途")
                .setSelectItem(selectItem -> {
                    mTvHouseUseage.setText(selectItem.getDicCnMsg());
                    floorUseage = selectItem.getDicValue();
                }).show();

    }


    private void addOrUpdateFloor() {
        // Copies the model's matching fields into the request body through a JSON round trip; the
        // inputs and usage code then overwrite their fields.
        BuildFloorBody buildFloorBody = mGson.fromJson(mGson.toJson(mRoomInfoModel), BuildFloorBody.class);
        buildFloorBody.setBuildFloor(mEditFloorName.getTextExcludeUnit().toString());
        buildFloorBody.setSysBuildFloor(mEditBelongFloor.getTextExcludeUnit().toString());
        buildFloorBody.setFloorUseage(floorUseage);
        if (isEdit()) {
            // 修改时 所属楼层不能提交
            buildFloorBody.setSysBuildFloor(null);
        }else {
            // 新加时 楼层id不能提交
            buildFloorBody.setBuildingSetFloorId(null);
        }
        // The progress bar is dismissed on both success and error; bindToLifecycle ties the
        // request to this activity's lifecycle.
        showProgressBar(isEdit() ? "编辑中..." : "添加中...");
        (isEdit() ? mBuildingRuleRepository.updateBuildFloor(buildFloorBody) :
                mBuildingRuleRepository.addBuildFloor(buildFloorBody))
                .compose(getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object aVoid) {
                super.onSuccess(aVoid);
                toast(isEdit() ? "修改楼层成功" : "添加楼层成功");
                dismissProgressBar();
                finishActivity();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissProgressBar();
            }
        });
    }

    /**
     * Close, save success and delete success all pass through here, so any receiver registered for
     * this action hears of each exit before the screen finishes.
     */
    private void finishActivity()
    {
        // 发送广播
        Intent intent = new Intent("STATUS_INFO_ACTION");
        intent.putExtra("STATUS_INFO_ACTION", true);
        sendBroadcast(intent);
        finish();
    }

    private void delBuildFloorById()
    {
        showProgressBar("删除中...");
        // Deletion is keyed by the model's building id together with its floor id.
        mBuildingRuleRepository.delBuildFloorById(mRoomInfoModel.getBuildId(),mRoomInfoModel.getBuildingSetFloorId())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>(){
                    @Override
                    public void onSuccess(Object aVoid) {
                        super.onSuccess(aVoid);
                        dismissProgressBar();
                        toast("删除楼层成功");
                        finishActivity();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });

    }

}
