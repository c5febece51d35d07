/*
 * Connects the views of an inflated layout to the fields of a CompactDetailInfoFragment, and later
 * disconnects them. The constructor finds each view under `source` by resource id, checks its type
 * and stores it in a field of the target. For the eighteen clickable views it also keeps a private
 * reference and installs a debouncing click listener. Each listener forwards the clicked view to
 * one of three target methods: `clickItem`, `onClick` or `hideOrShow`. `unbind` undoes all of this
 * in two passes, first the target's fields and then the listeners. It may run only once per
 * instance; a second call throws.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.PlaceholderTextView;

/**
 * Implements ButterKnife's `Unbinder`, so the owner of this object keeps it from binding time and
 * calls `unbind()` once the fragment's view is gone. Apart from `target`, the state is one View
 * reference per clickable view. The plain view lookups are written straight into the fragment and
 * are not kept here.
 */
public class CompactDetailInfoFragment_ViewBinding implements Unbinder {
  /**
   * Acts as the liveness flag for the binding. It is non-null from construction until `unbind()`
   * runs, and `unbind()` sets it to null and uses it to detect a repeated call.
   */
  private CompactDetailInfoFragment target;

  /**
   * These eighteen fields exist only so that `unbind()` can detach the listeners again. For
   * `relea_buy_info` and `relea_sell_info` they are the only references at all, because neither
   * view has a field on the target.
   */
  private View tvOwnerInfoView;
  private View tvCustomerInfoView;
  private View tvAuditorFristView;
  private View tvAuditorRepetitionView;
  private View tvAuditorReverseView;
  private View tvDealView;
  private View tvDealReverseView;
  private View tvAuditorCancellationView;
  private View tvCompactInfoView;
  private View tvNetCompatView;
  private View tvOtherInfoView;
  private View tvRentOtherInfoView;
  private View tvEditCompactView;
  private View tvLockView;
  private View imgSellHouseIconView;
  private View imgBuyHouseIconView;
  private View releaBuyInfoView;
  private View releaSellInfoView;

  /**
   * `source` must be the root of the inflated layout that contains every id used below.
   * `findRequiredView` throws an IllegalStateException when an id is absent, and the quoted
   * description names the field or method in that message. `castView` throws when the view is not
   * of the requested class. A failure partway through leaves the earlier fields already assigned
   * on the target.
   */
  @UiThread
  public CompactDetailInfoFragment_ViewBinding(final CompactDetailInfoFragment target,
      View source) {
    // Kept so that `unbind()` can clear the same fragment's fields. The listeners below capture
    // the final parameter, not this field.
    this.target = target;

    // `findRequiredViewAsType` is the lookup and the cast in one call. It is used wherever the raw
    // View is not needed afterwards, that is, for views that get no listener.
    target.mTvLabelRentRemark = Utils.findRequiredViewAsType(source, R.id.tv_label_rent_remark, "field 'mTvLabelRentRemark'", TextView.class);
    // `PlaceholderTextView` is requested as the concrete class, so the layout must declare that
    // widget under this id. A plain TextView would fail the cast at bind time.
    target.mTvRentRemark = Utils.findRequiredViewAsType(source, R.id.tv_rent_remark, "field 'mTvRentRemark'", PlaceholderTextView.class);
    target.mTvCompactNumber = Utils.findRequiredViewAsType(source, R.id.tv_compact_number, "field 'mTvCompactNumber'", TextView.class);
    target.mExrensionTabLayout = Utils.findRequiredViewAsType(source, R.id.exrension_tab_layout, "field 'mExrensionTabLayout'", FlexboxLayout.class);
    target.mTvLabelPrice = Utils.findRequiredViewAsType(source, R.id.tv_label_price, "field 'mTvLabelPrice'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", PlaceholderTextView.class);
    target.mTvLabelArea = Utils.findRequiredViewAsType(source, R.id.tv_label_area, "field 'mTvLabelArea'", TextView.class);
    target.mTvHouseArea = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'mTvHouseArea'", PlaceholderTextView.class);
    target.mTvLabelCompactManager = Utils.findRequiredViewAsType(source, R.id.tv_label_compact_manager, "field 'mTvLabelCompactManager'", TextView.class);
    target.mTvCompactMananger = Utils.findRequiredViewAsType(source, R.id.tv_compact_mananger, "field 'mTvCompactMananger'", PlaceholderTextView.class);
    target.mTvLabelCompactTime = Utils.findRequiredViewAsType(source, R.id.tv_label_compact_time, "field 'mTvLabelCompactTime'", TextView.class);
    target.mTvCompactTime = Utils.findRequiredViewAsType(source, R.id.tv_compact_time, "field 'mTvCompactTime'", PlaceholderTextView.class);
    target.mTvLabelHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_label_house_address, "field 'mTvLabelHouseAddress'", TextView.class);
    target.mTvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'mTvHouseAddress'", PlaceholderTextView.class);
    target.mTvLabelCompactPeople = Utils.findRequiredViewAsType(source, R.id.tv_label_compact_people, "field 'mTvLabelCompactPeople'", TextView.class);
    target.mTvCompactPeople = Utils.findRequiredViewAsType(source, R.id.tv_compact_people, "field 'mTvCompactPeople'", PlaceholderTextView.class);
    target.mTvLabelTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_label_total_price, "field 'mTvLabelTotalPrice'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", PlaceholderTextView.class);
    target.mTvLabelOwnerInfo = Utils.findRequiredViewAsType(source, R.id.tv_label_owner_info, "field 'mTvLabelOwnerInfo'", TextView.class);
    // Clickable views are looked up and cast in two steps because the uncast View is needed twice:
    // once to be stored for `unbind()` and once to receive the listener. The description names
    // both the field and the method, so a missing id reports both.
    View view = Utils.findRequiredView(source, R.id.tv_owner_info, "field 'mTvOwnerInfo' and method 'clickItem'");
    target.mTvOwnerInfo = Utils.castView(view, R.id.tv_owner_info, "field 'mTvOwnerInfo'", PlaceholderTextView.class);
    tvOwnerInfoView = view;
    // ButterKnife's `DebouncingOnClickListener` forwards a click to `doClick` only while its
    // shared enabled flag is set. It clears the flag and re-enables it on a later main-thread
    // post, so a second tap arriving in between, on any bound view, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // `p0` is the view that was clicked. The four views sharing `clickItem` (owner info,
        // customer info and the two house icons) can therefore only be told apart by inspecting
        // that view, for example its id.
        target.clickItem(p0);
      }
    });
    target.mTvLabelCard = Utils.findRequiredViewAsType(source, R.id.tv_label_card, "field 'mTvLabelCard'", TextView.class);
    target.mTvOwnerCard = Utils.findRequiredViewAsType(source, R.id.tv_owner_card, "field 'mTvOwnerCard'", PlaceholderTextView.class);
    target.mTvLabelOwnedPersion = Utils.findRequiredViewAsType(source, R.id.tv_label_owned_persion, "field 'mTvLabelOwnedPersion'", TextView.class);
    target.mTvOwnedPersionr = Utils.findRequiredViewAsType(source, R.id.tv_owned_persionr, "field 'mTvOwnedPersionr'", PlaceholderTextView.class);
    target.mTvLabelOwnedCard = Utils.findRequiredViewAsType(source, R.id.tv_label_owned_card, "field 'mTvLabelOwnedCard'", TextView.class);
    target.mTvOwnedCard = Utils.findRequiredViewAsType(source, R.id.tv_owned_card, "field 'mTvOwnedCard'", PlaceholderTextView.class);
    target.mTvLabelSellDebit = Utils.findRequiredViewAsType(source, R.id.tv_label_sell_debit, "field 'mTvLabelSellDebit'", TextView.class);
    target.mTvSellDebit = Utils.findRequiredViewAsType(source, R.id.tv_sell_debit, "field 'mTvSellDebit'", PlaceholderTextView.class);
    target.mTvLabelAgenPeople = Utils.findRequiredViewAsType(source, R.id.tv_label_agen_people, "field 'mTvLabelAgenPeople'", TextView.class);
    target.mTvAgenPeople = Utils.findRequiredViewAsType(source, R.id.tv_agen_people, "field 'mTvAgenPeople'", PlaceholderTextView.class);
    target.mTvLabelCustomerInfo = Utils.findRequiredViewAsType(source, R.id.tv_label_customer_info, "field 'mTvLabelCustomerInfo'", TextView.class);
    // The local `view` is reused for every clickable lookup. Each block must copy it into its own
    // field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.tv_customer_info, "field 'mTvCustomerInfo' and method 'clickItem'");
    target.mTvCustomerInfo = Utils.castView(view, R.id.tv_customer_info, "field 'mTvCustomerInfo'", PlaceholderTextView.class);
    tvCustomerInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The customer-info row goes to the same `clickItem` handler as the owner-info row.
        target.clickItem(p0);
      }
    });
    target.mTvLabelCustomerCard = Utils.findRequiredViewAsType(source, R.id.tv_label_customer_card, "field 'mTvLabelCustomerCard'", TextView.class);
    target.mTvCustomerCard = Utils.findRequiredViewAsType(source, R.id.tv_customer_card, "field 'mTvCustomerCard'", PlaceholderTextView.class);
    target.mTvLabelCustomerOwnedPersion = Utils.findRequiredViewAsType(source, R.id.tv_label_customer_owned_persion, "field 'mTvLabelCustomerOwnedPersion'", TextView.class);
    target.mTvCustomerOwnedPersionr = Utils.findRequiredViewAsType(source, R.id.tv_customer_owned_persionr, "field 'mTvCustomerOwnedPersionr'", PlaceholderTextView.class);
    target.mTvLabelCustomerOwnedCard = Utils.findRequiredViewAsType(source, R.id.tv_label_customer_owned_card, "field 'mTvLabelCustomerOwnedCard'", TextView.class);
    target.mTvCustomerOwnedCard = Utils.findRequiredViewAsType(source, R.id.tv_customer_owned_card, "field 'mTvCustomerOwnedCard'", PlaceholderTextView.class);
    target.mTvLabelCustomerCompactPeople = Utils.findRequiredViewAsType(source, R.id.tv_label_customer_compact_people, "field 'mTvLabelCustomerCompactPeople'", TextView.class);
    target.mTvCustomerAgenPeople = Utils.findRequiredViewAsType(source, R.id.tv_customer_agen_people, "field 'mTvCustomerAgenPeople'", PlaceholderTextView.class);
    target.mTvLabelOwnership = Utils.findRequiredViewAsType(source, R.id.tv_label_ownership, "field 'mTvLabelOwnership'", TextView.class);
    target.mTvOwnership = Utils.findRequiredViewAsType(source, R.id.tv_ownership, "field 'mTvOwnership'", PlaceholderTextView.class);
    target.mTvLabelOwnershipNumber = Utils.findRequiredViewAsType(source, R.id.tv_label_ownership_number, "field 'mTvLabelOwnershipNumber'", TextView.class);
    target.mTvOwnershipNumber = Utils.findRequiredViewAsType(source, R.id.tv_ownership_number, "field 'mTvOwnershipNumber'", PlaceholderTextView.class);
    target.mTvLabelDepartmentCard = Utils.findRequiredViewAsType(source, R.id.tv_label_department_card, "field 'mTvLabelDepartmentCard'", TextView.class);
    target.mTvDepartmentCard = Utils.findRequiredViewAsType(source, R.id.tv_department_card, "field 'mTvDepartmentCard'", PlaceholderTextView.class);
    target.mTvLabelExpensesPay = Utils.findRequiredViewAsType(source, R.id.tv_label_expenses_pay, "field 'mTvLabelExpensesPay'", TextView.class);
    target.mTvExpensesPay = Utils.findRequiredViewAsType(source, R.id.tv_expenses_pay, "field 'mTvExpensesPay'", PlaceholderTextView.class);
    target.mTvLabelBusinessExpenses = Utils.findRequiredViewAsType(source, R.id.tv_label_business_expenses, "field 'mTvLabelBusinessExpenses'", TextView.class);
    target.mTvCustomerCompanyExpenses = Utils.findRequiredViewAsType(source, R.id.tv_customer_company_expenses, "field 'mTvCustomerCompanyExpenses'", PlaceholderTextView.class);
    target.mTvLabelPersionExpenses = Utils.findRequiredViewAsType(source, R.id.tv_label_persion_expenses, "field 'mTvLabelPersionExpenses'", TextView.class);
    target.mTvPersionExpenses = Utils.findRequiredViewAsType(source, R.id.tv_persion_expenses, "field 'mTvPersionExpenses'", PlaceholderTextView.class);
    target.mTvLabelPayTreaty = Utils.findRequiredViewAsType(source, R.id.tv_label_pay_treaty, "field 'mTvLabelPayTreaty'", TextView.class);
    target.mTvPayTreaty = Utils.findRequiredViewAsType(source, R.id.tv_pay_treaty, "field 'mTvPayTreaty'", PlaceholderTextView.class);
    target.mTvLabelRemark = Utils.findRequiredViewAsType(source, R.id.tv_label_remark, "field 'mTvLabelRemark'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", PlaceholderTextView.class);
    target.mTvLabelListing = Utils.findRequiredViewAsType(source, R.id.tv_label_listing, "field 'mTvLabelListing'", TextView.class);
    target.mTvListing = Utils.findRequiredViewAsType(source, R.id.tv_listing, "field 'mTvListing'", PlaceholderTextView.class);
    target.mTvLabelElectricity = Utils.findRequiredViewAsType(source, R.id.tv_label_electricity, "field 'mTvLabelElectricity'", TextView.class);
    target.mTvElectricity = Utils.findRequiredViewAsType(source, R.id.tv_electricity, "field 'mTvElectricity'", PlaceholderTextView.class);
    target.mTvLabelAppend = Utils.findRequiredViewAsType(source, R.id.tv_label_append, "field 'mTvLabelAppend'", TextView.class);
    target.mTvAppend = Utils.findRequiredViewAsType(source, R.id.tv_append, "field 'mTvAppend'", PlaceholderTextView.class);
    // The three photo lists are bound only as `RecyclerView`. Nothing here sets their layout
    // manager or adapter.
    target.mRecycleCustomerPhoto = Utils.findRequiredViewAsType(source, R.id.recycle_customer_photo, "field 'mRecycleCustomerPhoto'", RecyclerView.class);
    target.mRecycleOwnerPhoto = Utils.findRequiredViewAsType(source, R.id.recycle_owner_photo, "field 'mRecycleOwnerPhoto'", RecyclerView.class);
    target.mRecycleOtherPhoto = Utils.findRequiredViewAsType(source, R.id.recycle_other_photo, "field 'mRecycleOtherPhoto'", RecyclerView.class);
    target.mTvBuildAddress = Utils.findRequiredViewAsType(source, R.id.tv_build_address, "field 'mTvBuildAddress'", TextView.class);
    // Ids are matched exactly as spelled (`linaer_photo`, `liear_button`). Renaming an id in the
    // layout requires the same change here, otherwise binding throws at runtime.
    target.mLinearPhoto = Utils.findRequiredViewAsType(source, R.id.linaer_photo, "field 'mLinearPhoto'", LinearLayout.class);
    target.mLinearButton = Utils.findRequiredViewAsType(source, R.id.liear_button, "field 'mLinearButton'", LinearLayout.class);
    // Seven views route to `onClick`: the first audit, the repeat audit, the audit reversal, the
    // deal, the deal reversal, the cancellation and the edit button. `onClick` must distinguish
    // them by the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_auditor_frist, "field 'mTvAuditorFrist' and method 'onClick'");
    target.mTvAuditorFrist = Utils.castView(view, R.id.tv_auditor_frist, "field 'mTvAuditorFrist'", TextView.class);
    tvAuditorFristView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // `target` here is the final constructor parameter. The listener keeps a reference to the
        // fragment until `unbind()` removes it from the view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auditor_repetition, "field 'mTvAuditorRepetition' and method 'onClick'");
    target.mTvAuditorRepetition = Utils.castView(view, R.id.tv_auditor_repetition, "field 'mTvAuditorRepetition'", TextView.class);
    tvAuditorRepetitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auditor_reverse, "field 'mTvAuditorReverse' and method 'onClick'");
    target.mTvAuditorReverse = Utils.castView(view, R.id.tv_auditor_reverse, "field 'mTvAuditorReverse'", TextView.class);
    tvAuditorReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the same look-up, cast, store and listen sequence as the audit buttons, and it also
    // dispatches into `onClick`.
    view = Utils.findRequiredView(source, R.id.tv_deal, "field 'mTvDeal' and method 'onClick'");
    target.mTvDeal = Utils.castView(view, R.id.tv_deal, "field 'mTvDeal'", TextView.class);
    tvDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deal_reverse, "field 'mTvDealReverse' and method 'onClick'");
    target.mTvDealReverse = Utils.castView(view, R.id.tv_deal_reverse, "field 'mTvDealReverse'", TextView.class);
    tvDealReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last of the `onClick` group before the section toggles.
    view = Utils.findRequiredView(source, R.id.tv_auditor_cancellation, "field 'mTvAuditorCancellation' and method 'onClick'");
    target.mTvAuditorCancellation = Utils.castView(view, R.id.tv_auditor_cancellation, "field 'mTvAuditorCancellation'", TextView.class);
    tvAuditorCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Seven views route to `hideOrShow`: the contract-info, net-contract, other-info,
    // rent-other-info and lock labels, plus the two `relea_*` containers. The handler receives the
    // tapped view to decide which section to toggle.
    view = Utils.findRequiredView(source, R.id.tv_compact_info, "field 'mTvCompactInfo' and method 'hideOrShow'");
    target.mTvCompactInfo = Utils.castView(view, R.id.tv_compact_info, "field 'mTvCompactInfo'", TextView.class);
    tvCompactInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideOrShow(p0);
      }
    });
    // This is the second section header sharing `hideOrShow`.
    view = Utils.findRequiredView(source, R.id.tv_net_compat, "field 'mTvNetCompat' and method 'hideOrShow'");
    target.mTvNetCompat = Utils.castView(view, R.id.tv_net_compat, "field 'mTvNetCompat'", TextView.class);
    tvNetCompatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideOrShow(p0);
      }
    });
    // These containers and labels are bound without listeners. Their visibility is driven by
    // whatever `hideOrShow` does, not by anything in this class.
    target.mLiearCompactInfo = Utils.findRequiredViewAsType(source, R.id.liear_compact_info, "field 'mLiearCompactInfo'", LinearLayout.class);
    target.mTvSellInfo = Utils.findRequiredViewAsType(source, R.id.tv_sell_info, "field 'mTvSellInfo'", TextView.class);
    target.mLinaerSellInfo = Utils.findRequiredViewAsType(source, R.id.linaer_sell_info, "field 'mLinaerSellInfo'", LinearLayout.class);
    target.mTvBuyInfo = Utils.findRequiredViewAsType(source, R.id.tv_buy_info, "field 'mTvBuyInfo'", TextView.class);
    target.mLinearBuyInfo = Utils.findRequiredViewAsType(source, R.id.linear_buy_info, "field 'mLinearBuyInfo'", LinearLayout.class);
    // Tapping the other-info label also goes to `hideOrShow`. Its container `mLinearOtherInfo` is
    // bound just below.
    view = Utils.findRequiredView(source, R.id.tv_other_info, "field 'mTvOtherInfo' and method 'hideOrShow'");
    target.mTvOtherInfo = Utils.castView(view, R.id.tv_other_info, "field 'mTvOtherInfo'", TextView.class);
    tvOtherInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideOrShow(p0);
      }
    });
    target.mLinearOtherInfo = Utils.findRequiredViewAsType(source, R.id.linear_other_info, "field 'mLinearOtherInfo'", LinearLayout.class);
    target.mLinearCustomPhoto = Utils.findRequiredViewAsType(source, R.id.linear_custom_photo, "field 'mLinearCustomPhoto'", LinearLayout.class);
    target.mLinearOwnerPhoto = Utils.findRequiredViewAsType(source, R.id.linear_owner_photo, "field 'mLinearOwnerPhoto'", LinearLayout.class);
    target.mLinearOtherPhoto = Utils.findRequiredViewAsType(source, R.id.linear_other_photo, "field 'mLinearOtherPhoto'", LinearLayout.class);
    // The rent-related and sale-related other-info containers are bound as separate fields even
    // though they share a toggle handler.
    target.mLinearRentOtherInfo = Utils.findRequiredViewAsType(source, R.id.liear_rent_other_info, "field 'mLinearRentOtherInfo'", LinearLayout.class);
    target.mLinearRentOther = Utils.findRequiredViewAsType(source, R.id.linear_rent_other, "field 'mLinearRentOther'", LinearLayout.class);
    target.mLinearSaleOtherInfo = Utils.findRequiredViewAsType(source, R.id.liear_sale_other_info, "field 'mLinearSaleOtherInfo'", LinearLayout.class);
    // The rent-other-info label is another `hideOrShow` trigger, alongside the generic other-info
    // label above.
    view = Utils.findRequiredView(source, R.id.tv_rent_other_info, "field 'mTvRentOtherInfo' and method 'hideOrShow'");
    target.mTvRentOtherInfo = Utils.castView(view, R.id.tv_rent_other_info, "field 'mTvRentOtherInfo'", TextView.class);
    tvRentOtherInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideOrShow(p0);
      }
    });
    // The edit button is bound after the section toggles but still belongs to the `onClick` group.
    // The order of these blocks has no effect on dispatch.
    view = Utils.findRequiredView(source, R.id.tv_edit_compact, "field 'mTvEditCompact' and method 'onClick'");
    target.mTvEditCompact = Utils.castView(view, R.id.tv_edit_compact, "field 'mTvEditCompact'", TextView.class);
    tvEditCompactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lock label is wired to `hideOrShow`, not `onClick`. A tap on it takes the toggle path,
    // and its behavior changes only by changing that handler.
    view = Utils.findRequiredView(source, R.id.tv_lock, "field 'mTvLock' and method 'hideOrShow'");
    target.mTvLock = Utils.castView(view, R.id.tv_lock, "field 'mTvLock'", TextView.class);
    tvLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideOrShow(p0);
      }
    });
    // The signing-address title and value are plain lookups with no click handling.
    target.mTvSignAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_sign_address_title, "field 'mTvSignAddressTitle'", TextView.class);
    target.mTvSignAddress = Utils.findRequiredViewAsType(source, R.id.tv_sign_address, "field 'mTvSignAddress'", PlaceholderTextView.class);
    target.mImgSellInfo = Utils.findRequiredViewAsType(source, R.id.img_sell_info, "field 'mImgSellInfo'", ImageView.class);
    // The sell-house icon is an ImageView but shares `clickItem` with the two text rows above.
    view = Utils.findRequiredView(source, R.id.img_sell_house_icon, "field 'mImgSellHouseIcon' and method 'clickItem'");
    target.mImgSellHouseIcon = Utils.castView(view, R.id.img_sell_house_icon, "field 'mImgSellHouseIcon'", ImageView.class);
    imgSellHouseIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    // The id and the private reference use `buy`, while the target field is `mImgBufHouseIcon`.
    // The quoted description must keep the field's spelling so that error messages match it.
    view = Utils.findRequiredView(source, R.id.img_buy_house_icon, "field 'mImgBufHouseIcon' and method 'clickItem'");
    target.mImgBufHouseIcon = Utils.castView(view, R.id.img_buy_house_icon, "field 'mImgBufHouseIcon'", ImageView.class);
    imgBuyHouseIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    // `mImgBuyInfo` is bound without a listener. Clicks in the buy-info area are caught by the
    // `relea_buy_info` container below.
    target.mImgBuyInfo = Utils.findRequiredViewAsType(source, R.id.img_buy_info, "field 'mImgBuyInfo'", ImageView.class);
    // This view is found only to attach a listener; no field is assigned on the target. The
    // description therefore mentions the method alone, and the view's static type is irrelevant,
    // so no cast is made.
    view = Utils.findRequiredView(source, R.id.relea_buy_info, "method 'hideOrShow'");
    releaBuyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideOrShow(p0);
      }
    });
    // This mirrors the buy-info container for the sell side, and it also has no target field.
    view = Utils.findRequiredView(source, R.id.relea_sell_info, "method 'hideOrShow'");
    releaSellInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideOrShow(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local, checked and then cleared before any other work. A second
    // call sees null and throws instead of touching views that were already released.
    CompactDetailInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null stops the fragment from keeping the old view hierarchy
    // alive. After this, fragment code that reads any of these fields before a new binding gets a
    // NullPointerException.
    target.mTvLabelRentRemark = null;
    target.mTvRentRemark = null;
    target.mTvCompactNumber = null;
    target.mExrensionTabLayout = null;
    target.mTvLabelPrice = null;
    target.mTvPrice = null;
    target.mTvLabelArea = null;
    target.mTvHouseArea = null;
    target.mTvLabelCompactManager = null;
    target.mTvCompactMananger = null;
    target.mTvLabelCompactTime = null;
    target.mTvCompactTime = null;
    target.mTvLabelHouseAddress = null;
    target.mTvHouseAddress = null;
    target.mTvLabelCompactPeople = null;
    target.mTvCompactPeople = null;
    target.mTvLabelTotalPrice = null;
    target.mTvTotalPrice = null;
    target.mTvLabelOwnerInfo = null;
    target.mTvOwnerInfo = null;
    target.mTvLabelCard = null;
    target.mTvOwnerCard = null;
    target.mTvLabelOwnedPersion = null;
    target.mTvOwnedPersionr = null;
    target.mTvLabelOwnedCard = null;
    target.mTvOwnedCard = null;
    target.mTvLabelSellDebit = null;
    target.mTvSellDebit = null;
    target.mTvLabelAgenPeople = null;
    target.mTvAgenPeople = null;
    target.mTvLabelCustomerInfo = null;
    target.mTvCustomerInfo = null;
    target.mTvLabelCustomerCard = null;
    target.mTvCustomerCard = null;
    target.mTvLabelCustomerOwnedPersion = null;
    target.mTvCustomerOwnedPersionr = null;
    target.mTvLabelCustomerOwnedCard = null;
    target.mTvCustomerOwnedCard = null;
    target.mTvLabelCustomerCompactPeople = null;
    target.mTvCustomerAgenPeople = null;
    target.mTvLabelOwnership = null;
    target.mTvOwnership = null;
    target.mTvLabelOwnershipNumber = null;
    target.mTvOwnershipNumber = null;
    target.mTvLabelDepartmentCard = null;
    target.mTvDepartmentCard = null;
    target.mTvLabelExpensesPay = null;
    target.mTvExpensesPay = null;
    target.mTvLabelBusinessExpenses = null;
    target.mTvCustomerCompanyExpenses = null;
    target.mTvLabelPersionExpenses = null;
    target.mTvPersionExpenses = null;
    target.mTvLabelPayTreaty = null;
    target.mTvPayTreaty = null;
    target.mTvLabelRemark = null;
    target.mTvRemark = null;
    target.mTvLabelListing = null;
    target.mTvListing = null;
    target.mTvLabelElectricity = null;
    target.mTvElectricity = null;
    target.mTvLabelAppend = null;
    target.mTvAppend = null;
    target.mRecycleCustomerPhoto = null;
    target.mRecycleOwnerPhoto = null;
    target.mRecycleOtherPhoto = null;
    target.mTvBuildAddress = null;
    target.mLinearPhoto = null;
    target.mLinearButton = null;
    // The clickable views' target fields are cleared here along with the rest. The listeners
    // themselves stay on the views until the second pass below.
    target.mTvAuditorFrist = null;
    target.mTvAuditorRepetition = null;
    target.mTvAuditorReverse = null;
    target.mTvDeal = null;
    target.mTvDealReverse = null;
    target.mTvAuditorCancellation = null;
    target.mTvCompactInfo = null;
    target.mTvNetCompat = null;
    target.mLiearCompactInfo = null;
    target.mTvSellInfo = null;
    target.mLinaerSellInfo = null;
    target.mTvBuyInfo = null;
    target.mLinearBuyInfo = null;
    target.mTvOtherInfo = null;
    target.mLinearOtherInfo = null;
    target.mLinearCustomPhoto = null;
    target.mLinearOwnerPhoto = null;
    target.mLinearOtherPhoto = null;
    target.mLinearRentOtherInfo = null;
    target.mLinearRentOther = null;
    target.mLinearSaleOtherInfo = null;
    target.mTvRentOtherInfo = null;
    target.mTvEditCompact = null;
    target.mTvLock = null;
    target.mTvSignAddressTitle = null;
    target.mTvSignAddress = null;
    target.mImgSellInfo = null;
    target.mImgSellHouseIcon = null;
    target.mImgBufHouseIcon = null;
    target.mImgBuyInfo = null;

    // Each listener is detached before its reference is dropped. This matters because the
    // anonymous listener holds the fragment, and a view outliving the fragment would otherwise
    // keep it reachable and could still call into it.
    tvOwnerInfoView.setOnClickListener(null);
    tvOwnerInfoView = null;
    tvCustomerInfoView.setOnClickListener(null);
    tvCustomerInfoView = null;
    tvAuditorFristView.setOnClickListener(null);
    tvAuditorFristView = null;
    tvAuditorRepetitionView.setOnClickListener(null);
    tvAuditorRepetitionView = null;
    tvAuditorReverseView.setOnClickListener(null);
    tvAuditorReverseView = null;
    tvDealView.setOnClickListener(null);
    tvDealView = null;
    tvDealReverseView.setOnClickListener(null);
    tvDealReverseView = null;
    tvAuditorCancellationView.setOnClickListener(null);
    tvAuditorCancellationView = null;
    // The section-toggle views are released the same way as the buttons.
    tvCompactInfoView.setOnClickListener(null);
    tvCompactInfoView = null;
    tvNetCompatView.setOnClickListener(null);
    tvNetCompatView = null;
    tvOtherInfoView.setOnClickListener(null);
    tvOtherInfoView = null;
    tvRentOtherInfoView.setOnClickListener(null);
    tvRentOtherInfoView = null;
    tvEditCompactView.setOnClickListener(null);
    tvEditCompactView = null;
    tvLockView.setOnClickListener(null);
    tvLockView = null;
    imgSellHouseIconView.setOnClickListener(null);
    imgSellHouseIconView = null;
    imgBuyHouseIconView.setOnClickListener(null);
    imgBuyHouseIconView = null;
    // The two `relea_*` containers are released last. Since this class held their only references,
    // this is the only place their listeners are removed.
    releaBuyInfoView.setOnClickListener(null);
    releaBuyInfoView = null;
    releaSellInfoView.setOnClickListener(null);
    releaSellInfoView = null;
  }
}
