/*
 * Builds short summary text and tag views for house records, URL-encodes and decodes strings,
 * checks whether an archive id belongs to a user in the org data, transcodes videos, and computes
 * file sizes and MD5 digests. The MD5 methods hash a local file with getMD5, then ask
 * WorkCircleRepository whether resources with that digest exist and report the outcome to a
 * listener. getHouseInfo reads the current user's ArchiveModel from CompanyParameterUtils to
 * decide whether a shared house belongs to someone else, which changes how floors are shown.
 * getHouseInfo and the MD5 lookups dereference injected fields that the no-argument constructor
 * leaves null.
 */
package com.solvidor.datang.ui.module.work_circle.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkCircleRepository;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.HouseTagModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.work_circle.model.MD5Model;
import com.solvidor.datang.ui.module.work_circle.model.ResourceModel;
import com.solvidor.datang.ui.module.work_circle.model.WorkCirclePhotoInfo;
import com.solvidor.datang.ui.module.work_circle.model.WorkHouseInfoVOModel;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.HouseRuleUtils;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.StringUtil;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class WorkNormalUtils {

    /**
     * Supplies the current user's ArchiveModel that getHouseInfo uses to tell the viewer's own
     * houses from shared ones.
     */
    private CompanyParameterUtils mCompanyParameterUtils;
    private CommonRepository mCommonRepository;
    /**
     * Queried by MD5 digest in getMd5ByOnlien and getMd5VideoByOnlien.
     */
    private WorkCircleRepository mWorkCircleRepository;
    /**
     * Formats house areas with at most two decimals and no trailing zeros, e.g. 89.50 becomes
     * "89.5" and 120.0 becomes "120".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * Root folder for transcoded output, built once per instance from external storage plus an
     * app-name-formatted segment; compressVideoResouce appends compress/transcoded.mp4 to it.
     */
    private String LOCAL_PATH = Environment.getExternalStorageDirectory() + AppNameUtils.getNewAppNameText("/%s/");

    /**
     * Provides the user and department maps searched by checkEmployeeDimission.
     */
    private NormalOrgUtils mNormalOrgUtils;

    /**
     * Nine ascending transcoding bitrates from 500,000 to 8,000,000, indexed by level 0 to 8
     * through getEncodingBitrateLevel.
     */
    public static final int[] ENCODING_BITRATE_LEVEL_ARRAY = {
            500 * 1000, 800 * 1000,
            1000 * 1000, 1200 * 1000, 1600 * 1000,
            2000 * 1000, 2500 * 1000, 4000 * 1000, 8000 * 1000
    };

    /**
     * Receives the same WorkCirclePhotoInfo given to getMd5ByOnlien, with its md5 and, when a
     * match was found, its ResourceModel filled in.
     */
    public interface VerifyMd5Lisener {
        void result(WorkCirclePhotoInfo workCirclePhotoInfo);
    }

    /**
     * Receives the matching resources, or null when fewer than two matched or the lookup failed,
     * together with the digest that was used.
     */
    public interface VerifyVideoMd5Lisener {
        void result(List<ResourceModel> list, String md5);
    }

    /**
     * Leaves every dependency null; getHouseInfo and the MD5 lookups need the injected
     * constructor.
     */
    public WorkNormalUtils() {
    }

    /**
     * Used by WorkNormalUtils_Factory; all four dependencies are kept for the lifetime of the
     * instance.
     */
    @Inject
    public WorkNormalUtils(CommonRepository commonRepository, CompanyParameterUtils companyParameterUtils, WorkCircleRepository workCircleRepository, NormalOrgUtils normalOrgUtils) {
        this.mCommonRepository = commonRepository;
        this.mCompanyParameterUtils = companyParameterUtils;
        this.mWorkCircleRepository = workCircleRepository;
        this.mNormalOrgUtils = normalOrgUtils;
    }

    /***
     * 组装房源简介信息
     *
     * @param houseInfoModel
     */
    public String getHouseInfo(WorkHouseInfoVOModel houseInfoModel) {

        // Read on every call so the ownership check below follows whoever is currently signed in.
        ArchiveModel mArchiveModel = mCompanyParameterUtils.getArchiveModel();


        StringBuilder houseIntro = new StringBuilder();
        //住宅，别墅,卧室/客厅
        if (HouseUsageUtils.isHousing(houseInfoModel.getHouseUsageCns()) || HouseUsageUtils.isVilla(houseInfoModel.getHouseUsageCns())) {
            // Room and hall counts are added only for housing and villas, e.g. 3 rooms and 2 halls
            // give "3室2厅".
            houseIntro
                    .append(houseInfoModel.getHouseRoom())
                    .append("室");
            houseIntro
                    .append(houseInfoModel.getHouseHall())
                    .append("厅");
        }

        // A zero or negative area adds nothing; the separator is added only when a room and hall
        // part precedes the area.
        if (houseInfoModel.getHouseArea() > 0d) {
            if (HouseUsageUtils.isHousing(houseInfoModel.getHouseUsageCns()) || HouseUsageUtils.isVilla(houseInfoModel.getHouseUsageCns())) {
                houseIntro.append(" | ");
            }

            houseIntro.append(decimalFormat.format(houseInfoModel.getHouseArea()))
                    .append("㎡");
        }

        // A house counts as cooperative only when it is city-shared and does not belong to the
        // viewer; cooperative houses get less exact floor text below.
        boolean isCooperationHouse = false;
        if (houseInfoModel.isCityShareFlag()) {//是否是合作房
            // For editions other than 2, a match on either company id or user id makes the house
            // the viewer's own; edition 2 compares the user id only.
            if (mArchiveModel.getUserEdition() != 2) {
                if (mArchiveModel.getUserCorrelation().getCompId() == houseInfoModel.getCompId() || mArchiveModel.getUserCorrelation().getUserId() == houseInfoModel.getUserId()) {//不是合作房
                    isCooperationHouse = false;
                } else {//合作房
                    isCooperationHouse = true;
                }
            } else {
                if (mArchiveModel.getUserCorrelation().getUserId() == houseInfoModel.getUserId()) {//不是合作房
                    isCooperationHouse = false;
                } else {
                    //合作房
                    isCooperationHouse = true;
                }
            }
        }

        //车库、厂房、仓库不显示楼层
        if (!HouseUsageUtils.isGarage(houseInfoModel.getHouseUsageCns())
                && !HouseUsageUtils.isWorkshop(houseInfoModel.getHouseUsageCns())
                && !HouseUsageUtils.isWarehouse(houseInfoModel.getHouseUsageCns())) {

            //合作房不显示具体楼层
            if (isCooperationHouse) {
                //别墅显示共几层
                if (HouseUsageUtils.isVilla(houseInfoModel.getHouseUsageCns())) {
                    // A villa shows only its total floor count, e.g. 3 floors give " | 共3层"; zero
                    // floors add nothing.
                    if (houseInfoModel.getHouseFloors() > 0) {
                        houseIntro
                                .append(" | ")
                                .append("共")
                                .append(houseInfoModel.getHouseFloors())
                                .append("层");
                    }
                } else if (HouseUsageUtils.isOffice(houseInfoModel.getHouseUsageCns())//合作房写字楼、商铺楼层
                        || HouseUsageUtils.isShop(houseInfoModel.getHouseUsageCns())) {
                    // Cooperative offices and shops choose one of three forms by which of total
                    // floors and floor are positive; when neither is, no floor text is added, and
                    // the raw floor number is never printed, only what
                    // HouseRuleUtils.getDivideFloor returns.
                    if (houseInfoModel.getHouseFloors() > 0 && houseInfoModel.getHouseFloor() <= 0) {
                        houseIntro
                                .append(" | ")
                                .append("共")
                                .append(houseInfoModel.getHouseFloors())
                                .append("层");
                    } else if (houseInfoModel.getHouseFloors() <= 0 && houseInfoModel.getHouseFloor() > 0) {
                        // With only the floor known, the getDivideFloor text is added without a
                        // total.
                        houseIntro
                                .append(" | ")
                                .append(HouseRuleUtils.getDivideFloor(houseInfoModel.getHouseFloors(), houseInfoModel.getHouseFloor()));
                    } else if (houseInfoModel.getHouseFloors() > 0 && houseInfoModel.getHouseFloor() > 0) {
                        houseIntro
                                .append(" | ")
                                .append(HouseRuleUtils.getDivideFloor(houseInfoModel.getHouseFloors(), houseInfoModel.getHouseFloor()));
                        houseIntro
                                .append("/")
                                .append(houseInfoModel.getHouseFloors())
                                .append("层");
                    }
                } else {//合作房的其他类型
                    // Any other usage of a cooperative house appends the getDivideFloor text and
                    // the total without checking for zero values.
                    houseIntro
                            .append(" | ")
                            .append(HouseRuleUtils.getDivideFloor(houseInfoModel.getHouseFloors(), houseInfoModel.getHouseFloor()));
                    houseIntro
                            .append("/")
                            .append(houseInfoModel.getHouseFloors())
                            .append("层");
                }
            } else {//非合作房
                //别墅显示共几层
                if (HouseUsageUtils.isVilla(houseInfoModel.getHouseUsageCns())) {
                    if (houseInfoModel.getHouseFloors() > 0) {
                        houseIntro
                                .append(" | ")
                                .append("共")
                                .append(houseInfoModel.getHouseFloors())
                                .append("层");
                    }
                } else if (HouseUsageUtils.isOffice(houseInfoModel.getHouseUsageCns())//写字楼、商铺楼层
                        || HouseUsageUtils.isShop(houseInfoModel.getHouseUsageCns())) {
                    // Own offices and shops print "-" for the unknown side, e.g. floors 20 with
                    // floor 0 give " | -/20层", floor 5 with floors 0 give " | 5/-层", and both set
                    // give " | 5/20层".
                    if (houseInfoModel.getHouseFloors() > 0 && houseInfoModel.getHouseFloor() <= 0) {
                        houseIntro
                                .append(" | ")
                                .append("-/")
                                .append(houseInfoModel.getHouseFloors())
                                .append("层");
                    } else if (houseInfoModel.getHouseFloors() <= 0 && houseInfoModel.getHouseFloor() > 0) {
                        houseIntro
                                .append(" | ")
                                .append(houseInfoModel.getHouseFloor())
                                .append("/-")
                                .append("层");
                    } else if (houseInfoModel.getHouseFloors() > 0 && houseInfoModel.getHouseFloor() > 0) {
                        houseIntro
                                .append(" | ")
                                .append(houseInfoModel.getHouseFloor());
                        houseIntro
                                .append("/")
                                .append(houseInfoModel.getHouseFloors())
                                .append("层");
                    }
                } else {//其他类型
                    // Other own usages print floor and total without checks, so housing with 3
                    // rooms, 2 halls, 89.5㎡, floor 5 of 18 and building name B yields "3室2厅 |
                    // 89.5㎡ | 5/18层 | B".
                    houseIntro
                            .append(" | ")
                            .append(houseInfoModel.getHouseFloor());
                    houseIntro
                            .append("/")
                            .append(houseInfoModel.getHouseFloors())
                            .append("层");

                }
            }
        }

        // The building name comes last and is skipped when null or empty.
        if (!TextUtils.isEmpty(houseInfoModel.getBuildName())) {
            houseIntro.append(" | ");
            houseIntro.append(houseInfoModel.getBuildName());
        }
        return houseIntro.toString();
    }

    /**
     * 房源标签添加
     */
    public void setHouseTags(FlexboxLayout layoutHouseTags, List<String> houseTag) {
        // Null or empty entries are dropped before display; each kept value is wrapped in a
        // HouseTagModel with the value 5 as it stands.
        List<HouseTagModel> mHouseListTag = new ArrayList<>();
        if (houseTag != null && !houseTag.isEmpty()) {
            for (String value : houseTag) {
                if (!TextUtils.isEmpty(value)) {
                    mHouseListTag.add(new HouseTagModel(value, 5));
                }
            }
        }
        // Clearing first lets the method be called again on the same layout without stacking old
        // tags.
        layoutHouseTags.removeAllViews();
        if (mHouseListTag != null && !mHouseListTag.isEmpty()) {
            // At most the first four non-empty tags are shown, e.g. six tags give four views.
            int houseTagSize = mHouseListTag.size() <= 4 ? mHouseListTag.size() : 4;
            for (int i = 0; i < houseTagSize; i++) {
                HouseTagModel houseTagModel = mHouseListTag.get(i);
                // Inflated against the layout so it gets layout params, but not attached; the
                // TextView is added below.
                View itemView = LayoutInflater.from(layoutHouseTags.getContext()).inflate(R.layout.item_house_tag_layout, layoutHouseTags, false);
                TextView tvHouseTag = itemView.findViewById(R.id.tv_house_tag);
                tvHouseTag.setText(houseTagModel.getHouseTag());
                tvHouseTag.setBackground(ContextCompat.getDrawable(tvHouseTag.getContext(), R.drawable.work_cricel_house_tag_bg));
                tvHouseTag.setTextColor(ContextCompat.getColor(tvHouseTag.getContext(), R.color.color_a3a5a8));
                // ViewGroup.addView throws if the view already has a parent, so this works only
                // when tv_house_tag is the root of item_house_tag_layout.
                layoutHouseTags.addView(tvHouseTag);
            }
            mHouseListTag.clear();
        }
    }

    /**
     * 编码
     */
    public String encode(String value) {
        // Produces UTF-8 form encoding, e.g. "a b&c" becomes "a+b%26c"; on
        // UnsupportedEncodingException the input is returned unchanged.
        try {
            value = URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 解码
     */
    public String decode(String value) {
        // Null or empty input returns "" rather than null; a failed decode returns the input as
        // given, and "a+b%26c" decodes to "a b&c".
        if (TextUtils.isEmpty(value)) {
            value = "";
        } else {
            try {
                value = URLDecoder.decode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * Told true when the archive id matches a user in the org user map, false otherwise.
     */
    public interface IsEmployeeDimissionCallBack{
        void isNotEmployeeDimission(boolean flag);
    }

    /**
     * 判断当前成员是否在员工列表中
     */
    public void checkEmployeeDimission(String archiveId,IsEmployeeDimissionCallBack mIsEmployeeDimissionCallBack) {
        // With no callback or no org data nothing is reported at all, so a caller waiting on the
        // callback gets no answer.
        if (mIsEmployeeDimissionCallBack == null || mNormalOrgUtils == null) return;
        if (isSearchUser(archiveId, mNormalOrgUtils.getUserMap().values()))
            mIsEmployeeDimissionCallBack.isNotEmployeeDimission(true);
        else
            mIsEmployeeDimissionCallBack.isNotEmployeeDimission(false);
    }

    /**
     * Scans the org users in order, comparing archive ids as strings; on the first match it also
     * copies the department name from the dept map into that UsersListModel, a change visible to
     * anyone else holding the map's entries.
     */
    private boolean isSearchUser(String archiveId, Collection<UsersListModel> listModels) {
        for (UsersListModel listModel : listModels) {
            if (archiveId.equals(String.valueOf(listModel.getArchiveId()))) {
                DeptsListModel deptsListModel = mNormalOrgUtils.getDeptMap().get(listModel.getDeptId());
                if (deptsListModel != null) {
                    listModel.setDeptName(deptsListModel.getDeptName());
                }
                return true;
            }
        }
        return false;
    }

    public void compressVideoResouce(Context mContext, String filepath, PLVideoSaveListener listener) {
        // An empty path shows a toast and returns without ever calling the listener.
        if (TextUtils.isEmpty(filepath)) {
            Toast.makeText(mContext, "请先选择文件!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Every call targets the same output file under LOCAL_PATH.
        PLShortVideoTranscoder mShortVideoTranscoder = new PLShortVideoTranscoder(mContext, filepath, LOCAL_PATH + "compress/transcoded.mp4");
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        try {
            retr.setDataSource(filepath);
            // extractMetadata returns strings, or null when a key is absent, in which case
            // Integer.parseInt below throws; the finally block still releases the retriever.
            String height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);// 视频高度
            String width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);// 视频宽度
            String rotation = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);// 视频旋转方向
            // Level 7 selects 4000 * 1000, that is 4,000,000, from ENCODING_BITRATE_LEVEL_ARRAY.
            int transcodingBitrateLevel = 7;
            // The transcode is given the source width and height; its progress and result go to
            // the caller's listener.
            mShortVideoTranscoder.transcode(Integer.parseInt(width), Integer.parseInt(height), getEncodingBitrateLevel(transcodingBitrateLevel), false, listener);
        } finally {
            try {
                // Released in finally so the retriever's native resources are freed even when
                // metadata parsing throws.
                retr.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Positions outside 0 to 8 throw ArrayIndexOutOfBoundsException.
     */
    private int getEncodingBitrateLevel(int position) {
        return ENCODING_BITRATE_LEVEL_ARRAY[position];
    }

    /**
     * 文件大小(MB)，保留两位小数
     *
     * @param path
     * @return
     */
    public double getFileSize(String path) {
        File file = new File(path);
        String size = "";
        if (file.exists() && file.isFile()) {
            // Bytes are divided by 1048576 (1024 * 1024) and formatted with two fixed decimals,
            // e.g. 1,572,864 bytes give "1.50".
            long fileS = file.length();
            DecimalFormat df = new DecimalFormat("#.00");
            size = df.format((double) fileS / 1048576);
        } else if (file.exists() && file.isDirectory()) {
            size = "";
        }
        return StringUtil.getDoubleNumber(size);
    }

    /**
     * 在线验证图片的MD5
     *
     * @param workCirclePhotoInfo
     * @param lisener
     */
    public void getMd5ByOnlien(WorkCirclePhotoInfo workCirclePhotoInfo, VerifyMd5Lisener lisener) {
        // getUrl must name a local file, because getMD5 opens it with FileInputStream; any failure
        // leaves md5 null.
        String md5 = null;
        try {
            md5 = getMD5(workCirclePhotoInfo.getUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stored before the lookup so the listener finds the digest, or null, on the photo object.
        workCirclePhotoInfo.setMd5(md5);

        if (!TextUtils.isEmpty(md5)) {
            // Each outcome here (a reply, an error, or no digest at all) calls the listener once
            // with the same object; on a reply only the first listed resource is kept.
            mWorkCircleRepository.getWorkCricleMd5(md5)
                    .subscribe(new DefaultDisposableSingleObserver<MD5Model>() {
                        @Override
                        public void onSuccess(MD5Model md5Model) {
                            super.onSuccess(md5Model);
                            if (md5Model.getList() != null && md5Model.getList().size() > 0) {
                                workCirclePhotoInfo.setResourceModel(md5Model.getList().get(0));
                            }
                            if (lisener != null) {
                                lisener.result(workCirclePhotoInfo);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (lisener != null) {
                                lisener.result(workCirclePhotoInfo);
                            }
                        }
                    });
        } else {
            if (lisener != null) {
                lisener.result(workCirclePhotoInfo);
            }
        }
    }

    /**
     * 在线验证视频资源的MD5
     *
     * @param path
     * @param lisener
     */
    public void getMd5VideoByOnlien(String path, VerifyVideoMd5Lisener lisener) {
        // Hashing failures, such as a missing file, are caught below and reported straight away as
        // result(null, "").
        try {
            String md5 = getMD5(path);
            mWorkCircleRepository.getWorkCricleMd5(md5)
                    .subscribe(new DefaultDisposableSingleObserver<MD5Model>() {
                        @Override
                        public void onSuccess(MD5Model md5Model) {
                            super.onSuccess(md5Model);
                            // The list is passed on only when it holds more than one entry; a
                            // single match is reported as null, the same as no match.
                            if (md5Model.getList() != null && md5Model.getList().size() > 1) {
                                if (lisener != null) {
                                    lisener.result(md5Model.getList(), md5);
                                }
                            } else {
                                if (lisener != null) {
                                    lisener.result(null, md5);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed lookup still reports the computed digest, with a null list.
                            super.onError(e);
                            if (lisener != null) {
                                lisener.result(null, md5);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (lisener != null) {
                lisener.result(null, "");
            }
        }
    }

    /**
     * Streams the file in 1024-byte chunks into an MD5 digest and returns its 32-character
     * lowercase hex form; the stream is closed in finally even when reading throws.
     */
    public static String getMD5(String imagePath) throws NoSuchAlgorithmException, IOException {

        InputStream in = new FileInputStream(new File(imagePath));
        try {
            int nread;
            byte[] dataBytes = new byte[1024];
            StringBuffer md5 = new StringBuffer();
            MessageDigest md = MessageDigest.getInstance("MD5");
            while ((nread = in.read(dataBytes)) != -1) {
                md.update(dataBytes, 0, nread);
            }
            byte[] mdbytes = md.digest();

            for (int i = 0; i < mdbytes.length; i++) {
                // Adding 0x100 forces three hex digits so substring(1) keeps a zero-padded pair,
                // e.g. byte 0x0a gives 266, then "10a", then "0a".
                md5.append(Integer.toString((mdbytes[i] & 0xff) + 0x100, 16).substring(1));
            }
            return md5.toString().toLowerCase();
        } finally {
            in.close();
        }
    }

}
