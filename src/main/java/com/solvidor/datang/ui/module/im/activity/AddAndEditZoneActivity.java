/*
 * Screen for creating or editing a zone record, driven by AddAndEditZonePresenter. The launching
 * intent carries an AddressBookListModel and an edit flag. The text fields push every change to
 * the presenter, which holds the form values. The presenter calls back through the
 * AddAndEditZoneContract.View methods to fill the fields, show the delete action, open user
 * selection or show messages. Choosing a manager is a round trip: the presenter asks for
 * navigateToSelectUser, and the chosen result comes back through onActivityResult under request
 * code 3 and is handed to dealResultData.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.entity.ZoneInfo;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.im.presenter.AddAndEditZoneContract;
import com.solvidor.datang.ui.module.im.presenter.AddAndEditZonePresenter;
import com.solvidor.datang.utils.html.Html;

import java.util.ArrayList;

import javax.inject.Inject;

public class AddAndEditZoneActivity extends FrameActivity implements AddAndEditZoneContract.View {
    public static final String INTENT_PARAMS_TEAM_MODEL = "model";
    public static final String INTENT_PARAMS_IS_EDIT = "isEdit";
    public static final String RESULT_ZONE_STATUS = "status";
    public static final String RESULT_ZONE_MODEL = "result";

    @Inject
    @Presenter
    AddAndEditZonePresenter presenter;

    @BindView(R.id.serialTip)
    TextView mSerialTip;
    @BindView(R.id.zone_manager_tip)
    TextView mZoneManagerTip;
    @BindView(R.id.contact_phone_tip)
    TextView mContactPhoneTip;
    @BindView(R.id.describe_tip)
    TextView mDescribeTip;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.img_back)
    TextView mImgBack;
    @BindView(R.id.zone_name)
    EditText mZoneName;
    @BindView(R.id.num)
    EditText mNum;
    @BindView(R.id.manager_selector)
    TextView mManagerSelector;
    @BindView(R.id.mobile_phone)
    EditText mMobilePhone;
    @BindView(R.id.describe)
    EditText mDescribe;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    private ConfirmAndCancelDialog confirmDelete;

    /**
     * The model goes into the intent through putExtra, so AddressBookListModel must be Parcelable
     * or Serializable. Within this class, isEdit is read only to choose the title.
     */
    public static Intent getJumpIntent(Context context, AddressBookListModel areaModel, boolean isEdit) {
        Intent intent = new Intent(context, AddAndEditZoneActivity.class);
        intent.putExtra(INTENT_PARAMS_TEAM_MODEL, areaModel);
        intent.putExtra(INTENT_PARAMS_IS_EDIT, isEdit);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zone_edit);
        // Each tip string is parsed as HTML, so any markup in it is rendered rather than shown as
        // text.
        mSerialTip.setText(new Html().fromHtml(getString(R.string.serial_tip), android.text.Html.FROM_HTML_MODE_COMPACT));
        mZoneManagerTip.setText(new Html().fromHtml(getString(R.string.zone_manager_tip), android.text.Html.FROM_HTML_MODE_COMPACT));
        mContactPhoneTip.setText(new Html().fromHtml(getString(R.string.contact_phone_tip), android.text.Html.FROM_HTML_MODE_COMPACT));
        mDescribeTip.setText(new Html().fromHtml(getString(R.string.describe_tip), android.text.Html.FROM_HTML_MODE_COMPACT));
        mTvRight.setOnClickListener(v -> deleteZone());
        mImgBack.setOnClickListener(v -> onBackPressed());
        commit.setOnClickListener(v -> commitInfo());
        // A missing isEdit extra defaults to false, which selects the create title.
        mTvTitle.setText(getIntent().getBooleanExtra(INTENT_PARAMS_IS_EDIT, false) ? "编辑大区" : "新建大区");
        mManagerSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.selectUser();
            }
        });
    }

    /**
     * Each change sends the full current text to the presenter, which keeps the form state. The
     * activity stores none of it.
     */
    @OnTextChanged(R.id.zone_name)
    public void setZoneName(Editable name) {
        presenter.setAreaName(name.toString());
    }

    @OnTextChanged(R.id.describe)
    public void setAreaDesc(Editable desc) {
        presenter.setAreaDesc(desc.toString());
    }

    @OnTextChanged(R.id.mobile_phone)
    public void setMobilePhone(Editable phone) {
        presenter.setMobilePhone(phone.toString());
    }

    @OnTextChanged(R.id.num)
    public void setNum(Editable num) {
        presenter.setNum(num.toString());
    }

    @Override
    public void showDelete(boolean isEdite) {
        mTvRight.setVisibility(isEdite ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSelectedManager(String name) {
        mManagerSelector.setText(name);
    }

    @Override
    public void navigateToSelectUser(ArrayList<UsersListModel> usersListModels) {
        // Request code 3 must match the check in onActivityResult, or the selection result is
        // ignored.
        startActivityForResult(OrganizationSelectUserActivity.navigateToOrganizationSelectreSponsibleUser(
                this, "选择大区经理", usersListModels, false), 3);
    }

    private void commitInfo() {
        presenter.commitInfo();
    }


    /**
     * The dialog and its click subscription are created only on first use and then reused.
     * Repeated taps therefore show the same dialog without adding more subscriptions, and
     * bindToLifecycle ends the subscription along with the activity's lifecycle.
     */
    private void deleteZone() {
        if (confirmDelete == null) {
            confirmDelete = new ConfirmAndCancelDialog(this)
                    .setSubTitle("是否确认删除")
                    .setCancelText("取消");
            confirmDelete.getClickSubject()
                    .compose(this.getLifecycleProvider().bindToLifecycle())
                    .subscribe(data -> {
                        presenter.deleteZone();
                    });
        }
        confirmDelete.show();

    }

    @Override
    public void showDialog(String message) {
        // A new dialog is built for each message, with the confirm button hidden so that only the
        // dismiss button remains.
        new ConfirmAndCancelDialog(this).setSubTitle(message).hideConfim().setCancelText("我知道了").show();
    }

    @Override
    public void displayInfo(ZoneInfo zoneInfo) {
        // Calling setText on these EditTexts fires their text-changed handlers, so filling the
        // form also pushes each value back into the presenter's setters. mManagerSelector has no
        // such handler.
        mZoneName.setText(zoneInfo.getAreaName());
        mNum.setText(zoneInfo.getSeqNo());
        mManagerSelector.setText(zoneInfo.getAreaAdmin());
        mMobilePhone.setText(zoneInfo.getAreaTele());
        mDescribe.setText(zoneInfo.getAreaDesc());
    }

    @Override
    public void onBackPress() {
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 3 is passed on. A cancelled selection is ignored.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            presenter.dealResultData(data);
        }
    }
}
