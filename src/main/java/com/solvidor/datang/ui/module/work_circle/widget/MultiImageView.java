/*
 * Lays out a post's media list as either one sized item or a grid of three-per-row square cells.
 * Each cell is a FrameLayout holding a Glide-loaded cover image and, for media type "1", a play
 * icon and a hidden, muted video view. setList stores the list and rebuilds the children, but cell
 * sizes need MAX_WIDTH, which onMeasure takes from the first measure pass that yields a positive
 * width. Until then initView leaves only an empty placeholder, and onMeasure calls setList again
 * once the width is known. Taps go through ImageOnClickListener to the OnItemClickListener, and
 * startVideo, pauseVideo, stopVideo and restartVideo act on the video view kept from the last
 * build.
 */
package com.solvidor.datang.ui.module.work_circle.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.work_circle.model.WorkCirclePhotoInfo;
import com.solvidor.datang.ui.widget.FixedTextureVideoView;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.ArrayList;
import java.util.List;

public class MultiImageView extends LinearLayout {
    /**
     * Available width in pixels; it stays 0 until onMeasure records a positive width, and every
     * cell size below is derived from it.
     */
    public int MAX_WIDTH = 0;

    /**
     * Side of one square grid cell: (MAX_WIDTH - 2 gaps) / 3, e.g. (990 - 30) / 3 = 320 px with a
     * 15 px gap.
     */
    private int pxMoreWandH = 0;

    private int pxImagePadding = PhoneCompat.dp2px(getContext(), 5);


    /**
     * Column count of the grid; the row count, the last row's length and which cells skip the left
     * margin are all computed by dividing by it or taking the remainder.
     */
    private int MAX_PER_ROW_COUNT = 3;
    private OnItemClickListener mOnItemClickListener;
    private LayoutParams onePicPara;
    private LayoutParams morePara, moreParaColumnFirst, rowPara;
    private List<WorkCirclePhotoInfo> imagesList;
    private FixedTextureVideoView videoView;
    private ImageView videoImg;
    /**
     * Holds the cover image created most recently by createImageView; the video callbacks and
     * stopVideo/pauseVideo act on this one view.
     */
    private ColorFilterImageView imageView;
    /**
     * Size chosen for the last single item; the video view in each video cell is sized from these
     * values.
     */
    private int videoactualW = 0, videoactualH = 0;

    private int pxOneMaxWandH;// 单张图最大允许宽高

    /**
     * Every cover image of the current build, in position order; it is cleared when a non-empty
     * list is rebuilt.
     */
    private List<ImageView> imageViews = new ArrayList<>();

    public MultiImageView(Context context) {
        super(context);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * <br> 功能描述:set要显示的图片数据
     *
     * @param lists 图片数据
     */
    public void setList(List<WorkCirclePhotoInfo> lists) throws IllegalArgumentException {
        // A null list is rejected before any state changes; an empty list is accepted and yields
        // no media children.
        if (lists == null) {
            throw new IllegalArgumentException("imageList is null...");
        }
        imagesList = lists;


        // Sizes are only computed once a width is known; otherwise initView just adds a
        // placeholder, and the rebuild happens from onMeasure.
        if (MAX_WIDTH > 0) {
            pxMoreWandH = (MAX_WIDTH - pxImagePadding * 2) / MAX_PER_ROW_COUNT;// 八宫格图宽高
            // Integer division happens before doubling: with MAX_WIDTH 990 and a 15 px gap this is
            // 320 * 2 + 15 = 655, the width of two cells plus the gap between them.
            pxOneMaxWandH = (MAX_WIDTH - pxImagePadding * 2) / MAX_PER_ROW_COUNT * 2 + pxImagePadding;// 单张图最大允许宽高，为八宫格宽*2+间距
            initImageLayoutParams();
        }
        initView();
    }

    public List<WorkCirclePhotoInfo> getImagesList() {
        return imagesList;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 因为这句是初始化测量多宫格宽度最大值，只需要执行一次就行了.当MAX_WIDTH不等于0时,不再需要测量.
        if (MAX_WIDTH == 0) {
            // Only a positive width is kept, so a pass that yields 0 leaves MAX_WIDTH at 0 and
            // this block runs again on the next measure.
            int width = measureWidth(widthMeasureSpec);
            if (width > 0) {
                MAX_WIDTH = width;
                if (imagesList != null && imagesList.size() > 0) {
                    // Rebuilding here adds the real children before super.onMeasure, so this same
                    // pass measures them instead of the placeholder.
                    setList(imagesList);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // 测量出控件的最大宽度
    private int measureWidth(int pWidthMeasureSpec) {
        // Stays 0 for UNSPECIFIED, so such a pass never sets MAX_WIDTH.
        int result = 0;
        int widthMode = MeasureSpec.getMode(pWidthMeasureSpec);// 得到模式
        int widthSize = MeasureSpec.getSize(pWidthMeasureSpec);// 得到尺寸
        switch (widthMode) {
            /**
             * mode共有三种情况，取值分别为MeasureSpec.UNSPECIFIED,MeasureSpec.EXACTLY,MeasureSpec.AT_MOST。
             *
             *
             * MeasureSpec.EXACTLY是精确尺寸。
             * 当我们将控件的layout_width或layout_height指定为具体数值时
             * 如andorid:layout_width="50dp"，或者为FILL_PARENT是，都是控件大小已经确定的情况，都是精确尺寸。
             *
             *
             * MeasureSpec.AT_MOST是最大尺寸。
             * 当控件的layout_width或layout_height指定为WRAP_CONTENT时
             * 控件大小一般随着控件的子空间或内容进行变化，此时控件尺寸只要不超过父控件允许的最大尺寸即可。
             * 因此，此时的mode是AT_MOST，size给出了父控件允许的最大尺寸。
             *
             *
             * MeasureSpec.UNSPECIFIED是未指定尺寸。
             * 这种情况不多，一般都是父控件是AdapterView，
             * 通过measure方法传入的模式。
             */
            case MeasureSpec.UNSPECIFIED://未知尺寸
                break;
            case MeasureSpec.AT_MOST://warp_content
                result = Math.min(result, widthSize);
                break;
            case MeasureSpec.EXACTLY://fill_parent,一个是具体的数字
                result = widthSize;
                break;
        }
        return result;
    }

    private void initImageLayoutParams() {
        int wrap = LayoutParams.WRAP_CONTENT;
        int match = LayoutParams.MATCH_PARENT;

        onePicPara = new LayoutParams(wrap, wrap);
        // First-column cells have no left margin and later cells get one gap, so a full row spans
        // 3 cells plus 2 gaps, e.g. 320 * 3 + 15 * 2 = 990 px.
        moreParaColumnFirst = new LayoutParams(pxMoreWandH, pxMoreWandH);
        morePara = new LayoutParams(pxMoreWandH, pxMoreWandH);
        morePara.setMargins(pxImagePadding, 0, 0, 0);
        rowPara = new LayoutParams(match, wrap);
    }

    private void initView() {
        this.setOrientation(VERTICAL);
        // Rebuilding discards the old children; the previous video is stopped first so it does not
        // keep playing after its view is removed.
        removeAllViews();
        if (videoView != null) {
            videoView.stopPlayback();
            videoView = null;
        }
        videoImg = null;
        // Without a measured width the cell sizes are unknown, so an empty View is added to let
        // the layout be measured; onMeasure then calls setList to rebuild.
        if (MAX_WIDTH == 0) {
            addView(new View(getContext()));
            return;
        }

        if (imagesList == null || imagesList.size() == 0) {
            return;
        }
        imageViews.clear();
        // A single item gets its own sizing; two or more items always go into the grid.
        if (imagesList.size() == 1) {
            addView(createImageView(0, false));
        } else {
            // 初始化八组格控件
            int allCount = imagesList.size();
            // 高度总数即行数
            int rowCount = allCount / MAX_PER_ROW_COUNT + (allCount % MAX_PER_ROW_COUNT > 0 ? 1 : 0);
            // The row count is a ceiling division: 7 items give 7 / 3 = 2 plus 1 for the
            // remainder, so 3 rows.
            for (int rowCursor = 0; rowCursor < rowCount; rowCursor++) {
                LinearLayout rowLayout = new LinearLayout(getContext());
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setLayoutParams(rowPara);
                if (rowCursor != 0) {
                    // Rows after the first get a top gap equal to the horizontal gap.
                    rowLayout.setPadding(0, pxImagePadding, 0, 0);
                }
                // 计算高度总数 即列数
                int columnCount = allCount % MAX_PER_ROW_COUNT == 0 ? MAX_PER_ROW_COUNT
                        : allCount % MAX_PER_ROW_COUNT;// 计算每行列数
                // Full rows hold 3 cells and only the last row takes the remainder: 7 items give
                // rows of 3, 3 and 1, while 6 items give 3 and 3 because a remainder of 0 maps to
                // 3.
                columnCount = rowCursor != rowCount - 1 ? MAX_PER_ROW_COUNT : columnCount;
                addView(rowLayout);

                int rowOffset = rowCursor * MAX_PER_ROW_COUNT;// 行偏移
                for (int columnCursor = 0; columnCursor < columnCount; columnCursor++) {
                    // The position is the index into imagesList, e.g. row 2, column 0 is 2 * 3 + 0
                    // = 6.
                    int position = columnCursor + rowOffset;
                    rowLayout.addView(createImageView(position, true));
                }

            }
        }
    }

    private FrameLayout createImageView(int position, boolean isMultiImage) {
        // Builds one cell: a FrameLayout sized for grid or single mode holding the cover image,
        // plus the play icon and video view when the item is a video.
        WorkCirclePhotoInfo photoInfo = imagesList.get(position);
        imageView = new ColorFilterImageView(getContext());
        FrameLayout frameLayout = new FrameLayout(getContext());
        if (isMultiImage) {
            // 多张图片
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // 设置图片宽高均分
            imageView.setLayoutParams(moreParaColumnFirst);
            // Only frames outside the first column (position % 3 != 0) carry the left gap; the
            // image inside always uses the margin-free params, so the gap is not applied twice.
            frameLayout.setLayoutParams(position % MAX_PER_ROW_COUNT == 0 ? moreParaColumnFirst : morePara);
        } else {
            // 单张图片
            // 根据imageView设置最大最小显示范围
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int expectW = photoInfo.w;
            int expectH = photoInfo.h;
            // Sizing needs both dimensions; if either is 0, the image and frame wrap their content
            // instead.
            if (expectW != 0 && expectH != 0) {
                //图片大小等比例缩放
                int actualW = expectW;
                int actualH = expectH;
                float scale = ((float) expectH / (float) expectW);
                // The width is clamped to the range from one cell side to the two-cell width,
                // keeping the aspect ratio, e.g. 1200x800 with a 655 px limit gives 655 x
                // (int)(655 * 0.667) = 436.
                if (expectW > pxOneMaxWandH) {
                    actualW = pxOneMaxWandH;
                    actualH = (int) (actualW * scale);
                } else if (expectW < pxMoreWandH) {
                    actualW = pxMoreWandH;
                    actualH = (int) (actualW * scale);
                }
                // Video items ignore that clamp: the short side is fixed at 154dp and the long
                // side follows the aspect ratio, capped at 205dp, so a 1920x1080 video becomes
                // 154dp tall and about 273dp wide, capped to 205dp.
                if ("1".equals(photoInfo.getMediaType())) {
                    float scale1 = expectW / (float) expectH;
                    if (photoInfo.w >= photoInfo.h) {
                        //横版视频
                        actualH = PhoneCompat.dp2px(getContext(), 154);
                        actualW = (int) (actualH * scale1);
                        actualW = Math.min(actualW, PhoneCompat.dp2px(getContext(), 205));
                    } else {
                        //竖版视频
                        actualW = PhoneCompat.dp2px(getContext(), 154);
                        actualH = (int) (actualW / scale1);
                        actualH = Math.min(actualH, PhoneCompat.dp2px(getContext(), 205));
                    }
                } else {
                    // Square photos fill the two-cell square; other photos keep the clamped width
                    // with the height capped at 180dp, and CENTER_CROP crops whatever no longer
                    // fits.
                    if (photoInfo.w == photoInfo.h) {
                        actualH = pxOneMaxWandH;
                        actualW = pxOneMaxWandH;
                    } else {
                        actualH = Math.min(actualH, PhoneCompat.dp2px(getContext(), 180));
                    }
                }
                // Stored so the video view added below matches the cover's size.
                videoactualH = actualH;
                videoactualW = actualW;
                // 设置图片大小
                imageView.setLayoutParams(new LayoutParams(actualW, actualH));
                frameLayout.setLayoutParams(new LayoutParams(actualW, actualH));
            } else {
                imageView.setLayoutParams(onePicPara);
                frameLayout.setLayoutParams(onePicPara);
            }
        }

        // The view id is taken from the URL's hash only when a URL is present; other items keep
        // the default id.
        if (!TextUtils.isEmpty(photoInfo.url))
            imageView.setId(photoInfo.url.hashCode());
        imageView.setOnClickListener(new ImageOnClickListener(photoInfo, position));

        // The grey background shows behind the image while loading; the placeholder and the error
        // image are both default_picture, and DiskCacheStrategy.ALL caches both source and
        // transformed data on disk.
        imageView.setBackgroundColor(getResources().getColor(R.color.im_font_color_text_hint));
        Glide.with(getContext())
                .load(photoInfo.url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.default_picture)
                        .error(R.drawable.default_picture)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);

        frameLayout.addView(imageView);

        if ("1".equals(photoInfo.getMediaType())) {
            //媒体类型为1，说明为视频
            videoImg = new ImageView(getContext());
            videoImg.setImageResource(R.drawable.icon_video_play);
            frameLayout.addView(videoImg);
            // The cast works only because addView has just given the icon default FrameLayout
            // params; reading them before addView would return null.
            FrameLayout.LayoutParams layoutParamsImg = (FrameLayout.LayoutParams) videoImg.getLayoutParams();
            layoutParamsImg.gravity = Gravity.CENTER;
            layoutParamsImg.height = LayoutParams.WRAP_CONTENT;
            layoutParamsImg.width = LayoutParams.WRAP_CONTENT;
            videoView = new FixedTextureVideoView(getContext());
            frameLayout.addView(videoView);
            FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) videoView.getLayoutParams();
            // In grid mode this call does not update these fields, so the video view takes the
            // size last set by a single-item build, or 0 if there was none.
            layoutParams1.height = videoactualH;
            layoutParams1.width = videoactualW;
            videoView.setLayoutParams(layoutParams1);
            //最为关键的是调用setFixedSize(width, height);这个方法设定大小
            videoView.setFixedSize(
                    videoactualW,
                    videoactualH);
            //都设定好后刷新一下大小
            videoView.invalidate();
            // The video starts GONE and fully transparent; startVideo makes it visible and
            // onPrepared raises its alpha, so the cover stays in view until playback is ready.
            videoView.setVisibility(View.GONE);
            // On completion playback is restarted and looping is turned on, so later runs loop
            // without coming back here.
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mPlayer) {
                    mPlayer.start();
                    //循环播放
                    mPlayer.setLooping(true);
                }
            });
            videoView.setAlpha(0.0f);
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Runs on the UI thread: the video becomes opaque at once, while the cover and
                    // play icon are hidden 300 ms later, so the first frames are drawn over the
                    // cover before it disappears.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (imageView != null) {
                                imageView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (imageView != null) {
                                            imageView.setVisibility(INVISIBLE);
                                        }
                                    }
                                }, 300);
                            }
                            if (videoImg != null) {
                                videoImg.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (videoImg != null) {
                                            videoImg.setVisibility(INVISIBLE);
                                        }
                                    }
                                }, 300);
                            }
                            if (videoView != null) {
                                videoView.setAlpha(1.0f);
                            }
                        }
                    });
                    // Preview playback is muted, and every info event is reported as handled.
                    mp.setVolume(0f, 0f);
                    mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mp, int what, int extra) {
                            return true;
                        }
                    });
                }
            });

        }


        imageViews.add(imageView);

        return frameLayout;
    }

    /**
     * Click handler bound to one item; it forwards the clicked view, that item's data and its
     * index in imagesList, and does nothing when no listener is set.
     */
    private class ImageOnClickListener implements OnClickListener {
        private int position;
        private WorkCirclePhotoInfo photoInfo;

        public ImageOnClickListener(WorkCirclePhotoInfo photoInfo, int position) {
            this.position = position;
            this.photoInfo = photoInfo;
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, photoInfo, position);
            }
        }
    }

    public interface OnItemClickListener {
        /**
         * <br> 功能描述:item图片点击监听
         *
         * @param v 点击的ImageView
         * @param photoInfo 点击的图片数据
         * @param position 点击的图片position
         */
        void onItemClick(View v, WorkCirclePhotoInfo photoInfo, int position);
    }

    public int getVideoactualW() {
        return videoactualW;
    }

    public void setVideoactualW(int videoactualW) {
        this.videoactualW = videoactualW;
    }

    public int getVideoactualH() {
        return videoactualH;
    }

    public void setVideoactualH(int videoactualH) {
        this.videoactualH = videoactualH;
    }

    /**
     * Shows the video view and starts loading uri; the cover and icon are hidden only later, in
     * onPrepared. Nothing happens if the last build had no video item.
     */
    public void startVideo(final Uri uri) {
        if (videoView != null) {
            videoView.setVisibility(VISIBLE);
            videoView.setVideoURI(uri);
            videoView.start();
        }
    }

    /**
     * Releases the player and brings back the play icon and cover; startVideo must set the URI
     * again before playing.
     */
    public void stopVideo() {
        if (videoView != null) {
            videoView.stopPlayback();
            videoView.setVisibility(INVISIBLE);
            videoImg.setVisibility(VISIBLE);
            imageView.setVisibility(VISIBLE);
        }
    }

    /**
     * Keeps the player and its position but swaps back to the cover and icon; restartVideo resumes
     * it.
     */
    public void pauseVideo() {
        if (videoView != null) {
            videoView.pause();
            videoView.setVisibility(INVISIBLE);
            videoImg.setVisibility(VISIBLE);
            imageView.setVisibility(VISIBLE);
        }
    }

    /**
     * Only resumes playback; it does not change the visibility left by pauseVideo.
     */
    public void restartVideo() {
        if (videoView != null) {
            videoView.start();
        }
    }

    /**
     * Returns the live list, which the next non-empty rebuild clears and refills.
     */
    public List<ImageView> getImageViews() {
        return imageViews;
    }
}
