/*
 * Connects the views of the IM search screen to the fields of IMSearchListActivity and sends their
 * events to the activity's methods, then undoes all of it in unbind. The constructor finds each
 * view by id under the given source view and casts it to the field's type. For a view that has a
 * handler, it also keeps the view in a private field so unbind can detach that handler. The cancel
 * label calls cancel(), each text change in the search box calls onChange with the box's Editable,
 * and the four category tabs and four "more" labels all call searchType with the clicked view, so
 * that method has to tell them apart by the view. unbind works once; afterwards every bound field
 * on the activity is null.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IMSearchListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which treats null as the sign that the bindings
   * were already cleared.
   */
  private IMSearchListActivity target;

  /**
   * These views are held only so unbind can remove the listeners attached here; the activity's own
   * fields are cleared separately.
   */
  private View cancelView;

  /**
   * Kept because removing a watcher from the search box needs the same instance that was added.
   */
  private TextWatcher searchTextWatcher;

  private View searchEditView;

  private View contractView;

  private View companyView;

  private View teamChatView;

  private View historyView;

  private View contractMoreView;

  private View companyMoreView;

  private View groupMoreView;

  private View historyMoreView;

  @UiThread
  public IMSearchListActivity_ViewBinding(IMSearchListActivity target) {
    // The window's decor view is the lookup root, so the activity's content view has to be set
    // before this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IMSearchListActivity_ViewBinding(final IMSearchListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'cancel'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    // A DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_search, "field 'mEdtSearch' and method 'onChange'");
    target.mEdtSearch = Utils.castView(view, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
    searchEditView = view;
    // Only onTextChanged forwards to the activity; the before and after callbacks do nothing.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // castParam casts the changed text to Editable and throws if it is not one.
        target.onChange(Utils.<Editable>castParam(p0, "onTextChanged", 0, "onChange", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    // These four tabs and the four "more" labels below share one handler, searchType(View), which
    // receives the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_contract, "field 'mTvContract' and method 'searchType'");
    target.mTvContract = Utils.castView(view, R.id.tv_contract, "field 'mTvContract'", TextView.class);
    contractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'mTvCompany' and method 'searchType'");
    target.mTvCompany = Utils.castView(view, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_chat, "field 'mTvTeamChat' and method 'searchType'");
    target.mTvTeamChat = Utils.castView(view, R.id.tv_team_chat, "field 'mTvTeamChat'", TextView.class);
    teamChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'mTvHistory' and method 'searchType'");
    target.mTvHistory = Utils.castView(view, R.id.tv_history, "field 'mTvHistory'", TextView.class);
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchType(p0);
      }
    });
    // Views without a handler are looked up and cast in one step, and no local reference is kept
    // because unbind has no listener to remove.
    target.mLinearSearchAppiont = Utils.findRequiredViewAsType(source, R.id.linear_search_appiont, "field 'mLinearSearchAppiont'", LinearLayout.class);
    target.mRecycleContract = Utils.findRequiredViewAsType(source, R.id.recycle_contract, "field 'mRecycleContract'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_contract_more, "field 'mTvContractMore' and method 'searchType'");
    target.mTvContractMore = Utils.castView(view, R.id.tv_contract_more, "field 'mTvContractMore'", TextView.class);
    contractMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchType(p0);
      }
    });
    target.mLinearContact = Utils.findRequiredViewAsType(source, R.id.linear_contact, "field 'mLinearContact'", LinearLayout.class);
    target.mRecycleCompany = Utils.findRequiredViewAsType(source, R.id.recycle_company, "field 'mRecycleCompany'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_company_more, "field 'mTvCompanyMore' and method 'searchType'");
    target.mTvCompanyMore = Utils.castView(view, R.id.tv_company_more, "field 'mTvCompanyMore'", TextView.class);
    companyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchType(p0);
      }
    });
    target.mLinearCompany = Utils.findRequiredViewAsType(source, R.id.linear_company, "field 'mLinearCompany'", LinearLayout.class);
    target.mRecycleGroup = Utils.findRequiredViewAsType(source, R.id.recycle_group, "field 'mRecycleGroup'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_group_more, "field 'mTvGroupMore' and method 'searchType'");
    target.mTvGroupMore = Utils.castView(view, R.id.tv_group_more, "field 'mTvGroupMore'", TextView.class);
    groupMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchType(p0);
      }
    });
    target.mLinearGroup = Utils.findRequiredViewAsType(source, R.id.linear_group, "field 'mLinearGroup'", LinearLayout.class);
    target.mRecycleHistory = Utils.findRequiredViewAsType(source, R.id.recycle_history, "field 'mRecycleHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_history_more, "field 'mTvHistoryMore' and method 'searchType'");
    target.mTvHistoryMore = Utils.castView(view, R.id.tv_history_more, "field 'mTvHistoryMore'", TextView.class);
    historyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchType(p0);
      }
    });
    target.mLinearHistory = Utils.findRequiredViewAsType(source, R.id.linear_history, "field 'mLinearHistory'", LinearLayout.class);
    target.mLinearChat = Utils.findRequiredViewAsType(source, R.id.linear_chat, "field 'mLinearChat'", LinearLayout.class);
    target.mLinearEmpty = Utils.findRequiredViewAsType(source, R.id.linear_empty, "field 'mLinearEmpty'", LinearLayout.class);
    target.mTvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'mTvDept'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMSearchListActivity target = this.target;
    // A second call throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the layout's views.
    target.mTvCancel = null;
    target.mEdtSearch = null;
    target.mTvContract = null;
    target.mTvCompany = null;
    target.mTvTeamChat = null;
    target.mTvHistory = null;
    target.mLinearSearchAppiont = null;
    target.mRecycleContract = null;
    target.mTvContractMore = null;
    target.mLinearContact = null;
    target.mRecycleCompany = null;
    target.mTvCompanyMore = null;
    target.mLinearCompany = null;
    target.mRecycleGroup = null;
    target.mTvGroupMore = null;
    target.mLinearGroup = null;
    target.mRecycleHistory = null;
    target.mTvHistoryMore = null;
    target.mLinearHistory = null;
    target.mLinearChat = null;
    target.mLinearEmpty = null;
    target.mTvDept = null;

    // Each listener is removed before its reference is dropped, so these views no longer call into
    // the activity after unbind.
    cancelView.setOnClickListener(null);
    cancelView = null;
    ((TextView) searchEditView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchEditView = null;
    contractView.setOnClickListener(null);
    contractView = null;
    companyView.setOnClickListener(null);
    companyView = null;
    teamChatView.setOnClickListener(null);
    teamChatView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    contractMoreView.setOnClickListener(null);
    contractMoreView = null;
    companyMoreView.setOnClickListener(null);
    companyMoreView = null;
    groupMoreView.setOnClickListener(null);
    groupMoreView = null;
    historyMoreView.setOnClickListener(null);
    historyMoreView = null;
  }
}
