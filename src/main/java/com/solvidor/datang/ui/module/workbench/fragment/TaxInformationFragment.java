/*
 * Hosts the buyer and seller tax panes of a signing order as two child fragments in one container
 * and switches between them with a pair of radio buttons. onViewCreated reads the compact detail
 * model from the arguments, then addFragment either reuses the children found under tags "0" and
 * "1" or creates both and adds them through showHouseList. mFragmentList then holds buy at index 0
 * and sell at index 1, which showFragment and both record checks rely on. When the compact detail
 * finishes loading, it posts one refresh event per pane over EventBus rather than calling the
 * children.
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
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.AuditConfigModel;
import com.solvidor.datang.model.event.TaxInformationBuyEvent;
import com.solvidor.datang.model.event.TaxInformationSellEvent;
import com.solvidor.datang.ui.module.house.model.ShareClassUsersListModel;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.module.workbench.widget.OnCompactDetailLoadedListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 签约单税费
 */
public class TaxInformationFragment extends FrameFragment implements OnCompactDetailLoadedListener {

    public static final String ARGUS_PARAMS_DEAL_ID = "intent_result_params_deal_id";
    public static final String ARGUS_PARAMS_COMPACT_DETAIL_INFO = "argus_params_compact_detail_info";

    @BindView(R.id.lin_audit)
    LinearLayout mLinAudit;

    private CompactDetailInfoModel compactDetailInfoModel;

    /**
     * Index order is fixed: 0 is buy, 1 is sell; showHouseList turns the same indices into
     * fragment tags, which addFragment looks up after recreation.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    public static TaxInformationFragment newInstance(CompactDetailInfoModel compactDetailInfoModel) {
        TaxInformationFragment taxInformationFragment = new TaxInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGUS_PARAMS_COMPACT_DETAIL_INFO, compactDetailInfoModel);
        taxInformationFragment.setArguments(bundle);
        return taxInformationFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tax_information, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            compactDetailInfoModel = args.getParcelable(ARGUS_PARAMS_COMPACT_DETAIL_INFO);
        }
        addFragment();
    }

    private void addFragment() {
        FragmentManager manager = getChildFragmentManager();
        // After recreation the child fragment manager already holds the panes under their tags, so
        // adding new ones would stack duplicates in the container.
        Fragment buyFragment = manager.findFragmentByTag("0");
        Fragment sellFragment = manager.findFragmentByTag("1");
        mFragmentList.clear();
        // Reuse needs both panes; if only one was found, two new panes are created and added on
        // top of it.
        if (buyFragment != null && sellFragment != null) {
            mFragmentList.add(buyFragment);
            mFragmentList.add(sellFragment);
            return;
        }
        // Both panes get the same model, which is null if the arguments lacked it.
        mFragmentList.add(TaxInformationBuyFragment.newInstance(compactDetailInfoModel));
        mFragmentList.add(TaxInformationSellFragment.newInstance(compactDetailInfoModel));
        showHouseList(mFragmentList);
    }

    private void showHouseList(List<Fragment> fragmentList) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            Fragment fragment = fragmentList.get(i);
            // The tag is the list index, e.g. the sell pane at i=1 is tagged "1"; the first pane
            // is shown and the rest hidden, so the buy pane is visible first.
            ft.add(R.id.frame_content, fragment, String.valueOf(i));
            if (i == 0) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
        }
        // Allowing state loss lets the commit run even after state is saved, at the cost that the
        // change may not survive a restore.
        ft.commitAllowingStateLoss();
    }

    /**
     * Shows only selectIndex, e.g. showFragment(1) hides the buy pane and shows the sell pane; an
     * index outside the list hides every pane.
     */
    private void showFragment(int selectIndex) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        for (int i = 0; i < mFragmentList.size(); i++) {
            if (i == selectIndex) {
                ft.show(mFragmentList.get(i));
            } else {
                ft.hide(mFragmentList.get(i));
            }
        }
        ft.commitAllowingStateLoss();
    }


    @OnCheckedChanged({R.id.radio_buy, R.id.radio_sell})
    public void onCheckedChanged(CompoundButton radioButton, boolean checked) {
        int viewId = radioButton.getId();
        switch (viewId) {
            // A switch fires for both buttons, and the one being unchecked arrives with checked
            // false and is skipped, so each switch makes one showFragment call.
            case R.id.radio_buy:
                if (checked)
                    showFragment(0);
                break;
            case R.id.radio_sell:
                if (checked)
                    showFragment(1);
                break;
            default:
                break;

        }
    }

    @Override
    public void onCompactDetailLoaded(CompactDetailInfoModel compactDetailInfoModel, List<AuditConfigModel> auditConfigModels, ShareClassUsersListModel shareClassUsersListModel) {
        // The callback's arguments are unused; TaxInformationSellFragment reloads on the sell
        // event through its refresh subscriber.
        EventBus.getDefault().post(new TaxInformationBuyEvent());
        EventBus.getDefault().post(new TaxInformationSellEvent());
    }

    public boolean hasBuyTaxesRecord() {
        // Needs mFragmentList filled by addFragment with the buy pane at index 0; the sell pane
        // calls this before letting an audit go ahead.
        TaxInformationBuyFragment taxInformationBuyFragment = (TaxInformationBuyFragment) mFragmentList.get(0);
        return taxInformationBuyFragment.isHasTaxesRecord();
    }

    public boolean hasSellaxesRecord() {
        TaxInformationSellFragment taxInformationSellFragment = (TaxInformationSellFragment) mFragmentList.get(1);
        return taxInformationSellFragment.isHasTaxesRecord();
    }
}
