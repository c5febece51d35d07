/*
 * A bottom-sheet form for editing a customer's core details: up to three typed phone numbers per
 * row, ID card type, owner type, a remark and a WeChat number. Row clicks come out of the injected
 * adapter as streams and go to the presenter. The contract's view methods (showCoreInfo, the
 * picker and dialog methods, finishFragment) bring data and choices back. Each picker writes the
 * choice straight into the clicked FunPhoneBody row and redraws the adapter. On submit the adapter
 * checks and collects the rows, and a passing list goes to the presenter's saveData; duplicate and
 * private-cloud prompts then route the user's answer back to the presenter.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameBottomSheetFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.FunPhoneBody;
import com.solvidor.datang.model.body.UpdateCustomerBody;
import com.solvidor.datang.model.entity.CertificateTypeEnum;
import com.solvidor.datang.model.entity.CustomerCoreInfoDetailModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.VerificationModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.widget.BottomMenuForDicDefinitionFragment;
import com.solvidor.datang.ui.module.customer.activity.CustomerDetailActivity;
import com.solvidor.datang.ui.module.customer.presenter.CustomerCoreInfoEditContract;
import com.solvidor.datang.ui.module.customer.presenter.CustomerCoreInfoEditPresenter;
import com.solvidor.datang.ui.module.house.adapter.HouseCoreInfomationEditPhoneAdapter;
import com.solvidor.datang.ui.widget.BottomMenuFragment;
import com.solvidor.datang.ui.widget.CenterTipsDialog;
import com.solvidor.datang.utils.CorePhoneUtils;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CustomerCoreInfoEditFragment extends FrameBottomSheetFragment implements CustomerCoreInfoEditContract.View {

    /**
     * Request code for the system contacts picker; onActivityResult only handles results carrying
     * this code.
     */
    private static final int REQUEST_CODE_CONTRACTS = 1;
    /**
     * Bundle keys for the two parcelable models that newInstance stores in the arguments.
     */
    public static final String ARGS_CUSTOMER_CORE_INFO = "args_customer_core_info";
    public static final String ARGS_CUSTOMER_DETAIL = "args_customer_detail";

    @BindView(R.id.edit_remark)
    TextView mEditRemark;
    @BindView(R.id.tv_content_number)
    TextView mTvContentNumber;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.edit_customer_weichat)
    TextView mEditCustomerWeichat;

    @Presenter
    @Inject
    CustomerCoreInfoEditPresenter customerCoreInfoEditPresenter;
    @Inject
    HouseCoreInfomationEditPhoneAdapter mAdapter;
    Unbinder unbinder;

    /**
     * Fragment arguments are kept when the fragment is recreated, so both models survive
     * configuration changes. The second model is stored under the core-info key despite its
     * parameter name.
     */
    public static CustomerCoreInfoEditFragment newInstance(CustomerInfoModel customerInfoModel, CustomerCoreInfoDetailModel houseCoreInfoDetailModel) {
        CustomerCoreInfoEditFragment fragment = new CustomerCoreInfoEditFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGS_CUSTOMER_DETAIL, customerInfoModel);
        bundle.putParcelable(ARGS_CUSTOMER_CORE_INFO, houseCoreInfoDetailModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customer_detail_core_info_edit, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter and presenter are injected before this point, so both can be used here
        // directly.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);

        // Each adapter click stream emits the clicked row. The three phone-type streams pass slot
        // index 1, 2 or 3, so showSelectDialog knows which of the row's three phone/type field
        // pairs to edit.
        mAdapter.getOnIdCardTypeClick().subscribe(funPhoneBody -> customerCoreInfoEditPresenter.selectIdCardType(funPhoneBody));
        mAdapter.getOnPhoneTypeClick().subscribe(funPhoneBody -> customerCoreInfoEditPresenter.onClickSelectOwnerPhoneType(funPhoneBody, 1));
        mAdapter.getOnPhoneType2Click().subscribe(funPhoneBody -> customerCoreInfoEditPresenter.onClickSelectOwnerPhoneType(funPhoneBody, 2));
        mAdapter.getOnPhoneType3Click().subscribe(funPhoneBody -> customerCoreInfoEditPresenter.onClickSelectOwnerPhoneType(funPhoneBody, 3));
        mAdapter.getOnOwnerTypeClick().subscribe(funPhoneBody -> customerCoreInfoEditPresenter.onOwnerTypeClick(funPhoneBody));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful contacts pick is handled here, and its Intent's data URI is the picked
        // contact. Any other request or result code goes to the default handling.
        if (requestCode == REQUEST_CODE_CONTRACTS && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            getPhoneContacts(uri);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.btn_cancel)
    public void close(){
        dismiss();
    }

    @OnTextChanged(value = R.id.edit_remark, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onCustomerRemardChanged(CharSequence s) {
        // Shows the current length against a fixed 30, for example 12 characters gives "12/30".
        // The limit is only displayed here, not enforced.
        mTvContentNumber.setText(String.format(Locale.getDefault(), "%d/%d", s.length(), 30));
    }

    @OnClick(R.id.btn_sure)
    void submit() {
        // The pair's first value says whether the rows passed the adapter's checks. When it is
        // false, nothing is sent. The remark is trimmed before saving, but the WeChat number is
        // sent as typed.
        Pair<Boolean, List<FunPhoneBody>> pair = mAdapter.getCorePhoneList(getActivity());

        if (pair.first) {
            customerCoreInfoEditPresenter.saveData( pair.second, mEditRemark.getText().toString().trim(), mEditCustomerWeichat.getText().toString());
        }
    }

    @Override
    public void showSelectCardDialog(List<String> data, FunPhoneBody funPhoneBody) {
        // The row's current certificate name is preselected, and the listener compares the choice
        // against it.
        String item = CertificateTypeEnum.getCertificateTypeEnumName(funPhoneBody.getIdCardType());
        new BottomMenuFragment.Builder(getFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(data)
                .setSelectedItem(item)
                .setSelectItemListener(selectItem -> {
                    // Picking the same type again changes nothing. A new type clears the ID number
                    // so a number typed for the old type isn't kept under the new one.
                    if (!TextUtils.equals(selectItem, item)) {
                        funPhoneBody.setIdCard("");
                        funPhoneBody.setIdCardType(CertificateTypeEnum.getCertificateTypeEnum(selectItem));
                        mAdapter.notifyDataSetChanged();
                    }
                }).show();
    }


    @Override
    public void showRepetitionDialog(VerificationModel verificationModel, UpdateCustomerBody editBody) {

        // Asks the user to confirm a duplicate using the server's message. OK dismisses and
        // resends the same editBody through updateCustomerBody, while cancel only closes.
        CenterTipsDialog dialog = new CenterTipsDialog(getActivity());
        dialog.show();
        dialog.setContents(verificationModel.getRepeatMsg());
        dialog.setNegative("取消");
        dialog.setPositive("确定", 1);
        dialog.hideTitle();

        dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                dialog.dismiss();
                customerCoreInfoEditPresenter.updateCustomerInfo(editBody);
            }
        });
    }

    /**
     * 显示私有云提交失败的提示框。
     */
    @Override
    public void showChooiceDialog(UpdateCustomerBody updateCustomerBody) {
        // Both buttons dismiss the dialog and pass the same body to submitPrivateInfo: true to
        // retry the private-cloud submit, false to skip it.
        ShowDialog dialog = new ShowDialog(getActivity());
        dialog.show();
        dialog.setTitle("温馨提示");
        dialog.setMessage("修改核心信息到私有云服务器失败，是否再次修改？", true);
        dialog.setNegativeButton("取消", v -> {
            dialog.dismiss();
            customerCoreInfoEditPresenter.submitPrivateInfo(false, updateCustomerBody);
        });
        dialog.setPositiveButton("提交", v -> {
            dialog.dismiss();
            customerCoreInfoEditPresenter.submitPrivateInfo(true, updateCustomerBody);
        }, false);
    }

    @Override
    public void showTrackFailDialog() {
        // Same prompt as showChooiceDialog, but the answer goes to submitPrivateTrack, which takes
        // no body.
        ShowDialog dialog = new ShowDialog(getActivity());
        dialog.show();
        dialog.setTitle("温馨提示");
        dialog.setMessage("修改核心信息到私有云服务器失败，是否再次修改？", true);
        dialog.setNegativeButton("取消", v -> {
            dialog.dismiss();
            customerCoreInfoEditPresenter.submitPrivateTrack(false);
        });
        dialog.setPositiveButton("提交", v -> {
            dialog.dismiss();
            customerCoreInfoEditPresenter.submitPrivateTrack(true);
        }, false);
    }

    @Override
    public void showSelectData(List<DicDefinitionModel> ownerTypeList, FunPhoneBody funPhoneBody) {
        // This picker uses the child fragment manager and allows cancel, unlike the other pickers.
        // The choice is compared by its dictionary value against the row's owner-type code. On a
        // change, both the code and its display name are set.
        new BottomMenuForDicDefinitionFragment.Builder(getChildFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(ownerTypeList)
                .setSelectedItem(funPhoneBody.getOwnerTypeCn())
                .setSelectItem(selectItem -> {
                    if (!TextUtils.equals(selectItem.getDicValue(), funPhoneBody.getOwnerType())) {
                        funPhoneBody.setOwnerType(selectItem.getDicValue());
                        funPhoneBody.setOwnerTypeCn(selectItem.getDicCnMsg());
                        mAdapter.notifyDataSetChanged();
                    }
                }).show();
    }

    /**
     * 刷新核心信息
     *
     * @param customerCoreInfoDetailModel 核心信息
     * @param isRequired                  是否必填
     */
    @Override
    public void showCoreInfo(CustomerCoreInfoDetailModel customerCoreInfoDetailModel, boolean isRequired) {
        // Replaces all adapter rows with rows built from the model's phones, then fills the remark
        // and WeChat fields. Setting the remark text also fires the counter watcher, so the count
        // matches the loaded memo.
        mAdapter.flushData(CorePhoneUtils.getCorePhoneList(customerCoreInfoDetailModel.getPhones(), true, 3), isRequired, true);
        mEditRemark.setText(customerCoreInfoDetailModel.getCustMemo());
        mEditCustomerWeichat.setText(customerCoreInfoDetailModel.getWechatNumber());
    }

    @Override
    public void navigateSystemContacts() {
        // Opens the system contact picker. The picked contact's URI comes back in onActivityResult
        // under REQUEST_CODE_CONTRACTS.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, REQUEST_CODE_CONTRACTS);
    }

    @Override
    public void showSelectDialog(FunPhoneBody funPhoneBody, List<String> data, int phoneIndex) {
        // Takes the current type name for the chosen slot. Index 2 or 3 picks that slot's name;
        // any other index keeps the first slot's.
        String phoneType = funPhoneBody.getPhoneTypeCn();
        if (phoneIndex == 2)
            phoneType = funPhoneBody.getPhoneTypeCn2();
        else if (phoneIndex == 3)
            phoneType = funPhoneBody.getPhoneTypeCn3();
        // Copied into an effectively final local so the listener lambda can capture it.
        String finalPhoneType = phoneType;
        new BottomMenuFragment.Builder(getFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(data)
                .setSelectedItem(finalPhoneType)
                .setSelectItemListener(selectItem -> {
                    // A new choice for slot n sets that slot's display name and its code from
                    // CorePhoneUtils.getPhoneType, and clears that slot's number only. For
                    // example, a new type for index 2 empties phone2 and leaves phone and phone3.
                    // An index outside 1 to 3 changes no field but still redraws.
                    if (!TextUtils.equals(selectItem, finalPhoneType)) {
                        if (phoneIndex == 1) {
                            funPhoneBody.setPhoneTypeCn(selectItem);
                            funPhoneBody.setPhoneType(CorePhoneUtils.getPhoneType(selectItem));
                            funPhoneBody.setPhone("");
                        } else if (phoneIndex == 2) {
                            funPhoneBody.setPhoneTypeCn2(selectItem);
                            funPhoneBody.setPhoneType2(CorePhoneUtils.getPhoneType(selectItem));
                            funPhoneBody.setPhone2("");
                        } else if (phoneIndex == 3) {
                            funPhoneBody.setPhoneTypeCn3(selectItem);
                            funPhoneBody.setPhoneType3(CorePhoneUtils.getPhoneType(selectItem));
                            funPhoneBody.setPhone3("");
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }).show();
    }

    @Override
    public void finishFragment() {
        dismiss();
    }

    @Override
    public void notifyCustomerChanged(CustomerInfoModel customerInfoModel, CustomerCoreInfoDetailModel customerCoreInfoDetailModel) {
        // The change is forwarded only when the host is CustomerDetailActivity; under any other
        // host it is dropped.
        if (getActivity() instanceof CustomerDetailActivity) {
            ((CustomerDetailActivity) getActivity()).onCustomerIntroChanged(customerInfoModel, customerCoreInfoDetailModel);
        }
    }

    /**
     * 读取所选联系人的姓名和第一个电话号码
     */
    private Pair<String, String> getPhoneContacts(Uri uri) {
        // Queries the picked contact URI for its display name and _ID. It then queries the phone
        // table for that CONTACT_ID and takes the first row's number. A null contact cursor gives
        // two empty strings, and a contact with no phone rows gives its name with an empty number.
        // Both cursors are closed after reading.
        String name = "";
        String phoneNumber = "";
        ContentResolver cr = getContext().getContentResolver();
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            name = cursor.getString(nameFieldColumnIndex);
            String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{ContactId}, null);
            if (phone != null) {
                if (phone.moveToFirst()) {
                    phoneNumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                phone.close();
            }
            cursor.close();
        }
        return new Pair<>(name, phoneNumber);
    }


}
