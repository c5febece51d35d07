/*
 * Lets the user pick a visibility scope and returns it to the caller through setResult: the whole
 * company or managed range, a shared circle, or chosen departments and members. The static
 * navigate method packs the current selection into extras. onCreate reads them back in
 * parseIntent, fills the labels, marks the current option with one of three indicator images, then
 * asks the repository whether the join-circle row should show. Choosing organization or join
 * circle finishes at once with a single flag. Choosing departments opens a picker with request
 * code 17, and onActivityResult relays that picker's result and finishes.
 */
package com.solvidor.datang.ui.module.work_circle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.organization.WorkCricleOrgFilter;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkCircleRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.buildingrule.utils.KVStorage;
import com.solvidor.datang.ui.module.im.activity.AddressBookFrameworkActivity;
import com.solvidor.datang.ui.module.work_circle.model.WorkCircleShowBtnModel;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LookScopeActivity extends FrameActivity {

    /**
     * The five INTENT_PARAMS keys are read in parseIntent; the organization and join-circle keys
     * are also reused as flags on the result intent.
     */
    public static final String INTENT_PARAMS_IS_RECOMMEND = "intent_params_is_recommend";
    public static final String INTENT_PARAMS_IS_ORGANIZATION = "intent_params_is_organization";
    public static final String INTENT_PARAMS_IS_JOIN_CIRCLE = "intent_params_is_join_circle";
    public static final String INTENT_PARAMS_MANAGE_COMPANY = "intent_params_manage_company";
    public static final String INTENT_PARAMS_MANAGE_NAME = "intent_params_manage_name";
    /**
     * Request code used by both department pickers, new and old organization alike;
     * onActivityResult acts on no other code.
     */
    public static final int INTENT_PARES_SELECT_MEMBER = 17;
    @BindView(R.id.img_organization)
    ImageView mImgOrganization;
    @BindView(R.id.img_dept)
    ImageView mImgDept;
    @BindView(R.id.tv_select_name)
    TextView mTvSelectName;
    @BindView(R.id.lin_select_look_scope)
    LinearLayout mLinSelectLookScope;
    @BindView(R.id.img_join_circle)
    ImageView mImgJoinCircle;
    @BindView(R.id.view_split_join_circle)
    View mViewSplitJoinCircle;
    @BindView(R.id.lin_join_circle)
    LinearLayout mLinJoinCircle;
    @Inject
    PrefManager mPrefManager;
    /**
     * Filled from usersListModels in parseIntent; the IDs go to the old-organization picker and
     * the names to the selected-names label.
     */
    private ArrayList<Integer> mSelectUserIds = new ArrayList<>();
    private List<String> mSelectNames = new ArrayList<>();
    /**
     * usersListModels, deptIds and listModels hold what the caller passed in, and stay null when
     * the caller passed null for them.
     */
    private List<UsersListModel> usersListModels;
    private List<Integer> deptIds;
    private List<AddressBookListModel> listModels;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    private boolean isCheckedRecommend;
    private boolean isManageCompany;
    private String manageName;
    /**
     * Created on the first department click and then kept, so later clicks reopen the chooser with
     * the same settings.
     */
    private CommonChooseOrgModel commonChooseOrgModel;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @BindView(R.id.tv_comp_name)
    TextView mTvCompName;
    @Inject
    MemberRepository memberRepository;
    @Inject
    WorkCircleRepository mWorkCircleRepository;
    @BindView(R.id.tv_all)
    TextView mTvAll;

    /**
     * Copies the user and store lists into new ArrayLists because Intent extras only take
     * ArrayList; a null list is simply not put, so parseIntent reads null for it. The extra keys
     * match the ones this activity puts on its results, so a caller can pass a returned selection
     * straight back in. For example, isOrganization true marks the organization row when the
     * screen opens.
     */
    public static Intent navigateToLookScopeActivity(Context from, List<Integer> storeIds, ArrayList<AddressBookListModel> selectedList, List<UsersListModel> selectedUsers, boolean isOrganization, boolean isJoinCircle, boolean isCheckedRecommend, boolean manageCompany, String rangeName) {
        Intent intent = new Intent(from, LookScopeActivity.class);
        if (selectedUsers != null) {
            intent.putParcelableArrayListExtra("intent_result_params_selected_user_id_list", new ArrayList(selectedUsers));
        }
        if (storeIds != null) {
            intent.putIntegerArrayListExtra("intent_params_selected_sotreids", new ArrayList(storeIds));
        }
        intent.putParcelableArrayListExtra("INTENT_RESULT_PARAMS_SELECTED_LIST", selectedList);
        intent.putExtra(INTENT_PARAMS_IS_ORGANIZATION, isOrganization);
        intent.putExtra(INTENT_PARAMS_IS_JOIN_CIRCLE, isJoinCircle);
        intent.putExtra(INTENT_PARAMS_IS_RECOMMEND, isCheckedRecommend);
        intent.putExtra(INTENT_PARAMS_MANAGE_COMPANY, manageCompany);
        intent.putExtra(INTENT_PARAMS_MANAGE_NAME, rangeName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parseIntent writes to the view fields, so the content view has to exist before it runs.
        setContentView(R.layout.activtity_look_scope);
        parseIntent();
        getClassificationButton();
    }

    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            usersListModels = intent.getParcelableArrayListExtra("intent_result_params_selected_user_id_list");
            deptIds = intent.getIntegerArrayListExtra("intent_params_selected_sotreids");
            listModels = intent.getParcelableArrayListExtra("INTENT_RESULT_PARAMS_SELECTED_LIST");
            isCheckedRecommend = intent.getBooleanExtra(INTENT_PARAMS_IS_RECOMMEND, false);
            isManageCompany = intent.getBooleanExtra(INTENT_PARAMS_MANAGE_COMPANY, false);
            manageName = intent.getStringExtra(INTENT_PARAMS_MANAGE_NAME);
            // With the recommend flag the all-row label depends on isManageCompany and the member
            // row is hidden; without it the whole-company label is always used.
            if (isCheckedRecommend){
                mTvAll.setText(isManageCompany?"公司全员":"管辖范围");
            }else {
                mTvAll.setText("公司全员");
            }
            if (isCheckedRecommend) {
                mLinSelectLookScope.setVisibility(View.GONE);
            }
            // Splits each passed user into parallel ID and name lists kept in the same order. For
            // example, users A (id 5) and B (id 9) give IDs [5, 9] and the label "A,B".
            if (Lists.notEmpty(usersListModels)) {
                for (UsersListModel item : usersListModels) {
                    mSelectUserIds.add(item.getUserId());
                    mSelectNames.add(item.getUserName());
                }
            }
            if (Lists.notEmpty(mSelectNames)) {
                mTvSelectName.setText(TextUtils.join(",", mSelectNames));
            }
            // The manage name replaces the company name only when recommend is on, manage-company
            // is off and a non-empty name was passed; every other case shows the company name.
            if (isCheckedRecommend && !isManageCompany && !TextUtils.isEmpty(manageName)) {
                mTvCompName.setText(manageName);
            } else {
                // A one-element array so the lambda below can assign to it, which a plain local
                // String would not allow. The cached name is looked up under the logged-in user's
                // mobile number.
                String[] compNames = {mPrefManager.getUserCompanyName(mCompanyParameterUtils.getArchiveModel().getUserMobile())};
                if (TextUtils.isEmpty(compNames[0])) {
                    //如果本地缓存没有公司名称，通过登录档案重新获取刷新一下。
                    memberRepository.getLoginArchive()
                            .compose(getLifecycleProvider().bindToLifecycle())
                            .subscribe(loginModel -> {
                                // A null or empty company name from the login archive becomes "",
                                // so the label is cleared rather than set to null; a failed
                                // request is only printed and leaves the label as it was.
                                compNames[0] = TextUtils.isEmpty(loginModel.getCompName()) ? "" : loginModel.getCompName();
                                mTvCompName.setText(compNames[0]);
                            }, Throwable::printStackTrace);
                } else {
                    mTvCompName.setText(compNames[0]);
                }
            }

            // Organization wins over join circle, and departments are the fallback, so exactly one
            // indicator shows. These flags are read again here because they are not kept as
            // fields.
            boolean isOrganization = intent.getBooleanExtra(INTENT_PARAMS_IS_ORGANIZATION, false);
            boolean isSelectJoinCircle = intent.getBooleanExtra(INTENT_PARAMS_IS_JOIN_CIRCLE, false);
            if (isOrganization) {
                mImgOrganization.setVisibility(View.VISIBLE);
                mImgJoinCircle.setVisibility(View.INVISIBLE);
                mImgDept.setVisibility(View.INVISIBLE);
            } else if (isSelectJoinCircle) {
                mImgOrganization.setVisibility(View.INVISIBLE);
                mImgJoinCircle.setVisibility(View.VISIBLE);
                mImgDept.setVisibility(View.INVISIBLE);
            } else {
                mImgOrganization.setVisibility(View.INVISIBLE);
                mImgJoinCircle.setVisibility(View.INVISIBLE);
                mImgDept.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 获取加入圈子是否需要显示,只有为1的时候显示其他不显示
     */
    private void getClassificationButton() {
        // "1".equals treats a null value as hidden instead of throwing, and the row and its
        // divider always change together. onError does nothing, so a failed request leaves both
        // views as they were. bindToLifecycle ties the request to this activity's lifecycle.
        mWorkCircleRepository.getClassificationButton()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WorkCircleShowBtnModel>() {
                    @Override
                    public void onSuccess(WorkCircleShowBtnModel workCircleShowBtnModel) {
                        super.onSuccess(workCircleShowBtnModel);
                        if ("1".equals(workCircleShowBtnModel.getShowSharedCricle())) {
                            mLinJoinCircle.setVisibility(View.VISIBLE);
                            mViewSplitJoinCircle.setVisibility(View.VISIBLE);
                        } else {
                            mLinJoinCircle.setVisibility(View.GONE);
                            mViewSplitJoinCircle.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Marks the departments indicator before opening a picker. The new-organization flag chooses
     * between the common organization chooser and the address book framework picker, and both
     * report back under request code 17.
     */
    @OnClick(R.id.lin_select_dept)
    public void onSelectDept() {
        mImgOrganization.setVisibility(View.INVISIBLE);
        mImgJoinCircle.setVisibility(View.INVISIBLE);
        mImgDept.setVisibility(View.VISIBLE);
        if (mCompanyParameterUtils.isNewOrganization()) {
            if (null == commonChooseOrgModel) {
                commonChooseOrgModel = new CommonChooseOrgModel();
                commonChooseOrgModel.setShowBottom(true);
                commonChooseOrgModel.setCanCancelCheck(true);
                if (mCompanyParameterUtils.isNewOrganization()) {
                    // Built with the user's own ID; when it reports that no scope filter is
                    // needed, max permission is -1, otherwise 0.
                    WorkCricleOrgFilter workCricleOrgFilter = new WorkCricleOrgFilter(mNormalOrgUtils, mNormalOrgUtils.getSelfId());
                    if (!workCricleOrgFilter.needScopeFilter()) {
                        commonChooseOrgModel.setMaxPermission(-1);//没有管理范围 默认可以选择全公司
                    } else {
                        commonChooseOrgModel.setMaxPermission(0);
                    }
                } else {
                    commonChooseOrgModel.setMaxPermission(0);
                }
                commonChooseOrgModel.setMultipe(true);
                commonChooseOrgModel.setTitle("选择联系人");
                commonChooseOrgModel.setChooseType(2);
                commonChooseOrgModel.setShowSearch(true);
                commonChooseOrgModel.setUseBizData(false);
            }
            startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(this, commonChooseOrgModel, null)
                    , INTENT_PARES_SELECT_MEMBER);
        } else {
            // Hands over the current user IDs, department IDs and selected list so the old picker
            // opens with the caller's selection. The cast holds because listModels only ever comes
            // from getParcelableArrayListExtra, which yields an ArrayList or null.
            Intent intent = AddressBookFrameworkActivity.navigateToFramework(this, "compId", 1, mSelectUserIds, deptIds, (ArrayList<AddressBookListModel>) listModels, false);
            startActivityForResult(intent, INTENT_PARES_SELECT_MEMBER);
        }
    }


    /**
     * Drops every selection held in memory and clears the names label, then finishes with only the
     * organization flag set. The caller gets no lists back, so this scope replaces any earlier
     * picks.
     */
    @OnClick(R.id.lin_select_organization)
    public void onSelectOrganization() {
        if (null != usersListModels) {
            usersListModels.clear();
        }
        if (null != deptIds) {
            deptIds.clear();
        }
        if (null != listModels) {
            listModels.clear();
        }
        if (null != mSelectUserIds) {
            mSelectUserIds.clear();
        }
        if (null != mSelectNames) {
            mSelectNames.clear();
        }
        mImgOrganization.setVisibility(View.VISIBLE);
        mImgDept.setVisibility(View.INVISIBLE);
        mImgJoinCircle.setVisibility(View.INVISIBLE);
        mTvSelectName.setText(null);
        if (mImgOrganization.getVisibility() == View.VISIBLE) {
            Intent intent = new Intent();
            intent.putExtra(INTENT_PARAMS_IS_ORGANIZATION, true);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Same clearing as onSelectOrganization, but the result carries the join-circle flag instead.
     */
    @OnClick(R.id.lin_select_join_circle)
    public void onSelectJoinCircle() {
        if (null != usersListModels) {
            usersListModels.clear();
        }
        if (null != deptIds) {
            deptIds.clear();
        }
        if (null != listModels) {
            listModels.clear();
        }
        if (null != mSelectUserIds) {
            mSelectUserIds.clear();
        }
        if (null != mSelectNames) {
            mSelectNames.clear();
        }
        mImgOrganization.setVisibility(View.INVISIBLE);
        mImgJoinCircle.setVisibility(View.VISIBLE);
        mImgDept.setVisibility(View.INVISIBLE);
        mTvSelectName.setText(null);
        if (mImgJoinCircle.getVisibility() == View.VISIBLE) {
            Intent intent = new Intent();
            intent.putExtra(INTENT_PARAMS_IS_JOIN_CIRCLE, true);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Handles only an OK result with data for request 17; a cancel leaves this screen open with
     * its earlier state. Both branches return organization and join-circle as false, which tells
     * the caller that departments or members were chosen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && null != data) {
            if (INTENT_PARES_SELECT_MEMBER == requestCode) {
                if (mCompanyParameterUtils.isNewOrganization()) {
                    //新组织架构
                    ArrayList<AddressBookListModel> list = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
                    // Users come back through KVStorage as a JSON string rather than in the result
                    // intent. setResult and finish run only when that read emits, so the screen
                    // stays open until then. Gson builds an ArrayList for a List type, which lets
                    // the cast below hold, and a null JSON string yields a null list.
                    KVStorage.rxGet("intent_result_params_selected_user_id_list").compose(getLifecycleProvider().bindToLifecycle()).subscribe(jsonStr -> {
                        Gson gson = new Gson();
                        List<UsersListModel> usersListModelList = gson.fromJson(jsonStr, new TypeToken<List<UsersListModel>>() {
                        }.getType());
                        // Stores the returned selection on the kept chooser model.
                        if (commonChooseOrgModel != null) {
                            commonChooseOrgModel.setSelectedList(list);
                        }
                        Intent intent1 = new Intent();
                        // In this branch the store ID list is put as null, so the caller reads no
                        // department IDs.
                        intent1.putIntegerArrayListExtra("intent_result_params_selected_store_id_list", null);
                        intent1.putParcelableArrayListExtra("intent_result_params_selected_user_id_list", (ArrayList<UsersListModel>) usersListModelList);
                        intent1.putParcelableArrayListExtra("INTENT_RESULT_PARAMS_SELECTED_LIST", list);
                        intent1.putExtra(INTENT_PARAMS_IS_ORGANIZATION, false);
                        intent1.putExtra(INTENT_PARAMS_IS_JOIN_CIRCLE, false);
                        setResult(RESULT_OK, intent1);
                        finish();
                    });
                } else {
                    //老组织架构
                    List<UsersListModel> usersListModels = data.getParcelableArrayListExtra("intent_result_params_selected_user_id_list");
                    List<Integer> deptIds = data.getIntegerArrayListExtra("intent_result_params_selected_store_id_list");
                    List<AddressBookListModel> listModels = data.getParcelableArrayListExtra("INTENT_RESULT_PARAMS_SELECTED_LIST");
                    Intent intent = new Intent();
                    intent.putIntegerArrayListExtra("intent_result_params_selected_store_id_list", (ArrayList<Integer>) deptIds);
                    intent.putParcelableArrayListExtra("intent_result_params_selected_user_id_list", (ArrayList<UsersListModel>) usersListModels);
                    intent.putParcelableArrayListExtra("INTENT_RESULT_PARAMS_SELECTED_LIST", (ArrayList<AddressBookListModel>) listModels);
                    intent.putExtra(INTENT_PARAMS_IS_ORGANIZATION, false);
                    intent.putExtra(INTENT_PARAMS_IS_JOIN_CIRCLE, false);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }
}
