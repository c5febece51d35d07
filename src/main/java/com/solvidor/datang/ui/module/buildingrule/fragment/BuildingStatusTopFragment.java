/*
 * Shows the top bar of the building status screen: the current building label, the rent, sale and
 * rent-and-sale counts, a person line, and a button that opens a dialog for picking another
 * building. Its data comes from the arguments set by newInstance and from the host
 * BuildingStatusActivity, which it casts to directly. The public onDataLoaded is also called from
 * onViewCreated, and it replaces the model and the building list each time it runs. With a
 * positive case type, the three count tabs act as a selector: the underline follows the chosen
 * type, and the choice goes to the host through OnFragmentUnitClickListener. Otherwise a tab click
 * opens a new BuildingStatusActivity. A building picked in the dialog is also passed to that
 * listener.
 */
package com.solvidor.datang.ui.module.buildingrule.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.buildingrule.activity.BuildingStatusActivity;
import com.solvidor.datang.ui.module.buildingrule.activity.CreateBuildingRoomActivity;
import com.solvidor.datang.ui.module.buildingrule.activity.CreateBuildingUnitActivity;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofDetailsModel;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofModel;
import com.solvidor.datang.ui.module.buildingrule.model.CheckBuildTemplateModel;
import com.solvidor.datang.ui.module.buildingrule.model.RoomInfoListModel;
import com.solvidor.datang.ui.module.buildingrule.utils.BuildingUserPermissionUtils;
import com.solvidor.datang.ui.module.buildingrule.widget.ChooseRidgepoleDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DensityUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 房态的顶部功能
 */
public class BuildingStatusTopFragment extends FrameFragment {

    /**
     * Building choices for the ridgepole dialog. onDataLoaded fills this from the host's room
     * list; when it is still empty, the first button tap fetches it through
     * getBuildRoofListInMobile.
     */
    private List<BuildRoofModel.BuildRoofNamesModel> mRoofNamesModels;

    /**
     * newInstance derives ARG_DEIT_PERSON and ARG_CHANGE_STATUS from the same case type as
     * opposites, so exactly one of them is true.
     */
    public static final String ARG_DEIT_PERSON = "ARG_DEIT_PERSON";

    public static final String ARG_FROM_SYSTEM = "ARG_FROM_SYSTEM";

    public static final String ARG_CHANGE_STATUS = "ARG_CHANGE_STATUS";

    public static final String ARG_CASE_TYPE = "ARG_CASE_TYPE";

    @Inject
    NormalOrgUtils mNormalOrgUtils;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    BuildingRuleRepository mBuildingRuleRepository;
    @Inject
    BuildingUserPermissionUtils mBuildingUserPermissionUtils;

    @BindView(R.id.iv_rent_line)
    ImageView mIvRentLine;
    @BindView(R.id.iv_rent_sale_line)
    ImageView mIvRentSaleLine;
    @BindView(R.id.iv_sale_line)
    ImageView mIvSaleLine;
    @BindView(R.id.tv_build_ridgepole)
    TextView mTvBuildRidgepole;
    @BindView(R.id.tv_person)
    TextView mTvPerson;
    @BindView(R.id.tv_rent)
    TextView mTvRent;
    @BindView(R.id.tv_rent_sale)
    TextView mTvRentSale;
    @BindView(R.id.tv_sale)
    TextView mTvSale;

    private boolean mIsFromSystem;
    private boolean mCanEditPerson;
    private boolean mCanChangeHouseStatus;
    private BuildRoofDetailsModel mBuildRoofDetailsModel;
    private CheckBuildTemplateModel mCheckBuildTemplateModel;
    /**
     * Filled in onViewCreated and read by changeSelected to show or hide the underline for each
     * case type.
     */
    private Map<Integer,View> mViewList;
    /**
     * Read from the arguments first, then overwritten by each tab click with 2, 3 or 1 before
     * onStatusClick runs.
     */
    private int mCaseType;
    /**
     * Created on the first showRoofDialog call and reused for every later call.
     */
    private ChooseRidgepoleDialog mChooseRidgepoleDialog;
    /**
     * Set only when the host activity implements OnFragmentUnitClickListener. While it is null,
     * case-type and building changes are not reported.
     */
    private OnFragmentUnitClickListener mOnFragmentUnitClickListener;

    /**
     * Example: caseType 2 gives ARG_DEIT_PERSON false and ARG_CHANGE_STATUS true, so the tabs work
     * as a selector. caseType 0 gives the reverse, so the person line may become editable and the
     * tabs navigate.
     */
    public static BuildingStatusTopFragment newInstance(int caseType, boolean isSystem) {
        BuildingStatusTopFragment fragment = new BuildingStatusTopFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_DEIT_PERSON, caseType <= 0 );
        bundle.putBoolean(ARG_FROM_SYSTEM, isSystem);
        bundle.putBoolean(ARG_CHANGE_STATUS, caseType > 0);
        bundle.putInt(ARG_CASE_TYPE,caseType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public BuildingStatusTopFragment(){
        // The map is created once per fragment instance, so when the view is recreated, the puts
        // in onViewCreated overwrite the three entries with the new views.
        mViewList=new HashMap<>();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_building_status_top,container,false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnFragmentUnitClickListener){
            mOnFragmentUnitClickListener= (OnFragmentUnitClickListener) activity;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, every flag stays false and the case type stays 0, which gives the
        // navigate mode with the fixed title on the person line.
        if (getArguments() != null ){
            mCanEditPerson = getArguments().getBoolean(ARG_DEIT_PERSON);
            mCanChangeHouseStatus = getArguments().getBoolean(ARG_CHANGE_STATUS);
            mCaseType = getArguments().getInt(ARG_CASE_TYPE);
            mIsFromSystem = getArguments().getBoolean(ARG_FROM_SYSTEM);
        }
        // Both lookups cast getActivity() to BuildingStatusActivity, so any other host throws
        // ClassCastException here.
        mCheckBuildTemplateModel= ((BuildingStatusActivity) getActivity()).getCheckTemplateModel();
        onDataLoaded(((BuildingStatusActivity)getActivity()).getBuildRoofDetailsModel(),((BuildingStatusActivity)getActivity()).getDefualtInfoList());
        // Disabled by default. Only a true result from the permission check below enables it
        // again, and a disabled view delivers no clicks.
        mTvPerson.setEnabled(false);
        if (mIsFromSystem){
            mTvPerson.setVisibility(View.GONE);
        }else {
            if (mCanEditPerson){
                if(!mCompanyParameterUtils.isHouseNo()){
                    mTvPerson.setText("责任人："+getPersonName());
                }
                // Asynchronous: the Single is disposed with the fragment's lifecycle. Until the
                // result arrives, the line stays disabled with no edit icon.
                mBuildingUserPermissionUtils.hasLockBuildingPermissionOrPrincipal()
                        .compose(getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                super.onSuccess(aBoolean);
                                // Only a true result enables the line and adds the edit icon. A
                                // false result, or an error, leaves it disabled.
                                if (aBoolean&&!mIsFromSystem) {
                                    mTvPerson.setEnabled(true);
                                    mTvPerson.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.icon_edit), null);
                                }
                            }
                        });

            }else {
                mTvPerson.setText("房态表");
                mTvPerson.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            }
        }
        // case type -> underline view: 2 rent, 1 sale, 3 rent and sale
        mViewList.put(2,mIvRentLine);
        mViewList.put(1,mIvSaleLine);
        mViewList.put(3,mIvRentSaleLine);
        // With case type 0 or below, no underline is touched here, so the visibility set in the
        // layout stays.
        if (mCaseType > 0 ){
            changeSelected();
        }
    }

    /**
     * Returns "" when from system. Returns "暂无" when the manager id is not positive or the user is
     * not in the org map, or when mBuildRoofDetailsModel is not set yet.
     */
    private String getPersonName(){
        String personName = "";
        if(mIsFromSystem){
            return personName;
        }
        if (mBuildRoofDetailsModel != null && mBuildRoofDetailsModel.getBuildingManagerId() > 0){
            UsersListModel usersListModel= mNormalOrgUtils.getUserMap().get(mBuildRoofDetailsModel.getBuildingManagerId());
            if (usersListModel != null){
                return usersListModel.getUserName();
            }
        }
        return "暂无";
    }

    /**
     * Same lookup as getPersonName, but it reads the manager id from the template model. The name
     * it returns is passed to the building dialog.
     */
    private String getBuildManageName(){
        String personName = "";
        if(mIsFromSystem){
            return personName;
        }
        if (mCheckBuildTemplateModel !=null && mCheckBuildTemplateModel.getBuildingManagerId() > 0){
            UsersListModel usersListModel= mNormalOrgUtils.getUserMap().get(mCheckBuildTemplateModel.getBuildingManagerId());
            if (usersListModel != null){
                return usersListModel.getUserName();
            }
        }
        return "暂无";
    }
    /**
     * 改变可以选择的状态
     */
    private void changeSelected() {
        // In navigate mode the underlines never change, even after a tab click.
        if (!mCanChangeHouseStatus) return;
        Iterator<Map.Entry<Integer, View>> iterator = mViewList.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, View> next = iterator.next();
            // The Integer key is unboxed and compared by value with mCaseType. A case type outside
            // 1 to 3 hides all three lines.
            if (next.getKey() == mCaseType){
                next.getValue().setVisibility(View.VISIBLE);
            }else {
                next.getValue().setVisibility(View.INVISIBLE);
            }
        }
    }

    private SpannableString getCountSpan(String tip, int count) {
        // Example: tip 出租 with count 5 gives 出租(5). Because the spans run from tip.length() to the
        // end, only "(5)" turns grey and 13dp, and the label keeps its default style.
        SpannableString spannableString = new SpannableString(String.format("%s(%s)", tip, count));
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.color_858585)), tip.length(), spannableString.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(getActivity(), 13)), tip.length(), spannableString.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.iv_change_ridgepole, R.id.tv_person, R.id.rl_rent, R.id.rl_rent_sale, R.id.rl_sale})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_change_ridgepole:
                // Uses the cached list when it has entries, so the network fetch happens only when
                // onDataLoaded produced nothing.
                if (mRoofNamesModels !=null && !mRoofNamesModels.isEmpty()){
                    showRoofDialog();
                }else {
                    getBuildRoofListInMobile();
                }
                break;
            case R.id.tv_person:
                // Reached only after the permission callback enabled the line. In house-number
                // mode the current building is wrapped as a unit and the room creation screen
                // opens; otherwise the unit creation screen gets the full details model. Both
                // paths need mBuildRoofDetailsModel to have been set by onDataLoaded.
                if (mCompanyParameterUtils.isHouseNo()){
                    BuildRoofDetailsModel.BuildUnit buildUnit=new BuildRoofDetailsModel.BuildUnit();
                    buildUnit.setBuildUnitName(mBuildRoofDetailsModel.getBuildRoofName());
                    buildUnit.setBuildUnit(mBuildRoofDetailsModel.getBuildRoof());
                    buildUnit.setBuildingSetUnitId(mBuildRoofDetailsModel.getBuildingSetRoofId());
                    startActivity(CreateBuildingRoomActivity.navigateToCreateBuildingRoomActivity(getActivity(),true,buildUnit,mCheckBuildTemplateModel));
                }else {
                    startActivity(CreateBuildingUnitActivity.navigateToCreateBuildingUnitActivity(getActivity(),true,mCheckBuildTemplateModel,mBuildRoofDetailsModel));
                }
                break;
            // Tab ids map to case types: 2 is rent, 3 is rent and sale, 1 is sale. mCaseType
            // changes even when onStatusClick then does nothing for lack of permission.
            case R.id.rl_rent:
                mCaseType= 2;
                onStatusClick();
                break;
            case R.id.rl_rent_sale:
                mCaseType= 3;
                onStatusClick();
                break;
            case R.id.rl_sale:
                mCaseType= 1;
                onStatusClick();
                break;
            default:
                break;
        }
    }

    private void onStatusClick() {
        // Without the sale-control permission the click is ignored. With it, selector mode moves
        // the underline and notifies the host, and navigate mode opens a status screen for the
        // tapped type.
        if (mBuildingUserPermissionUtils.hasBuildSaleControllPermission()) {
            if (mCanChangeHouseStatus){
                onSelectedChange();
            }else {
                navigateToBuildStatusActivity();
            }
        }
    }

    private void onSelectedChange() {
        changeSelected();
        if (mOnFragmentUnitClickListener != null){
            mOnFragmentUnitClickListener.onCaseTypeChange(mCaseType);
        }
    }

    private void navigateToBuildStatusActivity() {
        // Passes the template, the host's current building names model, the system flag and the
        // tapped case type, along with an empty final argument.
        startActivity(BuildingStatusActivity.navigateToBuildingStatusActivity(getActivity(),mCheckBuildTemplateModel,((BuildingStatusActivity) getActivity()).getBuildRoofNamesModel(),mIsFromSystem, mCaseType, ""));
    }

    /**
     * 获取楼栋号列表
     */
    private void getBuildRoofListInMobile(){
        // The progress bar is dismissed on both success and error. mCheckBuildTemplateModel must
        // be non-null here, because its build id is read before the call.
        showProgressBar();
        mBuildingRuleRepository.getBuildRoofListInMobile(mCheckBuildTemplateModel.getBuildId(),
                mCompanyParameterUtils.isHouseNo(),mIsFromSystem)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildRoofModel>() {
                    @Override
                    public void onSuccess(BuildRoofModel buildRoofModel) {
                        super.onSuccess(buildRoofModel);
                        dismissProgressBar();
                        // A missing or empty list shows a toast and leaves mRoofNamesModels as it
                        // was, so the next tap fetches again.
                        if (buildRoofModel != null && buildRoofModel.getBuildRoofNames() != null && !buildRoofModel.getBuildRoofNames().isEmpty()){
                            mRoofNamesModels=buildRoofModel.getBuildRoofNames();
                            showRoofDialog();
                        }else {
                            toast("暂无数据");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    /**
     * 显示楼栋号选择
     */
    private void showRoofDialog() {
        // The dialog is built once, with the list, manager name and building id current at that
        // moment. A list replaced later by onDataLoaded is not passed to the existing dialog.
        if (mChooseRidgepoleDialog == null){
            mChooseRidgepoleDialog =new ChooseRidgepoleDialog(getActivity());
            mChooseRidgepoleDialog.setRoofList(mRoofNamesModels,mCheckBuildTemplateModel,getBuildManageName(),mBuildRoofDetailsModel.getBuildingSetRoofId());
            // The subscription lasts as long as the dialog. It forwards each picked building to
            // the host listener when there is one.
            mChooseRidgepoleDialog.getOnItemClick().subscribe(buildRoofNamesModel -> {
                if (mOnFragmentUnitClickListener != null){
                    mOnFragmentUnitClickListener.onChangeRoof(buildRoofNamesModel);
                }
            });
        }
        mChooseRidgepoleDialog.show();
    }

    /**
     * A null model leaves the views and the building list untouched, and a null room list keeps
     * the previous list. Each room becomes a building choice: it takes the unit number and name in
     * house-number mode, and the building number and name otherwise.
     */
    public void onDataLoaded(BuildRoofDetailsModel model, Collection<RoomInfoListModel> models) {
        mBuildRoofDetailsModel=model;
        if (mBuildRoofDetailsModel !=null){
            if (models !=null){
                mRoofNamesModels=new ArrayList<>();
                for (RoomInfoListModel roofInfo : models) {
                    BuildRoofModel.BuildRoofNamesModel roofNamesModel=new BuildRoofModel.BuildRoofNamesModel();
                    if (mCompanyParameterUtils.isHouseNo()){
                        roofNamesModel.setBuildRoof(roofInfo.getBuildingSetUnit());
                        roofNamesModel.setBuildRoofName(roofInfo.getBuildUnitName());
                    }else {
                        roofNamesModel.setBuildRoof(roofInfo.getBuildingSetRoof());
                        roofNamesModel.setBuildRoofName(roofInfo.getBuildRoofName());
                    }
                    mRoofNamesModels.add(roofNamesModel);
                }
            }
            // Joins the building number and name with no separator between them.
            mTvBuildRidgepole.setText(mBuildRoofDetailsModel.getBuildRoof() + mBuildRoofDetailsModel.getBuildRoofName());
            mTvRent.setText(getCountSpan("出租", mBuildRoofDetailsModel.getLeaseCount()));
            mTvSale.setText(getCountSpan("出售", mBuildRoofDetailsModel.getSaleCount()));
            mTvRentSale.setText(getCountSpan("租售", mBuildRoofDetailsModel.getSaleAndLeaseCount()));
            // Uses the non-short-circuit & on booleans, which gives the same result as &&. The
            // fixed title shows only when editing is off and the screen is not from the system.
            // Otherwise the person line is refreshed, except in house-number mode.
            if (!mCanEditPerson&!mIsFromSystem){
                mTvPerson.setText("房态表");
                mTvPerson.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            }else {
                if(!mCompanyParameterUtils.isHouseNo()){
                    mTvPerson.setText("责任人："+getPersonName());
                }
            }
        }
    }

}
