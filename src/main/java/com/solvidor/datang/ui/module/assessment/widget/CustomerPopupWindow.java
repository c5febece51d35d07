/*
 * Shows a titled single-choice list in a full-width popup, dims the host activity while it is
 * open, and draws the entry at index in a highlight color. The caller supplies the title, the
 * strings, the starting index, a listener for the cancel area and an item click listener. The
 * popup never changes index on a pick, so the caller must call setIndex to move the highlight. The
 * context must be an Activity, because its window alpha is lowered when the popup is built and
 * shown and set back to 1 on dismiss.
 */
package com.solvidor.datang.ui.module.assessment.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvidor.datang.R;

public class CustomerPopupWindow extends PopupWindow {
    private final PopupWindowAdapter adapter;
    private final TextView pop_title;
    private final ListView pop_listView;
    private Context mContext;
    private View view;
    private String[] strings;
    /**
     * Position of the highlighted row. getView compares it with each row position, so a value
     * outside 0..length-1 highlights nothing.
     */
    public int index;
    private final LinearLayout rela_cancel;

    public CustomerPopupWindow(Context context, String title, String[] list, int Index, final View.OnClickListener itemsOnClick, AdapterView.OnItemClickListener onItemClickListener) {
        index = Index;
        mContext = context;
        strings = list;
        view = LayoutInflater.from(context).inflate(R.layout.customer_popupwindow_assess, null);
        pop_title = view.findViewById(R.id.pop_title);
        rela_cancel = view.findViewById(R.id.pop_cancel);
        pop_listView = view.findViewById(R.id.pop_listView);

        rela_cancel.setOnClickListener(itemsOnClick);
        pop_listView.setOnItemClickListener(onItemClickListener);
        adapter = new PopupWindowAdapter();
        pop_listView.setAdapter(adapter);
        pop_title.setText(title);
        // Being outside touchable and focusable lets taps outside the window and the back key
        // close it.
        this.setOutsideTouchable(true);
        //设置CustomerPopupWindow的View
        this.setContentView(view);
        //设置CustomerPopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置CustomerPopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置CustomerPopupWindow弹出窗体可点击
        this.setFocusable(true);
        //设置PopupWindow的背景,
        ColorDrawable dw = new ColorDrawable(Color.rgb(255, 255, 255));
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.popwindow_anim);
        // The dim is applied at construction as well as in showAtLocation; only the dismiss
        // listener sets alpha back to 1.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = 0.70f;
        ((Activity) mContext).getWindow().setAttributes(lp);

        this.setOnDismissListener(new OnDismissListener() {

            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) mContext).getWindow().setAttributes(lp);
            }
        });

        //点击popupwindow上方空白处时关闭
        view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                // A touch above the top of the pop content counts as a tap on the blank area. With
                // that top at 200 px, an up event at y = 150 dismisses and y = 250 does not.
                // Returning true consumes every event on the root view.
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

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dismissing restores alpha to 1, so reopening the popup needs this override to dim the
        // activity again.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = 0.70f;
        ((Activity) mContext).getWindow().setAttributes(lp);
        super.showAtLocation(parent, gravity, x, y);
    }

    public void showCancel(boolean isCancel){
        if(isCancel){
            rela_cancel.setVisibility(View.VISIBLE);
        }else{
            rela_cancel.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the new highlighted position and refreshes the list so the rows redraw their colors.
     */
    public void setIndex(int index){
        this.index = index;
        adapter.notifyDataSetChanged();
    }

    class PopupWindowAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            // A null array gives an empty list instead of failing.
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
            ViewHolder viewHolder;
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            // A row is inflated only when no view is recycled. The tag keeps its text view, so
            // reused rows skip the lookup.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_popwindow, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.textView = convertView.findViewById(R.id.pop_text);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.textView.setText(strings[position]);
            // Both branches set a color because a recycled row may still carry the highlight from
            // its previous position.
            if(position == index){
                viewHolder.textView.setTextColor(Color.rgb(37,182,237));
            }else{
                viewHolder.textView.setTextColor(Color.rgb(147,147,147));
            }
            return convertView;
        }

        class ViewHolder {
            TextView textView;
        }

    }
}
