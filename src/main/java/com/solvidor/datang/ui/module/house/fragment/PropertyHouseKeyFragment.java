/*
 * Shows a paged, filterable list of property house keys and acts as the view half of
 * PropertyHouseKeyListContract: user actions go to the injected presenter, and the presenter calls
 * back to fill the list, open filter windows, dialogs and screens. There are two modes, chosen by
 * the fromSelected argument. Selection mode shows PropertySelectKeyAdapter with a next button.
 * Normal mode shows PropertyHouseKeyListAdapter, whose row events are turned into presenter calls.
 * Lifecycle order matters: onCreateView binds the views, onViewCreated wires listeners and
 * registers the EventBus subscriber and the "BORROW_KEY" broadcast receiver, and onDestroyView
 * unregisters both before unbinding. A refresh of the list comes from pull-to-refresh, search
 * text, filters, the broadcast, RefreshKeyRequestEvent or the gold dialog callbacks.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.PropertyHouseKeyModel;
import com.solvidor.datang.model.event.RefreshKeyRequestEvent;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.house.activity.HouseListActivity;
import com.solvidor.datang.ui.module.house.activity.PropertyBorrowerRegistActivity;
import com.solvidor.datang.ui.module.house.activity.PropertyHouseKeyActivity;
import com.solvidor.datang.ui.module.house.activity.PropertyKeyLogListActivity;
import com.solvidor.datang.ui.module.house.adapter.PropertyHouseKeyListAdapter;
import com.solvidor.datang.ui.module.house.adapter.PropertySelectKeyAdapter;
import com.solvidor.datang.ui.module.house.presenter.PropertyHouseKeyListContract;
import com.solvidor.datang.ui.module.house.presenter.PropertyHouseKeyListPresenter;
import com.solvidor.datang.ui.module.house.widget.CauseInputDialog;
import com.solvidor.datang.ui.module.house.widget.HouseCustomerCommonSelectWindow;
import com.solvidor.datang.ui.module.house.widget.PropertyBuildCheckWindow;
import com.solvidor.datang.ui.module.house.widget.PropertyGoldDialog;
import com.solvidor.datang.ui.module.taskreview.activity.TaskDetailActivity;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PropertyCheckBuildUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as the building picker's listener (onSelectBuild, onClearSelectBuild) and the gold
 * dialog's listener (onBackKey, onDetainDeposit), so those widgets report straight back to this
 * fragment.
 */
public class PropertyHouseKeyFragment extends FrameFragment implements PropertyHouseKeyListContract.View, PropertyBuildCheckWindow.SelectBuildListener, PropertyGoldDialog.GoldStatusChangeListner {

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    @BindView(R.id.sr_layout)
    SmartRefreshLayout mSrLayout;

    @BindView(R.id.tv_registrant)
    TextView mTvRegistrant;

    @BindView(R.id.frame_registrant)
    FrameLayout mFrameRegistrant;

    @BindView(R.id.tv_status)
    TextView mTvStatus;

    @BindView(R.id.tv_select)
    TextView mTvSelect;

    @BindView(R.id.frame_status)
    FrameLayout mFrameStatus;

    @BindView(R.id.tv_time)
    TextView mTvTime;

    @BindView(R.id.frame_time)
    FrameLayout mFrameTime;

    @BindView(R.id.tv_build)
    TextView mTvBuild;

    @BindView(R.id.frame_build)
    FrameLayout mFrameBuild;

    @BindView(R.id.view_line)
    View mViewLine;

    @BindView(R.id.img_search)
    ImageView mImgSearch;

    @BindView(R.id.edit_search_key)
    EditText mEditSearchKey;

    @BindView(R.id.ll_search_key_mark)
    LinearLayout mLlSearchKeyMark;

    @BindView(R.id.img_delete)
    ImageView mImgDelete;

    @BindView(R.id.fl_search_view)
    FrameLayout mFlSearchView;

    @BindView(R.id.btn_next)
    CommonShapeButton mBtnNext;

    @BindView(R.id.fl_next)
    FrameLayout mFlNext;

    /**
     * Checked state marks a non-default scope, and the text shows the chosen scope; both are set
     * by setScopeText.
     */
    @BindView(R.id.rb_select_scope_sort)
    CheckedTextView mRbSelectScopeSort;

    @BindView(R.id.linear_select_scope_sort)
    LinearLayout mLinearSelectScopeSort;//筛选范围排序

    /**
     * 状态无数据
     */
    public static final String STATUS_EMPTY_DATA = "status_empty_data";

    /**
     * 状态网络异常
     */
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";

    /**
     * Row adapter for normal mode. onViewCreated subscribes to its event streams in both modes,
     * but it is only attached to the RecyclerView when fromSelected is false.
     */
    @Inject
    PropertyHouseKeyListAdapter mHouseKeyListAdapter;
    /**
     * Adapter attached only in selection mode; it receives the presenter's selected set in
     * flushData calls.
     */
    @Inject
    PropertySelectKeyAdapter mPropertySelectKeyAdapter;

    /**
     * Bundle key for the boolean written by newInstance and read in onViewCreated to pick the
     * mode.
     */
    public static final String INTENT_PARAMS_FROM_SELECTED = "INTENT_PARAMS_FROM_SELECTED";
    /**
     * Bundle key under which newInstance stores the Serializable PropertyHouseKeyModel it is
     * given.
     */
    public static final String INTENT_PARAMS_KEY = "INTENT_PARAMS_KEY";

    /**
     * File name used with FileManager to pass a key model to PropertyKeyLogListActivity instead of
     * intent extras.
     */
    public static final String PROPERTY_LOG = "PropertyLog.dat";
    /**
     * 筛选状态
     */
    private HouseCustomerCommonSelectWindow mStatusSelectWindow;
    /**
     * 楼栋号
     */
    private PropertyBuildCheckWindow mPropertyBuildCheckWindow;
    /**
     * 筛选用户
     */
    private HouseCustomerCommonSelectWindow mUserSelectWindow;


    /**
     * True in selection mode. Set once in onViewCreated and read by the list, load-more and
     * empty-state methods to choose adapter and controls.
     */
    private boolean fromSelected;

    @Inject
    @Presenter
    PropertyHouseKeyListPresenter mHouseKeyListPresenter;

    /**
     * 请求选择的房源
     */
    public static final int REQUEST_CODE_SELECT_HOUSE = 0X01;
    /**
     * 借钥匙登记请求码
     */
    private final int BORROW_KEY_REQUEST_CODE = 0x05;
    /**
     * 合作范围筛选跳转标识
     */
    public static final int COOPERATION_SCOPE_REQUEST = 0x100;

    @Inject
    FileManager mFileManager;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Builds the fragment with its mode flag and a key model in the arguments Bundle.
     * onViewCreated dereferences getArguments() directly, so the fragment must be created here or
     * given arguments some other way. For example, newInstance(true, model) gives selection mode.
     */
    public static Fragment newInstance(boolean fromSelected, PropertyHouseKeyModel select) {
        Bundle args = new Bundle();
        args.putBoolean(INTENT_PARAMS_FROM_SELECTED, fromSelected);
        args.putSerializable(INTENT_PARAMS_KEY,select);
        PropertyHouseKeyFragment fragment = new PropertyHouseKeyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    Unbinder unbinder;
    /**
     * Listens for the "BORROW_KEY" broadcast. Registered in onViewCreated, unregistered and set to
     * null in onDestroyView, so a second teardown skips it.
     */
    private BroadcastReceiver mBroadcastReceiver;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_property_house_key_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Delivered on the main thread because it touches views. autoRefresh fires the layout's
     * onRefresh callback, which reloads the first page with getBorrowKeyList(false).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshKeyRequestEvent event) {
        mSrLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        // Another guard for the EventBus registration. onDestroyView normally unregisters already,
        // and isRegistered makes this second attempt a no-op.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The search watcher calls the presenter on every edit, so it is installed before anything
        // else can change the text.
        initEditTextChangeState();
        // Registered on every view creation and unregistered in onDestroyView. EventBus rejects a
        // second registration of the same subscriber, so the two calls must stay paired.
        EventBus.getDefault().register(this);

        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The false default applies only when the key is absent; a null Bundle throws here.
        fromSelected = getArguments().getBoolean(INTENT_PARAMS_FROM_SELECTED, false);

        // The row adapter gets the company parameters before it binds any rows.
        mHouseKeyListAdapter.setCompanyParameterUtils(mCompanyParameterUtils);
        // Each row action stream from the adapter is forwarded to the matching presenter method
        // with the tapped model. These subscriptions run in both modes.
        mHouseKeyListAdapter.getOnDetainDepositeClick().subscribe(new DefaultDisposableObserver<PropertyHouseKeyModel>() {
            @Override
            public void onNext(PropertyHouseKeyModel propertyHouseKeyModel) {
                super.onNext(propertyHouseKeyModel);
                mHouseKeyListPresenter.onDetainDepositeClick(propertyHouseKeyModel);
            }
        });
        mHouseKeyListAdapter.getOnReturnHoseKeyClick().subscribe(new DefaultDisposableObserver<PropertyHouseKeyModel>() {
            @Override
            public void onNext(PropertyHouseKeyModel propertyHouseKeyModel) {
                super.onNext(propertyHouseKeyModel);
                mHouseKeyListPresenter.onReturnHoseKeyClick(propertyHouseKeyModel);
            }
        });
        mHouseKeyListAdapter.getOnInnerHoseKeyClick().subscribe(new DefaultDisposableObserver<PropertyHouseKeyModel>() {
            @Override
            public void onNext(PropertyHouseKeyModel propertyHouseKeyModel) {
                super.onNext(propertyHouseKeyModel);
                mHouseKeyListPresenter.onInnerHoseKeyClick(propertyHouseKeyModel);
            }
        });
        mHouseKeyListAdapter.getOnHoseKeyDestortClick().subscribe(new DefaultDisposableObserver<PropertyHouseKeyModel>() {
            @Override
            public void onNext(PropertyHouseKeyModel propertyHouseKeyModel) {
                super.onNext(propertyHouseKeyModel);
                // Cancelling the key is irreversible from the list, so a confirm dialog sits
                // between the tap and the presenter call. Only the confirm stream is subscribed,
                // so cancelling just closes the dialog.
                CancelableConfirmDialog confirmDialog = new CancelableConfirmDialog(getContext()).setConfirmText("确定").setCancelText("取消").setMessage("确定要注销钥匙？").setTitle("温馨提示");
                confirmDialog.getConfirmSubject().subscribe(cancelableConfirmDialog -> mHouseKeyListPresenter.onHoseKeyDestortClick(propertyHouseKeyModel));
                confirmDialog.show();
            }
        });

        // When the adapter reports it has no rows left, the fragment shows the same empty state
        // the presenter uses for an empty result.
        mHouseKeyListAdapter.getOnEmpty().subscribe(new DefaultDisposableObserver<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                hideOrShowEmptyLayout(STATUS_EMPTY_DATA);
            }
        });
        /*需要刷新时重新请求列表*/
        mHouseKeyListAdapter.getNeedRefresh().subscribe(houseKeyModel -> mHouseKeyListPresenter.getBorrowKeyList(false));
        /*钥匙的日志 请求数据*/
        mHouseKeyListAdapter.getNeedGetLog().subscribe(houseKeyModel -> mHouseKeyListPresenter.getKeyLogList(houseKeyModel));
        // The model is written to PROPERTY_LOG before the log activity starts, so the file already
        // holds this model when that screen opens.
        mHouseKeyListAdapter.getOnMoreClick().subscribe(houseKeyModel -> {
            mFileManager.saveObject(houseKeyModel, PROPERTY_LOG);
            startActivity(new Intent(getContext(), PropertyKeyLogListActivity.class));
        });
        mHouseKeyListAdapter.getOnPhoneClick().subscribe(phone -> callPhone(phone));

        // Selection mode shows the select adapter and next button, disables the status filter and
        // hides search. Normal mode shows the row adapter, hides the next button and shows search
        // only for non-property companies.
        if (fromSelected) {
            mRecycler.setAdapter(mPropertySelectKeyAdapter);
            mFlNext.setVisibility(View.VISIBLE);
            mFrameStatus.setEnabled(false);
            mFlSearchView.setVisibility(View.GONE);
        } else {
            if (mCompanyParameterUtils.isProperty()) {
                mFlSearchView.setVisibility(View.GONE);
            } else {
                mFlSearchView.setVisibility(View.VISIBLE);
            }
            mRecycler.setAdapter(mHouseKeyListAdapter);
            mFlNext.setVisibility(View.GONE);
        }

        // Load-more passes true and pull-to-refresh passes false; the presenter answers through
        // onBorrowKeyListLoadMore or flashBorrowKeyList.
        mSrLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mHouseKeyListPresenter.getBorrowKeyList(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mHouseKeyListPresenter.getBorrowKeyList(false);
            }
        });
        // Any broadcast with the "BORROW_KEY" action reloads the list; the intent's contents are
        // not read.
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                autoRefresh();
            }
        };
        // Registration needs an attached context. onDestroyView checks the same condition before
        // it unregisters.
        if (getContext() != null) {
            getContext().registerReceiver(mBroadcastReceiver, new IntentFilter("BORROW_KEY"));
        }
    }

    /**
     * 拨打电话
     *
     * @param phone 电话号码
     */
    private void callPhone(String phone) {
        // Asks before dialling. On confirm, ACTION_DIAL with a "tel:" URI opens the dialer with
        // the number filled in; it does not place the call.
        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(getContext());
        confirmAndCancelDialog.setCancelText("取消");
        confirmAndCancelDialog.setConfirmText("呼叫");
        confirmAndCancelDialog.setTitle("拨打电话");
        confirmAndCancelDialog.setSubTitle(phone);
        confirmAndCancelDialog.onCancel();
        confirmAndCancelDialog.show();
        // Subscribed after show(); each click emitted by the dialog starts the dialer intent.
        confirmAndCancelDialog.getClickSubject().subscribe(o -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        });

    }

    /**
     * 初始化 输入框文字变化监听
     */
    private void initEditTextChangeState() {
        // Every completed edit, including clearing the field, pushes the current text to the
        // presenter and reloads the first page, so search runs live with no submit button.
        mEditSearchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The hint and delete icon swap as soon as the field goes from empty to non-empty
                // or back.
                if (!TextUtils.isEmpty(s)) {
                    showSearchIconOrNot(true);
                } else {
                    showSearchIconOrNot(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    showSearchIconOrNot(true);
                } else {
                    showSearchIconOrNot(false);
                }
                // A null or empty Editable becomes "", so the presenter always gets a non-null
                // search string.
                mHouseKeyListPresenter.setSearchData(TextUtils.isEmpty(s) ? "" : String.valueOf(s));
                mHouseKeyListPresenter.getBorrowKeyList(false);
            }
        });
    }

    /**
     * 显示删除按钮
     *
     * @param isShowDelete 是否显示删除
     */
    private void showSearchIconOrNot(boolean isShowDelete) {
        // The search hint mark and the delete icon are never visible together: text shows the
        // delete icon, an empty field shows the hint.
        if (isShowDelete) {
            mLlSearchKeyMark.setVisibility(View.GONE);
            mImgDelete.setVisibility(View.VISIBLE);
        } else {
            mLlSearchKeyMark.setVisibility(View.VISIBLE);
            mImgDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering needs the same context that registered the receiver. Setting the field to
        // null keeps a later call from unregistering it twice.
        if (mBroadcastReceiver != null && getContext() != null) {
            getContext().unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Unbinding comes last because ButterKnife clears the bound view fields, and the steps
        // above must not touch views after that.
        unbinder.unbind();
    }

    @Override
    public void setTimeIconRes(int drawInt, int timeStatus) {
        // A detached fragment has no context for colour or drawable lookups, so the update is
        // dropped. The same guard appears in the other view callbacks below.
        if (getContext() == null) {
            return;
        }
        // timeStatus 0 means the time filter is in its default state and gets the default text
        // colour; any other value uses the primary colour. drawInt is the drawable resource drawn
        // at the label's right edge.
        if (timeStatus == 0) {
            mTvTime.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_333333));
        } else {
            mTvTime.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }
        mTvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), drawInt), null);
    }

    @Override
    public void setStatusText(FilterCommonBean filterCommonBean) {
        if (getContext() == null) {
            return;
        }
        // A null first upload value means no status is chosen, so the label falls back to "状态" in
        // the default colour. Otherwise it shows the option's name in the primary colour.
        if (filterCommonBean.getUploadValue1() == null) {
            mTvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_333333));
            mTvStatus.setText("状态");
        } else {
            mTvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            mTvStatus.setText(filterCommonBean.getName());
        }
    }

    @Override
    public void showStatusSelectWindow(List<FilterCommonBean> statusFilterList) {
        if (getContext() == null) {
            return;
        }
        // The list passed on later calls is ignored, because the window is built only once with
        // the first list.
        if (mStatusSelectWindow == null) {
            mStatusSelectWindow = new HouseCustomerCommonSelectWindow(getActivity(), statusFilterList);
            mStatusSelectWindow.setOnSelectValueListener(filterCommonBean -> mHouseKeyListPresenter.onStatusChoose(filterCommonBean));
            // The arrow points up while the window is open (set just below) and back down when it
            // is dismissed.
            mStatusSelectWindow.setOnDismissListener(() -> mTvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null));
        }
        mStatusSelectWindow.showAsDropDown(mFrameStatus);
        mTvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
    }

    @Override
    public void showBuildWindow(String coreInformationType, HouseRepository houseRepository) {
        if (getContext() == null) {
            return;
        }
        // coreInformationType and the repository are captured only when the window is first built.
        // Picks come back through onSelectBuild or onClearSelectBuild.
        if (mPropertyBuildCheckWindow == null) {
            mPropertyBuildCheckWindow = new PropertyBuildCheckWindow(getContext(), coreInformationType, houseRepository, this);
            mPropertyBuildCheckWindow.setOnDismissListener(() -> mTvBuild.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null));
        }
        mPropertyBuildCheckWindow.showAsDropDown(mFrameBuild);
        mTvBuild.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
    }

    @Override
    public void hideOrShowEmptyLayout(String status) {
        // mSrLayout is null once ButterKnife has unbound the views, so late presenter callbacks
        // after onDestroyView skip the UI work. Both refresh and load-more indicators are stopped
        // whichever finished. A status other than the two constants only stops the indicators.
        if (mSrLayout != null) {
            mSrLayout.finishRefresh();
            mSrLayout.finishLoadmore();
            switch (status) {
                case STATUS_EMPTY_DATA:
                    mStatusView.showEmpty();
                    View view = mStatusView.findViewById(R.id.rela_empty);
                    TextView noContent = view.findViewById(R.id.tv_no_content);
                    noContent.setText("暂无钥匙");
                    Button btnEmpty = view.findViewById(R.id.btn_register);
                    btnEmpty.setText("提交钥匙");
                    // The empty-state button opens the house list through the host activity with
                    // REQUEST_CODE_SELECT_HOUSE, so that activity receives the result.
                    btnEmpty.setOnClickListener(v ->
                            getActivity().startActivityForResult(HouseListActivity.navigateToHouseListFromKey(getContext(), true, false), REQUEST_CODE_SELECT_HOUSE));
                    // In selection mode the empty state only tells the user there are no keys; it
                    // offers no way to submit one.
                    if (fromSelected) {
                        btnEmpty.setVisibility(View.GONE);
                    }
                    break;
                case STATUS_NETWORK_ANOMALY:
                    mStatusView.showNoNetwork();
                    View v = mStatusView.findViewById(R.id.fram_no_net);
                    // Tapping the no-network area retries through autoRefresh, which goes through
                    // the normal refresh path.
                    v.setOnClickListener(v1 -> mSrLayout.autoRefresh());
                    break;
            }
        }
    }

    @Override
    public void flashBorrowKeyList(List<PropertyHouseKeyModel> borrowKeyVos, String coreInformationType, Set<PropertyHouseKeyModel> mSelectList) {
        // Replaces the whole list after a first-page load. In selection mode the presenter's
        // selected set is handed over before the data, so the adapter has it when the new rows
        // bind.
        mSrLayout.finishRefresh();
        mStatusView.showContent();
        if (fromSelected) {
            mPropertySelectKeyAdapter.setSelectedList(mSelectList);
            mPropertySelectKeyAdapter.flushData(borrowKeyVos, coreInformationType);
        } else {
            mHouseKeyListAdapter.flushData(borrowKeyVos, coreInformationType);
        }

    }

    @Override
    public void onBorrowKeyListLoadMore(List<PropertyHouseKeyModel> borrowKeyVos) {
        // Appends a loaded page to whichever adapter the mode chose and stops only the load-more
        // indicator.
        mSrLayout.finishLoadmore();
        mStatusView.showContent();
        if (fromSelected) {
            mPropertySelectKeyAdapter.addBorrowKeys(borrowKeyVos);
        } else {
            mHouseKeyListAdapter.addBorrowKeys(borrowKeyVos);
        }
    }

    @Override
    public void showGoldDialog(CommonRepository commonRepository, HouseRepository houseRepository, PropertyHouseKeyModel model, int status, CompanyParameterUtils companyParameterUtils) {
        if (getContext() != null) {
            PropertyGoldDialog goldDialog = new PropertyGoldDialog(getContext(), commonRepository, houseRepository, model, status, companyParameterUtils);
            // The fragment listens for the dialog's status changes; onBackKey and onDetainDeposit
            // both reload the list.
            goldDialog.setStatusChangeListner(this);
            goldDialog.show();
        }
    }

    @Override
    public void showSureDialog(String title, PropertyHouseKeyModel houseKeyModel) {
        if (getContext() != null) {
            ShowDialog showDialog = new ShowDialog(getContext());
            showDialog.setMessage(title, true);
            showDialog.setNegativeButton("取消", view -> showDialog.dismiss());
            // Dismisses first, then asks the presenter to return the key. Cancel only dismisses.
            showDialog.setPositiveButton("确定", view -> {
                showDialog.dismiss();
                mHouseKeyListPresenter.backKey(houseKeyModel);
            }, false).show();
        }
    }

    @Override
    public void removeHouseKey(PropertyHouseKeyModel propertyHouseKeyMode) {
        // Works on the row adapter only, which is the one shown in normal mode.
        mHouseKeyListAdapter.removeHouseKey(propertyHouseKeyMode);
    }

    @Override
    public void showUserSelectWindow(List<FilterCommonBean> userList) {
        if (getContext() == null) {
            return;
        }
        // Unlike the status window, a reused user window gets the new list through setData before
        // it is shown.
        if (mUserSelectWindow == null) {
            mUserSelectWindow = new HouseCustomerCommonSelectWindow(getActivity(), userList);
            mUserSelectWindow.setOnSelectValueListener(filterCommonBean -> {
                // An empty upload value means "all registrants", so the label falls back to "登记人".
                // The label is updated before the presenter applies the filter.
                if (TextUtils.isEmpty(filterCommonBean.getUploadValue1())) {
                    mTvRegistrant.setText("登记人");
                    mTvRegistrant.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_333333));
                } else {
                    mTvRegistrant.setText(filterCommonBean.getName());
                    mTvRegistrant.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                }
                mHouseKeyListPresenter.onSelectUser(filterCommonBean);
            });
            mUserSelectWindow.setOnDismissListener(() -> mTvRegistrant.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null));
        } else {
            mUserSelectWindow.setData(userList);
        }
        mUserSelectWindow.showAsDropDown(mFrameRegistrant);
        mTvRegistrant.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
    }

    @Override
    public void autoRefresh() {
        // Triggers the layout's onRefresh callback, which calls getBorrowKeyList(false). The
        // broadcast, the event and the gold dialog callbacks all reload through this method.
        mSrLayout.autoRefresh();
    }

    @Override
    public void finishLoadMoreOrRefresh() {
        mSrLayout.finishLoadmore();
        mSrLayout.finishRefresh();
    }

    @Override
    public void updateItem(PropertyHouseKeyModel propertyHouseKeyModel) {
        // Rebinds a changed model in the row adapter; the select adapter is not touched.
        mHouseKeyListAdapter.updateItem(propertyHouseKeyModel);
    }

    @Override
    public void hideRegistFilter() {
        // Hides the registrant filter; nothing in this class shows it again.
        mFrameRegistrant.setVisibility(View.GONE);
    }

    @Override
    public void notifyData() {
        mHouseKeyListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showInputDialog(final PropertyHouseKeyModel propertyHouseKeyModel) {
        // An empty remark keeps the dialog open and toasts the hint. Only a non-empty remark is
        // sent to the presenter, and only then is the dialog dismissed.
        if (getContext() != null) {
            final CauseInputDialog dialog = new CauseInputDialog(getContext());
            dialog.setDialogTitle("归还钥匙");
            String tip = "请输入归还备注";
            dialog.setEditHint(tip);
            dialog.setOnSubmitClickListener((d, which) -> {
                String caseInputText = ((CauseInputDialog) d).getCaseInputText();
                if (!TextUtils.isEmpty(caseInputText)) {
                    mHouseKeyListPresenter.onReturnKeyClick(caseInputText, propertyHouseKeyModel);
                    dialog.dismiss();
                } else {
                    toast(tip);
                }
            }).show();
        }
    }

    @Override
    public void showTrackDialog(HouseCustTrackModel houseCustTrackModel, String hintDesc) {
        if (getContext() != null) {
            CancelableConfirmDialog confirmDialog = new CancelableConfirmDialog(getContext()).setConfirmText("立即查看").setCancelText("我知道了", true).setMessage(hintDesc).hideTitle();
            // Confirming opens the task detail for the track's audit id. The empty cancel
            // subscriber leaves "我知道了" to just close the dialog.
            confirmDialog.getConfirmSubject().subscribe(cancelableConfirmDialog -> {
                Intent intent = TaskDetailActivity.navigateToTaskDetailActivity(getContext(), houseCustTrackModel.getAuditId(), true, false);
                startActivity(intent);
            });
            confirmDialog.getCancelSubject().subscribe(cancelableConfirmDialog -> {
                //doNothing
            });
            confirmDialog.show();

        }
    }

    @Override
    public void navigateToPropertyBorrowerRegistActivity(Set<PropertyHouseKeyModel> mSelectList) {
        // The selected set is copied into an ArrayList because the intent factory takes a list;
        // the order follows the set's iteration order.
        ArrayList<PropertyHouseKeyModel> list = new ArrayList<>(mSelectList);
        Intent intent = PropertyBorrowerRegistActivity.navigateToPropertyBorrowerRegistActivity(getContext(), list);
        // The registration screen is started for a result, and then the host activity is finished
        // right away.
        startActivityForResult(intent, BORROW_KEY_REQUEST_CODE);
        getActivity().finish();
    }

    @Override
    public void navigateToPropertyList(PropertyHouseKeyModel propertyHouseKeyModel) {
        if (getContext() != null) {
            // Opens another key list screen with the mode flag set to true and this model, which
            // ends up in a fresh fragment's arguments through the same extras.
            Intent intent = PropertyHouseKeyActivity.navigateToPropertyHouseKeyListActivity(getContext(), true, propertyHouseKeyModel);
            startActivity(intent);
        }
    }

    @Override
    public void navigateToCommonChooseOrgActivity(CommonChooseOrgModel mCommonChooseOrgModel) {
        // The chosen scope comes back through onActivityResult under COOPERATION_SCOPE_REQUEST.
        Intent navigateIntent = CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(getContext(), mCommonChooseOrgModel, null);
        startActivityForResult(navigateIntent, COOPERATION_SCOPE_REQUEST);
    }

    @Override
    public void setScopeText(String text, boolean isDefault) {
        //默认范围时，显示默认的文案‘范围’
        if (isDefault) {
            mRbSelectScopeSort.setText("范围");
        } else {
            mRbSelectScopeSort.setText(text);
        }
        //非默认范围时为选中状态
        mRbSelectScopeSort.setChecked(!isDefault);

    }

    @Override
    public void setScopeVisible(boolean isVisible) {
        mLinearSelectScopeSort.setVisibility(isVisible ? View.VISIBLE : View.GONE);

    }

    /**
     * Sets the registrant label text but always resets the colour to the default black, whatever
     * the text.
     */
    @Override
    public void setRegist(String regist) {
        if (getContext() != null) {
            mTvRegistrant.setText(regist);
            mTvRegistrant.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_333333));
        }
    }

    @Override
    public void onSelectBuild(String building, String unit, String floor, String houseNum) {
        if (getContext() != null) {
            // The label is formatted from the four parts and the presenter's current
            // coreInformationType, and the label is set before the presenter applies the filter.
            mTvBuild.setText(PropertyCheckBuildUtils.getPropertyBuildName(building, unit, floor, houseNum, mHouseKeyListPresenter.getCoreInformationType()));
            mTvBuild.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            mHouseKeyListPresenter.onSelectBuild(building, unit, floor, houseNum);
        }
    }

    @Override
    public void onClearSelectBuild() {
        if (getContext() != null) {
            mTvBuild.setText("楼栋号");
            mTvBuild.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_333333));
            // Passing all four parts as null tells the presenter the building filter is cleared;
            // the label falls back to "楼栋号".
            mHouseKeyListPresenter.onSelectBuild(null, null, null, null);
        }
    }

    @Override
    public void onBackKey(PropertyHouseKeyModel houseKeyModel) {
        // Gold dialog callback: after a key is returned, the whole list is reloaded rather than
        // one row being patched.
        autoRefresh();
    }

    @Override
    public void onDetainDeposit(PropertyHouseKeyModel houseKeyModel) {
        // Gold dialog callback: after a deposit is detained, the list is reloaded.
        autoRefresh();
    }

    /**
     * Click handler for the next button, the four filter frames and the search delete icon; each
     * case except delete hands the click to the presenter.
     */
    @OnClick({R.id.btn_next, R.id.frame_build, R.id.frame_registrant, R.id.frame_status, R.id.img_delete, R.id.linear_select_scope_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                mHouseKeyListPresenter.onNextClick();
                break;
            case R.id.frame_build:
                mHouseKeyListPresenter.onBuildClick();
                break;
            case R.id.frame_registrant:
                mHouseKeyListPresenter.onRegistrantClick();
                break;
            case R.id.frame_status:
                mHouseKeyListPresenter.onStatusClick();
                break;
            case R.id.img_delete:
                // Resets the icons and the presenter's search text before clearing the field.
                // Setting the text to "" also runs the watcher's afterTextChanged.
                showSearchIconOrNot(false);
                mHouseKeyListPresenter.setSearchData("");
                mEditSearchKey.setText("");
                mHouseKeyListPresenter.getBorrowKeyList(false);
                break;
            case R.id.linear_select_scope_sort:
                mHouseKeyListPresenter.onScopeClick();
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scope chooser's result is handled here. data is forwarded whatever the
        // resultCode, so after a cancelled pick it can be null.
        if (requestCode == COOPERATION_SCOPE_REQUEST) {
            mHouseKeyListPresenter.onIntentScope(data);
        }
    }
}
