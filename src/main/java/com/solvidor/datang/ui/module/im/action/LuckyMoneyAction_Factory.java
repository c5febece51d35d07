/*
 * Supplies LuckyMoneyAction instances for dependency injection: create returns one shared factory,
 * while get, provideInstance and newLuckyMoneyAction each build a new LuckyMoneyAction with no
 * arguments.
 */
package com.solvidor.datang.ui.module.im.action;

import dagger.internal.Factory;

public final class LuckyMoneyAction_Factory implements Factory<LuckyMoneyAction> {
  private static final LuckyMoneyAction_Factory INSTANCE = new LuckyMoneyAction_Factory();

  @Override
  public LuckyMoneyAction get() {
    return provideInstance();
  }

  public static LuckyMoneyAction provideInstance() {
    return new LuckyMoneyAction();
  }

  public static LuckyMoneyAction_Factory create() {
    return INSTANCE;
  }

  public static LuckyMoneyAction newLuckyMoneyAction() {
    return new LuckyMoneyAction();
  }
}
