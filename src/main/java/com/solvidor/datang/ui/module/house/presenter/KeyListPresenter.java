/*
 * Builds the single-tab page for the key list. When the owning lifecycle reaches ON_CREATE, it
 * reads two intent extras and builds one PropertyHouseKeyFragment from them. It then hands the
 * matching title and fragment lists to the view, which sets up its tabs and pager from them.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.app.Fragment;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.PropertyHouseKeyModel;
import com.solvidor.datang.ui.module.house.fragment.PropertyHouseKeyFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KeyListPresenter extends BasePresenter<KeyListContract.View> implements KeyListContract.Presenter {

    /**
     * Kept in step with fragments, and both lists are passed together to the view's initTabAndVp,
     * so a title and a fragment are added as a pair.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Inject
    NormalOrgUtils normalOrgUtils;

    @Inject
    public KeyListPresenter() {
    }

    private boolean fromSelected;
    private PropertyHouseKeyModel propertyHouseKeyModel;

    /**
     * Runs on ON_CREATE. The extras are read before initFragment because the fragment is built
     * from them. A missing flag defaults to false, and a missing key extra leaves the model null,
     * which is passed on to the fragment as is.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void initData() {
        fromSelected = getIntent().getBooleanExtra("INTENT_PARAMS_FROM_SELECTED", false);
        propertyHouseKeyModel = (PropertyHouseKeyModel) getIntent().getSerializableExtra("INTENT_PARAMS_KEY");
        initFragment();
    }

    private void initFragment() {
        titles.add("钥匙管理");

        fragments.add(PropertyHouseKeyFragment.newInstance(fromSelected, propertyHouseKeyModel));
        getView().initTabAndVp(titles, fragments);
    }
}
