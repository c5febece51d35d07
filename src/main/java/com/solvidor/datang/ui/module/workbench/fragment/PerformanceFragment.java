/*
 * Hosts two child tabs, company performance and employee performance, in the frame_content
 * container. It switches between them by hiding and showing tabs on the child fragment manager, so
 * each tab is built once and then kept. The compact detail model is read from the arguments and
 * handed to each tab when that tab is first built. Later updates arrive through
 * onCompactDetailLoaded and reach the tabs as two EventBus events. Each selection also keeps the
 * two radio buttons in step with the tab that is shown.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.AuditConfigModel;
import com.solvidor.datang.model.event.PerformanceCompanyEvent;
import com.solvidor.datang.model.event.PerformanceEmployeeEvent;
import com.solvidor.datang.ui.module.house.model.ShareClassUsersListModel;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.module.workbench.widget.OnCompactDetailLoadedListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 业绩tab
 */

public class PerformanceFragment extends FrameFragment implements OnCompactDetailLoadedListener {

    public static final String ARGUS_PARAMS_DEAL_ID = "intent_result_params_deal_id";
    /**
     * Page ids also serve as indexes into fragments and as the suffix of each tab's tag, so they
     * must stay between 0 and MAX_TAB_SIZE - 1.
     */
    public static final int PAGE_SELECTED_COMPANY = 0;
    public static final int PAGE_SELECTED_EMPLOYEE = 1;
    private static final int MAX_TAB_SIZE = 2;
    /**
     * The tag of tab i is this prefix plus i, e.g. performance_tab_1 for the employee tab.
     * onSelectedPage uses it to find tabs the child manager restored.
     */
    private static final String TAG_TAB_PREFIX = "performance_tab_";
    public static final String ARGUS_PARAMS_COMPACT_DETAIL_INFO = "argus_params_compact_detail_info";

    /**
     * Radio button for the company tab; onSelectedPage checks it for PAGE_SELECTED_COMPANY and
     * unchecks it otherwise.
     */
    @BindView(R.id.radio_company_performance)
    RadioButton mTvBuyer;
    @BindView(R.id.radio_employee_performance)
    RadioButton mTvSeller;

    /**
     * The tab chosen by the latest onSelectedPage call.
     */
    private FrameFragment currentFragment;
    /**
     * The tab shown by the last commit; showFragment hides it before showing the next one.
     */
    private Fragment mLastFragment;

    /**
     * One slot per page id; a slot stays null until its tab is created or found by tag.
     */
    private FrameFragment[] fragments = new FrameFragment[MAX_TAB_SIZE];

    private CompactDetailInfoModel compactDetailInfoModel;

    /**
     * Stores the model under ARGUS_PARAMS_COMPACT_DETAIL_INFO, where onViewCreated reads it back.
     */
    public static PerformanceFragment newInstance(CompactDetailInfoModel compactDetailInfoModel) {

        PerformanceFragment fragment = new PerformanceFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGUS_PARAMS_COMPACT_DETAIL_INFO, compactDetailInfoModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_performance, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments the model stays null, and tabs are then built with null.
            compactDetailInfoModel = bundle.getParcelable(ARGUS_PARAMS_COMPACT_DETAIL_INFO);
        }

        // The employee tab is shown first. The arguments are read just above, so this tab is built
        // with the model.
        onClickEmployee();
    }


    @OnClick(R.id.radio_company_performance)
    void onClickCompany() {
        onSelectedPage(PAGE_SELECTED_COMPANY);
    }

    @OnClick(R.id.radio_employee_performance)
    void onClickEmployee() {

        onSelectedPage(PAGE_SELECTED_EMPLOYEE);
    }

    /**
     * Example: the first call with 1 finds no tagged tabs, builds the employee tab, adds it as
     * performance_tab_1, shows it and commits. A later call with 0 builds the company tab, hides
     * the employee tab and shows the company tab. A call with 1 after that reuses the slot, hides
     * the company tab and shows the employee tab.
     */
    public synchronized void onSelectedPage(int pageID) {

        // A single transaction gathers the hides, the add and the show; showFragment commits it
        // once at the end.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        // Tabs restored by the child manager are taken back into their slots; those not selected are hidden.
        for (int i = 0; i < MAX_TAB_SIZE; i++) {
            if (fragments[i] == null) {
                fragments[i] = (FrameFragment) getChildFragmentManager().findFragmentByTag(TAG_TAB_PREFIX + i);
                if (fragments[i] != null && i != pageID) {
                    ft.hide(fragments[i]);
                }
            }
        }

        currentFragment = fragments[pageID];

        if (currentFragment == null) {
            currentFragment = newFragment(pageID);
            fragments[pageID] = currentFragment;
            // The tag lets the lookup loop above find this tab again after the child manager
            // recreates it.
            ft.add(R.id.frame_content, currentFragment, TAG_TAB_PREFIX + pageID);
            showFragment(ft, currentFragment);
        } else {
            showFragment(ft, currentFragment);
        }

        // Keeps both radio buttons consistent even when the page was chosen in code rather than by
        // a tap.
        if (pageID == PAGE_SELECTED_COMPANY) {
            mTvBuyer.setChecked(true);
            mTvSeller.setChecked(false);
        } else if (pageID == PAGE_SELECTED_EMPLOYEE) {
            mTvSeller.setChecked(true);
            mTvBuyer.setChecked(false);
        }
    }

    /**
     * Hides the previously shown tab, shows the new one, commits the caller's transaction, and
     * records the new tab for the next switch.
     */
    private void showFragment(FragmentTransaction ft, Fragment fragment) {
        if (mLastFragment != null) {
            ft.hide(mLastFragment);
        }
        ft.show(fragment);
        ft.commit();
        mLastFragment = fragment;
    }

    private FrameFragment newFragment(int pageID) {

        // Page ids of MAX_TAB_SIZE or more have no tab and are rejected.
        if (pageID >= MAX_TAB_SIZE)
            throw new IllegalArgumentException("The page id must less than " + MAX_TAB_SIZE);

        FrameFragment fragment = null;
        switch (pageID) {
            case PAGE_SELECTED_COMPANY:
                fragment = PerformanceCompanyFragment.newInstance(compactDetailInfoModel);
                break;
            case PAGE_SELECTED_EMPLOYEE:
                fragment = PerformanceEmployeeFragment.newInstance(compactDetailInfoModel);
                break;
            default:
                break;
        }

        return fragment;
    }

    /**
     * Stores a non-null model so tabs created later receive it through newInstance. It then posts
     * one event each for the company and employee tabs, carrying the model as passed, so tabs that
     * already exist can refresh.
     */
    @Override
    public void onCompactDetailLoaded(CompactDetailInfoModel compactDetailInfoModel, List<AuditConfigModel> auditConfigModels, ShareClassUsersListModel shareClassUsersListModel) {
        if (compactDetailInfoModel != null) {
            this.compactDetailInfoModel = compactDetailInfoModel;
        }

        EventBus.getDefault().post(new PerformanceCompanyEvent(compactDetailInfoModel));
        EventBus.getDefault().post(new PerformanceEmployeeEvent(compactDetailInfoModel));
    }
}
