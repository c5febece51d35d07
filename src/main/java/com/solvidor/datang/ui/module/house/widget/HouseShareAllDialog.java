/*
 * Presents a full-screen share dialog whose options depend on which activity is in front when it
 * is first created. Through the app's lifecycle tracker, onCreate shows either the long-photo and
 * poster options or the big-photo and WeChat options. Each tap reports the dialog and a numeric
 * share type to the registered listener. The dialog does not close itself; the listener receives
 * the dialog so it can dismiss it.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.smallstore.activity.SmallStoreDetailActivity;
import com.solvidor.datang.utils.DialogCompat;

public class HouseShareAllDialog extends Dialog {

    @BindView(R.id.view_line1)
    View mViewLine1;

    @BindView(R.id.layout_wechat_share)
    View mLayoutWechatShare;
    @BindView(R.id.layout_house_poster_share)
    View mLayoutPosterShare;
    @BindView(R.id.layout_long_photo_share)
    FrameLayout mLayoutLongPhotoShare;
    @BindView(R.id.layout_big_photo_share)
    FrameLayout mLayoutBigPhotoShare;
    private OnShareTypeSelectedListener onShareTypeSelectedListener;

    public HouseShareAllDialog(Context context) {
        super(context, R.style.FullViewDialog);
        DialogCompat.makeDialogWindow(this);
    }

    public void setOnShareTypeSelectedListener(OnShareTypeSelectedListener onShareTypeSelectedListener) {
        this.onShareTypeSelectedListener = onShareTypeSelectedListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_share_all_dialog);
        // Binding happens here, after setContentView, so the bound fields are null until the
        // dialog is first created.
        ButterKnife.bind(this);

        /*只有房源详情和微店详情界面有长图和海报；其余显示大图和微信分享*/
        if(App.getInstance().getAppLifecycleTracker().getmCurrentActivity() instanceof HouseDetailActivity||
                App.getInstance().getAppLifecycleTracker().getmCurrentActivity() instanceof SmallStoreDetailActivity){
            mLayoutBigPhotoShare.setVisibility(View.GONE);
            mLayoutLongPhotoShare.setVisibility(View.VISIBLE);
            mLayoutPosterShare.setVisibility(View.VISIBLE);
            mLayoutWechatShare.setVisibility(View.GONE);

        }else{
            mLayoutBigPhotoShare.setVisibility(View.VISIBLE);
            mLayoutLongPhotoShare.setVisibility(View.GONE);
            mLayoutPosterShare.setVisibility(View.GONE);
            mLayoutWechatShare.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 分享布局
     */
    @OnClick({R.id.layout_link_share, R.id.layout_house_book_share, R.id.layout_wechat_share,
            R.id.layout_house_poster_share,R.id.layout_long_photo_share,R.id.layout_big_photo_share})
    public void click(View view) {
        // Without a listener every tap is ignored. onCreate does not touch the link and house-book
        // layouts, so their visibility comes from the layout alone.
        if (onShareTypeSelectedListener != null) {
            switch (view.getId()) {
                case R.id.layout_link_share:
                    onShareTypeSelectedListener.onSelected(HouseShareAllDialog.this, 1);
                    break;
                case R.id.layout_house_book_share:
                    onShareTypeSelectedListener.onSelected(HouseShareAllDialog.this, 5);
                    break;
                case R.id.layout_wechat_share:
                    onShareTypeSelectedListener.onSelected(HouseShareAllDialog.this, 3);
                    break;
                // Poster and big photo both report type 2. They are never visible together, so
                // each dialog has only one source of type 2.
                case R.id.layout_house_poster_share:
                    onShareTypeSelectedListener.onSelected(HouseShareAllDialog.this, 2);
                    break;
                case R.id.layout_long_photo_share:
                    onShareTypeSelectedListener.onSelected(HouseShareAllDialog.this, 4);
                    break;
                case R.id.layout_big_photo_share:
                    onShareTypeSelectedListener.onSelected(HouseShareAllDialog.this, 2);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Receives the dialog so it can dismiss it, plus the share type: 1 link, 2 poster or big
     * photo, 3 WeChat, 4 long photo, 5 house book.
     */
    public interface OnShareTypeSelectedListener {
        void onSelected(HouseShareAllDialog normalDialog, int shareType);
    }
}
