package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import java.util.List;
import java.util.ListIterator;

/**
 * Filter dialog for the house list. The scope and employee selections end up in the request body
 * through setScopeRequestValue.
 */
public class HouseListSelectMoreDialog extends Dialog {


    @BindView(R.id.rela_employee)
    RelativeLayout mRelaEmployee;
    @BindView(R.id.tv_employee)
    TextView mTvEmployee;
    @BindView(R.id.rela_scope)
    RelativeLayout mRelaScope;
    @BindView(R.id.tv_scope)
    TextView mTvScope;
    @BindView(R.id.linear_house_building_block)
    LinearLayout mLinearHouseBuildingBlock;
    @BindView(R.id.edit_house_ridgepole)
    EditText mEditHouseRidgepole;
    @BindView(R.id.edit_house_number)
    EditText mEditHouseNumber;
    @BindView(R.id.edit_house_element)
    EditText mEditHouseElement;
    @BindView(R.id.tv_search_text)
    TextView mTvSearchText;
    @BindView(R.id.real_not_dept)
    View mRealNotDept;
    @BindView(R.id.tv_view)
    TextView mTvView;

    private AddressBookListModel mMaxScopeModel;
    private boolean hasScopeClickPermission;
    private AddressBookListModel mAddressBookListModel;
    private Integer maxHousePermiss;
    private boolean mSelfNotTranferHouse;
    private List<OrganizationalStructureBean> organizationalStructureBeanList;
    private String cuurrentUpLoadKey;
    private int cuurrentUpLoadValue;
    private int buildInfoType;
    private boolean isNotActivate;
    private boolean isTBC;
    private int plateType;
    private int scopeCode;
    private boolean canClickScope = false;
    private boolean hideScope;


    HouseListRequestBody mRequestModel;
    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    private CompanyParameterUtils mCompanyParameterUtils;
    private NormalOrgUtils mNormalOrgUtils;
    private int caseType;

    /**
     * 根据公司参数设置栋/号/室输入区域
     */
    private void initRidgepole() {
        // With user edition 2 the block is shown without reading company parameters. Otherwise
        // ALLOW_QUERY_ROOF must be "1" for the block to show.
        mMemberRepository.getLoginArchive().subscribe(loginEntity -> {
            if (loginEntity.getUserEdition() != 2) {
                mCommonRepository.getCompSysParams().subscribe(sysParamInfoModels -> {
                    SysParamInfoModel allowQueryRoofInfoModel = sysParamInfoModels.get("ALLOW_QUERY_ROOF");
                    SysParamInfoModel siteTypeInfoModel = sysParamInfoModels.get("CORE_INFO_TYPE");
                    if (allowQueryRoofInfoModel != null && "1".equals(allowQueryRoofInfoModel.getParamValue())) {
                        mLinearHouseBuildingBlock.setVisibility(View.VISIBLE);
                        // CORE_INFO_TYPE "0" uses three fields, "2" uses two. Any other value
                        // keeps the current hints and buildInfoType.
                        if (siteTypeInfoModel != null && "0".equals(siteTypeInfoModel.getParamValue())) {
                            buildInfoType = 0;
                            mEditHouseRidgepole.setHint("栋");
                            mEditHouseNumber.setHint("号");
                            mEditHouseElement.setVisibility(View.VISIBLE);
                            mTvView.setVisibility(View.VISIBLE);

                        } else if (siteTypeInfoModel != null && "2".equals(siteTypeInfoModel.getParamValue())) {
                            buildInfoType = 2;
                            mEditHouseRidgepole.setHint("号");
                            mEditHouseNumber.setHint("室");
                            // With type 2 the element field and its separator view are hidden,
                            // leaving two inputs.
                            mEditHouseElement.setVisibility(View.GONE);
                            mTvView.setVisibility(View.GONE);
                        }

                    } else {
                        mLinearHouseBuildingBlock.setVisibility(View.GONE);

                    }
                });
            } else {
                mLinearHouseBuildingBlock.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * Sets up the scope and employee selectors and the search placeholder. hideScope skips
     * everything and leaves the current state. The new-organization path reads a max permission
     * level; the other path reads a structure list whose checked entry becomes the request scope.
     */
    private void initScope(boolean isSetMyHouse, boolean isFromChooseCompany) {
        if (hideScope) {
            return;
        }
        if (mCompanyParameterUtils.isNewOrganization()) {
            //新组织架构
            mAddressBookListModel = null;
            if (mCompanyParameterUtils.isElite()) {
                //精英
                mTvSearchText.setText("搜索小区、楼盘或业主电话");
                // The flag is read before the next lines make the row unclickable, so it reflects
                // the row's previous clickable state.
                setTv(mTvEmployee, "本人", !mRelaEmployee.isClickable());
                mRelaEmployee.setVisibility(View.GONE);
                mRelaEmployee.setClickable(false);
                mRelaScope.setVisibility(View.GONE);
            } else if (isNotActivate) {
                mTvSearchText.setText("搜索小区、楼盘或业主电话");
                setTv(mTvEmployee, "本人", true);
                mRelaEmployee.setClickable(false);
                mRelaScope.setVisibility(View.GONE);
            } else {
                mTvSearchText.setText("搜索编号、业主电话或楼盘");
                if (!isTBC) {
                    mRelaEmployee.setVisibility(View.VISIBLE);
                }
                // onError adds nothing beyond the default observer. On failure the rows keep the
                // state set before the request: employee row visible unless TBC, and the scope row
                // untouched.
                mCommonRepository.getRealMaxPermissionForHouse(caseType, plateType)
                        .subscribe(new DefaultDisposableSingleObserver<Integer>() {
                            @Override
                            public void onSuccess(Integer integer) {
                                super.onSuccess(integer);
                                maxHousePermiss = integer;
                                mAddressBookListModel = mNormalOrgUtils.getRealSelfPermissionNewOrganizationsSync(integer);
                                // Keep an unmodified copy of the max-permission scope before the
                                // isFromChooseCompany branch may replace mAddressBookListModel.
                                // The item-type checks below must see the raw result, not the
                                // re-queried one.
                                mMaxScopeModel = (AddressBookListModel) mAddressBookListModel.clone();
                                if (isFromChooseCompany) {
                                    // The lookup is clamped at zero. A permission of -1 is queried
                                    // as 0, and the label is then renamed to "本公司".
                                    mAddressBookListModel = mNormalOrgUtils.getRealSelfPermissionNewOrganizationsSync(Math.max(integer, 0));
                                    if (maxHousePermiss == -1) {
                                        mAddressBookListModel.setItemName("本公司");
                                    }
                                }
                                if (!isTBC) {
                                    mRelaEmployee.setVisibility(View.VISIBLE);
                                }
                                mRelaScope.setVisibility(View.VISIBLE);
                                mRelaEmployee.setClickable(true);
                                mRelaScope.setClickable(true);
                                hasScopeClickPermission = true;
                                if (mSelfNotTranferHouse
                                        && (mCompanyParameterUtils.isMarketing() || mCompanyParameterUtils.isCompany() || mCompanyParameterUtils.isProperty())) {
                                    mRealNotDept.setVisibility(View.GONE);
                                } else {
                                    mRealNotDept.setVisibility(View.GONE);
                                }
                                // The item type is compared as a string. Type "6" limits the
                                // filter to the current user's id and hides the scope row.
                                if (String.valueOf(6).equals(mMaxScopeModel.getItemType())) {
                                    hasScopeClickPermission = false;
                                    mRelaScope.setVisibility(View.GONE);
                                    mRelaScope.setClickable(false);
                                    mRelaEmployee.setClickable(false);
                                    if (!hasScopeClickPermission) {
                                        mRelaScope.setVisibility(View.GONE);
                                    }
                                    // The row was made unclickable just above, so this always
                                    // passes true.
                                    setTv(mTvEmployee, "本人", !mRelaEmployee.isClickable());
                                    setScopeRequestValue("userId", mNormalOrgUtils.getSelfId());

                                } else {
                                    // For type "-1000" the scope label is shown but cannot be
                                    // clicked.
                                    if (String.valueOf(-1000).equals(mMaxScopeModel.getItemType())) {
                                        hasScopeClickPermission = false;
                                        mRelaScope.setClickable(false);
                                    }
                                    if (!hasScopeClickPermission) {
                                        mRelaScope.setClickable(false);
                                    }
                                    setTv(mTvScope, mAddressBookListModel.getItemName(), !mRelaScope.isClickable());
                                    setTv(mTvEmployee, "全部", !mRelaEmployee.isClickable());
                                    setScopeRequestValue(mAddressBookListModel.getItemType(), mAddressBookListModel.getItemId());
                                }

                                if (mSelfNotTranferHouse) {
                                    mRealNotDept.setVisibility(View.GONE);
                                    mRelaScope.setVisibility(View.GONE);
                                    hasScopeClickPermission = false;
                                    mRelaEmployee.setClickable(false);
                                    // performClick still runs the row's click listener even though
                                    // the row was hidden just above.
                                    mRealNotDept.performClick();
                                    setTv(mTvEmployee, "本人", !mRelaEmployee.isClickable());
                                    // Self-not-transfer mode filters by the user's own
                                    // organization with no user id and allows shifting.
                                    mRequestModel.setOrganizationId(mNormalOrgUtils.getSelfOrgId());
                                    mRequestModel.setUserId(null);
                                    mRequestModel.setCanShift(true);
                                } else {
                                    if (isSetMyHouse) {
                                        // Only scope codes 1 and 2 change the my-house setting;
                                        // any other code leaves it as it is.
                                        if (scopeCode == 1) {
                                            setMyHouse(true);
                                        } else if (scopeCode == 2) {
                                            setMyHouse(false);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            }
        } else {
            // In this path it is cleared and never reassigned, so it stays null.
            mAddressBookListModel = null;
            mMemberRepository.getLoginArchive().subscribe(loginEntity -> {
                    if (loginEntity.getUserEdition() == 2) {
                        mTvSearchText.setText("搜索小区、楼盘或业主电话");
                        setTv(mTvEmployee, "本人", !mRelaEmployee.isClickable());
                        mRelaEmployee.setVisibility(View.GONE);
                        mRelaEmployee.setClickable(false);
                        mRelaScope.setVisibility(View.GONE);
                    } else if (isNotActivate) {
                        mTvSearchText.setText("搜索小区、楼盘或业主电话");
                        setTv(mTvEmployee, "本人", true);
                        mRelaEmployee.setClickable(false);
                        mRelaScope.setVisibility(View.GONE);
                    } else {
                        mTvSearchText.setText("搜索编号、业主电话或楼盘");
                        if (!isTBC) {
                            mRelaEmployee.setVisibility(View.VISIBLE);
                        }
                        (mSelfNotTranferHouse
                                ? mCommonRepository.getOrganizationalStructureListForHouse(caseType, plateType, true)
                                : mCommonRepository.getOrganizationalStructureListForHouse(caseType, plateType, false))
                                .subscribe(new DefaultDisposableSingleObserver<List<OrganizationalStructureBean>>() {
                            @Override
                            public void onSuccess(List<OrganizationalStructureBean> organizationalStructureBeans) {
                                super.onSuccess(organizationalStructureBeans);
                                if (!isTBC) {
                                    mRelaEmployee.setVisibility(View.VISIBLE);
                                }
                                mRelaScope.setVisibility(View.VISIBLE);
                                mRelaEmployee.setClickable(true);
                                mRelaScope.setClickable(true);
                                organizationalStructureBeanList = organizationalStructureBeans;
                                hasScopeClickPermission = true; //可点击
                                if (Lists.notEmpty(organizationalStructureBeanList)) {
                                    // The not-dept row is shown only when the first entry's key is
                                    // "userShift".
                                    if ("userShift".equals(organizationalStructureBeanList.get(0).getUpLoadKey())) {
                                        mRealNotDept.setVisibility(View.VISIBLE);
                                    } else {
                                        mRealNotDept.setVisibility(View.GONE);
                                    }
                                    // This size check runs before the grId filtering below, so
                                    // entries removed there still count. With two or fewer entries
                                    // the scope row is hidden.
                                    if (organizationalStructureBeanList.size() <= 2) {
                                        hasScopeClickPermission = false;
                                        mRelaScope.setVisibility(View.GONE);
                                    }

                                    // Filter through the ListIterator so entries can be removed
                                    // while iterating. Calling remove on the list itself inside
                                    // this loop would throw ConcurrentModificationException. A
                                    // "grId" entry with value 0 is dropped. A "PERMISSION" entry
                                    // with value 0 keeps the list but disables scope clicks.
                                    ListIterator<OrganizationalStructureBean> iterator = organizationalStructureBeanList.listIterator();
                                    while (iterator.hasNext()) {
                                        OrganizationalStructureBean organizationalStructureBean = iterator.next();
                                        if ("grId".equals(organizationalStructureBean.getUpLoadKey()) && organizationalStructureBean.getUpLoadValue() == 0) {
                                            iterator.remove();
                                        } else if ("PERMISSION".equals(organizationalStructureBean.getUpLoadKey()) && organizationalStructureBean.getUpLoadValue() == 0) {
                                            hasScopeClickPermission = false;
                                        }
                                    }
                                }

                                // Runs on the filtered list. Only one entry is acted on, because
                                // both branches break. In self-not-transfer mode the first
                                // "userShift" entry is forced checked. Otherwise the first checked
                                // entry decides the scope and any later checked entries are
                                // ignored.
                                for (int i = 0; i < organizationalStructureBeanList.size(); i++) {
                                    OrganizationalStructureBean organizationalStructureBean = organizationalStructureBeanList.get(i);
                                    if (mSelfNotTranferHouse && "userShift".equals(organizationalStructureBean.getUpLoadKey())) {
                                        organizationalStructureBean.setChecked(true);
                                        mRealNotDept.setVisibility(View.GONE);
                                        mRelaScope.setVisibility(View.GONE);
                                        hasScopeClickPermission = false;
                                        mRelaEmployee.setClickable(false);
                                        mRealNotDept.performClick();
                                        setTv(mTvEmployee, "本人", !mRelaEmployee.isClickable());
                                        setScopeRequestValue(organizationalStructureBean.getUpLoadKey(), organizationalStructureBean.getUpLoadValue());
                                        break;
                                    }
                                    if (organizationalStructureBean.isChecked()) {
                                        // Scope and employee rows are locked when the checked
                                        // entry is "userId" in a list of at most two entries, or
                                        // when canClickScope is set.
                                        if (("userId".equals(organizationalStructureBean.getUpLoadKey()) && organizationalStructureBeanList.size() <= 2)
                                                || canClickScope) {
                                            mRelaScope.setClickable(false);
                                            mRelaEmployee.setClickable(false);
                                            if (!hasScopeClickPermission) {
                                                mRelaScope.setVisibility(View.GONE);
                                            }
                                        } else {
                                            if (!hasScopeClickPermission) {
                                                mRelaScope.setClickable(false);
                                                setTv(mTvScope, organizationalStructureBean.getName(), !mRelaScope.isClickable());
                                            } else {
                                                setTv(mTvScope, organizationalStructureBean.getName(), !mRelaScope.isClickable());
                                            }
                                        }
                                        // A checked entry named "本人" sets both the employee and
                                        // scope labels to that name.
                                        if ("本人".equals(organizationalStructureBean.getName())) {
                                            setTv(mTvEmployee, organizationalStructureBean.getName(), !mRelaEmployee.isClickable());
                                            setTv(mTvScope, organizationalStructureBean.getName(), !mRelaScope.isClickable());
                                        }
                                        setScopeRequestValue(organizationalStructureBean.getUpLoadKey(), organizationalStructureBean.getUpLoadValue());
                                        if (isSetMyHouse) {
                                            if (scopeCode == 1) {
                                                setMyHouse(true);
                                            } else if (scopeCode == 2) {
                                                setMyHouse(false);
                                            }
                                        }
                                        if ("本人".equals(mTvEmployee.getText().toString()) || "userId".equals(organizationalStructureBean.getUpLoadKey())) {
                                            // A leading "userShift" entry is skipped as the
                                            // current scope. For a list like [userShift, deptId,
                                            // ...] the key, value and label come from deptId;
                                            // otherwise they come from the first entry.
                                            if ("userShift".equals(organizationalStructureBeanList.get(0).getUpLoadKey())) {
                                                cuurrentUpLoadKey = organizationalStructureBeanList.get(1).getUpLoadKey();
                                                cuurrentUpLoadValue = organizationalStructureBeanList.get(1).getUpLoadValue();
                                                setTv(mTvScope, organizationalStructureBeanList.get(1).getName(), !mRelaScope.isClickable());

                                            } else {
                                                cuurrentUpLoadKey = organizationalStructureBeanList.get(0).getUpLoadKey();
                                                cuurrentUpLoadValue = organizationalStructureBeanList.get(0).getUpLoadValue();
                                                setTv(mTvScope, organizationalStructureBeanList.get(0).getName(), !mRelaScope.isClickable());
                                            }
                                        }
                                        break;
                                    }

                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
                    }
                    // Runs after the branch above has set the placeholder search text. The first
                    // non-empty of build name, inner number and house number replaces it; if all
                    // are empty the placeholder stays.
                    if (mRequestModel != null) {
                        //显示当前的查询条件
                        if (!TextUtils.isEmpty(mRequestModel.getBuildName())) {
                            mTvSearchText.setText(mRequestModel.getBuildName());

                        } else if (!TextUtils.isEmpty(mRequestModel.getInnerNo())) {
                            mTvSearchText.setText(mRequestModel.getInnerNo());
                        } else if (!TextUtils.isEmpty(mRequestModel.getHouseNo())) {
                            mTvSearchText.setText(mRequestModel.getHouseNo());
                        }
                    }
            });
        }
    }

}
