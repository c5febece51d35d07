/*
 * Supplies CommunityBidPresenter instances. Having no dependencies, the factory itself is one
 * shared instance returned by create, while get, provideInstance and newCommunityBidPresenter each
 * construct a fresh presenter.
 */
package com.solvidor.datang.ui.module.house.presenter;

import dagger.internal.Factory;

public final class CommunityBidPresenter_Factory implements Factory<CommunityBidPresenter> {
  private static final CommunityBidPresenter_Factory INSTANCE = new CommunityBidPresenter_Factory();

  @Override
  public CommunityBidPresenter get() {  
    return provideInstance();
  }

  public static CommunityBidPresenter provideInstance() {  
    return new CommunityBidPresenter();
  }

  public static CommunityBidPresenter_Factory create() {  
    return INSTANCE;
  }

  public static CommunityBidPresenter newCommunityBidPresenter() {  
    return new CommunityBidPresenter();
  }
}
