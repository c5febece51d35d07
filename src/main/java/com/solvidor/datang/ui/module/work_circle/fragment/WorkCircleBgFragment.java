/*
 * Shows the work circle header: a background image, the current user's avatar, and the logged-in
 * user's name. The layout is inflated in onCreateView; its views and memberRepository are filled
 * in from outside, by view binding and member injection. onViewCreated adds nothing, so the views
 * stay empty until onLoadData is called with a RecommendedReadModel. That callback needs the bound
 * views and the injected repository to be set already, and a context to be available, when it
 * runs.
 */
package com.solvidor.datang.ui.module.work_circle.fragment;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.ui.module.work_circle.listener.OnMessageListLoad;
import com.solvidor.datang.ui.module.work_circle.model.RecommendedReadModel;

import javax.inject.Inject;

public class WorkCircleBgFragment extends FrameFragment implements OnMessageListLoad {

    @BindView(R.id.img_bg)
    ImageView mImgBg;
    @Inject
    MemberRepository memberRepository;
    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_work_circle_bg, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Images come from the passed model, while the user name is fetched separately from the
     * repository.
     */
    @Override
    public void onLoadData(RecommendedReadModel recommendedReadModel) {
        // The background loads getWorkBgUrl and the avatar getCurrentUserPhoto. Placeholder and
        // error use the same drawable, so a failed load still shows the default image.
        Glide.with(getContext())
                .load(recommendedReadModel.getWorkBgUrl())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.icon_default_sale)
                        .error(R.drawable.icon_default_sale))
                .into(mImgBg);
        Glide.with(getContext())
                .load(recommendedReadModel.getCurrentUserPhoto())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.icon_default_heard)
                        .error(R.drawable.icon_default_heard))
                .into(mImgHead);

        // The name arrives asynchronously; bindUntilEvent ends the subscription at ON_DESTROY so a
        // late result is not written to a destroyed view. An error is only printed, leaving the
        // name text as it was.
        memberRepository.getLoginArchive()
                .compose(getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(archiveModel -> {
                    mTvUserName.setText(archiveModel.getUserName());
                }, Throwable::printStackTrace);
    }
}
