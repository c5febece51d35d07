/*
 * Screen that collects the room-numbering layout of a building, unit or house-number position:
 * floors below and above ground, doors and ladders per floor, start number and numbering rules. It
 * also collects optional land and house attributes, and it acts as the passive view for
 * CreateBuildingRoomPresenter. Text watchers and click handlers clamp the input and hand each
 * value to the presenter. The presenter calls back through the contract methods to fill fields,
 * open selection menus, refresh the numbering preview, ask for confirmation or close the screen.
 * updateTopUI picks the layout mode and sets the canClick and canGroupClick flags that
 * onViewClicked checks before opening the rule menus.
 */
package com.solvidor.datang.ui.module.buildingrule.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofDetailsModel;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRuleModel;
import com.solvidor.datang.ui.module.buildingrule.model.BuildUnitRuleDetailModel;
import com.solvidor.datang.ui.module.buildingrule.model.CheckBuildTemplateModel;
import com.solvidor.datang.ui.module.buildingrule.presenter.CreateBuildingRoomContract;
import com.solvidor.datang.ui.module.buildingrule.presenter.CreateBuildingRoomPresenter;
import com.solvidor.datang.ui.module.common.widget.BottomMenuForDicDefinitionFragment;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.widget.BottomMenuFragment;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.ui.widget.UnitEditText;
import com.solvidor.datang.ui.widget.pickerview.TimePickerView;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.SoftKeyBoardUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CreateBuildingRoomActivity extends FrameActivity implements CreateBuildingRoomContract.View {
    @BindView(R.id.tv_rule)
    TextView mTvRule;
    @BindView(R.id.tv_group_rule)
    TextView mTvGroupRule;
    @BindView(R.id.tv_infloor_count)
    UnitEditText mTvInfloorCount;
    @BindView(R.id.tv_floor_count)
    UnitEditText mTvFloorCount;
    @BindView(R.id.tv_hu)
    UnitEditText mEtHu;
    @BindView(R.id.tv_ti)
    UnitEditText mEtTi;
    @BindView(R.id.et_unit_name)
    UnitEditText mEtUnitName;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.ll_unit_name)
    View mLlUnitName;
    @BindView(R.id.tv_build_year)
    TextView mTvBuildYear;
    @BindView(R.id.tv_land_type)
    TextView mTvLandType;
    @BindView(R.id.tv_land_limit)
    TextView mTvLandLimit;
    @BindView(R.id.ll_other)
    View mLlOhter;
    @BindView(R.id.tv_other)
    TextView mTvOther;
    @BindView(R.id.cl_next)
    CommonShapeButton mClNext;
    @BindView(R.id.ll_floor)
    LinearLayout mLlFloor;
    @BindView(R.id.tv_no_data_tip)
    TextView mTvNoDataTip;//排号预览
    /**
     * mTvFloor1 to mTvFloor4 are the four preview slots that showPreview fills and hides.
     */
    @BindView(R.id.tv_floor1)
    TextView mTvFloor1;
    @BindView(R.id.tv_floor2)
    TextView mTvFloor2;
    @BindView(R.id.tv_floor3)
    TextView mTvFloor3;
    @BindView(R.id.tv_floor4)
    TextView mTvFloor4;
    @BindView(R.id.ll_bottom)
    View mLlBottom;
    @BindView(R.id.ll_ti)
    View mLlTi;
    @BindView(R.id.tv_unit_tip)
    TextView mTvUnitTip;// 单元/号位:
    /**
     * Here it only decides whether the group rule stays editable in unit modes, through
     * isDirectSelling().
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Presenter
    @Inject
    CreateBuildingRoomPresenter mPresenter;
    /**
     * Second ladder/door pair. onSaveClick reads mEtTi when mLlTi is visible and mEtTi1 otherwise.
     * initEditData fills both pairs, while initData fills only this second pair.
     */
    @BindView(R.id.ll_ti1)
    View mLlTi1;
    @BindView(R.id.tv_hu1)
    UnitEditText mEtHu1;
    @BindView(R.id.tv_ti1)
    UnitEditText mEtTi1;
    @BindView(R.id.tv_build_type)
    TextView mTvBuildType;
    @BindView(R.id.tv_rights_limit)
    TextView mTvRightsLimit;
    @BindView(R.id.tv_house_useage)
    TextView mTvHouseUseage;
    @BindView(R.id.et_start)
    UnitEditText mEtStart;
    /**
     * Menu builders are created lazily on first use and reused afterwards.
     */
    private BottomMenuFragment.Builder mRuleDialogFragment;
    private BottomMenuFragment.Builder mGroupRuleDialogFragment;
    private BottomMenuFragment.Builder mLandLimitDialog;
    private BottomMenuFragment.Builder mLandTypeDialog;
    /**
     * Cleared by updateTopUI when editing or adding a unit (not a position). onViewClicked then
     * refuses to open the unit numbering rule menu and shows a toast instead.
     */
    private boolean canClick = true;
    /**
     * Same role for the group rule menu, but only cleared when
     * mCompanyParameterUtils.isDirectSelling() returns false.
     */
    private boolean canGroupClick = true;

    /**
     * Intent extra keys. Inside this class, onCreateOptionsMenu reads INTENT_PARAMS_IS_EDIT and
     * INTENT_PARAMS_IS_EDIT_RIDGEPOLE.
     */
    public static final String INTENT_PARAMS_IS_ADD_ROOF = "INTENT_PARAMS_IS_ADD_ROOF";
    public static final String INTENT_PARAMS_IS_FIRST_ADD = "INTENT_PARAMS_IS_FIRST_ADD";//直接添加单元
    public static final String INTENT_PARAMS_IS_EDIT = "INTENT_PARAMS_IS_EDIT";//是否是编辑单元
    public static final String INTENT_PARAMS_IS_EDIT_RIDGEPOLE = "INTENT_PARAMS_IS_EDIT_RIDGEPOLE";//是否是编辑栋座
    public static final String INTENT_PARAMS_UNIT_MODEL = "INTENT_PARAMS_UNIT_MODEL";
    public static final String INTENT_PARAMS_CHECK_MODEL = "INTENT_PARAMS_CHECK_MODEL";
    public static final String INTENT_PARAMS_BUILD_RULE_MODEL = "INTENT_PARAMS_BUILD_RULE_MODEL";
    /**
     * Year picker, built on the first call to showBuildingYears and kept for later opens.
     */
    private TimePickerView pvTime;
    /**
     * Broadcast action sent by navigateToBuildRuleListActivity just before the rule list is
     * opened.
     */
    public static final String FINISH_CREATE_RULE = "FINISH_CREATE_RULE";

    /**
     * Unit-flow entry that carries the edit and first-add flags plus both models.
     * IS_EDIT_RIDGEPOLE and IS_ADD_ROOF are left unset, so they read as false.
     */
    public static Intent navigateToCreateBuildingRoomActivity(Context context, boolean isEditUnit, boolean firstAdd, CheckBuildTemplateModel checkModel, BuildRuleModel ruleModel) {
        Intent intent = new Intent(context, CreateBuildingRoomActivity.class);
        intent.putExtra(INTENT_PARAMS_IS_EDIT, isEditUnit);
        intent.putExtra(INTENT_PARAMS_IS_FIRST_ADD, firstAdd);
        intent.putExtra(INTENT_PARAMS_CHECK_MODEL, checkModel);
        intent.putExtra(INTENT_PARAMS_BUILD_RULE_MODEL, ruleModel);
        return intent;
    }

    /**
     * Building-level entry. IS_ADD_ROOF is always the inverse of isEditRidgepole, so passing false
     * means adding a building. IS_EDIT is not set, so the delete menu appears only when
     * isEditRidgepole is true.
     */
    public static Intent navigateToCreateBuildingRoomActivityFromRoof(Context context, boolean isEditRidgepole, boolean firstAdd, CheckBuildTemplateModel checkModel, BuildRuleModel ruleModel) {
        Intent intent = new Intent(context, CreateBuildingRoomActivity.class);
        intent.putExtra(INTENT_PARAMS_IS_EDIT_RIDGEPOLE, isEditRidgepole);
        intent.putExtra(INTENT_PARAMS_IS_FIRST_ADD, firstAdd);
        intent.putExtra(INTENT_PARAMS_IS_ADD_ROOF, !isEditRidgepole);
        intent.putExtra(INTENT_PARAMS_CHECK_MODEL, checkModel);
        intent.putExtra(INTENT_PARAMS_BUILD_RULE_MODEL, ruleModel);
        return intent;
    }

    /**
     * 从单元入口过来 需要用单元数据初始化UI
     */
    public static Intent navigateToCreateBuildingRoomActivity(Context context, boolean isEditUnit, BuildRoofDetailsModel.BuildUnit unit, CheckBuildTemplateModel checkModel) {
        // No rule model and no first-add flag are put here; the unit itself travels under
        // INTENT_PARAMS_UNIT_MODEL instead.
        Intent intent = new Intent(context, CreateBuildingRoomActivity.class);
        intent.putExtra(INTENT_PARAMS_IS_EDIT, isEditUnit);
        intent.putExtra(INTENT_PARAMS_CHECK_MODEL, checkModel);
        intent.putExtra(INTENT_PARAMS_UNIT_MODEL, unit);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_building_room);
        registerCloseReciever();
        // Hides the next button while the soft keyboard is up and shows it again when the keyboard
        // hides.
        SoftKeyBoardUtil.addOnSoftKeyBoardListener(this, new SoftKeyBoardUtil.OnSoftKeyBoardListener() {
            @Override
            public void keyBoardShow() {
                mClNext.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide() {
                mClNext.setVisibility(View.VISIBLE);
            }
        });
        mTvInfloorCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Values above 10 are replaced with 10, and this pass returns without forwarding.
                // Text that is not an integer, such as empty text, throws, the exception is
                // ignored, and the raw text is forwarded. Example: typing 12 shows the toast and
                // sets the field to 10.
                try {
                    if (Integer.parseInt(mTvInfloorCount.getTextExcludeUnit().toString()) > 10) {
                        toast("地下层数最大10层");
                        mTvInfloorCount.setText("10");
                        return;
                    }
                } catch (Exception e) {
                }
                mPresenter.setInFloorText(mTvInfloorCount.getTextExcludeUnit().toString());
            }
        });
        mTvFloorCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the underground count, with a ceiling of 200: 250 becomes 200, and
                // empty text reaches setFloorText unchanged.
                try {
                    if (Integer.parseInt(mTvFloorCount.getTextExcludeUnit().toString()) > 200) {
                        toast("地上层数最大200层");
                        mTvFloorCount.setText("200");
                        return;
                    }
                } catch (Exception e) {
                }
                mPresenter.setFloorText(mTvFloorCount.getTextExcludeUnit().toString());
            }
        });
        // Both ladder/door pairs get identical watchers, so whichever pair the user edits drives
        // the same presenter setters.
        setTiWatcher(mEtTi);
        setTiWatcher(mEtTi1);
        setHuWatcher(mEtHu);
        setHuWatcher(mEtHu1);
        mEtStart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The start number is forwarded on every change with no range check. Its allowed
                // characters and maximum length come from setStartDigits.
                mPresenter.setRoomStart(mEtStart.getTextExcludeUnit().toString());
            }
        });
    }

    /**
     * 设置每户数量
     */
    private void setHuWatcher(UnitEditText unitEditText) {
        TextWatcher huWatchert = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Doors must be 1 to 255. 300 becomes 255, and 0 or a negative number clears the
                // field; each case shows a toast and skips forwarding on this pass. Unparseable
                // text, including empty, falls through to setDoors unchanged.
                try {
                    int count = Integer.parseInt(unitEditText.getTextExcludeUnit().toString());
                    if (count <= 0 || count > 255) {
                        toast("几户必须为1到255之间的数字");
                        unitEditText.setText(count <= 0 ? "" : "255");
                        return;
                    }
                } catch (Exception e) {
                }
                mPresenter.setDoors(unitEditText.getTextExcludeUnit().toString());
            }
        };
        unitEditText.addTextChangedListener(huWatchert);
    }

    /**
     * 设置梯数量
     */
    private void setTiWatcher(UnitEditText unitEditText) {
        TextWatcher tiWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a parsed value within 1 to 20 is forwarded, trimmed. 25 is reset to 20 and
                // 0 clears the field. Unlike the other watchers, empty or non-numeric text is
                // dropped silently, because the exception skips setLadder.
                try {
                    int tis = Integer.parseInt(unitEditText.getTextExcludeUnit().toString());
                    if (tis > 0 && tis <= 20) {
                        mPresenter.setLadder(unitEditText.getTextExcludeUnit().toString().trim());
                    } else {
                        toast("几梯必须为1到20之间的数字");
                        unitEditText.setText(tis <= 0 ? "" : "20");
                    }
                } catch (Exception e) {
                }
            }
        };
        unitEditText.addTextChangedListener(tiWatcher);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The delete action is offered only in edit modes, for either a unit or a building.
        if (getIntent().getBooleanExtra(INTENT_PARAMS_IS_EDIT, false)
                || getIntent().getBooleanExtra(INTENT_PARAMS_IS_EDIT_RIDGEPOLE, false)) {
            getMenuInflater().inflate(R.menu.menu_delete, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_delete:
                CancelableConfirmDialog cancelableConfirmDialog = new CancelableConfirmDialog(this)
                        .setConfirmText("确认删除")
                        .setCancelText("取消", true)
                        .setMessage("删除后不可恢复，请谨慎操作!")
                        .hideTitle();
                // The presenter's delete runs only when the confirm subject emits, that is, after
                // the user presses the confirm button.
                cancelableConfirmDialog.getConfirmSubject().subscribe(dialog -> mPresenter.onDeleteClick());
                cancelableConfirmDialog.show();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.tv_rule, R.id.tv_other, R.id.tv_land_type, R.id.tv_land_limit, R.id.cl_next, R.id.tv_house_useage
            , R.id.tv_group_rule, R.id.tv_build_type, R.id.tv_rights_limit, R.id.tv_build_year})
    public void onViewClicked(View view) {
        // Single click dispatcher for the selectors, the optional-section toggle and the next
        // button.
        switch (view.getId()) {
            case R.id.tv_build_year://建筑年代
                showBuildingYears();
                break;
            case R.id.tv_rights_limit://房屋权限
                // The dictionary selectors pass a type code, and showSelectData matches these same
                // codes to choose the pre-selected label.
                mPresenter.onSelectDataClick("HOUSE_NATURE");
                break;
            case R.id.tv_build_type://建筑类型
                mPresenter.onSelectDataClick("HOUSE_TYPE");
                break;
            case R.id.tv_house_useage://房屋用途
                mPresenter.onSelectDataClick("HOUSE_USEAGE");
                break;
            case R.id.tv_group_rule://排号规则
                // Locked in unit modes by updateTopUI. The toast tells the user that room
                // numbering rules can only be changed for the whole building.
                if (!canGroupClick) {
                    toast("房号排号规则只能整栋修改，若房号排号不正确请修改本单元所属楼栋排号");
                    return;
                }
                mPresenter.onGroupRuleClick();
                break;
            case R.id.tv_land_type: // 土地性质
                mPresenter.onLandTypeClick();
                break;
            case R.id.tv_land_limit:// 土地期限
                mPresenter.onLandLimitClick();
                break;
            case R.id.tv_rule: // 單元排号
                if (!canClick) {
                    toast("房号排号规则只能整栋修改，若房号排号不正确请修改本单元所属楼栋排号");
                    return;
                }
                mPresenter.onRuleClick();
                break;
            case R.id.tv_other:// 其他信息的显示与隐藏
                // Toggles the optional section and swaps the trailing arrow: an up arrow while it
                // is hidden, a down arrow while it is shown.
                if (mLlOhter.getVisibility() == View.VISIBLE) {
                    mLlOhter.setVisibility(View.GONE);
                    mTvOther.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_up_gray), null);
                } else {
                    mLlOhter.setVisibility(View.VISIBLE);
                    mTvOther.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_down_gray), null);
                }
                break;
            case R.id.cl_next:
                // A click for which isFastDoubleClick(1500) returns true is dropped, so a quick
                // double tap cannot trigger two saves.
                if (PhoneCompat.isFastDoubleClick(1500)) {
                    return;
                }
                // The ladder count comes from whichever pair is visible, judged by mLlTi. Doors
                // and the start number are not passed here; the watchers already handed them to
                // the presenter.
                mPresenter.onSaveClick(mEtUnitName.getTextExcludeUnit().toString(),
                        mLlTi.getVisibility() == View.VISIBLE ? mEtTi.getTextExcludeUnit().toString() : mEtTi1.getTextExcludeUnit().toString(),
                        mTvInfloorCount.getTextExcludeUnit().toString(), mTvFloorCount.getTextExcludeUnit().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void showRuleDialogFragment(List<String> ruleList) {
        // Built once, so the menu items come from the first ruleList passed in. Later calls only
        // refresh the pre-selected item from mTvRule.
        if (mRuleDialogFragment == null) {
            mRuleDialogFragment = new BottomMenuFragment.Builder(getSupportFragmentManager())
                    .setEnabledCancel(true)
                    .setMenuItem(ruleList)
                    .showDivider()
                    .setSelectItemListener(selectItem -> {
                        // The label and the presenter state are updated together, so the next open
                        // pre-selects the chosen text.
                        mTvRule.setText(selectItem);
                        mPresenter.setRuleId(selectItem);
                    });
        }
        mRuleDialogFragment.setSelectedItem(mTvRule.getText().toString()).show();
    }

    @Override
    public void showGroupRuleDialogFragment(List<String> list) {
        // Unlike the unit rule menu, the item list is replaced on every call, so a changed list
        // from the presenter is shown.
        if (mGroupRuleDialogFragment == null) {
            mGroupRuleDialogFragment = new BottomMenuFragment.Builder(getSupportFragmentManager())
                    .setEnabledCancel(true)
                    .showDivider()
                    .setSelectItemListener(selectItem -> {
                        mTvGroupRule.setText(selectItem);
                        mPresenter.setGroupRuleId(selectItem);
                    });
        }
        mGroupRuleDialogFragment.setMenuItem(list)
                .setSelectedItem(mTvGroupRule.getText().toString())
                .show();
    }

    @Override
    public void showPreview(Map<String, String> map) {
        // A null or empty map hides the whole preview row.
        if (map != null && !map.isEmpty()) {
            // All four slots are hidden first, so slots left over from a longer earlier preview
            // disappear.
            mTvFloor1.setVisibility(View.GONE);
            mTvFloor2.setVisibility(View.GONE);
            mTvFloor3.setVisibility(View.GONE);
            mTvFloor4.setVisibility(View.GONE);
            int i = 0;
            // Fills slots in the map's iteration order, joining key and value with no separator,
            // and stops after the fourth entry.
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (i == 0) {
                    mTvFloor1.setText(String.format("%s%s", entry.getKey(), entry.getValue()));
                    mTvFloor1.setVisibility(View.VISIBLE);
                } else if (i == 1) {
                    mTvFloor2.setText(String.format("%s%s", entry.getKey(), entry.getValue()));
                    mTvFloor2.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    mTvFloor3.setText(String.format("%s%s", entry.getKey(), entry.getValue()));
                    mTvFloor3.setVisibility(View.VISIBLE);
                } else if (i == 3) {
                    mTvFloor4.setText(String.format("%s%s", entry.getKey(), entry.getValue()));
                    mTvFloor4.setVisibility(View.VISIBLE);
                    break;
                }
                i++;
            }
            // Longer previews keep the first two entries, put an ellipsis in slot three and the
            // last entry in slot four. Example with six entries e0 to e5: the slots show e0, e1,
            // …… and e5, and e5 overwrites the e3 the loop wrote.
            if (map.size() > 4) {
                mTvFloor3.setText("……");
                // The last entry is taken by position from an array copy of the entry set,
                // following the same iteration order.
                Map.Entry<String, String> lastEntry = (Map.Entry<String, String>) map.entrySet().toArray()[map.size() - 1];
                mTvFloor4.setText(String.format("%s%s", lastEntry.getKey(), lastEntry.getValue()));
                mTvFloor4.setVisibility(View.VISIBLE);
            }
            mLlFloor.setVisibility(View.VISIBLE);
        } else {
            mLlFloor.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateTopUI(boolean isHouseNo, boolean isEditUnit, boolean firstAdd, boolean isEditRidgepole, boolean isAddRoof) {
        // Position mode relabels the name row, sets its suffix to 号 and hides the bottom section
        // before the mode branches run.
        if (isHouseNo) {
            mTvUnitTip.setText("号位名称");
            mEtUnitName.setHint("请输入号位名称");
            mLlBottom.setVisibility(View.GONE);
            mEtUnitName.setUnitText("号");
        }
        // Both ladder rows start hidden, and exactly one branch below shows one of them.
        mLlTi.setVisibility(View.GONE);
        mLlTi1.setVisibility(View.GONE);
        // Checked in priority order: editing a building, then editing a unit or position, then
        // first add, then adding a building, and otherwise adding a unit or position.
        if (isEditRidgepole) {
            setTitle("修改栋座");
            mLlTi1.setVisibility(View.VISIBLE);
        } else if (isEditUnit) {
            //编辑单元
            mLlUnitName.setVisibility(View.VISIBLE);
            mLlBottom.setVisibility(View.GONE);
            mLlTi.setVisibility(View.VISIBLE);
            if (isHouseNo) {
                //号位
                setTitle("修改号位");
            } else {
                setTitle("修改单元");
                // Unit edits grey out and lock the unit rule. The group rule is locked too, unless
                // isDirectSelling() returns true.
                canClick = false;
                mTvRule.setTextColor(Color.parseColor("#a3a5a8"));
                if (!mCompanyParameterUtils.isDirectSelling()) {
                    canGroupClick = false;
                    mTvGroupRule.setTextColor(Color.parseColor("#a3a5a8"));
                }
            }
        } else {
            if (firstAdd) {
                //直接新建单元
                setTitle("房间排号");
                mLlTi1.setVisibility(View.VISIBLE);
            } else if (isAddRoof) {
                //新增栋座
                setTitle("添加栋座");
                mLlTi1.setVisibility(View.VISIBLE);
            } else {
                //新增单元或号位
                mLlBottom.setVisibility(View.GONE);
                mLlUnitName.setVisibility(View.VISIBLE);
                mLlTi.setVisibility(View.VISIBLE);
                if (isHouseNo) {
                    //号位 --房间
                    setTitle("增加号位");
                    mLlBottom.setVisibility(View.GONE);
                } else {
                    //单元 --房间
                    canClick = false;
                    mTvRule.setTextColor(Color.parseColor("#a3a5a8"));
                    if (!mCompanyParameterUtils.isDirectSelling()) {
                        canGroupClick = false;
                        mTvGroupRule.setTextColor(Color.parseColor("#a3a5a8"));
                    }
                    setTitle("增加单元");
                }
            }
        }
    }

    @Override
    public void showSelectData(String type, String title, List<DicDefinitionModel> list) {
        // Pre-selects the current label for the dictionary type. Any type other than HOUSE_TYPE
        // and HOUSE_USEAGE, including HOUSE_NATURE, uses the rights field.
        String selectedItem = null;
        if ("HOUSE_TYPE".equals(type)) {
            selectedItem = mTvBuildType.getText().toString();
        } else if ("HOUSE_USEAGE".equals(type)) {
            selectedItem = mTvHouseUseage.getText().toString();
        } else {
            selectedItem = mTvRightsLimit.getText().toString();
        }
        // A fresh menu is built on every call, unlike the cached builders. The selection callback
        // only reports to the presenter and does not write any field itself.
        new BottomMenuForDicDefinitionFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(list)
                .setSelectedItem(selectedItem)
                .setMenuTitle(title)
                .setSelectItem(selectItem -> {
                    mPresenter.setSelectItem(type, selectItem);
                })
                .show();
    }

    @Override
    public void setHouseRight(String name) {
        mTvRightsLimit.setText(name);
    }

    @Override
    public void setHouseType(String name) {
        mTvBuildType.setText(name);
    }

    @Override
    public void showLandLimitWindow(List<String> list) {
        // Cached like the unit rule menu: the title and list are fixed at first build, and the
        // pre-selection is refreshed from mTvLandLimit on each open.
        if (mLandLimitDialog == null) {
            mLandLimitDialog = new BottomMenuFragment.Builder(getSupportFragmentManager())
                    .setEnabledCancel(true)
                    .setMenuTitle("选择土地期限")
                    .setMenuItem(list)
                    .showDivider()
                    .setSelectItemListener(selectItem -> {
                        mTvLandLimit.setText(selectItem);
                        mPresenter.setLandLimit(selectItem);
                    });
        }
        mLandLimitDialog.setSelectedItem(mTvLandLimit.getText().toString()).show();
    }

    @Override
    public void showLandTypeWindow(List<String> list) {
        if (mLandTypeDialog == null) {
            // Same caching as the land limit menu; only the pre-selected text changes between
            // opens.
            mLandTypeDialog = new BottomMenuFragment.Builder(getSupportFragmentManager())
                    .setEnabledCancel(true)
                    .setMenuTitle("选择土地性质")
                    .setMenuItem(list)
                    .showDivider()
                    .setSelectItemListener(selectItem -> {
                        mTvLandType.setText(selectItem);
                        mPresenter.setLandType(selectItem);
                    });
        }
        mLandTypeDialog.setSelectedItem(mTvLandType.getText().toString()).show();
    }

    @Override
    public void finishAll(boolean isDelete, boolean isDeleteRoof) {
        // Runs sendCloseActivity, then broadcasts ROOF_UNIT_CHANGE. The delete flags are added
        // only when true, so a missing extra means false.
        sendCloseActivity();
        Intent intent = new Intent("ROOF_UNIT_CHANGE");
        if (isDelete) {
            intent.putExtra("BROCAST_IS_DELETE", true);
        }
        if (isDeleteRoof) {
            intent.putExtra("BROCAST_IS_DELETE_ROOF", true);
        }
        sendBroadcast(intent);
    }

    @Override
    public void initUnitUi(BuildRoofDetailsModel.BuildUnit unit) {
        // The suffix shown after the field comes from getBuildUnitName, and the editable text
        // comes from getBuildUnit.
        mEtUnitName.setUnitText(unit.getBuildUnitName());
        mEtUnitName.setText(unit.getBuildUnit());
    }

    /**
     * 设置建筑年代
     */
    @Override
    public void setHouseYear(String year) {
        mTvBuildYear.setText(year);
    }

    @Override
    public void setLandType(String name) {
        mTvLandType.setText(name);
    }

    @Override
    public void setLandLimit(String name) {
        mTvLandLimit.setText(name);
    }

    /**
     * 编辑单元,返回 单元排号的时候的初始化
     */
    @Override
    public void initEditData(BuildUnitRuleDetailModel model, String doorStart) {
        mTvRule.setText(model.getRoomSortRuleCn());
        mTvGroupRule.setText(model.getRoomCompositionRuleCn());
        mEtUnitName.setUnitText(model.getBuildUnitName());
        mEtUnitName.setText(model.getBuildUnit());
        // Floor bounds are shown as magnitudes, so a floorStart of -3 appears as 3 underground
        // floors.
        mTvInfloorCount.setText(String.valueOf(Math.abs(model.getFloorStart())));
        mTvFloorCount.setText(String.valueOf(Math.abs(model.getFloorEnd())));
        mEtHu.setText(model.getBuildDoors());
        mEtTi.setText(model.getBuildLadder());
        // Both ladder/door pairs are filled, so whichever row updateTopUI made visible shows the
        // same values.
        mEtHu1.setText(model.getBuildDoors());
        mEtTi1.setText(model.getBuildLadder());
        mEtStart.setText(doorStart);
    }

    @Override
    public void setHouseUseage(String name) {
        mTvHouseUseage.setText(name);
        mTvBuildType.setText(null);//房屋用途变化后清空建筑类型
    }

    @Override
    public void navigateToBuildRuleListActivity(CheckBuildTemplateModel checkBuildTemplateModel) {
        // Sends the close signal and FINISH_CREATE_RULE first, then opens the rule list, and
        // finishes this screen last.
        sendCloseActivity();
        Intent intent = new Intent(FINISH_CREATE_RULE);
        sendBroadcast(intent);
        startActivity(BuildingRuleListActivity.navigateToBuildingRuleListActivity(this, checkBuildTemplateModel, false));
        finish();
    }

    @Override
    public void setGroupRuleText(String id) {
        mTvGroupRule.setText(id);
        // With no group rule there is no start number, so the start field is cleared as well.
        if (TextUtils.isEmpty(id)) {
            mEtStart.setText(null);
        }
    }

    /**
     * 添加栋座或者修改栋座进来时候的初始化,返回 修改后的初始化
     */
    @Override
    public void initData(BuildRuleModel model, String doorStart) {
        mTvRule.setText(model.getRoomSortRuleCn());
        mTvGroupRule.setText(model.getRoomCompositionRuleCn());
        // A zero floor bound leaves the field empty instead of showing 0. Otherwise the magnitude
        // is shown, so -2 gives 2.
        mTvInfloorCount.setText(model.getFloorStart() == 0 ? null : String.valueOf(Math.abs(model.getFloorStart())));
        mTvFloorCount.setText(model.getFloorEnd() == 0 ? null : String.valueOf(Math.abs(model.getFloorEnd())));
        // Only the building-level pair is filled here; mEtHu and mEtTi keep their current text.
        mEtHu1.setText(model.getBuildDoors());
        mEtTi1.setText(model.getBuildLadder());
        mEtStart.setText(doorStart);
    }

    @Override
    public void showChangRuleDialog() {
        CancelableConfirmDialog cancelableConfirmDialog = new CancelableConfirmDialog(this)
                .setConfirmText("确认修改")
                .setCancelText("取消", true)
                .setMessage("您修改了该楼栋的单元及房号的排号规则，本次修改会按新规则重新生成房号，请谨慎操作！")
                .hideTitle();
        // Confirming calls updateBuildRoofV2 with true for both flags; the dialog only changes
        // anything through this subscription.
        cancelableConfirmDialog.getConfirmSubject().subscribe(dialog -> mPresenter.updateBuildRoofV2(true, true));
        cancelableConfirmDialog.show();
    }

    @Override
    public void showChangeUnitRuleDialog(String unitName, String lad, boolean isHouseNo) {
        // The wording depends only on isHouseNo; both messages warn that room numbers will be
        // regenerated under the new rule.
        String str = isHouseNo ? "您修改了该号位的房号规则，本次修改会按新规则重新生成房号，请谨慎操作！" : "您修改了该单元的房号规则，本次修改会按新规则重新生成房号，请谨慎操作！";
        CancelableConfirmDialog cancelableConfirmDialog = new CancelableConfirmDialog(this)
                .setConfirmText("确认修改")
                .setCancelText("取消", true)
                .setMessage(str)
                .hideTitle();
        // Confirming re-sends the unit save with the unit name and ladder count captured when the
        // dialog was built, and with true for both flags.
        cancelableConfirmDialog.getConfirmSubject().subscribe(dialog -> mPresenter.addBuildUnitV2(unitName, true, lad, true));
        cancelableConfirmDialog.show();
    }

    @Override
    public void setStartDigits(String digits, int inputType, String start) {
        // The digit whitelist restricts what can be typed. setRawInputType only changes the
        // keyboard type and keeps that key listener in place.
        mEtStart.setKeyListener(DigitsKeyListener.getInstance(digits));
        mEtStart.setRawInputType(inputType);
        // A numeric start allows up to 5 characters, and any other input type allows 2. setFilters
        // replaces every filter already on the field.
        if (inputType == InputType.TYPE_CLASS_NUMBER) {
            mEtStart.setMaxLength(5);
            mEtStart.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        } else {
            mEtStart.setMaxLength(2);
            mEtStart.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        }
        // An empty start keeps the current text instead of clearing it.
        if (!TextUtils.isEmpty(start)) {
            mEtStart.setText(start);
        }
    }

    /**
     * 选择年代
     */
    private void showBuildingYears() {

        // Built once, so the upper year bound is the current year at the first open. The picker
        // starts at today's date.
        if (pvTime == null) {
            pvTime = new TimePickerView(this, TimePickerView.Type.YEAR);
            pvTime.setRange(1970, Calendar.getInstance().get(Calendar.YEAR));
            pvTime.setTime(new Date());
            pvTime.setTitle("选择建筑年代");
            pvTime.setCyclic(false);
            pvTime.setCancelable(true);
            pvTime.setOnTimeSelectListener(date -> {
                // Date.getYear() counts years from 1900, so 1900 is added back. For example, a
                // pick of 2015 arrives as 115.
                mTvBuildYear.setText(String.valueOf(date.getYear() + 1900));
                mPresenter.setSelectYear(date.getYear() + 1900);
            });
        }
        pvTime.show();
    }
}
