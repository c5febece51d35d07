/*
 * Hosts two child fragments for a contract's finance data, chooses between them with two radio
 * buttons, and relays contract detail updates to its children. Through the
 * ComPactFinancContract.View interface, showHouseList adds a list of children to the container
 * with the first one visible, and showFragment switches which one is visible. The radio buttons
 * send the chosen index to the injected presenter.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AuditConfigModel;
import com.solvidor.datang.ui.module.house.model.ShareClassUsersListModel;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.module.workbench.presenter.ComPactFinancContract;
import com.solvidor.datang.ui.module.workbench.presenter.ComPactFinancPresenter;
import com.solvidor.datang.ui.module.workbench.widget.OnCompactDetailLoadedListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 描述：合同页面包含应付和实付
 */

@Deprecated
public class ComPactFinancFragment extends FrameFragment implements ComPactFinancContract.View, OnCompactDetailLoadedListener {

    /**
     * Argument keys under which newInstance stores the audit config list and the contract model.
     * Fragment arguments survive recreation of the fragment by the framework.
     */
    public static final String INTENT_PARAMS_CONFIG = "INTENT_PARAMS_CONFIG";
    public static final String INTENT_PARAMETER_COMPACT_MODEL = "INTENT_PARAMETER_COMPACT_MODEL";
    @Inject
    @Presenter
    ComPactFinancPresenter mFinancPresenter;
    @BindView(R.id.radio_should)
    RadioButton mRadioShould;
    @BindView(R.id.radio_actual)
    RadioButton mRadioActual;

    /**
     * putParcelableArrayList requires an ArrayList, which is why the config parameter has that
     * type.
     */
    public static ComPactFinancFragment newInstance(CompactDetailInfoModel compactDetailInfoModel, ArrayList<AuditConfigModel> auditConfigModelList) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(INTENT_PARAMETER_COMPACT_MODEL, compactDetailInfoModel);
        bundle.putParcelableArrayList(INTENT_PARAMS_CONFIG, auditConfigModelList);
        ComPactFinancFragment financFragment = new ComPactFinancFragment();
        financFragment.setArguments(bundle);
        return financFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.compact_financ_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Index 0 goes to radio_should and index 1 to radio_actual. A call with isChecked false, made
     * when a button loses its check, is ignored, so only a button becoming checked reaches the
     * presenter.
     */
    @OnCheckedChanged({R.id.radio_actual, R.id.radio_should})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.radio_actual:
                if (isChecked) {
                    mFinancPresenter.setCurrentItem(1);
                }
                break;
            case R.id.radio_should:
                if (isChecked) {
                    mFinancPresenter.setCurrentItem(0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Toggles visibility without adding or removing fragments, so each child keeps its state. With
     * two fragments and currentItem 1, index 0 is hidden and index 1 is shown. A currentItem
     * outside the list hides all of them. commitAllowingStateLoss lets this run after state has
     * been saved, at the cost of possibly losing the change on restore.
     */
    @Override
    public void showFragment(List<Fragment> fragmentList, int currentItem) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            if (i == currentItem) {
                transaction.show(fragmentList.get(i));
            } else {
                transaction.hide(fragmentList.get(i));
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Adds every fragment to the R.id.fragment container, tagged by its position ("0", "1", ...),
     * and shows only position 0, the index that radio_should sends.
     */
    @Override
    public void showHouseList(List<Fragment> fragmentList) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            Fragment fragment = fragmentList.get(i);
            transaction.add(R.id.fragment, fragment, String.valueOf(i));
            if (i == 0) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Reads the children from the child fragment manager at call time rather than from a held
     * list. isAssignableFrom acts as an instanceof test. Children that are not currently added are
     * skipped and miss this update.
     */
    @Override
    public void onCompactDetailLoaded(CompactDetailInfoModel compactDetailInfoModel, List<AuditConfigModel> auditConfigModels, ShareClassUsersListModel shareClassUsersListModel) {
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            Class<?> detailLoadedListenerClass = OnCompactDetailLoadedListener.class;
            if (detailLoadedListenerClass.isAssignableFrom(fragment.getClass()) && fragment.isAdded()) {
                ((OnCompactDetailLoadedListener) fragment).onCompactDetailLoaded(compactDetailInfoModel, auditConfigModels, shareClassUsersListModel);
            }
        }
    }

}
