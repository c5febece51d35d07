/*
 * Search screen for one category of chat results: contacts, companies, teams or message history.
 * The launch intent carries a type, a keyword, a share flag and optional text content. Each edit
 * in the search field goes to the presenter, which answers through one of the show methods. Those
 * methods swap which of the two injected adapters the single list uses, and toggle the empty view.
 * Click streams from both adapters are subscribed in onCreate and lead either to the presenter or
 * straight into a chat session. When forwarding or picking a contact, the screen ends by returning
 * an id and text to its caller.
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
import android.widget.ImageView;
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
import com.solvidor.datang.ui.module.im.presenter.IMSearchByTypeContract;
import com.solvidor.datang.ui.module.im.presenter.IMSearchByTypePresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.im.widge.TranspondDialog;
import com.solvidor.datang.ui.widget.BottomIconMenuFragment;
import com.solvidor.datang.ui.widget.RecyclerViewDivider;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.PhoneCompat;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @desc IM搜索-搜索类型列表
 */
public class IMSearchByTypeActivity extends FrameActivity implements IMSearchByTypeContract.View {

    /**
     * Extra keys read back under these constants; the share flag is stored as a boolean and the
     * others as strings.
     */
    public static final String INTENT_PARAMS_EXTRA_TYPE = "intent_params_extra_type";
    public static final String INTENT_PARAMS_EXTRA_KEYWORD = "intent_params_extra_keyword";
    public static final String INTENT_PARAMS_EXTRA_CONTENT = "intent_params_extra_content";
    public static final String INTENT_PARAMS_EXTRA_SHARE = "intent_params_extra_share";
    /**
     * Request code for a forward screen started from here; its result is handled only when it is
     * RESULT_OK and carries data.
     */
    public static final int REQUEST_CODE_FORWARD_ALL = 0x04;

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.edt_search)
    EditText mEdtSearch;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.linear_empty)
    LinearLayout mLinearEmpty;

    /**
     * contractAndcompanyAdapter serves both the contact and company lists, while
     * groupAndHistoryAdapter serves both teams and history messages.
     */
    @Inject
    IMSearchListAdapter contractAndcompanyAdapter;
    @Inject
    IMSearchChatAdapter groupAndHistoryAdapter;
    @Inject
    CallUtils mCallUtils;
    @Inject
    SessionHelper sessionHelper;

    @Presenter
    @Inject
    IMSearchByTypePresenter presenter;

    /**
     * Builds the intent without starting it; content may be null, and showSelectDialog treats an
     * empty or null value as having no preset text.
     */
    public static Intent navigateToIMSearchByTypeActivity(Context context,String type,String key,boolean isshare,String content) {
        Intent intent = new Intent(context, IMSearchByTypeActivity.class);
        intent.putExtra(INTENT_PARAMS_EXTRA_TYPE, type);
        intent.putExtra(INTENT_PARAMS_EXTRA_KEYWORD, key);
        intent.putExtra(INTENT_PARAMS_EXTRA_SHARE, isshare);
        intent.putExtra(INTENT_PARAMS_EXTRA_CONTENT,content);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imsearch_by_type);
        // The layout manager and divider are set once; only the adapter changes later, when the
        // show methods run.
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, 2, ContextCompat.getColor(this, R.color.dividerColorPrimary)));
        // Subscriptions are made before any adapter is attached, so clicks are routed correctly
        // whichever list the presenter later shows.
        contractAndcompanyAdapter.getOnClickUserSubject().subscribe(usersListModel -> presenter.OnClickUser(usersListModel));
        contractAndcompanyAdapter.getmOnClickUserInfoSubject().subscribe(usersListModel -> starP2P(usersListModel));
        contractAndcompanyAdapter.getmOnClickUserCallPhoneSubject().subscribe(usersListModel -> presenter.onClickPhone(usersListModel));
        contractAndcompanyAdapter.getOnClickSubject().subscribe(addressBookListModel -> presenter.OnClickCompany(addressBookListModel));
        // Tapping a team opens that team's chat by its id without going through the presenter.
        groupAndHistoryAdapter.getOnClickSubject().subscribe(team -> sessionHelper.startTeamSession(this, team.getId()));
        groupAndHistoryAdapter.getOnClickUserSubject().subscribe(message -> {
            // A history message from a team opens the team chat with that message passed along;
            // any other session type opens a one-to-one chat with the message's session id.
            if (SessionTypeEnum.Team == message.getSessionType()) {
                sessionHelper.startTeamSession(this, message.getSessionId(), null, 0, message, true);
            } else {
                sessionHelper.startP2PSession(this, message.getSessionId());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or ones without data are ignored, so the presenter only receives a
        // filled intent.
        if (RESULT_OK == resultCode && null != data) {
            switch (requestCode) {
                case REQUEST_CODE_FORWARD_ALL:
                    presenter.setResultData(data);

                    break;
            }
        }
    }

    @OnClick({R.id.img_back, R.id.tv_cancel})
    public void back() {
        // Hides the keyboard before finishing, so it does not stay up over the previous screen.
        PhoneCompat.hideKeyboard(mEdtSearch);
        finish();
    }

    @OnTextChanged(R.id.edt_search)
    public void onChange(Editable s) {
        // Fires on every change, including text set in code, so setKey also starts a search.
        presenter.searchByKeyWord(s.toString());
    }

    @Override
    public void showContract(List<UsersListModel> list, boolean b, String key,boolean isShare) {
        // A false flag shows the empty view, but the adapter is still attached and given the list
        // and key.
        mRecycleView.setVisibility(b ? View.VISIBLE : View.GONE);
        mLinearEmpty.setVisibility(b ? View.GONE : View.VISIBLE);
        // setAdapter runs on every call, so switching between result types replaces the list
        // contents rather than merging them.
        mRecycleView.setAdapter(contractAndcompanyAdapter);
        contractAndcompanyAdapter.setUserDataList(list, key,isShare);
    }

    @Override
    public void showCompany(List<AddressBookListModel> list, boolean b, String key) {
        mRecycleView.setVisibility(b ? View.VISIBLE : View.GONE);
        mLinearEmpty.setVisibility(b ? View.GONE : View.VISIBLE);
        mRecycleView.setAdapter(contractAndcompanyAdapter);
        contractAndcompanyAdapter.setDataList(list, key);
    }

    @Override
    public void showGroupView(List<Team> list, boolean b, String key) {
        mRecycleView.setVisibility(b ? View.VISIBLE : View.GONE);
        mLinearEmpty.setVisibility(b ? View.GONE : View.VISIBLE);
        // The group adapter receives teams here and messages in showHistory, through different
        // setters.
        mRecycleView.setAdapter(groupAndHistoryAdapter);
        groupAndHistoryAdapter.setDataList(list, key);
    }

    @Override
    public void showHistory(List<IMMessage> list, boolean b, String key) {
        mRecycleView.setVisibility(b ? View.VISIBLE : View.GONE);
        mLinearEmpty.setVisibility(b ? View.GONE : View.VISIBLE);
        mRecycleView.setAdapter(groupAndHistoryAdapter);
        groupAndHistoryAdapter.setHistoryList(list, key);
    }

    @Override
    public void showPhoneDialog(List<IconMenuModel> list, UsersListModel model) {
        // Shows a bottom menu of call options; the chosen item's text and the same user go back to
        // the presenter, which decides what happens next.
        new BottomIconMenuFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(list)
                .setSelectItemListener(selectItem -> presenter.onSelectedItem(selectItem.getText(), model))
                .show();
    }

    @Override
    public void startNormalCall(UsersListModel model) {
        // Calls the user's phone number and passes the archive id converted to a string.
        mCallUtils.callNromal(this, model.getUserPhoneNumber(), String.valueOf(model.getArchiveId()), "2");

    }

    @Override
    public void starAvChat(String id) {
        IMAVChatActivity.navigateToAvchat(this, id, 1, 1);
    }

    @Override
    public void setKey(String key) {
        // Setting the text triggers onChange, so the presenter searches for this key straight
        // away.
        mEdtSearch.setText(key);
    }

    @Override
    public void showEmpty() {
        mLinearEmpty.setVisibility(View.VISIBLE);
        mRecycleView.setVisibility(View.GONE);
    }

    @Override
    public void starP2P(UsersListModel model) {
        sessionHelper.startP2PSession(this, String.valueOf(model.getArchiveId()));
    }

    @Override
    public void startTeamInfo(String team) {
        startActivity(TeamMemberInfoActivity.navigateToMemberInfo(this,team));
    }

    @Override
    public void showSelectDialog(UsersListModel model,String content) {
        // The dialog is shown first and then filled with the avatar, the optional content and the
        // user name.
        TranspondDialog dialog = new TranspondDialog(this);
        dialog.show();
        dialog.setHead(String.valueOf(model.getArchiveId()), SessionTypeEnum.P2P);
        if (!TextUtils.isEmpty(content)){
            dialog.setContent(content);
        }
        dialog.setNickName(model.getUserName());
        // Confirming returns the user's archive id and the dialog's current text, which may have
        // been edited, through onBackPassParameter.
        dialog.setPositiveButton("确定", v -> {
            ArrayList<String> needAddUserIdList = new ArrayList<>();
            needAddUserIdList.add(String.valueOf(model.getArchiveId()));
            String text = dialog.getContent();
            onBackPassParameter(String.valueOf(model.getArchiveId()), text);
        });
    }

    @Override
    public void startCompany(AddressBookListModel model,boolean isShare,String content) {
    }

    @Override
    public void onBackPassParameter(String id, String content) {
        // The result uses the literal keys "request_result_data_id" and
        // "request_result_data_content", which the caller must read with the same strings.
        Intent intent = new Intent();
        intent.putExtra("request_result_data_id", id);
        intent.putExtra("request_result_data_content", content);
        setResult(RESULT_OK, intent);
        finish();
    }
}
