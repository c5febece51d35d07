/*
 * Displays a full-width popup listing strings, with one entry highlighted, an optional title area
 * and a cancel row. The constructor inflates the layout and wires the caller's cancel and item
 * listeners. It installs an inner adapter that reads the strings array and the shared index field,
 * then sets the window's size, focus, white background and animation. A finger lifted on the root
 * above the pop layout dismisses the popup. setIndex moves the highlight by redrawing the list.
 */
package com.solvidor.datang.ui.module.im.widge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvidor.datang.R;

public class CustomerPopuWindow extends PopupWindow {

    private View view;
    private Context mContext;
    public int index; //弹窗点击时的下标
    /**
     * The adapter reads this array directly. A null array gives an empty list.
     */
    private String[] strings;
    private final LinearLayout rela_cancel;
    private final TextView pop_title;
    private final ListView pop_listView;
    private final PopupWindowAdapter adapter;
    private TextView tv_bottom;
    private RelativeLayout pop;

    /**
     * position is the row highlighted first. itemsOnClick goes to the cancel row and
     * onItemClickListener receives list taps directly, so the popup does not close by itself when
     * an item is chosen.
     */
    public CustomerPopuWindow(Context context, String titleName, String[] strings, int position, View.OnClickListener itemsOnClick,
                              AdapterView.OnItemClickListener onItemClickListener) {
        index = position;
        mContext = context;
        this.strings = strings;
        view = LayoutInflater.from(context).inflate(R.layout.customer_popupwindow, null);
        pop_title = (TextView) view.findViewById(R.id.pop_title);
        rela_cancel = (LinearLayout) view.findViewById(R.id.pop_cancel);
        tv_bottom = (TextView) view.findViewById(R.id.tv_bottom);
        pop_listView = (ListView) view.findViewById(R.id.pop_listView);
        pop = (RelativeLayout) view.findViewById(R.id.pop);
        //取消按钮
        rela_cancel.setOnClickListener(itemsOnClick);
        //设置列表项点击监听
        pop_listView.setOnItemClickListener(onItemClickListener);
        adapter = new PopupWindowAdapter();
        pop_listView.setAdapter(adapter);
        // An empty or null title hides the whole pop layout, not only the title text.
        if (!TextUtils.isEmpty(titleName)) {
            pop_title.setText(titleName);
            pop.setVisibility(View.VISIBLE);
        } else {
            pop.setVisibility(View.GONE);
        }
        // Outside-touchable and focusable, together with the background drawable set below, let a
        // tap outside the window or the back key close the popup.
        this.setOutsideTouchable(true);
        // 设置弹出窗体的View
        this.setContentView(view);
        // 设置弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的宽
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为白色
        ColorDrawable dw = new ColorDrawable(Color.rgb(255, 255, 255));
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.popwindow_anim);
        // view添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        view.setOnTouchListener(new View.OnTouchListener() {

            // Compares the touch y inside the root view against the top of the pop layout in the
            // same coordinates, and closes on finger-up above that line. Example: with the pop top
            // at 300 px, a release at y = 120 dismisses and one at y = 400 does not. Returning
            // true consumes every touch that reaches the root view.
            public boolean onTouch(View v, MotionEvent event) {

                int height = view.findViewById(R.id.pop).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    public void showCancel(boolean isCancel) {
        if (isCancel) {
            rela_cancel.setVisibility(View.VISIBLE);
        } else {
            rela_cancel.setVisibility(View.GONE);
        }
    }

    /**
     * Always shows the cancel row. The text and a dismissing click listener go on tv_bottom only
     * when bottomText is non-empty, so an empty value keeps the layout's text and adds no
     * listener.
     */
    public void setBottomText(String bottomText) {
        showCancel(true);
        if (!TextUtils.isEmpty(bottomText)) {
            tv_bottom.setText(bottomText);
            tv_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * notifyDataSetChanged makes the adapter redraw visible rows, so the old row turns gray and
     * the new one orange. A value outside 0..count-1 highlights no row.
     */
    public void setIndex(int position) {
        index = position;
        adapter.notifyDataSetChanged();
    }

    /**
     * Reads strings and index from the enclosing popup on every call, so a change to either shows
     * after the next redraw.
     */
    class PopupWindowAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return strings == null ? 0 : strings.length;
        }

        @Override
        public Object getItem(int position) {
            return strings[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            ViewHolder viewHolder = null;
            // A recycled row reuses the ViewHolder stored in its tag, saving an inflate and
            // findViewById per row.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_popwindow_left, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.textView = (TextView) convertView.findViewById(R.id.pop_text);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.textView.setText(strings[position]);

            // Both branches set a color because a recycled row may still carry the previous row's
            // highlight.
            if (position == index) {
                viewHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
            } else {
                viewHolder.textView.setTextColor(Color.rgb(147, 147, 147));
            }

            return convertView;
        }

        class ViewHolder {
            TextView textView;
        }
    }
}
