/*
 * Builds the screen for creating or editing a block record and hands all the logic to an injected
 * presenter through the AddAndEditBlockContract.View callbacks. onCreate wires the back, commit,
 * delete, zone and manager controls to presenter calls, and four text watchers push each edit of
 * the name, sequence number, phone and description fields into the presenter. The presenter
 * answers by calling methods here that fill fields, show pickers, or show and hide rows. The area
 * and user pickers are started for a result, and onActivityResult routes each result back to the
 * presenter by request code.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.BlockInfo;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.im.presenter.AddAndEditBlockContract;
import com.solvidor.datang.ui.module.im.presenter.AddAndEditBlockPresenter;
import com.solvidor.datang.ui.widget.OrganizationBottomMenuFragment;
import com.solvidor.datang.utils.html.Html;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 添加片区界面
 */

public class AddAndEditBlockActivity extends FrameActivity implements AddAndEditBlockContract.View {

    /**
     * Request code for the area picker. navigateToSelectOrgDialogActivity starts it with the
     * literal 1, which must stay equal to this value for onActivityResult to route the result to
     * setSelectArea.
     */
    public static final int INTENT_PARAMS_SELECTE = 1;
    /**
     * Request code for the manager picker started in selectedManage. onActivityResult passes its
     * result to setSeletedUsr.
     */
    public static final int INTENT_PARAMS_SELECTE_USER = 3;
    public static final String INTENT_PARAMS_MODEL = "model";
    public static final String INTENT_PARAMS_LEVEL = "level";
    public static final String INTENT_PARAMS_INDICATORLIST = "intent_params_indicatorlist";
    /**
     * Extra key for the edit flag. onCreate reads it to pick the title, and defaults to false,
     * meaning create, when the extra is absent.
     */
    public static final String INTENT_PARAMS_IS_EDIT = "isEdit";
    public static final String RESULT_BLOCK_MODEL = "RESULT_BLOCK_MODEL";
    public static final String RESULT_BLOCK_STATUS = "RESULT_BLOCK_STATUS";

    /**
     * Static, so it is shared by every instance of this activity rather than held per screen.
     * onDestroy resets it to 0.
     */
    public static int status;

    @BindView(R.id.serialTip)
    TextView mSerialTip;
    @BindView(R.id.block_manager_tip)
    TextView mBlockManagerTip;
    @BindView(R.id.contact_phone_tip)
    TextView mContactPhoneTip;
    @BindView(R.id.team_describe_tip)
    TextView mTeamDescribeTip;
    @BindView(R.id.tv_right)
    ImageView mTvRight;
    @BindView(R.id.img_back)
    TextView mImgBack;
    @BindView(R.id.block_name)
    EditText mBlockName;
    @BindView(R.id.select_zone)
    EditText mSelectZone;
    @BindView(R.id.num)
    EditText mNum;
    @BindView(R.id.select_manage)
    TextView mSelectManage;
    @BindView(R.id.contact_phone)
    EditText mContactPhone;
    @BindView(R.id.describe)
    EditText mDescribe;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_zone_selector)
    LinearLayout mLiearZoneSelector;
    @BindView(R.id.zone_line)
    LinearLayout mZoneLine;
    /**
     * Set by the members injector. The listeners attached in onCreate dereference it, so injection
     * must finish before any control is clicked.
     */
    @Inject
    @Presenter
    AddAndEditBlockPresenter mPresenter;


    /**
     * Created on the first delete tap and then reused. This keeps the single click subscription
     * made in deleteBlock from being added again.
     */
    private ConfirmAndCancelDialog confirmDelete;

    /**
     * Packs the edit flag, the selected model, the level and the indicator list under the
     * INTENT_PARAMS_* keys. Callers use it to start this screen.
     */
    public static Intent getJumpIntent(Context context,
                                       AddressBookListModel selectedModel,
                                       boolean isEdit,
                                       int level,
                                       ArrayList<AddressBookListModel> indicatorList) {
        Intent intent = new Intent(context, AddAndEditBlockActivity.class);
        intent.putExtra(INTENT_PARAMS_IS_EDIT, isEdit);
        intent.putExtra(INTENT_PARAMS_MODEL, selectedModel);
        intent.putExtra(INTENT_PARAMS_LEVEL, level);
        intent.putExtra(INTENT_PARAMS_INDICATORLIST, indicatorList);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_and_edit_block);
        // The four tip labels are string resources parsed as HTML in compact mode, so markup in
        // those strings is shown as styled text.
        mSerialTip.setText(new Html().fromHtml(getString(R.string.serial_tip), android.text.Html.FROM_HTML_MODE_COMPACT));
        mBlockManagerTip.setText(new Html().fromHtml(getString(R.string.block_manager_tip), android.text.Html.FROM_HTML_MODE_COMPACT));
        mContactPhoneTip.setText(new Html().fromHtml(getString(R.string.contact_phone_tip), android.text.Html.FROM_HTML_MODE_COMPACT));
        mTeamDescribeTip.setText(new Html().fromHtml(getString(R.string.block_describe_tip), android.text.Html.FROM_HTML_MODE_COMPACT));
        mImgBack.setOnClickListener(v -> onBackPressed());
        commit.setOnClickListener(v -> commitInfo());
        mTvRight.setOnClickListener(v -> deleteBlock());
        mSelectZone.setOnClickListener(v -> showZoneSelector());
        // Picks the edit title when the intent's edit flag is true and the new-block title
        // otherwise.
        mTvTitle.setText(getIntent().getBooleanExtra(INTENT_PARAMS_IS_EDIT, false) ? "编辑片区" : "新建片区");
        mSelectManage.setOnClickListener(v -> mPresenter.selectedManage());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or one that returns no data is ignored, so the presenter only sees
        // successful selections.
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case INTENT_PARAMS_SELECTE:
                    mPresenter.setSelectArea(data);
                    break;
                case INTENT_PARAMS_SELECTE_USER:
                    mPresenter.setSeletedUsr(data);
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void selectedManage(ArrayList<UsersListModel> usersListModels) {
        startActivityForResult(
                OrganizationSelectUserActivity.navigateToOrganizationSelectreSponsibleUser(
                        this,
                        "选择负责人",
                        usersListModels,
                        false),
                INTENT_PARAMS_SELECTE_USER);
    }

    @Override
    public void navigateToSelectOrgDialogActivity(int menuType, boolean alreadySelectl, ArrayList<AddressBookListModel> indicatorList, ArrayList<AddressBookListModel> selectedList) {
        startActivityForResult(SelectOrgDialogActivity.navigateSelectOrgDialogActivity(this, 4, menuType, indicatorList, selectedList, alreadySelectl, "areaId"), 1);
    }

    private void showZoneSelector() {
        mPresenter.choiceBigRegion();
    }

    /**
     * Each keystroke sends the full current text to the presenter. setText calls from displayInfo
     * or imposeArea fire these watchers too, so loaded values also reach the presenter.
     */
    @OnTextChanged(R.id.block_name)
    void regionNameEditWatcher(CharSequence text) {
        mPresenter.setRegName(text.toString());
    }

    @OnTextChanged(R.id.num)
    void seqNoEditWatcher(CharSequence text) {
        mPresenter.setSeqNo(text.toString());
    }

    @OnTextChanged(R.id.describe)
    void regDescregEditWatcher(CharSequence text) {
        mPresenter.setRegDescregDesc(text.toString());
    }

    @OnTextChanged(R.id.contact_phone)
    void regTeleEditWatcher(CharSequence text) {
        mPresenter.setRegTele(text.toString());
    }


    @Override
    public void canEdite(boolean b) {
        mTvRight.setVisibility(b?View.VISIBLE:View.GONE);
    }

    @Override
    public void controlZoneSelector(boolean have) {
        mLiearZoneSelector.setVisibility(have?View.VISIBLE:View.GONE);
        mZoneLine.setVisibility(have?View.VISIBLE:View.GONE);
    }

    @Override
    public void showChoiceDialog(List<AddressBookListModel> models, String title) {

        // Shows a cancellable bottom menu of the given models. The chosen item goes back to the
        // presenter via onSelectedZone.
        new OrganizationBottomMenuFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(models)
                .setMenuTitle(title)
                .setSelectItemListener(selectItem -> mPresenter.onSelectedZone(selectItem))
                .show();
    }

    @Override
    public void showSelectedZone(String text) {
        mSelectZone.setText(text);
    }

    @Override
    public void imposeArea(String items) {

        // Because the name watcher fires on setText, this also updates the presenter's region
        // name.
        mBlockName.setText(items);
        mBlockName.setClickable(false);
    }

    @Override
    public void hiddenAreaView() {
        mLiearZoneSelector.setVisibility(View.GONE);
    }


    @Override
    public void setDisplayManagerName(String showName) {
        mSelectManage.setText(showName);
    }

    @Override
    public void showZoneName(String name) {
        mSelectZone.setText(name);
    }

    private void commitInfo() {
        mPresenter.addOrEdite();
    }


    private void deleteBlock() {
        // The dialog shows a confirm prompt with a cancel button. Its click subject is bound to
        // the activity lifecycle, so the subscription ends with the screen. Each emission asks the
        // presenter to delete the block.
        if (confirmDelete == null) {
            confirmDelete = new ConfirmAndCancelDialog(this)
                    .setSubTitle("是否确认删除")
                    .setCancelText("取消");
            confirmDelete.getClickSubject()
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(aBoolean -> {
                        mPresenter.deleteBlockId();
                    });

        }
        confirmDelete.show();
    }

    @Override
    public void displayInfo(BlockInfo modelEntity) {
        mBlockName.setText(modelEntity.getRegName());
        mSelectZone.setText(modelEntity.getAreaName());
        mNum.setText(modelEntity.getSeqNo());
        mSelectManage.setText(modelEntity.getRegAdmin());
        mContactPhone.setText(modelEntity.getRegTele());
        mDescribe.setText(modelEntity.getRegDescregDesc());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and clears the shared static status back to 0.
        status = 0;
    }
}
