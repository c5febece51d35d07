/*
 * Shows a pager of ShareFragment pages holding either copy-text templates (type 1) or posters
 * (type 2). Loading is lazy: once the view exists and the fragment is visible, the host activity
 * is asked through OnFragmentInteractionListener to load data for this type. The host then passes
 * the data to onShareLoded, which rebuilds the page list, gives it to the adapter and returns to
 * the first page. Page selections are reported back to the same listener.
 */
package com.solvidor.datang.ui.module.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnPageChange;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.ui.module.common.OnShareLoadedListener;
import com.solvidor.datang.ui.module.common.adapter.SharePageAdapter;
import com.solvidor.datang.ui.module.common.model.SharePhotoModel;
import com.solvidor.datang.ui.module.common.model.ShareTemplateModel;
import com.solvidor.datang.utils.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class SharePhotoFragment extends FrameFragment implements OnShareLoadedListener {

    /**
     * Bundle keys written by newInstance and read again in onViewCreated and onShareLoded.
     */
    public final static String ARGS_TYPE = "ARGS_TYPE";
    public final static String ARGS_DEFUALT_IMG = "ARGS_DEFUALT_IMG";
    public final static String ARGS_SELECT_TYPE = "ARGS_SELECT_TYPE";

    @BindView(R.id.view_pager)
    CustomViewPager mViewPager;

    /**
     * Filled only by onShareLoded, which replaces the pages of any earlier load.
     */
    private List<Fragment> mShareFragmentList = new ArrayList<>();;
    private SharePageAdapter mSharePageAdapter;

    private OnFragmentInteractionListener mListener;

    private boolean isViewCreated;
    private boolean isUIVisible;

    /**
     * Read from the arguments in onViewCreated; any value other than 1 or 2 leaves the pager empty
     * when data arrives.
     */
    private int type;//1代表文案分享 2海报分享

    private List<ArrayList<SharePhotoModel>> photoInfoModels;//海报数据
    /**
     * Stores the values in the argument Bundle so they survive re-creation of the fragment;
     * defualtImg reaches only type 1 pages, selectType reaches every page.
     */
    public static SharePhotoFragment newInstance(int type, String defualtImg, int selectType) {
        SharePhotoFragment fragment = new SharePhotoFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_TYPE, type);
        args.putString(ARGS_DEFUALT_IMG, defualtImg);
        args.putInt(ARGS_SELECT_TYPE, selectType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //绑定布局
        return inflater.inflate(R.layout.fragment_share_photo, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assumes the fragment was built by newInstance; without arguments getArguments returns
        // null and this line throws.
        type = getArguments().getInt(ARGS_TYPE);
        mSharePageAdapter = new SharePageAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mSharePageAdapter);
        mViewPager.setScanScroll(false);
        // Works with isUIVisible: whichever of this and setUserVisibleHint(true) comes second
        // triggers the load request.
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is the host activity, not a parent fragment; if the activity does not
        // implement the interface, no load request or page change is reported.
        if (getActivity() instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) getActivity();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @OnPageChange(R.id.view_pager)
    public void onPageChange(int position) {
        if (mListener != null) {
            mListener.onFragmentPageChange(position);
        }
    }

    @Override
    public void onShareLoded(List<ArrayList<ShareTemplateModel>> itemModels, List<ArrayList<SharePhotoModel>> photoInfoModels) {
        // Data can arrive when the view is not bound, for example after unbind cleared mViewPager,
        // and is then dropped.
        if (mViewPager == null) {
            return;
        }
        this.photoInfoModels = photoInfoModels;
        // Clearing here makes each load replace the pages instead of appending to them.
        mShareFragmentList.clear();
        switch (type) {
            case 1:
                //分享文案
                if (itemModels != null) {
                    for (ArrayList<ShareTemplateModel> items : itemModels) {
                        // Each inner list becomes one page, so three template lists give three
                        // pages.
                        ShareFragment fragment = ShareFragment.newInstance(items, null,
                                type, getArguments().getString(ARGS_DEFUALT_IMG), getArguments().getInt(ARGS_SELECT_TYPE));
                        mShareFragmentList.add(fragment);
                    }
                }
                break;
            case 2:
                //分享海报
                if (photoInfoModels != null) {
                    for (ArrayList<SharePhotoModel> photos : photoInfoModels) {
                        ShareFragment fragment = ShareFragment.newInstance(null, photos,
                                type,
                                null, getArguments().getInt(ARGS_SELECT_TYPE));
                        mShareFragmentList.add(fragment);
                    }
                }
                break;
        }
        if (mSharePageAdapter != null) {
            mSharePageAdapter.flushData(mShareFragmentList);
        }
        // The limit equals the page count, e.g. 3 pages give a limit of 3, so no page is destroyed
        // while switching between them.
        mViewPager.setOffscreenPageLimit(mShareFragmentList.size());
        if (mShareFragmentList.size() > 0) {
            // After a reload the pager always returns to the first page.
            setViewPagerCurrentItem(0);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isUIVisible = true;
            // The visibility hint may arrive before or after the view exists, so lazyLoad checks
            // both flags.
            lazyLoad();
        } else {
            isUIVisible = false;
        }
    }


    private void lazyLoad() {

        // Both flags are reset after a request, so the host is asked again only after the view is
        // recreated and the fragment becomes visible once more.
        if (isViewCreated && isUIVisible) {
            if (mListener != null) {
                mListener.onFragmentInteraction(type);
            }
            isViewCreated = false;
            isUIVisible = false;
        }
    }


    /**
     * 通知第一个分享页更换图片
     */
    public void jsNeedChangePhoto(String dataValue) {
        // Nothing happens if no pages are loaded yet or the first page is not a ShareFragment.
        if (mShareFragmentList.size() > 0) {
            Fragment fragment = mShareFragmentList.get(0);
            if (fragment instanceof ShareFragment) {
                ((ShareFragment)mShareFragmentList.get(0)).jsNeedChangePhoto(dataValue);
            }
        }
    }

    /**
     * 设置需要显示的页
     */
    public void setViewPagerCurrentItem(int index) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(index);
        }
    }

    /**
     * Implemented by the host activity: onFragmentInteraction asks it to load data for a type,
     * onFragmentPageChange reports the selected page.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(int type);
        void onFragmentPageChange(int page);
    }
}
