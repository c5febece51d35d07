/*
 * Hosts the module's top bar of back, search, ask and personal buttons, with their clicks bound to
 * callToQuiz and call. onViewCreated hands the current activity to the injected limit helper
 * before any click can use it. Back finishes the activity, and search and personal start their
 * screens directly. Ask opens the question screen only through the helper's hasLimitReal callback.
 */
package com.solvidor.datang.ui.module.iknown.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.ui.module.iknown.activity.IKnownAskTitleActivity;
import com.solvidor.datang.ui.module.iknown.activity.IKnownSearchActivity;
import com.solvidor.datang.ui.module.iknown.activity.PersonalCenterActivity;
import com.solvidor.datang.utils.IKnowLimitRealUtils;

import javax.inject.Inject;

public class IKnownHomeFragment extends FrameFragment {

    @Inject
    IKnowLimitRealUtils mIKnowLimitRealUtils;

    public static IKnownHomeFragment newInstance() {
        return new IKnownHomeFragment();
    }

    public IKnownHomeFragment() {
        // Kept across configuration changes; onViewCreated attaches the new activity each time the
        // view is rebuilt.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_iknown_home, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mIKnowLimitRealUtils.attachActivity(getActivity());
    }

    @OnClick({R.id.img_iknown_back, R.id.ibtn_search, R.id.btn_quiz})
    void callToQuiz(View view) {
        switch (view.getId()) {
            case R.id.img_iknown_back:
                getActivity().finish();
                break;
            case R.id.ibtn_search:
                startActivity(new Intent(getActivity(), IKnownSearchActivity.class));
                break;
            case R.id.btn_quiz:
                // The question screen starts inside the callback, so it opens only if hasLimitReal
                // invokes it.
                mIKnowLimitRealUtils.hasLimitReal(() ->
                        startActivity(new Intent(getActivity(), IKnownAskTitleActivity.class)));
                break;
        }
    }

    @OnClick(R.id.ibtn_personal)
    void call() {
        startActivity(PersonalCenterActivity.callToPersonalCenter(getActivity()));
    }

}
