/*
 * Screen for creating or editing an employee: sex, name, phone, ID card, plus pickers for area,
 * region, store, group, service sections, position, rank and leading scope. It is a passive view
 * for CreateStuffPresenter. Clicks and phone edits go to the presenter, which calls back through
 * the CreateStuffContract.View methods here to fill labels, lock or hide rows, open menus or
 * launch pickers. Picker replies return through onActivityResult, routed by request code to
 * presenter setters. Save hands the typed fields to submit, and the screen ends on success, when
 * the share dialog closes, or when a share starts.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CompRoleModel;
import com.solvidor.datang.model.entity.OrganizationShareModel;
import com.solvidor.datang.model.entity.OrgnizationUserMobileModel;
import com.solvidor.datang.model.entity.RoleRankModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.ui.module.house.activity.ChooseRegionSectionActivity;
import com.solvidor.datang.ui.module.im.presenter.CreateStuffContract;
import com.solvidor.datang.ui.module.im.presenter.CreateStuffPresenter;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.ui.widget.BottomMenuFragment;
import com.solvidor.datang.ui.widget.OrganizationBottomMenuFragment;
import com.solvidor.datang.ui.widget.SocialShareDialog;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.ShareUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 创建/编辑员工
 */
public class CreateStuffActivity extends FrameActivity implements CreateStuffContract.View {
    @BindView(R.id.rbtn_man)
    RadioButton mRbtnMan;
    @BindView(R.id.rbtn_woman)
    RadioButton mRbtnWoman;
    @BindView(R.id.edite_user_name)
    EditText mEditeUserName;
    @BindView(R.id.edite_user_phone)
    EditText mEditeUserPhone;
    @BindView(R.id.edit_user_id_card)
    EditText mEditeUserIdCard;
    @BindView(R.id.tv_big_reging)
    TextView mTvBigReging;
    @BindView(R.id.tv_region)
    TextView mTvRegion;
    @BindView(R.id.tv_department)
    TextView mTvDepartment;
    @BindView(R.id.tv_group)
    TextView mTvGroup;
    @BindView(R.id.tv_service)
    TextView mTvService;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.view_area)
    TextView mViewArea;
    @BindView(R.id.linear_area)
    LinearLayout mLinearArea;
    @BindView(R.id.view_region)
    TextView mViewRegion;
    @BindView(R.id.linear_region)
    LinearLayout mLinearRegion;
    @BindView(R.id.view_store)
    TextView mViewStore;
    @BindView(R.id.linear_store)
    LinearLayout mLinearStore;
    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.tv_department_title)
    TextView mTvDepartmentTitle;
    @BindView(R.id.tv_rank)
    TextView mTvRank;
    @BindView(R.id.fl_rank)
    View mFlRank;

    /**
     * Extra keys for the launch intent built below; the config id uses its own literal key instead
     * of a constant.
     */
    public static final String INTENT_PARAMS_MODEL = "model";
    public static final String INTENT_PARAMS_LEVEL = "level";//层级level
    public static final String INTENT_PARAMS_INDICATORLIST = "intent_params_indicatorlist";
    /**
     * Request codes for the picker screens; onActivityResult switches on these to pick the
     * presenter method that receives each reply.
     */
    private static final int SELECT_ROLE_REQUSET_CODE = 1; //选择职业
    private static final int AREA_REQUSET_CODE = 2;
    private static final int INTENT_PARAMS_SELECTE = 3; //选择地址、大区、店组
    private static final int SELECT_LEADING_REQUEST_CODE = 4;  //选择负责大区、门店、小组

    @Inject
    ShareUtils mShareUtils;

    /**
     * Holds everything chosen through pickers and menus. submit receives only the typed fields and
     * sex, so those choices reach it solely through the setter calls made from onActivityResult
     * and the menu listeners.
     */
    @Presenter
    @Inject
    CreateStuffPresenter mStuffPresenter;

    /**
     * Packs the org model, level, indicator list and config id into one intent; all four extras
     * are written on every call, including null values.
     */
    public static Intent getCreateStuffActivityIntent(Context context, AddressBookListModel model, int level, ArrayList<AddressBookListModel> indicatorList, String practicalConfigId) {
        Intent intent = new Intent(context, CreateStuffActivity.class);
        intent.putExtra(INTENT_PARAMS_MODEL, model);
        intent.putExtra(INTENT_PARAMS_LEVEL, level);
        intent.putExtra(INTENT_PARAMS_INDICATORLIST, indicatorList);
        intent.putExtra("practicalConfigId", practicalConfigId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_stuff);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because mTvDepartmentTitle is only assigned there;
        // otherwise the label keeps the layout's default text.
        if (mStuffPresenter.isNewOrg()) {
            mTvDepartmentTitle.setText("所属组织");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a reply without data is ignored, so the presenter setters never
        // receive a null intent from here.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case SELECT_ROLE_REQUSET_CODE://选择岗位
                // Read with this literal key; if the role picker writes the model under any other
                // key, getParcelableExtra returns null and that null is passed on to setPosition.
                CompRoleModel roleModel = data.getParcelableExtra("INTENT_PARAMS_SELECTED_COMPROLEMODEL");
                mStuffPresenter.setPosition(roleModel);
                break;
            case AREA_REQUSET_CODE://选择服务大区
                String ids = data.getStringExtra("intent_params_regionids");
                String names = data.getStringExtra("intent_params_sectionids");
                mStuffPresenter.setRegionSectionNames(ids, names);
                break;
            // The whole reply intent goes to the presenter, which extracts the chosen address,
            // area or store itself.
            case INTENT_PARAMS_SELECTE: //选择地址、大区、门店
                mStuffPresenter.selectStore(data);
                break;
            case SELECT_LEADING_REQUEST_CODE:
                mStuffPresenter.selectScopeData(data);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.tv_big_reging)
    public void bigRegion() {
        mStuffPresenter.choiceBigRegion();
    }

    @OnClick(R.id.tv_region)
    public void region() {
        mStuffPresenter.choiceRegion();
    }

    @OnClick(R.id.tv_department)
    public void store() {
        mStuffPresenter.choiceStore();
    }

    @OnClick(R.id.tv_group)
    public void grou() {
        mStuffPresenter.choiceGroup();
    }

    @OnClick(R.id.tv_service)
    public void service() {
        mStuffPresenter.choiceService();
    }


    @OnClick(R.id.tv_position)
    public void position() {
        mStuffPresenter.onPositionClick();
    }

    @OnClick(R.id.fl_rank)
    public void onRankClick() {
        mStuffPresenter.onRankClick();
    }

    /**
     * Fires on every text change, not only when the number is complete, so the presenter sees each
     * partial phone number as it is typed.
     */
    @OnTextChanged(R.id.edite_user_phone)
    public void isRegister(Editable editable) {
        mStuffPresenter.isRegister(editable);
    }

    @OnClick(R.id.tv_save)
    public void save() {
        // Guards submit against a repeated tap: when PhoneCompat.isFastDoubleClick(500) reports
        // true, nothing is sent.
        if (PhoneCompat.isFastDoubleClick(500)) {
            return;
        }
        // Sex is sent as two flags; both are false when neither radio button is checked, which
        // leaves the decision to the presenter.
        mStuffPresenter.submit(mRbtnMan.isChecked(), mRbtnWoman.isChecked(), mEditeUserName.getText().toString(), mEditeUserPhone.getText().toString(), mEditeUserIdCard.getText().toString());

    }


    /**
     * The limit methods show the fixed value and make the row unclickable, so that level can no
     * longer be changed. The set*Nmae methods below change only the text and leave the row
     * clickable.
     */
    @Override
    public void limitArea(String itemName) {
        mTvBigReging.setText(itemName);
        mTvBigReging.setClickable(false);
    }

    @Override
    public void limitRegion(String itemName) {
        mTvRegion.setText(itemName);
        mTvRegion.setClickable(false);
    }

    @Override
    public void limitStore(String itemName) {
        mTvDepartment.setText(itemName);
        mTvDepartment.setClickable(false);
    }

    @Override
    public void limitGroup(String itemName) {
        mTvGroup.setText(itemName);
        mTvGroup.setClickable(false);
    }

    @Override
    public void setBigRegionNmae(String itemName) {
        mTvBigReging.setText(itemName);
    }

    @Override
    public void setRegionNmae(String itemName) {
        mTvRegion.setText(itemName);
    }

    @Override
    public void setStoreNmae(String itemName) {
        mTvDepartment.setText(itemName);
    }

    @Override
    public void setGroupNmae(String itemName) {
        mTvGroup.setText(itemName);
    }

    @Override
    public void showPosition(String roleName) {
        mTvPosition.setText(roleName);
    }

    @Override
    public void onSuccess() {
        finish();
    }

    @Override
    public void showHouseSharePlatform(SocialShareMediaEnum[] shareEnum, OrganizationShareModel model) {
        SocialShareDialog socialShareDialog = new SocialShareDialog(this);
        // Dismissing the dialog finishes the activity, so closing it without choosing a platform
        // also ends the screen.
        socialShareDialog.setOnDismissListener(dialog -> finish());
        socialShareDialog.setTipContent(getString(R.string.creat_user_tip));
        socialShareDialog
                .setPlatform(shareEnum)
                .setOnPlatformSelectedListener(socialShareMediaEnum -> {
                    share(socialShareMediaEnum, model);
                })
                .show();
    }

    @Override
    public void hiddenArea() {
        mLinearArea.setVisibility(View.GONE);
    }

    /**
     * Unlike hiddenArea, this also hides the region and store rows and the three label views
     * paired with them.
     */
    @Override
    public void hiddenAllRegion() {
        mLinearArea.setVisibility(View.GONE);
        mLinearRegion.setVisibility(View.GONE);
        mLinearStore.setVisibility(View.GONE);
        mViewArea.setVisibility(View.GONE);
        mViewRegion.setVisibility(View.GONE);
        mViewStore.setVisibility(View.GONE);
    }

    public void share(SocialShareMediaEnum mediaEnum, OrganizationShareModel model) {
        // onStart finishes the activity as soon as a share begins. onResult and onCancel do
        // nothing.
        mShareUtils.shareWeb(CreateStuffActivity.this, mediaEnum, model.getInviteLink(), model.getTitle(), model.getContent(), model.getShareIcon(), new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                finish();
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                String errorMsg = throwable.getMessage();
                // Any error message containing "2008" is replaced by the fixed hint that the app
                // is missing or too old; other messages are shown unchanged, including an empty
                // one.
                if (!TextUtils.isEmpty(errorMsg) && errorMsg.contains("2008")) {
                    toast("未安装相关应用或该应用当前版本过低");
                } else {
                    toast(errorMsg);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });
    }

    @Override
    public void setRegionSection(String regionName, String sectionname) {
        // Only the section name is displayed; the service row shows no region name.
        mTvService.setText(sectionname);
    }

    @Override
    public void showChoiceDialog(List<AddressBookListModel> secondLevelRegionsModelList, String title) {
        // The chosen item goes back to the presenter through onSelectedItem instead of being
        // written to a label here, so the presenter decides which field it fills.
        new OrganizationBottomMenuFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(secondLevelRegionsModelList)
                .setMenuTitle(title)
                .setSelectItemListener(selectItem -> {
                    mStuffPresenter.onSelectedItem(selectItem);
                })
                .show();
    }

    @Override
    public void navigateSelectedRoleActivity(String roleId) {
        startActivityForResult(SelectedRoleActivity.navigateSelectedRoleActivity(this, roleId), SELECT_ROLE_REQUSET_CODE);
    }

    @Override
    public void navigateToChooseRegionSection(ArrayList<Integer> regionIds, ArrayList<Integer> sectionIds) {
        startActivityForResult(ChooseRegionSectionActivity.navigateToChooseRegionSectionActivity(this, regionIds, sectionIds, true), AREA_REQUSET_CODE);
    }

    @Override
    public void navigateToSelectOrgDialogActivity(int selectIndex, boolean isEnabledSelect, ArrayList<AddressBookListModel> indicatorList, ArrayList<AddressBookListModel> itemList, String username) {
        // The reply arrives under INTENT_PARAMS_SELECTE and is handed to selectStore in
        // onActivityResult.
        startActivityForResult(SelectOrgDialogActivity.navigateSelectOrgDialogActivity(this, 4, selectIndex, indicatorList, itemList, isEnabledSelect,username,null), INTENT_PARAMS_SELECTE);
    }

    @Override
    public void showUserInfo(OrgnizationUserMobileModel.ResultListBean orgnizationUserMobileModel) {
        mEditeUserName.setText(orgnizationUserMobileModel.getUserName());
        // userSex is compared through String.valueOf, so a numeric or text value both match. "1"
        // checks man and "0" checks woman; any other value leaves both radios as they were.
        if ("1".equals(String.valueOf(orgnizationUserMobileModel.getUserSex()))) {
            mRbtnMan.setChecked(true);
        } else if ("0".equals(String.valueOf(orgnizationUserMobileModel.getUserSex()))) {
            mRbtnWoman.setChecked(true);
        }
        // A user right of 1 locks name and sex through controlView(false). Any other value leaves
        // the form as it is and does not unlock it.
        if (1 == orgnizationUserMobileModel.getUserRight()) {
            controlView(false);
        }
    }

    /**
     * @param b true 可以填写
     * @description 控制界面是否可以编辑【移动端编辑用户】
     */
    @Override
    public void controlView(boolean b) {
        // Input type 1 is a plain text field and 0 disables text entry, so false makes the name
        // read-only while the text already set stays visible.
        mEditeUserName.setInputType(b ? 1 : 0);
        mRbtnMan.setClickable(b);
        mRbtnWoman.setClickable(b);
    }

    @Override
    public void setRoleRank(RoleRankModel selectRank) {
        // A null rank hides the rank row entirely rather than showing an empty label.
        if (selectRank == null) {
            mFlRank.setVisibility(View.GONE);
        } else {
            mFlRank.setVisibility(View.VISIBLE);
            mTvRank.setText(selectRank.getLevelName());
        }
    }

    @Override
    public void showRankDialog(List<String> rankList) {
        new BottomMenuFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(rankList)
                .setMenuTitle("选择职级")
                .showDivider()
                .setSelectedItem(mTvRank.getText().toString())
                .setSelectItemListener(selectItem -> {
                    // The label is updated before the presenter is told, so the screen already
                    // shows the new rank while onChooseRank runs.
                    mTvRank.setText(selectItem);
                    mStuffPresenter.onChooseRank(selectItem);
                }).show();
    }

    @Override
    public void navigateToCommonChooseOrgActivity(CommonChooseOrgModel commonChooseOrgModel) {
        // The chosen scope returns under SELECT_LEADING_REQUEST_CODE and is passed whole to
        // selectScopeData.
        startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(this,commonChooseOrgModel,null), SELECT_LEADING_REQUEST_CODE);
    }

    @Override
    public void showRankView(boolean isShow) {
        mFlRank.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDeptTitle(String deptTitle) {
        mTvDepartmentTitle.setText(deptTitle);
    }
}
