/*
 * A key/value row like AddLeadingItem, but with its own layout and a right icon set from XML. Only
 * the two-argument constructor inflates the layout and reads the attributes. The other
 * constructors leave the child views unset, which the setters need.
 */
package com.solvidor.datang.ui.module.workbench.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvidor.datang.R;

public class CommonKeyValueItem extends RelativeLayout{
    private TextView key;
    private TextView value;
    private boolean textRight = false;

    ImageView mIgvRightArrow;

    public CommonKeyValueItem(Context context) {
        super(context);
    }

    public CommonKeyValueItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(context).inflate(R.layout.view_common_key_value_item, this, true);
        key = view.findViewById(R.id.tv_add_leading_key);
        value = view.findViewById(R.id.tv_add_leading_value);
        mIgvRightArrow = view.findViewById(R.id.igv_right_arrow);

        // The attributes are read by index: 0 is the key text, 1 is the right-align flag, 2 is the
        // value text and 3 is the icon resource.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CommonKeyValueItem);
        String key_str = typedArray.getString(0);
        String value_str = typedArray.getString(2);
        // The icon is always set. When the attribute is absent, the gray right drawable is used.
        int icon_id = typedArray.getResourceId(3, R.drawable.icon_right_gray);
        mIgvRightArrow.setImageResource(icon_id);
        textRight = typedArray.getBoolean(1, false);
        if (! TextUtils.isEmpty(key_str)){
            key.setText(key_str);
        }
        if (!TextUtils.isEmpty(value_str)){
            value.setText(value_str);
        }
        if (textRight){
            value.setGravity(Gravity.RIGHT);
        }
        // Recycled only after the last read. Any read from the array after this line is not
        // allowed.
        typedArray.recycle();

    }

    public CommonKeyValueItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * A null value is shown as an empty string.
     */
    public void setValue(String value_str){
        String s = value_str==null ? "" : value_str;
        value.setText(s);
    }


    /**
     * Clickability and the value color change together: dark when clickable, grey when not.
     */
    public void setTextClickable(boolean click){
        setClickable(click);
        value.setTextColor(click ? getResources().getColor(R.color.color_black_333333) : getResources().getColor(R.color.color_grey_999999));
    }

    /**
     * Does the same as ifHideArrow. INVISIBLE keeps the icon's space so the row layout does not
     * shift.
     */
    public void ifHideRightIcon(boolean hide){
        mIgvRightArrow.setVisibility(hide? View.INVISIBLE:View.VISIBLE);
    }

    /**
     * Returns an empty string when the value view was never inflated.
     */
    public String getValue(){
        if(value==null||value.getText()==null){
            return "";
        }
        return value.getText().toString();
    }


    public void ifHideArrow(boolean ifHide) {
        mIgvRightArrow.setVisibility(ifHide? View.INVISIBLE:View.VISIBLE);
    }
}
