package com.solvidor.datang.ui.module.im.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.OrganizationManageLevelModel;
import com.solvidor.datang.ui.module.im.presenter.OrganizationFrameworkFragmentContract;
import com.solvidor.datang.ui.module.im.presenter.OrganizationFrameworkFragmentPresenter;

import javax.inject.Inject;

/**
 * 组织架构框架: a frame that shows the organisation tree of a department (the same tree
 * OrganizationFrameworkActivity shows), for screens that embed it.
 */
public class OrganizationFrameworkFragment extends FrameFragment implements OrganizationFrameworkFragmentContract.View {

    private static final String ARGS_DEPT_MODEL = "args_dept_model";
    private static final String ARGS_FROM_MANAGER = "args_from_manager";
    private static final String ARGS_LEVEL_MODEL = "args_level_model";
    private static final String ARGS_PRACTICAL_CONFIG_ID = "args_practical_config_id";
    private static final String STATE_CONTAINER_ID = "state_container_id";

    @Presenter
    @Inject
    OrganizationFrameworkFragmentPresenter mFragmentPresenter;

    private FrameLayout container;

    public static OrganizationFrameworkFragment newInstance(DeptsListModel model, boolean fromManager,
                                                            OrganizationManageLevelModel levelModel, String practicalConfigId) {
        OrganizationFrameworkFragment fragment = new OrganizationFrameworkFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_DEPT_MODEL, model);
        args.putBoolean(ARGS_FROM_MANAGER, fromManager);
        args.putParcelable(ARGS_LEVEL_MODEL, levelModel);
        args.putString(ARGS_PRACTICAL_CONFIG_ID, practicalConfigId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        container = new FrameLayout(inflater.getContext());
        int savedId = savedInstanceState == null ? View.NO_ID : savedInstanceState.getInt(STATE_CONTAINER_ID, View.NO_ID);
        container.setId(savedId != View.NO_ID ? savedId : View.generateViewId());
        return container;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (container != null) {
            outState.putInt(STATE_CONTAINER_ID, container.getId());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        getChildFragmentManager().beginTransaction()
                .replace(container.getId(), OrganizationTreeFragment.newInstance(
                        (DeptsListModel) args.getParcelable(ARGS_DEPT_MODEL),
                        args.getBoolean(ARGS_FROM_MANAGER),
                        (OrganizationManageLevelModel) args.getParcelable(ARGS_LEVEL_MODEL),
                        args.getString(ARGS_PRACTICAL_CONFIG_ID)))
                .commitAllowingStateLoss();
    }
}
