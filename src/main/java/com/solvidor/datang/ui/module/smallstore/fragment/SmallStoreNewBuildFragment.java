/*
 * Shows a pull-to-refresh, pageable list of new-build houses and routes the user's actions on it
 * to a presenter. onViewCreated wires the refresh layout, the adapter's click streams and two
 * broadcast receivers, then starts the first load with autoRefresh. The presenter answers through
 * the view contract methods: rows are replaced or appended, the error and empty overlays are
 * switched, the load-more end state is shown, and sharing or real-name guidance is started. Houses
 * are picked in NewHouseActivity, and the returned list goes back to the presenter. The
 * subscriptions and receivers made in onViewCreated are released in onDestroyView.
 */
package com.solvidor.datang.ui.module.smallstore.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.ui.module.member.widget.SysCommonTipsDialog.WhetherAuthenticationDialog;
import com.solvidor.datang.ui.module.newhouse.activity.NewHouseActivity;
import com.solvidor.datang.ui.module.newhouse.activity.NewHouseDetailActivity;
import com.solvidor.datang.ui.module.newhouse.model.NewHouseListItemModel;
import com.solvidor.datang.ui.module.smallstore.activity.ShareMakeCustActivity;
import com.solvidor.datang.ui.module.smallstore.activity.SmallStoreListActivity;
import com.solvidor.datang.ui.module.smallstore.adapter.SmallStoreNewBuildAdapter;
import com.solvidor.datang.ui.module.smallstore.presenter.SmallStoreNewBuildContract;
import com.solvidor.datang.ui.module.smallstore.presenter.SmallStoreNewBuildPresenter;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SmallStoreNewBuildFragment extends FrameFragment implements SmallStoreNewBuildContract.View {

    /**
     * Ties navigateToHouseList to the matching branch in onActivityResult, so both must use this
     * same value.
     */
    private static final int NEW_BUILD_LIST_CHOOSE_REQUEST_CODE = 0X02;

    @Inject
    @Presenter
    SmallStoreNewBuildPresenter mPresenter;

    /**
     * Holds the list rows, and exposes the item, remove and share click streams that onViewCreated
     * subscribes to.
     */
    @Inject
    SmallStoreNewBuildAdapter mSmallStoreNewBuildAdapter;

    @BindView(R.id.recycler_small_store_list)
    RecyclerView mRecyclerSmallStoreList;

    @BindView(R.id.layout_small_store_refresh)
    SmartRefreshLayout mLayoutSmallStoreRefresh;

    @BindView(R.id.linear_shift_house)
    LinearLayout mLinearShiftHouse;

    @BindView(R.id.button_light_up_house)
    Button mButtonLightUpHouse;

    /**
     * The empty and error overlays, switched by showErrorOrEmptyView.
     */
    @BindView(R.id.include_small_store_default)
    View mLinerEmpty;

    @BindView(R.id.linear_error)
    View mLinerError;

    /**
     * Turns pull-to-refresh on or off from INTENT_BROAD_ACTION broadcasts.
     */
    private BroadcastReceiver mCollBroadcastReceiver;

    /**
     * Reloads the list from BROAD_CAST_NEED_REFRESH_VIEW broadcasts, in the same way as a manual
     * pull.
     */
    private BroadcastReceiver mBroadcastReceiver;

    private Disposable disposable;

    /**
     * clear() is used rather than dispose(), so the container stays usable when onViewCreated runs
     * again for a new view.
     */
    private final CompositeDisposable mClickDisposables = new CompositeDisposable();

    public static SmallStoreNewBuildFragment newInstance() {
        return new SmallStoreNewBuildFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_small_store_new_build, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mButtonLightUpHouse.setText("去转入新盘");
        mLayoutSmallStoreRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // true marks a load-more request, as opposed to the false sent by a
                // pull-to-refresh.
                mPresenter.refreshList(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.refreshList(false);
                // A fresh first page may have further pages, so this undoes what showAddMoreView
                // set: load-more is turned back on and the shift-house bar is hidden.
                mLayoutSmallStoreRefresh.setEnableLoadmore(true);
                mLinearShiftHouse.setVisibility(View.GONE);
            }
        });
        mRecyclerSmallStoreList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerSmallStoreList.setAdapter(mSmallStoreNewBuildAdapter);
        // Fires onRefresh above, so the first load takes the same path as a manual pull.
        mLayoutSmallStoreRefresh.autoRefresh();

        mClickDisposables.add(mSmallStoreNewBuildAdapter.getOnItemClick().
                subscribe(newHouseListItemModel -> {
                    // The item's build id is turned into an integer with StringUtil.parseInteger
                    // before the detail screen is opened.
                    startActivity(NewHouseDetailActivity.navigateToNewHouseDetail(getContext(), StringUtil.parseInteger(newHouseListItemModel.getBuildId())));
                }));
        mClickDisposables.add(mSmallStoreNewBuildAdapter.getOnRemoveClick()
                .subscribe(newHouseListItemModel -> mPresenter.moveWeiNewBuildOut(0, newHouseListItemModel.getBuildId())));

        mClickDisposables.add(mSmallStoreNewBuildAdapter.getOnShareClick()
                .subscribe(newHouseListItemModel -> {
                    // Stored before the presenter call, because the presenter answers through
                    // shareMini, which reads this field. It is never reset afterwards.
                    currentHouse = newHouseListItemModel;
                    mPresenter.onShareClick(newHouseListItemModel);
                }));

        // Enables pull-to-refresh only when the broadcast type is 1
        mCollBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    // A missing extra defaults to 0 and so turns refresh off, and a null intent
                    // leaves the setting unchanged.
                    if (intent.getIntExtra("INTENT_BROAD_TYPE", 0) == 1) {
                        mLayoutSmallStoreRefresh.setEnableRefresh(true);
                    } else {
                        mLayoutSmallStoreRefresh.setEnableRefresh(false);
                    }
                }
            }
        };
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mPresenter.refreshList(false);
                mLayoutSmallStoreRefresh.setEnableLoadmore(true);
                mLinearShiftHouse.setVisibility(View.GONE);
            }
        };

        // Both receivers belong to the host activity, so onDestroyView must unregister them from
        // it, or they would outlive this view.
        getActivity().registerReceiver(mCollBroadcastReceiver, new IntentFilter("INTENT_BROAD_ACTION"));
        getActivity().registerReceiver(mBroadcastReceiver, new IntentFilter("BROAD_CAST_NEED_REFRESH_VIEW"));
    }

    @OnClick(R.id.button_shift_house)
    void onShiftHouseClick() {
        // Navigation happens only when the host is one of these two activities and it reports
        // isRealVip() as true. Any other host does nothing.
        if (getActivity() instanceof ShareMakeCustActivity) {
            if (((ShareMakeCustActivity) getActivity()).isRealVip()) {
                navigateToHouseList();
            }
        } else if (getActivity() instanceof SmallStoreListActivity) {
            if (((SmallStoreListActivity) getActivity()).isRealVip()) {
                navigateToHouseList();
            }
        }
    }

    @OnClick(R.id.button_light_up_house)
    void onLightUpHouseClick() {
        if (getActivity() instanceof ShareMakeCustActivity) {
            if (((ShareMakeCustActivity) getActivity()).isRealVip()) {
                navigateToHouseList();
            }
        } else if (getActivity() instanceof SmallStoreListActivity) {
            if (((SmallStoreListActivity) getActivity()).isRealVip()) {
                navigateToHouseList();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the adapter click handlers from reaching this fragment after its view is gone.
        mClickDisposables.clear();
        // unregisterReceiver throws if a receiver is not registered, and any such exception is
        // swallowed here so teardown can finish.
        try {
            if (mCollBroadcastReceiver != null) {
                getActivity().unregisterReceiver(mCollBroadcastReceiver);
            }
            if (mBroadcastReceiver != null) {
                getActivity().unregisterReceiver(mBroadcastReceiver);
            }
        } catch (Exception ignored) {

        }

    }

    // type: 0 shows the error view, 1 the empty view, 2 hides both
    @Override
    public void showErrorOrEmptyView(int type) {
        // Both loading indicators stop for every type, including values outside 0 to 2.
        mLayoutSmallStoreRefresh.finishRefresh();
        mLayoutSmallStoreRefresh.finishLoadmore();
        switch (type) {
            case 0:
                mLinerError.setVisibility(View.VISIBLE);
                mLinerEmpty.setVisibility(View.GONE);
                // An empty list is flushed so no stale rows remain behind the overlay. Case 2
                // keeps the current rows.
                mSmallStoreNewBuildAdapter.flushData(new ArrayList());
                break;
            case 1:
                // The empty state also hides the shift-house bar that showAddMoreView may have
                // shown.
                mLinearShiftHouse.setVisibility(View.GONE);
                mLinerEmpty.setVisibility(View.VISIBLE);
                mLinerError.setVisibility(View.GONE);
                mSmallStoreNewBuildAdapter.flushData(new ArrayList());
                break;
            case 2:
                mLinerError.setVisibility(View.GONE);
                mLinerEmpty.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void onDataLoaded(List<NewHouseListItemModel> newBuildList) {
        // Replaces all rows, while addList appends a further page.
        mSmallStoreNewBuildAdapter.flushData(newBuildList);
    }

    @Override
    public void addList(List<NewHouseListItemModel> newBuildList) {
        mSmallStoreNewBuildAdapter.addList(newBuildList);
    }

    @Override
    public void showAddMoreView() {
        // Marks the end of the list: paging stops and the shift-house bar appears, until onRefresh
        // or the refresh broadcast undoes both.
        mLayoutSmallStoreRefresh.setEnableLoadmore(false);
        mLinearShiftHouse.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateToHouseList() {
        // Opens NewHouseActivity with the flag true for a result. The chosen houses come back in
        // onActivityResult.
        startActivityForResult(NewHouseActivity.navigateToNewHouseActivity(getContext(), true), NEW_BUILD_LIST_CHOOSE_REQUEST_CODE);
    }

    @Override
    public void guideReal(String title, String content) {
        // The dialog uses a fixed image and heading, with the given content as its text.
        WhetherAuthenticationDialog whetherAuthenticationDialog = new WhetherAuthenticationDialog(getActivity());
        whetherAuthenticationDialog.displayImageFresco(R.drawable.bg_autonym);
        whetherAuthenticationDialog.setVerfifyContent("经纪人自己的网上店铺", content);
        whetherAuthenticationDialog.show();
    }

    @OnClick(R.id.linear_error)
    void refresh() {
        // Tapping the error view retries by the same path as a pull-to-refresh.
        mLayoutSmallStoreRefresh.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is used only when it is RESULT_OK and carries data. The chosen houses are
        // read as a Parcelable list under INTENT_PARAMS_CHOOSE_NEW_BUILD.
        if (data != null && resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case NEW_BUILD_LIST_CHOOSE_REQUEST_CODE:
                    mPresenter.onNewBuildChoose(data.getParcelableArrayListExtra("INTENT_PARAMS_CHOOSE_NEW_BUILD"));
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void finishLoaded() {
        // Stops both indicators without touching the list or the overlays.
        mLayoutSmallStoreRefresh.finishLoadmore();
        mLayoutSmallStoreRefresh.finishRefresh();
    }

    @Inject
    ShareUtils shareUtils;

    /**
     * The last house whose share button was tapped. It is null until the first share click.
     */
    private NewHouseListItemModel currentHouse;
    @Override
    public void shareMini(ShareMiniModel shareMiniModel) {


        // The WIXIN constant gets visiting type "1201" on every share. The case type "6" and the
        // build id are added only when a house has been tapped.
        SocialShareMediaEnum socialShareMediaEnum = SocialShareMediaEnum.WIXIN;
        socialShareMediaEnum.setBehaviorShareVisitingType("1201");
        shareUtils.setSocialShareMediaEnum(socialShareMediaEnum);

        if (currentHouse != null) {
            socialShareMediaEnum.setCaseType("6");
            socialShareMediaEnum.setCaseId(currentHouse.getBuildId());
        }
        shareUtils.shareMini(getActivity(), shareMiniModel.getShareUrl(), shareMiniModel.getShareTitle(), shareMiniModel.getShareContent(), shareMiniModel.getShareImage(), shareMiniModel.getShareAppPath(), shareMiniModel.getShareAppId());
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }
}
