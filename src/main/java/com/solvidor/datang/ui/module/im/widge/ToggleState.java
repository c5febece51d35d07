/*
 * The three states a toggle can be in: disabled, off, on.
 */
package com.solvidor.datang.ui.module.im.widge;

public enum ToggleState {
    DISABLE,OFF,ON
}
