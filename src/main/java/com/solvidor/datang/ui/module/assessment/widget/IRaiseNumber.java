/*
 * Contract for a view that animates a number between a start and end value, with a duration and an
 * end callback.
 */
package com.solvidor.datang.ui.module.assessment.widget;

public interface IRaiseNumber {

    void setInteger(int startNumber , int endNumber);

    void setFloat(float startNumber , float endNumber);

    void start();

    void setDuration(long duration);

    void setOnEndListener(RiseNumberTextView.EndListener callback);
}
