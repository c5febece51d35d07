/*
 * Connects a StuffDetailInfoEditActivity to its layout views through Butter Knife. The constructor
 * looks up twenty-one views by resource id and writes them into the activity's fields. It then
 * finds six row views, keeps them in this object and gives each a debouncing click listener that
 * forwards to the activity's onViewClicked. unbind reverses both steps and may run only once, so
 * the binding must be built after the activity's views exist and unbound before they are dropped.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

/**
 * The target field doubles as a bound/unbound flag: it stays non-null from construction until
 * unbind clears it.
 */
public class StuffDetailInfoEditActivity_ViewBinding implements Unbinder {
  private StuffDetailInfoEditActivity target;

  /**
   * The six row views are kept only so that unbind can detach their listeners; the activity gets
   * no field for them.
   */
  private View llDateView;

  private View llPoliticsStatusView;

  private View llMarriageView;

  private View llEducationView;

  private View llGraduateDateView;

  private View llEntryDateView;

  @UiThread
  public StuffDetailInfoEditActivity_ViewBinding(StuffDetailInfoEditActivity target) {
    // Uses the window's decor view as the search root, so a view anywhere in the activity's window
    // can be found, not only under the content frame.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuffDetailInfoEditActivity_ViewBinding(final StuffDetailInfoEditActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // of the given class. The quoted field name appears only in that error text.
    target.mEtAlternatePhone = Utils.findRequiredViewAsType(source, R.id.et_alternate_phone, "field 'mEtAlternatePhone'", EditText.class);
    target.mEtEmergencyPhone = Utils.findRequiredViewAsType(source, R.id.et_emergency_phone, "field 'mEtEmergencyPhone'", EditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    target.mEtQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'mEtQq'", EditText.class);
    target.mEtHomeAddress = Utils.findRequiredViewAsType(source, R.id.et_home_address, "field 'mEtHomeAddress'", EditText.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mEtIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'mEtIdCard'", EditText.class);
    target.mEtNation = Utils.findRequiredViewAsType(source, R.id.et_nation, "field 'mEtNation'", EditText.class);
    target.mTvPoliticsStatus = Utils.findRequiredViewAsType(source, R.id.tv_politics_status, "field 'mTvPoliticsStatus'", TextView.class);
    target.mTvMarriage = Utils.findRequiredViewAsType(source, R.id.tv_marriage, "field 'mTvMarriage'", TextView.class);
    target.mEtNativePlace = Utils.findRequiredViewAsType(source, R.id.et_native_place, "field 'mEtNativePlace'", EditText.class);
    target.mEtSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'mEtSchool'", EditText.class);
    target.mTvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'mTvEducation'", TextView.class);
    target.mEtMajor = Utils.findRequiredViewAsType(source, R.id.et_major, "field 'mEtMajor'", EditText.class);
    target.mTvGraduateDate = Utils.findRequiredViewAsType(source, R.id.tv_graduate_date, "field 'mTvGraduateDate'", TextView.class);
    target.mEtSocialNumber = Utils.findRequiredViewAsType(source, R.id.et_social_number, "field 'mEtSocialNumber'", EditText.class);
    target.mEtBankNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'mEtBankNumber'", EditText.class);
    target.mTvEntryDate = Utils.findRequiredViewAsType(source, R.id.tv_entry_date, "field 'mTvEntryDate'", TextView.class);
    target.mShopDescribeTip = Utils.findRequiredViewAsType(source, R.id.shop_describe_tip, "field 'mShopDescribeTip'", TextView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mRecycleAttachment = Utils.findRequiredViewAsType(source, R.id.recycle_attachment, "field 'mRecycleAttachment'", RecyclerView.class);
    // One view variable is reused for all six rows. Each row is copied into its own field right
    // away, because the next lookup overwrites the variable.
    View view = Utils.findRequiredView(source, R.id.ll_date, "method 'onViewClicked'");
    llDateView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's reset has
    // run on the main thread, so a rapid double tap calls onViewClicked once. All six rows share
    // that handler, which receives the clicked view as p0 and must tell the rows apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_politics_status, "method 'onViewClicked'");
    llPoliticsStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_marriage, "method 'onViewClicked'");
    llMarriageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_education, "method 'onViewClicked'");
    llEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_graduate_date, "method 'onViewClicked'");
    llGraduateDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_entry_date, "method 'onViewClicked'");
    llEntryDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StuffDetailInfoEditActivity target = this.target;
    // A second call throws because target is already null, which makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the local copy is then used to null the activity's fields below.
    this.target = null;

    target.mEtAlternatePhone = null;
    target.mEtEmergencyPhone = null;
    target.mEtEmail = null;
    target.mEtQq = null;
    target.mEtHomeAddress = null;
    target.mTvDate = null;
    target.mEtIdCard = null;
    target.mEtNation = null;
    target.mTvPoliticsStatus = null;
    target.mTvMarriage = null;
    target.mEtNativePlace = null;
    target.mEtSchool = null;
    target.mTvEducation = null;
    target.mEtMajor = null;
    target.mTvGraduateDate = null;
    target.mEtSocialNumber = null;
    target.mEtBankNumber = null;
    target.mTvEntryDate = null;
    target.mShopDescribeTip = null;
    target.mEtRemark = null;
    target.mRecycleAttachment = null;

    // Removing each listener drops an anonymous object that holds the final target reference, so
    // the views no longer keep the activity reachable.
    llDateView.setOnClickListener(null);
    llDateView = null;
    llPoliticsStatusView.setOnClickListener(null);
    llPoliticsStatusView = null;
    llMarriageView.setOnClickListener(null);
    llMarriageView = null;
    llEducationView.setOnClickListener(null);
    llEducationView = null;
    llGraduateDateView.setOnClickListener(null);
    llGraduateDateView = null;
    llEntryDateView.setOnClickListener(null);
    llEntryDateView = null;
  }
}
