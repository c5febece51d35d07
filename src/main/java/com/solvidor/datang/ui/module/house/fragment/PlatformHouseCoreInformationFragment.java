/*
 * Bottom sheet that lists a house's core contact entries and places calls from them. newInstance
 * stores the model in the arguments. onViewCreated reads it back, hands it to the injected adapter
 * and subscribes to the adapter's click events. When the model's hidPhone is "1", a click sends
 * case id, case type and the entry's seqNo, each parsed to int, to the presenter. Otherwise it
 * opens the dialer with the entry's phone, but only if the entry allows calling. The presenter
 * answers through the View methods navigateToHiddenCall or showAxbDialog, and each of those adds a
 * call record with code 1.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameBottomSheetFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ShareHouseCoreInfoModel;
import com.solvidor.datang.ui.module.common.activity.HiddenCallActivity;
import com.solvidor.datang.ui.module.common.presenter.IpCallContract;
import com.solvidor.datang.ui.module.common.presenter.IpCallPresenter;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.house.adapter.PlatformCoreInfoAdapter;
import com.solvidor.datang.utils.CallUtils;

import javax.inject.Inject;

/**
 * @desc 平台渲染的核心信息fragment
 */
public class PlatformHouseCoreInformationFragment extends FrameBottomSheetFragment implements IpCallContract.View {

  /**
   * Key used to carry the model between newInstance and onViewCreated.
   */
  public static final String ARGS_HOUSE_CORE_INFO = "args_house_core_info";

  @BindView(R.id.rcv_core_info)
  RecyclerView             mRcvCoreInfo;
  @Inject
  PlatformCoreInfoAdapter  mPlatformCoreInfoAdapter;
  @Inject
  CallUtils mCallUtils;
  @Presenter
  @Inject
  IpCallPresenter ipCallPresenter;

  /**
   * Read from the arguments in onViewCreated; stays null if no arguments were set.
   */
  private ShareHouseCoreInfoModel shareHouseCoreInfoModel;

  public static PlatformHouseCoreInformationFragment newInstance(ShareHouseCoreInfoModel shareHouseCoreInfoModel) {
    PlatformHouseCoreInformationFragment platformHouseCoreInformationFragment = new PlatformHouseCoreInformationFragment();
    Bundle args = new Bundle();
    // The model travels as a Parcelable, so it is restored as a parcelled copy when read back.
    args.putParcelable(ARGS_HOUSE_CORE_INFO, shareHouseCoreInfoModel);
    platformHouseCoreInformationFragment.setArguments(args);
    return platformHouseCoreInformationFragment;
  }

  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.dialog_platform_house_detail_core_information, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if (getArguments() != null) {
      shareHouseCoreInfoModel = getArguments().getParcelable(ARGS_HOUSE_CORE_INFO);
    }

    // The layout manager is set before the adapter so the list can lay out as soon as it has data.
    mRcvCoreInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
    mRcvCoreInfo.setAdapter(mPlatformCoreInfoAdapter);

    mPlatformCoreInfoAdapter.setData(shareHouseCoreInfoModel);

    // Subscribes each time the view is created; each emission is the clicked entry.
    mPlatformCoreInfoAdapter.getOnClickSubject().subscribe(coreInfoListBean -> {
      // Writing "1".equals lets a null hidPhone fall through to the plain-number branch.
      if ("1".equals(shareHouseCoreInfoModel.getHidPhone()))//隐号呼叫
      {
        navigateToIpCall(shareHouseCoreInfoModel.getCaseId(), shareHouseCoreInfoModel.getCaseType(), coreInfoListBean.getSeqNo());
      } else//明号呼叫
      {
        // Entries not marked callable are ignored on this path.
        if (coreInfoListBean.isCanCall()) {
          navigateToSystemCall(coreInfoListBean.getPhone());
        }
      }
    });

  }


  /**
   * Only delegates to the superclass.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @OnClick({R.id.btn_close})
  void closeCoreInformationDialog() {
    dismiss();
  }


  /**
   * Integer.parseInt throws NumberFormatException on null or non-numeric text. For example, "1024"
   * becomes 1024 and "A1" throws. The houseId parameter receives the model's caseId.
   */
  public void navigateToIpCall(String houseId, String caseType, String index) {

    ipCallPresenter.ipCall(Integer.parseInt(houseId), Integer.parseInt(caseType), Integer.parseInt(index));
  }

  @Override
  public void navigateToHiddenCall() {
    // Opens the hidden-call screen, closes the sheet, then records the call with code 1 and no
    // extra data.
    startActivity(HiddenCallActivity.navigateToHiddenCall(getContext()));
    dismiss();
    //添加呼叫的 记录
    ipCallPresenter.addCallRecord(1, null);
  }

  @Override
  public void showAxbDialog(String mobile) {
    // The number is shown as the subtitle, and the dialer opens only after the confirm button is
    // pressed.
    ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(getActivity());
    confirmAndCancelDialog.hideTitle()
        .setSubTitle(mobile)
        .setCancelText("取消")
        .setConfirmText("呼叫");
    confirmAndCancelDialog.getClickSubject().subscribe(o -> {
      // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
      // call permission is needed.
      Uri callUrl = Uri.parse("tel:" + mobile);
      Intent intent = new Intent(Intent.ACTION_DIAL, callUrl);
      startActivity(intent);
      dismiss();
      //添加呼叫的 记录
      ipCallPresenter.addCallRecord(1, null);

    });
    confirmAndCancelDialog.show();
  }

  public void navigateToSystemCall(String phone) {

    // Unlike the hidden-number paths, this one adds no call record.
    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
    dismiss();
    startActivity(intent);

  }

}
