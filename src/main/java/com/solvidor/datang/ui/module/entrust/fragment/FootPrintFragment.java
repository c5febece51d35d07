/*
 * Shows a refreshable list of footprint items, an optional visitor header, and opens a page for a
 * tapped item. The injected presenter loads the data and answers through the
 * FootPrintContract.View methods. showFootPrintList fills the adapter and stopRefreshOrLoadMore
 * ends the spinners. showEmptyView and showContentView switch the status layout, while
 * showVisitorInFo and hideVisitorInFo toggle the header. onViewCreated sets up the list,
 * subscribes to the adapter's clicks and starts the first refresh; onDestroyView disposes that
 * subscription.
 */
package com.solvidor.datang.ui.module.entrust.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.FootPrintModel;
import com.solvidor.datang.model.entity.VisitorInFoVo;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.entrust.activity.HouseEntrustDetailActivity;
import com.solvidor.datang.ui.module.entrust.adapter.FootPrintAdapter;
import com.solvidor.datang.ui.module.house.presenter.FootPrintContract;
import com.solvidor.datang.ui.module.house.presenter.FootPrintListFragmentPresenter;
import com.solvidor.datang.ui.widget.RecyclerViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class FootPrintFragment extends FrameFragment implements FootPrintContract.View {
  /**
   * The Bundle key under which both newInstance methods store the user id string.
   */
  public static final String ARG_PARAM = "param1";
  /**
   * The Bundle key for the boolean that only the two-argument newInstance writes; the one-argument
   * form leaves it out.
   */
  public static final String ARG_PARAM_SHOW_TOP = "arg_param_show_top";

  @BindView(R.id.img_head)
  ImageView mImgHead;
  @BindView(R.id.tv_visitor_name)
  TextView mTvVisitorName;
  @BindView(R.id.tv_count)
  TextView mTvCount;
  @BindView(R.id.rel_visitor_info)
  RelativeLayout mRelVisitorInfo;
  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.layout_refresh)
  SmartRefreshLayout mLayoutRefresh;
  @BindView(R.id.layout_status)
  MultipleStatusView mLayoutStatus;

  @Inject
  @Presenter
  FootPrintListFragmentPresenter footPrintListFragmentPresenter;

  @Inject
  FootPrintAdapter footPrintAdapter;

  /**
   * Holds the click subscription from onViewCreated so that onDestroyView can end it.
   */
  private Disposable onClickDisposable;

  /**
   * The value goes into the arguments through setArguments, so Android hands it back when it
   * recreates the fragment.
   */
  public static FootPrintFragment newInstance(String youyouUserId) {
    FootPrintFragment fragment = new FootPrintFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM, youyouUserId);
    fragment.setArguments(args);
    return fragment;
  }

  public static FootPrintFragment newInstance(String youyouUserId, boolean showTopContent) {
    FootPrintFragment fragment = new FootPrintFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM, youyouUserId);
    args.putBoolean(ARG_PARAM_SHOW_TOP, showTopContent);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.fragment_foot_print, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The @BindView fields are used directly here, so they must already be bound when this method
    // runs after super.onViewCreated.
    mRecyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getContext(), R.color.dividerColorPrimary)));
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mRecyclerView.setAdapter(footPrintAdapter);
    // Items with a non-empty house detail URL open in WebActivity. Items with a null or "" URL
    // open HouseEntrustDetailActivity with the item's case type, house id and source.
    onClickDisposable = footPrintAdapter.getOnClickSubject().subscribe(footPrintItemModel -> {
      if (!TextUtils.isEmpty(footPrintItemModel.getHouseDetailUrl())) {
        startActivity(WebActivity.navigateToWebActivity(getContext(), footPrintItemModel.getHouseDetailUrl()));
      } else {
        startActivity(HouseEntrustDetailActivity.navigateToHouseDetail(getContext(), footPrintItemModel.getCaseType(), footPrintItemModel.getHouseId(), footPrintItemModel.getReSource()));
      }
    });

    // A pull-down calls refreshList and a pull-up calls loadMoreList; the presenter reports the
    // end of either through stopRefreshOrLoadMore.
    mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
      @Override
      public void onLoadmore(RefreshLayout refreshlayout) {
        footPrintListFragmentPresenter.loadMoreList();
      }

      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        footPrintListFragmentPresenter.refreshList();
      }
    });
    // autoRefresh runs the refresh animation and fires onRefresh, so the first load takes the same
    // refreshList path as a manual pull.
    autoRefresh();
  }

  @Override
  public void onDestroyView() {
    // The null check and reset mean a repeat call, or a call before onViewCreated subscribed, does
    // not dispose anything twice.
    if (onClickDisposable != null) {
      onClickDisposable.dispose();
      onClickDisposable = null;
    }
    super.onDestroyView();
  }

  @Override
  public void showFootPrintList(List<FootPrintModel.FootPrintItemModel> footPrintItemModelList) {
    // Hands the presenter's list to the adapter as it is; how the adapter keeps or copies it is up
    // to the adapter.
    footPrintAdapter.setHouseList(footPrintItemModelList);
  }

  private void autoRefresh() {
    mLayoutRefresh.autoRefresh();
  }

  @Override
  public void stopRefreshOrLoadMore() {
    // Both states are ended because the presenter uses this one callback for refresh and for
    // load-more, and this view does not track which one is running.
    mLayoutRefresh.finishLoadmore();
    mLayoutRefresh.finishRefresh();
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
  public void showVisitorInFo(VisitorInFoVo visitorInFoVo) {
    // The header is shown before the photo loads. Glide crops the image to a circle and shows the
    // default avatar while loading and if the load fails.
    mRelVisitorInfo.setVisibility(View.VISIBLE);
    Glide.with(getContext())
            .load(visitorInFoVo.getVisitorPhoto())
            .apply(new RequestOptions()
                    .circleCrop()
                    .error(R.drawable.icon_default_avatar)
                    .placeholder(R.drawable.icon_default_avatar))
            .into(mImgHead);
    // An empty or null name is skipped, so the text view keeps whatever it showed before.
    if (!TextUtils.isEmpty(visitorInFoVo.getVisitorName())) {
      mTvVisitorName.setText(visitorInFoVo.getVisitorName());
    }
    // Formatted with the device locale; for example, a count of 12 gives "共计访问房源 12 套".
    mTvCount.setText(String.format(Locale.getDefault(), "共计访问房源 %d 套", visitorInFoVo.getVisitorHouseCount()));
  }

  @Override
  public void hideVisitorInFo() {
    mRelVisitorInfo.setVisibility(View.GONE);
  }
}
