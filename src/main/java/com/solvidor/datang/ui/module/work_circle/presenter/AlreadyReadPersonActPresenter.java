package com.solvidor.datang.ui.module.work_circle.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.ui.module.work_circle.activity.AlreadyReadPersonActivity;
import com.solvidor.datang.ui.module.work_circle.fragment.AlreadyReadPersonFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Builds the two tabs of the read-situation screen, 已读 (state 1) and 未读 (state 0), for the post
 * and scope the screen was opened with.
 */
@ActivityScope
public class AlreadyReadPersonActPresenter extends BasePresenter<AlreadyReadPersonActContract.View> implements AlreadyReadPersonActContract.Presenter {

    public static final int STATE_READ = 1;
    public static final int STATE_UNREAD = 0;

    @Inject
    public AlreadyReadPersonActPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initTabs() {
        String workId = getIntent().getStringExtra(AlreadyReadPersonActivity.WORKID);
        String archiveId = getIntent().getStringExtra(AlreadyReadPersonActivity.WORK_ARCHIVE_ID);
        boolean allCom = getIntent().getBooleanExtra(AlreadyReadPersonActivity.ALL_COM, false);
        List<String> titles = new ArrayList<>();
        titles.add("已读");
        titles.add("未读");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(AlreadyReadPersonFragment.newInstance(workId, STATE_READ, archiveId, allCom));
        fragments.add(AlreadyReadPersonFragment.newInstance(workId, STATE_UNREAD, archiveId, allCom));
        getView().showTableFragment(titles, fragments);
    }
}
