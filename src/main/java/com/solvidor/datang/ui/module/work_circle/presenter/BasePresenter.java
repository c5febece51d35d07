package com.solvidor.datang.ui.module.work_circle.presenter;

/**
 * Marker for the presenter side of a contract whose presenter extends frame.BasePresenter; it
 * adds no methods of its own.
 */
public interface BasePresenter {
}
