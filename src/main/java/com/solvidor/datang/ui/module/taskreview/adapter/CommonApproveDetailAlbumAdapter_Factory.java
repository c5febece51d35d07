/*
 * Supplies CommonApproveDetailAlbumAdapter objects through Dagger's Factory interface. create()
 * returns one shared, stateless factory, while get(), provideInstance() and
 * newCommonApproveDetailAlbumAdapter() each build a new adapter with its no-argument constructor.
 */
package com.solvidor.datang.ui.module.taskreview.adapter;

import dagger.internal.Factory;

public final class CommonApproveDetailAlbumAdapter_Factory implements Factory<CommonApproveDetailAlbumAdapter> {
  private static final CommonApproveDetailAlbumAdapter_Factory INSTANCE = new CommonApproveDetailAlbumAdapter_Factory();

  @Override
  public CommonApproveDetailAlbumAdapter get() {
    return provideInstance();
  }

  public static CommonApproveDetailAlbumAdapter provideInstance() {
    return new CommonApproveDetailAlbumAdapter();
  }

  public static CommonApproveDetailAlbumAdapter_Factory create() {
    return INSTANCE;
  }

  public static CommonApproveDetailAlbumAdapter newCommonApproveDetailAlbumAdapter() {
    return new CommonApproveDetailAlbumAdapter();
  }
}
