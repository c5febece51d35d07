/*
 * Fragment that shows a building's house types in two lists: a horizontal strip of room-count
 * classes and a vertical list of plan photos. Clicking a class sends its room count to the
 * presenter's getHouseTypes. Clicking a photo opens the album detail screen for the building id
 * stored in the arguments. The adapters and presenter are injected before the view exists, and the
 * presenter's results come back through the two show methods, which hand each list to its adapter.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.NewHousePlanNumListModel;
import com.solvidor.datang.model.entity.NewHousePlanpHotoListModel;
import com.solvidor.datang.ui.module.newhouse.activity.NewBuildPhotoAlbumDetailActivity;
import com.solvidor.datang.ui.module.newhouse.adapter.FamilyClassificationAdapter;
import com.solvidor.datang.ui.module.newhouse.adapter.NewHouseBuildHousetypeAdapter;
import com.solvidor.datang.ui.module.newhouse.presenter.NewHouseBuildHousetypeContract;
import com.solvidor.datang.ui.module.newhouse.presenter.NewHouseBuildHousetypePresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * 户型
 */
public class NewHouseBuildHousetypeFragment extends FrameFragment implements NewHouseBuildHousetypeContract.View {


    /**
     * Bundle key for the building id. The id is read back only when a photo is clicked, and it
     * must parse as an int there; otherwise Integer.parseInt throws NumberFormatException,
     * including when the value is null.
     */
    private static final String ARGS_BUILD = "args_build";
    @BindView(R.id.recycler_house_type_size)
    RecyclerView mRecycleHouseTypeSize;
    @BindView(R.id.recycle_house_types)
    RecyclerView mRecycleHouseTypes;

    @Inject
    FamilyClassificationAdapter familyClassificationAdapter;
    @Inject
    NewHouseBuildHousetypeAdapter newHouseBuildHousetypeAdapter;
    @Presenter
    @Inject
    NewHouseBuildHousetypePresenter newHouseBuildHousetypePresenter;
    // The injected adapters outlive the view, so their subjects are subscribed only once.
    private boolean mSubjectsSubscribed;

    /**
     * Creates the fragment with the id in its arguments Bundle, which Android restores when it
     * recreates the fragment. A plain constructor call would leave the id unset.
     */
    public static NewHouseBuildHousetypeFragment newInstance(String buildId) {
        NewHouseBuildHousetypeFragment newHouseBuildHousetypeFragment = new NewHouseBuildHousetypeFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_BUILD, buildId);
        newHouseBuildHousetypeFragment.setArguments(args);
        return newHouseBuildHousetypeFragment;
    }

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View parentView = inflater.inflate(R.layout.fragment_new_house_build_house_type, container, false);
        return parentView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each RecyclerView gets its own new layout manager, because one LayoutManager cannot be
        // attached to two RecyclerViews at once.
        LinearLayoutManager linearLayoutManager=  new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleHouseTypeSize.setLayoutManager(linearLayoutManager);
        mRecycleHouseTypeSize.setAdapter(familyClassificationAdapter);
        if (!mSubjectsSubscribed) {
            // Each click in the strip emits that class's model, and its room count becomes the
            // argument to getHouseTypes.
            familyClassificationAdapter.getPublishSubject().subscribe(newHousePlanNumListModel ->
                      newHouseBuildHousetypePresenter.getHouseTypes(newHousePlanNumListModel.getRooms())
            );
        }
        mRecycleHouseTypes.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleHouseTypes.setAdapter(newHouseBuildHousetypeAdapter);
        if (!mSubjectsSubscribed) {
            // Emits the clicked photo's layout id. The building id is parsed at click time, not
            // when the subscription is made.
            newHouseBuildHousetypeAdapter.getPublishSubject().subscribe(layoutId -> startActivity(
                    NewBuildPhotoAlbumDetailActivity.navigateToNewBuildPhotoAlbumDetail(getActivity(),Integer.parseInt(getArguments().getString(ARGS_BUILD)),3,0,layoutId
                    )
            ));
            // Set only after both subscriptions are made. Without it, a view recreated twice from
            // the back stack would hold three handlers, and one photo click would start the
            // activity three times.
            mSubjectsSubscribed = true;
        }

    }

    @Override
    public void showNewHousePlanNumList(List<NewHousePlanNumListModel> roomList) {
        // Called through the contract interface; the room list is passed straight to the strip's
        // adapter.
        familyClassificationAdapter.flushData(roomList);
    }

    @Override
    public void showNewHousePlanpHotoList(List<NewHousePlanpHotoListModel> photoList) {
           newHouseBuildHousetypeAdapter.flusData(photoList);
    }
}
