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
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.event.IMRemindEvent;
import com.solvidor.datang.model.event.IMStickEvent;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.im.presenter.RecentContactsPresenter;
import com.solvidor.datang.ui.module.im.presenter.RecentContracts;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.im.viewholder.CommonRecentViewHolder;
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.business.session.model.UsersListModel;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 消息列表：IM 的最近联系人（会话），置顶的在上，其余最新的在上，点击进入单聊或群聊。
 * IMFragmentPresenter.initialFragment 把它作为「消息列表」页交给 IMFragment；列表由
 * RecentContactsPresenter 读取，会话设置的置顶、免打扰（IMStickEvent / IMRemindEvent）也交给它保存。
 */
public class RecentContactsFragment extends FrameFragment implements RecentContracts.View {

    @Inject
    SessionHelper sessionHelper;
    @Inject
    @Presenter
    RecentContactsPresenter recentContactsPresenter;

    @BindView(R.id.recycler_recent_contacts)
    RecyclerView mRecyclerRecentContacts;
    @BindView(R.id.tv_recent_contacts_empty)
    TextView mTvRecentContactsEmpty;

    private final List<RecentContact> mRecentContacts = new ArrayList<>();
    private RecentContactAdapter mAdapter;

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
                        recentContactsPresenter.clickItem(mAdapter.getItem(position));
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View itemView) {
                itemView.setOnClickListener(null);
            }
        });
        EventBus.getDefault().register(this);
        recentContactsPresenter.register();
    }

    @Override
    public void onResume() {
        super.onResume();
        recentContactsPresenter.checkLogin(0);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /** 会话设置里的「置顶聊天」 */
    @Subscribe
    public void onStickEvent(IMStickEvent event) {
        recentContactsPresenter.onStickEven(event);
    }

    /** 会话设置里的「消息免打扰」 */
    @Subscribe
    public void onRemindEvent(IMRemindEvent event) {
        recentContactsPresenter.onRemindEven(event);
    }

    @Override
    public void showRecentContacts(List<RecentContact> contacts) {
        mAdapter.setNewData(contacts);
    }

    @Override
    public void showEmptyView(boolean isShow) {
        mTvRecentContactsEmpty.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshRecentContactsByIndex(int position) {
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void startChat(String value) {
        sessionHelper.startP2PSession(getActivity(), value);
    }

    @Override
    public void navigateToWebFullTransparentActivity(String url) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getActivity(), url, false));
    }

    // 这一页没有推荐、通知、提醒的红点，也没有添加按钮

    @Override
    public void showRecommendRed(boolean isRed) {
    }

    @Override
    public void showNotifactionRed(boolean isNoticeRed) {
    }

    @Override
    public void showRemindRed(boolean isRed) {
    }

    @Override
    public boolean getIsAdd() {
        return false;
    }

    @Override
    public void setUserListModel(ArrayList<UsersListModel> imPopleList) {
    }
}
