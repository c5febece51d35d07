/*
 * Edits either the user name or the company name, chosen by a page type read from the launching
 * intent on create. On create it shows the matching current value from the stored login archive.
 * modifyNickname rejects empty text with a toast, sends the value to the server, then re-reads the
 * stored archive, updates the matching fields, saves it and reports success.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.UploadHeadPortraitBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.Optional;
import com.netease.nim.uikit.common.util.string.StringUtil;

import javax.inject.Inject;

@ActivityScope
public class ModifyNicknamePresenter
        extends BasePresenter<ModifyNicknameContract.View>
        implements ModifyNicknameContract.Presenter {
    @Inject
    public ModifyNicknamePresenter(MemberRepository memberRepository) {
        this.mMemberRepository = memberRepository;
    }

    private MemberRepository mMemberRepository;
    // 1: user name, 2: company name
    private int pageType;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initArguments() {
        pageType = getIntent().getIntExtra("pagetype_args", 0);
        // This subscription is not bound to the view lifecycle.
        mMemberRepository.getLoginArchive()
                .subscribe(archiveModel -> {
                    switch (pageType) {
                        case 1:
                            getView().showNickname(pageType, archiveModel.getUserName());
                            break;
                        case 2:
                            getView().showNickname(pageType, archiveModel.getCompName());
                            break;
                    }
                });
    }

    @Override
    public void modifyNickname(String nicknameContent) {
        if (StringUtil.isEmpty(nicknameContent)) {
            // Stops here, so no request is sent for empty input.
            getView().toast("签名不能为空");
            return;
        }

        UploadHeadPortraitBody mUploadHeadPortraitBody = new UploadHeadPortraitBody();
        if (pageType == 1) {
            mUploadHeadPortraitBody.setUserName(nicknameContent);
        } else {
            mUploadHeadPortraitBody.setCompName(nicknameContent);
        }
        mMemberRepository.loadHeadPortraitUrl(mUploadHeadPortraitBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .toSingleDefault(Optional.empty())
                .flatMap(objectOptional -> mMemberRepository.getLoginArchive().toSingle())
                .doOnSuccess(archiveModel -> {
                    if (pageType != 1) {
                        archiveModel.setCompName(nicknameContent);
                    } else if (pageType == 1) {
                        archiveModel.setUserName(nicknameContent);
                        // Page type 1 updates both the user name and the nickname locally, while
                        // the server body carries only the user name.
                        archiveModel.setNickName(nicknameContent);
                    }
                })
                .subscribe(new DefaultDisposableSingleObserver<ArchiveModel>() {

                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        // Saved before the view is told, so success is reported only once the
                        // local archive matches.
                        mMemberRepository.saveLoginUser(archiveModel);
                        getView().showModifySuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

}
