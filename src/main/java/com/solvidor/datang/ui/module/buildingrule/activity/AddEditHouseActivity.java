/*
 * Form for adding or editing one room: room number, counts of rooms, halls, toilets and balconies,
 * building and inner area, facing and street frontage. It is the view side of
 * AddEditHouseContract: clicks go to the injected presenter, and the contract methods implemented
 * here fill the form, reveal the checkbox, open the two pickers and close the screen. Save checks
 * the room number and the two areas locally, packs the fields into an AddBuildRoomBody and passes
 * it with the checkbox state to the presenter. The presenter's isEdit() decides both the title and
 * whether a delete menu item exists.
 */
package com.solvidor.datang.ui.module.buildingrule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.ui.module.buildingrule.model.AddBuildRoomBody;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoomDetailModel;
import com.solvidor.datang.ui.module.buildingrule.model.RoomInfoModel;
import com.solvidor.datang.ui.module.buildingrule.presenter.AddEditHouseContract;
import com.solvidor.datang.ui.module.buildingrule.presenter.AddEditHousePresenter;
import com.solvidor.datang.ui.module.common.widget.BottomMenuForDicDefinitionFragment;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.house.listener.EditTextInputListener;
import com.solvidor.datang.ui.module.house.listener.MyTextDoorWatcher;
import com.solvidor.datang.ui.widget.BottomMenuFragment;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.ui.widget.UnitEditText;
import com.solvidor.datang.utils.NumberUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class AddEditHouseActivity extends FrameActivity implements AddEditHouseContract.View {
    /**
     * Extra keys shared by the two intent factories; the index key is present only when the
     * three-argument factory is used.
     */
    public static final String INTENT_PARAMS_ROOM_MODEL = "INTENT_PARAMS_ROOM_MODEL";
    public static final String INTENT_PARAMS_INDEX = "INTENT_PARAMS_INDEX";
    @BindView(R.id.edit_house_num)
    EditText mEditHouseNum;
    @BindView(R.id.edit_house_balcony)
    UnitEditText mEditHouseBalcony;
    @BindView(R.id.edit_house_toilet)
    UnitEditText mEditHouseToilet;
    @BindView(R.id.edit_house_hall)
    UnitEditText mEditHouseHall;
    @BindView(R.id.edit_house_room)
    UnitEditText mEditHouseRoom;
    @BindView(R.id.edit_house_area)
    EditText mEditHouseArea;
    @BindView(R.id.edit_in_house_area)
    EditText mEditInHouseArea;
    @BindView(R.id.tv_house_direction)
    TextView mTvHouseDirection;
    @BindView(R.id.tv_local_street)
    TextView mTvLocalStreet;
    @BindView(R.id.cb_role)
    CheckBox mCbRole;
    @BindView(R.id.cl_save)
    CommonShapeButton mClSave;
    @Inject
    @Presenter
    AddEditHousePresenter mPresenter;

    /**
     * Built on the first showStreetDialog call and reused afterwards, so the same picker instance
     * and listener serve every later tap.
     */
    private BottomMenuFragment.Builder mLocalStreetDialog;

    /**
     * Puts only the room model in the intent; INTENT_PARAMS_INDEX stays absent, which a reader of
     * the extras can use to tell the two forms apart.
     */
    public static Intent navigateToAddEditHouseActivity(Context context, RoomInfoModel.RoomConInfoModel roomConInfoModel) {
        Intent intent = new Intent(context, AddEditHouseActivity.class);
        intent.putExtra(INTENT_PARAMS_ROOM_MODEL, roomConInfoModel);
        return intent;
    }

    /**
     * Same as the two-argument form but also stores an index, so the receiving screen gets both
     * the room model and a position.
     */
    public static Intent navigateToAddEditHouseActivity(Context context, RoomInfoModel.RoomConInfoModel roomConInfoModel, int index) {
        Intent intent = new Intent(context, AddEditHouseActivity.class);
        intent.putExtra(INTENT_PARAMS_ROOM_MODEL, roomConInfoModel);
        intent.putExtra(INTENT_PARAMS_INDEX, index);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideBackIcon = true;
        setContentView(R.layout.activity_add_edit_house);
        // Both area fields get an EditTextInputListener built from the same string resource, while
        // each count field gets a MyTextDoorWatcher with a limit of 10 and its own message.
        mEditInHouseArea.addTextChangedListener(new EditTextInputListener(mEditInHouseArea, getResources().getString(R.string.reg_house_acrreage)));
        mEditHouseArea.addTextChangedListener(new EditTextInputListener(mEditHouseArea, getResources().getString(R.string.reg_house_acrreage)));
        mEditHouseToilet.addTextChangedListener(new MyTextDoorWatcher(mEditHouseToilet, 10, "请输入小于10的卫生间数"));
        mEditHouseRoom.addTextChangedListener(new MyTextDoorWatcher(mEditHouseRoom, 10, "请输入小于10的室数"));
        mEditHouseHall.addTextChangedListener(new MyTextDoorWatcher(mEditHouseHall, 10, "请输入小于10的厅数"));
        mEditHouseBalcony.addTextChangedListener(new MyTextDoorWatcher(mEditHouseBalcony, 10, "请输入小于10的阳台数"));

    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, so the presenter is queried once the screen exists; edit mode gets
        // the edit title, otherwise the add title.
        setTitle(mPresenter.isEdit() ? "编辑房屋信息" : "添加房间");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The delete item is inflated only in edit mode, so action_delete can never be selected
        // while adding a room.
        if (mPresenter.isEdit()) {
            getMenuInflater().inflate(R.menu.menu_delete, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_delete:
                CancelableConfirmDialog confirmDialog = new CancelableConfirmDialog(this);
                confirmDialog.setConfirmText("确认删除")
                        .setCancelText("取消", true)
                        .setMessage("删除后不可恢复，请谨慎操作!")
                        .hideTitle();
                // deleteRoom runs only from the confirm subject, so cancelling the dialog leaves
                // the room untouched.
                confirmDialog.getConfirmSubject().subscribe(cancelableConfirmDialog -> mPresenter.deleteRoom());
                confirmDialog.show();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.layout_close, R.id.tv_house_direction, R.id.tv_local_street, R.id.cl_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_close://关闭
                finish();
                break;
            case R.id.tv_house_direction://选择房屋朝向
                mPresenter.onHouseDirectionClick();
                break;
            case R.id.tv_local_street://选择是否临街
                mPresenter.onLocalStreetClick();
                break;
            case R.id.cl_save://保存
                // A blank room number stops the save with a toast before any body is built; the
                // other fields may be empty.
                if (TextUtils.isEmpty(mEditHouseNum.getText().toString())) {
                    toast("请输入房号");
                    return;
                }
                // The area rule is checked only when both areas are filled; building 80 with inner
                // 90 is rejected, while 90 and 90 passes because only a strictly smaller building
                // area fails.
                if (!TextUtils.isEmpty(mEditHouseArea.getText().toString()) && !TextUtils.isEmpty(mEditInHouseArea.getText().toString())) {
                    if (Double.parseDouble(mEditHouseArea.getText().toString()) < Double.parseDouble(mEditInHouseArea.getText().toString())) {
                        toast("套内面积不能大于建筑面积");
                        return;
                    }
                }
                // Counts go through getTextExcludeUnit on the UnitEditText fields, while the areas
                // are taken as raw text and can be empty strings.
                AddBuildRoomBody addBuildRoomBody = new AddBuildRoomBody();
                addBuildRoomBody.setRoomId(mEditHouseNum.getText().toString());
                addBuildRoomBody.setHouseRoom(mEditHouseRoom.getTextExcludeUnit().toString());
                addBuildRoomBody.setHouseHall(mEditHouseHall.getTextExcludeUnit().toString());
                addBuildRoomBody.setHouseWei(mEditHouseToilet.getTextExcludeUnit().toString());
                addBuildRoomBody.setHouseYang(mEditHouseBalcony.getTextExcludeUnit().toString());
                addBuildRoomBody.setHouseArea(mEditHouseArea.getText().toString());
                addBuildRoomBody.setHouseInnerarea(mEditInHouseArea.getText().toString());
                // The checkbox state travels separately from the body; the checkbox is shown only
                // after showCb is called.
                mPresenter.onSaveClick(addBuildRoomBody, mCbRole.isChecked());
                break;
        }
    }

    @Override
    public void finishActivity(boolean isDelete) {
        // The broadcast carries IS_DELETE so that receivers of STATUS_INFO_ACTION can tell a
        // deletion from a save.
        finish();
        Intent intent = new Intent("STATUS_INFO_ACTION");
        intent.putExtra("IS_DELETE", isDelete);
        sendBroadcast(intent);
    }

    @Override
    public void initBuildRoom(BuildRoomDetailModel buildRoomDetailModel) {
        // Fills every form field from the detail model; areas pass through NumberUtil.formatData
        // before display.
        mEditHouseNum.setText(buildRoomDetailModel.getRoomId());
        mEditHouseRoom.setText(buildRoomDetailModel.getHouseRoom());
        mEditHouseToilet.setText(buildRoomDetailModel.getHouseWei());
        mEditHouseHall.setText(buildRoomDetailModel.getHouseHall());
        mEditHouseBalcony.setText(buildRoomDetailModel.getHouseYang());
        mEditHouseArea.setText(NumberUtil.formatData(buildRoomDetailModel.getHouseArea()));
        mEditInHouseArea.setText(NumberUtil.formatData(buildRoomDetailModel.getHouseInnerarea()));
        mTvHouseDirection.setText(buildRoomDetailModel.getHouseDirectCn());
        // A null nearStreet leaves the street text as it was; 1 shows the street-facing label and
        // any other value the not-street-facing label.
        if (buildRoomDetailModel.getNearStreet() != null) {
            mTvLocalStreet.setText(buildRoomDetailModel.getNearStreet() == 1 ? "临街" : "不临街");
        }
    }

    @Override
    public void showCb() {
        mCbRole.setVisibility(View.VISIBLE);
    }


    @Override
    public void showDirectDialog(ArrayList<DicDefinitionModel> houseDirectList) {
        // A new picker is built on each call, preselecting whatever facing text is currently
        // shown.
        new BottomMenuForDicDefinitionFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(houseDirectList)
                .setMenuTitle("选择房屋朝向")
                .setSelectedItem(mTvHouseDirection.getText().toString())
                .setSelectItem(selectItem -> {
                    mTvHouseDirection.setText(selectItem.getDicCnMsg());
                    // The label is updated first, then the presenter receives the whole
                    // DicDefinitionModel rather than only its text.
                    mPresenter.onSelectDirect(selectItem);
                })
                .show();
    }

    @Override
    public void showStreetDialog(ArrayList<String> localStreetList) {
        // Because the builder is cached, the list passed on the first call is the one kept; lists
        // passed on later calls are ignored.
        if (mLocalStreetDialog == null) {
            mLocalStreetDialog = new BottomMenuFragment.Builder(getSupportFragmentManager())
                    .setEnabledCancel(true)
                    .setMenuTitle("选择是否临街")
                    .setMenuItem(localStreetList)
                    .showDivider()
                    .setSelectItemListener(selectItem -> {
                        mTvLocalStreet.setText(selectItem);
                        mPresenter.setLocalStreet(selectItem);
                    });
        }
        // The current label is set as the selected item on every show, so the picker reflects the
        // latest choice even though the builder is reused.
        mLocalStreetDialog
                .setSelectedItem(mTvLocalStreet.getText().toString())
                .show();
    }
}
