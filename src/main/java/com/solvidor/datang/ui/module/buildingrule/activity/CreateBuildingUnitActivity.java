package com.solvidor.datang.ui.module.buildingrule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.ui.module.buildingrule.adapter.CreateRidgepoleAdapter;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofDetailsModel;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoomListBody;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRuleModel;
import com.solvidor.datang.ui.module.buildingrule.model.CheckBuildTemplateModel;
import com.solvidor.datang.ui.module.buildingrule.presenter.CreateBuildingUnitContract;
import com.solvidor.datang.ui.module.buildingrule.presenter.CreateBuildingUnitPresenter;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.ui.widget.BottomMenuFragment;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.ui.widget.UnitEditText;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 创建/编辑栋座: the units (or house numbers) of one building — name, numbering rule, range and
 * count with a preview of the generated names, ladders and doors, manager — before the room rule
 * screen. In edit mode the menu offers deleting the building.
 */
public class CreateBuildingUnitActivity extends FrameActivity implements CreateBuildingUnitContract.View {

    public static final String INTENT_PARAMS_BUILD_RULE_MODEL = "INTENT_PARAMS_BUILD_RULE_MODEL";
    public static final String INTENT_PARAMS_CHECK_MODEL = "INTENT_PARAMS_CHECK_MODEL";
    public static final String INTENT_PARAMS_IS_EDIT = "INTENT_PARAMS_IS_EDIT";
    public static final String INTENT_PARAMS_IS_FIRST_ADD = "INTENT_PARAMS_IS_FIRST_ADD";
    public static final String INTENT_PARAMS_BUILD_ROOF_MODEL = "INTENT_PARAMS_BUILD_ROOF_MODEL";

    private static final int SELECT_ORG_REQUEST_CODE = 100;

    public static Intent navigateToCreateBuildingUnitActivity(Context context, boolean isEdit, boolean isFirstAdd, CheckBuildTemplateModel checkModel) {
        Intent intent = new Intent(context, CreateBuildingUnitActivity.class);
        intent.putExtra(INTENT_PARAMS_IS_EDIT, isEdit);
        intent.putExtra(INTENT_PARAMS_IS_FIRST_ADD, isFirstAdd);
        intent.putExtra(INTENT_PARAMS_CHECK_MODEL, checkModel);
        return intent;
    }

    public static Intent navigateToCreateBuildingUnitActivity(Context context, boolean isEdit, boolean isFirstAdd, CheckBuildTemplateModel checkModel, BuildRuleModel ruleModel) {
        Intent intent = navigateToCreateBuildingUnitActivity(context, isEdit, isFirstAdd, checkModel);
        intent.putExtra(INTENT_PARAMS_BUILD_RULE_MODEL, ruleModel);
        return intent;
    }

    /**
     * From an existing building (edit) or the building list (add, with the first building's name
     * pre-filled).
     */
    public static Intent navigateToCreateBuildingUnitActivity(Context context, boolean isEdit, CheckBuildTemplateModel checkModel, BuildRoofDetailsModel roofModel) {
        Intent intent = navigateToCreateBuildingUnitActivity(context, isEdit, false, checkModel);
        intent.putExtra(INTENT_PARAMS_BUILD_ROOF_MODEL, roofModel);
        return intent;
    }

    @BindView(R.id.tv_end_unit)
    EditText mEtEndUnit;
    @BindView(R.id.tv_start_unit)
    EditText mEtStartUnit;
    @BindView(R.id.tv_rule)
    TextView mTvRule;
    @BindView(R.id.tv_all_count)
    EditText mEtAllCount;
    @BindView(R.id.tv_ti)
    UnitEditText mEtTi;
    @BindView(R.id.tv_hu)
    UnitEditText mEtHu;
    @BindView(R.id.tv_no_data_tip)
    TextView mTvNoDataTip;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.cl_next)
    CommonShapeButton mClNext;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.ll_unit)
    View mLlUnit;
    @BindView(R.id.tv_preview_tip)
    TextView mTvPreviewTip;
    @BindView(R.id.tv_count_tip)
    TextView mTvCountTip;
    @BindView(R.id.ll_person)
    View mLlPerson;
    @BindView(R.id.ll_ridgepole_name)
    View mLlRidgepoleName;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.tv_build_name)
    TextView mTvBuildName;
    @BindView(R.id.tv_ridgepole_name)
    UnitEditText mTvRidgepoleName;
    @BindView(R.id.tv_person_name)
    TextView mTvPersonName;
    @BindView(R.id.tv_unit_tip)
    TextView mTvUnitTip;

    @Presenter
    @Inject
    CreateBuildingUnitPresenter mPresenter;
    @Inject
    CreateRidgepoleAdapter mCreateRidgepoleAdapter;

    private BottomMenuFragment.Builder mRuleMenuFragment;
    private boolean mIsEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_building_unit);
        registerCloseReciever();
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycler.setAdapter(mCreateRidgepoleAdapter);
        CheckBuildTemplateModel checkModel = getIntent().getParcelableExtra(INTENT_PARAMS_CHECK_MODEL);
        if (checkModel != null) {
            mTvBuildName.setText(checkModel.getBuildName());
        }
        TextWatcher rangeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onRangeChanged();
            }
        };
        mEtStartUnit.addTextChangedListener(rangeWatcher);
        mEtEndUnit.addTextChangedListener(rangeWatcher);
        mEtAllCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is capped at the largest count the rule can number; a 0 is cleared.
                try {
                    int cur = Integer.parseInt(s.toString());
                    if (cur == 0) {
                        mEtAllCount.setText("");
                        return;
                    } else if (mPresenter.getMaxValue() < cur) {
                        String max = String.valueOf(mPresenter.getMaxValue());
                        mEtAllCount.setText(max);
                        mEtAllCount.setSelection(max.length());
                        toast(String.format("最大数量只能为%s", max));
                        return;
                    }
                } catch (NumberFormatException ignored) {
                }
                onRangeChanged();
            }
        });
    }

    private void onRangeChanged() {
        mPresenter.onTextChange(mEtStartUnit.getText().toString(), mEtEndUnit.getText().toString(),
                mEtAllCount.getText().toString());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mIsEdit) {
            menu.add(Menu.NONE, R.id.action_submit, Menu.NONE, "删除")
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_submit) {
            mPresenter.onDeleteClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.tv_rule, R.id.cl_next, R.id.tv_unit, R.id.tv_person_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rule:
                mPresenter.onSelectRuleClick();
                break;
            case R.id.cl_next:
                mPresenter.onNextClick(mTvPersonName.getText().toString(),
                        mTvRidgepoleName.getTextExcludeUnit().toString(),
                        mEtHu.getTextExcludeUnit().toString(),
                        mEtTi.getTextExcludeUnit().toString());
                break;
            case R.id.tv_unit:
                mEtAllCount.requestFocus();
                mEtAllCount.setSelection(mEtAllCount.length());
                PhoneCompat.showKeyboard(mEtAllCount);
                break;
            case R.id.tv_person_name:
                mPresenter.onChoosePersonClick();
                break;
            default:
                break;
        }
    }

    @Override
    public void flushData(List<String> list) {
        mCreateRidgepoleAdapter.flushData(list);
        boolean empty = list == null || list.isEmpty();
        mTvNoDataTip.setVisibility(empty ? View.VISIBLE : View.GONE);
        mRecycler.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setRuleText(String rule) {
        // A different rule numbers differently, so the typed count no longer applies.
        if (mPresenter.hasChange(rule)) {
            mEtAllCount.setText("");
        }
        mTvRule.setText(rule);
    }

    @Override
    public void setPersonName(String name) {
        mTvPersonName.setText(name);
    }

    @Override
    public void showSelectRuleFragment(List<String> roofNameRuleList) {
        if (mRuleMenuFragment == null) {
            mRuleMenuFragment = new BottomMenuFragment.Builder(getSupportFragmentManager())
                    .setEnabledCancel(true)
                    .setMenuItem(roofNameRuleList)
                    .showDivider()
                    .setSelectItemListener(selectItem -> {
                        setRuleText(selectItem);
                        mPresenter.onRuleChange(selectItem);
                        onRangeChanged();
                    });
        }
        mRuleMenuFragment.setSelectedItem(mTvRule.getText().toString()).show();
    }

    @Override
    public void navigateToCommonChooseOrgActivity(CommonChooseOrgModel commonChooseOrgModel) {
        startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(this, commonChooseOrgModel, null),
                SELECT_ORG_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == SELECT_ORG_REQUEST_CODE && data != null) {
            ArrayList<AddressBookListModel> personList = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
            ArrayList<AddressBookListModel> indicatorList = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT_INDICATOR");
            if (personList != null && !personList.isEmpty()) {
                setPersonName(personList.get(0).getItemName());
                mPresenter.updateCommChooseModel(personList, indicatorList);
            }
        }
    }

    @Override
    public void navigateToCreateBuildingRoomActivity(boolean isEdit, boolean isFirstAdd, CheckBuildTemplateModel checkBuildTemplateModel, BuildRuleModel buildRuleModel) {
        startActivity(CreateBuildingRoomActivity.navigateToCreateBuildingRoomActivityFromRoof(this, isEdit, isFirstAdd,
                checkBuildTemplateModel, buildRuleModel));
    }

    @Override
    public void initRoofUi(BuildRoofDetailsModel buildRoofDetailsModel) {
        mTvRidgepoleName.setText(buildRoofDetailsModel.getBuildRoofName());
    }

    @Override
    public void initEditData(BuildRoomListBody body) {
        mTvRidgepoleName.setText(body.getBuildRoofName());
        if (!TextUtils.isEmpty(body.getTypeCn())) {
            setRuleText(body.getTypeCn());
            mPresenter.onRuleChange(body.getTypeCn());
        }
        mEtStartUnit.setText(body.getUnitPreFix());
        mEtEndUnit.setText(body.getBuildUnitName());
        if (body.getUnits() != null && !body.getUnits().isEmpty()) {
            mEtAllCount.setText(String.valueOf(body.getUnits().size()));
        }
        mEtHu.setText(body.getBuildDoors());
        mEtTi.setText(body.getBuildLadder());
    }

    @Override
    public void updateTopUI(boolean isHouseNo, boolean isEdit, boolean isFirstAdd) {
        mIsEdit = isEdit;
        invalidateOptionsMenu();
        setTitle(isEdit ? "编辑栋座" : "添加栋座");
        String unitName = isHouseNo ? "号" : "单元";
        mTvUnitTip.setText(unitName);
        mTvUnit.setText(unitName);
        mTvCountTip.setText(isHouseNo ? "号数" : "单元数");
        mTvPreviewTip.setText(isHouseNo ? "号预览" : "单元预览");
        // The first building of a new rule is named by the ridgepole rule screen before this one.
        boolean showRoofName = isEdit || !isFirstAdd;
        mLlRidgepoleName.setVisibility(showRoofName ? View.VISIBLE : View.GONE);
        mViewLine.setVisibility(showRoofName ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finishAll() {
        // The building is deleted: close the creation flow and tell the status screens.
        sendCloseActivity();
        Intent intent = new Intent("ROOF_UNIT_CHANGE");
        intent.putExtra("BROCAST_IS_DELETE", true);
        intent.putExtra("BROCAST_IS_DELETE_ROOF", true);
        sendBroadcast(intent);
        finish();
    }
}
