/*
 * Circle item holder built with type "0". Its initSubView does nothing, so the passed ViewStub
 * stays uninflated.
 */
package com.solvidor.datang.ui.module.work_circle.viewholder;

import android.view.View;
import android.view.ViewStub;

public class TextViewHolder extends CircleViewHolder {

    public TextViewHolder(View itemView) {
        super(itemView, "0");
    }

    @Override
    public void initSubView(String type, ViewStub viewStub) {
    }

}
