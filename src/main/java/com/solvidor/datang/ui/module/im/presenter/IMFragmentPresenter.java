/*
 * Backs the IM tab screen. changeNotifacation sets the NIM message service's chatting account and
 * mirrors the choice in NimUIKit.hasChattingAccount: true passes "all" and clears existing
 * notifications, while false passes MSG_CHATTING_ACCOUNT_NONE. initialFragment loads the logged-in
 * archive, bound to the view's lifecycle, and builds the tab list from it. The recent-contacts tab
 * always comes first, and the address-book tab is added only when the archive is non-null and its
 * user edition is not 2.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;
import com.solvidor.datang.ui.module.im.fragment.AddressBookFragment;
import com.solvidor.datang.ui.module.im.fragment.RecentContactsFragment;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * description: im聊天界面
 */
@ActivityScope
public class IMFragmentPresenter extends BasePresenter<IMFragmentContract.View> implements IMFragmentContract.Presenter {

    private MemberRepository mMemberRepository;

    @Inject
    public IMFragmentPresenter(MemberRepository memberRepository) {
        this.mMemberRepository = memberRepository;
    }


    /**
     * 设置是否接收通知
     *
     * @param isNotOffine
     */
    @Override
    public void changeNotifacation(boolean isNotOffine) {
        if (isNotOffine) {
            NIMClient.getService(MsgService.class).setChattingAccount("all", SessionTypeEnum.None);
            NimUIKit.hasChattingAccount = true;
            // Only this branch clears notifications; the false branch leaves existing ones in
            // place.
            SessionHelper.clearNotifications();
        } else {
            NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
            NimUIKit.hasChattingAccount = false;
        }
    }

    /**
     * 初始化fragment
     */
    @Override
    public void initialFragment() {
        mMemberRepository.getLoginArchive()
            .compose(getView().getLifecycleProvider().bindToLifecycle())
            .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>(){
                @Override
                public void onSuccess(ArchiveModel archiveModel) {
                    super.onSuccess(archiveModel);
                    List<FrameFragment> fragmentList = new ArrayList<>();
                    List<String> titles = new ArrayList<>();
                    boolean isLink = false;
                    // fragmentList and titles are appended in step, so index i of each describes
                    // the same tab.
                    fragmentList.add(RecentContactsFragment.newInstance());
                    titles.add("消息列表");
                    // A null archive is handled like edition 2: one tab, and isLink stays false.
                    // Edition 1, for example, yields two fragments, two titles and isLink true.
                    if (archiveModel != null && archiveModel.getUserEdition() != 2){
                        fragmentList.add(AddressBookFragment.newInstance());
                        titles.add("通讯录");
                        isLink = true;
                    }
                    getView().showFragment(fragmentList, titles, isLink);
                }
            });
    }
}
