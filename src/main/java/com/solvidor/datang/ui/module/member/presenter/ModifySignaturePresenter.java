/*
 * Saves a new personal signature on the server and then in the locally stored login archive. The
 * text is sent through MemberRepository.loadHeadPortraitUrl in the professionSub field of an
 * UploadHeadPortraitBody. Once that call completes, the stored login archive is loaded, its
 * professionSub is set to the same text, and it is saved back. The view is told of success only
 * after that save.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.UploadHeadPortraitBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.Optional;

import javax.inject.Inject;

@ActivityScope
public class ModifySignaturePresenter extends BasePresenter<ModifySignatureContract.View> implements ModifySignatureContract.Presenter {

    private MemberRepository mMemberRepository;


    @Inject
    public ModifySignaturePresenter(MemberRepository repository) {
        this.mMemberRepository = repository;
    }

    @Override
    public void modifySignature(String signatureContent) {

        // The head-portrait body is reused as the request; only professionSub is filled in, so the
        // request carries the signature and nothing else.
        UploadHeadPortraitBody headPortraitBody = new UploadHeadPortraitBody();
        headPortraitBody.setProfessionSub(signatureContent);

        // The upload finishes without a value, so toSingleDefault emits a placeholder that lets
        // flatMap switch to loading the archive. The lifecycle binding is applied to the upload
        // call only, before that switch.
        mMemberRepository.loadHeadPortraitUrl(headPortraitBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .toSingleDefault(Optional.empty())
                .flatMap(optional ->
                        mMemberRepository.getLoginArchive().toSingle())
                .doOnSuccess(archiveModel -> {
                    // The local copy is updated here rather than reloaded from the server, so it
                    // holds exactly the text that was sent.
                    archiveModel.setProfessionSub(signatureContent);
                })
                .subscribe(new DefaultDisposableSingleObserver<ArchiveModel>() {

                    @Override
                    public void onSuccess(ArchiveModel user) {
                        super.onSuccess(user);
                        // The archive is stored first and the view is told second.
                        mMemberRepository.saveLoginUser(user);
                        getView().toastModifySuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


}
