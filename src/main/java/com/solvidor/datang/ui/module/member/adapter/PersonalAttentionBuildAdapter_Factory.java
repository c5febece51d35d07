/*
 * Dagger factory that supplies PersonalAttentionBuildAdapter objects: create hands out one shared
 * factory, while get, provideInstance and newPersonalAttentionBuildAdapter each build a new
 * adapter with its no-argument constructor.
 */
package com.solvidor.datang.ui.module.member.adapter;

import dagger.internal.Factory;

public final class PersonalAttentionBuildAdapter_Factory implements Factory<PersonalAttentionBuildAdapter> {
  /**
   * Holds no state, so the single object can serve every create call.
   */
  private static final PersonalAttentionBuildAdapter_Factory INSTANCE = new PersonalAttentionBuildAdapter_Factory();

  @Override
  public PersonalAttentionBuildAdapter get() {
    return provideInstance();
  }

  public static PersonalAttentionBuildAdapter provideInstance() {
    return new PersonalAttentionBuildAdapter();
  }

  public static PersonalAttentionBuildAdapter_Factory create() {
    return INSTANCE;
  }

  public static PersonalAttentionBuildAdapter newPersonalAttentionBuildAdapter() {
    return new PersonalAttentionBuildAdapter();
  }
}
