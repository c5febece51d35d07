/*
 * Holds a one-way cancellation flag: cancel() sets it, canceled() lets running work poll it, and
 * nothing here resets it.
 */
package com.solvidor.datang.utils;

public class AsyncHandler {

  private boolean cancel = false;

  /** 取消是否已经被要求 */
  public boolean canceled() {
    return cancel;
  }

  /** 要求取消 */
  public void cancel() {
    cancel = true;
  }
}
