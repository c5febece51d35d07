/*
 * Supplies VoiceAction objects through one shared factory; it sits in the same package, so it can
 * reach the protected constructor, and each builder returns a new action.
 */
package com.solvidor.datang.ui.module.im.action;

import dagger.internal.Factory;

public final class VoiceAction_Factory implements Factory<VoiceAction> {
  private static final VoiceAction_Factory INSTANCE = new VoiceAction_Factory();

  @Override
  public VoiceAction get() {
    return provideInstance();
  }

  public static VoiceAction provideInstance() {
    return new VoiceAction();
  }

  public static VoiceAction_Factory create() {
    return INSTANCE;
  }

  public static VoiceAction newVoiceAction() {
    return new VoiceAction();
  }
}
