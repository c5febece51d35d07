/*
 * Shows a list of MakeLookHouseVOListItemModel records in a RecyclerView, with a status layout for
 * empty, content and no-network states, acting as the view side of AboutTheRecordContract. The
 * presenter pushes the full list and the selected and unselected items into the injected adapter.
 * Taps on selectable items go from the adapter's subject back to the presenter. The chosen items
 * are read from the presenter, but the full list is read from the adapter. Commit-button
 * visibility is passed on to the host only when it is an AboutTheRecordActivity.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.MakeLookHouseVOListItemModel;
import com.solvidor.datang.ui.module.house.activity.AboutTheRecordActivity;
import com.solvidor.datang.ui.module.house.adapter.AboutTheRecordAdapter;
import com.solvidor.datang.ui.module.house.presenter.AboutTheRecordContract;
import com.solvidor.datang.ui.module.house.presenter.AboutTheRecordPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AboutTheRecordFragment extends FrameFragment implements AboutTheRecordContract.View {

    /**
     * Keys for the arguments bundle that newInstance fills; they are public so code that reads
     * that bundle can use the same strings.
     */
    public static final String ARGS_CASE_TYPE = "args_case_type";        //! 客源或房源
    public static final String ARGS_CASE_ID = "args_case_id";         //! 客源或房源ID
    public static final String ARGS_ABOUT_LOOK_IDS = "args_about_look_ids";   //! 关于带看信息带看Id
    public static final String ARGS_SELECTED_TYPE = "args_selected_type"; //! 选择类型

    @Inject
    AboutTheRecordAdapter adapter;

    /**
     * Remembers which adapter already has the click subscription. The fragment and its injected
     * adapter can outlive the view, so without this each new view would add another subscriber.
     */
    private AboutTheRecordAdapter subscribedAdapter;

    @BindView(R.id.recycler_about_the_record)
    RecyclerView mRecyclerAboutTheRecord;

    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    @Presenter
    @Inject
    AboutTheRecordPresenter presenter;

    /**
     * Puts all four values into one arguments bundle, so they survive the fragment being
     * re-created by the system.
     */
    public static AboutTheRecordFragment newInstance(int caseType, int caseId, ArrayList<Integer> aboutLookIds, int selectedType) {
        AboutTheRecordFragment aboutTheRecordFragment = new AboutTheRecordFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_CASE_TYPE, caseType);
        args.putInt(ARGS_CASE_ID, caseId);
        args.putIntegerArrayList(ARGS_ABOUT_LOOK_IDS, aboutLookIds);
        args.putInt(ARGS_SELECTED_TYPE, selectedType);
        aboutTheRecordFragment.setArguments(args);
        return aboutTheRecordFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about_the_record, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs again whenever the view is rebuilt. If this check were removed, each
        // rebuild would subscribe again and one tap would reach the presenter several times.
        if (subscribedAdapter != adapter) {
            adapter.getOnEnableSelectedItemClickSubject().subscribe(model -> presenter.onEnableSelectedItemClick(model));
            subscribedAdapter = adapter;
        }
        mRecyclerAboutTheRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerAboutTheRecord.setAdapter(adapter);
    }

    @Override
    public void showEmptyView() {
        mLayoutStatus.showEmpty();
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    @Override
    public void showNetWorkError(Throwable e) {
        // The status view can be null if this runs after the view is gone. The error text comes
        // from the host, which must be a FrameActivity for the cast.
        if (mLayoutStatus != null) {
            mLayoutStatus.showNoNetwork();
            TextView tvError = mLayoutStatus.findViewById(R.id.tv_no_content);
            if (tvError != null && getActivity() != null) {
                tvError.setText(((FrameActivity) getActivity()).analysisExceptionMessage(e));
            }
        }
    }

    @Override
    public void showErrorView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showNoNetwork();
            // Tapping the no-network area asks the presenter to reload; each call replaces the
            // previous listener.
            mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(view -> presenter.refreshData());
        }
    }

    @Override
    public void setUnSelectedModels(List<MakeLookHouseVOListItemModel> aboutRecordItemModel) {
        adapter.setUnSelectedModels(aboutRecordItemModel);
    }

    @Override
    public void showData(List<MakeLookHouseVOListItemModel> aboutRecordItemModels) {
        adapter.setRecordItemModels(aboutRecordItemModels);
    }

    @Override
    public List<MakeLookHouseVOListItemModel> getSelectedData() {
        // The presenter owns the selection, so it is read from there even though setSelectedModels
        // writes to the adapter.
        return presenter.getSelectedModels();
    }

    @Override
    public void setSelectedModels(List<MakeLookHouseVOListItemModel> selectedModels) {
        adapter.setSelectedModels(selectedModels);
    }

    @Override
    public List<MakeLookHouseVOListItemModel> getData() {
        return adapter.getRecordItemModels();
    }

    @Override
    public void showBtnCommit(boolean visibility) {
        // Only an AboutTheRecordActivity host gets the flag, together with this fragment's class
        // name; with any other host the call does nothing.
        if (getActivity() != null && getActivity() instanceof AboutTheRecordActivity) {
            ((AboutTheRecordActivity) getActivity()).showBtnCommit(visibility, this.getClass().getName());
        }
    }
}
