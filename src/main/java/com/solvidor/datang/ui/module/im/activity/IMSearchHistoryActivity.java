/*
 * Searches the messages of one chat session and shows the hits in a list that can load more
 * results from its end. getSearchHistoryIntent packs the session id and type into the launching
 * intent. Typing a non-empty keyword asks the presenter to search, and pulling at the list end
 * asks it for more. The presenter reports back through setAdapterData, refresh, onRefreshComplete
 * and startTeamMessageActivity. The loadingMore flag, set when a pull starts and cleared when the
 * presenter reports completion, decides whether the list jumps back to its first row.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.im.adapter.IMSearchMessageAdapter;
import com.solvidor.datang.ui.module.im.presenter.IMSearchHistoryContract;
import com.solvidor.datang.ui.module.im.presenter.IMSearchHistoryPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.widget.ClearEditText;
import com.netease.nim.uikit.common.ui.listview.AutoRefreshListView;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;

import javax.inject.Inject;

public class IMSearchHistoryActivity extends FrameActivity implements IMSearchHistoryContract.View {

    /**
     * Extra keys under which getSearchHistoryIntent stores the session id and the session type.
     */
    public static final String INTENT_PARAMS_EXTRA_UID = "intent_extra_uid";
    public static final String INTENT_PARAMS_EXTRA_SESSION_TYPE = "intent_extra_session_type";

    @Inject
    @Presenter
    IMSearchHistoryPresenter presenter;
    @BindView(R.id.layout_empty_view)
    View                     mEmptyView;
    @BindView(R.id.searchResultList)
    AutoRefreshListView      searchResultListView;
    @BindView(R.id.search_edit)
    ClearEditText            mSearchEdit;
    @Inject
    IMSearchMessageAdapter   adapter;
    @Inject
    SessionHelper            sessionHelper;

    /**
     * True only between a pull at the list end on a non-empty list and the next onRefreshComplete.
     */
    private boolean loadingMore;

    /**
     * The session type is an enum, so it is stored as a serializable extra.
     */
    public static Intent getSearchHistoryIntent(Context from, String sessionId, SessionTypeEnum sessionType) {
        Intent intent = new Intent(from, IMSearchHistoryActivity.class);
        intent.putExtra(INTENT_PARAMS_EXTRA_UID, sessionId);
        intent.putExtra(INTENT_PARAMS_EXTRA_SESSION_TYPE, sessionType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_history);
        // END mode allows refreshing only from the bottom, which is why onRefreshFromStart does
        // nothing.
        searchResultListView.setMode(AutoRefreshListView.Mode.END);
        searchResultListView.setOnItemClickListener(onItemClickListener);
        searchResultListView.addOnScrollListener(onScrollListener);
        searchResultListView.setOnRefreshListener(onRefreshListener);
        searchResultListView.setAdapter(adapter);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent first means getIntent() returns the new extras rather than
        // the launch ones by the time the presenter handles the intent.
        setIntent(intent);
        presenter.handleIntent();
    }

    @OnClick(R.id.tv_cancel)
    void cancel() {
        finish();
    }

    @OnTextChanged(2131300396)
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing the field, for example deleting its last character to leave "", empties the
        // adapter and hides the empty view without starting a search.
        if (TextUtils.isEmpty(s.toString())) {
            adapter.setData(null);
            mEmptyView.setVisibility(View.GONE);
        } else {
            presenter.searchByKeyword(s.toString());
        }
    }

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // The clicked row's item is treated as an IMMessage and handed to the presenter as the
            // anchor to open.
            IMMessage anchor = (IMMessage) searchResultListView.getAdapter().getItem(position);
            presenter.queryAnchor(anchor);
            showKeyboard(false);
        }
    };


    AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            // Any change in scroll state hides the keyboard, so results are not covered while the
            // user scrolls.
            showKeyboard(false);
        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,
                             int totalItemCount) {

        }
    };


    AutoRefreshListView.OnRefreshListener onRefreshListener = new AutoRefreshListView.OnRefreshListener() {

        @Override
        public void onRefreshFromStart() {

        }

        @Override
        public void onRefreshFromEnd() {
            showKeyboard(false);
            // Marks the search as a load-more only if rows are already shown. With 20 rows the
            // flag is true; with none it is false and the search starts fresh.
            loadingMore = adapter.getCount() > 0;
            presenter.doSearch(mSearchEdit.getText().toString(), loadingMore);
        }
    };

    /**
     * 显示或隐藏键盘
     */
    private void showKeyboard(boolean isShow) {
        // When showing the keyboard with no focused view, it is force-toggled. When hiding,
        // nothing happens unless some view holds focus, because the window token comes from that
        // view.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (isShow) {
            if (getCurrentFocus() == null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                imm.showSoftInput(getCurrentFocus(), 0);
            }
        } else {
            if (getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void refresh(String keyword) {
        // Passes the keyword to the adapter, then redraws all rows with it.
        adapter.setKeyword(keyword);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void startTeamMessageActivity(IMMessage anchor, String sessionId, int unread) {
        // Always opens the given session as a team session, positioned at the anchor message and
        // given the unread count.
        sessionHelper.startTeamSession(this, sessionId, null, unread, anchor, true);
    }

    @Override
    public void onRefreshComplete(int size, int number, boolean scroll) {
        // The list is told how many rows arrived so it can end its refresh state.
        searchResultListView.onRefreshComplete(size, number, scroll);
        // After a new search the list jumps back to the first row.
        if (!loadingMore) {
            searchResultListView.setSelection(0);
        }
        // Reset here so the next pull recomputes the flag from the adapter's row count.
        loadingMore = false;
    }

    @Override
    public void setAdapterData(ArrayList<IMMessage> messageList) {
        // The empty view is attached only once results are delivered, so a list that has never
        // been searched does not show it.
        searchResultListView.setEmptyView(mEmptyView);
        adapter.setData(messageList);

    }
}
