/*
 * Shows the track types for one house or one customer, and turns a chosen type into a type change
 * on the hosting write-track screen or into a deletion flow. Adapter selections go to
 * TrackListPresenter, and the TrackListContract.View methods here render the labels, switch the
 * type, open confirmation dialogs and start the dialer. A cancellation for marketing or elite
 * accounts first fetches the company's seller contact and then shows a confirmation dialog whose
 * buttons call back into the presenter. The injected fields and bound views must be set before
 * onViewCreated uses them.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.CreateTrackBody;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.model.entity.TrackTypeIconModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.activity.WriteTrackActivity;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.common.widget.ConfirmCancelCloseDialog;
import com.solvidor.datang.ui.module.house.adapter.TrackTypeFirstAdapter;
import com.solvidor.datang.ui.module.house.presenter.TrackListContract;
import com.solvidor.datang.ui.module.house.presenter.TrackListPresenter;
import com.solvidor.datang.utils.PhoneUtils;

import java.util.List;

import javax.inject.Inject;

public class TrackTypeListFragment extends FrameFragment implements TrackListContract.View {
    public static final String ARGS_HOUSE = "args_house";

    public static final String ARGS_CUSTOMER = "args_customer";

    public static final String ARGS_REMIND_TRACK = "args_remind_track";

    @Inject
    CommonRepository mCommonRepository;
    /**
     * Built anew on every showCantDialog call, replacing the previous instance.
     */
    private ConfirmAndCancelDialog cantConfirmAndCancelDialog;
    @Presenter
    @Inject
    TrackListPresenter mTrackListPresenter;
    @Inject
    TrackTypeFirstAdapter mTrackTypeAdapter;
    @BindView(R.id.recycler_house_track)
    RecyclerView mRecyclerHouseTrack;
    @BindView(R.id.img_more)
    ImageView mImgMore;
    @BindView(R.id.layout_track_more)
    RelativeLayout mLayoutTrackMore;
    @BindView(R.id.linear)
    LinearLayout mLinear;

    public static final String INTENT_PARAMS_HOUSE = "intent_params_house";
    public static final String INTENT_PARAMS_CUSTOMER = "intent_params_customer";

    public static final String INTENT_PARAMS_TRACK_TYPE = "intent_params_track_type";
    public static final String INTENT_PARAMS_VIDEO = "intent_params_video";

    public TrackTypeListFragment() {
    }

    /**
     * Stores the house under ARGS_HOUSE and the type under INTENT_PARAMS_TRACK_TYPE; no customer
     * key is set, so which key is present tells the two overloads apart.
     */
    public static TrackTypeListFragment newInstance(@NonNull HouseDetailModel houseDetailModel, TrackTypeEnum trackTypeEnum) {
        TrackTypeListFragment mFragment = new TrackTypeListFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARGS_HOUSE, houseDetailModel);
        args.putSerializable(INTENT_PARAMS_TRACK_TYPE, trackTypeEnum);
        mFragment.setArguments(args);

        return mFragment;
    }

    /**
     * Customer counterpart of the house factory: the model goes under ARGS_CUSTOMER, while the
     * track type key is shared.
     */
    public static TrackTypeListFragment newInstance(@NonNull CustomerInfoModel customerInfoModel, TrackTypeEnum trackTypeEnum) {
        TrackTypeListFragment mFragment = new TrackTypeListFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARGS_CUSTOMER, customerInfoModel);
        args.putSerializable(INTENT_PARAMS_TRACK_TYPE, trackTypeEnum);
        mFragment.setArguments(args);

        return mFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_track_type_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Relies on mRecyclerHouseTrack and mTrackTypeAdapter being non-null at this point; if
        // either is missing, these calls throw.
        mRecyclerHouseTrack.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerHouseTrack.setAdapter(mTrackTypeAdapter);

        // Nested scrolling is off so the list hands scroll gestures to an enclosing scrolling
        // parent instead of consuming them itself.
        mRecyclerHouseTrack.setNestedScrollingEnabled(false);

        // Every type the adapter emits is forwarded unchanged to the presenter's
        // onSelectedTrackType.
        mTrackTypeAdapter.getOnTrackTypeSelectedSubject()
                .subscribe(trackType -> mTrackListPresenter.onSelectedTrackType(trackType));
    }

    /**
     * Hands the more icon to the adapter's changeCloseAllType, which decides what is collapsed and
     * how the icon changes.
     */
    public void closeAllTrackType() {
        mTrackTypeAdapter.changeCloseAllType(mImgMore);
    }

    @Override
    public void showAllTrackTypeLabel(List<TrackTypeIconModel> trackTypeEnumList) {
        mTrackTypeAdapter.setData(trackTypeEnumList);
    }

    @Override
    public void navigateToHouseEditTrack(TrackTypeEnum trackType, HouseDetailModel houseDetailModel, boolean isMarketingOrElite) {
        // Cancellation is matched by its type string, not by enum identity. Example:
        // isMarketingOrElite true with a cancellation type opens the seller contact flow; false
        // with the same type falls through to a normal type change.
        if (isMarketingOrElite && TrackTypeEnum.CANCELLATION_TRACK.getType().equals(trackType.getType())) {
            showDelteBuildDialog(trackType);
        } else {
            // Only a WriteTrackActivity host receives the change. Under any other activity, or
            // when detached and getActivity returns null, the selection is dropped and the adapter
            // is not updated.
            if (getActivity() instanceof WriteTrackActivity) {
                mTrackTypeAdapter.changeType(trackType);
                ((WriteTrackActivity) getActivity()).mWriteTrackPresenter.onHouseTrackTypeChange(houseDetailModel, trackType);
            }
        }
    }


    /**
     * The dialog names whom to contact, so the seller contact is loaded first. On success the
     * label is the role from PhoneUtils plus the formatted number in full-width parentheses. On
     * error only the generic service label is used. A null model or null seller shows no dialog.
     */
    private void showDelteBuildDialog(final TrackTypeEnum trackType) {
        mCommonRepository.getAdminCompDept()
                .subscribe(new DefaultDisposableSingleObserver<AdminCompDeptModel>() {
                    @Override
                    public void onSuccess(AdminCompDeptModel adminCompDeptModel) {
                        super.onSuccess(adminCompDeptModel);
                        if (adminCompDeptModel != null && (adminCompDeptModel.getSeller() != null)) {
                            Pair<String, String> pair = (new PhoneUtils()).getCustomerOrNightPhone(adminCompDeptModel.getSeller(), "客服", "专属产品顾问");
                            showContactDialog(trackType, pair.first + "（" + (new PhoneUtils()).getCustomerPhoneFormat(pair.second) + "）");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showContactDialog(trackType, "客服");
                    }
                });
    }

    /**
     * Shared by the house and customer delete dialogs; it holds whichever was shown last, and the
     * customer dialog's cancel handler dismisses through it.
     */
    private ConfirmCancelCloseDialog confirmAndCancelDialog;

    public void showContactDialog(TrackTypeEnum trackType, String name_phone) {
        confirmAndCancelDialog = new ConfirmCancelCloseDialog(getActivity());
        confirmAndCancelDialog.setCancelText("确认删除", true)
                .setConfirmText("联系升级")
                .setTitle("温馨提示")
                .setContent("房源删除到垃圾桶将无法查看，系统保留半年将永久清除。联系" + name_phone + "升级Link版后可随时查看并恢复为有效房源 ");
        // The cancel button deletes the sale or lease listing and the confirm button asks the
        // presenter to call. The customer dialog is the reverse, where confirm deletes.
        confirmAndCancelDialog.setConfimListener(new ConfirmCancelCloseDialog.OptionListener() {
            @Override
            public void onConfimClick() {
                mTrackListPresenter.callOtO();
            }

            @Override
            public void onCancelClick() {
                mTrackListPresenter.deleteLeaseOrSellBuild(trackType);
            }
        });
        confirmAndCancelDialog.show();

    }

    /**
     * Uses the same seller lookup, error fallback and silent no-seller case as the house path;
     * only the dialog it opens differs.
     */
    private void showDelteCustomerDialog(final TrackTypeEnum trackType) {
        mCommonRepository.getAdminCompDept()
                .subscribe(new DefaultDisposableSingleObserver<AdminCompDeptModel>() {
                    @Override
                    public void onSuccess(AdminCompDeptModel adminCompDeptModel) {
                        super.onSuccess(adminCompDeptModel);
                        if (adminCompDeptModel != null && (adminCompDeptModel.getSeller() != null)) {
                            Pair<String, String> pair = (new PhoneUtils()).getCustomerOrNightPhone(adminCompDeptModel.getSeller(), "客服", "专属产品顾问");
                            showContactCustomerDialog(trackType, pair.first + "（" + (new PhoneUtils()).getCustomerPhoneFormat(pair.second) + "）");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showContactCustomerDialog(trackType, "客服");
                    }
                });
    }

    private void showContactCustomerDialog(final TrackTypeEnum trackType, String name_phone) {
        confirmAndCancelDialog = new ConfirmCancelCloseDialog(getActivity());
        confirmAndCancelDialog.setCancelText("取消", true)
                .setConfirmText("确认删除")
                .setTitle("温馨提示")
                .setContent("客源删除到垃圾桶将无法查看，系统保留半年将永久清除。");
        // Confirm deletes the customer through the presenter; cancel dismisses through the shared
        // field, so it closes whichever dialog that field points to at that moment.
        confirmAndCancelDialog.setConfimListener(new ConfirmCancelCloseDialog.OptionListener() {
            @Override
            public void onConfimClick() {
                mTrackListPresenter.deleteCustomer(trackType);
            }

            @Override
            public void onCancelClick() {
                confirmAndCancelDialog.dismiss();
            }
        });
        confirmAndCancelDialog.show();


    }

    @Override
    public void navigateToCustomerEditTrack(TrackTypeEnum trackType, CustomerInfoModel customerInfoModel, boolean isMarketingOrElite) {
        if (isMarketingOrElite && TrackTypeEnum.CANCELLATION_TRACK.getType().equals(trackType.getType())) {
            showDelteCustomerDialog(trackType);
        } else {
            if (getActivity() instanceof WriteTrackActivity) {
                mTrackTypeAdapter.changeType(trackType);
                ((WriteTrackActivity) getActivity()).mWriteTrackPresenter.onCustomerTrackTypeChange(customerInfoModel, trackType);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code is not checked; only RESULT_OK reloads the house or customer detail,
        // and a cancelled result leaves the shown data unchanged.
        if (resultCode == Activity.RESULT_OK) {
            mTrackListPresenter.getHouseOrCustomerDetailModel();
        }
    }

    @Override
    public void tellPhone(String phone) {
        try {
            // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            startActivity(dialIntent);
        } catch (Exception e) {
            // Only a SecurityException gets a toast asking the user to check permissions; every
            // other failure, such as no app able to handle the intent, is only printed.
            if (e instanceof SecurityException) {
                Toast.makeText(getActivity(), "请检查权限是否开启！", Toast.LENGTH_SHORT).show();
            }
            e.printStackTrace();
        }
    }

    @Override
    public void showCantDialog(final TrackTypeEnum trackType, final HouseDetailModel houseDetailModel,
                               final boolean isMarketingOrElite, String callPhone) {
        cantConfirmAndCancelDialog = new ConfirmAndCancelDialog(getActivity());
        cantConfirmAndCancelDialog.setCancelText("我知道了", true)
                .setConfirmText("体验一下")
                .setTitle("温馨提示")
                .setSubTitle(callPhone);
        // Each emission dismisses the notice and then runs navigateToHouseEditTrack with the same
        // arguments, so the type is still applied after the user sees callPhone in the subtitle.
        cantConfirmAndCancelDialog.getClickSubject().subscribe(o -> {
            cantConfirmAndCancelDialog.dismiss();
            navigateToHouseEditTrack(trackType, houseDetailModel, isMarketingOrElite);
        });
        cantConfirmAndCancelDialog.show();
    }


    @Override
    public void showSaleLeaseDeleteDialog(String tips, CreateTrackBody requestBody) {
        CancelableConfirmDialog cancelableConfirmDialog = new CancelableConfirmDialog(getActivity())
                .setTitle("温馨提示")
                .setMessage(tips)
                .setCancelText("取消").setConfirmText("确定");
        cancelableConfirmDialog.show();
        // The same request body goes back to the presenter with true for confirm and false for
        // cancel, leaving the decision and any request to it.
        cancelableConfirmDialog.getConfirmSubject().subscribe(
                dialog -> mTrackListPresenter.onSaleLeaseDeleteDialogClick(true, requestBody)
        );
        cancelableConfirmDialog.getCancelSubject().subscribe(
                cancelableConfirmDialog1 -> mTrackListPresenter.onSaleLeaseDeleteDialogClick(false,requestBody)
        );

    }

    /**
     * True when visible extent plus scrolled offset reaches the full content range. Example:
     * extent 800 and offset 1200 against range 2000 gives true, and offset 1100 gives false. A
     * list shorter than its view has offset 0 and extent equal to range, so it counts as at the
     * bottom. A null recycler gives false.
     */
    public boolean isSlideToBottom() {

        return mRecyclerHouseTrack != null &&
                mRecyclerHouseTrack.computeVerticalScrollExtent() + mRecyclerHouseTrack.computeVerticalScrollOffset()
                        >= mRecyclerHouseTrack.computeVerticalScrollRange();
    }
}
