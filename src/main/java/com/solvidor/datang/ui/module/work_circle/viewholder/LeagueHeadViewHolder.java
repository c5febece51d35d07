package com.solvidor.datang.ui.module.work_circle.viewholder;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.work_circle.adapter.SamplePagerAdapter;
import com.solvidor.datang.ui.module.work_circle.model.LatestUnreadMsgModel;
import com.solvidor.datang.ui.module.work_circle.model.RecommendUserPhotoModel;
import com.solvidor.datang.ui.module.work_circle.model.RecommendedReadModel;
import com.solvidor.datang.ui.module.work_circle.widget.CircleIndicator;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PhoneCompat;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 头部显示的 viewHolder
 */

public class LeagueHeadViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.lin_last_un_read_message)
    LinearLayout mLinLastUnReadMessage;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.indicator)
    CircleIndicator mIndicator;
    @BindView(R.id.lin_recommend_read)
    LinearLayout mLinRecommendRead;
    @BindView(R.id.tv_recommend_num)
    TextView mTvRecommendNum;
    @BindView(R.id.tv_un_read_num)
    TextView mTvUnReadNum;
    @BindView(R.id.img_bg)
    ImageView mImgBg;
    @BindView(R.id.frame_content)
    FrameLayout mFrameContent;
    private Badge recommendBadge;
    private View.OnClickListener newMessageListener;
    private View.OnClickListener recommendReadListener;
    private View.OnClickListener headListener;
    private View.OnClickListener onChangeTopBgListener;
    private MsgContentListener msgContentListener;
    private HeadOnClickListener headOnClickListener;
    private int currentPosition = 0;
    private GetMoreRecommendListener getMoreRecommendListener;

    public LeagueHeadViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * 推荐阅读包含 推荐阅读数量 推荐阅读 里面的内容
     *
     * @param bean
     */
    public void setRecommendData(RecommendUserPhotoModel bean, boolean showRecommendedRead, int currentRecommendPageOffset) {
        mLinRecommendRead.setVisibility(showRecommendedRead && 1 == bean.getHasMsg() ? View.VISIBLE : View.GONE);
        if (recommendBadge == null) {
            recommendBadge = new QBadgeView(mTvRecommendNum.getContext()).setBadgeNumber(bean.getUnreadRecomMsgNum())
                    .setShowShadow(false)
                    .setGravityOffset(0, 3, true)
                    .setBadgePadding(3.7f, true)
                    .setBadgeBackgroundColor(Color.parseColor("#f05735"))
                    .bindTarget(mTvRecommendNum);
        } else {
            recommendBadge.setBadgeNumber(bean.getUnreadRecomMsgNum());
        }

        if (recommendReadListener != null) {
            mLinRecommendRead.setOnClickListener(recommendReadListener);
        }

        //推荐阅读body
        if (bean.getRecommendedReadModel() == null || Lists.isEmpty(bean.getRecommendedReadModel().getDataList())) {
            mViewPager.setVisibility(View.GONE);
            mIndicator.setVisibility(View.GONE);
        } else {
            if (bean.getRecommendedReadModel().getDataList().size()>1) {
                mIndicator.setVisibility(View.VISIBLE);
            }else {
                mIndicator.setVisibility(View.GONE);
            }
            mViewPager.setVisibility(View.VISIBLE);

            SamplePagerAdapter pagerAdapter = new SamplePagerAdapter(bean.getRecommendedReadModel()) {
                /**
                 * 数据在内部改变 这里就强制 更新一下
                 * @param object
                 * @return
                 */
                @Override
                public int getItemPosition(@NonNull Object object) {
                    return PagerAdapter.POSITION_NONE;
                }
            };
            mViewPager.setAdapter(pagerAdapter);
            mIndicator.setViewPager(mViewPager);
            pagerAdapter.setHeadOnClickListener(new SamplePagerAdapter.HeadOnClickListener() {
                @Override
                public void onArchiveId(String archiveId, int fromSharedCircle, int userWriteoff) {
                    if (headOnClickListener != null) {
                        headOnClickListener.onArchiveId(archiveId, fromSharedCircle, userWriteoff);
                    }
                }


            });
            pagerAdapter.setMsgContentListener(new SamplePagerAdapter.MsgContentListener() {
                @Override
                public void onMsgWorkId(String workMsgId) {
                    if (msgContentListener != null) {
                        msgContentListener.onMsgWorkId(workMsgId);
                    }
                }
            });

            if (currentRecommendPageOffset == 1) {
                //等于1  代表刷新
                currentPosition = 0;
            }
            mViewPager.setCurrentItem(currentPosition);
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    currentPosition = position;
                    RecommendedReadModel recommendedReadModel = bean.getRecommendedReadModel();
                    int size = 0;
                    if (recommendedReadModel == null || !Lists.notEmpty(recommendedReadModel.getDataList())) {
                        size = 0;
                    } else {
                        size = recommendedReadModel.getDataList().size();
                    }

                    if (size == currentRecommendPageOffset * 20) {
                        if (position >= (size / 2)) {
                            if (getMoreRecommendListener != null) {
                                getMoreRecommendListener.getMoreData();
                            }
                        }
                    } else if (position >= (size / 2) - 1) {
                        if (getMoreRecommendListener != null) {
                            getMoreRecommendListener.getMoreData();
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }
    }

    public String decode(String content) {

        if (TextUtils.isEmpty(content)) {
            return "";
        }
        try {
            content = URLDecoder.decode(content, "UTF-8"); //解码

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return content;
    }

    public void setLatestUnreadMsgData(LatestUnreadMsgModel latestUnreadMsgModel) {
        if (latestUnreadMsgModel.getUnreadMsgNum() > 0) {
            mLinLastUnReadMessage.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams paramsLin = (LinearLayout.LayoutParams) mFrameContent.getLayoutParams();
            paramsLin.height = PhoneCompat.dp2px(mFrameContent.getContext(), 191);
            paramsLin.width = LinearLayout.LayoutParams.MATCH_PARENT;
            mFrameContent.setLayoutParams(paramsLin);
            FrameLayout.LayoutParams paramsFr = (FrameLayout.LayoutParams) mImgBg.getLayoutParams();
            paramsFr.height = PhoneCompat.dp2px(mFrameContent.getContext(), 191);
            paramsFr.width = LinearLayout.LayoutParams.MATCH_PARENT;
            mImgBg.setLayoutParams(paramsFr);
            LastUnReadMessageViewHolder holder = new LastUnReadMessageViewHolder(mLinLastUnReadMessage);
            if (newMessageListener != null) {
                mLinLastUnReadMessage.setOnClickListener(newMessageListener);
            }
            holder.setData(latestUnreadMsgModel);
        } else {
            LinearLayout.LayoutParams paramsLin = (LinearLayout.LayoutParams) mFrameContent.getLayoutParams();
            paramsLin.height = PhoneCompat.dp2px(mFrameContent.getContext(), 155);
            paramsLin.width = LinearLayout.LayoutParams.MATCH_PARENT;
            mFrameContent.setLayoutParams(paramsLin);
            FrameLayout.LayoutParams paramsFr = (FrameLayout.LayoutParams) mImgBg.getLayoutParams();
            paramsFr.height = PhoneCompat.dp2px(mFrameContent.getContext(), 155);
            paramsFr.width = LinearLayout.LayoutParams.MATCH_PARENT;
            mImgBg.setLayoutParams(paramsFr);
            mLinLastUnReadMessage.setVisibility(View.GONE);
        }

    }


    public void setArchiveData(ArchiveModel archiveModel) {
    }


    public void setUserData(UsersListModel customerData) {
    }

    public void setTopBg(String workBgUrl) {
        Glide.with(mImgBg.getContext())
                .load(workBgUrl)
                .apply(new RequestOptions().placeholder(R.drawable.icon_league_top_bg_small).error(R.drawable.icon_league_top_bg_small))
                .into(mImgBg);
        if (onChangeTopBgListener != null) {
            mImgBg.setOnClickListener(onChangeTopBgListener);
        }
    }

    public void setOnChangeTopBgListener(View.OnClickListener listener) {
        this.onChangeTopBgListener = listener;
    }


    public void setNewMessageListener(View.OnClickListener listener) {
        this.newMessageListener = listener;
    }

    public void setRecommendReadListener(View.OnClickListener listener) {
        this.recommendReadListener = listener;
    }

    public void setHeadListener(View.OnClickListener listener) {
        this.headListener = listener;
    }

    public void setMsgContentListener(MsgContentListener msgContentListener) {
        this.msgContentListener = msgContentListener;
    }

    public void setHeadOnClickListener(HeadOnClickListener headOnClickListener) {
        this.headOnClickListener = headOnClickListener;
    }


    public void setGetMoreRecommendListener(GetMoreRecommendListener getMoreRecommendListener) {
        if (this.getMoreRecommendListener == null) {
            this.getMoreRecommendListener = getMoreRecommendListener;
        }
    }

    public void showLastNewView(boolean show) {
        if (mLinLastUnReadMessage != null) {
            mLinLastUnReadMessage.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (mFrameContent != null && mImgBg != null) {
            LinearLayout.LayoutParams paramsLin = (LinearLayout.LayoutParams) mFrameContent.getLayoutParams();
            paramsLin.height = PhoneCompat.dp2px(mFrameContent.getContext(), 155);
            paramsLin.width = LinearLayout.LayoutParams.MATCH_PARENT;
            mFrameContent.setLayoutParams(paramsLin);
            FrameLayout.LayoutParams paramsFr = (FrameLayout.LayoutParams) mImgBg.getLayoutParams();
            paramsFr.height = PhoneCompat.dp2px(mFrameContent.getContext(), 155);
            paramsFr.width = LinearLayout.LayoutParams.MATCH_PARENT;
            mImgBg.setLayoutParams(paramsFr);
        }

    }

    public interface MsgContentListener {
        void onMsgWorkId(String workId);//推荐阅读点击某项事件
    }

    public interface GetMoreRecommendListener {
        void getMoreData();//去获得 推荐阅读 更多的数据
    }

    public interface HeadOnClickListener {
        void onArchiveId(String archiveId, int fromSharedCircle, int userWriteoff);//推荐阅读点击某项事件
    }

    public void clearData() {
        if (recommendBadge != null) {
            recommendBadge.setBadgeNumber(0);
        }
    }
}
