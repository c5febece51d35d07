package com.solvidor.datang.ui.module.work_circle.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.work_circle.model.CommentListItemModel;
import com.solvidor.datang.ui.module.work_circle.model.UserListModel;
import com.solvidor.datang.ui.module.work_circle.spannable.CircleMovementMethod;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments under a work-circle post, one row each: "name: text", or "name 回复 name: text" for a
 * reply. A tap on a row, a long press on a row and a tap on a name each have their listener; the
 * child at index i is the row of comment i.
 */
public class CommentListView extends LinearLayout {

    private static final int NAME_COLOR = Color.parseColor("#4D6B96");
    private static final int CONTENT_COLOR = Color.parseColor("#333333");

    private final List<CommentListItemModel> mDatas = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnItemPeopleNameClickListener mOnItemPeopleNameClickListener;

    public CommentListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public CommentListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    public void setOnItemPeopleNameClickListener(OnItemPeopleNameClickListener onItemPeopleNameClickListener) {
        mOnItemPeopleNameClickListener = onItemPeopleNameClickListener;
    }

    public void setDatas(List<CommentListItemModel> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        removeAllViews();
        for (int i = 0; i < mDatas.size(); i++) {
            addView(createItemView(i), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private View createItemView(final int position) {
        CommentListItemModel item = mDatas.get(position);
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(CONTENT_COLOR);
        int padding = (int) (2 * getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendName(builder, item.getReplyUserBean(), item.getReplyArchiveId());
        UserListModel replyed = item.getReplyedUserBean();
        if (replyed != null) {
            builder.append(" 回复 ");
            appendName(builder, replyed, item.getReplyedArchiveId());
        }
        builder.append(": ");
        builder.append(MoonUtil.replaceEmoticons(getContext(), new WorkNormalUtils().decode(item.getContent()), 0.6f,
                android.text.style.ImageSpan.ALIGN_BOTTOM));
        textView.setText(builder);
        textView.setMovementMethod(new CircleMovementMethod(ContextCompat.getColor(getContext(), R.color.praise_item_selector_default)));
        textView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });
        textView.setOnLongClickListener(v -> {
            if (mOnItemLongClickListener != null) {
                mOnItemLongClickListener.onItemLongClick(position);
                return true;
            }
            return false;
        });
        return textView;
    }

    private void appendName(SpannableStringBuilder builder, final UserListModel user, final String archiveId) {
        String name = user == null || user.getUserName() == null ? "" : user.getUserName();
        int start = builder.length();
        builder.append(name);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // a tap on a name is a name tap only: the row's own click, already posted, is dropped
                widget.cancelPendingInputEvents();
                if (mOnItemPeopleNameClickListener != null) {
                    mOnItemPeopleNameClickListener.onItemClick(archiveId,
                            user == null ? 0 : user.getFromSharedCircle(),
                            user == null ? 0 : user.getUserWriteoff());
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(NAME_COLOR);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    public interface OnItemPeopleNameClickListener {
        void onItemClick(String archiveId, int fromSharedCircle, int userWriteoff);
    }
}
