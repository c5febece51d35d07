/*
 * Shows a full-screen drop-down with two lists: the left adapter lists top-level models and the
 * right adapter lists the chosen model's right list. A left tap fills the right column and
 * restores a remembered highlight from secondPosition; if the model has no right list, the tap is
 * reported straight to the OnSelectListener with a null right value. A right tap dismisses the
 * window, remembers its index and reports both models. If no listener is set, these events are
 * dropped.
 */
package com.solvidor.datang.ui.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.CommonTwoSelectModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonTwoSelectWindow extends PopupWindow {

    private OnSelectListener mOnSelectListener;
    @BindView(R.id.recycler_select_left)
    RecyclerView mRecyclerSelectLeft;
    @BindView(R.id.recycler_select_right)
    RecyclerView mRecyclerSelectRight;
    @BindView(R.id.view_bg)
    View mViewBg;
    @BindView(R.id.linear_content)
    LinearLayout mLinearContent;
    private Activity activity;
    private CommonTwoSelectAdapter leftAdapter;
    private CommonTwoSelectAdapter rightAdapter;
    private CommonTwoSelectModel mCurLeftModel;
    private List<CommonTwoSelectModel> mTimeList;
    /**
     * Index of the last tapped left row. It starts at 0 and flushData reuses it as the left
     * highlight.
     */
    private int position;

    /**
     * Remembered right-column index per key. Lookups join the left model's name and uploadValue1,
     * e.g. name "A" with uploadValue1 "1" looks up "A1".
     */
    private Map<String, Integer> secondPosition = new HashMap<>();

    public CommonTwoSelectWindow(Activity activity) {
        this.activity = activity;

        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_common_two_select_window, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(false);
        setFocusable(true);

        // Screen metrics are read once here and used at the end of the constructor to size the
        // content panel.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        leftAdapter = new CommonTwoSelectAdapter();
        rightAdapter = new CommonTwoSelectAdapter();

        mRecyclerSelectRight.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerSelectLeft.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerSelectLeft.setAdapter(leftAdapter);
        mRecyclerSelectRight.setAdapter(rightAdapter);

        // The subscriptions are not stored, so they last as long as the adapters that emit them.
        leftAdapter.getOnClickSubject().subscribe(pair -> {
            mCurLeftModel = pair.second;
            position = pair.first;
            if(pair.second.getRightList() != null){
                // -1 highlights no right row when nothing is remembered for this left model.
                int curPosition = -1;
                if(secondPosition.containsKey(mCurLeftModel.getName()+mCurLeftModel.getUploadValue1())){
                    curPosition = secondPosition.get(mCurLeftModel.getName()+mCurLeftModel.getUploadValue1());
                }

                rightAdapter.flushData(mCurLeftModel.getRightList(), curPosition);
            }else{
                if(mOnSelectListener != null){
                    mOnSelectListener.onSelect(mCurLeftModel, null);
                }
            }
        });

        // dismiss runs before the listener, so the listener sees the window already closed.
        rightAdapter.getOnClickSubject().subscribe(pair -> {
            dismiss();
            // A right item whose name equals this literal is not remembered. Any other tap clears
            // every key and stores only this item's pValue with its index, so at most one index is
            // remembered at a time.
            if(!"自定义".equals(pair.second.getName())){
                secondPosition.clear();
                secondPosition.put(pair.second.getpValue(), pair.first);
            }
            if(mOnSelectListener != null){
                mOnSelectListener.onSelect(mCurLeftModel, pair.second);
            }
        });

        ViewGroup.LayoutParams layoutParams = mLinearContent.getLayoutParams();
        // On a screen 1920 pixels high, for example, the panel becomes 960 pixels high.
        layoutParams.height = dm.heightPixels / 2;
        mLinearContent.setLayoutParams(layoutParams);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and later, the height becomes the distance from the anchor's bottom edge to
        // the bottom of the screen; e.g. a 1920-pixel screen with an anchor bottom at 400 gives
        // 1520. Below API 24, the MATCH_PARENT height from the constructor stays.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
        mViewBg.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.house_list_select_popupwinow_enter_alpha));
        mLinearContent.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.house_list_select_popupwinow_enter_anim));
    }

    /**
     * A tap on the dim background dismisses the window. A tap on the content panel is handled with
     * no action, so it does not reach the background view.
     */
    @OnClick({R.id.view_bg, R.id.linear_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_bg:
                dismiss();
                break;
            case R.id.linear_content:
                break;
            default:
                break;
        }
    }

    public void setOnSelectListener(OnSelectListener pOnSelectListener){
        mOnSelectListener = pOnSelectListener;
    }

    /**
     * list must be non-null and hold an item at the current left position, or list.get throws. The
     * right column is refilled from that item, with its remembered index if one exists.
     */
    public void flushData(List<CommonTwoSelectModel> list){
        mTimeList = list;
        leftAdapter.flushData(list, position);

        mCurLeftModel = list.get(position);
        int curPosition = -1;
        if(secondPosition.containsKey(mCurLeftModel.getName()+mCurLeftModel.getUploadValue1())){
            curPosition = secondPosition.get(mCurLeftModel.getName()+mCurLeftModel.getUploadValue1());
        }
        rightAdapter.flushData(mCurLeftModel.getRightList(), curPosition);
    }

    /**
     * After this call the caller's map object is the memory, and later right taps clear it and
     * write into it.
     */
    public void chooseCustom(Map<String,Integer> map){
        secondPosition.clear();
        secondPosition = map;
    }

    /**
     * leftModel is always set; rightModel is null when the left model has no right list.
     */
    public interface OnSelectListener{
        void onSelect(CommonTwoSelectModel leftModel, CommonTwoSelectModel rightModel);
    }
}
