/*
 * Connects an OrganizationSelectUserActivity to the views in its layout through ButterKnife's
 * Unbinder contract. The constructor looks up each required view by id, casts it to the field's
 * declared type and stores it on the activity. It also attaches listeners that forward search-text
 * changes to the activity, along with clicks on cancel, the selected button and the check-all row.
 * It keeps its own references to the four views that have listeners so that unbind can detach
 * them, and unbind then nulls every bound field.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ClearEditText;
import com.solvidor.datang.ui.widget.CommonShapeButton;

public class OrganizationSelectUserActivity_ViewBinding implements Unbinder {
  private OrganizationSelectUserActivity target;

  private View view2131297361;

  private TextWatcher view2131297361TextWatcher;

  private View view2131300981;

  private View view2131302685;

  private View view2131299230;

  @UiThread
  public OrganizationSelectUserActivity_ViewBinding(OrganizationSelectUserActivity target) {
    // Uses the activity window's decor view as the search root, so it must run after the content
    // view is set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationSelectUserActivity_ViewBinding(final OrganizationSelectUserActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when the id is absent from source or the view has another
    // type; the quoted text names the field in that error message.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edit_search, "field 'mEditSearch' and method 'onTextChanged'");
    target.mEditSearch = Utils.castView(view, R.id.edit_search, "field 'mEditSearch'", ClearEditText.class);
    // Kept so that unbind can remove exactly this watcher instance from the same view.
    view2131297361 = view;
    // Only onTextChanged forwards to the activity. castParam turns the CharSequence into an
    // Editable and throws if the text is not one; the other two callbacks do nothing.
    view2131297361TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(Utils.castParam(p0, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297361TextWatcher);
    target.mTvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'mTvSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'cancel'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view2131300981 = view;
    // DebouncingOnClickListener drops further clicks until its re-enable callback has run on the
    // main thread, so a burst of taps calls cancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.mTvSelectedSize = Utils.findRequiredViewAsType(source, R.id.tv_selected_size, "field 'mTvSelectedSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_selected_btn, "field 'mTvSelectedBtn' and method 'selectBtn'");
    target.mTvSelectedBtn = Utils.castView(view, R.id.tv_selected_btn, "field 'mTvSelectedBtn'", CommonShapeButton.class);
    view2131302685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBtn();
      }
    });
    target.mRelaSelectedInfo = Utils.findRequiredViewAsType(source, R.id.rela_selected_info, "field 'mRelaSelectedInfo'", RelativeLayout.class);
    target.mCbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'mCbItem'", CheckBox.class);
    target.mTvCheckAll = Utils.findRequiredViewAsType(source, R.id.tv_check_all, "field 'mTvCheckAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_check_all, "field 'mLlCheckAll' and method 'checkAll'");
    target.mLlCheckAll = Utils.castView(view, R.id.ll_check_all, "field 'mLlCheckAll'", LinearLayout.class);
    view2131299230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkAll();
      }
    });
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mLinearEmpty = Utils.findRequiredView(source, R.id.linear_empty, "field 'mLinearEmpty'");
    target.mTvTopText = Utils.findRequiredViewAsType(source, R.id.tv_top_text, "field 'mTvTopText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind hits the null check and throws
    // instead of running twice.
    OrganizationSelectUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mEditSearch = null;
    target.mTvSelected = null;
    target.mTvCancel = null;
    target.mTvSelectedSize = null;
    target.mTvSelectedBtn = null;
    target.mRelaSelectedInfo = null;
    target.mCbItem = null;
    target.mTvCheckAll = null;
    target.mLlCheckAll = null;
    target.mView = null;
    target.mLinearEmpty = null;
    target.mTvTopText = null;

    ((TextView) view2131297361).removeTextChangedListener(view2131297361TextWatcher);
    view2131297361TextWatcher = null;
    view2131297361 = null;
    view2131300981.setOnClickListener(null);
    view2131300981 = null;
    view2131302685.setOnClickListener(null);
    view2131302685 = null;
    view2131299230.setOnClickListener(null);
    view2131299230 = null;
  }
}
