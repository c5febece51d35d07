/*
 * Collects a source and a receiving organization and person, plus a reason, and packs them into a
 * transfer body handed to the view. The view asks for pickers by request code; the presenter
 * builds the organization-picker settings and the disabled and extra entries for the person
 * picker. The chosen organizations and persons are kept in fields that the setters fill after each
 * picker and that onNext checks in a fixed order before filling one reused DataTranslateBody.
 * House and customer range limits read on create decide the picker range and whether platform
 * entries may load, and a company parameter sets the minimum reason length.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.member.model.DataTranslateBody;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class DataTransferPresenter extends BasePresenter<DataTransferContract.View> implements DataTransferContract.Presenter {


    /**
     * Sentinel user ids for the two platform entries that getExtraList adds to the person picker
     * (-1 and -2); onNext replaces them with the matching key strings in the body.
     */
    public static final int SHARE_PLATE = -1;
    public static final String SHARE_KEY = "SHARE";
    public static final int PUBLIC_PLATE = -2;
    public static final String PUBLIC_KEY = "PUBLIC";

    /**
     * Largest selectable range for house and customer data, read from the intent on create; 4
     * changes which checkboxes the transfer picker hides, and -1 turns on platform data through
     * canLoadPlateFormData.
     */
    private int maxHousePermisson;
    private int maxCustomerPermisson;

    @Inject
    public PrefManager mPrefManager;

    /**
     * Current selections, null until chosen; onNext will not build a body while any of them is
     * null, and getGourpText, getDeptNoGroup and isNoGourpName can preset the transfer side.
     */
    private AddressBookListModel transeferOrg;
    private UsersListModel transeferPerson;
    private AddressBookListModel receiveOrg;
    private UsersListModel receivePerson;

    /**
     * One instance, reused by every onNext call and passed to the view each time.
     */
    private DataTranslateBody dataTranslateBody = new DataTranslateBody();
    /**
     * Picker settings, built on the first request for each side and then kept; later calls refresh
     * only the choose type, range, checkbox hiding and preselection.
     */
    private CommonChooseOrgModel commonChooseTransferOrg;
    private CommonChooseOrgModel commonChooseReceiveOrg;
    @Inject
    NormalOrgUtils normalOrgUtils;
    @Inject
    CompanyParameterUtils companyParameterUtils;
    @Inject
    CommonRepository mCommonRepository;
    /**
     * Minimum reason length checked by onNext; stays 5 unless the TRACKCONTENT_LENGTH company
     * parameter has a non-empty value.
     */
    private int trackContentMinLength = 5;

    @Inject
    public DataTransferPresenter() {
    }

    /**
     * Runs when the lifecycle owner is created; initListener is called last, so the view's
     * listeners are wired only after both ranges are read.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void checkLoginArchiveInfo() {
        Intent intent = getIntent();
        if (companyParameterUtils.isNewOrganization()) {
        }
        // A missing extra falls back to 6, which is neither 4 nor -1, so the transfer picker hides
        // both deptId and grId checkboxes and platform data stays off.
        maxHousePermisson = intent.getIntExtra("maxHouseRange", 6);
        Intent intent1 = getIntent();
        if (companyParameterUtils.isNewOrganization()) {
        }

        maxCustomerPermisson = intent1.getIntExtra("maxCustomerRange", 6);
        // A failed parameter request becomes an empty map, which keeps the default length of 5.
        mCommonRepository.getCompSysParams().onErrorReturn(throwable -> new HashMap<>()).subscribe(sysParamInfoModelMap -> {
            if (sysParamInfoModelMap.get("TRACKCONTENT_LENGTH") != null && !TextUtils.isEmpty(sysParamInfoModelMap.get("TRACKCONTENT_LENGTH").getParamValue())) {
                trackContentMinLength = Integer.parseInt(sysParamInfoModelMap.get("TRACKCONTENT_LENGTH").getParamValue());
            }
        });
        getView().initListener();
    }

    /**
     * Chooses the action by request code: 1001 and 1003 open the organization picker for the
     * transfer and receive side, 1002 and 1004 open the person picker for that side's
     * organization, and any other code does nothing.
     */
    @Override
    public void goSelectTransferOrganization(int requestCode) {
        //移交组织
        if (requestCode == 1001) {
            if (commonChooseTransferOrg == null) {
                commonChooseTransferOrg = new CommonChooseOrgModel();
                commonChooseTransferOrg.setAbsoluteNode(null);
                commonChooseTransferOrg.setAddHead(false);
                commonChooseTransferOrg.setCanCancelCheck(true);
                commonChooseTransferOrg.setMinPermission(5);
                commonChooseTransferOrg.setMultipe(false);
                commonChooseTransferOrg.setSelectedList(null);
                commonChooseTransferOrg.setSelectedType(2);
                commonChooseTransferOrg.setHintChange(true);
                commonChooseTransferOrg.setShowHeadDept(true);
                commonChooseTransferOrg.setShowNoGroup(false);
                commonChooseTransferOrg.setShowSearch(true);
                commonChooseTransferOrg.setTitle("移交人组织");
                commonChooseTransferOrg.setCanChooseAllCompany(false);
                commonChooseTransferOrg.setUseBizData(false);
                // Builds the string "1,2,3,4,5" naming the checkbox levels shown in the new
                // organization.
                StringBuilder builder = new StringBuilder();
                builder.append(1).append(",");
                builder.append(2).append(",");
                builder.append(3).append(",");
                builder.append(4).append(",");
                builder.append(5);
                commonChooseTransferOrg.setNewOrgShowCkBox(builder.toString());
            }
            // Choose type 1 is set only in the new organization and never reset on the cached
            // model.
            if (companyParameterUtils.isNewOrganization()) {
                commonChooseTransferOrg.setChooseType(1);
            }
            // Example: for house data (getHouseOrCustomer() == 0) with maxHouseRange 4, the max is
            // 4, only grId checkboxes are hidden and the bottom bar shows; with 6, both deptId and
            // grId are hidden.
            commonChooseTransferOrg.setMaxPermission(getView().getHouseOrCustomer() == 0 ? maxHousePermisson : maxCustomerPermisson);
            if ((getView().getHouseOrCustomer() == 0 ? maxHousePermisson : maxCustomerPermisson) == 4) {
                commonChooseTransferOrg.setHideCkBox(String.format("%s", "grId"));
                commonChooseTransferOrg.setShowBottom(true);
            } else {
                commonChooseTransferOrg.setShowBottom(false);
                commonChooseTransferOrg.setHideCkBox(String.format("%s,%s", "deptId", "grId"));
            }
            // Preselects the earlier choice so that reopening the picker shows it checked.
            if (transeferOrg != null) {
                ArrayList<AddressBookListModel> selectList = new ArrayList<>();
                selectList.add(transeferOrg);
                commonChooseTransferOrg.setSelectedList(selectList);
            }
            getView().goCommonChooseOrgActivityForOrg(commonChooseTransferOrg, requestCode);

            //选择移交人
        } else if (requestCode == 1002) {
            // The person picker needs an organization to list from, so the user is asked to choose
            // one first.
            if (transeferOrg == null) {
                getView().toast("请先选择移交人组织");
            } else {
                // Maps a user id to the message shown for a disabled entry; disabling the receiver
                // stops one person from being both sides, and the same map removes a matching
                // platform entry in getExtraList.
                HashMap<Integer, String> enableList = new HashMap<>();
                if (receivePerson != null) {
                    enableList.put(receivePerson.getUserId(), "移交人不能跟接收人一样");
                }

                ArrayList<UsersListModel> selectModels = new ArrayList<>();
                if (transeferPerson != null) {
                    selectModels.add(transeferPerson);
                }
                // Platform entries are offered only when the organization's item id is positive.
                getView().goSelectUserActivityForPerson(transeferOrg, 1002, getExtraList(enableList, transeferOrg.getItemId() > 0), enableList, selectModels, "选择移交人", false, canLoadPlateFormData());
            }
            //选择接收组织
        } else if (requestCode == 1003) {

            // Unlike the transfer side, this picker hides no checkboxes by range and keeps the
            // bottom bar off.
            if (commonChooseReceiveOrg == null) {
                commonChooseReceiveOrg = new CommonChooseOrgModel();
                commonChooseReceiveOrg.setAbsoluteNode(null);
                commonChooseReceiveOrg.setAddHead(false);
                commonChooseReceiveOrg.setCanCancelCheck(true);
                // The range is -1 only in the new organization with platform data, otherwise 0. It
                // is set at first build and again on every call, like the transfer picker.
                commonChooseReceiveOrg.setMaxPermission(normalOrgUtils.isNewOrganization() ? (canLoadPlateFormData() ? -1 : 0) : 0);
                commonChooseReceiveOrg.setMinPermission(5);
                commonChooseReceiveOrg.setHintChange(true);
                commonChooseReceiveOrg.setMultipe(false);
                commonChooseReceiveOrg.setSelectedList(null);
                commonChooseReceiveOrg.setSelectedType(2);
                commonChooseReceiveOrg.setShowBottom(false);
                commonChooseReceiveOrg.setShowHeadDept(true);
                commonChooseReceiveOrg.setShowNoGroup(false);
                commonChooseReceiveOrg.setShowSearch(true);
                commonChooseReceiveOrg.setTitle("接收人组织");
                commonChooseReceiveOrg.setCanChooseAllCompany(false);
                commonChooseReceiveOrg.setUseBizData(false);
                StringBuilder builder = new StringBuilder();
                builder.append(1).append(",");
                builder.append(2).append(",");
                builder.append(3).append(",");
                builder.append(4).append(",");
                builder.append(5);
                commonChooseReceiveOrg.setNewOrgShowCkBox(builder.toString());
            }
            if (companyParameterUtils.isNewOrganization()) {
                commonChooseReceiveOrg.setChooseType(1);
            }
            commonChooseReceiveOrg.setMaxPermission(normalOrgUtils.isNewOrganization() ? (canLoadPlateFormData() ? -1 : 0) : 0);
            if (receiveOrg != null) {
                ArrayList<AddressBookListModel> selectList = new ArrayList<>();
                selectList.add(receiveOrg);
                commonChooseReceiveOrg.setSelectedList(selectList);
            }
            getView().goCommonChooseOrgActivityForOrg(commonChooseReceiveOrg, requestCode);

            //选择接收人
        } else if (requestCode == 1004) {
            // Mirrors request 1002 with the sides swapped: the transfer person is the one disabled
            // here.
            if (receiveOrg == null) {
                getView().toast("请先选择接收组织");
            } else {
                HashMap<Integer, String> enableList = new HashMap<>();
                if (transeferPerson != null) {
                    enableList.put(transeferPerson.getUserId(), "接收人不能跟移交人一样");
                }
                ArrayList<UsersListModel> selectModels = new ArrayList<>();
                if (receivePerson != null) {
                    selectModels.add(receivePerson);
                }
                getView().goSelectUserActivityForPerson(receiveOrg, 1004, getExtraList(enableList, receiveOrg.getItemId() > 0), enableList, selectModels, "选择接收人", true, canLoadPlateFormData());
            }

        }
    }

    /**
     * True only when the active range (house when getHouseOrCustomer() is 0, otherwise customer)
     * is -1.
     */
    private boolean canLoadPlateFormData() {
        return (getView().getHouseOrCustomer() == 0 ? maxHousePermisson : maxCustomerPermisson) == -1;
    }

    /**
     * Presets the transfer organization from the current user and returns its name, or an empty
     * string. In the new organization it asks normalOrgUtils for the user's organization at the
     * active range. Otherwise it looks up the user's group id, and when the group map has no entry
     * it stores a bare model holding only that id, so onNext still finds an organization while the
     * returned name is empty.
     */
    @Override
    public String getGourpText() {
        if (companyParameterUtils.isNewOrganization()) {
            transeferOrg = normalOrgUtils.getSelfPermissionNewOrganizationsSync(getView().getHouseOrCustomer() == 0 ? maxHousePermisson : maxCustomerPermisson);
            return transeferOrg == null ? "" : transeferOrg.getItemName();
        }
        if (companyParameterUtils.getArchiveModel() != null && companyParameterUtils.getArchiveModel().getUserCorrelation() != null) {
            UserCorrelationModel userModel = companyParameterUtils.getArchiveModel().getUserCorrelation();
            if (normalOrgUtils.getGroupAdressMap() != null && normalOrgUtils.getGroupAdressMap().get(userModel.getGroupId()) != null) {
                transeferOrg = normalOrgUtils.getGroupAdressMap().get(userModel.getGroupId());
                return transeferOrg == null ? "" : transeferOrg.getItemName();
            }
            transeferOrg = new AddressBookListModel();
            transeferOrg.setItemId(userModel.getGroupId());
        }
        return "";
    }

    /**
     * Like getGourpText, but the side is chosen by the argument and the result is null instead of
     * an empty name. In the old organization it acts only at range 4 when the user's department
     * has no groups: the department becomes the transfer organization and the name is its Cname,
     * or its plain name when the Cname is empty.
     */
    public String getDeptNoGroup(boolean ifHouseCurrent) {
        if (companyParameterUtils.isNewOrganization()) {
            transeferOrg = normalOrgUtils.getSelfPermissionNewOrganizationsSync(ifHouseCurrent ? maxHousePermisson : maxCustomerPermisson);
            return transeferOrg == null ? null : transeferOrg.getItemName();
        }
        if ((ifHouseCurrent ? maxHousePermisson : maxCustomerPermisson) == 4) {
            List<AddressBookListModel> groups = normalOrgUtils.getDeptKeyGroupAdresMap().get(companyParameterUtils.getArchiveModel().getUserCorrelation().getDeptId());
            if (groups == null || groups.size() == 0) {
                transeferOrg = normalOrgUtils.getDeptAdressMap().get(companyParameterUtils.getArchiveModel().getUserCorrelation().getDeptId());
                DeptsListModel deptsListModel = normalOrgUtils.getDeptMap().get(companyParameterUtils.getArchiveModel().getUserCorrelation().getDeptId());
                return deptsListModel == null ? null : TextUtils.isEmpty(deptsListModel.getDeptCname()) ? deptsListModel.getDeptName()
                        : deptsListModel.getDeptCname();
            }
        }
        return null;
    }

    public boolean isNoGourpName() {
        boolean isnoGroup = false;
        // A user whose group id is 0 is preset as the transfer person with their own department,
        // and true is returned; otherwise the field is left unchanged.
        if (companyParameterUtils.getArchiveModel() != null && companyParameterUtils.getArchiveModel().getUserCorrelation() != null && companyParameterUtils.getArchiveModel().getUserCorrelation().getGroupId() == 0) {
            isnoGroup = true;
            transeferPerson = new UsersListModel();
            transeferPerson.setUserId(companyParameterUtils.getArchiveModel().getUserCorrelation().getUserId());
            transeferPerson.setDeptId(companyParameterUtils.getArchiveModel().getUserCorrelation().getDeptId());
        }
        return isnoGroup;
    }

    public String getName() {
        return companyParameterUtils.getArchiveModel() != null ? companyParameterUtils.getArchiveModel().getUserName() : "";
    }

    /**
     * Builds the platform entries for the person picker and skips any whose id is a key of
     * enableList. For house data in run model PUBLIC or PUBFUN, only the -2 entry is added.
     * Otherwise both -1 and -2 are added, except for customer data in PUBLIC or PUBCUST, where the
     * list stays empty. Example: house data in PUBCUST fails the first test but passes the second,
     * so both entries are added.
     */
    public ArrayList<AddressBookListModel> getExtraList(HashMap<Integer, String> enableList, boolean addPublicPlate) {
        ArrayList<AddressBookListModel> extraList = new ArrayList<>();
        if (addPublicPlate) {
            if (getView().getHouseOrCustomer() == 0 && ("PUBLIC".equals(mPrefManager.getSystemRunModel())
                    || "PUBFUN".equals(mPrefManager.getSystemRunModel()))) {
                AddressBookListModel addressBookListModel1 = new AddressBookListModel();
                UsersListModel usersListModel1 = new UsersListModel();
                usersListModel1.setUserName("淘宝池");
                usersListModel1.setUserId(-2);
                usersListModel1.setUserPhoto("2131233407");
                addressBookListModel1.setUsersListModel(usersListModel1);
                if (!enableList.containsKey((usersListModel1.getUserId()))) {
                    extraList.add(addressBookListModel1);
                }
            } else if (getView().getHouseOrCustomer() != 1 || !"PUBLIC".equals(mPrefManager.getSystemRunModel()) && !"PUBCUST".equals(mPrefManager.getSystemRunModel())) {
                //公盘
                AddressBookListModel addressBookListModel = new AddressBookListModel();
                UsersListModel usersListModel = new UsersListModel();
                usersListModel.setUserName("公盘");
                usersListModel.setUserId(-1);
                usersListModel.setUserPhoto("2131231974");
                addressBookListModel.setUsersListModel(usersListModel);
                //淘宝池
                AddressBookListModel addressBookListModel1 = new AddressBookListModel();
                UsersListModel usersListModel1 = new UsersListModel();
                usersListModel1.setUserName("淘宝池");
                usersListModel1.setUserId(-2);
                usersListModel1.setUserPhoto("2131232331");
                addressBookListModel1.setUsersListModel(usersListModel1);
                if (!enableList.containsKey(usersListModel.getUserId())) {
                    extraList.add(addressBookListModel);
                }

                if (!enableList.containsKey((usersListModel1.getUserId()))) {
                    extraList.add(addressBookListModel1);
                }
            }
        }
        return extraList;
    }


    /**
     * True for the run models PUBCUST and PUBFUN, each of which getExtraList applies to only one
     * data type.
     */
    public boolean ifDifferenceRunModel() {
        return "PUBCUST".equals(mPrefManager.getSystemRunModel()) || "PUBFUN".equals(mPrefManager.getSystemRunModel());
    }

    /**
     * Checks in a fixed order and shows a toast for the first problem: transfer organization,
     * transfer person, receive organization, receive person, empty reason, then reason length.
     * Only when all checks pass does it fill the body and call jumpNext.
     */
    @Override
    public void onNext() {


        if (transeferOrg == null) {
            getView().toast("请选择移交人组织");
        } else if (transeferPerson == null) {
            getView().toast("请选择移交人");
        } else if (receiveOrg == null) {
            getView().toast("请选择接收人组织");
        } else if (receivePerson == null) {
            getView().toast("请选择接收人");
        } else if (TextUtils.isEmpty(getView().getReasonText())) {
            getView().toast("请填写移交原因");
        } else if (!TextUtils.isEmpty(getView().getReasonText()) && getView().getReasonText().length() < trackContentMinLength) {
            getView().toast(String.format("移交原因不得低于%d个字", trackContentMinLength));
        } else {
            dataTranslateBody.setTransReson(getView().getReasonText());
            // The same body object is reused on each tap, so the group ids from an earlier group
            // selection are cleared first.
            dataTranslateBody.setSrcGrId(null);
            dataTranslateBody.setAcceptGrId(null);
            if (companyParameterUtils.isNewOrganization()) {
                normalOrgUtils.getNewOrganizationRequestParams(transeferOrg);
                normalOrgUtils.getNewOrganizationRequestParams(receiveOrg);
                // Item ids of 0 or below are sent as empty strings.
                dataTranslateBody.setSrcOrganizationId(transeferOrg.getItemId() <= 0 ? "" : transeferOrg.getItemId() + "");
                dataTranslateBody.setAcceptOrganizationId(receiveOrg.getItemId() <= 0 ? "" : receiveOrg.getItemId() + "");
            } else {
                // In the old organization, a department choice sends its own id as the department.
                // Any other item type is treated as a group, so the person's department id is sent
                // along with the organization id as the group id.
                if ("deptId".equals(transeferOrg.getItemType())) {
                    dataTranslateBody.setSrcDeptId(transeferOrg.getItemId() + "");
                } else {
                    dataTranslateBody.setSrcDeptId(transeferPerson.getDeptId() + "");
                    dataTranslateBody.setSrcGrId(transeferOrg.getItemId() + "");
                }

                if ("deptId".equals(receiveOrg.getItemType())) {
                    dataTranslateBody.setAcceptDeptId(receiveOrg.getItemId() + "");
                } else {
                    dataTranslateBody.setAcceptDeptId(receivePerson.getDeptId() + "");
                    dataTranslateBody.setAcceptGrId(receiveOrg.getItemId() + "");
                }
            }

            // User ids are sent as strings, then the platform sentinels are replaced on either
            // side: -1 becomes SHARE and -2 becomes PUBLIC.
            dataTranslateBody.setAcceptUserId(receivePerson.getUserId() + "");
            dataTranslateBody.setSrcUserId(transeferPerson.getUserId() + "");

            if (receivePerson.getUserId() == SHARE_PLATE) {
                dataTranslateBody.setAcceptUserId(SHARE_KEY);
            } else if (receivePerson.getUserId() == PUBLIC_PLATE) {
                dataTranslateBody.setAcceptUserId(PUBLIC_KEY);
            }
            if (transeferPerson.getUserId() == SHARE_PLATE) {
                dataTranslateBody.setSrcUserId(SHARE_KEY);
            } else if (transeferPerson.getUserId() == PUBLIC_PLATE) {
                dataTranslateBody.setSrcUserId(PUBLIC_KEY);
            }
            getView().jumpNext(dataTranslateBody);
        }
    }

    /**
     * The setters store the picker results that goSelectTransferOrganization and onNext read.
     */
    public void setTranseferOrg(AddressBookListModel transeferOrg) {
        this.transeferOrg = transeferOrg;
    }

    public void setReceiveOrg(AddressBookListModel receiveOrg) {
        this.receiveOrg = receiveOrg;
    }

    public void setTranseferPerson(UsersListModel transeferPerson) {
        this.transeferPerson = transeferPerson;
    }

    public void setReceivePerson(UsersListModel receivePerson) {
        this.receivePerson = receivePerson;
    }

    /**
     * Return the ranges read on create, or 0 before it has run.
     */
    public int getMaxHousePermisson() {
        return maxHousePermisson;
    }

    public int getMaxCustomerPermisson() {
        return maxCustomerPermisson;
    }
}
