/*
 * Callbacks for a toggle view entering each of three states.
 */
package com.solvidor.datang.ui.module.im.widge;

import android.view.View;

public interface ToggleListener {
    void toggleOn(View v);
    void toggleOff(View v);
    void toggleDisable(View v);

}
