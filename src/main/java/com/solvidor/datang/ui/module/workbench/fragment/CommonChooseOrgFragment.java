/*
 * Drives an organisation picker that can run inside a CommonChooseOrgActivity or as a dialog,
 * acting as the passive view for CommonChooseOrgPresenter. Clicks from the two injected adapters,
 * the search box, the check-all row, the selected-name label and the bottom tags are forwarded to
 * the presenter. The presenter calls back through the contract methods to fill the list, the
 * breadcrumb indicator, the tags, the tips and the confirm button. The injected fields and bound
 * views must already be set when onViewCreated runs, because it wires the adapters' click streams
 * and only then calls init. A finished choice goes back as an activity result holding the chosen
 * items, the indicator path and an open-area flag.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.classic.common.MultipleStatusView;
import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameDialogFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CompRoleModel;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.im.adapter.AddressBookFrameworkIndicatorAdapter;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.ui.module.workbench.adapter.CommonChooseOrgAdapter;
import com.solvidor.datang.ui.module.workbench.presenter.CommonChooseOrgContract;
import com.solvidor.datang.ui.module.workbench.presenter.CommonChooseOrgPresenter;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class CommonChooseOrgFragment extends FrameDialogFragment implements CommonChooseOrgContract.View {

    /**
     * The factory methods write the first three keys into the fragment arguments, and
     * showRoleSettingDialog writes the last three into the result intent.
     */
    public static final String INTENT_PARAMS_COMMON_MODEL = "INTENT_PARAMS_COMMON_MODEL";
    public static final String INTENT_PARAMS_COMP_ROLE_MODEL = "INTENT_PARAMS_COMP_ROLE_MODEL";
    public static final String INTENT_PARAMS_INIT_DEPT = "INTENT_PARAMS_INIT_DEPT";
    public static final String INTENT_PARAMS_RESULT = "INTENT_PARAMS_RESULT";
    public static final String INTENT_PARAMS_RESULT_INDICATOR = "INTENT_PARAMS_RESULT_INDICATOR";
    public static final String INTENT_PARAMS_OPEN_AREA = "INTENT_PARAMS_OPEN_AREA";

    /**
     * Status codes matched in hideOrShowEmptyLayout; any other string shows the normal content.
     */
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";
    public static final String STATUS_EMPTY_DATA = "status_empty_data";
    /**
     * Whether the tag box shows every row. Only onExpandedClick changes it, and expandedChange
     * reads it to choose between the capped height and the full height.
     */
    private boolean isExpanded;

    @Inject
    CommonChooseOrgAdapter mChooseOrgAdapter;

    @Inject
    AddressBookFrameworkIndicatorAdapter mIndicatorAdapter;

    @Inject
    @Presenter
    CommonChooseOrgPresenter mPresenter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.edit_search_scope)
    EditText mEditSearchScope;

    @BindView(R.id.recycler_framework_indicator)
    RecyclerView mRecyclerFrameworkIndicator;

    @BindView(R.id.tv_selected_name)
    TextView mTvSelectedName;

    @BindView(R.id.view_line)
    View mViewLine;

    @BindView(R.id.ll_area)
    View mLlArea;

    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    /**
     * Check-all box. onCheckAllClick reads its state as it was before the tap, and onCheckClick
     * then flips it.
     */
    @BindView(R.id.cb_item)
    CheckBox mCbItem;

    /**
     * Bottom panel holding the selected tags. While it is not visible, showFlexBox leaves the tag
     * box untouched.
     */
    @BindView(R.id.rela_selected_info)
    View mRlAllSelected;

    @BindView(R.id.tv_tip)
    TextView mTvTip;

    @BindView(R.id.tv_scope)
    TextView mTvScope;

    @BindView(R.id.ll_check_all)
    View mLlCheckAll;

    @BindView(R.id.flex_box)
    FlexboxLayout mFlexBox;

    @BindView(R.id.tv_flex)
    TextView mTvFlex;

    @BindView(R.id.tv_selected_btn)
    CommonShapeButton mTvSelectedBtn;

    /**
     * Stores both models as parcelables. Unlike newInstanceForChangeDept, it adds no
     * change-department flag and no initial department id.
     */
    public static CommonChooseOrgFragment newInstance(CommonChooseOrgModel commonModel, CompRoleModel compRoleModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(INTENT_PARAMS_COMMON_MODEL, commonModel);
        bundle.putParcelable(INTENT_PARAMS_COMP_ROLE_MODEL, compRoleModel);
        CommonChooseOrgFragment commonChooseOrgFragment = new CommonChooseOrgFragment();
        commonChooseOrgFragment.setArguments(bundle);
        return commonChooseOrgFragment;
    }

    /**
     * Adds a true flag under a literal key that is not among the constants above, and the original
     * department id under INTENT_PARAMS_INIT_DEPT.
     */
    public static CommonChooseOrgFragment newInstanceForChangeDept(CommonChooseOrgModel commonModel, CompRoleModel compRoleModel, String originDeptId) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(INTENT_PARAMS_COMMON_MODEL, commonModel);
        bundle.putParcelable(INTENT_PARAMS_COMP_ROLE_MODEL, compRoleModel);
        bundle.putBoolean("INTENT_PARAMS_IF_CHANGE_DEPT",true);
        bundle.putString(INTENT_PARAMS_INIT_DEPT,originDeptId);
        CommonChooseOrgFragment commonChooseOrgFragment = new CommonChooseOrgFragment();
        commonChooseOrgFragment.setArguments(bundle);
        return commonChooseOrgFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_choose_org, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each RecyclerView gets its own LinearLayoutManager because one layout manager cannot be
        // attached to two RecyclerViews.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mChooseOrgAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Horizontal, left to right, with item 0 at the start, so the deepest level is at the end
        // that showIndicatorList scrolls to.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setStackFromEnd(false);
        linearLayoutManager.setReverseLayout(false);
        mRecyclerFrameworkIndicator.setLayoutManager(linearLayoutManager);
        mRecyclerFrameworkIndicator.setAdapter(mIndicatorAdapter);

        // Each of the four click streams clears the search box focus and passes the tapped item to
        // the matching presenter method.
        mChooseOrgAdapter.getOnCheckClick().subscribe(addressBookListModel -> {
            mEditSearchScope.clearFocus();
            mPresenter.onCheckChange(addressBookListModel);
        });

        mChooseOrgAdapter.getOnCancelClick().subscribe(addressBookListModel -> {
            mPresenter.onCheckCancel(addressBookListModel);
            mEditSearchScope.clearFocus();
        });

        mChooseOrgAdapter.getOnClickSubordinateSubject().subscribe(addressBookListModel -> {
            mPresenter.onNextClick(addressBookListModel);
            mEditSearchScope.clearFocus();
        });

        mIndicatorAdapter.getOnClickSubject().subscribe(addressBookListModel -> {
            mEditSearchScope.clearFocus();
            mPresenter.onClickIndicator(addressBookListModel);
        });
        // Runs after the adapters are attached and the streams are subscribed, so data or clicks
        // caused by the first load reach a fully wired view.
        mPresenter.init();
    }

    @Override
    public void setSelectedBtnStatus(boolean canSelect) {
        // Enabled uses the primary colour resource and disabled uses a fixed colour string.
        // setEnabled then follows canSelect in both cases.
        if (canSelect) {
            mTvSelectedBtn.setNormalColor(R.color.colorPrimary);
        } else {
            mTvSelectedBtn.setNormalColor("#603396fb");
        }
        mTvSelectedBtn.setEnabled(canSelect);
    }

    @Override
    public void showFlexBox(Set<AddressBookListModel> absoluteSelectList) {
        // The tag box is rebuilt from scratch on each call. An empty set hides both the box and
        // its expand toggle.
        if (mRlAllSelected.getVisibility() == View.VISIBLE) {
            // 更新bottom tag
            mFlexBox.removeAllViews();
            if (absoluteSelectList.isEmpty()) {
                mFlexBox.setVisibility(View.GONE);
                mTvFlex.setVisibility(View.GONE);
            } else {
                mFlexBox.setVisibility(View.VISIBLE);
                for (AddressBookListModel bookListModel : absoluteSelectList) {
                    addBoxView(bookListModel);
                    // Posted, so it runs on a later pass of the main thread after the tags are
                    // added. That lets getFlexLinesInternal see the new children. One post is
                    // queued per tag.
                    mFlexBox.post(this::expandedChange);
                }
            }
        }
    }

    @Override
    public void setTip(String tipText) {
        // The tip is shown on every call, even for empty text. onSearchChange later uses this text
        // to decide whether to show the tip again.
        if (mTvTip.getVisibility() != View.VISIBLE) {
            mTvTip.setVisibility(View.VISIBLE);
        }
        mTvTip.setText(tipText);
    }

    @Override
    public void hideOrShowEmptyLayout(String statusType, String msg) {
        if (mLayoutStatus != null) {
            switch (statusType) {
                case STATUS_EMPTY_DATA:
                    mLayoutStatus.showEmpty();
                    View tvNo = mLayoutStatus.findViewById(R.id.frame_no_content);
                    ((TextView) tvNo.findViewById(R.id.tv_no_content)).setText(msg);
                    break;
                case STATUS_NETWORK_ANOMALY:
                    mLayoutStatus.showNoNetwork();
                    break;
                default:
                    mLayoutStatus.showContent();
                    break;
            }
        }
    }

    @Override
    public void showIndicatorList(List<AddressBookListModel> indicatorList) {
        mIndicatorAdapter.setDataList(indicatorList);
        // Scrolls to the last entry, the current level. For example, three entries scroll to
        // position 2.
        mRecyclerFrameworkIndicator.scrollToPosition(mIndicatorAdapter.getItemCount() - 1);
    }

    @Override
    public void flushData(List<AddressBookListModel> dataList,
                          List<AddressBookListModel> parentList,
                          String parentId,
                          CommonChooseOrgModel commonChooseOrgModel,
                          boolean isSearch) {
        // The hint is replaced only when the presenter returns non-empty text; otherwise the
        // previous hint stays. The presenter is asked twice, once to test and once to set.
        if (!TextUtils.isEmpty(mPresenter.setHintText(commonChooseOrgModel, parentId))) {
            mEditSearchScope.setHint(mPresenter.setHintText(commonChooseOrgModel, parentId));
        }
        // Clears any empty or no-network state before the adapter receives the new rows.
        mLayoutStatus.showContent();
        mChooseOrgAdapter.flushData(dataList, parentList, parentId, commonChooseOrgModel, isSearch);
    }

    @Override
    public void showSelectedList(List<AddressBookListModel> selectedList) {
        mChooseOrgAdapter.setSelectedList(selectedList);
        mLayoutStatus.showContent();
    }

    @OnTextChanged(value = R.id.edit_search_scope, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSearchChange(Editable s) {
        // Only the first typed character hides the divider, indicator and tip, because later
        // characters find the divider already gone. For example, typing "ab" hides them on "a" and
        // only searches on "b". Deleting back to "" restores them and sends an empty query.
        if (s.toString().length() > 0) {
            if (mViewLine.getVisibility() == View.VISIBLE) {
                mViewLine.setVisibility(View.GONE);
                mRecyclerFrameworkIndicator.setVisibility(View.GONE);
                mTvTip.setVisibility(View.GONE);
            }
            mPresenter.onSearchChange(s.toString());
        } else {
            // The tip comes back only if setTip gave it some text.
            if (!TextUtils.isEmpty(mTvTip.getText().toString())) {
                mTvTip.setVisibility(View.VISIBLE);
            }
            mViewLine.setVisibility(View.VISIBLE);
            mRecyclerFrameworkIndicator.setVisibility(View.VISIBLE);
            mPresenter.onSearchChange("");
        }
    }

    /**
     * With more than two flex lines, collapsed mode caps the box at 95 dp converted to pixels, and
     * expanded mode uses wrap_content. The toggle is visible in both modes. For example, tags
     * filling three rows with isExpanded false get the 95 dp height. With two lines or fewer, the
     * toggle is hidden and the height wraps.
     */
    private synchronized void expandedChange() {
        ViewGroup.LayoutParams layoutParams = mFlexBox.getLayoutParams();
        List<FlexLine> flexLines = mFlexBox.getFlexLinesInternal();
        if (flexLines != null && flexLines.size() > 2) {
            if (!isExpanded) {
                layoutParams.height = DensityUtil.dip2px(getActivity(), 95);
                mFlexBox.setLayoutParams(layoutParams);
                mTvFlex.setVisibility(View.VISIBLE);
            } else {
                mTvFlex.setVisibility(View.VISIBLE);
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mFlexBox.setLayoutParams(layoutParams);
            }
        } else {
            mTvFlex.setVisibility(View.GONE);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mFlexBox.setLayoutParams(layoutParams);
        }
    }

    /**
     * Inflates with mFlexBox as parent only for layout params, without attaching. addView throws
     * if the child already has a parent, so tv_build_name must be the root of
     * item_new_build_selected. Tapping a tag cancels that item through the presenter.
     */
    private void addBoxView(AddressBookListModel bookListModel) {
        TextView tvHouseTag = LayoutInflater.from(getActivity()).inflate(R.layout.item_new_build_selected, mFlexBox, false).findViewById(R.id.tv_build_name);
        tvHouseTag.setText(bookListModel.getItemName());
        tvHouseTag.setOnClickListener(view -> {
            mEditSearchScope.clearFocus();
            mPresenter.onCheckCancel(bookListModel);
        });
        mFlexBox.addView(tvHouseTag);
    }

    @Override
    public void setSearchVisible(int visibility) {
        mEditSearchScope.setVisibility(visibility);
    }

    @Override
    public void setTitle(String title) {
        getActivity().setTitle(title);
    }

    @Override
    public void setAllCheck(boolean selectAll) {
        // The null check covers calls that arrive when the checkbox is not bound.
        if (mCbItem != null) {
            mCbItem.setChecked(selectAll);
        }
    }

    @Override
    public void setAllSelectedVisible(int visible) {
        mLlCheckAll.setVisibility(visible);
    }

    @OnClick(R.id.ll_check_all)
    public void onCheckAllClick() {
        mEditSearchScope.clearFocus();
        // The presenter can block the action entirely, and the checkbox is then left as it is.
        if (mPresenter.canCheckAll()) {
            onCheckClick(mCbItem.isChecked());
        }
    }

    @OnClick(R.id.tv_selected_name)
    public void onCancelClick() {
        mEditSearchScope.clearFocus();
        // The tag is written by setTvSelectedName. A null tag fails the instanceof test, so a tap
        // without a model does nothing.
        if (mTvSelectedName.getTag() != null && mTvSelectedName.getTag() instanceof AddressBookListModel) {
            AddressBookListModel addressBookListModel = (AddressBookListModel) mTvSelectedName.getTag();
            mPresenter.onCheckCancel(addressBookListModel);
        }
    }

    @OnClick(R.id.tv_flex)
    public void onExpandedClick() {
        mEditSearchScope.clearFocus();
        // Flips the flag and swaps the label and arrow icon. Then it recomputes the box height at
        // once rather than posting.
        if (isExpanded) {
            mTvFlex.setText("查看全部");
            isExpanded = false;
            mTvFlex.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.icon_down_gray), null);
        } else {
            mTvFlex.setText("收起");
            isExpanded = true;
            mTvFlex.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.icon_up_gray), null);
        }
        expandedChange();
    }

    @OnClick(R.id.tv_selected_btn)
    void onSelectedClick() {
        mPresenter.onSelectedClick();
    }

    /**
     * isCheckAll is the box state before the tap. For example, a checked box becomes unchecked and
     * the presenter cancels all; an unchecked box becomes checked and the presenter checks all.
     */
    private void onCheckClick(boolean isCheckAll) {
        mCbItem.setChecked(!isCheckAll);
        if (isCheckAll) {
            mPresenter.cancelAllCheck();
        } else {
            mPresenter.onCheckAllClick();
        }
    }

    @Override
    public void setTvSelectedName(AddressBookListModel model, boolean isMaxScope, boolean isOpenArea) {
        // The tag is stored before the null check, so a null model also clears the tag that
        // onCancelClick reads.
        mTvSelectedName.setTag(model);
        if (model == null) {
            mTvSelectedName.setVisibility(View.GONE);
            return;
        }
        // For the widest scope, the close icon is removed and the view is disabled. A disabled
        // view does not fire its click listener, so onCancelClick cannot cancel that item.
        if (isMaxScope) {
            mTvSelectedName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mTvSelectedName.setEnabled(false);
        } else {
            mTvSelectedName.setEnabled(true);
            mTvSelectedName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(),R.drawable.icon_close_selelcted), null);
        }
        mTvSelectedName.setVisibility(View.VISIBLE);
        // A company item, or an area item when area opening is off, shows a fixed label instead of
        // its name. Selected type 8 chooses one label and any other type chooses the other.
        if ("compId".equals(model.getItemType()) || ("areaId".equals(model.getItemType()) && !isOpenArea)) {
            if (mPresenter.getCommonChooseOrgModel().getSelectedType() == 8) {
                mTvSelectedName.setText("公司");
            } else {
                mTvSelectedName.setText("全部");
            }
        } else {
            mTvSelectedName.setText(model.getItemName());
        }
    }

    @Override
    public void setBottomVisible(int visible) {
        mRlAllSelected.setVisibility(visible);
    }

    /**
     * Shows the area row and this text, and enables the confirm button. The tag used by
     * onCancelClick is left unchanged.
     */
    @Override
    public void setSelectedText(String selectedText) {
        mLlArea.setVisibility(View.VISIBLE);
        mTvSelectedName.setText(selectedText);
        mTvSelectedName.setVisibility(View.VISIBLE);
        setSelectedBtnStatus(true);
    }

    /**
     * Despite its name, it shows no dialog. It sets RESULT_OK with the chosen items, the indicator
     * path and the open-area flag, then finishes the host activity even when the fragment is
     * hosted as a dialog.
     */
    @Override
    public void showRoleSettingDialog(List<AddressBookListModel> selectModelList, List<AddressBookListModel> parentlist, boolean isOpenArea) {
        Intent intent = new Intent();
        // The raw cast needs selectModelList to actually be an ArrayList, otherwise it throws
        // ClassCastException. The parent list is copied into a new ArrayList instead.
        intent.putParcelableArrayListExtra(INTENT_PARAMS_RESULT, (ArrayList) selectModelList);
        ArrayList<AddressBookListModel> list = new ArrayList<>(parentlist);
        intent.putParcelableArrayListExtra(INTENT_PARAMS_RESULT_INDICATOR, list);
        intent.putExtra(INTENT_PARAMS_OPEN_AREA, isOpenArea);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void setHintText(String hintText) {
        mEditSearchScope.setHint(hintText);
    }

    @Override
    public void setScopeTip(String scopeTip) {
        mTvScope.setText(scopeTip);
    }

    @Override
    public void showDeptMsgDialog(List<AddressBookListModel> selectedList) {
        String subTitle = "1、调动门店后房、客源数据将带入新门店，若无需带入在管理中心进行数据移交\n2、合同信息、业绩信息、工作量将保留在原有门店";

        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(getActivity());
        confirmAndCancelDialog.setTitle("温馨提示");
        confirmAndCancelDialog.setSubTitle(subTitle);
        // The dialog cannot be cancelled by back press or an outside touch.
        confirmAndCancelDialog.setCanCancelable(false);
        confirmAndCancelDialog.setConfirmText("确定");
        confirmAndCancelDialog.setCancelText("取消", true);
        // On each emission from the click subject, the handler finishes the selection with the
        // given list. It then tells the presenter not to show this notice again.
        confirmAndCancelDialog.getClickSubject().subscribe(isConfirm -> {
            mPresenter.selectFinish(selectedList);
            mPresenter.setIfShowDeptDialog(false);
        });
        confirmAndCancelDialog.show();
    }

    @Override
    public void doFinish() {
        // When hosted by CommonChooseOrgActivity it finishes that activity; otherwise it closes
        // itself as a dialog.
        if (getActivity() instanceof CommonChooseOrgActivity) {
            getActivity().finish();
        } else {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
