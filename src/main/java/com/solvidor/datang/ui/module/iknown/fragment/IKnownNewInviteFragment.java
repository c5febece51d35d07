/*
 * Shows a horizontal list of new questions loaded from IKnownRepository and sends taps on that
 * list to other screens. When the question list arrives, the adapter is filled and attached, and
 * three adapter click streams are subscribed: answer, open and remove. An answer tap first checks
 * the logged-in member's user right through MemberRepository. Without that right, the user goes
 * either through a repository validation or through a real-name prompt, depending on
 * CompanyParameterUtils. The fragment hides itself when the list is empty on arrival or after its
 * last item is removed.
 */
package com.solvidor.datang.ui.module.iknown.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.IKnownRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.iknown.activity.IKnownQuestionActivity;
import com.solvidor.datang.ui.module.iknown.activity.IKnownSubmitAnswerActivity;
import com.solvidor.datang.ui.module.iknown.adapter.NewQuestionAdapter;
import com.solvidor.datang.ui.module.iknown.model.IKnownNewQuestionListModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownQuestionModel;
import com.solvidor.datang.utils.CompanyParameterUtils;

import javax.inject.Inject;

public class IKnownNewInviteFragment extends FrameFragment {
    /**
     * Its isMarketing result decides which path an unverified user takes after tapping answer.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_iknown_new_invite, container, false);
    }

    @BindView(R.id.recycler_new_invite)
    RecyclerView mRecyclerNewInvite;

    /**
     * Built together with the fragment, but attached to the RecyclerView only after the first
     * question list loads.
     */
    private NewQuestionAdapter newQuestionAdapter = new NewQuestionAdapter();

    @Inject
    IKnownRepository iKnownRepository;

    @Inject
    MemberRepository memberRepository;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // reverseLayout is false, so the first question sits at the left edge.
        mRecyclerNewInvite.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // The request is bound to the fragment's lifecycle. All click handling is set up only
        // inside onSuccess, so nothing reacts to taps if this load fails.
        iKnownRepository.newQuestions().compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<IKnownNewQuestionListModel>() {
                    @Override
                    public void onSuccess(IKnownNewQuestionListModel iKnownNewQuestionListModel) {
                        super.onSuccess(iKnownNewQuestionListModel);
                        newQuestionAdapter.setData(iKnownNewQuestionListModel.getQuestionDetailVOs());
                        mRecyclerNewInvite.setAdapter(newQuestionAdapter);
                        newQuestionAdapter.setData(iKnownNewQuestionListModel.getQuestionDetailVOs());
                        // Each answer tap fetches the login archive. A user right of exactly 1
                        // opens the answer screen with the question id as a string and the
                        // question title. Any other value shows the same notice title and text
                        // through one of the two branches below.
                        newQuestionAdapter.getOnClickAnswerPublishSubject()
                                .subscribe(iKnownQuestionModel -> memberRepository.getLoginArchive()
                                        .subscribe(archiveModel -> {
                                                    if (archiveModel.getUserRight() == 1) {
                                                        startActivity(IKnownSubmitAnswerActivity.callSubmitAnswerActivity(getContext(), String.valueOf(iKnownQuestionModel.getQuestionId()), iKnownQuestionModel.getTitle()));
                                                    } else {
                                                        String content = "根据相关政策，发布内容前需要进行实名认证。";
                                                        // When isMarketing is true, validateUserRight opens
                                                        // the answer screen only if the repository call
                                                        // succeeds. Otherwise showRealNameAuth is called and
                                                        // no screen is opened here.
                                                        if (mCompanyParameterUtils.isMarketing()) {
                                                            validateUserRight("知道社区提醒", content, iKnownQuestionModel);
                                                        } else {
                                                            showRealNameAuth("知道社区提醒", content);
                                                        }
                                                    }
                                                }
                                        ));
                        // Tapping an item body opens the detail screen for that question's id,
                        // with no right check.
                        newQuestionAdapter.getOnClickItemPublishSubject()
                                .subscribe(iKnownQuestionModel -> startActivity(IKnownQuestionActivity.goCallToQuestionDetail(getContext(),
                                        String.valueOf(iKnownQuestionModel.getQuestionId()))));
                        // The remove stream emits the remaining list, and the fragment is hidden
                        // only when that list is empty. For example, with three questions, the
                        // third removal hides it.
                        newQuestionAdapter.getOnClickRemovePublishSubject()
                                .subscribe(iKnownQuestionModels -> {
                                    if (iKnownQuestionModels.isEmpty()) {
                                        // commitAllowingStateLoss lets the hide go through even
                                        // after the host has saved its state, where a plain commit
                                        // would throw.
                                        getFragmentManager().beginTransaction().hide(IKnownNewInviteFragment.this).commitAllowingStateLoss();
                                    }
                                });

                        // A null or empty list at load time hides the fragment at once, so no
                        // empty strip is left showing.
                        if (iKnownNewQuestionListModel.getQuestionDetailVOs() == null || iKnownNewQuestionListModel.getQuestionDetailVOs().isEmpty()) {
                            getFragmentManager().beginTransaction().hide(IKnownNewInviteFragment.this).commitAllowingStateLoss();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Asks MemberRepository to validate the user's right with the given title and message. On
     * success it opens the same answer screen as the user-right-1 path; on error it does nothing
     * beyond the base observer.
     */
    private void validateUserRight(String title, String desc, IKnownQuestionModel iKnownQuestionModel) {
        memberRepository.validateUserRight(title, desc).compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        startActivity(IKnownSubmitAnswerActivity.callSubmitAnswerActivity(getContext(), String.valueOf(iKnownQuestionModel.getQuestionId()), iKnownQuestionModel.getTitle()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }
}
