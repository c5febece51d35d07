/*
 * Shows user search results in a drop-down popup below an anchor view and reports the one the user
 * taps. The constructor inflates the layout, binds its views and subscribes to the adapter's item
 * clicks. Callers then show it with showAsDropDown and push results through flushData or
 * clearData, which only act while the popup is showing. A tapped item goes to the
 * ChooseUserLisener and the popup dismisses; the close button or an empty result list also
 * dismisses it.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.PropertySearchUserModel;
import com.solvidor.datang.ui.module.house.adapter.PropertySearchUserAdapter;

import java.util.ArrayList;
import java.util.List;

public class PropertySearchUserWindow extends PopupWindow {

    public static final String INTENT_PARAMS_SEARCH_MODEL = "INTENT_PARAMS_SEARCH_MODEL";

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    private Context mContext;
    private PropertySearchUserAdapter mPropertySearchUserAdapter;
    private ChooseUserLisener mChooseUserLisener;

    public PropertySearchUserWindow(Context context, ChooseUserLisener chooseUserLisener) {
        mContext = context;
        // Requests interaction with the input method, so showing the popup does not hide the soft
        // keyboard.
        setInputMethodMode(INPUT_METHOD_NEEDED);

        //加载布局
        View customView = LayoutInflater.from(context).inflate(R.layout.window_property_search_user, null);
        setContentView(customView);
        // Binds mRecycler and the close click against the inflated view; this must come before
        // initData, which uses mRecycler.
        ButterKnife.bind(this, customView);

        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        // A non-null background together with outside-touchable lets a touch outside the popup
        // dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(false);
        mChooseUserLisener = chooseUserLisener;
        initData();
    }

    private void initData() {
        mPropertySearchUserAdapter = new PropertySearchUserAdapter(2);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(mPropertySearchUserAdapter);
        // Each clicked item's model goes through finishData to the listener, and then the popup
        // closes.
        mPropertySearchUserAdapter.getOnItemClick().subscribe(baseRecyclerViewAdapterDataWrapper -> {
            finishData(baseRecyclerViewAdapterDataWrapper);
            dismiss();
        });
    }


    @OnClick(R.id.close)
    void close() {
        dismiss();
    }


    @Override
    public void showAsDropDown(View anchor) {
        // On API level 24 only, the popup is placed by hand at x 0 and at the anchor's y within
        // its window plus the anchor's height, instead of using the framework drop-down placement.
        if (Build.VERSION.SDK_INT == 24) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1] + anchor.getHeight());
        } else {
            super.showAsDropDown(anchor);
        }
    }

    public void finishData(PropertySearchUserModel searchUserModel) {
        if (mChooseUserLisener != null) {
            mChooseUserLisener.onChooseUser(searchUserModel);
        }
    }

    /**
     * Does nothing while hidden; an empty list first clears the rows and then dismisses the popup.
     */
    public void flushData(List<PropertySearchUserModel> list) {
        if (isShowing()) {
            if (mPropertySearchUserAdapter != null) {
                mPropertySearchUserAdapter.flushData(list);
                if (list.isEmpty()) {
                    dismiss();
                }
            }
        }
    }

    /**
     * Empties the rows but, unlike flushData, leaves the popup open.
     */
    public void clearData() {
        if (isShowing()) {
            if (mPropertySearchUserAdapter != null) {
                mPropertySearchUserAdapter.flushData(new ArrayList<>());
            }
        }
    }

    public interface ChooseUserLisener {
        void onChooseUser(PropertySearchUserModel searchUserModel);
    }

}
