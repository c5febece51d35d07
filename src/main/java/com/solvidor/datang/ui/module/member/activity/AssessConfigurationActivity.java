/*
 * Lets the user pick an assessment scope (an organization node) and a role, then load, edit and
 * save per-metric values for day, week and month periods. The activity is the view half of a
 * presenter contract, so the presenter drives dialogs, data loading and saving through the View
 * methods here. In onCreate the layout is bound and each metric field gets a text watcher tied to
 * one of the presenter's three period bodies. Picking a scope or role updates the presenter and,
 * when a role name is shown, asks it for the last saved configuration, which is written back
 * through showLastData. The scope and role TextViews also act as state: their text is read when
 * saving and decides whether a reload is requested.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CompanyRoleModel;
import com.solvidor.datang.model.entity.LastConfigrationAllModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.ui.module.member.fragment.AssessRoleBottomFragment;
import com.solvidor.datang.ui.module.member.listener.AssessDWMTextWatcher;
import com.solvidor.datang.ui.module.member.presenter.AssessConfigurationCtract;
import com.solvidor.datang.ui.module.member.presenter.AssessConfigurationPresenter;
import com.solvidor.datang.ui.module.member.widget.AssessRoleDialog;
import com.solvidor.datang.ui.module.member.widget.AssessScopeDialog;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 考核配置
 */
public class AssessConfigurationActivity extends FrameActivity implements AssessConfigurationCtract.View {
    /**
     * Row that opens the scope picker on click. hideScope sets it to GONE, and after that its
     * click handler can no longer be reached from the screen.
     */
    @BindView(R.id.rela_assess_scope)
    RelativeLayout mRelaAssessScope;
    @BindView(R.id.tv_assess_scope)
    TextView mTvAssessScope;
    @BindView(R.id.tv_assess_role_label)
    TextView mTvAssessRoleLabel;
    /**
     * Holds the chosen role name. Its text also acts as a flag: a scope change reloads the last
     * configuration only when this text is non-empty, and both saving paths pass it to the
     * presenter.
     */
    @BindView(R.id.tv_assess_role)
    TextView mTvAssessRole;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    /**
     * The metric fields below come in triples named Day, Week and Month, one triple per key used
     * in setTextWatcher. Adding a metric therefore needs a new binding, three watchers and three
     * setText lines in showLastData.
     */
    @BindView(R.id.edit_house_increase_day)
    EditText mEditHouseIncreaseDay;
    @BindView(R.id.tv_house_increase_unit_month)
    TextView mTvHouseIncreaseUnitMonth;
    @BindView(R.id.edit_house_increase_month)
    EditText mEditHouseIncreaseMonth;
    @BindView(R.id.edit_house_increase_week)
    EditText mEditHouseIncreaseWeek;
    @BindView(R.id.edit_customer_increase_day)
    EditText mEditCustomerIncreaseDay;
    @BindView(R.id.tv_customer_follow_unit_month)
    TextView mTvCustomerFollowUnitMonth;
    @BindView(R.id.edit_customer_increase_month)
    EditText mEditCustomerIncreaseMonth;
    @BindView(R.id.edit_customer_increase_week)
    EditText mEditCustomerIncreaseWeek;
    @BindView(R.id.edit_prospect_day)
    EditText mEditProspectDay;
    @BindView(R.id.tv_prospect_unit_month)
    TextView mTvProspectUnitMonth;
    @BindView(R.id.edit_prospect_month)
    EditText mEditProspectMonth;
    @BindView(R.id.edit_prospect_week)
    EditText mEditProspectWeek;
    @BindView(R.id.edit_discuss_price_day)
    EditText mEditDiscussPriceDay;
    @BindView(R.id.edit_discuss_price_month)
    EditText mEditDiscussPriceMonth;
    @BindView(R.id.edit_discuss_price_week)
    EditText mEditDiscussPriceWeek;
    @BindView(R.id.edit_invited_see_day)
    EditText mEditInvitedSeeDay;
    @BindView(R.id.edit_invited_see_month)
    EditText mEditInvitedSeeMonth;
    @BindView(R.id.edit_invited_see_week)
    EditText mEditInvitedSeeWeek;
    @BindView(R.id.edit_house_follow_day)
    EditText mEditHouseFollowDay;
    @BindView(R.id.tv_house_follow_unit_month)
    TextView mTvHouseFollowUnitMonth;
    @BindView(R.id.edit_house_follow_month)
    EditText mEditHouseFollowMonth;
    @BindView(R.id.edit_house_follow_week)
    EditText mEditHouseFollowWeek;
    @BindView(R.id.edit_customer_follow_day)
    EditText mEditCustomerFollowDay;
    @BindView(R.id.edit_customer_follow_month)
    EditText mEditCustomerFollowMonth;
    @BindView(R.id.edit_customer_follow_week)
    EditText mEditCustomerFollowWeek;
    @BindView(R.id.edit_take_look_day)
    EditText mEditTakeLookDay;
    @BindView(R.id.tv_take_look_month)
    TextView mTvTakeLookMonth;
    @BindView(R.id.edit_take_look_month)
    EditText mEditTakeLookMonth;
    @BindView(R.id.edit_take_look_week)
    EditText mEditTakeLookWeek;
    @BindView(R.id.edit_key_day)
    EditText mEditKeyDay;
    @BindView(R.id.tv_key_unit_month)
    TextView mTvKeyUnitMonth;
    @BindView(R.id.edit_key_month)
    EditText mEditKeyMonth;
    @BindView(R.id.edit_key_week)
    EditText mEditKeyWeek;
    @BindView(R.id.edit_empty_look_day)
    EditText mEditEmptyLookDay;
    @BindView(R.id.tv_empty_look_unit_month)
    TextView mTvEmptyLookUnitMonth;
    @BindView(R.id.edit_empty_look_month)
    EditText mEditEmptyLookMonth;
    @BindView(R.id.edit_empty_look_week)
    EditText mEditEmptyLookWeek;
    @BindView(R.id.edit_entrust_day)
    EditText mEditEntrustDay;
    @BindView(R.id.tv_entrust_unit_month)
    TextView mTvEntrustUnitMonth;
    @BindView(R.id.edit_entrust_month)
    EditText mEditEntrustMonth;
    @BindView(R.id.edit_entrust_week)
    EditText mEditEntrustWeek;
    @BindView(R.id.edit_sign_day)
    EditText mEditSignDay;
    @BindView(R.id.tv_sign_unit_month)
    TextView mTvSignUnitMonth;
    @BindView(R.id.edit_sign_month)
    EditText mEditSignMonth;
    @BindView(R.id.edit_sign_week)
    EditText mEditSignWeek;
    @BindView(R.id.edit_picture_day)
    EditText mEditPictureDay;
    @BindView(R.id.tv_picture_unit_month)
    TextView mTvPictureUnitMonth;
    @BindView(R.id.edit_picture_month)
    EditText mEditPictureMonth;
    @BindView(R.id.edit_picture_week)
    EditText mEditPictureWeek;
    @BindView(R.id.edit_vr_day)
    EditText mEditVrDay;
    @BindView(R.id.tv_vr_unit_month)
    TextView mTvVrUnitMonth;
    @BindView(R.id.edit_vr_month)
    EditText mEditVrMonth;
    @BindView(R.id.edit_vr_week)
    EditText mEditVrWeek;
    @BindView(R.id.edit_video_day)
    EditText mEditVideoDay;
    @BindView(R.id.tv_video_unit_month)
    TextView mTvVideoUnitMonth;
    @BindView(R.id.edit_video_month)
    EditText mEditVideoMonth;
    @BindView(R.id.edit_video_week)
    EditText mEditVideoWeek;
    @BindView(R.id.edit_phone_day)
    EditText mEditPhoneDay;
    @BindView(R.id.tv_phone_unit_month)
    TextView mTvPhoneUnitMonth;
    @BindView(R.id.edit_phone_month)
    EditText mEditPhoneMonth;
    @BindView(R.id.edit_phone_week)
    EditText mEditPhoneWeek;
    @BindView(R.id.edit_mass_day)
    EditText mEditMassDay;
    @BindView(R.id.tv_mass_unit_month)
    TextView mTvMassUnitMonth;
    @BindView(R.id.edit_mass_month)
    EditText mEditMassMonth;
    @BindView(R.id.edit_mass_week)
    EditText mEditMassWeek;
    @BindView(R.id.edit_share_day)
    EditText mEditShareDay;
    @BindView(R.id.tv_share_unit_month)
    TextView mTvShareUnitMonth;
    @BindView(R.id.edit_share_month)
    EditText mEditShareMonth;
    @BindView(R.id.edit_share_week)
    EditText mEditShareWeek;
    @BindView(R.id.edit_house_face_talk_day)
    EditText mEditHouseFaceTalkDay;
    @BindView(R.id.edit_house_face_talk_month)
    EditText mEditHouseFaceTalkMonth;
    @BindView(R.id.edit_house_face_talk_week)
    EditText mEditHouseFaceTalkWeek;
    @BindView(R.id.edit_customer_face_talk_day)
    EditText mEditCustomerFaceTalkDay;
    @BindView(R.id.edit_customer_face_talk_month)
    EditText mEditCustomerFaceTalkMonth;
    @BindView(R.id.edit_customer_face_talk_week)
    EditText mEditCustomerFaceTalkWeek;
    @BindView(R.id.edit_hide_call_day)
    EditText mEditHideCallDay;
    @BindView(R.id.edit_hide_call_month)
    EditText mEditHideCallMonth;
    @BindView(R.id.edit_hide_call_week)
    EditText mEditHideCallWeek;
    /**
     * Made visible only after a role is picked whose name is neither empty nor the literal "全部".
     * Its text comes from the presenter through showRoleDialog, and a click sends onSaveViewClick
     * to the presenter.
     */
    @BindView(R.id.tv_save_for_other)
    TextView mTvSaveForOther;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    /**
     * Injected presenter. It must be non-null before setTextWatcher runs, because that method
     * reads its three period bodies, and every click handler forwards to it.
     */
    @Presenter
    @Inject
    AssessConfigurationPresenter presenter;
    /**
     * Each call to showScopeDialog or showRoleDialog builds a new dialog and overwrites the
     * matching field instead of reusing the earlier dialog.
     */
    private AssessScopeDialog scopeDialog;
    private AssessRoleDialog roleDialog;
    /**
     * Request code that links navigateToCommonChooseOrgActivity to onActivityResult. The chooser
     * is started with it, and a result is parsed only when the returned requestCode equals it.
     */
    public static int SELECT_LEADING_REQUEST_CODE = 100;

    /**
     * Builds an explicit intent for this screen without extras. The caller must start it, since
     * this method only creates it.
     */
    public static Intent navigateToAssessConfigurationActivity(Activity activity) {
        Intent intent = new Intent(activity, AssessConfigurationActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assess_configuration);
        setHideSoftWindow(false);
        ButterKnife.bind(this);
        // Must come after setContentView and ButterKnife.bind, because the watchers are attached
        // to the bound EditText fields, which are still null before binding.
        setTextWatcher();
    }

    /**
     * Attaches one AssessDWMTextWatcher to each metric field. All three watchers of a metric share
     * the same key string, and each receives the presenter body for its field's own period:
     * getDayAssessBody for Day, getWeekAssessBody for Week and getMonthAssessBody for Month. The
     * view arguments narrow by period. The Day watcher gets the day, week and month fields. The
     * Week watcher gets null plus the week and month fields. The Month watcher gets null, null and
     * the month field. So a watcher is never handed a shorter period's field.
     */
    private void setTextWatcher() {
        //房源新增
        mEditHouseIncreaseDay.addTextChangedListener(new AssessDWMTextWatcher(mEditHouseIncreaseDay, mEditHouseIncreaseWeek, mEditHouseIncreaseMonth, presenter.getDayAssessBody(), "houseAdd"));
        // The leading null takes the place of the day field, which this watcher is not given. The
        // key must match the day line above, while the body here comes from getWeekAssessBody.
        mEditHouseIncreaseWeek.addTextChangedListener(new AssessDWMTextWatcher(null, mEditHouseIncreaseWeek, mEditHouseIncreaseMonth, presenter.getWeekAssessBody(), "houseAdd"));
        // The Month watcher gets only its own field. A different key here would put one metric
        // under different keys in the day, week and month bodies.
        mEditHouseIncreaseMonth.addTextChangedListener(new AssessDWMTextWatcher(null, null, mEditHouseIncreaseMonth, presenter.getMonthAssessBody(), "houseAdd"));

        //客源新增
        mEditCustomerIncreaseDay.addTextChangedListener(new AssessDWMTextWatcher(mEditCustomerIncreaseDay, mEditCustomerIncreaseWeek, mEditCustomerIncreaseMonth, presenter.getDayAssessBody(), "customerAdd"));
        mEditCustomerIncreaseWeek.addTextChangedListener(new AssessDWMTextWatcher(null, mEditCustomerIncreaseWeek, mEditCustomerIncreaseMonth, presenter.getWeekAssessBody(), "customerAdd"));
        mEditCustomerIncreaseMonth.addTextChangedListener(new AssessDWMTextWatcher(null, null, mEditCustomerIncreaseMonth, presenter.getMonthAssessBody(), "customerAdd"));

        // From here on, the triples follow the same day/week/month pattern. Each key string
        // matches by name the getter that showLastData reads for the same fields, for example
        // "fkCount" with getFkCount for the Prospect fields.
        mEditProspectDay.addTextChangedListener(new AssessDWMTextWatcher(mEditProspectDay, mEditProspectWeek, mEditProspectMonth, presenter.getDayAssessBody(), "fkCount"));
        mEditProspectWeek.addTextChangedListener(new AssessDWMTextWatcher(null, mEditProspectWeek, mEditProspectMonth, presenter.getWeekAssessBody(), "fkCount"));
        mEditProspectMonth.addTextChangedListener(new AssessDWMTextWatcher(null, null, mEditProspectMonth, presenter.getMonthAssessBody(), "fkCount"));
        mEditHouseFollowDay.addTextChangedListener(new AssessDWMTextWatcher(mEditHouseFollowDay, mEditHouseFollowWeek, mEditHouseFollowMonth, presenter.getDayAssessBody(), "gjHouseCount"));
        mEditHouseFollowWeek.addTextChangedListener(new AssessDWMTextWatcher(null, mEditHouseFollowWeek, mEditHouseFollowMonth, presenter.getWeekAssessBody(), "gjHouseCount"));
        mEditHouseFollowMonth.addTextChangedListener(new AssessDWMTextWatcher(null, null, mEditHouseFollowMonth, presenter.getMonthAssessBody(), "gjHouseCount"));
        mEditCustomerFollowDay.addTextChangedListener(new AssessDWMTextWatcher(mEditCustomerFollowDay, mEditCustomerFollowWeek, mEditCustomerFollowMonth, presenter.getDayAssessBody(), "gjCustomerCount"));
        mEditCustomerFollowWeek.addTextChangedListener(new AssessDWMTextWatcher(null, mEditCustomerFollowWeek, mEditCustomerFollowMonth, presenter.getWeekAssessBody(), "gjCustomerCount"));
        mEditCustomerFollowMonth.addTextChangedListener(new AssessDWMTextWatcher(null, null, mEditCustomerFollowMonth, presenter.getMonthAssessBody(), "gjCustomerCount"));
        mEditTakeLookDay.addTextChangedListener(new AssessDWMTextWatcher(mEditTakeLookDay, mEditTakeLookWeek, mEditTakeLookMonth, presenter.getDayAssessBody(), "dkCount"));
        mEditTakeLookWeek.addTextChangedListener(new AssessDWMTextWatcher(null, mEditTakeLookWeek, mEditTakeLookMonth, presenter.getWeekAssessBody(), "dkCount"));
        mEditTakeLookMonth.addTextChangedListener(new AssessDWMTextWatcher(null, null, mEditTakeLookMonth, presenter.getMonthAssessBody(), "dkCount"));
        mEditKeyDay.addTextChangedListener(new AssessDWMTextWatcher(mEditKeyDay, mEditKeyWeek, mEditKeyMonth, presenter.getDayAssessBody(), "ysCount"));
        mEditKeyWeek.addTextChangedListener(new AssessDWMTextWatcher(null, mEditKeyWeek, mEditKeyMonth, presenter.getWeekAssessBody(), "ysCount"));
        mEditKeyMonth.addTextChangedListener(new AssessDWMTextWatcher(null, null, mEditKeyMonth, presenter.getMonthAssessBody(), "ysCount"));
        mEditEmptyLookDay.addTextChangedListener(new AssessDWMTextWatcher(mEditEmptyLookDay, mEditEmptyLookWeek, mEditEmptyLookMonth, presenter.getDayAssessBody(), "kkCount"));
        mEditEmptyLookWeek.addTextChangedListener(new AssessDWMTextWatcher(null, mEditEmptyLookWeek, mEditEmptyLookMonth, presenter.getWeekAssessBody(), "kkCount"));
        mEditEmptyLookMonth.addTextChangedListener(new AssessDWMTextWatcher(null, null, mEditEmptyLookMonth, presenter.getMonthAssessBody(), "kkCount"));
        mEditEntrustDay.addTextChangedListener(new AssessDWMTextWatcher(mEditEntrustDay, mEditEntrustWeek, mEditEntrustMonth, presenter.getDayAssessBody(), "wtCount"));
        mEditEntrustWeek.addTextChangedListener(new AssessDWMTextWatcher(null, mEditEntrustWeek, mEditEntrustMonth, presenter.getWeekAssessBody(), "wtCount"));
        mEditEntrustMonth.addTextChangedListener(new AssessDWMTextWatcher(null, null, mEditEntrustMonth, presenter.getMonthAssessBody(), "wtCount"));
        mEditSignDay.addTextChangedListener(new AssessDWMTextWatcher(mEditSignDay, mEditSignWeek, mEditSignMonth, presenter.getDayAssessBody(), "signDealCount"));
        mEditSignWeek.addTextChangedListener(new AssessDWMTextWatcher(null, mEditSignWeek, mEditSignMonth, presenter.getWeekAssessBody(), "signDealCount"));
        mEditSignMonth.addTextChangedListener(new AssessDWMTextWatcher(null, null, mEditSignMonth, presenter.getMonthAssessBody(), "signDealCount"));
        mEditPictureDay.addTextChangedListener(new AssessDWMTextWatcher(mEditPictureDay, mEditPictureWeek, mEditPictureMonth, presenter.getDayAssessBody(), "tpscCount"));
        mEditPictureWeek.addTextChangedListener(new AssessDWMTextWatcher(null, mEditPictureWeek, mEditPictureMonth, presenter.getWeekAssessBody(), "tpscCount"));
        mEditPictureMonth.addTextChangedListener(new AssessDWMTextWatcher(null, null, mEditPictureMonth, presenter.getMonthAssessBody(), "tpscCount"));
        mEditVrDay.addTextChangedListener(new AssessDWMTextWatcher(mEditVrDay, mEditVrWeek, mEditVrMonth, presenter.getDayAssessBody(), "vrCount"));
        mEditVrWeek.addTextChangedListener(new AssessDWMTextWatcher(null, mEditVrWeek, mEditVrMonth, presenter.getWeekAssessBody(), "vrCount"));
        mEditVrMonth.addTextChangedListener(new AssessDWMTextWatcher(null, null, mEditVrMonth, presenter.getMonthAssessBody(), "vrCount"));
        mEditVideoDay.addTextChangedListener(new AssessDWMTextWatcher(mEditVideoDay, mEditVideoWeek, mEditVideoMonth, presenter.getDayAssessBody(), "spCount"));
        mEditVideoWeek.addTextChangedListener(new AssessDWMTextWatcher(null, mEditVideoWeek, mEditVideoMonth, presenter.getWeekAssessBody(), "spCount"));
        mEditVideoMonth.addTextChangedListener(new AssessDWMTextWatcher(null, null, mEditVideoMonth, presenter.getMonthAssessBody(), "spCount"));
        mEditPhoneDay.addTextChangedListener(new AssessDWMTextWatcher(mEditPhoneDay, mEditPhoneWeek, mEditPhoneMonth, presenter.getDayAssessBody(), "ckdhCount"));
        mEditPhoneWeek.addTextChangedListener(new AssessDWMTextWatcher(null, mEditPhoneWeek, mEditPhoneMonth, presenter.getWeekAssessBody(), "ckdhCount"));
        mEditPhoneMonth.addTextChangedListener(new AssessDWMTextWatcher(null, null, mEditPhoneMonth, presenter.getMonthAssessBody(), "ckdhCount"));
        mEditMassDay.addTextChangedListener(new AssessDWMTextWatcher(mEditMassDay, mEditMassWeek, mEditMassMonth, presenter.getDayAssessBody(), "houseFafaCount"));
        mEditMassWeek.addTextChangedListener(new AssessDWMTextWatcher(null, mEditMassWeek, mEditMassMonth, presenter.getWeekAssessBody(), "houseFafaCount"));
        mEditMassMonth.addTextChangedListener(new AssessDWMTextWatcher(null, null, mEditMassMonth, presenter.getMonthAssessBody(), "houseFafaCount"));
        mEditShareDay.addTextChangedListener(new AssessDWMTextWatcher(mEditShareDay, mEditShareWeek, mEditShareMonth, presenter.getDayAssessBody(), "postShareCount"));
        mEditShareWeek.addTextChangedListener(new AssessDWMTextWatcher(null, mEditShareWeek, mEditShareMonth, presenter.getWeekAssessBody(), "postShareCount"));
        mEditShareMonth.addTextChangedListener(new AssessDWMTextWatcher(null, null, mEditShareMonth, presenter.getMonthAssessBody(), "postShareCount"));

        // The face-talk, invited-see, discuss-price and hide-call triples are wired last, although
        // some of their fields are bound earlier. Order across different fields does not matter,
        // since each watcher is added to its own field.
        mEditHouseFaceTalkDay.addTextChangedListener(new AssessDWMTextWatcher(mEditHouseFaceTalkDay, mEditHouseFaceTalkWeek, mEditHouseFaceTalkMonth, presenter.getDayAssessBody(), "mtHouseCount"));
        mEditHouseFaceTalkWeek.addTextChangedListener(new AssessDWMTextWatcher(null, mEditHouseFaceTalkWeek, mEditHouseFaceTalkMonth, presenter.getWeekAssessBody(), "mtHouseCount"));
        mEditHouseFaceTalkMonth.addTextChangedListener(new AssessDWMTextWatcher(null, null, mEditHouseFaceTalkMonth, presenter.getMonthAssessBody(), "mtHouseCount"));
        mEditCustomerFaceTalkDay.addTextChangedListener(new AssessDWMTextWatcher(mEditCustomerFaceTalkDay, mEditCustomerFaceTalkWeek, mEditCustomerFaceTalkMonth, presenter.getDayAssessBody(), "mtCustomerCount"));
        mEditCustomerFaceTalkWeek.addTextChangedListener(new AssessDWMTextWatcher(null, mEditCustomerFaceTalkWeek, mEditCustomerFaceTalkMonth, presenter.getWeekAssessBody(), "mtCustomerCount"));
        mEditCustomerFaceTalkMonth.addTextChangedListener(new AssessDWMTextWatcher(null, null, mEditCustomerFaceTalkMonth, presenter.getMonthAssessBody(), "mtCustomerCount"));
        mEditInvitedSeeDay.addTextChangedListener(new AssessDWMTextWatcher(mEditInvitedSeeDay, mEditInvitedSeeWeek, mEditInvitedSeeMonth, presenter.getDayAssessBody(), "kyykCount"));
        mEditInvitedSeeWeek.addTextChangedListener(new AssessDWMTextWatcher(null, mEditInvitedSeeWeek, mEditInvitedSeeMonth, presenter.getWeekAssessBody(), "kyykCount"));
        mEditInvitedSeeMonth.addTextChangedListener(new AssessDWMTextWatcher(null, null, mEditInvitedSeeMonth, presenter.getMonthAssessBody(), "kyykCount"));
        mEditDiscussPriceDay.addTextChangedListener(new AssessDWMTextWatcher(mEditDiscussPriceDay, mEditDiscussPriceWeek, mEditDiscussPriceMonth, presenter.getDayAssessBody(), "yjCount"));
        mEditDiscussPriceWeek.addTextChangedListener(new AssessDWMTextWatcher(null, mEditDiscussPriceWeek, mEditDiscussPriceMonth, presenter.getWeekAssessBody(), "yjCount"));
        mEditDiscussPriceMonth.addTextChangedListener(new AssessDWMTextWatcher(null, null, mEditDiscussPriceMonth, presenter.getMonthAssessBody(), "yjCount"));
        mEditHideCallDay.addTextChangedListener(new AssessDWMTextWatcher(mEditHideCallDay, mEditHideCallWeek, mEditHideCallMonth, presenter.getDayAssessBody(), "ipcallCount"));
        mEditHideCallWeek.addTextChangedListener(new AssessDWMTextWatcher(null, mEditHideCallWeek, mEditHideCallMonth, presenter.getWeekAssessBody(), "ipcallCount"));
        mEditHideCallMonth.addTextChangedListener(new AssessDWMTextWatcher(null, null, mEditHideCallMonth, presenter.getMonthAssessBody(), "ipcallCount"));
    }

    /**
     * Only forwards to the presenter. No dialog is built here; showScopeDialog builds one when it
     * is called.
     */
    @OnClick(R.id.rela_assess_scope)
    void clickScope() {
        presenter.showScope();
    }

    /**
     * The role row has no bound field; ButterKnife attaches this click by id alone.
     */
    @OnClick(R.id.rela_assess_role)
    void clickRole() {
        presenter.showRole();
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        // Passes the displayed scope and role as strings. After setScopeText(null), the TextView
        // holds an empty text, so the scope arrives here as an empty string rather than null.
        presenter.onSaveClick(mTvAssessScope.getText().toString(), mTvAssessRole.getText().toString());
    }

    @Override
    public void showHouseList(List<String> mTabItemName, List<Fragment> fragments) {
    }

    /**
     * Fills the whole form from a LastConfigrationAllModel. The watchers were attached in
     * onCreate, and setText notifies a TextView's TextWatchers, so each setText below also runs
     * the matching AssessDWMTextWatcher, as typing would.
     */
    @Override
    public void showLastData(LastConfigrationAllModel lastConfigrationAllModel) {
        // The model must carry non-null day, week and month details, because each one is read
        // field by field below. Writes go to the day fields first, then the week fields, then the
        // month fields.
        LastConfigrationAllModel.ConfigrationItemModel monthDetail = lastConfigrationAllModel.getMonthDetail();
        LastConfigrationAllModel.ConfigrationItemModel weekDetail = lastConfigrationAllModel.getWeekDetail();
        LastConfigrationAllModel.ConfigrationItemModel dayDetail = lastConfigrationAllModel.getDayDetail();
        // A null value maps to "", so the field is cleared instead of keeping an earlier value.
        // For example, a null getHouseAdd() empties mEditHouseIncreaseDay even if it held "5".
        mEditHouseIncreaseDay.setText(dayDetail.getHouseAdd() == null ? "" : dayDetail.getHouseAdd());
        mEditCustomerIncreaseDay.setText(dayDetail.getCustomerAdd() == null ? "" : dayDetail.getCustomerAdd());
        mEditProspectDay.setText(dayDetail.getFkCount() == null ? "" : dayDetail.getFkCount());
        mEditHouseFollowDay.setText(dayDetail.getGjHouseCount() == null ? "" : dayDetail.getGjHouseCount());
        mEditCustomerFollowDay.setText(dayDetail.getGjCustomerCount() == null ? "" : dayDetail.getGjCustomerCount());
        mEditTakeLookDay.setText(dayDetail.getDkCount() == null ? "" : dayDetail.getDkCount());
        mEditKeyDay.setText(dayDetail.getYsCount() == null ? "" : dayDetail.getYsCount());
        mEditEmptyLookDay.setText(dayDetail.getKkCount() == null ? "" : dayDetail.getKkCount());
        mEditEntrustDay.setText(dayDetail.getWtCount() == null ? "" : dayDetail.getWtCount());
        mEditSignDay.setText(dayDetail.getSignDealCount() == null ? "" : dayDetail.getSignDealCount());
        mEditPictureDay.setText(dayDetail.getTpscCount() == null ? "" : dayDetail.getTpscCount());
        mEditVrDay.setText(dayDetail.getVrCount() == null ? "" : dayDetail.getVrCount());
        mEditVideoDay.setText(dayDetail.getSpCount() == null ? "" : dayDetail.getSpCount());
        mEditPhoneDay.setText(dayDetail.getCkdhCount() == null ? "" : dayDetail.getCkdhCount());
        mEditMassDay.setText(dayDetail.getHouseFafaCount() == null ? "" : dayDetail.getHouseFafaCount());
        mEditShareDay.setText(dayDetail.getPostShareCount() == null ? "" : dayDetail.getPostShareCount());
        mEditHouseFaceTalkDay.setText(dayDetail.getMtHouseCount() == null ? "" : dayDetail.getMtHouseCount());
        mEditCustomerFaceTalkDay.setText(dayDetail.getMtCustomerCount() == null ? "" : dayDetail.getMtCustomerCount());
        mEditInvitedSeeDay.setText(dayDetail.getKyykCount() == null ? "" : dayDetail.getKyykCount());
        mEditDiscussPriceDay.setText(dayDetail.getYjCount() == null ? "" : dayDetail.getYjCount());
        mEditHideCallDay.setText(dayDetail.getIpcallCount() == null ? "" : dayDetail.getIpcallCount());
        // Week fields follow the same null-to-empty rule, read from weekDetail.
        mEditHouseIncreaseWeek.setText(weekDetail.getHouseAdd() == null ? "" : weekDetail.getHouseAdd());
        mEditCustomerIncreaseWeek.setText(weekDetail.getCustomerAdd() == null ? "" : weekDetail.getCustomerAdd());
        mEditProspectWeek.setText(weekDetail.getFkCount() == null ? "" : weekDetail.getFkCount());
        mEditHouseFollowWeek.setText(weekDetail.getGjHouseCount() == null ? "" : weekDetail.getGjHouseCount());
        mEditCustomerFollowWeek.setText(weekDetail.getGjCustomerCount() == null ? "" : weekDetail.getGjCustomerCount());
        mEditTakeLookWeek.setText(weekDetail.getDkCount() == null ? "" : weekDetail.getDkCount());
        mEditKeyWeek.setText(weekDetail.getYsCount() == null ? "" : weekDetail.getYsCount());
        mEditEmptyLookWeek.setText(weekDetail.getKkCount() == null ? "" : weekDetail.getKkCount());
        mEditEntrustWeek.setText(weekDetail.getWtCount() == null ? "" : weekDetail.getWtCount());
        mEditSignWeek.setText(weekDetail.getSignDealCount() == null ? "" : weekDetail.getSignDealCount());
        mEditPictureWeek.setText(weekDetail.getTpscCount() == null ? "" : weekDetail.getTpscCount());
        mEditVrWeek.setText(weekDetail.getVrCount() == null ? "" : weekDetail.getVrCount());
        mEditVideoWeek.setText(weekDetail.getSpCount() == null ? "" : weekDetail.getSpCount());
        mEditPhoneWeek.setText(weekDetail.getCkdhCount() == null ? "" : weekDetail.getCkdhCount());
        mEditMassWeek.setText(weekDetail.getHouseFafaCount() == null ? "" : weekDetail.getHouseFafaCount());
        mEditShareWeek.setText(weekDetail.getPostShareCount() == null ? "" : weekDetail.getPostShareCount());
        mEditHouseFaceTalkWeek.setText(weekDetail.getMtHouseCount() == null ? "" : weekDetail.getMtHouseCount());
        mEditCustomerFaceTalkWeek.setText(weekDetail.getMtCustomerCount() == null ? "" : weekDetail.getMtCustomerCount());
        mEditInvitedSeeWeek.setText(weekDetail.getKyykCount() == null ? "" : weekDetail.getKyykCount());
        mEditDiscussPriceWeek.setText(weekDetail.getYjCount() == null ? "" : weekDetail.getYjCount());
        mEditHideCallWeek.setText(weekDetail.getIpcallCount() == null ? "" : weekDetail.getIpcallCount());
        // Month fields are read from monthDetail and are written last.
        mEditHouseIncreaseMonth.setText(monthDetail.getHouseAdd() == null ? "" : monthDetail.getHouseAdd());
        mEditCustomerIncreaseMonth.setText(monthDetail.getCustomerAdd() == null ? "" : monthDetail.getCustomerAdd());
        mEditProspectMonth.setText(monthDetail.getFkCount() == null ? "" : monthDetail.getFkCount());
        mEditHouseFollowMonth.setText(monthDetail.getGjHouseCount() == null ? "" : monthDetail.getGjHouseCount());
        mEditCustomerFollowMonth.setText(monthDetail.getGjCustomerCount() == null ? "" : monthDetail.getGjCustomerCount());
        mEditTakeLookMonth.setText(monthDetail.getDkCount() == null ? "" : monthDetail.getDkCount());
        mEditKeyMonth.setText(monthDetail.getYsCount() == null ? "" : monthDetail.getYsCount());
        mEditEmptyLookMonth.setText(monthDetail.getKkCount() == null ? "" : monthDetail.getKkCount());
        mEditEntrustMonth.setText(monthDetail.getWtCount() == null ? "" : monthDetail.getWtCount());
        mEditSignMonth.setText(monthDetail.getSignDealCount() == null ? "" : monthDetail.getSignDealCount());
        mEditPictureMonth.setText(monthDetail.getTpscCount() == null ? "" : monthDetail.getTpscCount());
        mEditVrMonth.setText(monthDetail.getVrCount() == null ? "" : monthDetail.getVrCount());
        mEditVideoMonth.setText(monthDetail.getSpCount() == null ? "" : monthDetail.getSpCount());
        mEditPhoneMonth.setText(monthDetail.getCkdhCount() == null ? "" : monthDetail.getCkdhCount());
        mEditMassMonth.setText(monthDetail.getHouseFafaCount() == null ? "" : monthDetail.getHouseFafaCount());
        mEditShareMonth.setText(monthDetail.getPostShareCount() == null ? "" : monthDetail.getPostShareCount());
        mEditHouseFaceTalkMonth.setText(monthDetail.getMtHouseCount() == null ? "" : monthDetail.getMtHouseCount());
        mEditCustomerFaceTalkMonth.setText(monthDetail.getMtCustomerCount() == null ? "" : monthDetail.getMtCustomerCount());
        mEditInvitedSeeMonth.setText(monthDetail.getKyykCount() == null ? "" : monthDetail.getKyykCount());
        mEditDiscussPriceMonth.setText(monthDetail.getYjCount() == null ? "" : monthDetail.getYjCount());
        mEditHideCallMonth.setText(monthDetail.getIpcallCount() == null ? "" : monthDetail.getIpcallCount());
    }

    /**
     * Builds a new AssessScopeDialog over the given organization list each time it is called. A
     * null list shows nothing and leaves scopeDialog as it was.
     */
    @Override
    public void showScopeDialog(List<OrganizationalStructureBean> organizationalStructureBeanList, NormalOrgUtils normalOrgUtils) {
        if (organizationalStructureBeanList != null) {
            scopeDialog = new AssessScopeDialog(this, organizationalStructureBeanList, normalOrgUtils);
            // On a pick, the node's name is shown and the presenter gets its upload value and
            // upload key through setDeptId. This is the same two-argument call that
            // onActivityResult makes for a chooser result.
            scopeDialog.setOnCheckValueListener(organizationalStructureBean -> {
                setScopeText(organizationalStructureBean.getName());
                presenter.setDeptId(organizationalStructureBean.getUpLoadValue(), organizationalStructureBean.getUpLoadKey());
                // The last configuration is requested only when a role is already shown. While the
                // role is still empty, the request waits for the role listener, which always makes
                // it.
                if (!TextUtils.isEmpty(mTvAssessRole.getText().toString())){
                    presenter.getLastData();
                }
            });
            scopeDialog.show();
        }

    }

    @Override
    public void setScopeText(String name) {
        mTvAssessScope.setText(name);
    }

    /**
     * A null list skips everything, including the label update. Otherwise the save-for-other label
     * text is set before the dialog is built, so it changes even if the user dismisses without
     * picking.
     */
    @Override
    public void showRoleDialog(List<CompanyRoleModel> companyRoleModelList, String title, String saveOther) {
        if (companyRoleModelList != null) {
            mTvSaveForOther.setText(saveOther);
            roleDialog = new AssessRoleDialog(this, companyRoleModelList, title);
            // On a pick, the role name is shown and the role id is passed as the user position.
            // The last configuration is then requested whether or not a scope is set, unlike the
            // scope listener, which first checks the role.
            roleDialog.setOnCheckValueListener(companyRoleModel -> {
                mTvAssessRole.setText(companyRoleModel.getRoleName());
                presenter.setUserPosition(companyRoleModel.getRoleId());
                presenter.getLastData();
                // The save-for-other entry is hidden for an empty role name or the exact string
                // "全部". Any other name makes it visible.
                if (TextUtils.isEmpty(companyRoleModel.getRoleName()) || "全部".equals(companyRoleModel.getRoleName())) {
                    mTvSaveForOther.setVisibility(View.GONE);
                } else {
                    mTvSaveForOther.setVisibility(View.VISIBLE);
                }
            });
            roleDialog.show();

        }
    }

    /**
     * Ends the screen through finish() when the contract asks the view to close.
     */
    @Override
    public void close() {
        finish();
    }

    @Override
    public void showAssessRoleLabel(String s) {
        mTvAssessRoleLabel.setText(s);
    }

    /**
     * Hides the scope row. mTvAssessScope keeps its current text, and that text is still read on
     * save.
     */
    @Override
    public void hideScope() {
        mRelaAssessScope.setVisibility(View.GONE);
    }

    /**
     * Shows a bottom sheet of roles with the given ids preselected. The callback reads the scope
     * and role TextViews when it fires, not when the sheet is built, so the presenter receives the
     * text shown at selection time.
     */
    @Override
    public void showBottomView(List<String> userPositionIds, List<CompanyRoleModel> companyRoleModels, String title) {
        new AssessRoleBottomFragment.Builder(getSupportFragmentManager())
                .setMenuItem(companyRoleModels)
                .setMenuTitle(title)
                .setSelectedItem(userPositionIds)
                .setSelectItem(selectItem -> presenter.onSaveViewSelect(selectItem, mTvAssessScope.getText().toString(), mTvAssessRole.getText().toString()))
                .show();

    }

    @Override
    public void navigateToCommonChooseOrgActivity(CommonChooseOrgModel commonChooseOrgModel) {
        // Starts CommonChooseOrgActivity for a result under SELECT_LEADING_REQUEST_CODE, with null
        // as the third argument. The choice comes back through onActivityResult.
        startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(this, commonChooseOrgModel, null), SELECT_LEADING_REQUEST_CODE);
    }

    /**
     * Separate from btn_next. This path calls onSaveViewClick with no arguments, while
     * onViewClicked and the showBottomView callback pass the scope and role text.
     */
    @OnClick(R.id.tv_save_for_other)
    public void onSaveViewClicked() {
        presenter.onSaveViewClick();
    }

    /**
     * Parses only the chooser result: the request code must match, the result must be RESULT_OK,
     * and data must be non-null. Anything else, including a cancel, leaves the scope text and
     * presenter untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_LEADING_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            //解析返回值
            ArrayList<AddressBookListModel> organizationalStructureBeen = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
            // Both lists are read by key. Either may be null if the returned intent lacks that
            // extra.
            ArrayList<AddressBookListModel> selectIndicatorList = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT_INDICATOR");
            // Only the first selected item becomes the scope. Any further items are not used here,
            // but they still reach updateCommChooseModel.
            if (organizationalStructureBeen != null && organizationalStructureBeen.size() > 0) {
                AddressBookListModel addressBookListModel = organizationalStructureBeen.get(0);
                setScopeText(addressBookListModel.getItemName());
                // item type "0" is sent with id 0
                int itemId = !String.valueOf(0).equals(addressBookListModel.getItemType()) ? addressBookListModel.getItemId() : 0;
                // Worked example: an item of type "0" with id 57 is sent as setDeptId(0, "0"),
                // while type "2" with id 57 is sent as setDeptId(57, "2"). Because the comparison
                // calls equals on "0", a null item type does not throw and is treated as not "0".
                presenter.setDeptId(itemId, addressBookListModel.getItemType());
                // Same rule as in the scope dialog: reload only when a role name is shown.
                if (!TextUtils.isEmpty(mTvAssessRole.getText().toString())) {
                    presenter.getLastData();
                }
            } else {
                // An empty or missing selection clears the scope. The TextView is emptied, the
                // presenter's organization id is set to null, and no reload is requested.
                setScopeText(null);
                presenter.setOrganizationId(null);
            }
            // Runs for every accepted result, even when both lists are null or empty, so the
            // presenter is always given the lists from the latest result.
            presenter.updateCommChooseModel(organizationalStructureBeen, selectIndicatorList);
        }

    }
}
