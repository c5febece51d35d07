package com.solvidor.datang.ui.module.common.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.common.model.ImgOptionEntity;
import com.solvidor.datang.ui.widget.PhotoViewViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作圈大图浏览：左右翻看一条动态的全部图片，从点中的那张开始，点击图片关闭。
 * 工作圈列表点击图片时以 intent_imgposition / intent_optionentities 打开。
 */
public class BigImgViewActivity extends FrameActivity {

    public static final String INTENT_IMG_POSITION = "intent_imgposition";
    public static final String INTENT_OPTION_ENTITIES = "intent_optionentities";

    @BindView(R.id.pager_house_photo)
    PhotoViewViewPager imgListVp;

    private List<ImgOptionEntity> mOptionEntities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_img_view);
        setImmersiveStatusBar(true, Color.BLACK);
        ArrayList<ImgOptionEntity> entities = getIntent().getParcelableArrayListExtra(INTENT_OPTION_ENTITIES);
        if (entities != null) {
            mOptionEntities.addAll(entities);
        }
        int position = getIntent().getIntExtra(INTENT_IMG_POSITION, 0);
        imgListVp.setAdapter(new ImgPagerAdapter());
        imgListVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        if (position > 0 && position < mOptionEntities.size()) {
            imgListVp.setCurrentItem(position);
        }
        showIndex(imgListVp.getCurrentItem());
    }

    private void showIndex(int position) {
        setTitle(mOptionEntities.isEmpty() ? "" : (position + 1) + "/" + mOptionEntities.size());
    }

    /**
     * The entity exposes its picture address only through its parcel form, where it is written
     * first (see ImgOptionEntity.writeToParcel).
     */
    private static String imgUrlOf(ImgOptionEntity entity) {
        Parcel parcel = Parcel.obtain();
        try {
            entity.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return parcel.readString();
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    private class ImgPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mOptionEntities.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setBackgroundColor(Color.BLACK);
            Glide.with(container.getContext()).load(imgUrlOf(mOptionEntities.get(position))).into(imageView);
            imageView.setOnClickListener(v -> finish());
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
