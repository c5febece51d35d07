/*
 * A contract of two string getters, a value and a color.
 */
package com.solvidor.datang.ui.module.attendance.model;

public interface IPieElement {
    String getValue();
    String getColor();
}
