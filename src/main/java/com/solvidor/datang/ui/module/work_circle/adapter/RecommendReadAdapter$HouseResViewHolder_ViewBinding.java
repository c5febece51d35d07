/*
 * Connects a HouseResViewHolder to the views inside one inflated item layout, and later
 * disconnects it. The constructor finds each view by its resource id in the source view, checks
 * its type and stores it in the matching holder field. unbind clears those same fields and the
 * stored holder reference. The two steps go in order: bind once when the holder is built, then
 * unbind at most once, because a second unbind call throws.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.work_circle.widget.MultiImageView;

/**
 * Keeps the holder whose fields it fills, so unbind can reach the same instance later. The direct
 * assignments work because the holder's fields have default access and sit in the same package.
 */
public class RecommendReadAdapter$HouseResViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is how a repeated unbind is detected.
   */
  private RecommendReadAdapter.HouseResViewHolder target;

  /**
   * Must run on the main thread, as marked. Each lookup uses ButterKnife's findRequiredViewAsType,
   * which throws IllegalStateException naming the quoted field when the id is absent from source
   * or the view has another type. A layout missing any of these ids therefore fails here, when the
   * holder is created, not later at bind time.
   */
  @UiThread
  public RecommendReadAdapter$HouseResViewHolder_ViewBinding(RecommendReadAdapter.HouseResViewHolder target,
      View source) {
    this.target = target;

    // The quoted string only feeds the error message; for example, a missing tv_user_head_name
    // reports field 'tvName'.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_user_head_name, "field 'tvName'", TextView.class);
    target.tvShopGroup = Utils.findRequiredViewAsType(source, R.id.tv_shop_group, "field 'tvShopGroup'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'ivHead'", ImageView.class);
    target.tvTimeAgo = Utils.findRequiredViewAsType(source, R.id.tv_times_ago, "field 'tvTimeAgo'", TextView.class);
    target.tvCountHasSaw = Utils.findRequiredViewAsType(source, R.id.tv_count_has_saw, "field 'tvCountHasSaw'", TextView.class);
    target.rlCountHasSaw = Utils.findRequiredViewAsType(source, R.id.rl_count_has_saw, "field 'rlCountHasSaw'", RelativeLayout.class);
    target.ivEye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    target.ivPersonSee = Utils.findRequiredViewAsType(source, R.id.iv_person_see, "field 'ivPersonSee'", ImageView.class);
    target.rlPersonSee = Utils.findRequiredViewAsType(source, R.id.rl_person_see, "field 'rlPersonSee'", RelativeLayout.class);
    target.ivPraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'ivPraise'", ImageView.class);
    target.rlPraise = Utils.findRequiredViewAsType(source, R.id.rl_praise, "field 'rlPraise'", RelativeLayout.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    target.ivOperation = Utils.findRequiredViewAsType(source, R.id.iv_operation, "field 'ivOperation'", ImageView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    // The view with id layout_house_tags must be a FlexboxLayout or a subclass, or the cast check
    // throws.
    target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.layout_house_tags, "field 'mFlexboxLayout'", FlexboxLayout.class);
    target.tvCaseType = Utils.findRequiredViewAsType(source, R.id.tv_case_type, "field 'tvCaseType'", TextView.class);
    target.tvHouseContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseContentTitle'", TextView.class);
    target.ivHouseImg = Utils.findRequiredViewAsType(source, R.id.iv_house_face_pic, "field 'ivHouseImg'", ImageView.class);
    target.tvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'tvHouseInfo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_total_price, "field 'tvPrice'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvTitleRootView = Utils.findRequiredViewAsType(source, R.id.tv_content_root_view, "field 'tvTitleRootView'", TextView.class);
    target.llWebRootView = Utils.findRequiredViewAsType(source, R.id.ll_web_root_view, "field 'llWebRootView'", LinearLayout.class);
    target.ivWebPic = Utils.findRequiredViewAsType(source, R.id.iv_web_pic, "field 'ivWebPic'", ImageView.class);
    target.tvWebTitle = Utils.findRequiredViewAsType(source, R.id.tv_web_title, "field 'tvWebTitle'", TextView.class);
    target.rlHouseRootView = Utils.findRequiredViewAsType(source, R.id.rl_house_root_view, "field 'rlHouseRootView'", RelativeLayout.class);
    target.llMultiImgRootView = Utils.findRequiredViewAsType(source, R.id.ll_multi_img_root_view, "field 'llMultiImgRootView'", LinearLayout.class);
    // The view with id iv_multi_imgs must be a MultiImageView or a subclass, or the cast check
    // throws.
    target.mMultiImageView = Utils.findRequiredViewAsType(source, R.id.iv_multi_imgs, "field 'mMultiImageView'", MultiImageView.class);
    target.rlTxtImgAudioRootView = Utils.findRequiredViewAsType(source, R.id.rl_txt_img_audio_root_view, "field 'rlTxtImgAudioRootView'", RelativeLayout.class);
    target.tvTxtImgAudioTitle = Utils.findRequiredViewAsType(source, R.id.tv_txt_img_audio_title, "field 'tvTxtImgAudioTitle'", TextView.class);
    target.ivRightImg = Utils.findRequiredViewAsType(source, R.id.iv_txt_img_audio_img, "field 'ivRightImg'", ImageView.class);
    target.ivRightAudio = Utils.findRequiredViewAsType(source, R.id.iv_right_audio, "field 'ivRightAudio'", ImageView.class);
    target.tvRightTxt = Utils.findRequiredViewAsType(source, R.id.tv_right_img_txt, "field 'tvRightTxt'", TextView.class);
    target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", TextView.class);
    target.mImgColleague = Utils.findRequiredViewAsType(source, R.id.img_colleague, "field 'mImgColleague'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local first, so the holder's fields can still be cleared after the
    // field itself is set to null.
    RecommendReadAdapter.HouseResViewHolder target = this.target;
    // A second call finds null here and throws, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every field that the constructor assigned back to null, in the same order, so the
    // holder no longer keeps the item views reachable. Reading any of them afterwards yields null.
    target.tvName = null;
    target.tvShopGroup = null;
    target.ivHead = null;
    target.tvTimeAgo = null;
    target.tvCountHasSaw = null;
    target.rlCountHasSaw = null;
    target.ivEye = null;
    target.ivPersonSee = null;
    target.rlPersonSee = null;
    target.ivPraise = null;
    target.rlPraise = null;
    target.ivComment = null;
    target.ivOperation = null;
    target.mTvDelete = null;
    target.mFlexboxLayout = null;
    target.tvCaseType = null;
    target.tvHouseContentTitle = null;
    target.ivHouseImg = null;
    target.tvHouseInfo = null;
    target.tvPrice = null;
    target.tvLocation = null;
    target.tvTitleRootView = null;
    target.llWebRootView = null;
    target.ivWebPic = null;
    target.tvWebTitle = null;
    target.rlHouseRootView = null;
    target.llMultiImgRootView = null;
    target.mMultiImageView = null;
    target.rlTxtImgAudioRootView = null;
    target.tvTxtImgAudioTitle = null;
    target.ivRightImg = null;
    target.ivRightAudio = null;
    target.tvRightTxt = null;
    target.mTvAttention = null;
    target.mImgColleague = null;
  }
}
