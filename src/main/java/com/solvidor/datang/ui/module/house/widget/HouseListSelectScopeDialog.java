/*
 * Shows a right-aligned dialog where the user picks one organization node as a viewing scope, then
 * hands a copy of that node to a registered OnCheckValueListener. The newInstance factories store
 * the options in the arguments Bundle, and onViewCreated reads them back. It then puts either a
 * CommonChooseNewOrgFragment or an AddressBookFrameworkFragment into frame_container, depending on
 * mCompanyParameterUtils.isNewOrganization(). When no usable range argument was passed, it first
 * asks CommonRepository for the maximum permission. The child fragment calls back through
 * OnSelectedClickListener: setAllAddressBookList fills the local search pool, onSelectedModel
 * records the pick, and onSelectedClick delivers it and closes the dialog.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.BaseOrgFilter;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.organization.OnSelectedClickListener;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameDialogFragment;
import com.solvidor.datang.model.annotation.AddressBookSelectType;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.house.adapter.HouseListSelectScopeAdapter;
import com.solvidor.datang.ui.module.im.fragment.AddressBookFrameworkFragment;
import com.solvidor.datang.ui.module.workbench.fragment.CommonChooseNewOrgFragment;
import com.solvidor.datang.ui.widget.RecyclerViewDivider;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * <p>
 * 功能描述：查看范围选择框
 */
public class HouseListSelectScopeDialog extends FrameDialogFragment implements OnSelectedClickListener {

    /**
     * Bundle keys written by the newInstance factories and read back in onViewCreated,
     * initNewScopeDialog, initNewRangeType, initOldScopeDialog and getRangeType; the case and
     * plate types only feed the permission request.
     */
    private static final String ARG_PARAMS_CASE_TYPE = "ARG_PARAMS_CASE_TYPE";

    private static final String ARG_PARAMS_PLATE_TYPE = "ARG_PARAMS_PLATE_TYPE";

    private static final String ARG_PARAMS_SELECTED_BEAN = "ARG_PARAMS_SELECTED_BEAN";

    private static final String ARG_PARAMS_SELECTED_TYPE = "ARG_PARAMS_SELECTED_TYPE";

    private static final String ARG_PARAMS_RANGE_TYPE = "ARG_PARAMS_RANGE_TYPE";

    /**
     * Holds the fully qualified name of the BaseOrgFilter subclass, or null; only the new
     * organization flow reads it.
     */
    private static final String ARG_PARAMS_FILTER_CALSS_NAME = "ARG_PARAMS_FILTER_CALSS_NAME";

    /**
     * 添加标识，限制默认常用
     */
    private static final String ARG_SHOW_QUICK_CHOOSE = "ARG_SHOW_QUICK_CHOOSE";

    /**
     * Read with a default of true, so factories that never set it ask for the user's own company
     * only. For case types 1 to 4 the permission callback overwrites that value anyway.
     */
    private static final String ARG_ONLY_LOAD_SELF_COMP = "ARG_ONLY_LOAD_SELF_COMP";

    /**
     * Read with a default of false and passed inverted to setUseBizData, so business data is used
     * unless a caller opts out.
     */
    private static final String ARG_NOT_USE_BIZ = "ARG_NOT_USE_BIZ";

    @BindView(R.id.edit_search_scope)
    EditText mEditSearchScope;

    @BindView(R.id.img_back)
    ImageView mImgBack;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.frame_container)
    View mFrame;


    @BindView(R.id.recycle_search)
    RecyclerView mRecyclerSearch;

    /**
     * Status view for the search results. It stays GONE while the search text is empty,
     * setSearchData makes it VISIBLE, and onKeyBoardStateChange adjusts its bottom margin.
     */
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    @Inject
    HouseListSelectScopeAdapter houseListSelectScopeAdapter;

    @Inject
    CommonRepository mCommonRepository;

    /**
     * Created only by the old organization flow, either at once or after the permission request
     * returns; until then it is null.
     */
    private AddressBookFrameworkFragment mAddressBookFrameworkFragment;

    /**
     * Created only by the new organization flow, in showNewOrgDialog.
     */
    private CommonChooseNewOrgFragment mCommonChooseNewOrgFragment;

    /**
     * 判断是否是新的组织架构
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * 新的组织架构
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;

    /**
     * Pool of every node the child fragment reports through setAllAddressBookList; the search box
     * filters it and getMaxAddressBookModel reads its first element. Repeated reports append to it
     * rather than replace it.
     */
    private List<AddressBookListModel> mOrganizationalStructureBeans = new ArrayList<>();


    private OnCheckValueListener onCheckValueListener;

    /**
     * Current selection. It starts from the argument bean, changes through onSelectedModel and the
     * search-list toggle, and onSelectedClick delivers it.
     */
    private AddressBookListModel mSelectedBookListModel;

    @Inject
    Gson mGson;

    /**
     * Stores no range, so the permission request always runs: the new flow sees the -100 default,
     * and the old flow reads 0, which is not above zero. The quick-choose flag is forced on.
     */
    public static HouseListSelectScopeDialog newInstance(int mCaseType,
                                                         int mPlateType,
                                                         @Nullable AddressBookListModel addressBookListModel,
                                                         @AddressBookSelectType int selectType) {
        HouseListSelectScopeDialog fragment = new HouseListSelectScopeDialog();
        Bundle arg = new Bundle();
        arg.putInt(ARG_PARAMS_CASE_TYPE, mCaseType);
        arg.putInt(ARG_PARAMS_PLATE_TYPE, mPlateType);
        arg.putParcelable(ARG_PARAMS_SELECTED_BEAN, addressBookListModel);
        arg.putInt(ARG_PARAMS_SELECTED_TYPE, selectType);
        arg.putBoolean(ARG_SHOW_QUICK_CHOOSE, true);
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Stores no case or plate type, so if the permission request runs it uses case type 0, which
     * takes the customer branch. For example, range 0 is used directly by the new flow (0 is
     * between -1 and 4) but triggers a request in the old flow, since only values above 0 skip it.
     */
    public static HouseListSelectScopeDialog newInstance(@Nullable AddressBookListModel addressBookListModel,
                                                         @AddressBookSelectType int selectType,
                                                         int range, @Nullable Class<? extends BaseOrgFilter> classFilter) {
        HouseListSelectScopeDialog fragment = new HouseListSelectScopeDialog();
        Bundle arg = new Bundle();
        arg.putParcelable(ARG_PARAMS_SELECTED_BEAN, addressBookListModel);
        arg.putInt(ARG_PARAMS_SELECTED_TYPE, selectType);
        arg.putInt(ARG_PARAMS_RANGE_TYPE, range);
        arg.putString(ARG_PARAMS_FILTER_CALSS_NAME, classFilter == null ? null : classFilter.getName());
        fragment.setArguments(arg);
        return fragment;
    }

    //可以配置是否支持默认常用&当前公司
    public static HouseListSelectScopeDialog newInstance(@Nullable AddressBookListModel addressBookListModel,
                                                         @AddressBookSelectType int selectType,
                                                         int range, @Nullable Class<? extends BaseOrgFilter> classFilter,
                                                         boolean showDefaultQuickChoose, boolean onlySelfComp, boolean notUseBiz) {
        // The only factory that writes the self-company and business-data flags; the other
        // factories leave their defaults in effect.
        HouseListSelectScopeDialog fragment = new HouseListSelectScopeDialog();
        Bundle arg = new Bundle();
        arg.putParcelable(ARG_PARAMS_SELECTED_BEAN, addressBookListModel);
        arg.putInt(ARG_PARAMS_SELECTED_TYPE, selectType);
        arg.putInt(ARG_PARAMS_RANGE_TYPE, range);
        arg.putString(ARG_PARAMS_FILTER_CALSS_NAME, classFilter == null ? null : classFilter.getName());
        arg.putBoolean(ARG_SHOW_QUICK_CHOOSE, showDefaultQuickChoose);
        arg.putBoolean(ARG_ONLY_LOAD_SELF_COMP, onlySelfComp);
        arg.putBoolean(ARG_NOT_USE_BIZ, notUseBiz);
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Same as the range factory, but the caller also decides whether the quick-choose section is
     * shown.
     */
    public static HouseListSelectScopeDialog newInstance(@Nullable AddressBookListModel addressBookListModel,
                                                         @AddressBookSelectType int selectType,
                                                         int range, @Nullable Class<? extends BaseOrgFilter> classFilter, boolean showDefaultQuickChoose) {
        HouseListSelectScopeDialog fragment = new HouseListSelectScopeDialog();
        Bundle arg = new Bundle();
        arg.putParcelable(ARG_PARAMS_SELECTED_BEAN, addressBookListModel);
        arg.putInt(ARG_PARAMS_SELECTED_TYPE, selectType);
        arg.putInt(ARG_PARAMS_RANGE_TYPE, range);
        arg.putString(ARG_PARAMS_FILTER_CALSS_NAME, classFilter == null ? null : classFilter.getName());
        arg.putBoolean(ARG_SHOW_QUICK_CHOOSE, showDefaultQuickChoose);
        fragment.setArguments(arg);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.layout_house_list_select_scope_dialog, container, false);
        // The no-title feature is requested here, before the dialog window's content is set,
        // because Android rejects feature requests made after that point.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        if (window != null) {
            // Reads the screen metrics so the panel width can be taken from the screen width.
            DisplayMetrics dm = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(dm);
            window.setWindowAnimations(R.style.SelectMoreDialogAnim);
            // Sets the location.
            WindowManager.LayoutParams lp = window.getAttributes();
            // 靠右显示
            lp.gravity = Gravity.END;
            window.getDecorView().setPadding(0, 0, 0, 0);
            // 设置宽度
            lp.width = (int) (dm.widthPixels * (8.5 / 10));
            lp.height = WindowManager.LayoutParams.MATCH_PARENT ;
            // 设置透明度
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().setCancelable(true);
            // With ADJUST_NOTHING the keyboard covers the panel instead of resizing or panning it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

            window.setAttributes(lp);
        }
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();

        // Read before branching, because both flows use it to show the incoming selection again.
        mSelectedBookListModel = getArguments().getParcelable(ARG_PARAMS_SELECTED_BEAN);
        // In the new flow this search box is hidden, since the child fragment is configured with
        // its own search through setShowSearch.
        if (mCompanyParameterUtils.isNewOrganization()) {
            mEditSearchScope.setVisibility(View.GONE);
            initNewScopeDialog();
        } else {
            initOldScopeDialog();
        }


    }

    /**
     * 初始化新的组织架构
     */
    private void initNewScopeDialog() {
        CommonChooseOrgModel commonChooseOrgModel = new CommonChooseOrgModel();
        //单选
        commonChooseOrgModel.setChooseType(1);
        commonChooseOrgModel.setShowBottom(true);
        commonChooseOrgModel.setCanCancelCheck(true);
        commonChooseOrgModel.setMultipe(false);
        commonChooseOrgModel.setCanCancelCheck(true);
        commonChooseOrgModel.setShowSearch(true);

        // The stored flag is negative, so it is inverted here: a missing argument gives
        // setUseBizData(true).
        boolean notUseBiz = getArguments().getBoolean(ARG_NOT_USE_BIZ, false);
        commonChooseOrgModel.setUseBizData(!notUseBiz);


        commonChooseOrgModel.setShowQickChoose(getArguments().getBoolean(ARG_SHOW_QUICK_CHOOSE, false));

        commonChooseOrgModel.setFilterClassName(getArguments().getString(ARG_PARAMS_FILTER_CALSS_NAME));

        commonChooseOrgModel.setOnlySelfComp(getArguments().getBoolean(ARG_ONLY_LOAD_SELF_COMP, true));

        // Whether the child fragment appears now or after a network reply is decided in
        // initNewRangeType.
        initNewRangeType(commonChooseOrgModel);

    }

    /**
     * 处理新架构新子组件的显示问题
     */
    private void initNewRangeType(CommonChooseOrgModel commonChooseOrgModel) {
        // The -100 default marks "no range supplied". Values from -1 to 4 are used directly as the
        // maximum permission, and 5 or more close the dialog. For example, 2 becomes
        // setMaxPermission(2) at once, 7 dismisses, and the default goes to the repository.
        int rangeType = getArguments().getInt(ARG_PARAMS_RANGE_TYPE, -100);
        if (rangeType >= -1) {
            if (rangeType >= 5) {
                //掉权
                dismiss();
            } else {
                commonChooseOrgModel.setMaxPermission(rangeType);
                showNewOrgDialog(commonChooseOrgModel);
            }
        } else {
            final int caseType = getArguments().getInt(ARG_PARAMS_CASE_TYPE);
            Single<Integer> single;
            // 1、2 为房源，其余为客源
            if (caseType == 1 || caseType == 2) {
                single = mCommonRepository.getMaxPermissionForHouse(caseType,
                        getArguments().getInt(ARG_PARAMS_PLATE_TYPE));
            } else {
                single = mCommonRepository.getMaxPermissionForCustomer(caseType,
                        getArguments().getInt(ARG_PARAMS_PLATE_TYPE));
            }
            // Binding to the lifecycle disposes the request with the dialog, so onSuccess does not
            // run after the dialog is gone.
            single.compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Integer>() {

                        @Override
                        public void onSuccess(Integer integer) {
                            super.onSuccess(integer);
                            //房源
                            if (caseType == 1 || caseType == 2) {
                                boolean isHouseEnable = mNormalOrgUtils.canLoadPlateData(integer);

                                boolean isMainCompAccNoLimit = mNormalOrgUtils.isMainCompAccNoLimit();

                                // The fetched permission overrides the argument. The search is
                                // limited to the user's own company only when plate data cannot be
                                // loaded for this permission and the main company account is
                                // limited.
                                commonChooseOrgModel.setOnlySelfComp(isHouseEnable || isMainCompAccNoLimit ? false : true);

                            } else if (caseType == 3 || caseType == 4) {
                                boolean isMainCompAccNoLimit = mNormalOrgUtils.isMainCompAccNoLimit();
                                // Customer case types 3 and 4 depend only on the main company
                                // account limit. Other case types keep the argument value.
                                commonChooseOrgModel.setOnlySelfComp(isMainCompAccNoLimit ? false : true);
                            }
                            commonChooseOrgModel.setMaxPermission(integer);
                            showNewOrgDialog(commonChooseOrgModel);
                        }
                    });

        }
    }

    private void showNewOrgDialog(CommonChooseOrgModel commonChooseOrgModel) {
        // A pre-selected node is passed as a one-element list so the child fragment can show it as
        // checked.
        if (mSelectedBookListModel != null) {
            //回显子组织
            commonChooseOrgModel.setSelectedList(new ArrayList<AddressBookListModel>(Collections.singleton(mSelectedBookListModel)));
        }

        mCommonChooseNewOrgFragment = CommonChooseNewOrgFragment.newInstance(commonChooseOrgModel, null);
        mCommonChooseNewOrgFragment.setOnSelectedClickListener(this);
        // commitAllowingStateLoss lets this run from the async callback even after the state has
        // been saved, where a plain commit would throw.
        getChildFragmentManager().beginTransaction().replace(R.id.frame_container, mCommonChooseNewOrgFragment).commitAllowingStateLoss();
    }

    private void initOldScopeDialog() {
        // Unlike the new flow, any positive value is used directly with no upper cap, and zero,
        // negative or missing values trigger the permission request.
        double selectRange = getArguments().getInt(ARG_PARAMS_RANGE_TYPE);
        if (selectRange > 0) {
            mAddressBookFrameworkFragment = AddressBookFrameworkFragment.newInstance("compId", getArguments().getInt(ARG_PARAMS_SELECTED_TYPE), null, null, null, 0, (int) selectRange, mSelectedBookListModel);
            mAddressBookFrameworkFragment.setOnSelectedClickListener(this);
            getChildFragmentManager().beginTransaction().replace(R.id.frame_container, mAddressBookFrameworkFragment).commitAllowingStateLoss();
        } else {
            getRangeType();
        }
        mRecyclerSearch.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tapping a search result toggles it. Tapping the node that is already selected (by
        // equals) clears the selection and cancels it in the child. Any other node becomes the
        // selection, is forwarded to the child, and the keyboard is hidden.
        houseListSelectScopeAdapter.getOnClickSubject().subscribe(addressBookListModel -> {
            if (addressBookListModel.equals(mSelectedBookListModel)) {
                mSelectedBookListModel = null;
                mAddressBookFrameworkFragment.onCancleClick(addressBookListModel);
            } else {
                mSelectedBookListModel = addressBookListModel;
                mAddressBookFrameworkFragment.onClickSelect(addressBookListModel);
                PhoneCompat.hideKeyboard(mEditSearchScope);
            }
        });
        // Lets the adapter mark the incoming selection in the search results.
        houseListSelectScopeAdapter.setSelectedModel(mSelectedBookListModel);
        mRecyclerSearch.addItemDecoration(new RecyclerViewDivider(getActivity(), 0, 2, ContextCompat.getColor(getActivity(), R.color.dividerColorPrimary)));
        mRecyclerSearch.setAdapter(houseListSelectScopeAdapter);
    }

    /**
     * Same permission request as the new flow, but the returned value is passed straight to the
     * child fragment as its range, without changing the self-company setting.
     */
    private void getRangeType() {
        final int caseType = getArguments().getInt(ARG_PARAMS_CASE_TYPE);
        Single<Integer> single;
        if (caseType == 1 || caseType == 2) {
            single = mCommonRepository.getMaxPermissionForHouse(caseType,
                    getArguments().getInt(ARG_PARAMS_PLATE_TYPE));
        } else {
            single = mCommonRepository.getMaxPermissionForCustomer(caseType,
                    getArguments().getInt(ARG_PARAMS_PLATE_TYPE));
        }
        single.compose(getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                super.onSuccess(integer);
                mAddressBookFrameworkFragment = AddressBookFrameworkFragment.newInstance("compId"
                        , getArguments().getInt(ARG_PARAMS_SELECTED_TYPE), null, null, null, 0, integer, mSelectedBookListModel);
                mAddressBookFrameworkFragment.setOnSelectedClickListener(HouseListSelectScopeDialog.this);
                // commitAllowingStateLoss for the same reason as in showNewOrgDialog, since this
                // also runs after an asynchronous reply.
                getChildFragmentManager().beginTransaction().replace(R.id.frame_container, mAddressBookFrameworkFragment).commitAllowingStateLoss();
            }
        });

    }

    /**
     * Runs after each edit. Non-empty text keeps the pooled nodes whose name contains the text,
     * matched case-sensitively and skipping null names. For example, typing an area name lists
     * every node whose name includes it. Empty text only hides the result view.
     */
    @OnTextChanged(value = R.id.edit_search_scope, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSearchChange(Editable editable) {
        if (editable.toString().length() > 0) {
            if (mOrganizationalStructureBeans != null) {
                Observable.fromIterable(mOrganizationalStructureBeans)
                        .compose(ReactivexCompat.observableThreadSchedule())
                        .compose(getLifecycleProvider().bindToLifecycle())
                        .filter(organizationalStructureBean -> organizationalStructureBean.getItemName() != null && organizationalStructureBean.getItemName().contains(editable.toString()))
                        .toList().subscribe(addressBookListModels -> {
                    setSearchData(addressBookListModels);
                });
            }
        } else {
            mLayoutStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the result view on first use, then either the adapter content or the empty state. An
     * empty result leaves the adapter's previous data in place behind the empty state.
     */
    private void setSearchData(List<AddressBookListModel> addressBookListModels) {
        if (mLayoutStatus.getVisibility() == View.GONE) mLayoutStatus.setVisibility(View.VISIBLE);
        if (addressBookListModels != null && !addressBookListModels.isEmpty()) {
            mLayoutStatus.showContent();
            if (houseListSelectScopeAdapter != null) {
                houseListSelectScopeAdapter.setData(addressBookListModels);
            }
        } else {
            mLayoutStatus.showEmpty();
        }
    }


    @OnClick(R.id.img_back)
    public void onViewClicked() {
        dismiss();
    }

    public void setOnCheckValueListener(OnCheckValueListener onCheckValueListener) {
        this.onCheckValueListener = onCheckValueListener;
    }

    /**
     * Triggered by the child fragment's confirm action. With no selection nothing happens and the
     * dialog stays open. Otherwise the listener gets a copy made by a Gson JSON round trip, so it
     * does not share the object the dialog and adapter hold, and the dialog closes even when no
     * listener is set.
     */
    @Override
    public void onSelectedClick() {
        if (mSelectedBookListModel != null) {
            if (onCheckValueListener != null) {
                AddressBookListModel newAddressBook = mGson.fromJson(mGson.toJson(mSelectedBookListModel), AddressBookListModel.class);
                onCheckValueListener.onCheckValue(newAddressBook);
            }
            dismiss();
        }
    }

    /**
     * Starts from the item's own name. A company node always gets the fixed whole-company label.
     * An area, region, store or group node gets a fixed "own unit" label only when its id equals
     * the matching id of the current user; otherwise the name stays as it is.
     */
    private String getName(AddressBookListModel addressBookListModel) {
        String selectName = addressBookListModel.getItemName();
        switch (addressBookListModel.getItemType()) {
            case "compId":
                selectName = "全公司";
                break;
            case "areaId":
                if (addressBookListModel.getItemId() == mCompanyParameterUtils.getUserCorrelationModel().getAreaId()) {
                    selectName = "本大区";
                }
                break;
            case "regId":
                if (addressBookListModel.getItemId() == mCompanyParameterUtils.getUserCorrelationModel().getRegId()) {
                    selectName = "本片区";
                }
                break;
            case "deptId":
                if (addressBookListModel.getItemId() == mCompanyParameterUtils.getUserCorrelationModel().getDeptId()) {
                    selectName = "本门店";
                }
                break;
            case "grId":
                if (addressBookListModel.getItemId() == mCompanyParameterUtils.getUserCorrelationModel().getGroupId()) {
                    selectName = "本组";
                }
                break;
            default:
                break;
        }
        return selectName;
    }

    @Override
    public void setAllAddressBookList(List<AddressBookListModel> addressBookListModelList) {
        if (addressBookListModelList != null) {
            // A null list is ignored; anything else is appended to the search pool.
            mOrganizationalStructureBeans.addAll(addressBookListModelList);
        }
    }

    /**
     * 获取最顶端的对象
     * @return
     */
    public AddressBookListModel getMaxAddressBookModel(){
        // Builds a node from the parent fields of the first pooled node and names it through
        // getName. For example, parent type "deptId" with parent id 12 yields ids "deptId_12,".
        // The pool must not be empty, or get(0) throws IndexOutOfBoundsException.
        AddressBookListModel addressBookListModel = new AddressBookListModel(mOrganizationalStructureBeans.get(0).getpId(), mOrganizationalStructureBeans.get(0).getpName(), mOrganizationalStructureBeans.get(0).getpItemType(), mOrganizationalStructureBeans.get(0).getSeqNo());
        addressBookListModel.setItemName(getName(addressBookListModel));
        addressBookListModel.setIds(mOrganizationalStructureBeans.get(0).getpItemType() + "_" + mOrganizationalStructureBeans.get(0).getpId() + ",");

        return addressBookListModel;
    }

    @Override
    public void onSelectedModel(AddressBookListModel addressBookListModel) {
        // Keeps the dialog, the adapter and the child fragment in agreement about the selection.
        // The list is redrawn only while the search results are showing.
        mSelectedBookListModel = addressBookListModel;
        houseListSelectScopeAdapter.setSelectedModel(addressBookListModel);
        if (mLayoutStatus.getVisibility() == View.VISIBLE) {
            houseListSelectScopeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onKeyBoardStateChange(int keyboardState) {
        // State -3 calls showOrHideView(false) on the child and removes the status view's bottom
        // margin. State -2 calls showOrHideView(true) and sets the margin to the view's current
        // height plus 50dp in pixels. Any other state changes nothing.
        if (keyboardState == -3) {
            mAddressBookFrameworkFragment.showOrHideView(false);
            ((FrameLayout.LayoutParams) mLayoutStatus.getLayoutParams()).bottomMargin = 0;
            mLayoutStatus.requestLayout();
        } else if (keyboardState == -2) {
            mAddressBookFrameworkFragment.showOrHideView(true);
            ((FrameLayout.LayoutParams) mLayoutStatus.getLayoutParams()).bottomMargin = mLayoutStatus.getHeight() + DensityUtil.dip2px(getContext(), 50);
            mLayoutStatus.requestLayout();

        }
    }

    @Override
    public void hideKeyboard() {
        // Called by the child fragment; it hides the keyboard opened by this dialog's search box.
        PhoneCompat.hideKeyboard(mEditSearchScope);
    }

    /**
     * Receives the copied selection when the user confirms; it is registered through
     * setOnCheckValueListener.
     */
    public interface OnCheckValueListener {
        public void onCheckValue(AddressBookListModel selectedBookListModel);
    }
}
