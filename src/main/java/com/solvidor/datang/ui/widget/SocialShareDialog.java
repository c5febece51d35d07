/*
 * Bottom-sheet share dialog that lists the chosen platforms in a grid and reports which one is
 * tapped. Callers configure it through chained setters for the platforms, the tip text and the
 * selection listener, then call show. show sizes the grid and attaches a new adapter that reads
 * the platform array. The cancel button emits the clicked view on a PublishSubject and then
 * dismisses, so subscribers only receive cancels that happen after they subscribe.
 */
package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;

import io.reactivex.subjects.PublishSubject;

public class SocialShareDialog extends BottomSheetDialog {

    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.recycler_social_platform)
    RecyclerView mRecyclerSocialPlatform;

    private PublishSubject<View> mPublishCancel = PublishSubject.create();

    private SocialShareMediaEnum[] socialShareMediaEnum;

    /**
     * Span count override for the grid; 0, as left by the one-argument constructor, means it is
     * derived from the platform count.
     */
    private int rows;

    public SocialShareDialog(@NonNull Context context) {
        super(context);
        if (getWindow() != null) {
            // Stretches the window to fill the screen before the content is set.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setContentView(R.layout.dialog_social_share);
        ButterKnife.bind(this);
    }

    public SocialShareDialog(@NonNull Context context, int rows) {
        super(context);
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        this.rows = rows;
        setContentView(R.layout.dialog_social_share);
        ButterKnife.bind(this);
    }

    public SocialShareDialog setOnPlatformSelectedListener(OnPlatformSelectedListener onPlatformSelectedListener) {
        this.onPlatformSelectedListener = onPlatformSelectedListener;
        return this;
    }

    private OnPlatformSelectedListener onPlatformSelectedListener;

    /**
     * Keeps the array for the adapter. It must be called before show unless rows is positive,
     * because show then reads its length.
     */
    public SocialShareDialog setPlatform(SocialShareMediaEnum... socialShareMediaEnums) {
        this.socialShareMediaEnum = socialShareMediaEnums;
        return this;
    }

    public SocialShareDialog setTipContent(String tip) {
        // Relies on the views bound in the constructor, and makes the tip visible whatever
        // visibility the layout gives it.
        mTvTip.setVisibility(View.VISIBLE);
        mTvTip.setText(tip);
        return this;
    }

    public PublishSubject<View> getPublishCancel() {
        return mPublishCancel;
    }

    @Override
    public void show() {
        super.show();
        // Span count choice: a positive rows value wins; otherwise four or fewer platforms get one
        // column each, and more wrap at four. Example: 3 platforms give 3 columns, and 6 give 4
        // columns over two rows. An empty array yields 0, which GridLayoutManager rejects.
        int spanCount = 4;
        if (rows > 0) {
            spanCount = rows;
        } else {
            if (socialShareMediaEnum.length <= 4) {
                spanCount = socialShareMediaEnum.length;
            }
        }
        // A new adapter is attached on every show, so platforms changed between shows are picked
        // up.
        SocialShareAdapter adapter = new SocialShareAdapter();
        mRecyclerSocialPlatform.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        mRecyclerSocialPlatform.setAdapter(adapter);
    }

    @OnClick(R.id.btn_cancel)
    void cancelShare(View view) {
        // Emits before dismissing, so subscribers hear of the cancel while the dialog is still
        // showing.
        mPublishCancel.onNext(view);
        dismiss();
    }

    class SocialShareAdapter extends RecyclerView.Adapter<ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_social_platform, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Captured for each binding, so a click reports the platform shown in that row.
            SocialShareMediaEnum socialShareMediaEnumItem = socialShareMediaEnum[position];
            holder.mTvPlatformName.setText(socialShareMediaEnumItem.getName());
            // Places the platform icon above the name.
            holder.mTvPlatformName.setCompoundDrawablesWithIntrinsicBounds(0, socialShareMediaEnumItem.getIcon(), 0, 0);
            holder.itemView.setOnClickListener(v -> {
                if (onPlatformSelectedListener != null) {
                    onPlatformSelectedListener.onPlatformSelected(socialShareMediaEnumItem);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null array counts as empty.
            return socialShareMediaEnum == null ? 0 : socialShareMediaEnum.length;
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_platform_name)
        TextView mTvPlatformName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnPlatformSelectedListener {
        void onPlatformSelected(SocialShareMediaEnum socialShareMediaEnum);
    }
}
