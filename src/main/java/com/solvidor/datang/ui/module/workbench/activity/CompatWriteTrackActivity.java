package com.solvidor.datang.ui.module.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.WarrantOrgFilter;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.event.CompatTrackRefreshEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.model.entity.WarrantStepListModel;
import com.solvidor.datang.ui.module.workbench.model.body.CompatWriteTrackBody;
import com.solvidor.datang.ui.widget.BottomMenuFragment;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PhoneCompat;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

/**
 * 写合同跟进: the follow-up text of a deal, optionally tied to one of the deal's warrant steps and
 * optionally with a reminder (text and the employee to remind). 提交 in the toolbar sends it with
 * createDealTrack; on success the deal's track log is told to reload and the screen closes.
 */
public class CompatWriteTrackActivity extends FrameActivity {

    public static final String INTENT_PARAMS_DEAL_ID = "intent_params_deal_id";
    private static final int REQUEST_CODE_REMIND_USER = 1;
    private static final int MENU_ID_SUBMIT = 1;
    private static final int MAX_TRACK_CONTENT = 500;
    private static final int MAX_REMIND_CONTENT = 100;

    @BindView(R.id.layout_bind_step)
    RelativeLayout mLayoutBindStep;
    @BindView(R.id.edit_track_content)
    EditText mEditTrackContent;
    @BindView(R.id.tv_track_content_number)
    TextView mTvTrackContentNumber;
    @BindView(R.id.tv_remind_add)
    TextView mTvRemindAdd;
    @BindView(R.id.edit_remind_content)
    EditText mEditRemindContent;
    @BindView(R.id.tv_remind_content_number)
    TextView mTvRemindContentNumber;
    @BindView(R.id.tv_step_name)
    TextView mTvStepName;
    @BindView(R.id.tv_remind_user)
    TextView mTvRemindUser;
    @BindView(R.id.layout_remind_view)
    LinearLayout mLayoutRemindView;

    @Inject
    WorkBenchRepository mWorkBenchRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    private final CompatWriteTrackBody mTrackBody = new CompatWriteTrackBody();
    /** The deal's warrant steps, loaded on open; the step row offers them. */
    private final List<WarrantStepListModel.WarrantStepModel> mStepList = new ArrayList<>();

    public static Intent navigateToCompatWriteTrackActivity(Context context, String dealId) {
        Intent intent = new Intent(context, CompatWriteTrackActivity.class);
        intent.putExtra(INTENT_PARAMS_DEAL_ID, dealId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compat_write_track);
        mTrackBody.setDealId(getIntent().getStringExtra(INTENT_PARAMS_DEAL_ID));
        mEditTrackContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_TRACK_CONTENT)});
        mEditRemindContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_REMIND_CONTENT)});
        remarkTrackNumber("");
        remarkNumber("");
        mLayoutRemindView.setVisibility(View.GONE);
        loadStepList();
    }

    private void loadStepList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("dealId", mTrackBody.getDealId());
        mWorkBenchRepository.getWarrantStepList(map)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WarrantStepListModel>() {
                    @Override
                    public void onSuccess(WarrantStepListModel warrantStepListModel) {
                        super.onSuccess(warrantStepListModel);
                        mStepList.clear();
                        if (warrantStepListModel != null && warrantStepListModel.getStepList() != null) {
                            mStepList.addAll(warrantStepListModel.getStepList());
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_ID_SUBMIT, Menu.NONE, "提交").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_ID_SUBMIT) {
            submit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.layout_bind_step, R.id.tv_remind_add, R.id.layout_close, R.id.layout_reminder_person})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_bind_step:
                showStepMenu();
                break;
            case R.id.tv_remind_add:
                mLayoutRemindView.setVisibility(View.VISIBLE);
                mTvRemindAdd.setVisibility(View.GONE);
                break;
            case R.id.layout_close:
                // Closing the reminder drops what was entered for it.
                mLayoutRemindView.setVisibility(View.GONE);
                mTvRemindAdd.setVisibility(View.VISIBLE);
                mEditRemindContent.setText(null);
                mTvRemindUser.setText(null);
                mTrackBody.setWarmUser(null);
                break;
            case R.id.layout_reminder_person:
                if (!PhoneCompat.isFastDoubleClick(1500)) {
                    selectRemindUser();
                }
                break;
            default:
                break;
        }
    }

    @OnTextChanged(R.id.edit_track_content)
    public void remarkTrackNumber(CharSequence text) {
        mTvTrackContentNumber.setText(String.format("%d/%d", text.length(), MAX_TRACK_CONTENT));
    }

    @OnTextChanged(R.id.edit_remind_content)
    public void remarkNumber(CharSequence text) {
        mTvRemindContentNumber.setText(String.format("%d/%d", text.length(), MAX_REMIND_CONTENT));
    }

    private void showStepMenu() {
        if (mStepList.isEmpty()) {
            toast("该合同暂无流程步骤");
            return;
        }
        List<String> names = new ArrayList<>();
        for (WarrantStepListModel.WarrantStepModel stepModel : mStepList) {
            names.add(stepModel.getStepName());
        }
        new BottomMenuFragment.Builder(getSupportFragmentManager())
                .setMenuTitle("关联步骤")
                .setMenuItem(names)
                .setSelectedItem(mTvStepName.getText().toString())
                .setSelectItemListener(item -> {
                    int index = names.indexOf(item);
                    if (index < 0) {
                        return;
                    }
                    WarrantStepListModel.WarrantStepModel stepModel = mStepList.get(index);
                    mTrackBody.setRunstepId(stepModel.getRunstepId());
                    mTrackBody.setRunstepName(stepModel.getStepName());
                    mTvStepName.setText(stepModel.getStepName());
                })
                .show();
    }

    /**
     * Single-select employee chooser; the pick comes back in onActivityResult.
     */
    private void selectRemindUser() {
        CommonChooseOrgModel commonChooseModel = new CommonChooseOrgModel();
        commonChooseModel.setAbsoluteNode(null);
        commonChooseModel.setAddHead(false);
        commonChooseModel.setCanCancelCheck(true);
        commonChooseModel.setHideCkBox("userId");
        commonChooseModel.setMaxPermission(0);
        if (mCompanyParameterUtils.isNewOrganization()) {
            commonChooseModel.setChooseType(2);
        }
        commonChooseModel.setMinPermission(6);
        commonChooseModel.setMultipe(false);
        commonChooseModel.setSelectedList(null);
        commonChooseModel.setSelectedType(7);
        commonChooseModel.setShowBottom(false);
        commonChooseModel.setShowHeadDept(true);
        commonChooseModel.setShowNoGroup(true);
        commonChooseModel.setShowSearch(true);
        commonChooseModel.setTitle("选择提醒人");
        commonChooseModel.setFilterClassName(WarrantOrgFilter.class.getName());
        startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(this, commonChooseModel, null), REQUEST_CODE_REMIND_USER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_REMIND_USER && resultCode == RESULT_OK && data != null) {
            ArrayList<AddressBookListModel> addressBookListModels = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
            if (addressBookListModels != null && !addressBookListModels.isEmpty()) {
                AddressBookListModel model = addressBookListModels.get(0);
                mTrackBody.setWarmUser(String.valueOf(model.getItemId()));
                mTvRemindUser.setText(model.getItemName());
            }
        }
    }

    private void submit() {
        String trackContent = mEditTrackContent.getText().toString().trim();
        if (TextUtils.isEmpty(trackContent)) {
            toast("请输入跟进内容");
            return;
        }
        mTrackBody.setTrackContent(trackContent);
        if (mLayoutRemindView.getVisibility() == View.VISIBLE) {
            String remindContent = mEditRemindContent.getText().toString().trim();
            if (TextUtils.isEmpty(remindContent)) {
                toast("请输入提醒内容");
                return;
            }
            if (TextUtils.isEmpty(mTrackBody.getWarmUser())) {
                toast("请选择提醒人");
                return;
            }
            mTrackBody.setWarmContent(remindContent);
        } else {
            mTrackBody.setWarmContent(null);
            mTrackBody.setWarmUser(null);
        }
        showProgressBar();
        mWorkBenchRepository.createDealTrack(mTrackBody)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        dismissProgressBar();
                        toast("跟进成功");
                        EventBus.getDefault().post(new CompatTrackRefreshEvent());
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }
}
