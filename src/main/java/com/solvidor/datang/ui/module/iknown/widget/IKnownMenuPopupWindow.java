/*
 * Builds a 74 dp wide popup with one text row whose label and left icon come from a MenuType.
 * Tapping the row reports this popup and that type to the listener. The popup does not dismiss
 * itself on a tap, so closing it after a choice is left to the listener, while a touch outside
 * closes it.
 */
package com.solvidor.datang.ui.module.iknown.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.PhoneCompat;

import javax.annotation.Nonnull;

public class IKnownMenuPopupWindow extends PopupWindow {
    public interface OnClickListener {
        /**
         * Gets called when the user selects an option menu item.
         *
         * @param popupWindow popup window
         * @param menuType    item menu type
         */
        void onClick(IKnownMenuPopupWindow popupWindow, MenuType menuType);
    }

    /**
     * Each constant pairs a label with an icon. The setters change the shared constant, so a new
     * value holds for every later popup.
     */
    public enum MenuType {
        DELETE("删除", R.drawable.icon_trash),
        COMPLAINT("投诉", R.drawable.icon_complaint),
        IGNORE("不感兴趣", R.drawable.icon_ignore2);

        String name;
        int drawable;

        MenuType(String name, @DrawableRes int drawable) {
            this.name = name;
            this.drawable = drawable;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getDrawable() {
            return drawable;
        }

        public void setDrawable(int drawable) {
            this.drawable = drawable;
        }
    }

    public IKnownMenuPopupWindow(@Nonnull Context context, MenuType menuType, OnClickListener listener) {

        // Inflated with no parent, so the root's own layout size is ignored and the sizes set
        // below apply.
        final View parent = LayoutInflater.from(context).inflate(R.layout.popup_iknown_menu, null);
        setContentView(parent);

        // size
        setWidth(PhoneCompat.dp2px(context, 74.0F));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // background
        final Drawable bgDraw =
                new BitmapDrawable(context.getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // A background must be set for outside touches to close the popup; a 1x1 transparent
        // bitmap keeps it invisible.
        setBackgroundDrawable(bgDraw);

        // other settings
        setFocusable(true);
        setOutsideTouchable(true);

        // menu text
        TextView menu = parent.findViewById(R.id.tv_menu);
        menu.setText(menuType.getName());

        // drawable
        Drawable drawable = context.getResources().getDrawable(menuType.getDrawable());
        // This method must be called.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        menu.setCompoundDrawables(drawable, null, null, null);

        menu.setOnClickListener(v -> {
            // A null listener leaves the row inert.
            if (listener != null) {
                listener.onClick(this, menuType);
            }
        });

        update();
    }
}
