/*
 * Screen for creating or editing a store entry. Each tap on the zone, block or manager field, each
 * change to the description text and each picker result is passed to the injected presenter. The
 * activity shows whatever the presenter sends back through the view methods: it fills in text,
 * opens bottom menus, shows or hides sections, locks fields and starts the organisation picker.
 * Commit only signals the presenter, and commitSuccess is the step that closes the screen.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ShopInfo;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.im.presenter.AddAndEditShopContract;
import com.solvidor.datang.ui.module.im.presenter.AddAndEditShopPresenter;
import com.solvidor.datang.ui.widget.OrganizationBottomMenuFragment;
import com.solvidor.datang.utils.html.Html;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

//添加和修改门店
public class AddAndEditShopActivity extends FrameActivity implements AddAndEditShopContract.View {


    public static final String RESULT_SHOP_MODEL = "RESULT_SHOP_MODEL";
    public static final String RESULT_SHOP_STATU = "RESULT_SHOP_RESULT";

    public static final String INTENT_PARAMS_MODEL = "model";
    public static final String INTENT_PARAMS_EDIT = "IS_EDIT";
    public static final String INTENT_PARAMS_LEVEL = "level";
    public static final String INTENT_PARAMS_INDICATORLIST = "intent_params_indicatorlist";

    /**
     * These are request codes for startActivityForResult, and onActivityResult switches on them,
     * so the two values must stay distinct.
     */
    public static final int INTENT_PARAMS_SELECTE = 0x01;//门店区域带等级跳转
    public static final int INTENT_PARAMS_SELECTE_PROJECT_MANAGMER = 0x02;//选择项目管理员

    @BindView(R.id.shop_describe_tip)
    TextView mShopDescribeTip;
    @BindView(R.id.img_back)
    ImageButton mImgBack;
    @BindView(R.id.tip)
    TextView mTip;
    @BindView(R.id.zone_selector)
    TextView mZoneSelector;
    @BindView(R.id.block_selector)
    EditText mBlockSelector;
    @BindView(R.id.describe)
    EditText mDescribe;
    @BindView(R.id.commit)
    TextView mCommit;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.zone_tip)
    LinearLayout mZoneTip;
    @BindView(R.id.linear_region)
    LinearLayout mLinearRegion;
    @BindView(R.id.tv_service_build)
    TextView mTvServiceBuild;
    @BindView(R.id.edit_manager_selector)
    EditText mEditManagerSelector;
    @BindView(R.id.layout_project_manager)
    LinearLayout mLayoutProjectManager;
    @BindView(R.id.layout_service_build)
    LinearLayout mLayoutServiceBuild;

    @Presenter
    @Inject
    AddAndEditShopPresenter presenter;

    /**
     * Builds the launch intent with the store model, edit flag, level and selected-path list. The
     * ArrayList matches no more specific overload, so it goes in through the Serializable
     * putExtra. In the shown code, onCreate reads back only the model extra.
     */
    public static Intent getJumpIntent(Context context, AddressBookListModel model, boolean isEdit, int level, ArrayList<AddressBookListModel> resultList) {
        Intent intent = new Intent(context, AddAndEditShopActivity.class);
        intent.putExtra(INTENT_PARAMS_MODEL, model);
        intent.putExtra(INTENT_PARAMS_EDIT, isEdit);
        intent.putExtra(INTENT_PARAMS_LEVEL, level);
        intent.putExtra(INTENT_PARAMS_INDICATORLIST, resultList);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_and_edit_shop);
        // The tip resource holds HTML markup. It is parsed in compact mode so that its tags become
        // styled text instead of literal characters.
        mShopDescribeTip.setText(new Html().fromHtml(getString(R.string.shop_describe_tip), android.text.Html.FROM_HTML_MODE_COMPACT));
        mImgBack.setOnClickListener(v -> {
            onBackPressed();
        });
        mCommit.setOnClickListener(v -> {
            commitInfo();
        });
        // Taps on the zone and block fields carry no data to the presenter. The lists the user
        // picks from arrive later through the view callbacks below.
        mZoneSelector.setOnClickListener(v -> {
            presenter.getZoneSelector();
        });
        mBlockSelector.setOnClickListener(v -> {
            presenter.getBlockSelector();
        });

        // The model is read once here and captured by the manager click listener. Its item id is
        // passed to the user picker on every tap.
        AddressBookListModel addressBookListModel = getIntent().getParcelableExtra(INTENT_PARAMS_MODEL);
        mEditManagerSelector.setOnClickListener(v -> {
            // The picked manager returns under request code INTENT_PARAMS_SELECTE_PROJECT_MANAGMER
            // and is handled in onActivityResult.
            startActivityForResult(OrganizationSelectUserActivity.navigateToOrganizationSelectreSponsibleUser(this, "设置项目管理员", "项目管理员主要负责房源对外合作，钥匙外借等服务", true, 4, true,addressBookListModel.getItemId()), INTENT_PARAMS_SELECTE_PROJECT_MANAGMER);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that were cancelled or that have no intent are dropped here. This lets the cases
        // below read extras from data without checking for null again.
        if (null != data && resultCode == RESULT_OK) {

            switch (requestCode) {
                case INTENT_PARAMS_SELECTE:

                    // A store pick from SelectOrgDialogActivity is handed to the presenter as the
                    // whole intent, and the presenter reads its extras.
                    presenter.selectStore(data);
                    break;
                case INTENT_PARAMS_SELECTE_PROJECT_MANAGMER:
                    // The picked user arrives under the RESULT_MEMBER_MODEL key. If that extra is
                    // missing, both the presenter and the manager field stay unchanged.
                    UsersListModel model = data.getParcelableExtra("RESULT_MEMBER_MODEL");
                    if (model != null) {

                        // The presenter records the chosen user first, and then the field shows
                        // that user's name, so the two match.
                        presenter.onSelectedProjectManager(model);
                        setProjectManagerName(model.getUserName());

                    }
                    break;
            }
        }
    }

    @OnTextChanged(R.id.describe)
    public void descrebe(Editable editable) {

        // This runs on every keystroke and also on each setText call, including the one in
        // displayInfo. As a result, the presenter receives each new version of the description
        // text.
        presenter.setDesc(editable.toString());
    }

    /**
     * 显示信息
     *
     * @param com
     */
    @Override
    public void displayInfo(ShopInfo com) {
        // Setting mDescribe here fires descrebe, which sends the loaded description back to the
        // presenter through setDesc.
        mZoneSelector.setText(com.getZone());
        mDescribe.setText(com.getDescribe());
        mTvTitle.setText(com.getDeptName());

    }

    /**
     * 提交信息
     */
    private void commitInfo() {
        presenter.editStore();
    }

    @Override
    public void commitSuccess() {
        // After a save succeeds, this leaves the screen the same way the back button does.
        onBackPressed();
    }

    @Override
    public void controlZoneSelector(boolean isOpen) {

        // A false flag uses GONE, not INVISIBLE, so the zone tip gives up its space in the layout.
        mZoneTip.setVisibility(isOpen ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showChoiceDialog(List<AddressBookListModel> data, String showQuBean) {
        // Builds a bottom menu with a cancel option. The tapped entry goes to
        // presenter.onSelectedZone and is not written into the field here.
        new OrganizationBottomMenuFragment.Builder(
                getSupportFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(data)
                .setMenuTitle(showQuBean)
                .setSelectItemListener(selectItem -> {
                    presenter.onSelectedZone(selectItem);
                })
                .show();
    }

    @Override
    public void showSelectedZone(String name) {
        mZoneSelector.setText(name);
    }

    @Override
    public void shewBlockDialog(List<AddressBookListModel> block, String showBuBean) {
        // This is the same menu as the zone dialog, but the picked entry is routed to
        // presenter.onSelectedBlock.
        new OrganizationBottomMenuFragment.Builder(
                getSupportFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(block)
                .setMenuTitle(showBuBean)
                .setSelectItemListener(selectItem -> {
                    presenter.onSelectedBlock(selectItem);
                })
                .show();
    }

    @Override
    public void showSelectedBlock(String name) {
        mBlockSelector.setText(name);
    }

    @Override
    public void jurisAreaView(String name) {
        mZoneSelector.setText(name);
        // Setting a click listener in onCreate made this view clickable. Turning that off here
        // blocks further zone taps, but attaching a listener again later would make it clickable
        // once more.
        mZoneSelector.setClickable(false);
    }

    @Override
    public void jurisRegionView(String name) {
        // This only locks the block field against taps. Its text is set separately through
        // setRegionView.
        mBlockSelector.setClickable(false);
    }

    @Override
    public void setRegionView(String name) {
        mBlockSelector.setText(name);
    }

    @Override
    public void showServiceInfo(boolean isHidden, String serviceBuildName) {
        // A null or empty name keeps the text the service field already has, while the visibility
        // below is still updated.
        if (!TextUtils.isEmpty(serviceBuildName)) {
            mTvServiceBuild.setText(serviceBuildName);
        }
        // A true flag shows the service section, and false removes it from the layout.
        mLayoutServiceBuild.setVisibility(isHidden ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProjectManager(boolean isHidden) {
        mLayoutProjectManager.setVisibility(isHidden == true ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setProjectManagerName(String name) {
        mEditManagerSelector.setText(name);
    }

    @Override
    public void hiddenArea() {
        // Hides both the region row and the zone tip and frees their space in the layout.
        mLinearRegion.setVisibility(View.GONE);
        mZoneTip.setVisibility(View.GONE);

    }

    @Override
    public void navigateToSelectOrgDialogActivity(int type, boolean isSelectStore, ArrayList<AddressBookListModel> itemList, ArrayList<AddressBookListModel> result, String selectorTitle) {
        // The picker's result returns with INTENT_PARAMS_SELECTE and is passed to
        // presenter.selectStore in onActivityResult.
        Intent intent = SelectOrgDialogActivity.navigateSelectOrgDialogActivity(this, 4, type, itemList, result, isSelectStore, selectorTitle);
        startActivityForResult(intent, INTENT_PARAMS_SELECTE);

    }

}
