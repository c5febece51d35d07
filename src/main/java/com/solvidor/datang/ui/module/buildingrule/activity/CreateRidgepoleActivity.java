/*
 * Screen for setting up building numbering. The user picks a rule from a bottom menu, enters a
 * start value and a total count, and chooses a person, while the injected presenter builds a
 * preview list shown in a three-column grid. Four text watchers send every edit of the start unit,
 * end unit, start value and count fields to the presenter through onTextChange. The start and
 * count watchers also resize their fields and keep the count within the presenter's maximum. The
 * presenter calls back through the contract methods to fill the rule menu, change input limits,
 * refresh the grid and open the next screen, and person selection returns through
 * onActivityResult.
 */
package com.solvidor.datang.ui.module.buildingrule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.ui.module.buildingrule.adapter.CreateRidgepoleAdapter;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRuleModel;
import com.solvidor.datang.ui.module.buildingrule.model.CheckBuildTemplateModel;
import com.solvidor.datang.ui.module.buildingrule.presenter.CreateRidgepoleContract;
import com.solvidor.datang.ui.module.buildingrule.presenter.CreateRidgepolePresenter;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.ui.widget.BottomMenuFragment;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.SoftKeyBoardUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @desciption : 创建排号
 */
public class CreateRidgepoleActivity extends FrameActivity implements CreateRidgepoleContract.View {

    @BindView(R.id.tv_no_data_tip)
    TextView mTvNodataTip;
    @BindView(R.id.tv_build_name)
    TextView mTvBuildName;
    @BindView(R.id.tv_rule)
    TextView mTvRule;
    @BindView(R.id.tv_start)
    EditText mEtStart;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.tv_all_count)
    EditText mEtAllCount;
    @BindView(R.id.tv_end_unit)
    EditText mEtEndUnit;
    @BindView(R.id.tv_unit1)
    TextView mTvUnit1;
    @BindView(R.id.tv_start_unit)
    EditText mEtStartUnit;
    @BindView(R.id.tv_person_name)
    TextView mTvPersonName;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;


    /**
     * 必需参数：Check操作返回模板数据
     */
    public final static String INTENT_PARAMS_CHECK_MODEL = "INTENT_PARAMS_CHECK_MODEL";
    /**
     * Request code used to open the organisation chooser; onActivityResult only reads results that
     * carry this code.
     */
    private final static int SELECT_ORG_REQUEST_CODE = 100;
    @BindView(R.id.cl_next)
    View mClNext;

    /**
     * Built on the first showSelectRuleFragment call and reused after that, so the menu keeps the
     * items passed on that first call.
     */
    private BottomMenuFragment.Builder mRuleMenuFragment;

    @Inject
    CreateRidgepoleAdapter mCreateRidgepoleAdapter;
    @Presenter
    @Inject
    CreateRidgepolePresenter mPresenter;

    /**
     * Builds the launch intent and stores the template model under INTENT_PARAMS_CHECK_MODEL, the
     * key the comment above marks as required.
     */
    public static Intent navigateToCreateRidgepoleActivity(Context context, CheckBuildTemplateModel checkBuildTemplateModel) {
        Intent intent = new Intent(context, CreateRidgepoleActivity.class);
        intent.putExtra(INTENT_PARAMS_CHECK_MODEL, checkBuildTemplateModel);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_ridgepole);
        // Three items per row for the preview entries held by the adapter.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycler.setAdapter(mCreateRidgepoleAdapter);

        // Hides the next button while the soft keyboard is open and shows it again when the
        // keyboard closes.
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

        registerCloseReciever();

        mEtEndUnit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher sends the current text of all four fields, not just the edited one,
                // so the presenter always gets a full snapshot.
                mPresenter.onTextChange(
                        mEtStartUnit.getText().toString(),
                        mEtEndUnit.getText().toString(),
                        mEtStart.getText().toString(),
                        mEtAllCount.getText().toString());
            }
        });

        mEtStartUnit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.onTextChange(
                        mEtStartUnit.getText().toString(),
                        mEtEndUnit.getText().toString(),
                        mEtStart.getText().toString(),
                        mEtAllCount.getText().toString());
            }
        });

        mEtStart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fits the field to its text. The width is the left padding plus the measured text
                // width, so the unit label sits right after the last character. With empty text
                // the field falls back to wrap content and the label is hidden.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)  mEtStart.getLayoutParams();
                if (TextUtils.isEmpty(s.toString())) {
                    params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                    mTvUnit.setVisibility(View.GONE);
                    // Clearing the count here fires the count watcher. It also leaves the count
                    // empty, so the limit check below is skipped.
                    mEtAllCount.setText(null);
                } else {
                    params.width = (int) (mEtStart.getPaddingLeft() + mEtStart.getPaint().measureText(s.toString()));
                    mTvUnit.setVisibility(View.VISIBLE);
                }
                mEtStart.setLayoutParams(params);

                // When a count is present and the start text parses as an integer above the
                // presenter's maximum, the count is set to that maximum. A start text that is not
                // an integer throws here and is ignored. For example, with a maximum of 20, a
                // start of 25 sets the count to 20.
                if (!TextUtils.isEmpty(mEtAllCount.getText().toString())) {
                    try {
                        int cur = Integer.parseInt(s.toString());
                        if (mPresenter.getMaxValue() < cur) {
                            mEtAllCount.setText(String.valueOf(mPresenter.getMaxValue()));
                        }
                    } catch (Exception e) {

                    }
                }


                mPresenter.onTextChange(
                        mEtStartUnit.getText().toString(),
                        mEtEndUnit.getText().toString(),
                        mEtStart.getText().toString(),
                        mEtAllCount.getText().toString());
            }
        });

        mEtAllCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)  mEtAllCount.getLayoutParams();
                if (TextUtils.isEmpty(s.toString())) {
                    params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                    mTvUnit1.setVisibility(View.GONE);
                } else {
                    params.width = (int) (mEtAllCount.getPaddingLeft() + mEtAllCount.getPaint().measureText(s.toString()));
                    mTvUnit1.setVisibility(View.VISIBLE);
                }
                mEtAllCount.setLayoutParams(params);


                mTvUnit1.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                // Normalises the count. A value of 0 clears the field. A value above the maximum
                // is replaced by the maximum, the cursor moves to the end and a toast is shown. A
                // value with leading zeros, such as 007, parses to 7, whose text is shorter than
                // the input, so the field is rewritten to 7. Each setText re-enters this watcher
                // with the new text, and that later pass is the one that reaches onTextChange.
                try {
                    int cur = Integer.parseInt(s.toString());
                    if (cur == 0) {
                        mEtAllCount.setText("");
                    } else if (mPresenter.getMaxValue() < cur) {
                        mEtAllCount.setText(String.valueOf(mPresenter.getMaxValue()));
                        mEtAllCount.setSelection(String.valueOf(mPresenter.getMaxValue()).length());
                        String errorMsg = String.format("最大栋数只能为%s", mPresenter.getMaxValue());
                        toast(errorMsg);
                    } else {
                        if (String.valueOf(cur).length() < s.length()) {
                            mEtAllCount.setText(String.valueOf(cur));
                        } else {
                            mPresenter.onTextChange(
                                    mEtStartUnit.getText().toString(),
                                    mEtEndUnit.getText().toString(),
                                    mEtStart.getText().toString(),
                                    mEtAllCount.getText().toString());
                        }
                    }
                } catch (Exception e) {
                    // Empty or non-numeric text makes parseInt throw, and the presenter is still
                    // told about the change. This also covers the empty field left after a 0 is
                    // cleared.
                    mPresenter.onTextChange(
                            mEtStartUnit.getText().toString(),
                            mEtEndUnit.getText().toString(),
                            mEtStart.getText().toString(),
                            mEtAllCount.getText().toString());
                }


            }
        });
    }

    @OnClick({R.id.tv_rule, R.id.tv_person_name,R.id.cl_next,R.id.tv_unit,R.id.tv_unit1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_next:
                // Checks run in order: a rule must be chosen first, then the start value and the
                // count must both be filled before the presenter handles the next step.
                if (TextUtils.isEmpty(mTvRule.getText().toString())) {
                    toast("请选择排号规则");
                } else if (TextUtils.isEmpty(mEtStart.getText().toString())
                        || TextUtils.isEmpty(mEtAllCount.getText().toString())) {
                    toast("请补全排号顺序");
                } else {
                    mPresenter.onNextClick();
                }
                break;
            case R.id.tv_person_name:
                mPresenter.onChoosePersonClick();
                break;
            case R.id.tv_rule:
                mPresenter.onSelectRuleClick();
                break;
            case R.id.tv_unit:
                // Tapping a unit label focuses its field, moves the cursor to the end of the text
                // and opens the keyboard.
                mEtStart.requestFocus();
                mEtStart.setSelection(mEtStart.length());
                PhoneCompat.showKeyboard(mEtStart);
                break;
            case R.id.tv_unit1:
                mEtAllCount.requestFocus();
                mEtAllCount.setSelection(mEtAllCount.length());
                PhoneCompat.showKeyboard(mEtAllCount);
                break;
            default:
                break;
        }
    }

    @Override
    public void showSelectRuleFragment(List<String> items) {
        if (mRuleMenuFragment == null) {
            mRuleMenuFragment = new BottomMenuFragment.Builder(getSupportFragmentManager())
                    .setEnabledCancel(true)
                    .setMenuItem(items)
                    .showDivider()
                    .setSelectItemListener((selectItem -> {
                        // setRuleText runs first and may clear the start field. When the presenter
                        // reports the rule as changed, onRuleChange therefore receives an empty
                        // start text.
                        setRuleText(selectItem);
                        mPresenter.onRuleChange(selectItem, mEtStart.getText().toString());
                    }));
        }
        // Marks the current rule text as the selected item each time the menu opens.
        mRuleMenuFragment.setSelectedItem(mTvRule.getText().toString()).show();
    }

    @Override
    public void setRuleText(String rule) {
        mTvRule.setText(rule);
        // The start and count fields are cleared only when the presenter reports a different rule,
        // and clearing them fires their watchers.
        if (mPresenter.hasChange(rule)) {
            mEtStart.setText("");
            mEtAllCount.setText("");
        }
    }

    @Override
    public void changDigits(String digitsStr, int inputType, int limit, boolean enabled) {
        // setFilters replaces any earlier filters, so each call fully resets the start field's
        // limits. With no allowed characters it gets only the length limit; otherwise it gets an
        // allowed-character filter plus the length limit.
        if (TextUtils.isEmpty(digitsStr)) {
            mEtStart.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
        }else {
            mEtStart.setFilters(new InputFilter[]{
                    DigitsKeyListener.getInstance(digitsStr),
                    new InputFilter.LengthFilter(limit)});
        }
        mEtAllCount.setEnabled(enabled);
        // A disabled count is fixed at 1, which fires the count watcher and so reaches the
        // presenter.
        if (!enabled) {
            mEtAllCount.setText("1");
        }

        // Input type codes from the presenter: 1 gives a numeric keyboard, 2 gives text with the
        // email variation, and any other value gives plain text.
        if (inputType == 1) {
            mEtStart.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (inputType == 2) {
            mEtStart.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else {
            mEtStart.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    @Override
    public void flushData(List<String> list) {
        mCreateRidgepoleAdapter.flushData(list);
    }

    @Override
    public void changeBuildName(String buildName) {
        mTvBuildName.setText(buildName);
    }

    @Override
    public void setPersonName(String name) {
        mTvPersonName.setText(name);
    }

    @Override
    public void navigateToCreateBuildingUnitActivity(BuildRuleModel mBuildRuleModel, CheckBuildTemplateModel model) {
        Intent intent = CreateBuildingUnitActivity.navigateToCreateBuildingUnitActivity(this, false, true, model, mBuildRuleModel);
        startActivity(intent);
    }

    @Override
    public void navigateToCommonChooseOrgActivity(CommonChooseOrgModel model) {
        Intent intent = CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(CreateRidgepoleActivity.this, model, null);
        // The chooser's answer comes back in onActivityResult under SELECT_ORG_REQUEST_CODE.
        startActivityForResult(intent, SELECT_ORG_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, results with another request code and results with null data are
        // ignored.
        if (resultCode == RESULT_OK && requestCode == SELECT_ORG_REQUEST_CODE) {
            if (data != null) {
                ArrayList<AddressBookListModel> personList = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
                ArrayList<AddressBookListModel> indicatorList = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT_INDICATOR");
                // Shows the first chosen person's name, then passes both the person list and the
                // indicator list to the presenter so later steps use the new choice.
                setPersonName(personList.get(0).getItemName());
                mPresenter.updateCommChooseModel(personList, indicatorList);
            }
        }
    }
}
