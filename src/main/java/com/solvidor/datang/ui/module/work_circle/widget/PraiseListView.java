package com.solvidor.datang.ui.module.work_circle.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.work_circle.model.DzListModel;
import com.solvidor.datang.ui.module.work_circle.spannable.CircleMovementMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * The names of the people who liked a work-circle post, comma separated; each name is tappable
 * (OnItemClickListener gets its index in the list).
 */
public class PraiseListView extends AppCompatTextView {

    private static final int NAME_COLOR = Color.parseColor("#4D6B96");

    private final List<DzListModel> mDatas = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public PraiseListView(Context context) {
        super(context);
        init();
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PraiseListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setMovementMethod(new CircleMovementMethod(ContextCompat.getColor(getContext(), R.color.praise_item_selector_default)));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setDatas(List<DzListModel> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < mDatas.size(); i++) {
            if (i > 0) {
                builder.append("，");
            }
            String name = mDatas.get(i).getArchiveName() == null ? "" : mDatas.get(i).getArchiveName();
            int start = builder.length();
            builder.append(name);
            final int position = i;
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(position);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(NAME_COLOR);
                    ds.setUnderlineText(false);
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(builder);
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
