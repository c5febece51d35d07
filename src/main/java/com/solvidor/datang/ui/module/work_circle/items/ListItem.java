/*
 * Contract for list entries told when their view becomes or stops being active.
 */
package com.solvidor.datang.ui.module.work_circle.items;

import android.view.View;

public interface ListItem {

    public void setActive(View newView, int newPosition);
    public void deactivate(View currentView, int position);

}
