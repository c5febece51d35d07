package com.solvidor.datang.ui.module.rent.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;

/**
 * Last step of ScanCodeAuthActivity (AUTH_SUCCESS): the parties' verification went through. The
 * host hides its toolbar and step labels for this step; the button closes the host.
 */
public class AuthSuccessFragment extends FrameFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_auth_success, container, false);
    }

    @OnClick(R.id.btn_auth_finish)
    void onClickFinish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
