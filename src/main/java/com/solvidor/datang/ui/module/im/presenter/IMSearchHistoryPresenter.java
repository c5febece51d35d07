/*
 * Searches one chat session's message history for a keyword and passes pages of results to the
 * view. On create, the session id and type are read from the launching intent, and an empty anchor
 * message is built that marks a fresh search. searchByKeyword sends input to a reset, a cleared
 * list or doSearch. doSearch asks the NIM message service for up to 20 matches older than an
 * anchor; in team sessions it narrows the search to members whose nickname or user name matches.
 * While a request is in flight, a newly typed keyword waits in pendingText, and onPend replays it
 * when the reply arrives, so only one search runs at a time.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class IMSearchHistoryPresenter extends BasePresenter<IMSearchHistoryContract.View> implements IMSearchHistoryContract.Presenter {

    /**
     * Page size for each history search, also passed to onRefreshComplete so the view can compare
     * it with the number of results shown.
     */
    private final static int SEARCH_COUNT = 20;
    private String sessionId;
    private SessionTypeEnum sessionType;
    /**
     * Results shown by the adapter; when trim is true, its last element is the anchor for the next
     * page.
     */
    private ArrayList<IMMessage> searchResultList = new ArrayList<>();
    /**
     * Set when doSearch sends a request and cleared at the start of its callback; pend reads it to
     * hold back overlapping searches.
     */
    private boolean searching;
    /**
     * Keyword typed while a search was running: null means nothing is waiting, and an empty string
     * means a reset is waiting.
     */
    private String pendingText;
    /**
     * Rebuilt on each reset and used as the anchor when a search starts from the newest message.
     */
    private IMMessage emptyMsg;
    /**
     * Fetched from TeamDataCache on the first team filter and then reused for this presenter's
     * lifetime.
     */
    private List<TeamMember> members;

    @Inject
    public IMSearchHistoryPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initailhistoryData() {
        handleIntent();
    }

    @Override
    public void handleIntent() {
        sessionId = getIntent().getStringExtra("intent_extra_uid");
        sessionType = (SessionTypeEnum) getIntent().getSerializableExtra("intent_extra_session_type");
        // The reset must follow the two reads because createEmptyMessage uses sessionId and
        // sessionType.
        this.resetSearchHistory();
    }

    @Override
    public void queryAnchor(final IMMessage anchor) {

        // Fetches every message from the tapped one up to now, with no limit, so the chat screen
        // can open scrolled to it.
        NIMClient.getService(MsgService.class).queryMessageListExTime(anchor, System.currentTimeMillis(),
                QueryDirectionEnum.QUERY_NEW, Integer.MAX_VALUE).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {

            @Override
            public void onResult(int code, List<IMMessage> messages, Throwable exception) {
                // Example: 12 messages back gives targetIndex 12, and the last of them is passed
                // on; an empty or null list passes the anchor itself with index 0.
                int targetIndex = 0;
                if (messages != null && messages.size() > 0) {
                    targetIndex = messages.size();
                }
                IMMessage msg = messages == null || messages.size() == 0 ? anchor : messages.get(messages.size() - 1);
                getView().startTeamMessageActivity(msg, sessionId, targetIndex);
            }
        });
    }

    // 列表重置
    private void resetSearchHistory() {
        searchResultList.clear();
        getView().refresh("");
        emptyMsg = MessageBuilder.createEmptyMessage(sessionId, sessionType, 0);
    }

    //获取与某些账号匹配的群成员的Account列表，用于查询群历史消息
    private ArrayList<String> filterAccounts(String query) {
        ArrayList<String> accounts = new ArrayList<>();
        // Only team sessions filter by sender; other sessions pass an empty account list.
        if (sessionType == SessionTypeEnum.Team) {
            if (members == null)
                members = TeamDataCache.getInstance().getTeamMemberList(sessionId);
            if (members != null) {
                for (TeamMember member : members) {
                    if (member != null) {
                        String account = member.getAccount();
                        // The team nickname is checked first; the cached user name is checked only
                        // when the nickname fails and a profile is cached.
                        if (match(member.getTeamNick(), query)) {
                            accounts.add(account);
                        } else if (NimUserInfoCache.getInstance().getUserInfo(account) != null) {
                            if (match(NimUserInfoCache.getInstance().getUserInfo(account).getName(), query)) {
                                accounts.add(account);
                            }
                        }
                    }

                }
            }
        }
        return accounts;
    }

    /**
     * Returns true only when an empty keyword was waiting and the list was reset, telling the
     * caller to drop its reply; a waiting non-empty keyword starts a new search and returns false.
     */
    private boolean onPend() {
        boolean excutePendingMsg = false;

        if (pendingText != null) {
            if (pendingText.length() == 0) {
                resetSearchHistory();
                excutePendingMsg = true;
            } else {
                doSearch(pendingText, false);
            }

            pendingText = null;
        }

        return excutePendingMsg;
    }

    /**
     * Only str is lowercased here, so callers must pass q already lowercased; a null or empty str
     * never matches.
     */
    private boolean match(String str, String q) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return str.toLowerCase().contains(q);
    }

    // 拉取更多历史消息
    private void loadMoreSearchResult(String text) {
        // Continues after the last result when the list has items; otherwise it starts again from
        // the empty anchor.
        doSearch(text, searchResultList.size() > 0);
    }

    public void doSearch(String text, final boolean trim) {
        // 正在做查询操作，等操作返回再处理本次请求
        if (pend(text, trim)) {
            return;
        }

        searching = true;
        // The lowercased copy is used only to match member names; the service receives the
        // original text.
        String str = TextUtils.isEmpty(text) ? text : text.toLowerCase();

        IMMessage anchor = trim ? searchResultList.get(searchResultList.size() - 1) : emptyMsg;
        NIMClient.getService(MsgService.class).searchMessageHistory(text, filterAccounts(str), anchor, SEARCH_COUNT).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> msgList, Throwable exception) {
                searching = false;
                if (msgList != null) {
                    ArrayList<IMMessage> messages = new ArrayList<>();
                    for (IMMessage item : msgList) {
                        // Tip messages are dropped before counting, so the view can be told fewer
                        // than SEARCH_COUNT results even when a full page came back.
                        if (item.getMsgType() != MsgTypeEnum.tip) {
                            messages.add(item);
                        }
                    }
                    getView().onRefreshComplete(messages.size(), SEARCH_COUNT, true);
                    // After a waiting reset, this reply is discarded. After a waiting search
                    // starts, this reply is still shown, and that search's reply replaces it
                    // later.
                    if (onPend()) {
                        return;
                    }
                    if (!trim) {
                        searchResultList.clear();
                    }

                    searchResultList.addAll(messages);

                    getView().refresh(text);
                    getView().setAdapterData(searchResultList);
                } else {
                    // A null list clears the results, and any waiting keyword is still replayed.
                    searchResultList.clear();
                    getView().refresh("");
                    onPend();
                }
            }
        });
    }

    @Override
    public void searchByKeyword(String keyword) {
        // An empty keyword resets fully, including a new anchor; whitespace-only input only clears
        // the list.
        if (TextUtils.isEmpty(keyword)) {
            resetSearchHistory();
        } else if (TextUtils.isEmpty(keyword.trim())) {
            searchResultList.clear();
            getView().refresh("");
        } else {
            doSearch(keyword, false);
        }
    }

    /**
     * Saves text only for fresh searches, and always reports whether a request is in flight.
     */
    private boolean pend(String text, boolean loadMore) {
        if (searching && !loadMore) {
            pendingText = text;
        }
        return searching;
    }


}
