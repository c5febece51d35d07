/*
 * Abstract FrameActivity subtype that declares no members of its own.
 */
package com.solvidor.datang.frame;

public abstract class BaseWithPayActivity extends FrameActivity {
}
