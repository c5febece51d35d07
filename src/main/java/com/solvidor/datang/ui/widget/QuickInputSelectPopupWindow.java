/*
 * Shows a bottom-animated, full-width popup listing common-language entries in a vertical
 * RecyclerView. When an item in TrackHelloWordAdapter is clicked, its click subject emits that
 * item. The popup then passes the item's getCommonLanguage string to the listener given at
 * construction. Callers fill the list with setDataList and can check hasCount before showing the
 * popup.
 */
package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.TrackCommonLanguageModel;
import com.solvidor.datang.ui.module.customer.adapter.TrackHelloWordAdapter;

import java.util.List;

/**
 * 描述     常用语选择PopupWindow
 */
public class QuickInputSelectPopupWindow extends PopupWindow {


    /**
     * Created in the constructor and never reassigned. setDataList and hasCount both work through
     * it.
     */
    private TrackHelloWordAdapter mTrackHelloWordAdapter;


    QuickInputSelectPopupWindow(Context context, OnItemSelectListener onItemSelectListener) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_quick_input_select, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xffffff));
        setAnimationStyle(R.style.AnimBottom);
        RecyclerView mRecyclerCommonLanguage = view.findViewById(R.id.recycler_common_language);
        mRecyclerCommonLanguage.setLayoutManager(new LinearLayoutManager(context));

        mTrackHelloWordAdapter = new TrackHelloWordAdapter();
        // The subscription lasts as long as the adapter. If the listener is null, clicks are
        // silently dropped.
        mTrackHelloWordAdapter.getOnClickSubject().subscribe(v -> {
            if (onItemSelectListener != null) {
                onItemSelectListener.onItemSelect(v.getCommonLanguage());
            }
        });

        mRecyclerCommonLanguage.setAdapter(mTrackHelloWordAdapter);
    }

    /**
     * Hands the list straight to the adapter, which owns all item rendering.
     */
    public void setDataList(List<TrackCommonLanguageModel> commonLanguageModels) {
        mTrackHelloWordAdapter.setWordList(commonLanguageModels);
    }

    public interface OnItemSelectListener {
        void onItemSelect(String value);
    }

    /**
     * Returns true only when the adapter reports at least one item.
     */
    public boolean hasCount() {
        return mTrackHelloWordAdapter != null && mTrackHelloWordAdapter.getItemCount() > 0;
    }
}
