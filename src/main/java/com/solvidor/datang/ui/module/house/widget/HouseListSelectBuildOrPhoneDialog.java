/*
 * Slides a search panel in from the end edge of the screen. From it the user picks a building from
 * a nearby list or a keyword result list, or starts a phone, listing-number, system-number or
 * fuzzy search; every choice goes to the OnSearchListener and then closes the dialog. onCreate
 * sizes the window, requests the device location for the nearby list and sets the hint. After
 * that, each edit of the search box updates the phone row and the number row and either runs a
 * keyword search or shows the nearby list again. Both lists pass through doSearchBuildInfo before
 * display, and the adapters' click handlers index into the same list fields that feed them.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.baidu.location.BDLocation;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.model.entity.BuildInfosModel;
import com.solvidor.datang.model.entity.BuildSearchModel;
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.house.adapter.HouseListSelectBuildAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers construct it with the repositories, optionally call setOnSearchListener and the
 * customer-text setters, then show it; without a listener, taps on results or search rows do
 * nothing and the dialog stays open.
 */
public class HouseListSelectBuildOrPhoneDialog extends Dialog {

    private Context mContext;

    /**
     * When true, an all-digit input shows the phone search row; the first constructor leaves it
     * false, so that row never appears there.
     */
    private boolean isShowPhone;

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.img_search)
    ImageView mImgSearch;
    @BindView(R.id.tv_desc1)
    TextView mTvDesc1;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_desc2)
    TextView mTvDesc2;
    @BindView(R.id.edit_search_build_or_phone)
    EditText mEditSearchBuildOrPhone;
    @BindView(R.id.img_clean)
    ImageView mImgClean;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.linear_phone_search)
    LinearLayout mLinearPhoneSearch;
    @BindView(R.id.tv_serial_number)
    TextView mTvSerialNumber;
    @BindView(R.id.tv_serial_number_des)
    TextView mTvSerialNumberDes;
    @BindView(R.id.linear_serial_number_search)
    LinearLayout mLinearSerialNumberSearch;
    @BindView(R.id.linear_nearby_build)
    LinearLayout mLinearNearbyBuild;
    @BindView(R.id.recycler_nearby_build)
    RecyclerView mRecyclerNearbyBuild;
    @BindView(R.id.recycler_search_build)
    RecyclerView mRecyclerSearchBuild;

    /**
     * Adapter for keyword results; created lazily on the first setBuild and reused afterwards, so
     * its click subscription is attached only once.
     */
    private HouseListSelectBuildAdapter houseListSelectBuildAdapter;
    /**
     * Adapter for nearby buildings, likewise created once by the first setNearByBuild that finds a
     * list.
     */
    private HouseListSelectBuildAdapter houseListSelectNearByBuildAdapter;
    private HouseRepository mHouseRepository;
    private CompanyParameterUtils mCompanyParameterUtils;
    private CommonRepository mCommonRepository;
    /**
     * Latest keyword result list; the search adapter's click handler reads it by position, so it
     * must stay the same list last passed to setData.
     */
    private List<BuildingModel> buildModelList;
    /**
     * Nearby list from the location lookup; stays null until that request succeeds, and while null
     * setNearByBuild does nothing.
     */
    private List<BuildingModel> nearByBuildModelList;
    /**
     * Null in the first two constructors, which turns off the number search row and the
     * edition-based hint.
     */
    private MemberRepository mMemberRepository;

    /**
     * Picks which second letter after a leading 'C' counts as a system number: 1 accepts 'S', 2
     * accepts 'Z', and any other value, including the default 0, accepts neither.
     */
    private int mCaseType;

    private OnSearchListener onSearchListener;

    /**
     * Leaves isShowPhone false, mCaseType 0 and mMemberRepository null, so only building search
     * and fuzzy search are reachable.
     */
    public HouseListSelectBuildOrPhoneDialog(@NonNull Context context, HouseRepository
            mHouseRepository, CompanyParameterUtils companyParameterUtils, CommonRepository mCommonRepository) {
        super(context, R.style.Theme_DefaultDialog);
        this.mContext = context;
        this.mHouseRepository = mHouseRepository;
        this.mCompanyParameterUtils = companyParameterUtils;
        this.mCommonRepository = mCommonRepository;
    }

    public HouseListSelectBuildOrPhoneDialog(@NonNull Context context, HouseRepository mHouseRepository,
                                             boolean isShowPhone, CompanyParameterUtils companyParameterUtils, CommonRepository mCommonRepository) {
        super(context, R.style.Theme_DefaultDialog);
        this.mContext = context;
        this.mHouseRepository = mHouseRepository;
        this.isShowPhone = isShowPhone;
        this.mCompanyParameterUtils = companyParameterUtils;
        this.mCommonRepository = mCommonRepository;
    }

    public HouseListSelectBuildOrPhoneDialog(@NonNull Context context, HouseRepository mHouseRepository,
                                             MemberRepository mMemberRepository, boolean isShowPhone,
                                             int caseType, CompanyParameterUtils companyParameterUtils, CommonRepository mCommonRepository) {
        super(context, R.style.Theme_DefaultDialog);
        this.mContext = context;
        this.mHouseRepository = mHouseRepository;
        this.isShowPhone = isShowPhone;
        this.mMemberRepository = mMemberRepository;
        this.mCaseType = caseType;
        this.mCompanyParameterUtils = companyParameterUtils;
        this.mCommonRepository = mCommonRepository;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_house_list_select_build_or_phone_dialog);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics dm = new DisplayMetrics();
            this.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The panel takes 85% of the screen width at full height, for example 1080 px wide
            // gives 918 px; with END gravity it sits against the trailing edge.
            window.setLayout((int) (dm.widthPixels * 8.5 / 10.0), ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.END);
            window.setWindowAnimations(R.style.SelectMoreDialogAnim);
            // Asks for the soft keyboard to be visible when the window gets focus, so typing can
            // begin at once.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        this.mRecyclerSearchBuild.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any state other than idle (0), whether dragging or settling, hides the keyboard
                // so it does not cover the list being scrolled.
                if (recyclerView.getScrollState() != 0) {
                    PhoneCompat.hideKeyboard(mEditSearchBuildOrPhone);
                }
            }
        });
        this.mRecyclerNearbyBuild.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getScrollState() != 0) {
                    PhoneCompat.hideKeyboard(mEditSearchBuildOrPhone);
                }
            }
        });

        // Layout managers must be in place before the asynchronous nearby request can attach an
        // adapter.
        initRecylerView();
        getNearByBuild();
        showKeyboard();
        setHintText();
    }

    /**
     * 配置输入提示
     */
    private void setHintText() {
        // With a member repository the hint waits for the login archive; edition 2 gets the same
        // wording as the case without a repository, and other editions mention a number and an
        // owner phone.
        if (mMemberRepository != null) {
            mMemberRepository.getLoginArchive()
                    .subscribe(archiveModel -> {
                        if (archiveModel.getUserEdition() == 2) {
                            if (!isShowPhone) {
                                mEditSearchBuildOrPhone.setHint("请输入编号、楼盘");
                            } else {
                                mEditSearchBuildOrPhone.setHint("请输入楼盘名或客户电话");
                            }
                        } else {
                            if (!isShowPhone) {
                                mEditSearchBuildOrPhone.setHint("请输入编号、楼盘");
                            } else {
                                mEditSearchBuildOrPhone.setHint("请输入编号、业主电话或楼盘");
                            }
                        }
                    });
        } else {
            if (!isShowPhone) {
                mEditSearchBuildOrPhone.setHint("请输入编号、楼盘");
            } else {
                mEditSearchBuildOrPhone.setHint("请输入楼盘名或客户电话");
            }
        }
    }

    /**
     * Reveals the fuzzy search button; a tap on it reaches fuzzySearch, which ignores empty input.
     */
    public void showSearchBtn() {
        this.mTvSearch.setVisibility(View.VISIBLE);
    }

    /**
     * Setting the text triggers the text-changed handler, so this also starts the matching
     * keyword, phone and number checks.
     */
    public void setTvSearch(String mInput) {
        mEditSearchBuildOrPhone.setText(mInput);
    }

    /**
     * 获取附近楼盘列表
     */
    private void getNearByBuild() {
        // The LocationUtil instance is released on location failure and on both outcomes of the
        // nearby request, so each path ends with destroy.
        LocationUtil locationUtil = new LocationUtil();
        locationUtil.locationCurrentPosition(getContext());
        locationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
            @Override
            public void onFailed() {
                locationUtil.destroy();
            }

            @Override
            public void onShowMapLocationListener(BDLocation bdLocation) {
                // Latitude and longitude go to the request as decimal strings built by string
                // concatenation.
                mHouseRepository.getNearBuildList(bdLocation.getLatitude() + "", bdLocation.getLongitude() + "")
                        .subscribe(new DefaultDisposableSingleObserver<BuildSearchModel>() {

                            @Override
                            public void onSuccess(BuildSearchModel buildSearchModel) {
                                super.onSuccess(buildSearchModel);
                                // The location helper is released once the nearby request
                                // completes.
                                locationUtil.destroy();
                                nearByBuildModelList = buildSearchModel.getBuildModelList();
                                doSearchBuildInfo(nearByBuildModelList, true);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                locationUtil.destroy();
                            }
                        });
            }
        });

    }

    /**
     * For property companies the service building named by the admin department is moved to the
     * top of the list before display; other companies, an empty service id or a failed department
     * lookup show the list unchanged. The given list is changed in place, which is why the field
     * that feeds the adapter sees the new order.
     */
    private void doSearchBuildInfo(List<BuildingModel> mBuildModelList, boolean isNearBy) {
        if (mCompanyParameterUtils.isProperty()) {
            // A null input is replaced by a fresh empty list, but the field passed in stays null,
            // so setNearByBuild or setBuild still shows nothing in that case.
            List<BuildingModel> finalMBuildModelList = mBuildModelList == null ? new ArrayList<>() : mBuildModelList;
            mCommonRepository.getAdminCompDept()
                    .subscribe(adminCompDeptModel -> {
                        int commonPosition = -1;
                        String serviceBuildId = adminCompDeptModel.getAdminDept().getServiceBuildId();
                        if (TextUtils.isEmpty(serviceBuildId)) {
                            if (isNearBy) {
                                setNearByBuild();
                            } else {
                                setBuild();
                            }
                            return;
                        }
                        // Example: list [A(5), B(9), C(12)] with service id "9" removes B at index
                        // 1, leaving [A, C], and getServiceBuildInfo then builds [S, A, C].
                        int buildId = Integer.parseInt(serviceBuildId);
                        for (int i = 0; i < finalMBuildModelList.size(); i++) {
                            if (finalMBuildModelList.get(i).getBuildingId() == buildId) {
                                commonPosition = i;
                                break;
                            }
                        }
                        // If the service building was not among the results, nothing is removed
                        // and it is still added at the top, so it appears even when the search did
                        // not match it.
                        if (commonPosition >= 0) {
                            finalMBuildModelList.remove(commonPosition);
                        }
                        // The list reaches an adapter after getBuildDetail completes. If that
                        // request fails, the list is shown without the service building.
                        getServiceBuildInfo(finalMBuildModelList, buildId, isNearBy);
                    }, throwable -> {
                        if (isNearBy) {
                            setNearByBuild();
                        } else {
                            setBuild();
                        }
                    });
        } else {
            if (isNearBy) {
                setNearByBuild();
            } else {
                setBuild();
            }

        }
    }

    /**
     * 获取服务楼盘详情
     */
    private void getServiceBuildInfo(List<BuildingModel> finalMBuildModelList, int buildId, boolean isNearBy) {
        mHouseRepository.getBuildDetail(buildId)
                .subscribe(new DefaultDisposableSingleObserver<BuildInfosModel>() {
                    @Override
                    public void onSuccess(BuildInfosModel buildInfosModel) {
                        super.onSuccess(buildInfosModel);
                        BuildingModel buildingModel = new BuildingModel();
                        if (!TextUtils.isEmpty(buildInfosModel.getBuildId())) {
                            buildingModel.setBuildingId(Integer.parseInt(buildInfosModel.getBuildId()));
                        }
                        buildingModel.setBuildingName(buildInfosModel.getBuildName());
                        if (!TextUtils.isEmpty(buildInfosModel.getBuildRegion())) {
                            buildingModel.setRegionId(Integer.parseInt(buildInfosModel.getBuildRegion()));
                        }
                        buildingModel.setRegionName(buildInfosModel.getRegName());
                        if (!TextUtils.isEmpty(buildInfosModel.getSectionId())) {
                            buildingModel.setSectionId(Integer.parseInt(buildInfosModel.getSectionId()));
                        }
                        buildingModel.setSectionName(buildInfosModel.getSectionName());
                        buildingModel.setBuildingRound(buildInfosModel.getBuildRound());
                        buildingModel.setBuildingAddress(buildInfosModel.getBuildAddr());
                        // Inserting at index 0 keeps the service building first; the list is the
                        // same object later given to the adapter, so the insert must happen before
                        // setNearByBuild or setBuild.
                        finalMBuildModelList.add(0, buildingModel);
                        if (isNearBy) {
                            setNearByBuild();
                        } else {
                            setBuild();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isNearBy) {
                            setNearByBuild();
                        } else {
                            setBuild();
                        }
                    }
                });
    }

    /**
     * 设置附近楼盘
     */
    private void setNearByBuild() {
        // Until the location request has filled the list this returns without touching the views,
        // so clearing the box before then leaves whatever was on screen.
        if (nearByBuildModelList != null) {
            if (houseListSelectNearByBuildAdapter == null) {
                houseListSelectNearByBuildAdapter = new HouseListSelectBuildAdapter();
                houseListSelectNearByBuildAdapter.getOnClickSubject().subscribe(position -> {
                    // The position is looked up in the field at tap time; setData always gets this
                    // same list, so the index and the row shown agree.
                    BuildingModel buildModel = nearByBuildModelList.get(position);
                    if (onSearchListener != null) {
                        onSearchListener.onBuildSearch(buildModel);
                        dismiss();
                    }
                });
                this.mRecyclerNearbyBuild.setAdapter(houseListSelectNearByBuildAdapter);
            }
            houseListSelectNearByBuildAdapter.setData(nearByBuildModelList);
            this.mLinearNearbyBuild.setVisibility(View.VISIBLE);
            // Nearby and search results take turns: showing one hides the other.
            this.mRecyclerSearchBuild.setVisibility(View.GONE);
        }
    }


    private void initRecylerView() {
        this.mRecyclerNearbyBuild.setLayoutManager(new LinearLayoutManager(mContext));
        this.mRecyclerSearchBuild.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Runs after every edit, including setText calls from setTvSearch and the clear button, and
     * refreshes the phone row, the number row and the building list in that order.
     */
    @OnTextChanged(value = R.id.edit_search_build_or_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void minPriceAfterTextChanged(Editable s) {
        String str = s.toString();
        if (isShowPhone) {
            // Example: "13800138000" is all digits, 11 long, so the phone row shows it and further
            // typing is capped at 19 characters; a letter or a space fails the pattern, lifts the
            // cap to 30 and hides the row.
            if (str.matches("^[0-9]*$") && str.length() < 20 && str.trim().length() > 0) {
                setPhoneSearchVisible(str.trim());
                mEditSearchBuildOrPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
            } else {
                mEditSearchBuildOrPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                setPhoneSearchGone();
            }
        }
        // Number search is offered only when a member repository exists and the user edition is
        // not 2; the archive is fetched again on each edit.
        if (mMemberRepository != null) {
            mMemberRepository.getLoginArchive()
                    .subscribe(archiveModel -> {
                        if (archiveModel.getUserEdition() != 2) {
                            setSerialNumberSearchVisibility(str.trim());
                        }
                    });
        }

        // An empty or blank box switches back to the nearby list instead of searching.
        if (!TextUtils.isEmpty(str.trim())) {
            getBuildList(str.trim());
        } else {
            setNearByBuild();
        }

    }

    /**
     * Each text change sends its own request. The shown code keeps no handle to cancel earlier
     * ones, so a response is used only if its key still matches the current input.
     */
    private void getBuildList(String buildKey) {
        mHouseRepository.getBuildList(buildKey)
                .subscribe(new DefaultDisposableSingleObserver<BuildSearchModel>() {
                    @Override
                    public void onSuccess(BuildSearchModel buildSearchModel) {
                        super.onSuccess(buildSearchModel);
                        // A response is dropped if the box has changed since the request was sent,
                        // so a slow reply for "ab" cannot replace results for "abc".
                        if (!buildKey.equals(mEditSearchBuildOrPhone.getText().toString().trim())) {
                            return;
                        }
                        buildModelList = buildSearchModel.getBuildModelList();
                        doSearchBuildInfo(buildModelList, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });
    }

    /**
     * 设置楼盘
     */
    private void setBuild() {
        // Does nothing until a keyword search has returned a list; an empty list still switches
        // the view to an empty search list.
        if (buildModelList != null) {
            if (houseListSelectBuildAdapter == null) {
                houseListSelectBuildAdapter = new HouseListSelectBuildAdapter();
                houseListSelectBuildAdapter.getOnClickSubject().subscribe(position -> {
                    BuildingModel buildModel = buildModelList.get(position);
                    if (onSearchListener != null) {
                        onSearchListener.onBuildSearch(buildModel);
                        dismiss();
                    }
                });
                this.mRecyclerSearchBuild.setAdapter(houseListSelectBuildAdapter);
            }
            houseListSelectBuildAdapter.setData(buildModelList);
            this.mLinearNearbyBuild.setVisibility(View.GONE);
            this.mRecyclerSearchBuild.setVisibility(View.VISIBLE);
        }
    }

    private void setPhoneSearchGone() {
        this.mLinearPhoneSearch.setVisibility(View.GONE);
    }

    private void setPhoneSearchVisible(String s) {
        this.mLinearPhoneSearch.setVisibility(View.VISIBLE);
        this.mTvPhone.setText(s);
    }

    /**
     * 设置搜索编号显示
     */
    private void setSerialNumberSearchVisibility(String serialNumer) {
        // Example: "123456" (six digits) shows the listing-number row; "1234567" fails this test
        // and the next one too because it does not start with 'C', so the row hides.
        if (serialNumer.matches("^[0-9]*$") && serialNumer.length() <= 6 && serialNumer.trim().length() > 0) {
            this.mLinearSerialNumberSearch.setVisibility(View.VISIBLE);
            this.mTvSerialNumber.setText(Html.fromHtml(getContext().getString(R.string.txt_search_des, serialNumer)));
            this.mTvSerialNumberDes.setText("搜索房源编号为:");
        } else if (!TextUtils.isEmpty(serialNumer) && serialNumer.length() <= 17) {
            this.mLinearSerialNumberSearch.setVisibility(View.GONE);
            char first = serialNumer.charAt(0);
            char second = ' ';
            if (serialNumer.length() >= 2) {
                second = serialNumer.charAt(1);
            }
            // A lone "C" is shown at once as a possible system number; with a second character it
            // must match the case type, for example "CS12" under case 1 is shown.
            if (first == 'c' || first == 'C') {
                if (second != ' ') {
                    switch (mCaseType) {
                        case 1:
                            if (second == 's' || second == 'S') {
                                this.mLinearSerialNumberSearch.setVisibility(View.VISIBLE);
                                this.mTvSerialNumber.setText(Html.fromHtml(getContext().getString(R.string.txt_search_des, serialNumer)));
                                this.mTvSerialNumberDes.setText("搜索系统编号为:");
                            }
                            break;
                        case 2:
                            if (second == 'z' || second == 'Z') {
                                this.mLinearSerialNumberSearch.setVisibility(View.VISIBLE);
                                this.mTvSerialNumber.setText(Html.fromHtml(getContext().getString(R.string.txt_search_des, serialNumer)));
                                this.mTvSerialNumberDes.setText("搜索系统编号为:");
                            }
                            break;
                        default:
                            break;
                    }
                    // From the fifth character on, a system number must be all digits; "CSAB12x"
                    // fails and hides the row again even after the switch showed it.
                    if (serialNumer.length() >= 5 && !serialNumer.substring(4).matches("^[0-9]*$")) {
                        this.mLinearSerialNumberSearch.setVisibility(View.GONE);
                    }
                } else {
                    this.mLinearSerialNumberSearch.setVisibility(View.VISIBLE);
                    this.mTvSerialNumber.setText(Html.fromHtml(getContext().getString(R.string.txt_search_des, serialNumer)));
                    this.mTvSerialNumberDes.setText("搜索系统编号为:");
                }
            }
        } else {
            // Empty input or input over 17 characters hides the row and sets the length cap to 30
            // characters.
            this.mLinearSerialNumberSearch.setVisibility(View.GONE);
            mEditSearchBuildOrPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        }

    }


    @OnClick({R.id.img_back, R.id.img_clean, R.id.linear_phone_search, R.id.tv_search, R.id.linear_serial_number_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                dismiss();
                break;
            case R.id.img_clean:
                mEditSearchBuildOrPhone.setText("");
                break;
            case R.id.linear_phone_search:
                phoneSearch();
                break;
            case R.id.linear_serial_number_search:
                // The row's action is chosen by the label text set in
                // setSerialNumberSearchVisibility, so those label strings and these comparisons
                // must stay identical.
                if ("搜索系统编号为:".equals(mTvSerialNumberDes.getText())) {
                    // System numbers must be full length: under 17 characters only a toast appears
                    // and the dialog stays open.
                    if (mEditSearchBuildOrPhone.getText().toString().length() < 17) {
                        Toast.makeText(getContext(), "请输入完整的系统编号", Toast.LENGTH_LONG).show();
                    } else {
                        systemSerialNumberSearch();
                    }
                } else if ("搜索房源编号为:".equals(mTvSerialNumberDes.getText())) {
                    serialNumberSearch();
                }
                break;
            case R.id.tv_search:
                fuzzySearch();
                break;
            default:
                break;
        }
    }

    /**
     * 搜索客户电话号码
     */
    private void phoneSearch() {
        // Passes the raw box text, untrimmed, and closes only when a listener is set.
        if (onSearchListener != null) {
            onSearchListener.onPhoneSearch(mEditSearchBuildOrPhone.getText().toString());
            dismiss();
        }
    }

    /**
     * 通过房源编号搜索
     */
    private void serialNumberSearch() {
        if (onSearchListener != null) {
            onSearchListener.onSerialSearch(mEditSearchBuildOrPhone.getText().toString());
            dismiss();
        }
    }

    /**
     * 通过系统房源编号搜索
     */
    private void systemSerialNumberSearch() {
        if (onSearchListener != null) {
            onSearchListener.onSystemSerialSearch(mEditSearchBuildOrPhone.getText().toString());
            dismiss();
        }
    }

    /**
     * 模糊搜索
     */
    private void fuzzySearch() {
        // Unlike the other searches, blank input is refused here; a string of only spaces is not
        // empty and still passes.
        String s = mEditSearchBuildOrPhone.getText().toString();
        if (!TextUtils.isEmpty(s)) {
            if (onSearchListener != null) {
                onSearchListener.onFuzzySearch(s);
                dismiss();
            }
        }
    }


    /**
     * These setters change only the icon and labels; call them after the dialog is created, since
     * the views are bound in onCreate.
     */
    public void setSearchIconForCustomer() {
        mImgSearch.setImageResource(R.drawable.icon_search_customer_for_phone);
    }

    public void setDesc1ForCustomer() {
        this.mTvDesc1.setText("搜索电话为:");
    }

    public void setmTvDesc2ForCustomer() {
        this.mTvDesc2.setText("的客源");
    }


    /**
     * Focus goes to the phone search row and the keyboard request targets that row; the null check
     * covers calls made before onCreate has bound the views.
     */
    public void showKeyboard() {
        if (mLinearPhoneSearch != null) {
            //设置可获得焦点
            mLinearPhoneSearch.setFocusable(true);
            mLinearPhoneSearch.setFocusableInTouchMode(true);
            //请求获得焦点
            mLinearPhoneSearch.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) mLinearPhoneSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.showSoftInput(mLinearPhoneSearch, 0);
            }
        }
    }

    /**
     * Each callback is followed by dismiss in this class, so implementations need not close the
     * dialog themselves.
     */
    public interface OnSearchListener {
        /**
         * 搜索楼盘
         *
         * @param buildModel 楼盘
         */
        void onBuildSearch(BuildingModel buildModel);

        /**
         * 搜索电话
         *
         * @param phone 电话
         */
        void onPhoneSearch(String phone);

        /**
         * 搜索房源编号
         *
         * @param serialNumber 房源编号
         */
        void onSerialSearch(String serialNumber);


        /**
         * 搜索系统编号
         *
         * @param serialNumber 系统编号
         */
        void onSystemSerialSearch(String serialNumber);

        /**
         * 模糊搜索
         *
         * @param searchText 关键字
         */
        void onFuzzySearch(String searchText);
    }

    /**
     * May be set at any time before the user acts; handlers read the field when a tap happens.
     */
    public void setOnSearchListener(OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }
}
