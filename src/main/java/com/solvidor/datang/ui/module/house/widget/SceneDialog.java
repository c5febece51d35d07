/*
 * Dialog for picking a panorama scene from a paged grid and a sensitivity value from a range
 * selector. onCreate splits all PanoramaSceneEnum values into pages of at most twelve and builds
 * one GridView per page up front. It hands these views to a ViewPager whose adapter adds and
 * removes the same views. A row of dots under the pager, with a moving indicator, tracks the
 * scroll position. Clicking a cell reports the scene and the range view's current low value to the
 * registered listener.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.support.annotation.StyleRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.PanoramaSceneEnum;
import com.solvidor.datang.ui.module.customer.widget.RangeSelectView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 场景弹框
 */

public class SceneDialog extends Dialog {

    /**
     * Largest number of scenes on a page; only the last page can hold fewer.
     */
    private static final Integer PAGE_MAX_SIZE = 12;
    private onItemClickListener listener;

    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.linear_container)
    LinearLayout mLinearContainer;
    @BindView(R.id.image_choose_point)
    ImageView mImageChoosePoint;
    @BindView(R.id.rsv_range_sensitometry)
    RangeSelectView mRsvRangeSensitometry;

    /**
     * Pixel gap between the first two dots, measured after layout; it stays 0 until then, so the
     * indicator does not move before the first layout pass.
     */
    private int mPointDistance;
    /**
     * Holds every page view, built once in onCreate and reused by the pager adapter.
     */
    private List<View> pagerViewList = new ArrayList<>();
    private LayoutInflater inflater;

    @BindView(R.id.img_close)
    ImageView mImgClose;

    public SceneDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        inflater = LayoutInflater.from(context);
        Window window = getWindow();
        // Pads the window by 50 raw pixels on each side, so the full-width dialog keeps a margin.
        window.getDecorView().setPadding(50, 0, 50, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // Back presses and outside touches do not close the dialog; only the close image does.
        setCancelable(false);

    }

    public SceneDialog(Context context) {
        this(context, R.style.Theme_DefaultDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is set here, not in the constructor, so the bound views, and therefore
        // setSensitometry, are usable only after the dialog has been created, for example after
        // show().
        setContentView(R.layout.dialog_scene_select);
        ButterKnife.bind(this);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        List<PanoramaSceneEnum> panoramaSceneModels = Arrays.asList(PanoramaSceneEnum.values());
        //分页逻辑
        double pageSize = Math.ceil(panoramaSceneModels.size() / PAGE_MAX_SIZE.doubleValue());
        for (int i = 0; i < pageSize; i++) {
            GridView list = (GridView) layoutInflater.inflate(R.layout.pager_gird_scene, mPager, false);
            // Page i covers indexes from 12*i up to but excluding 12*i+12, clipped to the list
            // size; with 13 scenes, page 0 holds indexes 0 to 11 and page 1 holds only index 12.
            int maxSize = PAGE_MAX_SIZE * i + PAGE_MAX_SIZE;
            int pageStart = PAGE_MAX_SIZE * i;
            if (panoramaSceneModels.size() < maxSize) {
                maxSize = panoramaSceneModels.size();
            }
            SceneAdapter adapter = new SceneAdapter(panoramaSceneModels.subList(pageStart, maxSize));
            list.setAdapter(adapter);
            // The lambda captures this page's adapter, so a page-local position maps to the right
            // scene; the sensitivity is read at click time.
            list.setOnItemClickListener((parent, view, position, id) -> {
                if (listener != null) {
                    listener.onItemClick(adapter.getItem(position), mRsvRangeSensitometry.getLowNum());
                }
            });
            pagerViewList.add(list);

        }
        mPager.setAdapter(new ScenePagerAdapter());
        // Adds one dot per page and hooks the pager scroll to the indicator.
        setImagList(pageSize);

        findViewById(R.id.img_close).setOnClickListener(v -> {
            dismiss();
        });

        setRangeSelectView();
    }

    private void setRangeSelectView() {
        mRsvRangeSensitometry.setSensitometry(true);
        mRsvRangeSensitometry.setGraduations(new int[]{1, 6, 12}, true);
    }

    /**
     * Presets the selector from the number's decimal string; mRsvRangeSensitometry is bound only
     * in onCreate, so this must be called after the dialog is created.
     */
    public void setSensitometry(int lowNum) {
        mRsvRangeSensitometry.setBuiltSelectedNum((lowNum + ""));
    }

    /**
     * 动态生成小圆点
     */
    public void setImagList(double pageSize) {
        // The first dot gets no left margin and each later dot gets 10 dp, so neighbouring dots
        // sit a fixed distance apart.
        for (int i = 0; i < pageSize; i++) {
            ImageView point = new ImageView(getContext());
            point.setImageResource(R.drawable.shape_point_e5e5e5);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                params.leftMargin = ScreenUtil.dip2px(10);// 从第二个点开始圆点的左边距离间隔10dp
            }
            point.setLayoutParams(params);
            // 把小点加载到线性布局中
            mLinearContainer.addView(point);
        }

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /**
             * position  当前页面
             * positionOffset 页面偏移百分比
             * positionOffsetPixels 页面偏移的像素
             */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                System.out.println("当前位置:" + position + ";页面偏移百分比:" + positionOffset);
                // Moves the indicator by the dot spacing times the fractional page: with a 30 px
                // spacing, position 1 and offset 0.5 give 45 px, halfway between the second and
                // third dots.
                int leftMargin = (int) (mPointDistance * positionOffset + mPointDistance * position);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mImageChoosePoint.getLayoutParams();
                params.leftMargin = leftMargin;
                mImageChoosePoint.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Measures the spacing after the dots are laid out, then removes itself so that it runs
        // only on the first layout pass.
        mImageChoosePoint.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mPointDistance = mLinearContainer.getChildAt(1).getLeft() - mLinearContainer.getChildAt(0).getLeft();
                System.out.println("mPointDistance:" + mPointDistance);
                mImageChoosePoint.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public interface onItemClickListener {

        void onItemClick(PanoramaSceneEnum model, int sensitivity);
    }

    /**
     * 适配器
     */
    class ScenePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pagerViewList == null ? 0 : pagerViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Adds the prebuilt page to the container and returns the view itself as its key, which
         * matches the identity check in isViewFromObject.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pagerViewList.get(position));
            return pagerViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view from the pager only; it stays in pagerViewList for when the page is
            // shown again.
            container.removeView((View) object);
        }

    }

    /**
     * gird adapter
     */
    class SceneAdapter extends BaseAdapter {

        private List<PanoramaSceneEnum> panoramaSceneModels;

        public SceneAdapter(List<PanoramaSceneEnum> panoramaSceneModels) {
            this.panoramaSceneModels = panoramaSceneModels;
        }

        @Override
        public int getCount() {
            return panoramaSceneModels.size();
        }

        @Override
        public PanoramaSceneEnum getItem(int position) {
            return panoramaSceneModels.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Reuses a recycled cell and its holder when one is given, and inflates only for new
            // cells.
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_scene_select, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            PanoramaSceneEnum scene = getItem(position);
            holder.tvName.setText(scene.description);

            // A new drawable is built on every bind from the scene's uncheckedImg resource.
            StateListDrawable drawable = new StateListDrawable();
            drawable.addState(new int[]{android.R.attr.state_focused},
                    (ContextCompat.getDrawable(parent.getContext(), scene.uncheckedImg)));
            drawable.addState(new int[]{android.R.attr.state_pressed},
                    ContextCompat.getDrawable(parent.getContext(), scene.uncheckedImg));
            drawable.addState(new int[]{0}, ContextCompat.getDrawable(parent.getContext(), scene.uncheckedImg));
            holder.image.setImageDrawable(drawable);
            return convertView;
        }

        /**
         * Caches the two child views so that reused cells skip findViewById.
         */
        class ViewHolder {

            TextView tvName;
            ImageView image;

            public ViewHolder(View view) {

                tvName = (TextView) view.findViewById(R.id.name);
                image = (ImageView) view.findViewById(R.id.image);
            }

        }

    }
}
