/*
 * Loads the logged-in member's archive when the lifecycle reaches ON_CREATE and shows its user
 * photo as the caller avatar, then disposes that subscription at ON_DESTROY.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

@ActivityScope
public class HiddenCallPresenter extends BasePresenter<HiddenCallContract.View>implements HiddenCallContract.Presenter {

    private MemberRepository mMemberRepository;

    private Disposable mCallerInfoDisposable;

    @Inject
    public HiddenCallPresenter(MemberRepository memberRepository) {
        mMemberRepository = memberRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void loadCallerInfo() {
        // The error handler is empty, so a failed load just leaves the avatar unshown.
        mCallerInfoDisposable = mMemberRepository.getLoginArchive()
                .subscribe(archiveModel -> getView().showCallerAvatar(archiveModel.getUserPhoto()),
                        throwable -> { });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void releaseCallerInfo() {
        // Still null if ON_CREATE never ran; the check lets destroy run without a prior load.
        if (mCallerInfoDisposable != null) {
            mCallerInfoDisposable.dispose();
        }
    }

}
