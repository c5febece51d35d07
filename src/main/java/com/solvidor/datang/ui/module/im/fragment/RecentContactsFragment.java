package com.solvidor.datang.ui.module.im.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.im.viewholder.CommonRecentViewHolder;
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 消息列表：IM 的最近联系人（会话），最新的在上，点击进入单聊或群聊。
 * IMFragmentPresenter.initialFragment 把它作为「消息列表」页交给 IMFragment。
 */
public class RecentContactsFragment extends FrameFragment {

    @Inject
    SessionHelper sessionHelper;

    @BindView(R.id.recycler_recent_contacts)
    RecyclerView mRecyclerRecentContacts;
    @BindView(R.id.tv_recent_contacts_empty)
    TextView mTvRecentContactsEmpty;

    private final List<RecentContact> mRecentContacts = new ArrayList<>();
    private RecentContactAdapter mAdapter;

    /**
     * Any change of the recent contacts (a message sent or received) reloads the list.
     */
    private final Observer<List<RecentContact>> mRecentContactObserver = recentContacts -> loadRecentContacts();

    public static RecentContactsFragment newInstance() {
        return new RecentContactsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recent_contacts, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerRecentContacts.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new RecentContactAdapter(mRecyclerRecentContacts, mRecentContacts, CommonRecentViewHolder.class);
        mRecyclerRecentContacts.setAdapter(mAdapter);
        mRecyclerRecentContacts.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View itemView) {
                itemView.setOnClickListener(v -> {
                    int position = mRecyclerRecentContacts.getChildAdapterPosition(v);
                    if (position != RecyclerView.NO_POSITION) {
                        openSession(mAdapter.getItem(position));
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View itemView) {
                itemView.setOnClickListener(null);
            }
        });
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(mRecentContactObserver, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadRecentContacts();
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(mRecentContactObserver, false);
        super.onDestroyView();
    }

    private void loadRecentContacts() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                if (code != ResponseCode.RES_SUCCESS || result == null || mAdapter == null) {
                    return;
                }
                List<RecentContact> contacts = new ArrayList<>(result);
                // 最新的会话在最上面
                contacts.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
                showRecentContacts(contacts);
            }
        });
    }

    private void showRecentContacts(List<RecentContact> contacts) {
        mAdapter.setNewData(contacts);
        mTvRecentContactsEmpty.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void openSession(RecentContact recent) {
        if (recent.getSessionType() == SessionTypeEnum.Team) {
            sessionHelper.startTeamSession(getActivity(), recent);
        } else {
            sessionHelper.startP2PSession(getActivity(), recent.getContactId());
        }
    }
}
