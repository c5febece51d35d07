/*
 * Drives an organization or person picker screen as a passive view: on creation it picks one of
 * two injected presenters, wires the list, breadcrumb and search inputs to it, then calls init so
 * the presenter can push state back through the view-contract methods below. Row checks, cancels,
 * drill-downs, breadcrumb taps, search text, check-all and confirm clicks all go to the chosen
 * presenter. The presenter answers with lists to render, selection chips, quick-pick buttons,
 * empty or network states, and a final result. When the host is CommonChooseOrgActivity that
 * result is returned as activity extras; otherwise it goes to an optional listener.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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
import com.solvidor.datang.data.organization.OnSelectedClickListener;
import com.solvidor.datang.frame.FrameDialogFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CompRoleModel;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.im.adapter.AddressBookFrameworkIndicatorAdapter;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.ui.module.workbench.adapter.CommonChooseNewOrgAdapter;
import com.solvidor.datang.ui.module.workbench.presenter.CommonChooseBizPresenter;
import com.solvidor.datang.ui.module.workbench.presenter.CommonChooseNewOrgContract;
import com.solvidor.datang.ui.module.workbench.presenter.CommonChooseNewOrgPresenter;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class CommonChooseNewOrgFragment extends FrameDialogFragment implements CommonChooseNewOrgContract.View {

    @Inject
    CommonChooseNewOrgAdapter mChooseOrgAdapter;
    @Inject
    AddressBookFrameworkIndicatorAdapter mIndicatorAdapter;
    @Presenter
    @Inject
    CommonChooseBizPresenter mBizPresenter;
    @Presenter
    @Inject
    CommonChooseNewOrgPresenter mOrgPresenter;
    @BindView(R.id.ll_area)
    View mLlArea;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.recycler_framework_indicator)
    RecyclerView mRecyclerFrameworkIndicator;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.edit_search_scope)
    EditText mEditSearchScope;
    @BindView(R.id.flex_box)
    FlexboxLayout mFlexBox;
    @BindView(R.id.tv_flex)
    TextView mTvFlex;
    @BindView(R.id.tv_scope)
    TextView mTvScope;
    @BindView(R.id.tv_selected_size)
    TextView mTvSelectedSize;
    @BindView(R.id.tv_selected)
    TextView mTvSelected;
    @BindView(R.id.tv_selected_name)
    TextView mTvSelectedName;
    @BindView(R.id.tv_selected_btn)
    CommonShapeButton mTvSelectedBtn;
    @BindView(R.id.rela_selected_info)
    View mRlAllSelected;
    @BindView(R.id.cb_item)
    CheckBox mCbItem;
    @BindView(R.id.ll_check_all)
    View mLlCheckAll;
    @BindView(R.id.flex_quick)
    FlexboxLayout mFlexQuick;

    public static final String INTENT_PARAMS_COMMON_MODEL = "INTENT_PARAMS_COMMON_MODEL";
    public static final String INTENT_PARAMS_COMP_ROLE_MODEL = "INTENT_PARAMS_COMP_ROLE_MODEL";
    public static final String INTENT_PARAMS_OPEN_AREA = "INTENT_PARAMS_OPEN_AREA";
    public static final String INTENT_PARAMS_RESULT = "INTENT_PARAMS_RESULT";
    public static final String INTENT_PARAMS_RESULT_INDICATOR = "INTENT_PARAMS_RESULT_INDICATOR";
    public static final String INTENT_PARAMS_INIT_DEPT = "INTENT_PARAMS_INIT_DEPT";
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";
    public static final String STATUS_EMPTY_DATA = "status_empty_data";
    /**
     * Chosen once in onViewCreated from the two injected presenters, and used for every later
     * presenter call, so nothing may reach the presenter before that assignment.
     */
    private CommonChooseNewOrgContract.Presenter mPresenter;
    /**
     * Whether the selected-chip box is shown at full height (true) or clipped (false); flipped
     * only by onExpandedClick and read by expandedChange.
     */
    private boolean isExpanded;
    /**
     * Receives the first chosen item when the host is not CommonChooseOrgActivity; left null
     * unless setOnSelectedClickListener is called, in which case confirming does nothing.
     */
    private OnSelectedClickListener mOnSelectedClickListener;

    /**
     * Puts both models in the arguments; onViewCreated reads the common model back and calls
     * isUseBizData on it, so it must not be null.
     */
    public static CommonChooseNewOrgFragment newInstance(CommonChooseOrgModel commonModel, CompRoleModel roleModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(INTENT_PARAMS_COMMON_MODEL, commonModel);
        bundle.putParcelable(INTENT_PARAMS_COMP_ROLE_MODEL, roleModel);
        CommonChooseNewOrgFragment fragment = new CommonChooseNewOrgFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    
    /**
     * Same arguments as newInstance, plus a true change-dept flag under a literal key and the
     * starting department id under INTENT_PARAMS_INIT_DEPT.
     */
    public static CommonChooseNewOrgFragment newInstanceForChangeDept(CommonChooseOrgModel commonModel, CompRoleModel roleModel,String deptId) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(INTENT_PARAMS_COMMON_MODEL, commonModel);
        bundle.putParcelable(INTENT_PARAMS_COMP_ROLE_MODEL, roleModel);
        bundle.putBoolean("INTENT_PARAMS_IF_CHANGE_DEPT", true);
        bundle.putString(INTENT_PARAMS_INIT_DEPT, deptId);
        CommonChooseNewOrgFragment fragment = new CommonChooseNewOrgFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layoutView = inflater.inflate(R.layout.fragment_common_choose_new_org, container, false);
        return layoutView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CommonChooseOrgModel commonChooseOrgModel = getArguments().getParcelable(INTENT_PARAMS_COMMON_MODEL);
        // Biz data routes everything through mBizPresenter; otherwise through mOrgPresenter.
        if (commonChooseOrgModel.isUseBizData()) {
            mPresenter = mBizPresenter;
        } else {
            mPresenter = mOrgPresenter;
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mChooseOrgAdapter);
        // This horizontal manager is for the breadcrumb indicator list, attached further down; the
        // main list gets its own vertical manager above.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setStackFromEnd(false);
        linearLayoutManager.setReverseLayout(false);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // While the list is dragging or settling, the status layout's parents are asked
                // not to steal touches; at idle they may intercept again, so the app bar can take
                // over scroll gestures.
                if (mLayoutStatus != null) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        mLayoutStatus.requestDisallowInterceptTouchEvent(false);
                    } else {
                        mLayoutStatus.requestDisallowInterceptTouchEvent(true);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mRecyclerFrameworkIndicator.setLayoutManager(linearLayoutManager);
        mRecyclerFrameworkIndicator.setAdapter(mIndicatorAdapter);
        mTvSelectedSize.setVisibility(View.GONE);
        mTvSelected.setVisibility(View.GONE);
        // Every subscription clears search focus before or after forwarding to the presenter,
        // which drops the keyboard's focus on each list or breadcrumb interaction.
        mChooseOrgAdapter.getOnCheckClick().subscribe(item -> {
            mEditSearchScope.clearFocus();
            mPresenter.onCheckChange(item);
        });
        mChooseOrgAdapter.getOnCancelClick().subscribe(item -> {
            mPresenter.onCheckCancel(item);
            mEditSearchScope.clearFocus();
        });
        mChooseOrgAdapter.getOnClickSubordinateSubject().subscribe(item -> {
            mPresenter.onNextClick(item);
            mEditSearchScope.clearFocus();

        });
        mIndicatorAdapter.getOnClickSubject().subscribe(item -> {
            mEditSearchScope.clearFocus();
            mPresenter.onClickIndicator(item);
        });
        // Runs last so the adapters' click subjects are already subscribed and all views are bound
        // when the presenter starts pushing data back.
        mPresenter.init();
    }

    /**
     * Passing true lets the app bar's first child scroll away and collapse (scroll plus
     * exit-until-collapsed); false clears all flags so the header stays pinned. Empty or error
     * states pin it, and flushData frees it again.
     */
    private void banAppBarScroll(boolean isScroll) {
        View appBarChildAt = mAppBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) appBarChildAt.getLayoutParams();
        if (isScroll) {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            appBarChildAt.setLayoutParams(params);
        } else {
            params.setScrollFlags(0);
            appBarChildAt.setLayoutParams(params);
        }
    }

    @Override
    public void setSelectedBtnStatus(boolean enable) {
        // Enabled uses the primary color resource; disabled uses a fixed hex color string instead.
        if (enable) {
            mTvSelectedBtn.setNormalColor(R.color.colorPrimary);
        } else {
            mTvSelectedBtn.setNormalColor("#603396fb");
        }
        mTvSelectedBtn.setEnabled(enable);
    }

    /**
     * Rebuilds the chip box only while the bottom selected panel is visible; otherwise the call is
     * ignored. An empty set hides the box and the expand toggle.
     */
    @Override
    public void showFlexBox(Set<AddressBookListModel> allSelectList) {
        if (mRlAllSelected.getVisibility() == View.VISIBLE) {
            mFlexBox.removeAllViews();
            if (allSelectList.isEmpty()) {
                mFlexBox.setVisibility(View.GONE);
                mTvFlex.setVisibility(View.GONE);
            } else {
                mFlexBox.setVisibility(View.VISIBLE);
                for (AddressBookListModel newBuildSelected : allSelectList) {
                    addBoxView(newBuildSelected);
                    // Posted so expandedChange runs after the FlexboxLayout has laid out the new
                    // chip and its flex lines are current.
                    mFlexBox.post(() -> {
                        expandedChange();
                    });
                }
            }
        }
    }

  @Override
  public void hideOrShowEmptyLayout(String emptyTag, String emptyContent) {
    if (mLayoutStatus != null) {
      banAppBarScroll(false);
      switch (emptyTag) {
        case STATUS_EMPTY_DATA:
          mLayoutStatus.showEmpty();
          // The empty view's text is set after showEmpty so that the inflated empty layout exists
          // to be searched.
          View emptyView = mLayoutStatus.findViewById(R.id.frame_no_content);
          TextView tv = emptyView.findViewById(R.id.tv_no_content);
          tv.setText(emptyContent);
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
        mRecyclerFrameworkIndicator.scrollToPosition(mIndicatorAdapter.getItemCount() - 1);
    }

    @Override
    public void flushData(List<AddressBookListModel> showList, List<AddressBookListModel> absoluteSelectList, CommonChooseOrgModel organizationSelectModel, boolean openSearchList, int nextShowIndex) {
        if (openSearchList) {
            mLlCheckAll.setVisibility(View.GONE);
        } else {
            mLlCheckAll.setVisibility(!organizationSelectModel.isMultipe() || organizationSelectModel.isMultipe123Vr() ? View.GONE : View.VISIBLE);
        }
        banAppBarScroll(true);
        mLayoutStatus.showContent();
        mChooseOrgAdapter.flushData(showList, absoluteSelectList, organizationSelectModel, openSearchList, nextShowIndex);
    }

    @Override
    public void showSelectedList(List<AddressBookListModel> absoluteSelectList) {
        mChooseOrgAdapter.setSelectedList(absoluteSelectList);
        mLayoutStatus.showContent();
    }

    @OnTextChanged(value = R.id.edit_search_scope, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSearchChange(Editable editable) {
        // Any text hides the divider and breadcrumbs (only if currently shown) and searches with
        // the text; clearing the field restores both and sends an empty query, which the presenter
        // receives on every empty edit.
        if (editable.toString().length() > 0) {
            if (mViewLine.getVisibility() == View.VISIBLE) {
                mViewLine.setVisibility(View.GONE);
                mRecyclerFrameworkIndicator.setVisibility(View.GONE);
            }
            mPresenter.onSearchChange(editable.toString());
        } else {
            mViewLine.setVisibility(View.VISIBLE);
            mRecyclerFrameworkIndicator.setVisibility(View.VISIBLE);
            mPresenter.onSearchChange("");
        }
    }

    /**
     * 每添加一个View都会调用一次此方法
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
     * Each chip's click cancels that exact item through the presenter, which is expected to call
     * showFlexBox again with the reduced set.
     */
    private void addBoxView(AddressBookListModel newBuildSelected) {
        View newView = LayoutInflater.from(getActivity()).inflate(R.layout.item_new_build_selected, mFlexBox, false);
        TextView tagNameTv = newView.findViewById(R.id.tv_build_name);
        tagNameTv.setText(newBuildSelected.getItemName());
        tagNameTv.setOnClickListener(view -> {
            mEditSearchScope.clearFocus();
            mPresenter.onCheckCancel(newBuildSelected);
        });
        mFlexBox.addView(tagNameTv);
    }

    @Override
    public void setSearchVisible(int visible) {
        mEditSearchScope.setVisibility(visible);
    }

    @Override
    public void setTitle(String title) {
        // The title is changed only when hosted by CommonChooseOrgActivity; in other hosts the
        // call does nothing.
        if (getActivity() instanceof CommonChooseOrgActivity) {
            getActivity().setTitle(title);
        }
    }

    @Override
    public void setAllCheck(boolean checkAll) {
        if (mCbItem != null) {
            mCbItem.setChecked(checkAll);
        }
    }

    @Override
    public void setAllSelectedVisible(int visible, boolean multiple) {
        // Showing the selection box also hides the area view; hiding it leaves the area as it was.
        // The check-all row is hidden for multiple and otherwise follows the given visibility.
        if (visible == View.VISIBLE) {
            mLlArea.setVisibility(View.GONE);
        }
        mFlexBox.setVisibility(visible);
        mLlCheckAll.setVisibility(multiple ? View.GONE : visible);
    }

    @OnClick(R.id.ll_check_all)
    public void onCheckAllClick() {
        mEditSearchScope.clearFocus();
        // The checkbox state is read before it is toggled in onCheckClick, so the current state
        // decides which presenter call is made.
        if (mPresenter.canCheckAll()) {
            onCheckClick(mCbItem.isChecked());
        }
    }

    @OnClick(R.id.tv_selected_name)
    public void onCancelClick() {
        mEditSearchScope.clearFocus();
        // The tag comes from setTvSelectedName; a null or non-model tag, as after hiding, makes
        // the click a no-op.
        if (mTvSelectedName.getTag() != null && mTvSelectedName.getTag() instanceof AddressBookListModel) {
            mPresenter.onCheckCancel(((AddressBookListModel) mTvSelectedName.getTag()));
        }
    }

    @OnClick(R.id.tv_flex)
    public void onExpandedClick() {
        mEditSearchScope.clearFocus();
        // Flips isExpanded, swaps the label and arrow icon, then recomputes the box height at once
        // rather than waiting for the next chip update.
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
     * Inverts the checkbox locally, then tells the presenter. Checked on entry (true) unchecks it
     * and cancels all; unchecked (false) checks it and selects all.
     */
    private void onCheckClick(boolean isAllCheck) {
        mCbItem.setChecked(!isAllCheck);
        if (isAllCheck) {
            mPresenter.cancelAllCheck();
        } else {
            mPresenter.onCheckAllClick();
        }
    }

    @Override
    public void setTvSelectedName(AddressBookListModel maxAddressBookListModel, boolean canDismiss) {
        // The tag is set even for null, which disables cancel through onCancelClick.
        mTvSelectedName.setTag(maxAddressBookListModel);
        if (maxAddressBookListModel == null) {
            mTvSelectedName.setVisibility(View.GONE);
        } else {
            // canDismiss true removes the close icon and disables the label, so taps never reach
            // onCancelClick; false enables it with a close icon so a tap cancels the tagged item.
            if (canDismiss) {
                mTvSelectedName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                mTvSelectedName.setEnabled(false);
            } else {
                mTvSelectedName.setEnabled(true);
                mTvSelectedName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.icon_close_selelcted), null);
            }
            mTvSelectedName.setVisibility(View.VISIBLE);
            mTvSelectedName.setText(maxAddressBookListModel.getItemName());
        }
    }

    @Override
    public void setBottomVisible(int visible) {
        mRlAllSelected.setVisibility(visible);
        mLlArea.setVisibility(visible);
    }

    @Override
    public void setSelectedText(String text) {
        mTvSelectedName.setText(text);
        mTvSelectedName.setVisibility(View.VISIBLE);
        setSelectedBtnStatus(true);
    }

    @Override
    public void showRoleSettingDialog(List<AddressBookListModel> addressBookListModels, List<AddressBookListModel> frameworkIndicatorList) {
        // Activity host: returns both lists as extras and finishes. The cast needs the presenter
        // to pass an ArrayList or it throws ClassCastException; the indicator list is copied into
        // a new ArrayList first. Other hosts: the listener gets index 0, so the list must not be
        // empty then.
        if (getActivity() instanceof CommonChooseOrgActivity) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra(INTENT_PARAMS_RESULT, (ArrayList<AddressBookListModel>) addressBookListModels);
            ArrayList<AddressBookListModel> indicatorList = new ArrayList<>(frameworkIndicatorList);
            intent.putParcelableArrayListExtra(INTENT_PARAMS_RESULT_INDICATOR, indicatorList);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else if (null != mOnSelectedClickListener) {
            mOnSelectedClickListener.onSelectedModel(addressBookListModels.get(0));
            mOnSelectedClickListener.onSelectedClick();
        }
    }

    @Override
    public void setHintText(String hintText) {
        mEditSearchScope.setHint(hintText);
    }

    @Override
    public void setScopeTip(String tip) {
        mTvScope.setText(tip);
    }

    @Override
    public void showDeptMsgDialog(List<AddressBookListModel> listModels) {
        String tipText = "1、调动组织后房、客源数据将带入新组织，若无需带入在管理中心进行数据移交" + "\n" +
                "2、合同信息、业绩信息、工作量将保留在原有组织";
        final ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(getActivity());
        confirmAndCancelDialog.setTitle("温馨提示");
        confirmAndCancelDialog.setSubTitle(tipText);
        // The dialog cannot be dismissed by back or outside taps, so the user must answer it.
        confirmAndCancelDialog.setCanCancelable(false);
        confirmAndCancelDialog.setConfirmText("确定");
        confirmAndCancelDialog.setCancelText("取消", true);
        // Whatever the dialog emits on its click subject finishes selection with the given list
        // and turns the dept dialog flag off, so the prompt is not shown again.
        confirmAndCancelDialog.getClickSubject().subscribe(s -> {
            mPresenter.selectFinish(listModels);
            mPresenter.setIfShowDeptDialog(false);
        });
        confirmAndCancelDialog.show();
    }

    @Override
    public void doFinish() {
        // Only finishes when hosted by CommonChooseOrgActivity; in other hosts the call does
        // nothing.
        if (getActivity() instanceof CommonChooseOrgActivity) {
            getActivity().finish();
        }
    }

    @Override
    public void setShowChooseUser(int visible) {
        // Showing the chosen-user count hides the area and chip box. The count text is reset to
        // zero on every call, even when hiding.
        if (visible == View.VISIBLE) {
            mLlArea.setVisibility(View.GONE);
            mFlexBox.setVisibility(View.GONE);
            mLlArea.setVisibility(View.GONE);
        }
        mTvSelected.setVisibility(visible);
        mTvSelectedSize.setVisibility(visible);
        mTvSelectedSize.setText("0人");
    }

    @Override
    public void setChooseUserCount(int select) {
        // Appends the person-count unit to the number; for example 3 becomes "3人".
        mTvSelectedSize.setText(select + "人");
    }

    @Override
    public void hideAllCheck() {
        mLlCheckAll.setVisibility(View.GONE);
    }

    @Override
    public void showQuickList(List<AddressBookListModel> showList, Set<AddressBookListModel> allSelectActualList) {
        mFlexQuick.setVisibility(View.VISIBLE);
        mFlexQuick.removeAllViews();
        for (AddressBookListModel addressBookListModel : showList) {
            addQuickButton(addressBookListModel, allSelectActualList);

        }
        refreshQuickButton(allSelectActualList);
    }

    private void addQuickButton(AddressBookListModel addressBookListModel, Set<AddressBookListModel> allSelectActualList) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_quick_choose_org, mFlexQuick, false);
        CommonShapeButton button = view.findViewById(R.id.csb_quick);
        button.setText(addressBookListModel.getItemName());
        button.setTag(addressBookListModel);
        // The click reaches onCheckChange only when the button's stroke color differs from the
        // primary color resolved from resources.
        button.setOnClickListener(view1 -> {
            if (button.getStrokeColor() != getResources().getColor(R.color.colorPrimary)) {
                mPresenter.onCheckChange(addressBookListModel);
            }
        });
        mFlexQuick.addView(button);

    }

    @Override
    public void refreshQuickButton(Set<AddressBookListModel> allSelectActualList) {
        // No-op while the quick row is GONE. Matching uses Set.contains, so it depends on the
        // model's equals and hashCode; selected items get primary text and stroke, the rest gray
        // styling.
        if (mFlexQuick.getVisibility() == View.GONE) {
            return;
        }
        for (int i = 0; i < mFlexQuick.getChildCount(); i++) {
            View tempView = mFlexQuick.getChildAt(i);
            if (tempView instanceof CommonShapeButton) {
                CommonShapeButton tempButton = (CommonShapeButton) tempView;
                AddressBookListModel tempListModel = (AddressBookListModel) tempButton.getTag();
                if (allSelectActualList.contains(tempListModel)) {
                    tempButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                    tempButton.setStrokeColor(R.color.colorPrimary);
                    tempButton.setNormalColor("#f3f9ff");
                } else {
                    tempButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.tv333333));
                    tempButton.setStrokeColor(R.color.color_ededed);
                    tempButton.setNormalColor(R.color.white_4);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Set before the user confirms; it is read only in showRoleSettingDialog when the host is not
     * CommonChooseOrgActivity.
     */
    public void setOnSelectedClickListener(OnSelectedClickListener onSelectedClickListener) {
        mOnSelectedClickListener = onSelectedClickListener;
    }
}
