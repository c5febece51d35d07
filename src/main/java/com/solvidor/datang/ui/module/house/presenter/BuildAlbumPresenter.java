/*
 * Presenter for the building album contract, with no dependencies or behaviour of its own beyond
 * BasePresenter, held per activity scope.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class BuildAlbumPresenter extends BasePresenter<BuildAlbumContract.View> implements BuildAlbumContract.Presenter {
    @Inject
    public BuildAlbumPresenter() {
    }

}
