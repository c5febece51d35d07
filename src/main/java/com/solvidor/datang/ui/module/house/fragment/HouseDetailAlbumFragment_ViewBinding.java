/*
 * Attaches the album fragment's views and two listeners: a page selection on the pager calls
 * changedPagerIndicator with the new position, and a click on the appeal text calls onClick with
 * the clicked view. The pager and appeal views are held both in fragment fields and in this
 * binding, because unbind needs the exact views and the exact page listener to detach them. Every
 * lookup is required, so a layout missing any id fails in the constructor. unbind clears all
 * twelve fragment fields and both listeners, and may be called only once.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseDetailAlbumFragment_ViewBinding implements Unbinder {
  private HouseDetailAlbumFragment target;

  private View view2131299600;

  /**
   * removeOnPageChangeListener needs the same instance that was added, so the listener is held
   * here rather than created inline.
   */
  private ViewPager.OnPageChangeListener view2131299600PageChangeListener;

  private View view2131300787;

  @UiThread
  public HouseDetailAlbumFragment_ViewBinding(final HouseDetailAlbumFragment target, View source) {
    this.target = target;

    View view;
    // The pager is both a bound field and a listener host, so it is fetched as a plain View first
    // and cast second; a view of another type fails in castView.
    view = Utils.findRequiredView(source, R.id.pager_house_album, "field 'mPagerHouseAlbum' and method 'changedPagerIndicator'");
    target.mPagerHouseAlbum = Utils.castView(view, R.id.pager_house_album, "field 'mPagerHouseAlbum'", ViewPager.class);
    view2131299600 = view;
    view2131299600PageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int p0) {
      }

      @Override
      public void onPageScrolled(int p0, float p1, int p2) {
      }

      // Only page selection is forwarded; scroll and scroll-state events are ignored. For example,
      // settling on the third page calls changedPagerIndicator(2), since ViewPager positions start
      // at 0.
      @Override
      public void onPageSelected(int p0) {
        target.changedPagerIndicator(p0);
      }
    };
    ((ViewPager) view).addOnPageChangeListener(view2131299600PageChangeListener);
    target.mTvPagerIndicator = Utils.findRequiredViewAsType(source, R.id.tv_pager_indicator, "field 'mTvPagerIndicator'", TextView.class);
    target.mImgVideoTag = Utils.findRequiredViewAsType(source, R.id.img_video_tag, "field 'mImgVideoTag'", ImageView.class);
    target.mImgAudioTag = Utils.findRequiredViewAsType(source, R.id.img_audio_tag, "field 'mImgAudioTag'", ImageView.class);
    target.mTvAuditIng = Utils.findRequiredViewAsType(source, R.id.tv_audit_ing, "field 'mTvAuditIng'", TextView.class);
    target.mTvAuditNoSuccess = Utils.findRequiredViewAsType(source, R.id.tv_audit_no_success, "field 'mTvAuditNoSuccess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_appeal, "field 'mTvAppeal' and method 'onClick'");
    target.mTvAppeal = Utils.castView(view, R.id.tv_appeal, "field 'mTvAppeal'", TextView.class);
    view2131300787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the fragment's onClick receives the appeal
        // TextView itself and can tell it apart by id.
        target.onClick(p0);
      }
    });
    target.mLinLivePlayback = Utils.findRequiredViewAsType(source, R.id.lin_live_playback, "field 'mLinLivePlayback'", LinearLayout.class);
    target.mLinLive = Utils.findRequiredViewAsType(source, R.id.lin_live, "field 'mLinLive'", LinearLayout.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_live_user_name, "field 'mTvUserName'", TextView.class);
    target.mImgLiveHead = Utils.findRequiredViewAsType(source, R.id.img_live_head, "field 'mImgLiveHead'", ImageView.class);
    target.mImgLiveGif = Utils.findRequiredViewAsType(source, R.id.img_live_gif, "field 'mImgLiveGif'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDetailAlbumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPagerHouseAlbum = null;
    target.mTvPagerIndicator = null;
    target.mImgVideoTag = null;
    target.mImgAudioTag = null;
    target.mTvAuditIng = null;
    target.mTvAuditNoSuccess = null;
    target.mTvAppeal = null;
    target.mLinLivePlayback = null;
    target.mLinLive = null;
    target.mTvUserName = null;
    target.mImgLiveHead = null;
    target.mImgLiveGif = null;

    ((ViewPager) view2131299600).removeOnPageChangeListener(view2131299600PageChangeListener);
    view2131299600PageChangeListener = null;
    view2131299600 = null;
    // Detaches the appeal click listener, which still holds the captured fragment.
    view2131300787.setOnClickListener(null);
    view2131300787 = null;
  }
}
