/*
 * Shows a building's photos as swipeable pages with a "current/total" counter, or a single page
 * with no photo when there are none. The hosting building-detail activity passes the loaded model
 * to onBuildingDetailLoaded, which forwards it to the presenter. The fragment implements the
 * contract's view side through showBuildDetailAlbum, showNoAlbum and navigateToHousePhotoDetail.
 * The page views live in the viewHolders list, which is passed to the pager adapter once in
 * onViewCreated and afterwards only cleared and refilled in place, so every refresh ends with
 * notifyDataSetChanged.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnPageChange;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.BuildingBidInfoResultModel;
import com.solvidor.datang.model.entity.BuildingPhotoModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.ui.module.house.activity.BuildPhotoDetailActivity;
import com.solvidor.datang.ui.module.house.activity.BuildingDetailActivity;
import com.solvidor.datang.ui.module.house.adapter.HouseDetailAlbumAdapter;
import com.solvidor.datang.ui.module.house.presenter.BuildDetailAlbumContract;
import com.solvidor.datang.ui.module.house.presenter.BuildDetailAlbumPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class BuildDetailAlbumFragment extends FrameFragment implements BuildingDetailActivity.OnBuildingDetailLoadedListener, BuildDetailAlbumContract.View {

    @Inject
    @Presenter
    BuildDetailAlbumPresenter buildDetailAlbumPresenter;

    @Inject
    HouseDetailAlbumAdapter mHouseDetailAlbumAdapter;

    @BindView(R.id.pager_build_album)
    ViewPager mPagerBuildAlbum;

    @BindView(R.id.tv_pager_indicator)
    TextView mTvPagerIndicator;

    /**
     * Only this list object is ever passed to setViewHolders, so the methods below change its
     * contents rather than reassigning the field. Its size is also the total shown by the page
     * counter.
     */
    private List<RecyclerView.ViewHolder> viewHolders = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_build_detail_album, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is set on the pager first and then given the shared holder list that later
        // loads refill.
        mPagerBuildAlbum.setAdapter(mHouseDetailAlbumAdapter);
        mHouseDetailAlbumAdapter.setViewHolders(viewHolders);
    }

    @Override
    public void showBuildDetailAlbum(List<BuildingPhotoModel> buildingPhotoModels) {
        // Clearing first drops the pages of any earlier load, so a repeated load replaces the
        // pages rather than appending to them.
        viewHolders.clear();
        for (BuildingPhotoModel buildingPhotoModel : buildingPhotoModels) {
            // One holder per photo, inflated with a null parent, so the root's layout parameters
            // are not resolved against any container.
            HouseDetailAlbumAdapter.PhotoViewHolder photoViewHolder = new HouseDetailAlbumAdapter.PhotoViewHolder(getLayoutInflater().inflate(R.layout.item_house_detail_album_photo, null));
            // Glide shows the placeholder drawable until the image at the photo address has
            // loaded.
            Glide.with(getActivity()).load(buildingPhotoModel.getPhotoAddr()).apply(new RequestOptions().placeholder(R.drawable.default_house_detail_banner)).into(photoViewHolder.mImgHousePhoto);
            // indexOf finds the model by equals. For example, tapping the third of five photos
            // sends 2, together with the full list.
            photoViewHolder.itemView.setOnClickListener(v -> buildDetailAlbumPresenter.onHousePhotoListClick(buildingPhotoModels.indexOf(buildingPhotoModel), buildingPhotoModels));
            viewHolders.add(photoViewHolder);
        }
        // After the refill the pager rebuilds its pages, and the counter is reset to the first
        // page, so 5 photos show "1/5".
        mHouseDetailAlbumAdapter.notifyDataSetChanged();
        mTvPagerIndicator.setVisibility(View.VISIBLE);
        changedPagerIndicator(0);
    }

    @Override
    public void showNoAlbum() {
        // Replaces any photos with one holder that has no image loaded, so the pager still has a
        // single page of the layout's own content. The counter is hidden because there is nothing
        // to count.
        viewHolders.clear();
        HouseDetailAlbumAdapter.PhotoViewHolder photoViewHolder = new HouseDetailAlbumAdapter.PhotoViewHolder(getLayoutInflater().inflate(R.layout.item_house_detail_album_photo, null));
        viewHolders.add(photoViewHolder);
        mHouseDetailAlbumAdapter.notifyDataSetChanged();
        mTvPagerIndicator.setVisibility(View.GONE);
    }

    @Override
    public void navigateToHousePhotoDetail(List<PhotoInfoModel> photoInfoModelList, int defaultCheckedPosition, int buildId) {
        // Starts the photo detail screen with the Intent built by that activity's static factory,
        // passing the photo list, the position to show first and the building id.
        startActivity(BuildPhotoDetailActivity.navigateToHousePhotoDetail(getContext(), photoInfoModelList, defaultCheckedPosition, buildId));
    }

    @Override
    public void onBuildingDetailLoaded(BuildingBidInfoResultModel buildingBidInfoResultModel) {
        // Forwards the loaded model unchanged to the presenter.
        buildDetailAlbumPresenter.onBuildDetailAlbum(buildingBidInfoResultModel);
    }

    /**
     * Runs on each page selection through the binding's listener and directly after a refill. The
     * position is zero-based, so selecting index 2 of 5 photos shows "3/5", with digits formatted
     * for the default locale.
     */
    @OnPageChange(R.id.pager_build_album)
    void changedPagerIndicator(int currentPosition) {
        mTvPagerIndicator.setText(String.format(Locale.getDefault(), "%d/%d", currentPosition + 1, viewHolders.size()));
    }
}
