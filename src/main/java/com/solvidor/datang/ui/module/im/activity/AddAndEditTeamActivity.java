/*
 * Screen for creating or editing a group under a store. The edit flag in the launch intent chooses
 * the title and decides whether the delete action is shown. Changes to the name, number, manager
 * and description text are each passed to the presenter as they happen, so it holds each field's
 * latest text. Commit, member and manager taps, the confirmed delete and OK picker results are
 * also handed to the presenter, which answers through displayInfo, showSelecMember and
 * showSelecManager.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.FunDeptsgroupListBean;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.im.presenter.AddAndEditTeamContract;
import com.solvidor.datang.ui.module.im.presenter.AddAndEditTeamPresenter;
import com.solvidor.datang.utils.html.Html;

import javax.inject.Inject;

public class AddAndEditTeamActivity extends FrameActivity implements AddAndEditTeamContract.View {


    public static final String RESULT_TEAM_STATUS = "RESULT_TEAM_STATUS";
    public static final String RESULT_TEAM_MODEL = "RESULT_TEAM_MODEL";


    public static final String INTENT_PARAMS_SHOIP_MODEL = "SHOP";
    public static final String INTENT_PARAM_MODEL = "model";
    public static final String INTENT_PARAM_IS_EDIT = "isEdit";

    @BindView(R.id.img_back)
    ImageButton mImgBack;
    @BindView(R.id.shop_manager)
    TextView mShopManager;
    @BindView(R.id.name)
    EditText mName;
    @BindView(R.id.num)
    EditText mNum;
    @BindView(R.id.member_selector)
    TextView mMemberSelector;
    @BindView(R.id.describe)
    EditText mDescribe;
    @BindView(R.id.commit)
    TextView mCommit;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.team_describe_tip)
    TextView mTeamDescribeTip;
    @BindView(R.id.team_member_tip)
    TextView mTeamMemberTip;
    @BindView(R.id.serialTip)
    TextView mSerialTip;
    private ConfirmAndCancelDialog confirmDelete;

    @Presenter
    @Inject
    AddAndEditTeamPresenter presenter;

    /**
     * The group model goes under INTENT_PARAM_MODEL and the parent store model under
     * INTENT_PARAMS_SHOIP_MODEL. onCreate reads the edit flag with a default of false when it is
     * absent.
     */
    public static Intent getJumpIntent(Context context, AddressBookListModel shopModel,AddressBookListModel groupModel, boolean isEdit) {
        Intent intent = new Intent(context, AddAndEditTeamActivity.class);
        intent.putExtra(INTENT_PARAM_IS_EDIT, isEdit);
        intent.putExtra(INTENT_PARAM_MODEL, groupModel);
        intent.putExtra(INTENT_PARAMS_SHOIP_MODEL, shopModel);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_and_edit_team);
        // Each tip resource contains HTML markup, so it is parsed in compact mode before being
        // shown.
        mSerialTip.setText(new Html().fromHtml(getString(R.string.serial_tip), android.text.Html.FROM_HTML_MODE_COMPACT));
        mTeamMemberTip.setText(new Html().fromHtml(getString(R.string.team_member_tip), android.text.Html.FROM_HTML_MODE_COMPACT));
        mTeamDescribeTip.setText(new Html().fromHtml(getString(R.string.team_describe_tip), android.text.Html.FROM_HTML_MODE_COMPACT));
        mImgBack.setOnClickListener(v -> {
            onBackPressed();
        });
        //删除分组
        mTvRight.setOnClickListener(v -> {
            deleteTeam();
        });
        // If the edit flag is missing or false, the delete action is hidden, so the delete dialog
        // cannot be reached while creating a group.
        mTvRight.setVisibility(getIntent().getBooleanExtra(INTENT_PARAM_IS_EDIT, false) ? View.VISIBLE : View.GONE);

        // The title is chosen from the same edit flag, with the same default of false.
        mTvTitle.setText(getIntent().getBooleanExtra(INTENT_PARAM_IS_EDIT, false) ? "编辑分组" : "新增分组");
        mCommit.setOnClickListener(v -> {
            presenter.updateOrCreateInfo();
        });
        mMemberSelector.setOnClickListener(v -> {
            presenter.showMeberSelector();
        });
        mShopManager.setOnClickListener(v -> {
            presenter.showManagerSelector();
        });
    }


    @OnTextChanged(R.id.describe)
    public void setDescrib(Editable editable) {

        presenter.setDescribe(editable.toString());
    }

    /**
     * The manager field is a TextView that is filled only by showSelecManager and displayInfo. Its
     * watcher still fires on those setText calls and passes the new text to the presenter.
     */
    @OnTextChanged(R.id.shop_manager)
    public void setShopManager(Editable editable) {

        presenter.setShopManager(editable.toString());
    }

    /**
     * The text is passed as a plain string. When the user clears the field, the presenter receives
     * empty text and not null.
     */
    @OnTextChanged(R.id.num)
    public void setNum(Editable editable) {

        presenter.setNum(editable.toString());
    }

    @OnTextChanged(R.id.name)
    public void setName(Editable editable) {
        presenter.setName(editable.toString());
    }

    @Override
    public void displayInfo(FunDeptsgroupListBean teamInfo) {
        // Each setText here fires the matching OnTextChanged handler, which pushes the loaded
        // values back into the presenter.
        mName.setText(teamInfo.getGrName());
        // TextUtils.isEmpty treats null as empty, so a null sequence number is shown as a blank
        // field instead of being passed to setText as null.
        mNum.setText(TextUtils.isEmpty(teamInfo.getSeqNo()) ? "" : teamInfo.getSeqNo());
        mShopManager.setText(teamInfo.getGrContact());
        mMemberSelector.setText(teamInfo.getGrMemberName());
        mDescribe.setText(teamInfo.getGrDesc());
    }

    @Override
    public void showSelecMember(String nams) {
        mMemberSelector.setText(nams);
    }

    @Override
    public void showSelecManager(StringBuilder nams) {

        // A StringBuilder is accepted as a CharSequence. Setting it also fires setShopManager
        // through the text watcher.
        mShopManager.setText(nams);

    }

    private void deleteTeam() {
        // The dialog and its click subscription are created only on the first tap and reused
        // afterwards. This means one confirmation leads to one deleteTeam call, not one for each
        // earlier tap.
        if (confirmDelete == null) {
            confirmDelete = new ConfirmAndCancelDialog(this)
                    .setSubTitle("是否确认删除")
                    .setCancelText("取消");
            // bindToLifecycle ends this subscription along with the activity's lifecycle, so a
            // click that arrives after destruction does not reach the presenter.
            confirmDelete.getClickSubject()
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(o -> {
                        presenter.deleteTeam();
                    });
        }
        confirmDelete.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only when the picker returned OK. Each request code is checked on
        // its own, and the raw intent is handed to the presenter to read.
        if (resultCode == RESULT_OK) {
            // 3: 选择成员, 2: 选择负责人
            if (requestCode == 3) {
                presenter.dealResultData(data);
            }
            if (requestCode == 2) {
                presenter.dealManagerResultData(data);
            }

        }
    }
}
