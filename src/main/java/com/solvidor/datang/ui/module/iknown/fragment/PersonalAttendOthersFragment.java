/*
 * Shows a vertical list built by AttendOthersAdapter from a fixed list of three strings, with a
 * gray header view above it. The fragment keeps its instance across configuration changes and
 * rebuilds the list each time its view is created.
 */
package com.solvidor.datang.ui.module.iknown.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.ui.module.iknown.adapter.AttendOthersAdapter;

import java.util.Arrays;

public class PersonalAttendOthersFragment extends FrameFragment {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    private AttendOthersAdapter mAttendOthersAdapter;

    private Context mContext;

    /**
     * Attaches an empty arguments Bundle; nothing in this class reads from it.
     */
    public static PersonalAttendOthersFragment newInstance() {
        Bundle args = new Bundle();
        PersonalAttendOthersFragment fragment = new PersonalAttendOthersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public PersonalAttendOthersFragment() {

        // Retaining the instance keeps this fragment object alive across configuration changes.
        // Its view is still recreated, and onViewCreated then builds a new adapter.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recycler_personal, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mAttendOthersAdapter = new AttendOthersAdapter(Arrays.asList("111", "222", "333"));
        // The header is inflated with mRecycler as parent and attachToRoot false, so it gets the
        // RecyclerView's layout params without being added to it directly.
        mAttendOthersAdapter.setHeadview(LayoutInflater.from(getActivity()).inflate(R.layout.layout_headview_gray, mRecycler, false));
        mRecycler.setAdapter(mAttendOthersAdapter);
    }
}
