/*
 * Dagger factory for ConsumeParticularAdapter; create always returns the same factory instance,
 * and get, provideInstance and newConsumeParticularAdapter each build a new adapter with its
 * no-argument constructor.
 */
package com.solvidor.datang.ui.module.member.adapter;

import dagger.internal.Factory;

public final class ConsumeParticularAdapter_Factory implements Factory<ConsumeParticularAdapter> {
  private static final ConsumeParticularAdapter_Factory INSTANCE = new ConsumeParticularAdapter_Factory();

  @Override
  public ConsumeParticularAdapter get() {
    return provideInstance();
  }

  public static ConsumeParticularAdapter provideInstance() {
    return new ConsumeParticularAdapter();
  }

  public static ConsumeParticularAdapter_Factory create() {
    return INSTANCE;
  }

  public static ConsumeParticularAdapter newConsumeParticularAdapter() {
    return new ConsumeParticularAdapter();
  }
}
