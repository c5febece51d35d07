/*
 * Shows panoramic photos in four sections, each a four-column grid with its own adapter, and
 * handles taking, previewing, replacing and deleting them. The adapter click streams subscribed in
 * initView lead to itemAddPhoto, itemPreview, itemDefaultPhoto and itemDeletePhoto. Both capture
 * paths store the tapped item in currentClickType before starting TakeVrPhotoActivity for a
 * result. onActivityResult then builds a new item with getResultModel, splices it into the list of
 * the section the tapped item belongs to, and passes it to the host activity to save. The
 * presenter fills the lists and subtitles through the show methods, and every call into
 * CreateVRActivity is skipped when the host is some other activity.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.PanoramaModel;
import com.solvidor.datang.model.entity.VrAlbumItemModel;
import com.solvidor.datang.ui.module.house.activity.CreateVRActivity;
import com.solvidor.datang.ui.module.house.activity.ShowPhotoVrActivity;
import com.solvidor.datang.ui.module.house.activity.TakeVrPhotoActivity;
import com.solvidor.datang.ui.module.house.adapter.CreateVrAblumAdapter;
import com.solvidor.datang.ui.module.house.presenter.CreateVrAlbumContract;
import com.solvidor.datang.ui.module.house.presenter.CreateVrAlbumPrensenter;
import com.solvidor.datang.ui.module.house.presenter.CreateVrPrensenter;
import com.solvidor.datang.ui.module.house.widget.WifiDialog;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.ToastUtils;
import com.solvidor.datang.utils.VrDeviceUtils;
import com.solvidor.datang.utils.theta.model.Photo;

import java.util.ArrayList;

import javax.inject.Inject;

public class CreateVrAlbumFragment extends FrameFragment implements CreateVrAlbumContract.View {

    @BindView(R.id.rcl_house)
    RecyclerView mRclHouse;
    @BindView(R.id.rcl_kt)
    RecyclerView mRclKt;
    @BindView(R.id.rcl_cw)
    RecyclerView mRclCw;
    @BindView(R.id.rcl_other)
    RecyclerView mRclOther;

    @BindView(R.id.tv_house_sub_title)
    TextView mTvHouseSubTitle;
    @BindView(R.id.tv_kt_sub_title)
    TextView mTvKtSubTitle;
    @BindView(R.id.tv_cw_sub_title)
    TextView mTvCwSubTitle;
    @BindView(R.id.tv_other_sub_title)
    TextView mTvOtherSubTitle;


    Unbinder unbinder;

    /**
     * Four fields of the same adapter type, one per section; each grid and each set of click
     * subscriptions uses only its own adapter.
     */
    @Inject
    CreateVrAblumAdapter houseAdapter;
    @Inject
    CreateVrAblumAdapter ktAdapter;
    @Inject
    CreateVrAblumAdapter cwAdapter;
    @Inject
    CreateVrAblumAdapter otherAdapter;
    @Inject
    PrefManager mPrefManager;
    @Inject
    FileManager fileManager;
    /**
     * The item the user last tapped for capture or delete. onActivityResult reads it to choose the
     * section to update and whether to insert or replace, so it must be set before the capture
     * activity is started.
     */
    public VrAlbumItemModel currentClickType = null;

    /**
     * Request code that onActivityResult matches before it reads the capture extras.
     */
    public static final int TAKE_VR_PHOTO = 1001;

    /**
     * Argument keys that newInstance uses for the four section lists and the floor number.
     */
    public static String HOUSE_DATA = "house_data";
    public static String KT_DATA = "kt_data";
    public static String CW_DATA = "cw_data";
    public static String OTHER_DATA = "other_data";
    public static String CURRENT_FLOOR = "current_floor";
    public static String SHI = "shi";
    public static String TING = "ting";
    public static String WEI = "wei";
    public static String YANG = "yang";
    @Presenter
    @Inject
    CreateVrAlbumPrensenter prensenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_vr_album, container, false);
    }

    /**
     * Packs the four lists as parcelable array lists and the floor as an int into the arguments
     * Bundle, so the fragment can be rebuilt with the same data after recreation.
     */
    public static CreateVrAlbumFragment newInstance(ArrayList<VrAlbumItemModel> housesList,
                                                    ArrayList<VrAlbumItemModel> ktList,
                                                    ArrayList<VrAlbumItemModel> cwList,
                                                    ArrayList<VrAlbumItemModel> otherList, int floor) {

        Bundle args = new Bundle();

        CreateVrAlbumFragment fragment = new CreateVrAlbumFragment();
        args.putParcelableArrayList(HOUSE_DATA, housesList);
        args.putParcelableArrayList(KT_DATA, ktList);
        args.putParcelableArrayList(CW_DATA, cwList);
        args.putParcelableArrayList(OTHER_DATA, otherList);
        args.putInt(CURRENT_FLOOR, floor);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {

        // All four sections use the same four-column grid. Every adapter gets the activity as its
        // context before any clicks are wired.
        mRclHouse.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRclHouse.setAdapter(houseAdapter);
        houseAdapter.setMcontext(getActivity());
        cwAdapter.setMcontext(getActivity());
        ktAdapter.setMcontext(getActivity());
        otherAdapter.setMcontext(getActivity());

        // Each section's adapter has four click streams: add, preview, default scene and delete.
        // The wiring is the same for every section, except that delete passes that section's own
        // list so the presenter works within one section.
        houseAdapter.getItemAddSubject().subscribe(vrAlbumItemModel -> {
            itemAddPhoto(vrAlbumItemModel);
        });

        houseAdapter.getItemVrSubject().subscribe(vrAlbumItemModel -> {
            itemPreview(vrAlbumItemModel);
        });

        houseAdapter.getItemDfaultSceneSubject().subscribe(vrAlbumItemModel -> {
            itemDefaultPhoto(vrAlbumItemModel);
        });

        houseAdapter.getItemDeleteSubject().subscribe(vrAlbumItemModel -> {
            itemDeletePhoto(vrAlbumItemModel, houseAdapter.getDatas());
        });


        mRclKt.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRclKt.setAdapter(ktAdapter);
        ktAdapter.getItemAddSubject().subscribe(vrAlbumItemModel -> {
            itemAddPhoto(vrAlbumItemModel);
        });

        ktAdapter.getItemVrSubject().subscribe(vrAlbumItemModel -> {
            itemPreview(vrAlbumItemModel);
        });

        ktAdapter.getItemDfaultSceneSubject().subscribe(vrAlbumItemModel -> {
            itemDefaultPhoto(vrAlbumItemModel);
        });

        ktAdapter.getItemDeleteSubject().subscribe(vrAlbumItemModel -> {
            itemDeletePhoto(vrAlbumItemModel, ktAdapter.getDatas());
        });

        mRclCw.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRclCw.setAdapter(cwAdapter);
        cwAdapter.getItemAddSubject().subscribe(vrAlbumItemModel -> {
            itemAddPhoto(vrAlbumItemModel);
        });

        cwAdapter.getItemVrSubject().subscribe(vrAlbumItemModel -> {
            itemPreview(vrAlbumItemModel);
        });

        cwAdapter.getItemDfaultSceneSubject().subscribe(vrAlbumItemModel -> {
            itemDefaultPhoto(vrAlbumItemModel);
        });

        cwAdapter.getItemDeleteSubject().subscribe(vrAlbumItemModel -> {
            itemDeletePhoto(vrAlbumItemModel, cwAdapter.getDatas());
        });


        mRclOther.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRclOther.setAdapter(otherAdapter);
        otherAdapter.getItemAddSubject().subscribe(vrAlbumItemModel -> {
            itemAddPhoto(vrAlbumItemModel);
        });

        otherAdapter.getItemVrSubject().subscribe(vrAlbumItemModel -> {
            itemPreview(vrAlbumItemModel);
        });

        otherAdapter.getItemDfaultSceneSubject().subscribe(vrAlbumItemModel -> {
            itemDefaultPhoto(vrAlbumItemModel);
        });

        otherAdapter.getItemDeleteSubject().subscribe(vrAlbumItemModel -> {
            itemDeletePhoto(vrAlbumItemModel, otherAdapter.getDatas());
        });

    }

    /**
     * Records the tapped item, then gives the presenter a copy of the section's list. Changes the
     * presenter makes to that list do not touch the list the adapter is showing.
     */
    public void itemDeletePhoto(VrAlbumItemModel vrAlbumItemModel, ArrayList<VrAlbumItemModel> models) {
        currentClickType = vrAlbumItemModel;
        ArrayList<VrAlbumItemModel> datas = new ArrayList<>();
        datas.addAll(models);
        prensenter.deleteVr(datas, vrAlbumItemModel);
    }

    /**
     * Runs the same three guards as itemAddPhoto in the same order: about 5 MiB (5*1024*1024 =
     * 5,242,880 bytes) of free storage, then the host's own empty-field check, then the camera
     * connection state. Unlike add, the capture screen receives only this item's own scene.
     */
    public void itemDefaultPhoto(VrAlbumItemModel vrAlbumItemModel) {

        if (!fileManager.checkFreeSpace(5 * 1024 * 1024)) {
            ToastUtils.showToast(getActivity(), "手机内存不够了请联系客服");
            return;
        }

        if ((getActivity() instanceof CreateVRActivity) && ((CreateVRActivity) getActivity()).ifHasEmpty()) {
            return;
        }

        // With no device, the Wi-Fi dialog is shown. With the older device type, the host activity
        // takes over through finishForShowScene. Only the remaining case records the item and
        // starts capture.
        if (VrDeviceUtils.getVrWifi() == VrDeviceUtils.NO_DEVICE) {
            showConnectVrDialog();
        } else if (VrDeviceUtils.getVrWifi() == VrDeviceUtils.OLD_DEVICE) {

            if (getActivity() instanceof CreateVRActivity) {
                ((CreateVRActivity) getActivity()).finishForShowScene();
            }

        } else {

            currentClickType = vrAlbumItemModel;
            Intent intent = TakeVrPhotoActivity.navigateToTakeVrPhotoActivity(getContext(), vrAlbumItemModel.getScene());
            startActivityForResult(intent, TAKE_VR_PHOTO);
        }
    }

    public void showConnectVrDialog() {

        WifiDialog dialog = new WifiDialog(getActivity(), mPrefManager);
        dialog.show();
    }


    /**
     * Same guards as itemDefaultPhoto. On success the capture screen receives the presenter's
     * scene list for the tapped item's section type, so the user can pick a scene there, and the
     * chosen scene comes back as SELECT_SCENE.
     */
    public void itemAddPhoto(VrAlbumItemModel vrAlbumItemModel) {

        if (!fileManager.checkFreeSpace(5 * 1024 * 1024)) {
            ToastUtils.showToast(getActivity(), "手机内存不够了请联系客服");
            return;
        }

        if ((getActivity() instanceof CreateVRActivity) && ((CreateVRActivity) getActivity()).ifHasEmpty()) {
            return;
        }

        if (VrDeviceUtils.getVrWifi() == VrDeviceUtils.NO_DEVICE) {
            showConnectVrDialog();
        } else if (VrDeviceUtils.getVrWifi() == VrDeviceUtils.OLD_DEVICE) {

            if (getActivity() instanceof CreateVRActivity) {
                ((CreateVRActivity) getActivity()).finishForShowScene();
            }

        } else {

            currentClickType = vrAlbumItemModel;
            Intent intent = TakeVrPhotoActivity.navigateToTakeVrPhotoActivity(getContext(), prensenter.getSceneList(vrAlbumItemModel.getSceneBigType()));
            startActivityForResult(intent, TAKE_VR_PHOTO);
        }

    }

    /**
     * Opens the panorama viewer with the item's panorama model and scene name. When the model is
     * null, the in-memory photo is passed through the viewer's static currentPhoto field instead
     * of the intent, so the viewer must read it from there.
     */
    public void itemPreview(VrAlbumItemModel vrAlbumItemModel) {

        Intent intent = new Intent(getActivity(), ShowPhotoVrActivity.class);
        intent.putExtra(ShowPhotoVrActivity.PANORAMA_KEY, vrAlbumItemModel.getmPanoramaModel());
        intent.putExtra(ShowPhotoVrActivity.SCENE_KEY, vrAlbumItemModel.getScene());
        if (vrAlbumItemModel.getmPanoramaModel() == null) {
            ShowPhotoVrActivity.currentPhoto = vrAlbumItemModel.getCurrentPhoto();
        }
        startActivity(intent);
    }

    @Override
    public void showHouseList(ArrayList<VrAlbumItemModel> data) {
        houseAdapter.setDatas(data);
    }

    @Override
    public void showKtList(ArrayList<VrAlbumItemModel> data) {
        ktAdapter.setDatas(data);
    }

    @Override
    public void showCwList(ArrayList<VrAlbumItemModel> data) {
        cwAdapter.setDatas(data);
    }

    @Override
    public void showOtherList(ArrayList<VrAlbumItemModel> data) {
        otherAdapter.setDatas(data);
    }

    /**
     * Empty strings are ignored, so the previous subtitle stays. The null check covers calls made
     * when the bound views are not present.
     */
    @Override
    public void showHouseSubTitle(String str) {
        if (!TextUtils.isEmpty(str) && mTvHouseSubTitle != null)
            mTvHouseSubTitle.setText(str);
    }

    @Override
    public void showKtSubTitle(String str) {
        if (!TextUtils.isEmpty(str) && mTvKtSubTitle != null)
            mTvKtSubTitle.setText(str);
    }

    @Override
    public void showCWSubTitle(String str) {
        if (!TextUtils.isEmpty(str) && mTvCwSubTitle != null)
            mTvCwSubTitle.setText(str);
    }

    @Override
    public void showOtherSubTitle(String str) {
        if (!TextUtils.isEmpty(str) && mTvOtherSubTitle != null)
            mTvOtherSubTitle.setText(str);
    }

    /**
     * Delegates to the host activity. onActivityResult calls it after each capture, before the
     * lists are updated.
     */
    @Override
    public void checkFloorIfCanInput() {
        if (getActivity() instanceof CreateVRActivity) {
            ((CreateVRActivity) getActivity()).checkFloorIfCanInput();
        }
    }

    /**
     * Builds the item that replaces or is added next to currentClickType. When the tapped item has
     * type 3 and the chosen scene has an id, the new name gets a number one above the highest
     * number already used for that scene in the same section. Otherwise the tapped item's name and
     * id are copied. The result always has type 2 and the presenter's current floor.
     */
    public VrAlbumItemModel getResultModel(Photo photo, DicDefinitionModel selectScene, String deviceNum) {

        VrAlbumItemModel mDataModel = new VrAlbumItemModel();
        if (currentClickType.getItemType() == 3
                && selectScene.getDicEnMsg() != null ) {

            ArrayList<VrAlbumItemModel> currentDatas = new ArrayList<>();

            if (CreateVrPrensenter.houseTitle.equals(currentClickType.getSceneBigType())) {
                currentDatas = houseAdapter.getDatas();
            } else if (CreateVrPrensenter.ktTitle.equals(currentClickType.getSceneBigType())) {
                currentDatas = ktAdapter.getDatas();
            } else if (CreateVrPrensenter.cwTitle.equals(currentClickType.getSceneBigType())) {
                currentDatas = cwAdapter.getDatas();
            } else if (CreateVrPrensenter.otherTitle.equals(currentClickType.getSceneBigType())) {
                currentDatas = otherAdapter.getDatas();
            }

            int num = 0;
            ArrayList<Integer> nums = new ArrayList<>();
            // Collects the number suffix of each item in the section with the same scene id. Items
            // with a null id or of type 3 are left out.
            for (VrAlbumItemModel model : currentDatas) {
                if (model.getSceneId() == null) {
                    continue;
                }

                if (model.getItemType() == 3) {
                    continue;
                }

                if (model.getSceneId().equals(selectScene.getDicEnMsg())) {
                    String smallSceneName = prensenter.getSceneSmallNameById(model.getSceneId());
                    // The suffix is the text after the scene's short name, parsed with a fallback
                    // of 0. For example, with short name "A", the scenes "A" and "A2" give 0 and
                    // 2.
                    Integer i = StringUtil.parseInt(model.getScene().substring(smallSceneName.length(),model.getScene().length()),0);
                    nums.add(i);
                    num = num + 1;
                }

            }

            int maxNum = -1;
            if (nums.size() > 0) {

                for (Integer integer : nums) {
                    if (integer > maxNum) {
                        maxNum = integer;
                    }
                }

            }

            // Continuing the example, the highest number is 2, so the new name is the scene's
            // display name plus 3. When nothing matches, maxNum stays -1 and the bare display name
            // is used with no number.
            mDataModel.setScene(selectScene.getDicCnMsg() + (maxNum == -1 ? "" : maxNum+1));
            mDataModel.setSceneId(selectScene.getDicEnMsg());
        } else {
            mDataModel.setScene(currentClickType.getScene());
            mDataModel.setSceneId(currentClickType.getSceneId());
        }

        mDataModel.setInitItemType(currentClickType.getInitItemType());
        mDataModel.setItemType(2);
        mDataModel.setDeviceNum(deviceNum);
        mDataModel.setSceneBigType(currentClickType.getSceneBigType());
        mDataModel.setFloor(prensenter.getCurrentFloor());
        mDataModel.setCurrentPhoto(photo);
        return mDataModel;
    }

    /**
     * Each of these four lookups returns the item's index in that adapter's current list by
     * equals, or -1 if it is not there.
     */
    public int getPositionForHosue(VrAlbumItemModel vrAlbumItemModel) {
        return houseAdapter.getDatas().indexOf(vrAlbumItemModel);
    }

    public int getPositionForKT(VrAlbumItemModel vrAlbumItemModel) {
        return ktAdapter.getDatas().indexOf(vrAlbumItemModel);
    }

    public int getPositionForCW(VrAlbumItemModel vrAlbumItemModel) {
        return cwAdapter.getDatas().indexOf(vrAlbumItemModel);
    }

    public int getPositionForOther(VrAlbumItemModel vrAlbumItemModel) {
        return otherAdapter.getDatas().indexOf(vrAlbumItemModel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture with this request code is handled. Other results are passed to
        // the superclass only.
        if (requestCode == TAKE_VR_PHOTO && resultCode == Activity.RESULT_OK) {
            DicDefinitionModel selectScene = (DicDefinitionModel) data.getSerializableExtra("SELECT_SCENE");
            // A chosen scene that has a display name but no id gets its id from the presenter
            // here. getResultModel needs that id to number a new item.
            if (selectScene != null && !TextUtils.isEmpty(selectScene.getDicCnMsg()) && TextUtils.isEmpty(selectScene.getDicEnMsg())) {
                selectScene.setDicEnMsg(prensenter.getSceneId(selectScene.getDicCnMsg()));
            }

            // A null check is needed because currentClickType may be unset when the result
            // arrives, and every later step reads it.
            if (currentClickType == null) {
                return;
            }

            Photo photo = data.getParcelableExtra("TEMP_PHOTO");
            String deviceNum = data.getStringExtra("DEVICE_NUM");

            VrAlbumItemModel resultModel = getResultModel(photo, selectScene, deviceNum);

            if (getActivity() instanceof CreateVRActivity) {
                ((CreateVRActivity) getActivity()).setCameraSerialNumber(data.getStringExtra("CAMERA_SERIAL_NUMBER"));
            }

            checkFloorIfCanInput();

            // For each section type, the current list is copied, changed and set back on the
            // adapter, so the adapter always receives a new list. Only the section whose title
            // equals the tapped item's section type is changed.
            ArrayList<VrAlbumItemModel> datas = new ArrayList<>();
            if (CreateVrPrensenter.houseTitle.equals(currentClickType.getSceneBigType())) {
                datas = new ArrayList<>();
                datas.addAll(houseAdapter.getDatas());
                // Type 3: the new item goes just before the last entry, so the last entry stays
                // last. An empty list gets no insert. Type 1: the tapped item is replaced at its
                // old index, or the new item is appended if the tapped item was not found. Any
                // other type leaves the list unchanged, though it is still set again.
                if (currentClickType.getItemType() == 3) {
                    if (datas.size() > 0) {
                        datas.add(datas.size() - 1, resultModel);
                    }
                } else {
                    if (currentClickType.getItemType() == 1) {
                        int position = getPositionForHosue(currentClickType);
                        datas.remove(currentClickType);

                        if (position != -1) {
                            datas.add(position, resultModel);
                        } else {
                            datas.add(resultModel);
                        }
                    }
                }
                houseAdapter.setDatas(datas);
            }

            if (CreateVrPrensenter.ktTitle.equals(currentClickType.getSceneBigType())) {
                datas = new ArrayList<>();
                datas.addAll(ktAdapter.getDatas());
                if (currentClickType.getItemType() == 3) {
                    if (datas.size() > 0) {
                        datas.add(datas.size() - 1, resultModel);
                    }
                } else {
                    if (currentClickType.getItemType() == 1) {
                        int position = getPositionForKT(currentClickType);
                        datas.remove(currentClickType);

                        if (position != -1) {
                            datas.add(position, resultModel);
                        } else {
                            datas.add(resultModel);
                        }
                    }
                }
                ktAdapter.setDatas(datas);
            }

            if (CreateVrPrensenter.cwTitle.equals(currentClickType.getSceneBigType())) {
                datas = new ArrayList<>();
                datas.addAll(cwAdapter.getDatas());
                if (currentClickType.getItemType() == 3) {
                    if (datas.size() > 0) {
                        datas.add(datas.size() - 1, resultModel);
                    }

                } else {
                    if (currentClickType.getItemType() == 1) {
                        int position = getPositionForCW(currentClickType);
                        datas.remove(currentClickType);

                        if (position != -1) {
                            datas.add(position, resultModel);
                        } else {
                            datas.add(resultModel);
                        }
                    }
                }
                cwAdapter.setDatas(datas);
            }

            if (CreateVrPrensenter.otherTitle.equals(currentClickType.getSceneBigType())) {
                datas = new ArrayList<>();
                datas.addAll(otherAdapter.getDatas());
                if (currentClickType.getItemType() == 3) {
                    if (datas.size() > 0) {
                        datas.add(datas.size() - 1, resultModel);
                    }
                } else {
                    if (currentClickType.getItemType() == 1) {
                        int position = getPositionForOther(currentClickType);

                        datas.remove(currentClickType);
                        if (position != -1) {
                            datas.add(position, resultModel);
                        } else {
                            datas.add(resultModel);
                        }

                    }
                }
                otherAdapter.setDatas(datas);
            }

            // Runs after all the lists are updated: first floorRemoveWatcher, then saveVrOnlyOne
            // saves just the new item.
            if (getActivity() instanceof CreateVRActivity) {
                ((CreateVRActivity) getActivity()).floorRemoveWatcher();
            }

            if (getActivity() instanceof CreateVRActivity) {
                ((CreateVRActivity) getActivity()).saveVrOnlyOne(resultModel);
            }
        }

    }

    /**
     * Joins the four lists in section order and skips any list that is null. The copy holds the
     * same item objects, so the floor update below also changes the items the adapters show.
     */
    public ArrayList<VrAlbumItemModel> getAllVr() {
        ArrayList<VrAlbumItemModel> allModels = new ArrayList<>();

        if (houseAdapter.getDatas() != null) {
            allModels.addAll(houseAdapter.getDatas());
        }

        if (ktAdapter.getDatas() != null) {
            allModels.addAll(ktAdapter.getDatas());
        }

        if (cwAdapter.getDatas() != null) {
            allModels.addAll(cwAdapter.getDatas());
        }

        if (otherAdapter.getDatas() != null) {
            allModels.addAll(otherAdapter.getDatas());
        }

        //设置最新的楼层
        for (VrAlbumItemModel model : allModels) {
            // Only items of type 2 get the floor. This is the type that getResultModel gives every
            // captured item.
            if (model.getItemType() == 2) {
                model.setFloor(prensenter.getCurrentFloor());
            }
        }
        return allModels;
    }

    @Override
    public ArrayList<PanoramaModel> getDeleteVrs() {
        // Without a CreateVRActivity host, a new empty list is returned, so callers never get
        // null.
        return getActivity() instanceof CreateVRActivity ? ((CreateVRActivity) getActivity()).getDeleteModels() : new ArrayList<>();
    }

    /**
     * Both delete-model methods forward to the host activity and do nothing when the host is some
     * other activity.
     */
    @Override
    public void addDeleteModel(PanoramaModel panoramaModel) {
        if (getActivity() instanceof CreateVRActivity) {
            ((CreateVRActivity) getActivity()).addDeleteModel(panoramaModel);
        }
    }

    @Override
    public void addCurrentDeleteModel(PanoramaModel panoramaModel) {
        if (getActivity() instanceof CreateVRActivity) {
            ((CreateVRActivity) getActivity()).addCurrentDeleteModel(panoramaModel);
        }
    }
}
