/*
 * A plain Dialog styled with MyDialog and built from the dialog_true_house layout, holding a title
 * and a confirm text view. Its setters return this so they can be chained before show. showtitle
 * makes the title visible and sets its text, setPositiveButton attaches the caller's listener to
 * the confirm view, and setMessage returns this without using its arguments. The dialog can be
 * cancelled with back or by touching outside it.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CEndNamePlaceholderTextView;

/**
 * 房源真实度检测dialog
 */

public class TrueHouseDialog extends Dialog {
    private Context mContext;
    private LayoutInflater inflater;
    private TextView youjia_custer_ok;
    private CEndNamePlaceholderTextView youjia_title;

    public TrueHouseDialog(Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
        init();
    }

    private void init() {
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_true_house, null);

        youjia_custer_ok = (TextView) layout.findViewById(R.id.youjia_custer_ok);

        youjia_title = (CEndNamePlaceholderTextView) layout.findViewById(R.id.youjia_title);

        // A transparent window background means only the layout's own drawing is visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(layout);
        // The layout params exist only after setContentView, so the width change has to follow it.
        ViewGroup.LayoutParams params_layout = layout.getLayoutParams();
        params_layout.width = WindowManager.LayoutParams.MATCH_PARENT;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * dialog界面提示信息
     */
    public TrueHouseDialog showtitle(CharSequence title) {
        youjia_title.setVisibility(View.VISIBLE);
        youjia_title.setText(title);
        return this;
    }

    public TrueHouseDialog setMessage(String houseSource, String realHouseDesc, CharSequence description) {
        return this;
    }




    /**
     * 设置按钮及监听事件
     */
    public TrueHouseDialog setPositiveButton(final View.OnClickListener onClickListener) {
        // Nothing here dismisses the dialog on click; the caller's listener has to do that if
        // needed.
        youjia_custer_ok.setOnClickListener(onClickListener);
        return this;
    }

    @Override
    public void show() {
        try {
            // An exception from showing is printed and swallowed, leaving the dialog unshown and
            // the caller uninformed.
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
