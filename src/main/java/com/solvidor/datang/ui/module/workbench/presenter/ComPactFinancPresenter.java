/*
 * Builds a two-page list for a compact. On the ON_CREATE lifecycle event it reads the compact
 * model and the audit config from the arguments, builds two list fragments from them and hands
 * both to the view. Later it switches pages on request. The fragment list is filled once at
 * creation and shared by both methods, so setCurrentItem must only run after intail.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.app.Fragment;

import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AuditConfigModel;
import com.solvidor.datang.ui.module.workbench.fragment.ComPactFinancListFragment;
import com.solvidor.datang.ui.module.workbench.fragment.FinancialPayFragment;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Deprecated
public class ComPactFinancPresenter extends BasePresenter<ComPactFinancContract.View> implements ComPactFinancContract.Presenter {

    private List<Fragment> mFragmentList = new ArrayList<>();

    private CompactDetailInfoModel mCompactDetailInfoModel;

    @Inject
    public ComPactFinancPresenter() {
    }

    /**
     * Runs when the bound lifecycle reaches ON_CREATE. The model must be read before addFragment,
     * since both fragments are built from it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void intail() {
        mCompactDetailInfoModel = getArguments().getParcelable("INTENT_PARAMETER_COMPACT_MODEL");
        addFragment();
    }

    private void addFragment() {
        ArrayList<AuditConfigModel> configModels = getArguments().getParcelableArrayList("INTENT_PARAMS_CONFIG");
        // The "0" page sits at position 0 and the "1" page at position 1, which is the index
        // setCurrentItem uses.
        mFragmentList.add(ComPactFinancListFragment.newInstance(mCompactDetailInfoModel, "0",configModels));
        mFragmentList.add(ComPactFinancListFragment.newInstance(mCompactDetailInfoModel, "1",configModels));
        getView().showHouseList(mFragmentList);
    }

    @Override
    public void setCurrentItem(int position) {
        // Any exception from the cast or the refresh is dropped, so showFragment below still runs
        // for the chosen position.
        try {
            ((FinancialPayFragment) mFragmentList.get(position)).loadRefresh();
        }catch (Exception e){}
        getView().showFragment(mFragmentList, position);
    }


}
