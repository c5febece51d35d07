/*
 * Bottom-anchored full-screen share sheet with three share-type buttons and a grid of social
 * platforms. Callers chain setPlatform, the two listener setters and setBlur, then call show. The
 * grid adapter is built inside show and reads the platform array set earlier, so platforms must be
 * set before show. Share-type taps go to one listener as fixed number pairs, while a platform cell
 * tap reports its enum value to another listener. The bound views exist only after onCreate, which
 * Dialog runs during the first show, so setBlur needs the dialog to have been shown.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.utils.DialogCompat;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class NewHouseShareAllDialog extends Dialog {
    @BindView(R.id.tv_house_haibao)
    TextView mTvHouseHaibao;
    @BindView(R.id.tv_house_link)
    TextView mTvHouseLink;
    @BindView(R.id.tv_house_loushu)
    TextView mTvHouseLoushu;
    @BindView(R.id.linear_bg)
    LinearLayout mLinearBg;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.recycler_social_platform)
    RecyclerView mRecyclerSocialPlatform;
    @BindView(R.id.img_bg)
    ImageView mImageBg;
    @BindView(R.id.layout_link_share)
    LinearLayout mLayoutLinkShare;
    /**
     * Null until setPlatform is called; the array order is the grid order.
     */
    private SocialShareMediaEnum[] mSocialShareMediaEnum;
    private OnShareTypeSelectedListener mOnShareTypeSelectedListener;
    private OnPlatformSelectedListener mOnPlatformSelectedListener;


    public NewHouseShareAllDialog(Context context) {
        super(context, R.style.FullViewDialogBotton);
        DialogCompat.makeDialogFullScreenWindow(this);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Gravity BOTTOM pins the window to the bottom edge of the screen; the null check skips
        // this when the window has no attributes.
        if (lp != null) {
            lp.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(lp);
        }
    }

    public NewHouseShareAllDialog setOnShareTypeSelectedListener(OnShareTypeSelectedListener listener) {
        mOnShareTypeSelectedListener = listener;
        return this;
    }

    public NewHouseShareAllDialog setOnPlatformSelectedListener(OnPlatformSelectedListener listener) {
        mOnPlatformSelectedListener = listener;
        return this;
    }

    private int rows;

    public NewHouseShareAllDialog setPlatform(SocialShareMediaEnum... mediaEnums) {
        this.mSocialShareMediaEnum = mediaEnums;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_house_share_all_dialog);
        ButterKnife.bind(this);
    }

    /**
     * Each button reports a fixed pair of codes: link gives 1,1, the button bound to
     * tv_house_loushu gives 4,5 and the one bound to tv_house_haibao gives 2,2. With no listener
     * the taps do nothing and the dialog stays open.
     */
    @OnClick({R.id.tv_house_link, R.id.tv_house_loushu, R.id.tv_house_haibao})
    public void click(View view) {
        if (mOnShareTypeSelectedListener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_house_link:
                mOnShareTypeSelectedListener.onSelected(this, 1, 1);
                break;
            case R.id.tv_house_loushu:
                mOnShareTypeSelectedListener.onSelected(this, 4, 5);
                break;
            case R.id.tv_house_haibao:
                mOnShareTypeSelectedListener.onSelected(this, 2, 2);
                break;
        }
    }

    @Override
    @OnClick(R.id.btn_cancel)
    public void cancel() {
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        // Column count is 4 by default, or the platform count when there are at most four, so a
        // short list fills one row: 3 platforms give 3 columns, while 6 give 4 columns with 2
        // cells on the second row.
        int spanCount = 4;
        if (rows > 0) {
            spanCount = rows;
        } else if (mSocialShareMediaEnum != null && mSocialShareMediaEnum.length <= 4) {
            spanCount = mSocialShareMediaEnum.length;
        }
        // A new adapter is made on each show, so platforms changed between shows appear the next
        // time the dialog opens.
        SocialShareAdapter adapter = new SocialShareAdapter();
        mRecyclerSocialPlatform.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        mRecyclerSocialPlatform.setAdapter(adapter);
    }

    /**
     * Loads the bitmap asynchronously through Glide into the background image, with a blur of
     * radius 25 and sampling 1.
     */
    public NewHouseShareAllDialog setBlur(Bitmap bitmap) {
        RequestOptions options = new RequestOptions().transform(new BlurTransformation(25, 1));
        Glide.with(getContext()).load(bitmap).apply(options).into(mImageBg);
        return this;
    }

    class SocialShareAdapter extends RecyclerView.Adapter<ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_social_platform, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Positions map straight to array indexes, and getItemCount keeps them within the
            // array; the tapped cell reports this captured enum value.
            SocialShareMediaEnum shareMediaEnum = mSocialShareMediaEnum[position];
            holder.mTvPlatformName.setText(shareMediaEnum.getName());
            holder.mTvPlatformName.setCompoundDrawablesWithIntrinsicBounds(0, shareMediaEnum.getIcon(), 0, 0);
            holder.itemView.setOnClickListener(view -> {
                // The listener is read at tap time, so one set after show still receives taps.
                if (mOnPlatformSelectedListener != null) {
                    mOnPlatformSelectedListener.onPlatformSelected(shareMediaEnum);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null array yields an empty grid rather than a crash.
            return mSocialShareMediaEnum == null ? 0 : mSocialShareMediaEnum.length;
        }
    }

    public interface OnShareTypeSelectedListener {
        void onSelected(NewHouseShareAllDialog dialog, int wechatType, int type);
    }

    public interface OnPlatformSelectedListener {
        void onPlatformSelected(SocialShareMediaEnum platform);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_platform_name)
        TextView mTvPlatformName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
