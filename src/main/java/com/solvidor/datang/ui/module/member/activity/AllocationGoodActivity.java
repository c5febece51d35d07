/*
 * Shows a company allocation form of eleven per-item amounts plus an execute switch, and sends it
 * to an injected presenter. The presenter fills the form through showAllocationInfo, and each
 * input has a text watcher that receives a per-field cap and message. Pressing Next passes every
 * field's raw text and the switch state to presenter.updateAssess. The presenter can then close
 * the screen through finishAvtivity, which is part of the AllocationGoodContract.View contract.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AllocationGoodModel;
import com.solvidor.datang.ui.module.member.presenter.AllocationGoodContract;
import com.solvidor.datang.ui.module.member.presenter.AllocationGoodPresenter;
import com.solvidor.datang.ui.module.member.widget.MyTextHfdLimitWatcher;
import com.solvidor.datang.utils.AppNameUtils;

import javax.inject.Inject;

public class AllocationGoodActivity extends FrameActivity implements AllocationGoodContract.View {

    /**
     * The eleven inputs below follow the same order as the arguments of updateAssess and the model
     * getters used in showAllocationInfo.
     */
    @BindView(R.id.edite_house_add)
    EditText mEditeHouseAdd;
    @BindView(R.id.edite_customere_add)
    EditText mEditeCustomereAdd;
    @BindView(R.id.edite_prospect)
    EditText mEditeProspect;
    @BindView(R.id.edite_take_look)
    EditText mEditeTakeLook;
    @BindView(R.id.edite_key)
    EditText mEditeKey;
    @BindView(R.id.edite_real_house)
    EditText mEditeRealHouse;
    @BindView(R.id.edite_sale)
    EditText mEditeSale;
    @BindView(R.id.edite_rent)
    EditText mEditeRent;
    @BindView(R.id.edite_new_house)
    EditText mEditeNewHouse;
    @BindView(R.id.edite_housing)
    EditText mEditeHousing;
    @BindView(R.id.edite_stick)
    EditText mEditeStick;
    @BindView(R.id.switch_execut)
    CheckBox mSwitchExecut;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    /**
     * Set by AllocationGoodActivity_MembersInjector.injectPresenter; clickNext dereferences it, so
     * injection must happen before any click.
     */
    @Inject
    @Presenter
    AllocationGoodPresenter presenter;

    /**
     * Returns an explicit intent with no extras; the caller is responsible for starting it.
     */
    public static Intent navigateTpAllocationActivty(Activity activity) {
        Intent intent = new Intent(activity, AllocationGoodActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData and addTextChangeListener read the bound view fields, so they must come after
        // the layout is set.
        setContentView(R.layout.activity_allocation_good);
        initData();
        addTextChangeListener();
    }

    private void initData() {
        // Every label goes through AppNameUtils.getNewDouText with a %s template, so the title,
        // tip, hints and limit messages all share the same filled-in wording.
        setTitle("公司" + AppNameUtils.getNewDouText("%s") + "分配");
        mTvTips.setText(AppNameUtils.getNewDouText("完成以下配置，经纪人完成工作量，奖励相应的公司%s"));
        mEditeHouseAdd.setHint(AppNameUtils.getNewDouText("%s/房"));
        mEditeCustomereAdd.setHint(AppNameUtils.getNewDouText("%s/客"));
        mEditeProspect.setHint(AppNameUtils.getNewDouText("%s/房"));
        mEditeTakeLook.setHint(AppNameUtils.getNewDouText("%s/客"));
        mEditeKey.setHint(AppNameUtils.getNewDouText("%s/房"));
        mEditeRealHouse.setHint(AppNameUtils.getNewDouText("%s/房"));
        mEditeSale.setHint(AppNameUtils.getNewDouText("%s/单"));
        mEditeRent.setHint(AppNameUtils.getNewDouText("%s/单"));
        mEditeNewHouse.setHint(AppNameUtils.getNewDouText("%s/楼盘"));
        mEditeHousing.setHint(AppNameUtils.getNewDouText("%s/小区"));
        mEditeStick.setHint(AppNameUtils.getNewDouText("%s/房"));
    }

    @OnClick(R.id.btn_next)
    void clickNext() {
        // Raw text is passed unparsed, empty strings included, in a fixed order: house add,
        // customer add, prospect, take-look, key, real house, sale, rent, new house, housing,
        // stick, then the switch state.
        presenter.updateAssess(mEditeHouseAdd.getText().toString(), mEditeCustomereAdd.getText().toString(), mEditeProspect.getText().toString(), mEditeTakeLook.getText().toString(), mEditeKey.getText().toString(), mEditeRealHouse.getText().toString(), mEditeSale.getText().toString(), mEditeRent.getText().toString(), mEditeNewHouse.getText().toString(), mEditeHousing.getText().toString(), mEditeStick.getText().toString(), mSwitchExecut.isChecked());
    }

    @Override
    public void showAllocationInfo(AllocationGoodModel model) {
        // Each field is filled from the model getter at the same position as the updateAssess
        // arguments, so the form shows the values it would send back.
        mEditeHouseAdd.setText(model.getHouseAdd());
        mEditeCustomereAdd.setText(model.getCustAdd());
        mEditeProspect.setText(model.getFkCount());
        mEditeTakeLook.setText(model.getDkCount());
        mEditeKey.setText(model.getKeyCount());
        mEditeRealHouse.setText(model.getTrueHouse());
        mEditeSale.setText(model.getSaleDeal());
        mEditeRent.setText(model.getRentDeal());
        mEditeNewHouse.setText(model.getNewHouse());
        mEditeHousing.setText(model.getBuildBidding());
        mEditeStick.setText(model.getHouseBidding());
        // The execute switch mirrors getIsExec.
        mSwitchExecut.setChecked(model.getIsExec());
    }

    public void addTextChangeListener() {
        // Each watcher gets its own field, a cap and a message. Rent is capped at 50 and sale at
        // 100 per deal, and the other nine fields are capped at 5.
        mEditeRent.addTextChangedListener(new MyTextHfdLimitWatcher(mEditeRent, 50, AppNameUtils.getNewDouText("最多分配50%s/单")));
        mEditeSale.addTextChangedListener(new MyTextHfdLimitWatcher(mEditeSale, 100, AppNameUtils.getNewDouText("最多分配100%s/单")));
        mEditeHouseAdd.addTextChangedListener(new MyTextHfdLimitWatcher(mEditeHouseAdd, 5, AppNameUtils.getNewDouText("最多分配5%s/房")));
        mEditeCustomereAdd.addTextChangedListener(new MyTextHfdLimitWatcher(mEditeCustomereAdd, 5, AppNameUtils.getNewDouText("最多分配5%s/客")));
        mEditeProspect.addTextChangedListener(new MyTextHfdLimitWatcher(mEditeProspect, 5, AppNameUtils.getNewDouText("最多分配5%s/房")));
        mEditeTakeLook.addTextChangedListener(new MyTextHfdLimitWatcher(mEditeTakeLook, 5, AppNameUtils.getNewDouText("最多分配5%s/客")));
        mEditeKey.addTextChangedListener(new MyTextHfdLimitWatcher(mEditeKey, 5, AppNameUtils.getNewDouText("最多分配5%s/房")));
        mEditeRealHouse.addTextChangedListener(new MyTextHfdLimitWatcher(mEditeRealHouse, 5, AppNameUtils.getNewDouText("最多分配5%s/房")));
        mEditeNewHouse.addTextChangedListener(new MyTextHfdLimitWatcher(mEditeNewHouse, 5, AppNameUtils.getNewDouText("最多分配5%s/楼盘")));
        mEditeHousing.addTextChangedListener(new MyTextHfdLimitWatcher(mEditeHousing, 5, AppNameUtils.getNewDouText("最多分配5%s/小区")));
        mEditeStick.addTextChangedListener(new MyTextHfdLimitWatcher(mEditeStick, 5, AppNameUtils.getNewDouText("最多分配5%s/房")));
    }

    @Override
    public void finishAvtivity() {
        finish();
    }
}
