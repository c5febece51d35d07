/*
 * Lists a team's members in a searchable list indexed by letter. The list mode comes from the
 * intent and is passed to the adapter. Search text and item clicks go to the presenter, which
 * answers through the View methods (data, header, empty state, title, dialogs). Scrolling the list
 * highlights the current letter in the side bar, and touching a letter scrolls the list to it. The
 * result goes back to the caller under "member_list" as the chosen members, or under
 * REQUEST_RESULT_IS_CHANGED when team info changed.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.TeamListModel;
import com.solvidor.datang.ui.module.im.adapter.IMTeamMemberListAdapter;
import com.solvidor.datang.ui.module.im.presenter.IMTeamMemberListContract;
import com.solvidor.datang.ui.module.im.presenter.IMTeamMemberListPresenter;
import com.solvidor.datang.ui.module.im.session.SideBar;
import com.solvidor.datang.ui.module.im.widge.TeamNormalDialog;
import com.solvidor.datang.ui.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class IMTeamMemberListActivity extends FrameActivity implements IMTeamMemberListContract.View {

    @BindView(R.id.textView12)
    TextView mTextView12;
    @BindView(R.id.edit_search)
    ClearEditText mEditSearch;
    @BindView(R.id.tv_peoples)
    TextView mTvPeoples;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.sidrbar)
    SideBar mSidrbar;
    /**
     * Keys for the launch extras and the result flag; the presenter and caller must use the same
     * strings.
     */
    public static final String INTENT_PARAMS_TEAM_NAME = "intent_params_team_name";
    public static final String INTENT_PARAMS_SESSION_ID = "intent_params_session_id";
    public static final String INTENT_PARAMS_MEMBER_LIST_TYPE = "intent_params_member_list_type";
    public static final String REQUEST_RESULT_IS_CHANGED = "request_result_is_changed";
    @BindView(R.id.rela_no_data)
    RelativeLayout mRelaNoData;
    @BindView(R.id.liner_delete)
    LinearLayout mLinerDelete;
    @BindView(R.id.tv_floater)
    TextView mTvFloater;

    @Inject
    IMTeamMemberListAdapter memberListAdapter;

    /**
     * List mode from the launch intent, or 0 when the extra is absent; the adapter gets it in
     * onCreate.
     */
    private int type;

    @Presenter
    @Inject
    IMTeamMemberListPresenter memberListPresenter;


    /**
     * Builds the launch intent with the session id, team name and list mode under the keys above.
     */
    public static Intent teamMemberActivityIntent(Activity activity, String sessionId, String teamName, int type) {
        Intent intent = new Intent(activity, IMTeamMemberListActivity.class);
        intent.putExtra(INTENT_PARAMS_SESSION_ID, sessionId);
        intent.putExtra(INTENT_PARAMS_TEAM_NAME, teamName);
        intent.putExtra(INTENT_PARAMS_MEMBER_LIST_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_member_list);

        // Read before setType below, or the adapter would get the field's default instead of the
        // launch value.
        type = getIntent().getIntExtra(INTENT_PARAMS_MEMBER_LIST_TYPE, 0);

        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(memberListAdapter);
        memberListAdapter.setItemClickListener(listener);
        memberListAdapter.setType(type);
        mEditSearch.addTextChangedListener(textWatcherListener);
        mRecycleView.addOnScrollListener(scrollListener);
        mSidrbar.setOnTouchingLetterChangedListener(letterChangedListener);
        // The side bar shows the touched letter in this floating text view.
        mSidrbar.setTextView(mTvFloater);
    }

    /**
     * Returns the adapter's checked members under "member_list" and closes the screen.
     */
    @OnClick(R.id.btn_confirm)
    public void confirm(View view) {
        Intent intent = new Intent();
        intent.putExtra("member_list", memberListAdapter.getCheckList());
        setResult(RESULT_OK, intent);
        finish();
    }

    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The cast relies on the LinearLayoutManager set in onCreate.
            LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
            int position = llm.findFirstVisibleItemPosition();
            // NO_POSITION is returned when no item is visible, for example while the list is
            // empty, so nothing is highlighted then.
            if (position != RecyclerView.NO_POSITION) {
                String tv = memberListAdapter.getChat(position);
                // Rows with no letter leave the side bar's current choice unchanged.
                if (!TextUtils.isEmpty(tv)) {
                    mSidrbar.setChoose(tv);
                }
            }
        }
    };

    SideBar.OnTouchingLetterChangedListener letterChangedListener = new SideBar.OnTouchingLetterChangedListener() {
        @Override
        public void onTouchingLetterChanged(String s) {
            // Only the first character of the touched label is used; -1 means no member falls
            // under that letter, so the list does not move.
            int position = memberListAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                mRecycleView.smoothScrollToPosition(position);
            }
        }
    };

    @Override
    public void showTeamMemeber(List<TeamListModel> listModels) {
        memberListAdapter.setMemberData(listModels);
    }

    /**
     * Item clicks from the adapter go to the presenter together with the adapter's type value.
     */
    IMTeamMemberListPresenter.OnItemClickListener listener = new IMTeamMemberListPresenter.OnItemClickListener() {
        @Override
        public void OnItemClick(TeamListModel category, int type) {
            memberListPresenter.itemClicked(category, type);
        }
    };

    @Override
    public void showEmptyr(boolean isNull) {
        // Skips the update when the view field is null, for example after the bindings were
        // cleared.
        if (mRelaNoData != null) {
            if (isNull) {
                mRelaNoData.setVisibility(View.VISIBLE);
            } else {
                mRelaNoData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void navigateMemeberInfoActivity(String account) {
        Intent intent = TeamMemberInfoActivity.navigateToMemberInfo(this, account, true);
        // Opens the member's info screen and waits for its result under request code 106.
        startActivityForResult(intent, 106);
    }

    @Override
    public void showDialog(TeamListModel teamListModel) {
        TeamNormalDialog dialog = new TeamNormalDialog(this);
        dialog.show();
        dialog.setTitle("确定转让群主给：");
        // Names the member by team nickname, or by member name when the nickname is empty.
        dialog.setContent(TextUtils.isEmpty(teamListModel.getMember().getTeamNick()) ? teamListModel.getMemberNmae() : teamListModel.getMember().getTeamNick());
        // Confirming passes the member's account to the presenter to transfer group ownership.
        dialog.setPositionListener(view -> memberListPresenter.changeOwner(teamListModel.getMember().getAccount()));
    }

    @Override
    public void showBottomView() {
        mLinerDelete.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBottomText(String number, String teamNumber) {
        mTvPeoples.setText(teamNumber);
    }

    TextWatcher textWatcherListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Every edit, including clearing the box to an empty string, sends the full current
            // text to the presenter for filtering.
            memberListPresenter.filterMember(editable.toString());
        }
    };

    @Override
    public void showTitle(String teamName) {
        setTitle(teamName);
    }


    /**
     * Tells the caller that team info changed by returning the flag as true, then closes.
     */
    @Override
    public void changedTeamInfo() {
        Intent intent = new Intent();
        intent.putExtra(REQUEST_RESULT_IS_CHANGED, true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setMemeberheader(TeamListModel teamListModel) {
        memberListAdapter.setHeaderData(teamListModel);
    }

    @Override
    public void showAitAllMemeber(boolean isAitAllMemeber) {
        memberListAdapter.setAitAllMember(isAitAllMemeber);
    }

    @Override
    public void aiAllMember(TeamListModel teamListModel) {
        // Picking the all-members entry returns just that one header model, under the same
        // "member_list" key confirm uses, so the caller can read both results the same way.
        List<TeamListModel> listModels = new ArrayList<>();
        listModels.add(teamListModel);
        Intent intent = new Intent();
        // The list is built as an ArrayList, so the cast resolves putExtra to its Serializable
        // overload.
        intent.putExtra("member_list", (ArrayList<TeamListModel>) listModels);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setShowHeader(boolean isShowHeader) {
        memberListAdapter.showHeader(isShowHeader);
    }
}
