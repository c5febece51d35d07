/*
 * Collects a building address in four fields (ridgepole, unit, floor and number), either typed in
 * or picked from single-choice dialogs whose lists come from PropertyCheckBuildPresenter. Each
 * dialog pick clears the fields that depend on it and reports the chosen model to the presenter.
 * It then calls performClick on the next field, so one tap can step through roof, unit, floor and
 * room in turn. The check button passes the four trimmed texts to the presenter, which answers
 * through addHouseKeyItem; that call adds the item to the grid adapter, empties the fields and
 * forwards the full list to the host activity.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.BorrowKeyVerificationModel;
import com.solvidor.datang.model.entity.BuildLockFloorModel;
import com.solvidor.datang.model.entity.BuildLockRoofModel;
import com.solvidor.datang.model.entity.BuildLockRoomModelNew;
import com.solvidor.datang.model.entity.BuildLockUnitModel;
import com.solvidor.datang.ui.module.house.adapter.PropertyCheckBuildAdapter;
import com.solvidor.datang.ui.module.house.listener.MyRidgepoleTextWatcher;
import com.solvidor.datang.ui.module.house.listener.MyTextFloorWatcher;
import com.solvidor.datang.ui.module.house.presenter.PropertyCheckBuildContract;
import com.solvidor.datang.ui.module.house.presenter.PropertyCheckBuildPresenter;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 查询房源楼栋
 */
public class PropertyCheckBuildFragment extends FrameFragment implements PropertyCheckBuildContract.View {

    /**
     * Argument key for an int that onBuildChanged reads with no null check, so the fragment must
     * be built through newInstance or be given arguments some other way.
     */
    public static final String ARG_PARAMS_TYPE = "ARG_PARAMS_TYPE";
    /**
     * Receives every user action from this view: button and field clicks, dialog picks and adapter
     * delete events.
     */
    @Presenter
    @Inject
    PropertyCheckBuildPresenter mPresenter;
    /**
     * Backs the two-column grid of items added so far.
     */
    @Inject
    PropertyCheckBuildAdapter mPropertyCheckBuildAdapter;
    @BindView(R.id.et_ridgepole)
    EditText mEtRidgepole;
    @BindView(R.id.tv_ridgepole)
    TextView mTvRidgepole;
    @BindView(R.id.et_unit)
    EditText mEtUnit;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.et_floor)
    EditText mEtFloor;
    @BindView(R.id.tv_floor)
    TextView mTvFloor;
    @BindView(R.id.et_num)
    EditText mEtNum;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_borrow_tip)
    TextView mTVBorrowTip;
    /**
     * Set only when the host activity implements the interface and cleared in onDetach, so callers
     * must check for null.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Each EditText gets its own watcher instance; the ridgepole, unit and number fields share one
     * watcher type, and the floor field uses another.
     */
    private MyRidgepoleTextWatcher mRidgepoleWatcher;
    private MyRidgepoleTextWatcher mUnitWatcher;
    private MyRidgepoleTextWatcher mNumberWatcher;
    private MyTextFloorWatcher mFloorWatcher;

    public PropertyCheckBuildFragment() {
        // Required empty public constructor
    }

    public static PropertyCheckBuildFragment newInstance(int type) {
        PropertyCheckBuildFragment fragment = new PropertyCheckBuildFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAMS_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_property_check_build, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRidgepoleWatcher = new MyRidgepoleTextWatcher(mEtRidgepole, 5, 10);
        mUnitWatcher = new MyRidgepoleTextWatcher(mEtUnit, 4, 10);
        mNumberWatcher = new MyRidgepoleTextWatcher(mEtNum, 5, 10);
        mFloorWatcher = new MyTextFloorWatcher(mEtFloor, 2, 3);
        mEtRidgepole.addTextChangedListener(mRidgepoleWatcher);
        mEtUnit.addTextChangedListener(mUnitWatcher);
        mEtNum.addTextChangedListener(mNumberWatcher);
        mEtFloor.addTextChangedListener(mFloorWatcher);

        mRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecycler.setAdapter(mPropertyCheckBuildAdapter);
        // Each model emitted by the adapter's delete stream goes straight to the presenter, which
        // decides what to remove and then reports back.
        mPropertyCheckBuildAdapter.getOnDeleteClick().subscribe(borrowKeyVerificationModel ->
                mPresenter.onDeleteClick(borrowKeyVerificationModel)
        );
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Checks the activity rather than the context passed in, so a host that is not an
        // OnFragmentInteractionListener leaves mListener null.
        if (getActivity() instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) getActivity();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.btn_check_build)
    public void onViewClicked() {
        // Empty fields arrive as empty strings, and leading or trailing spaces are stripped; any
        // check on the values is left to the presenter.
        mPresenter.onCheckBuildClick(mEtRidgepole.getText().toString().trim(),
                mEtUnit.getText().toString().trim(),
                mEtFloor.getText().toString().trim(),
                mEtNum.getText().toString().trim());
    }


    /**
     * In lock mode the fields cannot take focus, so a tap fires this click handler instead of
     * opening the keyboard. The chained performClick calls from the dialogs go through the same
     * handler.
     */
    @OnClick({R.id.et_ridgepole, R.id.et_floor, R.id.et_unit, R.id.et_num})
    void onClicked(View view){
        // Clicks that PhoneCompat.isFastDoubleClick(500L) reports are dropped, including those
        // made by performClick.
        if (PhoneCompat.isFastDoubleClick(500L)) {
            return;
        }

        switch (view.getId()){
            case  R.id.et_unit:
                mPresenter.onClickHouseUnit();
                break;
            case R.id.et_ridgepole:
                mPresenter.onClickRoof();
                break;
            case R.id.et_floor:
                mPresenter.onClickHouseFloor();
                break;
            case R.id.et_num:
                mPresenter.onClickHouseNumber();
                break;
        }
    }

    /**
     * Switches to a two-field layout: the ridgepole and floor inputs and their labels are hidden,
     * forward focus jumps from unit straight to number, and the labels read 号 and 室.
     */
    @Override
    public void hideRidgepoleView() {
        mEtRidgepole.setVisibility(View.GONE);
        mEtFloor.setVisibility(View.GONE);
        mTvRidgepole.setVisibility(View.GONE);
        mTvFloor.setVisibility(View.GONE);
        mEtUnit.setNextFocusForwardId(R.id.et_num);
        mTvUnit.setText("号");
        mTvNum.setText("室");
    }

    @Override
    public void addHouseKeyItem(BorrowKeyVerificationModel borrowKeyVerificationModel, List<BorrowKeyVerificationModel> verificationModels) {
        // The item is added before the fields are cleared, and each setText("") also reaches that
        // field's text watcher.
        mPropertyCheckBuildAdapter.addHouseKeyItem(borrowKeyVerificationModel);
        mEtRidgepole.setText("");
        mEtNum.setText("");
        mEtFloor.setText("");
        mEtUnit.setText("");
        onBuildChanged(verificationModels);
    }

    @Override
    public void onBuildChanged(List<BorrowKeyVerificationModel> verificationModels) {
        // A type of 2 selects the visit wording for the header; any other value, including a
        // missing one (read as 0), selects the borrow wording.
        if (getArguments().getInt(ARG_PARAMS_TYPE) == 2) {
            mTVBorrowTip.setText("到访楼栋：");
        } else {
            mTVBorrowTip.setText("借用列表：");
        }
        // An empty list hides the header, so it appears only while at least one item is listed.
        if (verificationModels.size() <= 0) {
            mTVBorrowTip.setVisibility(View.GONE);
        } else {
            mTVBorrowTip.setVisibility(View.VISIBLE);
        }
        if (mListener != null) {
            mListener.onBuildChange(verificationModels);
        }
    }

    @Override
    public void setRoofName(String buildRoofName) {
        mTvRidgepole.setText(buildRoofName);
    }

    @Override
    public void setUnitName(String buildUnitName) {
        mTvUnit.setText(buildUnitName);
    }

    /**
     * Makes all four fields non-focusable, so values can only come from the dialogs that the click
     * handler opens; setText still updates them.
     */
    @Override
    public void buildLcokModeFloorAndRoom() {
        mEtRidgepole.setFocusable(false);
        mEtRidgepole.setFocusableInTouchMode(false);
        mEtUnit.setFocusable(false);
        mEtUnit.setFocusableInTouchMode(false);
        mEtFloor.setFocusable(false);
        mEtFloor.setFocusableInTouchMode(false);
        mEtNum.setFocusable(false);
        mEtNum.setFocusableInTouchMode(false);
    }

    /**
     * Restores focus on all four fields so they can be typed into again.
     */
    @Override
    public void unBuildLockMode() {
        mEtRidgepole.setFocusable(true);
        mEtRidgepole.setFocusableInTouchMode(true);
        mEtUnit.setFocusable(true);
        mEtUnit.setFocusableInTouchMode(true);
        mEtFloor.setFocusable(true);
        mEtFloor.setFocusableInTouchMode(true);
        mEtNum.setFocusable(true);
        mEtNum.setFocusableInTouchMode(true);
    }

    @Override
    public void showBuildLockRoofDialog(ArrayList<BuildLockRoofModel> roofModels) {
        // A null or empty list returns quietly, with no toast and no dialog.
        if (roofModels == null || roofModels.size() == 0) {
            return;
        }

        String[] roofnames = new String[roofModels.size()];
        for (int i = 0; i < roofModels.size(); i++) {
            roofnames[i] = roofModels.get(i).getBuildRoof();
        }
        // A checked index of -1 shows the list with nothing preselected.
        new AlertDialog.Builder(getActivity()).setTitle("栋座选择")
                .setSingleChoiceItems(roofnames, -1, (dialog, which) -> {
                    mEtRidgepole.setText(roofnames[which]);
                    // Unit, floor and number depend on the roof, so they are cleared. The
                    // presenter is told of the roof before mEtUnit.performClick, so the unit
                    // request that this click starts follows the new roof.
                    mEtUnit.setText("");
                    mEtFloor.setText("");
                    mEtNum.setText("");
                    dialog.dismiss();
                    mPresenter.onBuildLockRoofDialogClick(roofModels.get(which));
                    mEtUnit.performClick();
                }).show();

    }

    @Override
    public void setUnitUnLock(int currentMode) {
        // Mode 0 shows the roof lock message and mode 2 the hao lock message; any other mode shows
        // nothing, for example mode 1 gives no toast.
        if (currentMode == 0) {
            ToastUtils.showToast(getContext(), getResources().getString(R.string.build_lock_roof_msg));
        } else  if (2 == currentMode){
            ToastUtils.showToast(getContext(), getResources().getString(R.string.build_lock_hao_msg));
        }
    }

    @Override
    public void showHouseUnitDialog(ArrayList<BuildLockUnitModel> unitModels, boolean notHouseNo) {

        // A null list shows the mode 0 toast instead of a dialog, while an empty non-null list
        // still opens a dialog with no items.
        if (unitModels == null) {
            setUnitUnLock(0);
        } else {

            String[] units = new String[unitModels.size()];
            for (int i = 0; i < unitModels.size(); i++) {
                units[i] = unitModels.get(i).getBuildUnit();
            }


            new AlertDialog.Builder(getActivity()).setTitle("单元选择")
                    .setSingleChoiceItems(units, -1, (dialog, which) -> {
                        // Floor and number depend on the unit, so they are cleared; the presenter
                        // is told of the unit before the floor field is clicked, which opens the
                        // next step.
                        mEtUnit.setText(units[which]);
                        mEtFloor.setText("");
                        mEtNum.setText("");
                        dialog.dismiss();
                        mPresenter.onHouseUnitDialogClick(unitModels.get(which));
                        mEtFloor.performClick();
                    }).show();
        }
    }

    /**
     * The picked number is written into the unit field, and the ridgepole, floor and number fields
     * are cleared. unitModels must not be null, because its size is read at once.
     */
    @Override
    public void showFoldSpellVillaNumberDialog(ArrayList<BuildLockUnitModel> unitModels) {
        String[] spellVillaNumber = new String[unitModels.size()];
        for (int i = 0; i < unitModels.size(); i++) {
            spellVillaNumber[i] = unitModels.get(i).getBuildUnit();
        }

        new AlertDialog.Builder(getActivity()).setTitle("号选择")
                .setSingleChoiceItems(spellVillaNumber, -1, (dialog, which) -> {
                    mEtUnit.setText(spellVillaNumber[which]);
                    mEtNum.setText("");
                    mEtRidgepole.setText("");
                    mEtFloor.setText("");
                    if (spellVillaNumber.length > which) {
                        mPresenter.onFoldSpellVillaNumberDialogClick(unitModels.get(which));
                    }
                    // Chains to the number field before the dialog is dismissed, which is the
                    // opposite order from the roof and unit dialogs.
                    mEtNum.performClick();
                    dialog.dismiss();
                }).show();
    }

    @Override
    public void setRoomUnlock(int currentMode) {
        buildLockTips(currentMode);
    }

    @Override
    public void showEditHouseNumberDialog(ArrayList<BuildLockRoomModelNew> roomModels) {
        // A null room list shows the mode 0 tip in place of a dialog.
        if (roomModels == null) {
            setRoomUnlock(0);
        }else {
            String []roomNumber = new String[roomModels.size()];
            for (int i = 0; i < roomModels.size(); i++) {
                roomNumber[i] = roomModels.get(i).getRoomId();
            }

            // Room is the last step, so the pick fills only the number field and starts no further
            // click.
            new AlertDialog.Builder(getActivity()).setTitle("号室选择")
                    .setSingleChoiceItems(roomNumber, -1, (dialog, which) -> {
                        mEtNum.setText(roomNumber[which]);
                        dialog.dismiss();
                        mPresenter.onEditHouseNumberDialogClick(roomModels.get(which));
                    }).show();
        }
    }

    @Override
    public void buildLockTips(int modeType) {
        if (modeType == 0) {
            ToastUtils.showToast(getContext(), getResources().getString(R.string.build_lock_roof_msg));
        } else if (2 == modeType){
            ToastUtils.showToast(getContext(), getResources().getString(R.string.build_lock_hao_msg));
        }
    }

    /**
     * Unlike the other room dialog, this one has no null check, so roomModels must be non-null.
     */
    @Override
    public void showFoldSpellVillaRoomDialog(ArrayList<BuildLockRoomModelNew> roomModels) {
        String[] arr = new String[roomModels.size()];
        for (int i = 0; i < roomModels.size(); i++) {
            arr[i] = roomModels.get(i).getRoomId();
        }

        new AlertDialog.Builder(getActivity()).setTitle("室选择")
                .setSingleChoiceItems(arr, -1, (dialog, which) -> {
                    mEtNum.setText(arr[which]);
                    dialog.dismiss();
                    mPresenter.onFoldSpellVillaRoomDialogClick(roomModels.get(which));
                }).show();
    }

    @Override
    public void setFloorUnlock(int currentMode) {
        buildLockTips(currentMode);
    }

    @Override
    public void showHouseFloorDialog(ArrayList<BuildLockFloorModel> floorModels, boolean hasRule) {
        // With no floor list, the fields are made focusable again so the floor can be typed, and
        // no toast is shown.
        if (floorModels == null) {
            unBuildLockMode();
        }else {
            String []floors = new String[floorModels.size()];
            for (int i = 0; i < floorModels.size(); i++) {
                floors[i] = floorModels.get(i).getBuildFloor();
            }

            new AlertDialog.Builder(getActivity()).setTitle("楼层选择")
                    .setSingleChoiceItems(floors, -1, (dialog, which) -> {
                        mEtFloor.setText(floors[which]);
                        mEtNum.setText("");
                        mPresenter.onHouseFloorDialogClick(floorModels.get(which));
                        dialog.dismiss();
                        // The number dialog is opened automatically only when hasRule is true;
                        // otherwise the user taps the number field.
                        if (hasRule){
                            mEtNum.performClick();
                        }
                    }).show();
        }
    }

    /**
     * Host activities implement this to receive the full item list after every add or change.
     */
    public interface OnFragmentInteractionListener {

        void onBuildChange(List<BorrowKeyVerificationModel> verificationModels);

    }
}
