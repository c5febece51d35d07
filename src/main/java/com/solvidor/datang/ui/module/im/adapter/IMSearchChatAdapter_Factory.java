/*
 * Supplies IMSearchChatAdapter instances to Dagger: create hands out one shared factory object,
 * and get, provideInstance and newIMSearchChatAdapter each return a new adapter built with the
 * no-argument constructor.
 */
package com.solvidor.datang.ui.module.im.adapter;

import dagger.internal.Factory;

public final class IMSearchChatAdapter_Factory implements Factory<IMSearchChatAdapter> {
  private static final IMSearchChatAdapter_Factory INSTANCE = new IMSearchChatAdapter_Factory();

  @Override
  public IMSearchChatAdapter get() {
    return provideInstance();
  }

  public static IMSearchChatAdapter provideInstance() {
    return new IMSearchChatAdapter();
  }

  public static IMSearchChatAdapter_Factory create() {
    return INSTANCE;
  }

  public static IMSearchChatAdapter newIMSearchChatAdapter() {
    return new IMSearchChatAdapter();
  }
}
