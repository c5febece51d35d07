/*
 * Runs a keyword search over contacts, organization units, teams and chat history, and shows each
 * kind of result in its own section. A presenter does the searching and calls back into the view
 * methods here. The show methods toggle a section and its "more" link and fill one of four
 * adapters. Taps on rows reach the presenter or the session helper through the subscriptions made
 * in onCreate. A "more" link opens a search of one kind for a result, and that result goes back to
 * the presenter. In share mode the chosen id and text are returned to the caller through
 * onBackPassParameter.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.IconMenuModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.im.adapter.IMSearchChatAdapter;
import com.solvidor.datang.ui.module.im.adapter.IMSearchListAdapter;
import com.solvidor.datang.ui.module.im.presenter.IMSearchListContract;
import com.solvidor.datang.ui.module.im.presenter.IMSearchListPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.im.widge.TranspondDialog;
import com.solvidor.datang.ui.widget.BottomIconMenuFragment;
import com.solvidor.datang.ui.widget.RecyclerViewDivider;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PhoneCompat;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class IMSearchListActivity extends FrameActivity implements IMSearchListContract.View {
    /**
     * Extra keys written by NavigateToIMSearchList; a caller must use these same keys when reading
     * the values back from the intent.
     */
    public static final String INTENT_PARAMS_EXTRA_ISADDRESSBOOK = "intent_params_extra_isaddressbook";
    public static final String INTENT_PARAMS_EXTRA_SHARE = "intent_params_extra_share";
    public static final String INTENT_PARAMS_EXTRA_CONTENT = "intent_params_extra_content";

    /**
     * Contract and company adapters share one type, and so do group and history. The injector
     * fills each pair from a single provider, calling get once for each field.
     */
    @Inject
    IMSearchListAdapter contractAdapter;
    @Inject
    IMSearchListAdapter companyAdapter;
    @Inject
    IMSearchChatAdapter groupAdapter;
    @Inject
    IMSearchChatAdapter historyAdapter;
    @Inject
    SessionHelper sessionHelper;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    CallUtils mCallUtils;
    @BindView(R.id.edt_search)
    EditText mEdtSearch;

    @Presenter
    @Inject
    IMSearchListPresenter presenter;
    @BindView(R.id.recycle_history)
    RecyclerView mRecycleHistory;
    @BindView(R.id.recycle_group)
    RecyclerView mRecycleGroup;
    @BindView(R.id.recycle_company)
    RecyclerView mRecycleCompany;
    @BindView(R.id.recycle_contract)
    RecyclerView mRecycleContract;
    @BindView(R.id.linear_chat)
    LinearLayout mLinearChat;
    @BindView(R.id.linear_empty)
    LinearLayout mLinearEmpty;
    @BindView(R.id.linear_search_appiont)
    LinearLayout mLinearSearchAppiont;
    @BindView(R.id.linear_company)
    LinearLayout mLinearCompany;
    @BindView(R.id.linear_contact)
    LinearLayout mLinearContact;
    @BindView(R.id.linear_group)
    LinearLayout mLinearGroup;
    @BindView(R.id.linear_history)
    LinearLayout mLinearHistory;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_contract)
    TextView mTvContract;
    @BindView(R.id.tv_history)
    TextView mTvHistory;
    @BindView(R.id.tv_contract_more)
    TextView mTvContractMore;
    @BindView(R.id.tv_company_more)
    TextView mTvCompanyMore;
    @BindView(R.id.tv_group_more)
    TextView mTvGroupMore;
    @BindView(R.id.tv_history_more)
    TextView mTvHistoryMore;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_team_chat)
    TextView mTvTeamChat;
    @BindView(R.id.tv_dept)
    TextView mTvDept;

    /**
     * Request code for the search-by-type screen; only results returned under this code are handed
     * to the presenter.
     */
    private static final int REQUEST_CODE_FORWARD_ALL = 4;

    /**
     * Builds the launch intent: the address-book flag, the share flag and the text to share travel
     * as extras under the keys above.
     */
    public static Intent NavigateToIMSearchList(Context context, boolean isAddressBook, boolean isShare, String content) {
        Intent intent = new Intent(context, IMSearchListActivity.class);
        intent.putExtra(INTENT_PARAMS_EXTRA_ISADDRESSBOOK, isAddressBook);
        intent.putExtra(INTENT_PARAMS_EXTRA_SHARE, isShare);
        intent.putExtra(INTENT_PARAMS_EXTRA_CONTENT, content);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_im);
        // When the organization setting is on, the company and department labels and the company
        // "more" text are replaced with alternative wording.
        if (mCompanyParameterUtils.isNewOrganization()) {
            mTvCompany.setText("组织");
            mTvDept.setText("组织");
            mTvCompanyMore.setText("查看更多相关组织");
        }
        mRecycleContract.setLayoutManager(new LinearLayoutManager(this));
        mRecycleContract.setAdapter(contractAdapter);
        mRecycleContract.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, 2, ContextCompat.getColor(this, R.color.dividerColorPrimary)));
        // Contact rows produce three event streams: a row tap goes to presenter.onClickItem, the
        // info tap opens a one-to-one chat whose session id is the user's archive id as a string,
        // and the phone tap goes to presenter.onClickPhone.
        contractAdapter.getOnClickUserSubject().subscribe(value -> presenter.onClickItem(value));
        contractAdapter.getmOnClickUserInfoSubject().subscribe(value -> startChat(String.valueOf(value.getArchiveId())));
        contractAdapter.getmOnClickUserCallPhoneSubject().subscribe(value -> presenter.onClickPhone(value));
        mRecycleCompany.setLayoutManager(new LinearLayoutManager(this));
        mRecycleCompany.setAdapter(companyAdapter);
        mRecycleCompany.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, 2, ContextCompat.getColor(this, R.color.dividerColorPrimary)));
        // Company and department rows are handled entirely by the presenter; navigateToCompany
        // below has an empty body.
        companyAdapter.getOnClickSubject().subscribe(value -> presenter.onClickComPany(value));
        mRecycleGroup.setLayoutManager(new LinearLayoutManager(this));
        mRecycleGroup.setAdapter(groupAdapter);
        mRecycleGroup.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, 2, ContextCompat.getColor(this, R.color.dividerColorPrimary)));
        // A team row opens the team session straight away with the team id, without going through
        // the presenter.
        groupAdapter.getOnClickSubject().subscribe(value -> sessionHelper.startTeamSession(this, value.getId()));
        mRecycleHistory.setLayoutManager(new LinearLayoutManager(this));
        mRecycleHistory.setAdapter(historyAdapter);
        mRecycleHistory.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, 2, ContextCompat.getColor(this, R.color.dividerColorPrimary)));
        // A history row goes to the presenter, which chooses between the startTeam and startP2P
        // callbacks below.
        historyAdapter.getOnClickUserSubject().subscribe(value -> presenter.onClickHistory(value));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one with no data, is dropped without telling the presenter.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_FORWARD_ALL:
                    presenter.setResultData(data);
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick(R.id.tv_cancel)
    public void cancel() {
        // The keyboard is hidden before finish so it does not stay on screen over the previous
        // activity.
        PhoneCompat.hideKeyboard(mEdtSearch);
        finish();
    }

    @OnTextChanged(R.id.edt_search)
    public void onChange(Editable editable) {
        // Empty or null text brings back the hint section, hides every result section and the
        // empty view, and makes no search call.
        if (TextUtils.isEmpty(editable)) {
            mLinearSearchAppiont.setVisibility(View.VISIBLE);
            mLinearEmpty.setVisibility(View.GONE);
            mLinearCompany.setVisibility(View.GONE);
            mLinearContact.setVisibility(View.GONE);
            mLinearGroup.setVisibility(View.GONE);
            mLinearHistory.setVisibility(View.GONE);
        } else {
            mLinearSearchAppiont.setVisibility(View.GONE);
            // Any non-empty change, including each keystroke, starts a new search with the full
            // current text.
            presenter.searchByKeyWoerd(editable.toString());
        }
    }

    /**
     * 点击更多
     */
    @OnClick({R.id.tv_contract, R.id.tv_contract_more, R.id.tv_company, R.id.tv_team_chat, R.id.tv_company_more, R.id.tv_group_more, R.id.tv_history, R.id.tv_history_more})
    public void searchType(View view) {
        // Maps the tapped header or "more" link to a search kind: contacts "1", companies "2",
        // teams "3", history "4". For example, tv_group_more sends "3". An id not in the list
        // keeps the default "1".
        String type = "1";
        switch (view.getId()) {
            case R.id.tv_contract://通讯录
            case R.id.tv_contract_more:
                type = "1";
                break;
            case R.id.tv_company://公司
            case R.id.tv_company_more:
                type = "2";
                break;
            case R.id.tv_team_chat://群组
            case R.id.tv_group_more:
                type = "3";
                break;
            case R.id.tv_history://聊天记录
            case R.id.tv_history_more:
                type = "4";
                break;
            default:
                break;
        }
        presenter.onClickSearchByType(type);
    }

    @Override
    public void showChatInfoView() {
        mLinearChat.setVisibility(View.VISIBLE);
    }

    @Override
    public void hiddenView() {
        mLinearSearchAppiont.setVisibility(View.GONE);
    }

    @Override
    public void showGroupView(List<Team> teams, boolean isShow, boolean showMore, String searchType) {
        // Each show method sets the section's visibility and its "more" link's visibility
        // separately, then passes the list and search type to that section's adapter.
        mLinearGroup.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mTvGroupMore.setVisibility(showMore ? View.VISIBLE : View.GONE);
        groupAdapter.setDataList(teams, searchType);
    }

    @Override
    public void showContract(List<UsersListModel> usersListModels, boolean isShow, boolean showMore, String searchType, boolean isShare) {
        mLinearContact.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mTvContractMore.setVisibility(showMore ? View.VISIBLE : View.GONE);
        contractAdapter.setUserDataList(usersListModels, searchType, isShare);
    }

    @Override
    public void showCompany(List<AddressBookListModel> deptsListModels, boolean isShow, boolean showMore, String searchType) {
        mLinearCompany.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mTvCompanyMore.setVisibility(showMore ? View.VISIBLE : View.GONE);
        companyAdapter.setDataList(deptsListModels, searchType);
    }

    @Override
    public void showHistory(List<IMMessage> result, boolean isShow, boolean showMore, String searchType) {
        mLinearHistory.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mTvHistoryMore.setVisibility(showMore ? View.VISIBLE : View.GONE);
        historyAdapter.setHistoryList(result, searchType);
    }

    @Override
    public void showPhoneDialog(List<IconMenuModel> iconMenuModels, UsersListModel usersListModel) {
        // The menu opens only when there is at least one item. The picked item's text and the same
        // user are passed back to presenter.onSelectedItem.
        if (iconMenuModels != null && !iconMenuModels.isEmpty()) {
            new BottomIconMenuFragment.Builder(getSupportFragmentManager())
                    .setEnabledCancel(true)
                    .setMenuItem(iconMenuModels)
                    .setSelectItemListener(value -> presenter.onSelectedItem(value.getText(), usersListModel))
                    .show();
        }
    }

    @Override
    public void startNormalCall(UsersListModel usersListMode) {
        // Calls the user's phone number and passes the archive id as a string along with the fixed
        // argument "2".
        mCallUtils.callNromal(this, usersListMode.getUserPhoneNumber(), String.valueOf(usersListMode.getArchiveId()), "2");
    }

    @Override
    public void startChat(String sessionId) {
        sessionHelper.startP2PSession(this, sessionId);
    }

    @Override
    public void startTeamInfo(String teamId) {
        startActivity(TeamMemberInfoActivity.navigateToMemberInfo(this, teamId));
    }

    @Override
    public void navigateToCompany(AddressBookListModel addressBookListModel, boolean isShareCard, String content) {

    }

    @Override
    public void setShareBack(String name, String content) {
        // In share mode the selection is returned at once, and this activity finishes.
        onBackPassParameter(name, content);
    }

    @Override
    public void startSearchByType(String type, boolean isShare, String content) {
        // The current search text is passed along, so the type screen starts with the same
        // keyword. Its result comes back through onActivityResult under REQUEST_CODE_FORWARD_ALL.
        startActivityForResult(IMSearchByTypeActivity.navigateToIMSearchByTypeActivity(this, type, mEdtSearch.getText().toString(), isShare, content), REQUEST_CODE_FORWARD_ALL);
    }

    @Override
    public void starAvChat(String teamId) {
        IMAVChatActivity.navigateToAvchat(IMSearchListActivity.this, teamId, 1, 1);
    }

    @Override
    public void startTeam(IMMessage newAnchor, String sessionId, int sessionCount) {
        // Opens the team session at the anchor message found by the history search; sessionCount
        // is passed through unchanged.
        sessionHelper.startTeamSession(this, sessionId, null, sessionCount, newAnchor, true);
    }

    @Override
    public void startP2P(IMMessage newAnchor, String sessionId, int sessionCount) {
        // Opens the one-to-one session in the same way as startTeam, at the anchor message.
        sessionHelper.startP2PSession(this, sessionId, null, sessionCount, newAnchor, true);
    }

    @Override
    public void showEmpty(boolean isShow) {
        mLinearEmpty.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSelectDialog(UsersListModel usersListModel, String content) {
        // Shows a confirm dialog with the target user's avatar, name and the text to send. The
        // text is set only when it is non-empty.
        TranspondDialog transpondDialog = new TranspondDialog(this);
        transpondDialog.show();
        transpondDialog.setHead(String.valueOf(usersListModel.getArchiveId()), SessionTypeEnum.P2P);
        if (!TextUtils.isEmpty(content)) {
            transpondDialog.setContent(content);
        }
        transpondDialog.setNickName(usersListModel.getUserName());
        // On confirm, the text is read back from the dialog, so any edits the user made are what
        // get returned with the archive id.
        transpondDialog.setPositiveButton("确定", (v) -> {
            ArrayList<String> nameList = new ArrayList<>();
            nameList.add(String.valueOf(usersListModel.getArchiveId()));
            String contents = transpondDialog.getContent();
            onBackPassParameter(String.valueOf(usersListModel.getArchiveId()), contents);
        });
    }

    /**
     * Puts the id and text under two result keys, sets RESULT_OK and finishes, so the caller's
     * onActivityResult receives both.
     */
    private void onBackPassParameter(String usersArchiveIds, String content) {
        Intent intent = new Intent();
        intent.putExtra("request_result_data_id", usersArchiveIds);
        intent.putExtra("request_result_data_content", content);
        setResult(RESULT_OK, intent);
        finish();
    }
}
