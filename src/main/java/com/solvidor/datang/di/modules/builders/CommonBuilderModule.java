package com.solvidor.datang.di.modules.builders;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.di.modules.provider.DistributionWebFragmentModule;
import com.solvidor.datang.di.modules.provider.VideoRecorderActivityModule;
import com.solvidor.datang.di.modules.provider.WebFragmentModule;
import com.solvidor.datang.service.CustomerUseTimeService;
import com.solvidor.datang.service.UploadService;
import com.solvidor.datang.ui.module.common.DistributionWebActivity;
import com.solvidor.datang.ui.module.common.DistributionWebFragment;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.common.WebFragment;
import com.solvidor.datang.ui.module.common.activity.ArrivingServiceActivity;
import com.solvidor.datang.ui.module.common.activity.BigImgViewActivity;
import com.solvidor.datang.ui.module.common.activity.FileDisplayActivity;
import com.solvidor.datang.ui.module.common.activity.HiddenCallActivity;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.ui.module.common.activity.MarketingKitActivity;
import com.solvidor.datang.ui.module.common.activity.PromotoWebActivity;
import com.solvidor.datang.ui.module.common.activity.SearchBuildAttentionActivity;
import com.solvidor.datang.ui.module.common.activity.SplashActivity;
import com.solvidor.datang.ui.module.common.activity.TrackActivity;
import com.solvidor.datang.ui.module.common.activity.UpdateEnrollActivity;
import com.solvidor.datang.ui.module.common.activity.VideoEditActivity;
import com.solvidor.datang.ui.module.common.activity.VideoPlayActivity;
import com.solvidor.datang.ui.module.common.activity.VideoPreviewActivity;
import com.solvidor.datang.ui.module.common.activity.VideoRecorderActivity;
import com.solvidor.datang.ui.module.common.activity.VideoRecorderWithAlbumActivity;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.common.activity.WriteTrackActivity;
import com.solvidor.datang.ui.module.common.fragment.LandscapeVideoRecorderFragment;
import com.solvidor.datang.ui.module.common.fragment.ShareChangeTextFragment;
import com.solvidor.datang.ui.module.common.fragment.ShareFragment;
import com.solvidor.datang.ui.module.common.fragment.SharePhotoFragment;
import com.solvidor.datang.ui.module.common.fragment.VideoRecorderFragment;
import com.solvidor.datang.ui.module.common.widget.image_clip.ClipImageActivity;
import com.solvidor.datang.ui.module.customer.fragment.CustomerWxMsgFragment;
import com.solvidor.datang.ui.module.didicar.activity.CarHistoryActivity;
import com.solvidor.datang.ui.module.didicar.activity.FreeCarActivity;
import com.solvidor.datang.ui.module.didicar.activity.FreeCarServiceFinishActivity;
import com.solvidor.datang.ui.module.didicar.activity.LocationOriginActivity;
import com.solvidor.datang.ui.module.didicar.activity.SearchPoiActivity;
import com.solvidor.datang.ui.module.house.fragment.TrackAudioFragment;
import com.solvidor.datang.ui.module.house.fragment.TrackBusinessEditFragment;
import com.solvidor.datang.ui.module.house.fragment.TrackEntrustEditFragment;
import com.solvidor.datang.ui.module.house.fragment.TrackRecordFragment;
import com.solvidor.datang.ui.module.house.fragment.TrackTypeListFragment;
import com.solvidor.datang.ui.module.house.fragment.VoiceLogFragmentForTrack;
import com.solvidor.datang.ui.module.member.activity.WelcomeMyActivity;
import com.solvidor.datang.ui.widget.scan.QrScanActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * One Android injector per injectable activity, fragment, service and receiver of the shared
 * screens (web pages, video, track writing, sharing, splash) of ui.module.common.
 * It also serves the injectables of other packages that no other builder module lists (after
 * the marker below).
 */
@Module
public abstract class CommonBuilderModule {

    @ActivityScope
    @ContributesAndroidInjector
    abstract ArrivingServiceActivity arrivingServiceActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ClipImageActivity clipImageActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract DistributionWebActivity distributionWebActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract FileDisplayActivity fileDisplayActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract BigImgViewActivity bigImgViewActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract HiddenCallActivity hiddenCallActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract LookBigPictureActivity lookBigPictureActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract MarketingKitActivity marketingKitActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PromotoWebActivity promotoWebActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SearchBuildAttentionActivity searchBuildAttentionActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SplashActivity splashActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract TrackActivity trackActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract UpdateEnrollActivity updateEnrollActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract VideoEditActivity videoEditActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract VideoPlayActivity videoPlayActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract VideoPreviewActivity videoPreviewActivityInject();

    @ActivityScope
    @ContributesAndroidInjector(modules = VideoRecorderActivityModule.class)
    abstract VideoRecorderActivity videoRecorderActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract VideoRecorderWithAlbumActivity videoRecorderWithAlbumActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract WebActivity webActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract WebFullTransparentActivity webFullTransparentActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract WriteTrackActivity writeTrackActivityInject();

    @ActivityScope
    @ContributesAndroidInjector(modules = DistributionWebFragmentModule.class)
    abstract DistributionWebFragment distributionWebFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract LandscapeVideoRecorderFragment landscapeVideoRecorderFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ShareChangeTextFragment shareChangeTextFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ShareFragment shareFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SharePhotoFragment sharePhotoFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract VideoRecorderFragment videoRecorderFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector(modules = WebFragmentModule.class)
    abstract WebFragment webFragmentInject();

    // Injectables of other packages without a builder module entry elsewhere.

    @ActivityScope
    @ContributesAndroidInjector
    abstract CarHistoryActivity carHistoryActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract FreeCarActivity freeCarActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract FreeCarServiceFinishActivity freeCarServiceFinishActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract LocationOriginActivity locationOriginActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract QrScanActivity qrScanActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SearchPoiActivity searchPoiActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract WelcomeMyActivity welcomeMyActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerWxMsgFragment customerWxMsgFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract TrackAudioFragment trackAudioFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract TrackBusinessEditFragment trackBusinessEditFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract TrackEntrustEditFragment trackEntrustEditFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract TrackRecordFragment trackRecordFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract TrackTypeListFragment trackTypeListFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract VoiceLogFragmentForTrack voiceLogFragmentForTrackInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CustomerUseTimeService customerUseTimeServiceInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract UploadService uploadServiceInject();
}
