/*
 * Shows an editable list of contract setting items and serves as the view side of
 * CompactSettingContract. CompactSettingPresenter decides what to show and calls the methods here,
 * while user actions go the other way into the presenter. Row events reach the activity through
 * three subjects on CompactSettingTypeAdapter, subscribed in onCreate. Each bottom-sheet picker
 * writes the chosen dictionary entry straight into the row model and then redraws that row.
 * setEnabled switches editing as a whole and attaches or detaches the drag helper built in
 * onCreate, so onCreate must run before the presenter calls setEnabled.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CompactSettingItemEnum;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.widget.BottomMenuForDicDefinitionFragment;
import com.solvidor.datang.ui.module.workbench.adapter.CompactSettingTypeAdapter;
import com.solvidor.datang.ui.module.workbench.model.CompactSettingTypeModel;
import com.solvidor.datang.ui.module.workbench.presenter.CompactSettingContract;
import com.solvidor.datang.ui.module.workbench.presenter.CompactSettingPresenter;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CompactSettingTypeActivity extends FrameActivity implements CompactSettingContract.View {

    /**
     * Extra key under which navigateToCompactSettingActivity stores the CompactSettingItemEnum.
     * Enum values are Serializable, so putExtra accepts them directly.
     */
    public static final String INTENT_PARAMS_COMPACT_SETTING_TYPE = "intent_params_compact_setting_type";

    public static final String INTENT_PARAMS_FROM_QIANYUE = "fromSign";

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_compact_add)
    TextView mTvCompactAdd;
    @BindView(R.id.tv_compat_type)
    TextView mTvCompatType;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.layout_save)
    LinearLayout mLayoutSave;
    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.view1)
    View mView1;
    @BindView(R.id.tv_tab_name)
    TextView mTvTabName;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.cb_contain_company)
    CheckBox mCbContainCompany;
    @BindView(R.id.cb_not_contain_company)
    CheckBox mCbNotContainCompany;
    @BindView(R.id.layout_contain_company)
    RelativeLayout mLayoutContainCompany;
    @BindView(R.id.layout_not_contain_company)
    RelativeLayout mLayoutNotContainCompany;
    @BindView(R.id.layout_compact_achievement_setting)
    LinearLayout mLayoutCompactAchievementSetting;
    @BindView(R.id.btn_save)
    CommonShapeButton mBtnSave;
    @BindView(R.id.tv_compact_third_item)
    TextView mTvCompactThirdItem;

    private CompactSettingItemEnum mCompactSettingItemEnum;
    /**
     * Built in onCreate but attached to the list only by setEnabled(true). setEnabled(false)
     * detaches it again, which turns drag gestures off.
     */
    private ItemTouchHelper helper;

    @Presenter
    @Inject
    CompactSettingPresenter mCompactSettingPresenter;

    @Inject
    CompactSettingTypeAdapter mCompactSettingTypeAdapter;


    /**
     * Only builds the Intent and does not start it; the caller must do that.
     */
    public static Intent navigateToCompactSettingActivity(Context context, CompactSettingItemEnum compactSettingItemEnum) {
        Intent intent = new Intent(context, CompactSettingTypeActivity.class);
        intent.putExtra(INTENT_PARAMS_COMPACT_SETTING_TYPE, compactSettingItemEnum);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compact_setting_type);
        // Binding must come before the recycler-view setup below, otherwise mRecyclerView would
        // still be null there.
        ButterKnife.bind(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mCompactSettingTypeAdapter);

        mCompactSettingTypeAdapter.setLinearLayoutManager(linearLayoutManager);
        // A delete request for a row whose model reports isCanEdit() false must first be confirmed
        // in a dialog; the presenter is then called with true. An editable row goes to the
        // presenter at once with false, and the whole list is redrawn here. The confirm path does
        // not redraw the list inside this lambda.
        mCompactSettingTypeAdapter.getItemDeletePublishSubject().subscribe(compactSettingTypeModel -> {
            if (!compactSettingTypeModel.isCanEdit()) {
                final ShowDialog showDialog = new ShowDialog(this);
                showDialog.setTitle("温馨提示");
                showDialog.setMessage("删除后不可恢复，请谨慎操作！", true);
                showDialog.setNegativeButton("取消", view -> showDialog.dismiss());
                showDialog.setPositiveButton("确定删除", view -> {
                    showDialog.dismiss();
                    mCompactSettingPresenter.onItemDeleteClick(true, compactSettingTypeModel);

                }, false).show();
            } else {
                mCompactSettingPresenter.onItemDeleteClick(false, compactSettingTypeModel);
                mCompactSettingTypeAdapter.notifyDataSetChanged();
            }

        });

        mCompactSettingTypeAdapter.getItemAchievementPublishSubject()
                .subscribe(compactSettingTypeModel -> mCompactSettingPresenter.onAchievementClick(compactSettingTypeModel));

        mCompactSettingTypeAdapter.getItemCustomerPublishSubject()
                .subscribe(compactSettingTypeModel -> mCompactSettingPresenter.clickCustomerItem(compactSettingTypeModel));

        helper = new ItemTouchHelper(mCompactSettingTypeAdapter.getItemTouchHelperCallback());
    }


    @Override
    public void showTitle(String compactSettingItemEnumByValue) {
        mToolbarTitle.setText(compactSettingItemEnumByValue);
    }

    @Override
    public void setDataList(List<CompactSettingTypeModel> list) {
        mCompactSettingTypeAdapter.setData(list);
    }


    @Override
    public void addNewData(List<CompactSettingTypeModel> list) {
        mCompactSettingTypeAdapter.addData(list);
        // The scroll index comes from the size of the passed list alone. Adding three items
        // therefore scrolls to position 2, however many rows were already shown.
        mRecyclerView.scrollToPosition(list.size() - 1);
    }

    /**
     * Each call appends new tabs and one more listener. Calling it twice would duplicate the tabs
     * and send each tab selection to the presenter twice.
     */
    @Override
    public void showItemNames(List<String> list) {
        mTabLayout.setVisibility(View.VISIBLE);
        mView1.setVisibility(View.VISIBLE);
        for (String itemName : list) {
            SpannableString spannableString = new SpannableString(itemName);
            // AbsoluteSizeSpan gets dip=false and so expects pixels. The 14sp size is converted to
            // pixels first.
            AbsoluteSizeSpan textSize = new AbsoluteSizeSpan(PhoneCompat.sp2px(this, 14), false);
            spannableString.setSpan(textSize, 0, itemName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TabLayout.Tab tab = mTabLayout.newTab().setText(spannableString);
            mTabLayout.addTab(tab);
        }

        // The listener is added after the tabs. TabLayout's automatic selection of the first added
        // tab therefore never reaches the presenter; only later taps call
        // onCompactFinanceItemClick with the tab index.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mCompactSettingPresenter.onCompactFinanceItemClick(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        mTabLayout.setMaxAuto();
    }

    @Override
    public void showThirdItemView(boolean visible, String name) {
        mTvCompactThirdItem.setVisibility(visible ? View.VISIBLE : View.GONE);
        mTvCompactThirdItem.setText(name);

        mCompactSettingTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAchievementSettingView(String achievementChooseType) {
        // Any value other than "0", including null, checks the not-contain option. "0" matches the
        // value that onAchievementViewClicked sends for the contain row.
        if ("0".equals(achievementChooseType)) {
            mCbContainCompany.setChecked(true);
            mCbNotContainCompany.setChecked(false);
        } else {
            mCbContainCompany.setChecked(false);
            mCbNotContainCompany.setChecked(true);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        mCompactSettingTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Choosing an entry copies its label and value into the row model and redraws that row by the
     * model's stored position. The dismiss subscription redraws the same row again, so the row is
     * refreshed when the sheet closes as well.
     */
    @Override
    public void showSelectDialog(String title, List<DicDefinitionModel> menuList, final CompactSettingTypeModel compactSettingTypeModel) {
        BottomMenuForDicDefinitionFragment.Builder builder = new BottomMenuForDicDefinitionFragment.Builder(getSupportFragmentManager());
        builder.setEnabledCancel(true)
                .setMenuItem(menuList)
                .setMenuTitle(title)
                .setSelectedItem(compactSettingTypeModel.getPerformanceTypeCn())
                .setSelectItem(selectItem -> {
                    compactSettingTypeModel.setPerformanceTypeCn(selectItem.getDicCnMsg());
                    compactSettingTypeModel.setPerformanceType(selectItem.getDicValue());
                    mCompactSettingTypeAdapter.notifyItemChanged(compactSettingTypeModel.getPosition());
                });

        BottomMenuForDicDefinitionFragment bottomMenuForProvinceFragment = BottomMenuForDicDefinitionFragment.newInstance(builder);
        bottomMenuForProvinceFragment.show(getSupportFragmentManager(), BottomSheetDialog.class.getSimpleName());
        bottomMenuForProvinceFragment.getDisMisspublishSubject().subscribe(object -> mCompactSettingTypeAdapter.notifyItemChanged(compactSettingTypeModel.getPosition()));
    }

    @Override
    public void showSelectCutomerDialog(String title, List<DicDefinitionModel> menuList, CompactSettingTypeModel bean) {
        BottomMenuForDicDefinitionFragment.Builder builder = new BottomMenuForDicDefinitionFragment.Builder(getSupportFragmentManager());
        builder.setEnabledCancel(true)
                .setMenuItem(menuList)
                .setMenuTitle(title)
                .setSelectedItem(bean.getBeneficiaryCn())
                .setSelectItem(selectItem -> {
                    // The result depends on the chosen value and on
                    // isIfCanChangePerformanceType(). Choosing, say, "1" on a row that allows
                    // changes forces performance type "0" with the fixed label and locks it.
                    // Choosing "3" on such a row unlocks it and keeps its current type. On a row
                    // that does not allow changes, the type stays locked whatever is chosen.
                    if (!"3".equals(selectItem.getDicValue()) && bean.isIfCanChangePerformanceType()) {
                        bean.setPerformanceTypeCn("不计入业绩");
                        bean.setPerformanceType("0");
                        bean.setPerformanceTypeCanEdit(false);
                    } else if (bean.isIfCanChangePerformanceType()) {
                        bean.setPerformanceTypeCanEdit(true);
                    } else {
                        bean.setPerformanceTypeCanEdit(false);
                    }
                    // The beneficiary is written after the performance fields, so the single
                    // notifyItemChanged redraws all of them together.
                    bean.setBeneficiaryCn(selectItem.getDicCnMsg());
                    bean.setBeneficiary(selectItem.getDicValue());
                    mCompactSettingTypeAdapter.notifyItemChanged(bean.getPosition());
                });

        BottomMenuForDicDefinitionFragment bottomMenuForProvinceFragment = BottomMenuForDicDefinitionFragment.newInstance(builder);
        bottomMenuForProvinceFragment.show(getSupportFragmentManager(), BottomSheetDialog.class.getSimpleName());
        bottomMenuForProvinceFragment.getDisMisspublishSubject().subscribe(object -> mCompactSettingTypeAdapter.notifyItemChanged(bean.getPosition()));
    }

    @Override
    public void notifyPositionDataSetChanged(int position) {
        mCompactSettingTypeAdapter.notifyItemChanged(position);
    }

    @Override
    public void setMaxLength(int maxLength) {
        mCompactSettingTypeAdapter.setMaxLength(maxLength);
    }

    @Override
    public void hideAdd() {
        mTvCompactAdd.setVisibility(View.GONE);
        mTvTips.setVisibility(View.GONE);
        mLayoutSave.setVisibility(View.GONE);


        // Replaces any title that showTitle set earlier.
        showTitle("合同签约方式配置");
        // Gives the list new params that fill the parent with no bottom margin, replacing all of
        // its previous params. LinearLayout.LayoutParams fits only when the list's parent is a
        // LinearLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.bottomMargin = 0;
        mRecyclerView.setLayoutParams(params);
    }

    @Override
    public void setCompatPayType(String title, String compatType) {
        // An empty or null type hides the label. The text and the tab name are set in both cases.
        if (TextUtils.isEmpty(compatType)) {
            mTvCompatType.setVisibility(View.GONE);
        } else {
            mTvCompatType.setVisibility(View.VISIBLE);
        }
        mTvCompatType.setText(compatType);
        mTvTabName.setText(title);
    }

    /**
     * Sign-type picker that follows the same pattern as showSelectDialog: write the choice into
     * the row model, then redraw the row on selection and on dismissal.
     */
    @Override
    public void showOnliDialog(String title, ArrayList<DicDefinitionModel> menuList, CompactSettingTypeModel bean) {
        BottomMenuForDicDefinitionFragment.Builder builder = new BottomMenuForDicDefinitionFragment.Builder(getSupportFragmentManager());
        builder.setEnabledCancel(true)
                .setMenuItem(menuList)
                .setMenuTitle(title)
                .setSelectedItem(bean.getSignTypeName())
                .setSelectItem(selectItem -> {
                    bean.setSignType(selectItem.getDicValue());
                    bean.setSignTypeName(selectItem.getDicCnMsg());
                    mCompactSettingTypeAdapter.notifyItemChanged(bean.getPosition());

                });

        BottomMenuForDicDefinitionFragment bottomMenuForProvinceFragment = BottomMenuForDicDefinitionFragment.newInstance(builder);
        bottomMenuForProvinceFragment.show(getSupportFragmentManager(), BottomSheetDialog.class.getSimpleName());
        bottomMenuForProvinceFragment.getDisMisspublishSubject().subscribe(object -> mCompactSettingTypeAdapter.notifyItemChanged(bean.getPosition()));
    }

    @Override
    public void setEnabled(boolean isOnline) {
        mCompactSettingTypeAdapter.setEnableStatus(isOnline);
        if(isOnline){
            helper.attachToRecyclerView(mRecyclerView);
            mLayoutSave.setVisibility(View.VISIBLE);
            mTvTips.setVisibility(View.VISIBLE);
            // Even with editing on, the add button stays hidden while the presenter reports
            // isOnline(). It shows only when editing is on and the presenter is not online.
            if(mCompactSettingPresenter.isOnline()){
                mTvCompactAdd.setVisibility(View.GONE);
            }else{
                mTvCompactAdd.setVisibility(View.VISIBLE);
            }
        }else{
            // Passing null detaches the helper from the list and removes drag handling.
            helper.attachToRecyclerView(null);
            mLayoutSave.setVisibility(View.GONE);
            mTvTips.setVisibility(View.GONE);
            mTvCompactAdd.setVisibility(View.GONE);
        }
        // The checkboxes and their rows both follow the flag. While disabled, taps on the rows
        // cannot change the achievement scope.
        mCbContainCompany.setEnabled(isOnline);
        mCbNotContainCompany.setEnabled(isOnline);
        mLayoutContainCompany.setEnabled(isOnline);
        mLayoutNotContainCompany.setEnabled(isOnline);
    }

    @OnClick(R.id.btn_save)
    public void onViewClicked() {
        // The presenter handles saving entirely; no view values are read here.
        mCompactSettingPresenter.onSaveClick();
    }

    @OnClick({R.id.iv_back, R.id.tv_compact_add})
    public void onToolBarViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Closes the screen without saving or asking for confirmation.
                finish();
                break;
            case R.id.tv_compact_add:
                mCompactSettingPresenter.onAddClick();
                break;
            default:
                break;
        }
    }

    /**
     * The checkboxes are set by hand so that exactly one stays checked. The presenter gets "0" for
     * the contain row and "1" for the other, matching the mapping in showAchievementSettingView.
     */
    @OnClick({R.id.layout_contain_company, R.id.layout_not_contain_company})
    public void onAchievementViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_contain_company:
                mCbContainCompany.setChecked(true);
                mCbNotContainCompany.setChecked(false);
                mCompactSettingPresenter.setAchievementChooseType("0");
                break;
            case R.id.layout_not_contain_company:
                mCbContainCompany.setChecked(false);
                mCbNotContainCompany.setChecked(true);
                mCompactSettingPresenter.setAchievementChooseType("1");

                break;
            default:
                break;
        }
    }


}
