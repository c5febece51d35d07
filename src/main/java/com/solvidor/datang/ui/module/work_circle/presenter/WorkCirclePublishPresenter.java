package com.solvidor.datang.ui.module.work_circle.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Pair;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkCircleRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CreateHouseVideoBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.ManageRange;
import com.solvidor.datang.model.entity.ManageRangeListModel;
import com.solvidor.datang.model.entity.NewOrganizationModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.event.WorkCirclePicDeleteEvent;
import com.solvidor.datang.model.event.WorkCircleVideoDeleteEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.service.UploadService;
import com.solvidor.datang.service.WorkCirclePhotoUploadJob;
import com.solvidor.datang.service.WorkCircleVideoUploadJob;
import com.solvidor.datang.ui.module.work_circle.model.ResourceModel;
import com.solvidor.datang.ui.module.work_circle.model.WorkCircleCheckNetResultModel;
import com.solvidor.datang.ui.module.work_circle.model.WorkCirclePhotoInfo;
import com.solvidor.datang.ui.module.work_circle.model.WorkCircleShowBtnModel;
import com.solvidor.datang.ui.module.work_circle.model.body.VideoItem;
import com.solvidor.datang.ui.module.work_circle.model.body.WorkCirclePublishRequestBody;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.MediaFileUtil;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.netease.nim.uikit.common.media.picker.model.PickerContract;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class WorkCirclePublishPresenter extends BasePresenter<WorkPublishContract.View>
    implements WorkPublishContract.Presenter {

  private ImageManager mImageManager;

  private WorkCircleRepository mWorkCircleRepository;

  private HouseRepository mHouseRepository;

  private MemberRepository mMemberRepository;

  private WorkLoadConditionRepository mWorkLoadConditionRepository;

  private CommonRepository mCommonRepository;

  @Inject WorkNormalUtils mWorkNormalUtils;

  /**
   * One mutable body filled piecemeal by parseIntent, setLocation, the scope setters and the
   * upload callbacks, then sent as it stands by releaseDynamic(boolean); a value written earlier
   * stays unless a later step overwrites or clears it.
   */
  private WorkCirclePublishRequestBody requestBody = new WorkCirclePublishRequestBody();

  /**
   * Set only when the house branch of parseIntent succeeds; hasHouseDetailData reports whether
   * that happened.
   */
  private HouseDetailModel houseDetailModel;

  /**
   * Upper bound on attached pictures; the album picker is asked for this value minus the paths
   * already held in chooseUris.
   */
  private int mMaxSize = 9;

  /**
   * Local paths of everything attached so far; its size gives the free picker slots and makes
   * releaseDynamic(boolean) pick message type 1, and the delete events remove from it by index or
   * by videoPath.
   */
  private List<String> chooseUris = new ArrayList<>();

  private String videoPath;

  /**
   * True while the attachment is a video; album and camera pictures reset it, and
   * uploadImageOrVideo and releaseDynamic(boolean) branch on it.
   */
  private boolean hasVideo;

  /**
   * Starts true and drops to false while the online MD5 check of an album video runs;
   * uploadImageOrVideo refuses to publish a video until that callback sets it back.
   */
  private boolean hasFinishVideo = true;
  /**
   * 抽取智业图片用的地址
   */
  private String zhiYeImageUrl;
  /**
   * 待检测的网页地址
   */
  private String mWebViewUrl;
  /**
   * 微信公众号等网络图片地址
   */
  private String imgNetUrl;
  /**
   * 待检测网页推送的人员
   */
  private ArrayList<Integer> mSelectUserIds = new ArrayList<>();
  /**
   * 待检测网页推送的部门
   */
  private List<Integer> mDeptIds = new ArrayList<>();
  /**
   * 待检测网页推送的标记
   */
  private List<String> mSelectNames = new ArrayList<>();

  /**
   * Result of the first classification-button request; its platform id is passed into the body
   * whenever the post goes to the shared circle.
   */
  private WorkCircleShowBtnModel mWorkCircleShowBtnModel;

  @Inject CompanyParameterUtils mCompanyParameterUtils;
  /**
   * 待检测网页推送的地址和组织
   */
  private List<AddressBookListModel> mSelectedModels;
  /**
   * Users picked on the contact screen, handed back to navigateToContact so the picker reopens
   * with the same selection.
   */
  private List<UsersListModel> usersListModels = new ArrayList<>();

  /**
   * Audience mode flags; releaseDynamic(boolean) applies the organization rule first and the
   * join-circle rule after it, so join circle wins when both are true.
   */
  private boolean isSelectOrganization = false;

  private boolean isSelectJoinCircle = false;

  /**
   * True when the first classification result's getShowSharedCricle is "1"; feeds the platform
   * permission checks and the label from getUncheckNmae.
   */
  private boolean isOpenPlatfrom = false;

  /**
   * Last value given to setRecommend; drives getSelectNames and is reported to the view when the
   * activity finishes after publishing.
   */
  private boolean isCheckedRecommend;
  /**
   * Set by onSelectUserBack when a picked item counts as company level; makes getSelfManageName
   * return the whole-company label and allows show-all in releaseDynamic(boolean).
   */
  private boolean isChooseAllCompany = false;
  /**
   * Set when the new-organization scope contains organization id 0; nothing in this class sets it
   * back to false.
   */
  private  boolean isMangeAllCompany ;


  /**
   * 上传图片错误次数
   */
  private volatile int errorUploadImageNum = 0;

  /**
   * 上传图片成功次数
   */
  private volatile int successUploadImageNum = 0;

  /**
   * Whether the recommend-read option is shown; also decides whether isRecom is written and
   * whether organization mode pushes to users.
   */
  private boolean showRecommendRead;
  /**
   * Same test as showRecommendRead in the new-organization branch but without the circle
   * permission term; onlyPlatfrom needs it false.
   */
  private boolean haseScop;
  /**
   * MD5 from the online video check; cleared by onVideoMedia and attached to the uploaded video
   * item in uplodVideo.
   */
  private String videoMd5;
  /**
   * Resources already known online for the album video; when non-null, publishing reuses these
   * URLs instead of uploading the file.
   */
  private List<ResourceModel> mResourceModelList;

  /**
   * Old-organization manage ranges, appended in load order by getSelfManageRange and later
   * expanded to users by setPushUser.
   */
  private List<ManageRange> ranges;

  private NormalOrgUtils mNormalOrgUtils;
  private CacheOrganizationRepository mCacheOrganizationRepository;
  private List<NewOrganizationModel> mOrganizationModelList;
  /**
   * Last range carrying the smallest range type seen; a range type of 0 is treated as whole
   * company by several checks below.
   */
  private ManageRange mMaxRange;

  /**
   * mWorkNormalUtils and mCompanyParameterUtils are field-injected, which Dagger does after this
   * constructor returns, so the constructor must not touch them.
   */
  @Inject public WorkCirclePublishPresenter(ImageManager imageManager,
      WorkCircleRepository workCircleRepository,
      HouseRepository houseRepository,
      MemberRepository memberRepository,
      WorkLoadConditionRepository workLoadConditionRepository, CommonRepository commonRepository,
      NormalOrgUtils normalOrgUtils,
      CacheOrganizationRepository cacheOrganizationRepository) {
    mImageManager = imageManager;
    mWorkCircleRepository = workCircleRepository;
    mHouseRepository = houseRepository;
    mMemberRepository = memberRepository;
    mWorkLoadConditionRepository = workLoadConditionRepository;
    mCommonRepository = commonRepository;
    mNormalOrgUtils = normalOrgUtils;
    mCacheOrganizationRepository = cacheOrganizationRepository;

    ranges = new ArrayList<>();
  }

  /**
   * Runs on ON_CREATE; registration comes before parseIntent so delete events are received for the
   * whole screen life and is undone in onDestroyLife.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  void initData() {
    EventBus.getDefault().register(this);
    parseIntent();
  }

  private void parseIntent() {
    // With no Intent nothing is seeded and neither the scope nor the classification button is
    // loaded.
    Intent intent = getIntent();
    if (intent != null) {
      String type = intent.getStringExtra("intent_params_message_type");
      // A missing message type defaults to "0"; later steps may overwrite it (house, web link,
      // picture or video).
      requestBody.setMsgType(TextUtils.isEmpty(type) ? "0" : type);
      //房源
      if ("5".equals(type)) {
        int caseType = intent.getIntExtra("intent_params_case_type", 0);
        int houseId = intent.getIntExtra("intent_params_house_id", 0);
        // The house is loaded only when both ids are positive; the extras default to 0, so a
        // missing extra skips the load.
        if (caseType > 0 && houseId > 0) {
          Single<ArchiveModel> archiveModelSingle =
              mMemberRepository.getLoginArchive()
                  .toSingle()
                  .compose(getView().getLifecycleProvider().bindToLifecycle());

          Single<HouseDetailModel> houseDetailModelSingle =
              mHouseRepository.loadHouseDetailData(caseType, houseId)
                  .compose(getView().getLifecycleProvider().bindToLifecycle());

          // zip emits only after both the login archive and the house detail arrive; if either
          // fails, onError only delegates to the base observer and the body keeps no house data.
          Single.zip(archiveModelSingle,
              houseDetailModelSingle, new BiFunction<ArchiveModel, HouseDetailModel, Pair<ArchiveModel, HouseDetailModel>>() {
                @Override public Pair<ArchiveModel, HouseDetailModel> apply(
                    @NonNull ArchiveModel archiveModel,
                    @NonNull HouseDetailModel houseDetailModel) throws Exception {
                  return new Pair<>(archiveModel, houseDetailModel);
                }
              }).subscribe(new DefaultDisposableSingleObserver<Pair<ArchiveModel, HouseDetailModel>>() {
            @Override protected void onStart() {
              super.onStart();
            }

            @Override public void onSuccess(
                Pair<ArchiveModel, HouseDetailModel> archiveModelHouseDetailModelPair) {
              super.onSuccess(archiveModelHouseDetailModelPair);
              houseDetailModel = archiveModelHouseDetailModelPair.second;
              getView().setHouseDetailData(archiveModelHouseDetailModelPair.second, archiveModelHouseDetailModelPair.first);
              // Rewrites message type "5" and takes case id and type from the loaded model rather
              // than from the Intent extras.
              setHouseRequestBody(archiveModelHouseDetailModelPair.second);
            }

            @Override public void onError(Throwable e) {
              super.onError(e);
            }
          });
        }
      }
      //智业
      else if ("4".equals(type)) {
        // zhiYeImageUrl is kept because releaseDynamic downloads that image at publish time when
        // no local picture is attached.
        String webUrl = intent.getStringExtra("intent_params_zhi_ye_net_url");
        zhiYeImageUrl = intent.getStringExtra("intent_params_zhi_ye_img_url");
        String otherDesc = intent.getStringExtra("intent_params_zhi_ye_title");
        getView().setZhiYeData(zhiYeImageUrl, otherDesc, webUrl);
        setZhiYeRequestBody(webUrl, otherDesc);
      }

      // Applies whatever the message type; the preset picture joins chooseUris, so it uses a slot
      // and later turns the message type into 1.
      String picUrl = intent.getStringExtra("intent_params_image_url");
      if (!TextUtils.isEmpty(picUrl)) {
        chooseUris.add(picUrl);
        List<String> paths = new ArrayList<>();
        paths.add(picUrl);
        getView().showImagePhoto(paths, mMaxSize, hasVideo);
      }

      getSelfManageRange();
      sharedCircleManagerAndGetClassificationButton();
    }
  }

  private void sharedCircleManagerAndGetClassificationButton() {

    // Both Singles call the same repository method; the first result is stored and sets
    // isOpenPlatfrom, the second chooses the initial audience.
    Single<WorkCircleShowBtnModel> workCircleShowBtnModelSingle =
        mWorkCircleRepository.getClassificationButton();

    Single<WorkCircleShowBtnModel> circleShowBtnModelSingle =
        mWorkCircleRepository.getClassificationButton();

    Single.zip(workCircleShowBtnModelSingle, circleShowBtnModelSingle,

        new BiFunction<WorkCircleShowBtnModel, WorkCircleShowBtnModel, Object>() {
          @Override public Object apply(WorkCircleShowBtnModel workCircleShowBtnModel,
              WorkCircleShowBtnModel circleShowBtnModels) throws Exception {
            // All state changes and view calls happen inside the zip function, so they run before
            // the subscriber, which adds nothing further.
            mWorkCircleShowBtnModel = workCircleShowBtnModel;
            // A "1" starts the screen in join-circle mode labelled "全平台"; anything else starts in
            // organization mode labelled by getSelectNames().
            if ("1".equals(circleShowBtnModels.getShowSharedCricle()) ) {
              getView().showSelectNames("全平台");
              isSelectJoinCircle = true;
              isSelectOrganization = false;
            } else {
              getView().showSelectNames(getSelectNames());
              isSelectJoinCircle = false;
              isSelectOrganization = true;
            }
            isOpenPlatfrom = "1".equals(workCircleShowBtnModel.getShowSharedCricle());
            return new Object();
          }
        })
        .compose(getView().getLifecycleProvider().bindToLifecycle())
        .subscribe(new DefaultDisposableSingleObserver<Object>() {

          @Override public void onSuccess(Object o) {
            super.onSuccess(o);
          }

          @Override public void onError(Throwable e) {
            super.onError(e);
          }
        });
  }

  private void getSelfManageRange() {
    if (mCompanyParameterUtils.isNewOrganization()) {
      Single<List<NewOrganizationModel>> selfScopeNewOrganizationsModels = null;

      // Without an organization id the stream is an empty list, so recommend-read can only be
      // enabled by general manager status or the circle push permission.
      if (!TextUtils.isEmpty(mCompanyParameterUtils.getUserCorrelationModel().getOrganizationId())) {
        selfScopeNewOrganizationsModels =
            mCacheOrganizationRepository.getSelfScopeNewOrganizationsModelsOutSelfLine()
                .compose(getView().getLifecycleProvider().bindToLifecycle());
      }

      if (selfScopeNewOrganizationsModels == null) {
        selfScopeNewOrganizationsModels = Single.just(Collections.<NewOrganizationModel>emptyList());
      }

      selfScopeNewOrganizationsModels.compose(getView().getLifecycleProvider().bindToLifecycle())
          .subscribe(newOrganizationModels -> {
            if (Lists.notEmpty(newOrganizationModels)) {
              mOrganizationModelList = newOrganizationModels;
              // 组织id为0表示管理范围为公司全员
              for (NewOrganizationModel newOrganizationModel : newOrganizationModels) {
                if (newOrganizationModel.getOrganizationId() == 0) {
                  isMangeAllCompany = true;
                  break;
                }
              }
            }

            // Example: an empty list for a non-manager without push permission gives false for
            // both flags; any returned organization makes both true.
            showRecommendRead =
                Lists.notEmpty(newOrganizationModels) || mCompanyParameterUtils.isGeneralManager()
                    || isMangeAllCompany
                    || openCriclePermiss();
            haseScop = Lists.notEmpty(newOrganizationModels)
                || mCompanyParameterUtils.isGeneralManager()
                || isMangeAllCompany;
            getView().showRecommendedReadView(showRecommendRead);
          }, throwable -> {
            throwable.printStackTrace();
          });
    } else {
      mWorkLoadConditionRepository.getSelfManageRange()
          .compose(getView().getLifecycleProvider().bindToLifecycle())
          .subscribe(new DefaultDisposableSingleObserver<ManageRangeListModel>() {
            @Override public void onSuccess(ManageRangeListModel archiveModel) {
              super.onSuccess(archiveModel);
              // Starts above the cut-off so that no ranges, or only ranges without a type, keep
              // recommend-read hidden. Example: types 5 and 3 give 3, and 3 <= 4 shows it; only
              // type 5 hides it.
              int minRangeType = 6;
              if (archiveModel != null && archiveModel.getManageRangeList() != null) {
                for (ManageRange range : archiveModel.getManageRangeList()) {
                  // A range without a type is still stored in ranges but can never become
                  // mMaxRange.
                  if (range.getRangeType() != null) {
                    minRangeType = Math.min(minRangeType, range.getRangeType());
                  }
                  ranges.add(range);

                  // Compared after updating the minimum, so ties move mMaxRange forward. Example:
                  // types 3, 1, 1, 2 leave mMaxRange on the third range.
                  if (range.getRangeType() != null && minRangeType == range.getRangeType()) {
                    mMaxRange = range;
                  }
                }
              }
              showRecommendRead = minRangeType <= 4;
              getView().showRecommendedReadView(showRecommendRead);
            }

            // A failed load leaves ranges and mMaxRange untouched and the view is not told.
            @Override public void onError(Throwable e) {
            }
          });
    }
  }

  private void setZhiYeRequestBody(String webUrl, String otherDesc) {
    requestBody.setWebUrl(webUrl);
    requestBody.setOtherDesc(otherDesc);
  }

  /**
   * Expects getHouseInfoModel() to be non-null.
   */
  private void setHouseRequestBody(HouseDetailModel houseDetailModel) {
    HouseInfoModel houseInfoModel = houseDetailModel.getHouseInfoModel();
    requestBody.setMsgType("5");
    requestBody.setCaseId(houseInfoModel.getHouseId());
    requestBody.setCaseType(houseInfoModel.getCaseType());
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY) void onDestroyLife() {
    EventBus.getDefault().unregister(this);
  }

  /**
   * Any album pick replaces a previous video; pictures are shown at once, while a video is checked
   * for length, thumbnailed and MD5-checked, and the first video ends the loop so later URIs are
   * ignored.
   */
  @Override public void onSelectPhotoFromAlbum(List<Uri> uris) {
    if (Lists.isEmpty(uris)) return;
    List<String> paths = new ArrayList<>();
    hasVideo = false;
    videoPath = null;
    for (Uri uri : uris) {
      String path = mImageManager.getRealFilePath(uri);
      if (!TextUtils.isEmpty(path)) {
        if (MediaFileUtil.isVideoFileType(path)) {
          MediaPlayer mediaPlayer = new MediaPlayer();
          try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            // getDuration is in milliseconds, so a 30.9-second clip passes and a 31-second clip is
            // rejected.
            if (mediaPlayer.getDuration() >= 31000) {
              getView().toast("工作圈只能分享30秒内的视频");
              return;
            }
          } catch (IOException e) {
            getView().toast("视频文件获取失败");
            return;
          } finally {
            // Runs on every exit from the try, including both early returns, so the player is
            // released whether the clip is accepted or not.
            mediaPlayer.release();
          }
          hasVideo = true;
          videoPath = path;
          // Glide's frame option is in microseconds, so the thumbnail is taken at 1,000,000 µs,
          // one second in; it is appended to paths, which may already hold earlier pictures, and
          // the view updates only when the frame is ready.
          Glide.with(getActivity())
              .setDefaultRequestOptions(new RequestOptions().frame(1000 * 1000))
              .load(videoPath).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resouce, Transition transition) {
              File file = mImageManager.saveBitmapFile(drawable2Bitmap(resouce), 100, resouce instanceof GifDrawable);
              String localTemp = file.getAbsolutePath();
              paths.add(localTemp);
              getView().showImagePhoto(paths, mMaxSize, hasVideo);
            }
          });

          // Blocks publishing until the online MD5 callback stores the resources and the hash.
          hasFinishVideo = false;
          mWorkNormalUtils.getMd5VideoByOnlien(videoPath, new WorkNormalUtils.VerifyVideoMd5Lisener() {
            @Override
            public void result(List<ResourceModel> resouceModels, String md5) {
              mResourceModelList = resouceModels;
              hasFinishVideo = true;
              videoMd5 = md5;
            }
          });
          // The video path itself is not added to chooseUris here; message type 2 still follows
          // from hasVideo at send time.
          return;
        }
        // A path that is neither video nor image is still recorded in chooseUris but is not shown.
        if (MediaFileUtil.isImageFileType(path)) {
          paths.add(path);
        }
        if (!chooseUris.contains(path)) {
          chooseUris.add(path);
        }
      }
    }

    getView().showImagePhoto(paths, mMaxSize, hasVideo);
  }

  /**
   * Only BitmapDrawable and NinePatchDrawable are converted; any other drawable type, a
   * GifDrawable among them, yields null.
   */
  private Bitmap drawable2Bitmap(Drawable drawable) {
    Bitmap bitmap = null;
    if (drawable instanceof BitmapDrawable) {
      bitmap = ((BitmapDrawable) drawable).getBitmap();
    } else if (drawable instanceof NinePatchDrawable) {
      // Non-opaque content needs an alpha channel, so ARGB_8888 is used; opaque content fits
      // RGB_565.
      bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
          drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
              : Bitmap.Config.RGB_565);
      Canvas canvas = new Canvas(bitmap);
      drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
      drawable.draw(canvas);
    }
    return bitmap;
  }

  /**
   * Used only to read intrinsic width and height of the downloaded web image.
   */
  private Drawable bitmap2Drawable(Bitmap bitmap) {
    return new BitmapDrawable(bitmap);
  }

  @Override public void onWorkCirclePhotoFromAlbum() {
    // Example: with 3 paths held the picker may return 6 more, and the flag tells it something is
    // already attached.
    getView().navigateToSystemAlbum(mMaxSize - chooseUris.size(), chooseUris.size() > 0);
  }

  /**
   * A recorded video: it joins chooseUris, is saved to the system album and is thumbnailed from
   * the one-second frame.
   */
  @Override public void onVideoMedia(File file) {
    if (!chooseUris.contains(file.getAbsolutePath())) {
      chooseUris.add(file.getAbsolutePath());
    }
    hasVideo = true;
    // Clearing the cached online results sends this file down the compress-and-upload path instead
    // of reusing an older video's URLs.
    mResourceModelList = null;
    videoMd5 = null;
    mImageManager.saveVideoToSystemAlbum(file);
    videoPath = file.getAbsolutePath();
    Glide.with(getActivity())
        .setDefaultRequestOptions(new RequestOptions().frame(1000 * 1000)).load(videoPath)
        .into(new SimpleTarget<Drawable>() {
          @Override
          public void onResourceReady(Drawable resouce, Transition transition) {
            File saveBitmapFile = mImageManager.saveBitmapFile(drawable2Bitmap(resouce), 100, resouce instanceof GifDrawable);
            String absolutePath = saveBitmapFile.getAbsolutePath();
            // The thumbnail is shown as the only item.
            getView().showImagePhoto(Collections.singletonList(absolutePath), mMaxSize, hasVideo);
          }
        });
  }

  @Override public void onShootPhotoFromAlbum(Intent data) {
    hasVideo = false;
    videoPath = null;
    // Only the first returned photo is used; the video state is cleared first, so a camera photo
    // replaces any video.
    List<PhotoInfo> photoInfoList = PickerContract.getPhotos(data);
    if (Lists.isEmpty(photoInfoList)) {
      getView().toast("获取图片出错");
      return;
    }
    PhotoInfo photoInfo = photoInfoList.get(0);
    if (!chooseUris.contains(photoInfo.getAbsolutePath())) {
      chooseUris.add(photoInfo.getAbsolutePath());
    }
    mImageManager.saveImageToSystemAlbum(new File(photoInfo.getAbsolutePath()));
    getView().showImagePhoto(Collections.singletonList(photoInfo.getAbsolutePath()), mMaxSize,
        hasVideo);
  }

  @Override public void releaseDynamic(String content, boolean isChecked,
      List<String> localImgList,
      Map<String, WorkCirclePhotoInfo> uploadPicData) {
    // The text is passed through mWorkNormalUtils.encode before being stored.
    requestBody.setContent(mWorkNormalUtils.encode(content));
     // isRecom is written only when the option is visible; otherwise any earlier value stays in
     // the body.
     if (showRecommendRead) {
      requestBody.setIsRecom(isChecked ? "1" : "0");
    }

    // Local files take precedence, then a checked web page image, then the 智业 image; with none of
    // these the post goes out without media.
    if (Lists.notEmpty(localImgList)) {
      uploadImageOrVideo(localImgList, uploadPicData, isChecked);
    } else if ("3".equals(requestBody.getMsgType()) && !TextUtils.isEmpty(imgNetUrl)) {
      // imgNetUrl is set only when the fetchContent preview image loaded, so a failed preview
      // skips this branch.
      Glide.with(getActivity()).asBitmap().load(imgNetUrl)
          .into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
              // The width and height recorded here are those of the downloaded bitmap and go into
              // the photo item after upload.
              File file = mImageManager.saveBitmapFile(resource, 100);
              String path = file.getAbsolutePath();
              WorkCirclePhotoInfo model = new WorkCirclePhotoInfo();
              Drawable drawable = bitmap2Drawable(resource);
              model.setW(drawable.getIntrinsicWidth());
              model.setH(drawable.getIntrinsicHeight());
              Map<String, WorkCirclePhotoInfo> photoInfoMap = new HashMap<>();
              photoInfoMap.put(path, model);
              uploadImageOrVideo(Collections.singletonList(path), photoInfoMap,
                  isChecked);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
              super.onLoadFailed(errorDrawable);
              // If the image cannot be loaded the post is still published, only without the
              // picture.
              releaseDynamic(isChecked);
            }
          });
    } else if ("4".equals(requestBody.getMsgType()) && !TextUtils.isEmpty(zhiYeImageUrl)) {
      Glide.with(getActivity()).load(zhiYeImageUrl)
          .into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resouce, Transition transition) {
              File file = mImageManager.saveBitmapFile(drawable2Bitmap(resouce), 100, resouce instanceof GifDrawable);
              String path = file.getAbsolutePath();
              WorkCirclePhotoInfo model = new WorkCirclePhotoInfo();
              model.setW(resouce.getIntrinsicWidth());
              model.setH(resouce.getIntrinsicHeight());
              Map<String, WorkCirclePhotoInfo> photoInfoMap = new HashMap<>();
              photoInfoMap.put(path, model);
              uploadImageOrVideo(Collections.singletonList(path), photoInfoMap,
                  isChecked);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
              super.onLoadFailed(errorDrawable);
              releaseDynamic(isChecked);
            }
          });
    } else {
      releaseDynamic(isChecked);
    }
  }

  /**
   * 上传图片视频
   */
  private void uploadImageOrVideo(List<String> localImgList,
      Map<String, WorkCirclePhotoInfo> uploadPicData, boolean isChecked) {
    // An empty list returns without publishing.
    if (Lists.isEmpty(localImgList)) {
      return;
    }

    final List<String> images = localImgList;

    final Map<String, WorkCirclePhotoInfo> photoInfoMap = uploadPicData;

    if (hasVideo) {
      // While the online MD5 check is still running only a toast is shown and nothing is sent; the
      // user must publish again.
      if (hasFinishVideo) { // 视频是否已经整合完毕 生成唯一值后再提交后台
        // Known resources are mapped by type: "1" becomes a video item, "0" a photo item with
        // size, any other type is dropped; the result is published at once without uploading.
        if (mResourceModelList != null) {
          List<VideoItem> videoItems = new ArrayList<>();
          for (ResourceModel resouceModel : mResourceModelList) {
            if ("1".equals(resouceModel.getType())) {
              VideoItem videoItemVideo = new VideoItem();
              videoItemVideo.setType(1);
              videoItemVideo.setUrl(resouceModel.getUrl());
              videoItemVideo.setMd5(resouceModel.getMd5());
              videoItems.add(videoItemVideo);
            } else if ("0".equals(resouceModel.getType())) {
              VideoItem videoItemPhoto = new VideoItem();
              videoItemPhoto.setType(0);
              videoItemPhoto.setUrl(resouceModel.getUrl());
              videoItemPhoto.setWidth(resouceModel.getWidth());
              videoItemPhoto.setHeight(resouceModel.getHeight());
              videoItemPhoto.setMd5(resouceModel.getMd5());
              videoItems.add(videoItemPhoto);
            }
          }
          Gson gson = new Gson();
          String result = gson.toJson(videoItems);
          requestBody.setMediaUrl(result);
          getView().dismissProgressBar();
          releaseDynamic(isChecked);
        } else {
          // Files reported above 30 by getFileSize are compressed first and the compressed path is
          // uploaded; smaller ones are uploaded directly.
          if (mWorkNormalUtils.getFileSize(videoPath) > 30) {
            getView().showProgressBar("视频生成中...", false);
            mWorkNormalUtils.compressVideoResouce(getActivity(), videoPath, new PLVideoSaveListener() {
                  @Override
                  public void onSaveVideoSuccess(String path) {
                    getView().showProgressBar("上传中...", false);
                    uplodVideo(path, images, photoInfoMap, isChecked);
                  }

                  @Override
                  public void onSaveVideoFailed(final int errorCode) {
                    getView().dismissProgressBar();
                    // Three known error codes get their own messages; any other code is shown raw
                    // after "transcode failed: ".
                    switch (errorCode) {
                      case 13:
                        getView().toast("该文件没有视频信息");
                        break;
                      case 14:
                        getView().toast("源文件路径和目标路径不能相同");
                        break;
                      case 15:
                        getView().toast("手机内存不足，无法对该视频进行时光倒流");
                        break;
                      default:
                        getView().toast("transcode failed: " + errorCode);
                        break;
                    }
                  }

                  @Override
                  public void onSaveVideoCanceled() {
                  }

                  @Override
                  public void onProgressUpdate(float percentage) {
                  }
                });
          } else {
            uplodVideo(videoPath, images, photoInfoMap, isChecked);
          }
        }

      } else {
        getView().toast("资源整合中，请稍后...");
      }
    } else {
      // Picture mode: pictures already online are reused, the rest are uploaded as separate jobs,
      // and the shared counters decide when every picture has finished.
      getView().showProgressBar("上传中...");
      List<VideoItem> videoItems = new ArrayList<>();
      // items is indexed by position, so the published order follows the picked order whatever
      // order the uploads finish in; videoItems is in completion order.
      final VideoItem[] items = new VideoItem[images.size()];
      for (int i = 0; i < images.size(); i++) {
        WorkCirclePhotoInfo model = photoInfoMap.get(images.get(i));
        // A picture with a known resource counts as a success at once without uploading.
        if (model != null && model.getResourceModel() != null) {
          VideoItem videoItem = new VideoItem();
          videoItem.setType(0);
          videoItem.setUrl(model.getResourceModel().getUrl());
          videoItem.setWidth(model.getResourceModel().getWidth());
          videoItem.setHeight(model.getResourceModel().getHeight());
          videoItem.setMd5(model.getResourceModel().getMd5());
          videoItems.add(videoItem);
          items[i] = videoItem;
          successUploadImageNum++;
          // Reached only when the last picture is already online and every other picture has
          // finished, including the case where all were already online; videoItems is published
          // and the loop stops.
          if ((successUploadImageNum + errorUploadImageNum) == images.size()) {
            errorUploadImageNum = 0;
            successUploadImageNum = 0;
            Gson gson = new Gson();
            String result = gson.toJson(videoItems);
            requestBody.setMediaUrl(result);
            getView().dismissProgressBar();
            releaseDynamic(isChecked);
            return;
          }
        } else {
          String image = images.get(i);
          // The job id is the path plus the current time, and i is passed through so the callback
          // knows which slot to fill.
          WorkCirclePhotoUploadJob cancelableJob =
              new WorkCirclePhotoUploadJob(image + System.currentTimeMillis(), image, i,
                  mCommonRepository, mImageManager);
          System.out.println("上传顺序   :" + image);
          cancelableJob.setOnUploadHousePhotoResultListener(
              new WorkCirclePhotoUploadJob.OnUploadHousePhotoResultListener() {
                @Override public void onUploadSuccess(String uid, String imageUrl, int index) {
                  VideoItem videoItem = new VideoItem();
                  videoItem.setType(0);
                  videoItem.setUrl(imageUrl);
                  WorkCirclePhotoInfo model = photoInfoMap.get(images.get(index));
                  if (model != null) {
                    videoItem.setWidth(model.getW());
                    videoItem.setHeight(model.getH());
                    videoItem.setMd5(model.getMd5());
                  }
                  // Example: three pictures with the first two already online leave the counter at
                  // 2 after the loop; the third upload makes it 3 and items [a, b, c] is
                  // published.
                  items[index] = videoItem;
                  videoItems.add(videoItem);
                  successUploadImageNum++;
                  if ((successUploadImageNum + errorUploadImageNum) == images.size()) {
                    errorUploadImageNum = 0;
                    successUploadImageNum = 0;
                    // Failed slots stay null and are removed, so the post carries only the
                    // pictures that succeeded.
                    List<VideoItem> videoItemList = new ArrayList<>(Arrays.asList(items));
                    videoItemList.removeAll(Collections.singleton(null));
                    Gson gson = new Gson();
                    String result = gson.toJson(videoItemList);
                    requestBody.setMediaUrl(result);
                    getView().dismissProgressBar();
                    releaseDynamic(isChecked);
                  }
                  System.out.println("上传图片成功下标   :" + index);
                }

                // Publishing happens only from the success callback; when the final completion is
                // an error the counters reset and the progress bar closes with no request sent.
                @Override public void onUploadError(Throwable throwable, int index) {
                  errorUploadImageNum++;
                  if ((successUploadImageNum + errorUploadImageNum) == images.size()) {
                    errorUploadImageNum = 0;
                    successUploadImageNum = 0;
                    getView().dismissProgressBar();
                  }
                  System.out.println("上传图片失败下标   :" + index);
                }
              });

          UploadService.start(getApplicationContext(), cancelableJob);
        }
      }
    }
  }

  /**
   * The first path in images is taken as the cover picture, which in video mode is the saved
   * thumbnail.
   */
  private void uplodVideo(String path, List<String> images, Map<String, WorkCirclePhotoInfo> photoInfoMap, boolean isChecked) {
    getView().showProgressBar("上传中...");
    //上传 视频
    CreateHouseVideoBody createHouseVideoBody = new CreateHouseVideoBody();
    createHouseVideoBody.setVideoAddr(path);
    createHouseVideoBody.setPhotoAddr(images.get(0));
    String uid = createHouseVideoBody.getVideoAddr() + System.currentTimeMillis();
    WorkCircleVideoUploadJob houseVideoUploadJob =
        new WorkCircleVideoUploadJob(uid, createHouseVideoBody, mCommonRepository);
    houseVideoUploadJob.setOnUploadHouseVideoResultListener(
        new WorkCircleVideoUploadJob.OnUploadHouseVideoResultListener() {
          @Override public void onUploadSuccess(CreateHouseVideoBody body) {
            List<VideoItem> videoItems = new ArrayList<>();
            VideoItem videoItemVideo = new VideoItem();
            videoItemVideo.setType(1);
            // URL and MD5 are set only when upload info is present; the item is added to the list
            // either way.
            if (body.getVideoUploadFileInfo() != null) {
              videoItemVideo.setUrl(body.getVideoUploadFileInfo().getPath());
              videoItemVideo.setMd5(videoMd5);
            }
            videoItems.add(videoItemVideo);
            VideoItem videoItemPhoto = new VideoItem();
            videoItemPhoto.setType(0);
            if (body.getPhotoUploadFileInfo() != null) {
              videoItemPhoto.setUrl(body.getPhotoUploadFileInfo().getPath());
              // Width, height and MD5 of the cover come from the caller's photo map keyed by that
              // first path.
              WorkCirclePhotoInfo model = photoInfoMap.get(images.get(0));
              if (model != null) {
                videoItemPhoto.setWidth(model.getW());
                videoItemPhoto.setHeight(model.getH());
                videoItemPhoto.setMd5(model.getMd5());
              }
            }
            videoItems.add(videoItemPhoto);
            Gson gson = new Gson();
            String result = gson.toJson(videoItems);

            requestBody.setMediaUrl(result);

            getView().dismissProgressBar();
            releaseDynamic(isChecked);
          }

          // A failed upload only closes the progress bar; nothing is published.
          @Override public void onUploadError(Throwable throwable) {
            getView().dismissProgressBar();
          }
        });

    UploadService.start(getApplicationContext(), houseVideoUploadJob);
  }

  @Override
  public void setLocation(double latitude, double longitude, String address,
      String buildName) {
    // Non-positive coordinates are stored as null. Example: latitude 31.2 is stored as "31.2",
    // latitude 0 as null.
    if (latitude > 0) {
      requestBody.setPositionX(String.valueOf(latitude));
    } else {
      requestBody.setPositionX(null);
    }
    if (longitude > 0) {
      requestBody.setPositionY(String.valueOf(longitude));
    } else {
      requestBody.setPositionY(null);
    }
    // Building name and address are joined with "|". Example: "A" and "B" give "A|B", only "B"
    // gives "|B", only "A" gives "A", neither gives null.
    StringBuilder stringBuilder = new StringBuilder();
    if (!TextUtils.isEmpty(buildName)) {
      stringBuilder.append(buildName);
    }
    if (!TextUtils.isEmpty(address)) {
      stringBuilder.append("|").append(address);
    }
    if (!TextUtils.isEmpty(stringBuilder.toString())) {
      requestBody.setPublicAddr(stringBuilder.toString());
    } else {
      requestBody.setPublicAddr(null);
    }
  }

  @Override public void setCheckNetImageUrlAndOtherDesc(String otherDesc) {
    requestBody.setOtherDesc(otherDesc);
  }

  /**
   * The stored URL comes from mWebViewUrl, which fetchContent filled in, normalised by
   * assembleUrl; the argument only becomes the description.
   */
  @Override public void setCheckNetUrl(String title) {
    requestBody.setMsgType("3");
    requestBody.setWebUrl(assembleUrl(mWebViewUrl));
    requestBody.setOtherDesc(title);
  }

  /**
   * True only after setCheckNetUrl stored message type "3" with a URL that assembleUrl could
   * build.
   */
  @Override public boolean hasCheckNetUrl() {
    return "3".equals(requestBody.getMsgType())
        && !TextUtils.isEmpty(requestBody.getWebUrl());
  }

  @Override public boolean hasHouseDetailData() {
    return houseDetailModel != null;
  }

  /**
   * Reads the Intent again on each call and expects it to be present.
   */
  @Override public boolean hasZhiYeData() {
    return !TextUtils.isEmpty(getIntent().getStringExtra("intent_params_zhi_ye_net_url"));
  }

  /**
   * Reopens the contact picker with the current selection, recommend flag, company-manager status
   * and the organization names from getRangName.
   */
  @Override public void onClickScope() {
    getView().navigateToContact(mDeptIds, mSelectedModels, usersListModels, isCheckedRecommend,managerCompany(),getRangName());
  }

  @Override
  public void onSelectUserBack(List<UsersListModel> userList, List<Integer> deptIds,
      List<AddressBookListModel> modelList, boolean isOrganization, boolean isSelectJoinCircle) {
    mSelectNames.clear();
    mSelectUserIds.clear();
    mDeptIds = deptIds;
    isSelectOrganization = isOrganization;
    this.isSelectJoinCircle = isSelectJoinCircle;
    mSelectedModels = modelList;
    usersListModels = userList;
    // Organization mode clears any per-user ids; recommend-read users are pushed only when the
    // option is visible and the user is not a company manager.
    if (isOrganization) {  // 是否选择的公司颗粒度
      clearScopeIds();
      getView().showSelectNames(getSelectNames());
      if (showRecommendRead && !managerCompany()){
        setPushUser();
      }
    } else if (isSelectJoinCircle) {
      clearScopeIds();
      getView().showSelectNames("全平台");
    } else {
      if (Lists.isEmpty(userList)) {
        getView().showSelectNames("暂无员工");
      } else {
        // Person mode: names and ids of each picked user are gathered for the label and the
        // audience.
        for (UsersListModel model : userList) {
          mSelectNames.add(model.getUserName());
          mSelectUserIds.add(model.getUserId());
        }
        isChooseAllCompany = false;
        if (mCompanyParameterUtils.isOpenArea()){
          if (Lists.notEmpty(modelList)) {
            for (AddressBookListModel addressBookListModel : modelList) {
              // The test is "compId".endsWith(itemType), so it matches when the item type is a
              // suffix of "compId", such as "compId" itself; when area mode is off, "areaId" also
              // counts.
              if ("compId"
                  .endsWith(addressBookListModel.getItemType())) {
                isChooseAllCompany = true;
                break;
              }
            }
          }
        }else {
          if (Lists.notEmpty(modelList)) {
            for (AddressBookListModel addressBookListModel : modelList) {
              if ("compId"
                  .endsWith(addressBookListModel.getItemType()) || "areaId"
                  .equals(addressBookListModel.getItemType())) {
                isChooseAllCompany = true;
                break;
              }
            }
          }
        }

        // A company-level pick shows the scope label; otherwise the user names are joined with
        // "、".
        if (isChooseAllCompany) {
          getView().showSelectNames(getSelectNames());
        } else {
          getView().showSelectNames(TextUtils.join("、", mSelectNames));
        }
        // Writes the audience ids from the picked users.
        setRequestBodyByUserList(userList);
      }
    }
  }

  /**
   * Label for the unchecked state: the platform label when the shared circle is open, otherwise
   * the scope label.
   */
  @Override public String getUncheckNmae() {
    if (isOpenPlatfrom) {
      return "全平台";
    } else {
      return getSelectNames();
    }
  }

  @Override public String getSelfManageName() {

    String seleMangeName = null;
    // The first matching condition wins; four of them give the whole-company label, then
    // new-organization names joined with "、", then old ranges joined with ",", and null when none
    // applies.
    if (isChooseAllCompany) {//选择了公司
      seleMangeName = "公司全员";
    }else if (mCompanyParameterUtils.isGeneralManager()){ //全局管理员
      seleMangeName = "公司全员";
    }else if ( isMangeAllCompany ){
      seleMangeName = "公司全员";
    }else if(onlyCom()){
      seleMangeName = "公司全员";
    } else if (mCompanyParameterUtils.isNewOrganization() && Lists.notEmpty(mOrganizationModelList)) {
      List<String> strings = new ArrayList<>();
      for (NewOrganizationModel model : mOrganizationModelList) {
        strings.add(model.getOrganizationName());
      }

      seleMangeName = TextUtils.join("、", strings);

    } else {
      if (!Lists.isEmpty(ranges) && mMaxRange!=null) {
        List<String> strings = new ArrayList<>();
        for (ManageRange range : ranges) {
          strings.add(range.getRangeName());
        }
        // Even with ranges present, a smallest range of type 0 yields the whole-company label
        // instead of the list.
        seleMangeName =
            (mMaxRange.getRangeType() == 0) || isChooseAllCompany ? "公司全员"
                : TextUtils.join(",", strings);
       }
    }

    return seleMangeName;
  }


  /**
   * Called when the recommend box changes; it always clears scope ids and may refill them below.
   */
  @Override public void setScopeIds(boolean isChecked) {
    setRecommend(isChecked);
    clearScopeIds();
    //服务后台控制时，首先选择的公司粒度，而不是省台粒度
    isSelectOrganization = (isChecked) ? isChecked : (isOpenPlatfrom ? isChecked : !isChecked);
    isSelectJoinCircle = !isSelectOrganization;

    if (isChecked) {  // 设置为推荐看 清空已选择的组织和部门
      if (mSelectUserIds != null) mSelectUserIds.clear();
      if (mDeptIds != null) mDeptIds.clear();
      if (mSelectedModels != null) mSelectedModels.clear();
      if (mSelectNames != null) mSelectNames.clear();
      if (usersListModels != null) usersListModels.clear();

      // Whole-company scope sets the show-all flag; otherwise the users inside the manage scope
      // are written as the audience.
      if ((mMaxRange != null && mMaxRange.getRangeType() == 0) || mCompanyParameterUtils.isGeneralManager() || isMangeAllCompany || onlyCom()) {
        requestBody.setShowAllComp(1);
      } else {
        setPushUser();
      }
    }
  }

  /**
   * Expands the manage scope into users: organizations or ranges are resolved through
   * mNormalOrgUtils, and the LinkedHashSet drops users that compare equal while keeping first-seen
   * order.
   */
  private void setPushUser() {
    if (mCompanyParameterUtils.isNewOrganization()) {
      if (Lists.notEmpty(mOrganizationModelList)) {
        Set<UsersListModel> usersListModels = new LinkedHashSet<>();
        for (NewOrganizationModel model : mOrganizationModelList) {
          // Organizations with id 0 or below are not expanded.
          if (model.getOrganizationId() > 0){
            List<UsersListModel> models =   mNormalOrgUtils.getUsersByRangeId(String.valueOf(model.getDefinitionLevel()),model.getOrganizationId(),false,false);
            if (Lists.notEmpty(models)){
              usersListModels.addAll(models);
            }
          }
        }
        // An empty set writes nothing, so the ids cleared by the caller stay cleared.
        setRequestBodyByUserList(new ArrayList<>(usersListModels));
      }
    }else {
      if (Lists.notEmpty(ranges)) {
        Set<UsersListModel> usersListModels = new LinkedHashSet<>();

        for (ManageRange range : ranges) {
          List<UsersListModel> models =  mNormalOrgUtils.getUserListById(range.getRangeType(),range.getRangeId(),false);
          if (Lists.notEmpty(models)){
            usersListModels.addAll(models);
          }
        }

        setRequestBodyByUserList(new ArrayList<>(usersListModels));
      }
    }

  }

  public void setRecommend(boolean checked) {
    isCheckedRecommend = checked;
  }

  /**
   * The link is normalised by assembleUrl and encoded before being sent; the result drives the
   * preview and the state later used by setCheckNetUrl and releaseDynamic.
   */
  @Override public void fetchContent(String webUrl) {
    Single<WorkCircleCheckNetResultModel> single =
        mWorkCircleRepository.getFetchcontent(mWorkNormalUtils.encode(assembleUrl(webUrl)))
            .compose(getView().getLifecycleProvider().bindToLifecycle());

    single.subscribe(new DefaultDisposableSingleObserver<WorkCircleCheckNetResultModel>() {
      @Override protected void onStart() {
        super.onStart();
        // (true, false) marks the check as running; the later calls pass (false, true) for a
        // failed or empty result and (false, false) for a usable one.
        getView().setNetCheckResult(true, false);
      }

      @Override public void onSuccess(WorkCircleCheckNetResultModel workCircleCheckNetResultModel) {
        super.onSuccess(workCircleCheckNetResultModel);
        // Stored before the empty check, so even an empty result leaves its URL for
        // setCheckNetUrl.
        mWebViewUrl = workCircleCheckNetResultModel.getUrl();
        if (TextUtils.isEmpty(workCircleCheckNetResultModel.getContent())
            && TextUtils.isEmpty(workCircleCheckNetResultModel.getTitle())) {
          getView().setNetCheckResult(false, true);
          return;
        }

        getView().setNetCheckResult(false, false);
        getView().showCheckNetTitle(TextUtils.isEmpty(workCircleCheckNetResultModel.getTitle())
            ? "内容分享" : workCircleCheckNetResultModel.getTitle());
        // imgNetUrl is kept only if Glide can load the image; otherwise it is cleared and the fail
        // icon is shown, so releaseDynamic will not try that image.
        if (!TextUtils.isEmpty(workCircleCheckNetResultModel.getImageUrl())) {
          final String url = workCircleCheckNetResultModel.getImageUrl();
          Glide.with(getActivity()).load(url).into(new SimpleTarget<Drawable>() {
            @Override public void onResourceReady(Drawable resouce, Transition transition) {
              setImgNetUrl(url);
              getView().showCheckNetImage(resouce);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
              super.onLoadFailed(errorDrawable);
              setImgNetUrl(null);
              getView().showCheckNetImage(ContextCompat.getDrawable(getActivity(), R.drawable.icon_work_circle_check_fail));
            }
          });
        } else {
          setImgNetUrl(null);
          getView().showCheckNetImage(
              ContextCompat.getDrawable(getActivity(), R.drawable.icon_work_circle_check_fail));
        }
      }

      @Override public void onError(Throwable e) {
        super.onError(e);
        // A failed request clears both the page URL and the image URL.
        mWebViewUrl = null;
        setImgNetUrl(null);
        getView().setNetCheckResult(false, true);
      }
    });
  }

  /**
   * Collects the distinct area, region, department, group and user ids of the given users and
   * writes each set as a comma-joined list; the join order is HashSet order, not input order.
   */
  private void setRequestBodyByUserList(List<UsersListModel> userList) {
    if (Lists.notEmpty(userList)) {

      Set<Integer> areaIdSet = new HashSet<>();
      Set<Integer> regIdSet = new HashSet<>();
      Set<Integer> deptIdSet = new HashSet<>();
      Set<Integer> grIdSet = new HashSet<>();
      Set<Integer> userIdSet = new HashSet<>();

      for (UsersListModel usersListModel : userList) {
        areaIdSet.add(usersListModel.getAreaId());
        regIdSet.add(usersListModel.getRegionId());
        deptIdSet.add(usersListModel.getDeptId());
        grIdSet.add(usersListModel.getGroupId());
        userIdSet.add(usersListModel.getUserId());
      }

      // When the logged-in user is among the recipients, that user's own area, region, department,
      // group and user ids are removed from each list. Example: users in areas 1, 1 (self) and 2
      // give "2".
      boolean containMyself = false;
      if (!userIdSet.isEmpty() && mCompanyParameterUtils.getArchiveModel() != null
          && mCompanyParameterUtils.getArchiveModel().getUserCorrelation() != null) {
        for (Integer integer : userIdSet) {
          if (mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getUserId()
              == integer) {
            containMyself = true;
            break;
          }
        }
      }

      if (!areaIdSet.isEmpty()) {
        if (containMyself) {
          HashSet<Integer> tempSet = new HashSet<>();
          tempSet.addAll(areaIdSet);
          if (tempSet.contains(
              mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getAreaId())) {
            tempSet.remove(
                mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getAreaId());
          }
          requestBody.setShowAreaId(TextUtils.join(",", tempSet));
        } else {
          requestBody.setShowAreaId(TextUtils.join(",", areaIdSet));
        }
      }
      if (!regIdSet.isEmpty()) {
        if (containMyself) {
          Set<Integer> tempSet = new HashSet<>();
          tempSet.addAll(regIdSet);
          if (tempSet.contains(
              mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getRegId())) {
            tempSet.remove(mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getRegId());
          }
          requestBody.setShowRegId(TextUtils.join(",", tempSet));
        } else {
          requestBody.setShowRegId(TextUtils.join(",", regIdSet));
        }
      }
      if (!deptIdSet.isEmpty()) {
        if (containMyself) {
          Set<Integer> tempSet = new HashSet<>();
          tempSet.addAll(deptIdSet);
          if (tempSet.contains(
              mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getDeptId())) {
            tempSet.remove(
                mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getDeptId());
          }
          requestBody.setShowDeptId(TextUtils.join(",", tempSet));
        } else {
          requestBody.setShowDeptId(TextUtils.join(",", deptIdSet));
        }
      }
      if (!grIdSet.isEmpty()) {
        if (containMyself) {
          Set<Integer> tempSet = new HashSet<>();
          tempSet.addAll(grIdSet);
          if (tempSet.contains(
              mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getGroupId())) {
            tempSet.remove(
                mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getGroupId());
          }
          requestBody.setShowGrId(TextUtils.join(",", tempSet));
        } else {
          requestBody.setShowGrId(TextUtils.join(",", grIdSet));
        }
      }
      if (!userIdSet.isEmpty()) {
        if (containMyself) {
          Set<Integer> tempSet = new HashSet<>();
          tempSet.addAll(userIdSet);
          if (tempSet.contains(
              mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getUserId())) {
            tempSet.remove(
                mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getUserId());
          }
          requestBody.setShowUserId(TextUtils.join(",", tempSet));
        } else {
          requestBody.setShowUserId(TextUtils.join(",", userIdSet));
        }
      }
    }
  }

  private void clearScopeIds() {
    requestBody.setShowAreaId(null);
    requestBody.setShowRegId(null);
    requestBody.setShowDeptId(null);
    requestBody.setShowGrId(null);
    requestBody.setShowUserId(null);
  }

  /**
   * Message type becomes 2 with a video and 1 with any picked path; otherwise the type set earlier
   * stays.
   */
  private void releaseDynamic(boolean isChecked) {
    if (requestBody != null) {
      if (hasVideo) {
        requestBody.setMsgType("2");
      } else if (chooseUris.size() > 0) {
        requestBody.setMsgType("1");
      }
      // Any explicit audience id switches show-all off; with none, show-all is turned on for an
      // unchecked box when the scope is whole company or a company item was picked, or for a
      // checked box when the user is a company manager.
      if (!(TextUtils.isEmpty(requestBody.getShowAreaId()) && TextUtils.isEmpty(
          requestBody.getShowRegId()) && TextUtils.isEmpty(requestBody.getShowDeptId())
          && TextUtils.isEmpty(requestBody.getShowGrId()) && TextUtils.isEmpty(
          requestBody.getShowUserId()))) {
        requestBody.setShowAllComp(null);
      } else {
        if (!isChecked) {//没有勾选管理范围，区域，段落，部门，组，人，并且管理范围为公司全员
          if ((mMaxRange != null && mMaxRange.getRangeType() == 0) || isChooseAllCompany) {
            clearScopeIds();
            requestBody.setShowAllComp(1);
          }
        } else {
          if (managerCompany()){
            clearScopeIds();
            requestBody.setShowAllComp(1);
          }
        }
      }

      // Organization mode then overrides: unchecked always means whole company, checked means
      // whole company only for company managers.
      if (isSelectOrganization){
        if (!isChecked) {
            clearScopeIds();
            requestBody.setShowAllComp(1);
        }else {
          if (managerCompany()) {
            clearScopeIds();
            requestBody.setShowAllComp(1);
          }
        }
      }

      // Applied last, so join-circle mode wins over the rules above: ids cleared, shared-circle
      // flag set, show-all off, platform id passed through getPlatformId.
      if (isSelectJoinCircle) {
        clearScopeIds();
        requestBody.setFromSharedCircle(1);
        requestBody.setShowAllComp(null);
        if (mWorkCircleShowBtnModel != null) {
          requestBody.getPlatformId(mWorkCircleShowBtnModel.getPlatformId());
        }
      }

      mWorkCircleRepository.releaseDynamic(requestBody)
          .compose(getView().getLifecycleProvider().bindToLifecycle())
          .subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override protected void onStart() {
              super.onStart();
              // The progress bar opens when the request subscribes and closes on success or
              // failure; only success finishes the activity.
              getView().showProgressBar("发布中...");
            }

            @Override public void onSuccess(Object object) {
              super.onSuccess(object);
              getView().dismissProgressBar();
              getView().toast("发布成功");
              getView().finishActivity(isCheckedRecommend);
            }

            @Override public void onError(Throwable e) {
              super.onError(e);
              getView().dismissProgressBar();
            }
          });
    }
  }

  public void setHasVideo(boolean hasVideo) {
    this.hasVideo = hasVideo;
  }

  public boolean isHasVideo() {
    return hasVideo;
  }

  /**
   * Returns the live list, so a caller's changes affect slot counts and the message type.
   */
  public List<String> getChooseUris() {
    return chooseUris;
  }

  public boolean isSelectOrganization() {
    return isSelectOrganization;
  }

  public void setSelectOrganization(boolean selectOrganization) {
    isSelectOrganization = selectOrganization;
  }

  public boolean isSelectJoinCircle() {
    return isSelectJoinCircle;
  }

  public String getVideoPath() {
    return videoPath;
  }


  public String assembleUrl(String mWebViewUrl) {
    String returnUrl = null;
    if (mWebViewUrl != null) {
      if (mWebViewUrl.length() >= 8
          && mWebViewUrl.substring(0, 8).toLowerCase().equals("https://")) {
        returnUrl = mWebViewUrl;
      } else if (mWebViewUrl.length() >= 7
          && mWebViewUrl.substring(0, 7).toLowerCase().equals("http://")) {
        returnUrl = mWebViewUrl;
      } else if (mWebViewUrl.length() >= 2) {
        if (mWebViewUrl.substring(0, 2).toLowerCase().equals("//")) {
          returnUrl = "https:" + mWebViewUrl;
        } else {
          returnUrl = "https://" + mWebViewUrl;
        }
      }
    }
    return returnUrl;
  }

  public String getWebViewUrl() {
    return assembleUrl(mWebViewUrl);
  }

  public void setImgNetUrl(String imgNetUrl) {
    this.imgNetUrl = imgNetUrl;
  }

  /**
   * The event index must be a valid position in chooseUris; the int argument selects List.remove
   * by index.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshPic(WorkCirclePicDeleteEvent event) {
    int index = event.getIndex();
    getView().removePicByIndex(index);
    chooseUris.remove(index);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshVideo(WorkCircleVideoDeleteEvent event) {
    int index = event.getIndex();
    getView().removeVideoByIndex(index);
    // Removes by value, the String overload, using the current videoPath.
    chooseUris.remove(videoPath);
  }

  /**
   * With the new organization and recommend checked the label comes from getManagerScopNmae; every
   * other case shows the whole-company label.
   */
  public String getSelectNames() {
    if (mCompanyParameterUtils.isNewOrganization()) {
      return (isCheckedRecommend) ? getManagerScopNmae(): "公司全员";
    }else{
      return  "公司全员";
    }

  }

  @Override
  public boolean judgeHasTerracePermiss() {
    // Equivalent to isOpenPlatfrom && openCriclePermiss(): platform users need general manager
    // status or push permission, others need both.
    boolean hasTerracePermiss = false;
    //判断是否拥有  权限
    if (mNormalOrgUtils.isPlatformUser()){
      hasTerracePermiss = isOpenPlatfrom ? (mCompanyParameterUtils.isGeneralManager() || mNormalOrgUtils
          .hasTerracePush()) : false;

    }else {
      hasTerracePermiss = isOpenPlatfrom && mCompanyParameterUtils.isGeneralManager() && mNormalOrgUtils
          .hasTerracePush();
    }

    return hasTerracePermiss;
  }

  /**
   * 校验是否有公司推送权限
   * @return
   */
  @Override public boolean openCriclePermiss() {
    // Platform user: general manager or push permission is enough. Other users: both are needed.
    return mNormalOrgUtils.isPlatformUser() ? (mCompanyParameterUtils.isGeneralManager() ||mNormalOrgUtils.hasTerracePush() ): (mCompanyParameterUtils.isGeneralManager() && mNormalOrgUtils.hasTerracePush());
  }

  @Override public String getManagerScopNmae() {
    // Whole company means manage-all in the new organization or a smallest range of type 0 in the
    // old one; a general manager always gets the whole-company label.
    if ((mCompanyParameterUtils.isNewOrganization() ? isMangeAllCompany : (mMaxRange != null && mMaxRange.getRangeType() == 0))
        || mCompanyParameterUtils.isGeneralManager()) {
      return "公司全员";
    } else {
      return getSelfManageName();
    }
  }

  /**
   * Platform variant of setScopeIds: checked selects organization mode, unchecked selects join
   * circle.
   */
  @Override public void setTerraceScopeIds(boolean isChecked) {
    setRecommend(isChecked);
    clearScopeIds();
    isSelectOrganization = isChecked;
    isSelectJoinCircle = !isChecked;

    if (isSelectOrganization) {  // 设置为推荐看 清空已选择的组织和部门
      if (mSelectUserIds != null) mSelectUserIds.clear();
      if (mDeptIds != null) mDeptIds.clear();
      if (mSelectedModels != null) mSelectedModels.clear();
      if (mSelectNames != null) mSelectNames.clear();
      if (usersListModels != null) usersListModels.clear();

      // Whole-company scope gets show-all; otherwise users are pushed unless the user is a
      // non-platform general manager with push permission, who also gets show-all.
      if (isMangeAllCompany || (mMaxRange != null && mMaxRange.getRangeType() == 0)){
        requestBody.setShowAllComp(1);
      } else if (mNormalOrgUtils.isPlatformUser() || !mCompanyParameterUtils.isGeneralManager()|| !mNormalOrgUtils.hasTerracePush()){
        setPushUser();
      }else {
        requestBody.setShowAllComp(1);
      }
    }
  }

  @Override public boolean onlyPlatfrom(){
    // True only for a platform user with push permission who is not a general manager, has no own
    // scope and the shared circle is open.
    return isOpenPlatfrom && mNormalOrgUtils.isPlatformUser() && !mNormalOrgUtils.isGeneralManager() && mNormalOrgUtils.hasTerracePush() && !haseScop;
  }


  /**
   * 判断是传哟平台用户和有平台推送权限
   * @return
   */
  private boolean onlyCom(){
    return !isOpenPlatfrom && mNormalOrgUtils.isPlatformUser() && mNormalOrgUtils.hasTerracePush();
  }

  /**
   * Platform users need circle permission plus manage-all or general manager status from
   * mNormalOrgUtils; other users need circle permission plus general manager status from
   * mCompanyParameterUtils.
   */
  private boolean managerCompany(){
    return (mNormalOrgUtils.isPlatformUser() && openCriclePermiss() && (isMangeAllCompany || mNormalOrgUtils.isGeneralManager()) || (!mNormalOrgUtils
        .isPlatformUser() && openCriclePermiss() && mCompanyParameterUtils.isGeneralManager()));
  }

  /**
   * Organization names joined with "、" in the new organization; an empty string otherwise or when
   * none are loaded.
   */
  private String getRangName(){
    String s = "";
    if (mCompanyParameterUtils.isNewOrganization() ) {
      if (Lists.notEmpty(mOrganizationModelList)) {
        List<String> strings = new ArrayList<>();
        for (NewOrganizationModel model : mOrganizationModelList) {
          strings.add(model.getOrganizationName());
        }

        s = TextUtils.join("、", strings);
      }

    }
    return s;
  }

  /**
   * Forces the post into the shared circle: recommend on, every selection cleared, show-all off
   * and the platform id passed into the body.
   */
  @Override public void setOnlyPlatfrom() {
    setRecommend(true);
    clearScopeIds();
    isSelectOrganization =  false;
    isSelectJoinCircle = true;
    if (mSelectUserIds != null) mSelectUserIds.clear();
    if (mDeptIds != null) mDeptIds.clear();
    if (mSelectedModels != null) mSelectedModels.clear();
    if (mSelectNames != null) mSelectNames.clear();
    if (usersListModels != null) usersListModels.clear();

    requestBody.setFromSharedCircle(1);
    requestBody.setShowAllComp(null);
    if (mWorkCircleShowBtnModel != null) {
      requestBody.getPlatformId(mWorkCircleShowBtnModel.getPlatformId());
    }
  }
}
