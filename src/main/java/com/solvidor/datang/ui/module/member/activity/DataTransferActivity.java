/*
 * Screen where the user chooses whether house or customer records are handed over, picks the
 * handing-over organization and person and the receiving organization and person, types a reason,
 * and moves on to a list of the chosen data type. initListener picks the starting tab from the
 * presenter's maximum house and customer permission values. It then fills or unlocks the transfer
 * rows through ifUserPermisson when the company uses the new organization mode, and through
 * ifGourpPermisson otherwise. Picker rows send a request code to the presenter, and the view
 * callbacks start picker screens with that code. onActivityResult stores each pick in the
 * presenter and shows its name, and jumpNext opens the matching list with the presenter's
 * DataTranslateBody.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.customer.activity.CustomerListActivity;
import com.solvidor.datang.ui.module.house.activity.HouseListActivity;
import com.solvidor.datang.ui.module.im.activity.OrganizationSelectUserActivity;
import com.solvidor.datang.ui.module.member.model.DataTranslateBody;
import com.solvidor.datang.ui.module.member.presenter.DataTransferContract;
import com.solvidor.datang.ui.module.member.presenter.DataTransferPresenter;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.ui.module.workbench.widget.AddLeadingItem;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class DataTransferActivity extends FrameActivity implements DataTransferContract.View {
    /**
     * Values of HouseOrCustomer; jumpNext uses them to choose between the house list and the
     * customer list.
     */
    public static final int TRANSE_HOSUE = 0;
    public static final int TRANSE_CUSTOMER = 1;
    /*** 移交部门（公司）*/
    public static final int REQUEST_CODE_TRANSFER_ORGANIZATION = 1001;
    /*** 移交人员*/
    public static final int REQUEST_CODE_TRANSFER_PERSON = 1002;
    /*** 接收部门（公司）*/
    public static final int REQUEST_CODE_RECEIVE_ORGANIZATION = 1003;
    /*** 接收人员*/
    public static final int REQUEST_CODE_RECEIVE_PERSON = 1004;
    /*** 当前登录人员可以移交的房源范围*/
    public static final String MAX_HOUSE_RANGE = "maxHouseRange";
    /*** 当前登录人员可以移交的客源范围*/
    public static final String MAX_CUSTOMER_RANGE = "maxCustomerRange";

    @BindView(R.id.rg_transfer_type)
    RadioGroup mRgTransferType;

    /**
     * Read in initListener and again on every tab change to choose between the new-organization
     * flow (ifUserPermisson) and the group flow (ifGourpPermisson).
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /*** 移交部门（公司）*/
    @BindView(R.id.ali_transfer_organization)
    AddLeadingItem mAliTransferOrganization;
    /*** 移交人员*/
    @BindView(R.id.ali_transfer_person)
    AddLeadingItem mAliTransferPerson;
    /*** 接收部门（公司）*/
    @BindView(R.id.ali_receive_organization)
    AddLeadingItem mAliReceiveOrganization;
    /*** 接收人员*/
    @BindView(R.id.ali_receive_person)
    AddLeadingItem mAliReceivePerson;
    @BindView(R.id.edit_reason_content)
    EditText mEditReasonContent;
    @BindView(R.id.tv_reason_content_number)
    TextView mTvReasonContentNumber;

    /**
     * Currently active data type, TRANSE_HOSUE or TRANSE_CUSTOMER. The tab listener compares it
     * with the checked tab to tell a real change from a repeat. getHouseOrCustomer exposes it to
     * the presenter.
     */
    public int HouseOrCustomer = TRANSE_HOSUE;
    @Presenter
    @Inject
    DataTransferPresenter presenter;

    /**
     * Stores both range values as int extras under MAX_HOUSE_RANGE and MAX_CUSTOMER_RANGE; nothing
     * in this class reads them back.
     */
    public static Intent navigateToDataTransferActivity(Activity activity,int maxHouseRange,int maxCustomerRange){
        Intent intent = new Intent(activity,DataTransferActivity.class);
        intent.putExtra(MAX_HOUSE_RANGE,maxHouseRange);
        intent.putExtra(MAX_CUSTOMER_RANGE,maxCustomerRange);
        return intent;
    }

    /**
     * Same screen without the two range extras.
     */
    public static Intent navigateToDataTransferActivity(Activity activity){
        return new Intent(activity,DataTransferActivity.class);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_transefer);
    }

    @Override
    public void initListener() {
        // The starting tab is checked here, before setOnCheckedChangeListener is registered below,
        // so this first selection does not run the listener's reset logic.
        if(mCompanyParameterUtils.isNewOrganization()){
            //优先显示房源 如果房源有一项权限则显示房源  完全没有则显示客源
            if(presenter.getMaxHousePermisson()==6){
                // In the new-organization mode only a house value of 6 moves the screen to the
                // customer tab. For example, house 6 and customer 5 opens on customers with
                // ifUserPermisson(true, false), which pre-fills the organization row.
                mRgTransferType.check(R.id.rb_customer);
                ifUserPermisson(presenter.getMaxCustomerPermisson()==5, false);
                HouseOrCustomer = TRANSE_CUSTOMER;
            }else{
                mRgTransferType.check(R.id.rb_house);
                ifUserPermisson(presenter.getMaxHousePermisson()==5, true);
                HouseOrCustomer = TRANSE_HOSUE;
            }

        }else {
            //优先显示房源 如果房源有一项权限则显示房源  完全没有则显示客源
            if ((presenter.getMaxHousePermisson() != -1) && (presenter.getMaxHousePermisson() != 6)) {
                // In the group mode a house value of 5 opens on houses with ifGourpPermisson(true,
                // true); a house value of -1 or 6 opens on customers instead.
                mRgTransferType.check(R.id.rb_house);
                ifGourpPermisson(presenter.getMaxHousePermisson() == 5, true);
                HouseOrCustomer = TRANSE_HOSUE;
            } else {
                mRgTransferType.check(R.id.rb_customer);
                ifGourpPermisson(presenter.getMaxCustomerPermisson() == 5, false);
                HouseOrCustomer = TRANSE_CUSTOMER;
            }
        }

        mRgTransferType.setOnCheckedChangeListener((group, checkedId) -> {
            // Both flags are true when the permission value is one this listener refuses: 6 in the
            // new-organization mode, and -1 or 6 otherwise. They are recomputed on each change, so
            // they follow the presenter's current values.
            boolean hasTransHouse = mCompanyParameterUtils.isNewOrganization() ?
                    presenter.getMaxHousePermisson() == 6 :
                    (presenter.getMaxHousePermisson() == -1 || presenter.getMaxHousePermisson() == 6);
            boolean hasTransCustormer = mCompanyParameterUtils.isNewOrganization() ?
                    presenter.getMaxCustomerPermisson() == 6 :
                    (presenter.getMaxCustomerPermisson() == -1 || presenter.getMaxCustomerPermisson() == 6);
            // The tab of the current data type was checked again, so the type did not change.
            if ((R.id.rb_house == checkedId && HouseOrCustomer == TRANSE_HOSUE)
                    || (R.id.rb_customer == checkedId && HouseOrCustomer == TRANSE_CUSTOMER)) {
                return;
            }
            // Refusing a tab checks the other one, which calls this listener again.
            // HouseOrCustomer still names that other type, so the early return above ends the
            // nested call. Example: on the house tab with a customer value of 6, tapping customers
            // toasts, checks rb_house, and the re-entry returns at once.
            if (R.id.rb_house == checkedId && hasTransHouse) {
                toast("您没有移交房源的权限");
                mRgTransferType.check(R.id.rb_customer);
            } else if (R.id.rb_customer == checkedId && hasTransCustormer) {
                toast("您没有移交客源的权限");
                mRgTransferType.check(R.id.rb_house);
            } else {
                if (mCompanyParameterUtils.isNewOrganization()) {
                    //筛选移交操作人员组织权限  切换时清除已选移交部门相关参数
                    resetTranse();
                    //如果切换了 数据类型，重置接收部门相关参数
                    if (presenter.ifDifferenceRunModel()) {
                        resetReceive();
                    }
                    if (R.id.rb_house == checkedId) {
                        // A permission value of 5 pre-fills the transfer organization and leaves
                        // the person open. Any other value leaves both transfer rows empty and
                        // clickable. HouseOrCustomer is only updated after this fill.
                        ifUserPermisson(presenter.getMaxHousePermisson() == 5, true);
                        HouseOrCustomer = TRANSE_HOSUE;
                    } else if (R.id.rb_customer == checkedId) {
                        ifUserPermisson(presenter.getMaxCustomerPermisson() == 5, false);
                        HouseOrCustomer = TRANSE_CUSTOMER;
                    }
                } else {
                    //筛选移交操作人员组织权限  切换时清除已选移交部门相关参数
                    resetTranse();
                    //如果切换了 数据类型，重置接收部门相关参数
                    if (presenter.ifDifferenceRunModel()) {
                        resetReceive();
                    }
                    if (R.id.rb_house == checkedId) {
                        // Same switch as the new-organization branch, but ifGourpPermisson can
                        // also lock the person row or pre-fill a department.
                        ifGourpPermisson(presenter.getMaxHousePermisson() == 5, true);
                        HouseOrCustomer = TRANSE_HOSUE;
                    } else if (R.id.rb_customer == checkedId) {
                        ifGourpPermisson(presenter.getMaxCustomerPermisson() == 5, false);
                        HouseOrCustomer = TRANSE_CUSTOMER;
                    }
                }
            }
        });
    }

    /**
     * 判断是否有组权限
     * @param ifGroup
     * @param ifHouseCurrent
     */
    public void ifGourpPermisson(boolean ifGroup,boolean ifHouseCurrent){
        // Group level: the organization row shows the presenter's group text, or 未分组 when it is
        // empty, and is locked. If presenter.isNoGourpName() is true, the person row is also
        // locked to the user's own name; otherwise it is cleared for picking.
        if(ifGroup){
            //公司移交人，自动赋值
            String groupName = presenter.getGourpText();
            mAliTransferOrganization.setValue(TextUtils.isEmpty(groupName) ? "未分组" : groupName);
            mAliTransferOrganization.setClickable(false);
            mAliTransferOrganization.ifHideArrow(true);
            if(presenter.isNoGourpName()){
                mAliTransferPerson.setValue(presenter.getName());
                mAliTransferPerson.setClickable(false);
                mAliTransferPerson.ifHideArrow(true);
            }else{
                mAliTransferPerson.setClickable(true);
                mAliTransferPerson.ifHideArrow(false);
                mAliTransferPerson.setValue("");
            }
        }else{
            // Not group level: a non-null department from getDeptNoGroup for the current data type
            // is shown and locked, and only the person row stays open. A null department leaves
            // both rows empty and open.
            if(presenter.getDeptNoGroup(ifHouseCurrent)!=null){
                //部门等级，取用户的部门，自动赋值
                mAliTransferOrganization.setValue(presenter.getDeptNoGroup(ifHouseCurrent));
                mAliTransferOrganization.setClickable(false);
                mAliTransferOrganization.ifHideArrow(true);
                mAliTransferPerson.setClickable(true);
                mAliTransferPerson.ifHideArrow(false);
                mAliTransferPerson.setValue("");
            }else{
                //门店权限等级，用户不完整，全屏组织
                mAliTransferOrganization.setValue("");
                mAliTransferOrganization.setClickable(true);
                mAliTransferPerson.setClickable(true);
                mAliTransferOrganization.ifHideArrow(false);
                mAliTransferPerson.ifHideArrow(false);
                mAliTransferPerson.setValue("");
            }
        }

    }
    /**
     * 判断是否有用户等级权限
     * @param ifUser
     * @param ifHouseCurrent
     */
    public void ifUserPermisson(boolean ifUser,boolean ifHouseCurrent){
        // Unlike ifGourpPermisson, this always leaves the person row open and empty, and sets the
        // organization text with no 未分组 fallback.
        if(ifUser){
            //公司移交人，自动赋值
            String orgName = presenter.getGourpText();
            mAliTransferOrganization.setValue(orgName);
            mAliTransferOrganization.setClickable(false);
            mAliTransferOrganization.ifHideArrow(true);
            mAliTransferPerson.setClickable(true);
            mAliTransferPerson.ifHideArrow(false);
            mAliTransferPerson.setValue("");
        }else{
            //不完整  去掉部门逻辑
            presenter.getDeptNoGroup(ifHouseCurrent);
            mAliTransferOrganization.setValue("");
            mAliTransferOrganization.setClickable(true);
            mAliTransferPerson.setClickable(true);
            mAliTransferOrganization.ifHideArrow(false);
            mAliTransferPerson.ifHideArrow(false);
            mAliTransferPerson.setValue("");

        }

    }
    @OnTextChanged(R.id.edit_reason_content)
    public void remarkNumber(CharSequence s) {
        // Shows the current length over 200; for example, 12 typed characters show 12/200, and
        // empty or null text shows 0/200. Only the counter changes; the typed text is not trimmed
        // here.
        if (TextUtils.isEmpty(s)) {
            mTvReasonContentNumber.setText("0/200");
        } else {
            mTvReasonContentNumber.setText(s.length() + "/200");
        }
    }

    /**
     * Clears the transfer organization and person both on screen and in the presenter. The tab
     * listener calls it on every accepted tab change, so picks made for the old data type are
     * dropped.
     */
    public void resetTranse(){
        mAliTransferOrganization.setValue("");
        mAliTransferPerson.setValue("");
        presenter.setTranseferPerson(null);
        presenter.setTranseferOrg(null);
    }

    /**
     * Clears the receiving side the same way. On a tab change it runs only when
     * presenter.ifDifferenceRunModel() returns true.
     */
    public void resetReceive(){
        mAliReceiveOrganization.setValue("");
        mAliReceivePerson.setValue("");
        presenter.setReceivePerson(null);
        presenter.setReceiveOrg(null);
    }
    @OnClick({R.id.ali_transfer_organization,R.id.tv_next,R.id.ali_transfer_person,R.id.ali_receive_organization,R.id.ali_receive_person})
    public void onClick(View view){
        // All four picker rows call the same presenter method and differ only by request code,
        // which onActivityResult later uses to route the result. tv_next hands over to
        // presenter.onNext.
        switch (view.getId()){
            case R.id.ali_transfer_organization://选择移交组织
                presenter.goSelectTransferOrganization(REQUEST_CODE_TRANSFER_ORGANIZATION);
                break;
            case R.id.ali_transfer_person://选择移交人员
                presenter.goSelectTransferOrganization(REQUEST_CODE_TRANSFER_PERSON);
                break;
            case R.id.ali_receive_organization://选择接收组织
                presenter.goSelectTransferOrganization(REQUEST_CODE_RECEIVE_ORGANIZATION);
                break;
            case R.id.ali_receive_person://选择接收人员
                presenter.goSelectTransferOrganization(REQUEST_CODE_RECEIVE_PERSON);
                break;
            case R.id.tv_next:
                presenter.onNext();
                break;
        }
    }

    @Override
    public void goCommonChooseOrgActivityForOrg(CommonChooseOrgModel commonChooseOrgModel, int reqCode) {
        // reqCode is one of the REQUEST_CODE constants, so the chooser's result reaches the
        // matching branch of onActivityResult.
        startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(this,commonChooseOrgModel,null),reqCode);
    }

    @Override
    public void goSelectUserActivityForPerson(AddressBookListModel node, int requestCode,
                                              ArrayList<AddressBookListModel> extrasList,
                                              HashMap<Integer, String> enableList, ArrayList<UsersListModel> selectListModel, String title,
                                              boolean receive, boolean loadPlateFormData) {
        // Arguments are passed straight through to OrganizationSelectUserActivity, with two fixed
        // true flags. Its picks come back under the select_list extra read in onActivityResult.
        startActivityForResult(OrganizationSelectUserActivity.navigateToOrganizationSelectreDataTranse(this,title,selectListModel, true, true, node, extrasList, enableList,receive,loadPlateFormData), requestCode);
    }

    @Override
    public int getHouseOrCustomer() {
        return HouseOrCustomer;
    }

    @Override
    public String getReasonText() {
        // Returns the raw reason text, which may be empty.
        return mEditReasonContent.getText().toString();
    }

    @Override
    public void jumpNext(DataTranslateBody dataTranslateBody) {
        // The house list also gets the fixed value 1 with the body. A HouseOrCustomer value other
        // than the two constants starts nothing.
        if(HouseOrCustomer == TRANSE_HOSUE){
          startActivity(HouseListActivity.navigateToHouseListFromDataTranse(this,1,dataTranslateBody));
        }else if(HouseOrCustomer == TRANSE_CUSTOMER){
            startActivity(CustomerListActivity.navigateToCustomerListDataTranse(this,dataTranslateBody));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch requires RESULT_OK, so a cancelled picker leaves the current selection as it
        // was. Only the first returned item is used, and a missing or empty list is ignored.
        if(resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_TRANSFER_ORGANIZATION){
            //选择移交部门返回
            List<AddressBookListModel> mAddressBookListModels = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
            if (mAddressBookListModels != null && mAddressBookListModels.size() > 0) {
                // A new transfer organization drops the earlier transfer person in the presenter
                // and on screen, so the person has to be picked again.
                presenter.setTranseferOrg(mAddressBookListModels.get(0));
                presenter.setTranseferPerson(null);
                mAliTransferPerson.setValue("");
                mAliTransferOrganization.setValue(mAddressBookListModels.get(0)==null?"":mAddressBookListModels.get(0).getItemName());
            }
        }else if(resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_RECEIVE_ORGANIZATION){
            //选择接收部门返回
            List<AddressBookListModel> mAddressBookListModels = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
            if (mAddressBookListModels != null && mAddressBookListModels.size() > 0) {
                // Same rule for the receiving side: a new receiving organization clears the
                // receiving person.
                presenter.setReceiveOrg(mAddressBookListModels.get(0));
                presenter.setReceivePerson(null);
                mAliReceivePerson.setValue("");
                mAliReceiveOrganization.setValue(mAddressBookListModels.get(0)==null?"":mAddressBookListModels.get(0).getItemName());
            }
        }else if(resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_TRANSFER_PERSON){
            //选择移交人员返回
            List<UsersListModel> mAddressBookListModels = data.getParcelableArrayListExtra("select_list");
            if (mAddressBookListModels != null && mAddressBookListModels.size() > 0) {
                // A person pick replaces only the person; the chosen organization stays as it is.
                presenter.setTranseferPerson(mAddressBookListModels.get(0));
                mAliTransferPerson.setValue(mAddressBookListModels.get(0)==null?"":mAddressBookListModels.get(0).getUserName());
            }
        }else if(resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_RECEIVE_PERSON){
            //选择接收人员返回
            List<UsersListModel> mAddressBookListModels = data.getParcelableArrayListExtra("select_list");
            if (mAddressBookListModels != null && mAddressBookListModels.size() > 0) {
                presenter.setReceivePerson(mAddressBookListModels.get(0));
                mAliReceivePerson.setValue(mAddressBookListModels.get(0)==null?"":mAddressBookListModels.get(0).getUserName());
            }
        }
    }

}
