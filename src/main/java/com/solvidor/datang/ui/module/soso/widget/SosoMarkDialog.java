package com.solvidor.datang.ui.module.soso.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.model.body.MarkSosoHouseBody;

import io.reactivex.subjects.PublishSubject;

/**
 * Marks a smart-search (智搜) house as a broker's house, false, sold or not for sale: one row per
 * MarkSosoHouseBody.MarkTag, then cancel. The chosen tag is published and the sheet closes.
 */
public class SosoMarkDialog extends BottomSheetDialog {

    private final PublishSubject<MarkSosoHouseBody.MarkTag> mOnClickMarkTagPublishSubject = PublishSubject.create();

    public SosoMarkDialog(@NonNull Context context) {
        super(context);
    }

    public PublishSubject<MarkSosoHouseBody.MarkTag> getOnClickMarkTagPublishSubject() {
        return mOnClickMarkTagPublishSubject;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        for (MarkSosoHouseBody.MarkTag tag : MarkSosoHouseBody.MarkTag.values()) {
            TextView row = createRow(tag.getTagName());
            row.setOnClickListener(v -> {
                mOnClickMarkTagPublishSubject.onNext(tag);
                dismiss();
            });
            content.addView(row);
        }
        TextView cancel = createRow("取消");
        cancel.setTextColor(Color.parseColor("#999999"));
        cancel.setOnClickListener(v -> dismiss());
        content.addView(cancel);
        setContentView(content);
    }

    private TextView createRow(String text) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getContext().getResources().getDisplayMetrics());
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setPadding(padding, padding, padding, padding);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setTextColor(Color.parseColor("#333333"));
        return row;
    }
}
