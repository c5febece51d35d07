/*
 * Presenter for a screen with two tabbed compact lists. When the lifecycle reaches ON_CREATE, it
 * builds the tab fragments and hands them to the view. It also checks whether the current user may
 * add a cooperation and opens the add-compact web page for the selected tab. All dependencies are
 * injected into fields after construction, so none of them may be used from the constructor.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.app.Fragment;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.workbench.fragment.CompactListFragment;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CompactListPresenter extends BasePresenter<CompactListContract.View> implements CompactListContract.Presenter {

    @Inject
    WorkBenchRepository mWorkBenchRepository;
    @Inject
    PrefManager mPrefManager;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    PermissionUtils mPermissionUtils;

    /**
     * The tab titles and the fragments are parallel lists: the title at index i goes with the
     * fragment at index i when both are handed to the view.
     */
    private List<String> mTabItemName = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Inject
    public CompactListPresenter() {
    }

    /**
     * Runs on the ON_CREATE lifecycle event. Both fragments receive the same practicalConfigId
     * extra from the hosting intent, the first with type 1 and the second with type 2. Each call
     * appends another pair, so the lists are only right when this runs once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void intailFragment(){
        mTabItemName.add("出售");
        mFragmentList.add(CompactListFragment.newInstance(1
                ,getIntent().getStringExtra("practicalConfigId")));
        mTabItemName.add("出租");
        mFragmentList.add(CompactListFragment.newInstance(2
                ,getIntent().getStringExtra("practicalConfigId")));
        getView().showHouseList(mTabItemName,mFragmentList);
    }

    public void addCoopearation() {
        // Fetches the user list for the current archive id. The subscription is bound to the
        // view's lifecycle, so a result that arrives after the view is gone is dropped. Errors are
        // only printed.
        mCommonRepository.getUserListModel(String.valueOf(mCompanyParameterUtils.getArchiveModel().getArchiveId()))
                .compose(getView().getLifecycleProvider().<UsersListModel>bindToLifecycle())
                .subscribe(usersListModel -> {
                    // The add-cooperation option is shown only when the model does not report the
                    // account as not activated.
                    if (!usersListModel.isNotActivate())
                        getView().showAddCooperation();
                }, Throwable::printStackTrace);
    }

    /**
     * Tab index 0 maps to case type 101, and any other index maps to 102. For example, currentItem
     * 1 builds the addCompact URL with caseType 102, and that URL is opened in the full
     * transparent web activity.
     */
    public void onActionCompactClick(int currentItem) {
        String caseType = currentItem == 0 ? "101":"102";
        Map<String,String> params = new HashMap<>();
        params.put("caseType", caseType);
        String url = StringUtil.contactWebUrl(mPrefManager,"addCompact", params);
        getView().navigateToWebFullTransparentActivity(url);
    }

}
