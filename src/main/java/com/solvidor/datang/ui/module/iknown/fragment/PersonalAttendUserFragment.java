/*
 * Shows a vertical list built by AttendUserAdapter from a fixed list of three strings, headed by a
 * gray header view. The instance is retained across configuration changes, and each new view gets
 * a freshly built adapter.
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
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.ui.module.iknown.adapter.AttendUserAdapter;

import java.util.Arrays;

public class PersonalAttendUserFragment extends FrameFragment {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    private AttendUserAdapter mAttendUserAdapter;

    /**
     * Sets an empty arguments Bundle; no argument is read back anywhere in this class.
     */
    public static PersonalAttendUserFragment newInstance() {
        Bundle args = new Bundle();
        PersonalAttendUserFragment fragment = new PersonalAttendUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public PersonalAttendUserFragment() {

        // Only the fragment object survives configuration changes; the view is inflated again, and
        // onViewCreated creates the adapter anew.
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
        mAttendUserAdapter = new AttendUserAdapter(Arrays.asList("111", "222", "333"));
        // attachToRoot is false, so the header takes mRecycler's layout params but is not added to
        // it by the inflater.
        mAttendUserAdapter.setHeadview(LayoutInflater.from(getActivity()).inflate(R.layout.layout_headview_gray, mRecycler, false));
        mRecycler.setAdapter(mAttendUserAdapter);
    }


}
