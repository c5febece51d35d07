/*
 * Screen where a user links a house, fills in its layout, floor count, orientation and shooting
 * height, and collects panoramic photos grouped into one album page per floor. Typing a floor
 * count rebuilds the per-floor CreateVrAlbumFragment pages. The injected presenter holds the
 * selected house, the photo list, the chosen orientation and the lists of models to delete, and it
 * calls back into this activity through the CreateVrContract.View methods. Saving walks every
 * floor fragment, writes new PanoramaModel records and their JSON photo files through the
 * repository and file manager, and soft-deletes or rewrites existing ones. It then stores the form
 * as a VrHouseBaseInfo in preferences, while uploading is handed to the presenter after the same
 * form checks.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.PanoramaRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HouseNewPanoramaBody;
import com.solvidor.datang.model.entity.PanoramaModel;
import com.solvidor.datang.model.entity.PubDataModel;
import com.solvidor.datang.model.entity.VrAlbumItemModel;
import com.solvidor.datang.model.entity.VrHouseBaseInfo;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.widget.BottomMenuForDicDefinitionFragment;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.house.fragment.CreateVrAlbumFragment;
import com.solvidor.datang.ui.module.house.listener.CreateVrHeightWatcher;
import com.solvidor.datang.ui.module.house.presenter.CreateVrContract;
import com.solvidor.datang.ui.module.house.presenter.CreateVrPrensenter;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.ui.widget.UnitEditText;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.ToastUtils;
import com.solvidor.datang.utils.VrDeviceUtils;
import com.solvidor.datang.utils.theta.model.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

/**
 * ButterKnife fills the bound view fields below in onCreate, so they are null before that call.
 */
public class CreateVRActivity extends FrameActivity implements CreateVrContract.View {



    /**
     * Request code for the house picker started from the house row; onActivityResult only reacts
     * to this code together with RESULT_OK.
     */
    public static int SELECT_CONTACT_CUST_OR_HOUSE_REQUEST_CODE = 101;
    /**
     * Extra keys written by the navigate helpers below: NOW_PANORAMA_MODELS carries a parcelable
     * list, BRING_HOUSE a HouseInfoModel, and the two IF_FROM keys carry booleans.
     */
    public static String NOW_PANORAMA_MODELS="NOW_PANORAMA_MODELS";
    public static String IF_FROM_HOUSE_ALUBM="IF_FROM_HOUSE_ALUBM";
    public static String IF_FROM_FK="IF_FROM_FK";
    public static String BRING_HOUSE="BRING_HOUSE";


    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;
    @BindView(R.id.tv_house_title)
    TextView mTvHouseTitle;
    @BindView(R.id.ll_contact_house)
    LinearLayout mLlContactHouse;
    @BindView(R.id.edit_house_room)
    UnitEditText mEditHouseRoom;
    @BindView(R.id.edit_house_ting)
    UnitEditText mEditHouseTing;
    @BindView(R.id.edit_house_wei)
    UnitEditText mEditHouseWei;
    @BindView(R.id.edit_house_yang)
    UnitEditText mEditHouseYang;
    @BindView(R.id.edt_input_floor)
    EditText mEdtInputFloor;
    @BindView(R.id.tv_house_direct)
    TextView mTvHouseDirect;
    @BindView(R.id.tablayout)
    ExtensionTabLayout mTablayout;
    @BindView(R.id.vp_album)
    ViewPager mVpAlbum;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.edit_take_height)
    EditText mEditTakeHeight;




    /**
     * Set by setCameraSerialNumber; the serial stored by saveHouseInfor comes from prefManager's
     * device info, not from this field.
     */
    public  String cameraSerialNumber;

    @Inject
    PanoramaRepository mPanoramaRepository;
    @Inject
    FileManager fileManager;
    @Inject
    PrefManager prefManager;
    @Inject
    public CompanyParameterUtils companyParameterUtils;


    /**
     * Injected presenter that this activity reads the selected house, the current photos, the
     * chosen orientation and the delete lists from; most actions here delegate to it.
     */
    @Presenter
    @Inject
    CreateVrPrensenter createVrPrensenter;


    /**
     * Kept parallel to fragments: entry i is the tab title for floor i+1, such as "1层" for index
     * 0, and both lists are rebuilt together by dynamicChangeAlbum.
     */
    private List<String> titles=new ArrayList<>();//tabLayout标题数据
    private List<Fragment> fragments=new ArrayList<>();//fragment数据
    /**
     * Floor field watcher, built once in initView and then added or removed as the floor field is
     * unlocked or locked.
     */
    private FloorTextWatcher watcher;
    /**
     * Result code passed to setResult by finishForShowScene in place of RESULT_OK.
     */
    public static final int SHOW_OLD_VR_SCENE_DIALOG=10001;

    /**
     * 是否显示楼层不可编辑的提示
     */
    private boolean ifshowFloorTips=false;

    /**
     * Builds a launch intent carrying only the current panoramas. The list is cast to ArrayList,
     * so callers must pass an ArrayList or the cast throws ClassCastException.
     */
    public static Intent navigateToCreateVRActivity(Context mcontext, List<PanoramaModel> nowPanoramaModels){
        Intent intent=new Intent(mcontext,CreateVRActivity.class);
        intent.putParcelableArrayListExtra(NOW_PANORAMA_MODELS, (ArrayList<? extends Parcelable>) nowPanoramaModels);
        return intent;
    }

    /**
     * Like the first helper, but it also carries the house and the IF_FROM_FK flag; the same
     * ArrayList requirement applies to nowPanoramaModels.
     */
    public static Intent navigateToCreateVRActivity(Context mcontext,HouseInfoModel houseInfoModel, List<PanoramaModel> nowPanoramaModels
            , boolean fromFK){
        Intent intent=new Intent(mcontext,CreateVRActivity.class);
        intent.putParcelableArrayListExtra(NOW_PANORAMA_MODELS, (ArrayList<? extends Parcelable>) nowPanoramaModels);
        intent.putExtra(BRING_HOUSE,houseInfoModel);
        intent.putExtra(IF_FROM_FK,fromFK);
        return intent;
    }

    /**
     * Marks the launch as coming from a house album by putting IF_FROM_HOUSE_ALUBM as true,
     * alongside the house and the current panoramas.
     */
    public static Intent navigateToCreateVRActivityFromHouseAlbum(Context mcontext, HouseInfoModel houseInfoModel, List<PanoramaModel> nowPanoramaModels){
        Intent intent=new Intent(mcontext,CreateVRActivity.class);
        intent.putExtra(BRING_HOUSE,houseInfoModel);
        intent.putParcelableArrayListExtra(NOW_PANORAMA_MODELS, (ArrayList<? extends Parcelable>) nowPanoramaModels);
        intent.putExtra(IF_FROM_HOUSE_ALUBM,true);
        return intent;
    }



    /**
     * Carries only the house, so readers of the panorama list and the two flags find those extras
     * absent.
     */
    public static Intent navigateToCreateVRActivity(Context mcontext,HouseInfoModel houseInfoModel){
        Intent intent=new Intent(mcontext,CreateVRActivity.class);
        intent.putExtra(BRING_HOUSE,houseInfoModel);
        return intent;
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_vr);
        ButterKnife.bind(this);
        // Views must be bound before initView, since it attaches watchers to the floor and height
        // fields.
        initView();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_create_vr, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag = false;
        // Taps within 300 ms of the previous one, as judged by PhoneCompat.isFastDoubleClick, skip
        // the delete handling and fall through to the base class.
        if (PhoneCompat.isFastDoubleClick(300L)) {
            flag= super.onOptionsItemSelected(item);
        }else{
            switch (item.getItemId()) {
                case R.id.action_delete:
                    // The delete-all dialog only opens when the presenter reports no photo; either
                    // way the delete item is consumed by returning true.
                    if (!createVrPrensenter.ifHasPhoto()) {
                        showSureDeleteAllDialog("");
                    }

                    return true;
                default:

                    flag=super.onOptionsItemSelected(item);
                    break;

            }
        }
        return flag;
    }

    private void initView(){
        // The floor watcher caps the floor at 10 and rejects values under 1, each with its own
        // toast. The height watcher gets 160 and 100 with the same tip string twice, matching the
        // 100 to 160 range that ifHasEmpty checks again on submit.
        watcher=new FloorTextWatcher(mEdtInputFloor,10,1,"最多可输入10层","最低楼层不能低于1");
        // Starts with the floor field editable; checkFloorIfCanInput later locks it once a floor
        // holds a photo.
        floorRegisterWatcher();
        mEditTakeHeight.addTextChangedListener(new CreateVrHeightWatcher(mEditTakeHeight,
                160,
                100,
                getResources().getString(R.string.create_vr_height_tips),
                getResources().getString(R.string.create_vr_height_tips)));
    }

    /**
     * Locks the floor field: the watcher is detached so text set through setFloor no longer
     * rebuilds the album, input filters are cleared, the input type is dropped and touch focus is
     * refused. ifshowFloorTips makes a tap on the field show the delete-first toast in onclick.
     */
    @Override
    public void floorRemoveWatcher() {
        ifshowFloorTips=true;
        mEdtInputFloor.removeTextChangedListener(watcher);
        mEdtInputFloor.setFilters(new InputFilter[]{ });
        mEdtInputFloor.setInputType(InputType.TYPE_NULL);
        mEdtInputFloor.setFocusableInTouchMode(false);
    }

    /**
     * Reverses the lock: the field becomes focusable, accepts digits only and gets the watcher
     * again, so the next text change rebuilds the album.
     */
    @Override
    public void floorRegisterWatcher() {
        ifshowFloorTips=false;
        mEdtInputFloor.setFocusableInTouchMode(true);
        mEdtInputFloor.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEdtInputFloor.addTextChangedListener(watcher);
    }



    @Override
    public void setFloor(String floor) {
        // While the watcher is attached this text change runs FloorTextWatcher and can rebuild the
        // floor pages; while the field is locked it only changes the shown text.
        mEdtInputFloor.setText(floor);
    }

    @Override
    public void settBaseInfo(HouseInfoModel houseInfoModel) {
        if(houseInfoModel!=null) {
            // The title joins building name, rooms, area and total price; a house with 3 rooms, 89
            // ㎡ and a price of 120 gives "Name 3室 89 ㎡120万". Zero room, hall and toilet counts are
            // shown as empty fields instead of 0.
            mTvHouseTitle.setText(houseInfoModel.getBuildingName() + " " + houseInfoModel.getHouseRoom() + "室 " + houseInfoModel.getHouseAcreage() + " ㎡" + houseInfoModel.getHouseTotalPrice() + "万");
            mEditHouseRoom.setText(houseInfoModel.getHouseRoom() == 0 ? "" : houseInfoModel.getHouseRoom() + "");
            mEditHouseTing.setText(houseInfoModel.getHouseHall() == 0 ? "" : houseInfoModel.getHouseHall() + "");
            mEditHouseWei.setText(houseInfoModel.getHouseToilet() == 0 ? "" : houseInfoModel.getHouseToilet() + "");
            mEditHouseYang.setText(TextUtils.isEmpty(houseInfoModel.getHouseBalcony())? "" : houseInfoModel.getHouseBalcony());
            mTvHouseDirect.setText(houseInfoModel.getHouseOrientation());

            // The house's orientation is wrapped as a DicDefinitionModel so the presenter records
            // the same direction the field shows; the presenter is then asked for its public data
            // model.
            DicDefinitionModel dicDefinitionModel= new DicDefinitionModel();
            dicDefinitionModel.setDicCnMsg(houseInfoModel.getHouseOrientation());
            dicDefinitionModel.setDicValue(houseInfoModel.getHouseOrientationId());
            createVrPrensenter.onSelectDirect(dicDefinitionModel);

            createVrPrensenter.getPubModel();
        }
    }

    /**
     * Restores the form from a saved VrHouseBaseInfo, and an empty shooting height falls back to
     * 148. When no orientation id was stored, the presenter maps the orientation name to an id,
     * and that number is passed to onSelectDirect as text.
     */
    @Override
    public void settBaseInfo(VrHouseBaseInfo vrHouseBaseInfo) {
        if(vrHouseBaseInfo!=null) {
            mTvHouseTitle.setText(vrHouseBaseInfo.getTitle() );
            mEditHouseRoom.setText(vrHouseBaseInfo.getRoom() );
            mEditHouseTing.setText(vrHouseBaseInfo.getHall() );
            mEditHouseWei.setText(vrHouseBaseInfo.getToilet());
            mEditHouseYang.setText(vrHouseBaseInfo.getBalcony());
            mTvHouseDirect.setText(vrHouseBaseInfo.getOritation());
            // 采集高度
            mEditTakeHeight.setText((TextUtils.isEmpty(vrHouseBaseInfo.getTakeHeight()))?"148":vrHouseBaseInfo.getTakeHeight());

            if(!TextUtils.isEmpty(vrHouseBaseInfo.getOritationId())){
                DicDefinitionModel dicDefinitionModel= new DicDefinitionModel();
                dicDefinitionModel.setDicCnMsg(vrHouseBaseInfo.getOritation());
                dicDefinitionModel.setDicValue(vrHouseBaseInfo.getOritationId());
                createVrPrensenter.onSelectDirect(dicDefinitionModel);
            }else{
                int oritationId=createVrPrensenter.getOritationIdForName(vrHouseBaseInfo.getOritation());
                DicDefinitionModel dicDefinitionModel= new DicDefinitionModel();
                dicDefinitionModel.setDicCnMsg(vrHouseBaseInfo.getOritation());
                dicDefinitionModel.setDicValue(oritationId+"");
                createVrPrensenter.onSelectDirect(dicDefinitionModel);

            }


        }
    }

    /**
     * Fills the form from a PubDataModel. Its direction holds an id that the presenter turns into
     * a name, and the field is left unchanged when that id is empty. The shooting height falls
     * back to 148 as in the VrHouseBaseInfo overload, and no orientation is passed to
     * onSelectDirect here.
     */
    @Override
    public void settBaseInfo(PubDataModel pubDataModel) {
        if(pubDataModel!=null) {
            mTvHouseTitle.setText(pubDataModel.getHouseSummaryInfo());
            mEditHouseRoom.setText(pubDataModel.getHouseRoom());
            mEditHouseTing.setText(pubDataModel.getHouseHall());
            mEditHouseWei.setText(pubDataModel.getHouseWei());
            mEditHouseYang.setText(pubDataModel.getHouseYang());
            if(!TextUtils.isEmpty(pubDataModel.getHouseDirect())){
                mTvHouseDirect.setText(createVrPrensenter.getOritationNameForId(pubDataModel.getHouseDirect()));
            }
           // 采集高度
            mEditTakeHeight.setText((TextUtils.isEmpty(pubDataModel.getPanoramaShootHeight()))?"148":pubDataModel.getPanoramaShootHeight());

        }
    }

    @Override
    public Activity getThisContext() {
        return this;
    }


    /**
     * 根据输入的楼层动态改变相册
     * @param floor
     */
    public void dynamicChangeAlbum(int floor){
        // The null checks guard both list fields before clearing them. Every call replaces all
        // pages with new CreateVrAlbumFragment instances built from the presenter's default room,
        // hall, toilet and other models.
        if(titles==null){
            titles=new ArrayList<>();
        }
        if(fragments==null){
            fragments=new ArrayList<>();
        }

        titles.clear();
        fragments.clear();
        // Through the floor watcher this only runs with values from 1 to 10; for 0 or less the
        // lists stay cleared and the pager is not rebuilt. For example, floor 3 yields the titles
        // 1层, 2层 and 3层 and three fragments numbered 1 to 3.
        if(floor>0){
            for(int i=0;i<floor;i++){
                titles.add((i+1)+"层");
                fragments.add(CreateVrAlbumFragment.newInstance(createVrPrensenter.getHouserDefaultmodels(),
                        createVrPrensenter.getKtDefaultmodels(),
                        createVrPrensenter.getCwDefaultmodels(),
                        createVrPrensenter.getOtherDefaultmodels(),
                        (i+1)));
            }

            // Index 0 leaves the pager on its first page.
            initVpAlbum(titles,fragments,0);
        }



    }


    @Override
    public List<Fragment> getFragments() {
        // Returns the live list, not a copy, so callers see the pages rebuilt by the next floor
        // change.
        return fragments;
    }

    @Override
    public void showSureDeleteDialog(String tips) {
        ShowDialog showDialog = new ShowDialog(this);
        showDialog.setTitle("温馨提示");
        // An empty tips string shows the default warning that uploading removes the panoramas
        // already on the house; only the positive button calls presenter.uploadFile.
        showDialog.setMessage(TextUtils.isEmpty(tips)?"上传图片会将房源上原有的全景图片删除，请仔细确认后再上传！":tips, true);
        showDialog.setNegativeButton("取消", view -> showDialog.dismiss());
        showDialog.setPositiveButton("继续上传",  view -> {
            showDialog.dismiss();
            createVrPrensenter.uploadFile(this);

        },false).show();
    }

    @Override
    public void setHouseIfSelect(boolean noClick) {
        // When noClick is true, the house row is disabled and the title's drawables are removed.
        // When it is false, the row only becomes clickable again and the drawables are left as
        // they are.
        mLlContactHouse.setClickable(!noClick);
        if(noClick){
            mTvHouseTitle.setCompoundDrawables(null,null,null,null);
        }
    }

    @Override
    public void setmTvHouseDirect(String selectDirect) {
        mTvHouseDirect.setText(selectDirect);
    }

    public void saveVr(){
         //保存成功
        if(saveCacheToNative()) {
            setResultFinish();
        }
    }

    public void saveVrOnlyOne(VrAlbumItemModel vrAlbumItemModel){

        // Stores a single album item right away, then the form as house info, and marks RESULT_OK
        // without finishing. Nothing happens when the presenter has neither a selected house nor
        // saved base info, which also keeps save and saveHouseInfor from dereferencing a null
        // vrHouseBaseInfo.
        HouseInfoModel houseInfoModel=createVrPrensenter.getSelectHouse();
        VrHouseBaseInfo vrHouseBaseInfo=createVrPrensenter.getVrHouseBaseInfo();
        // 存储数据库
        if(houseInfoModel!=null||vrHouseBaseInfo!=null) {

            save(houseInfoModel,vrHouseBaseInfo,vrAlbumItemModel);

            saveHouseInfor(houseInfoModel,vrHouseBaseInfo);
            setResult(Activity.RESULT_OK, new Intent());
        }
    }

    @Override
    public void setResultFinish() {
        // Contract callback, also reached from saveVr, that closes the screen with RESULT_OK and
        // an empty intent.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    public String getSaveRootPath(){
        // Root folder for new model files; save uses it both as the stored save path and as the
        // prefix of each model file path.
        return createVrPrensenter.getSaveRootPath();
    }

    @Override
    public boolean saveCacheToNative() {
        // Persists the whole screen and returns whether it did so. It needs a house from either
        // the presenter's selection or the saved base info, plus at least one current photo unless
        // the presenter is in edit mode. It then visits every floor fragment and applies the
        // per-item rules below before writing the house info to preferences.
        boolean ifCanOperate=false;
        HouseInfoModel houseInfoModel=createVrPrensenter.getSelectHouse();
        VrHouseBaseInfo vrHouseBaseInfo=createVrPrensenter.getVrHouseBaseInfo();

        if(houseInfoModel==null&&vrHouseBaseInfo==null){
            ToastUtils.showToast(this,"没有得到房源信息");
        }else if((!createVrPrensenter.isIfEdit())&&(createVrPrensenter.getNowVrs()==null||createVrPrensenter.getNowVrs().size()==0)){
            ToastUtils.showToast(this,"您还没有拍摄图片哟");
            dismissProgressBar();
        }else{
            //存储数据库

            showProgressBar("请稍后");
            ArrayList<PanoramaModel> needResultModels = new ArrayList<PanoramaModel>();
            // 根据界面数据存储数据库
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof CreateVrAlbumFragment) {
                    ArrayList<VrAlbumItemModel> allModels = ((CreateVrAlbumFragment) fragments.get(i)).getAllVr();
                    // Both delete lists are read from the presenter on each fragment pass, and the
                    // branch below can add to deleteModels before that list is walked.
                    ArrayList<PanoramaModel> deleteModels= getDeleteModels();
                    ArrayList<PanoramaModel> currentdeleteModels= getCurrentDeleteModels();
                    for (int j = 0; j < allModels.size(); j++) {
                        VrAlbumItemModel vrAlbumItemModel = allModels.get(j);
                        // Only items of type 2 are handled, in this order. An unsaved item with a
                        // photo is written as a new model. Otherwise, an item whose stored model
                        // sits on a floor above the typed floor count is queued for deletion, for
                        // example floor field 2 and model floor 3. Otherwise, when both house
                        // sources exist and their house ids differ, the stored model is rewritten
                        // with the selected house, and an item matching none of these is left
                        // alone.
                        if (vrAlbumItemModel.getItemType() == 2
                                && vrAlbumItemModel.getCurrentPhoto() != null
                                && !vrAlbumItemModel.isIfSave()) {
                            save(houseInfoModel, vrHouseBaseInfo, vrAlbumItemModel);
                        } else if (vrAlbumItemModel.getItemType() == 2
                                && vrAlbumItemModel.getmPanoramaModel() != null
                                && StringUtil.parseInt(mEdtInputFloor.getText().toString(), 0)
                                < StringUtil.parseInt(vrAlbumItemModel.getmPanoramaModel().getFloor(), 0)) {
                                // 层数发生改变，删除该模型
                            deleteModels.add(vrAlbumItemModel.getmPanoramaModel());

                        } else if (vrAlbumItemModel.getItemType() == 2
                                && vrAlbumItemModel.getmPanoramaModel() != null
                                && houseInfoModel != null && vrHouseBaseInfo != null
                                && !(houseInfoModel.getHouseId() + "").equals(vrHouseBaseInfo.getHouseId()) ) {
                            // 选择的房源与已保存的房源不同，更新数据库中的模型

                            PanoramaModel panoramaModel = vrAlbumItemModel.getmPanoramaModel();

                            // The branch condition guarantees houseInfoModel is non-null here, so
                            // each of these ternaries takes its first branch.
                            panoramaModel.setBuildName(houseInfoModel != null ? houseInfoModel.getBuildingName() : vrHouseBaseInfo.getBuildName());
                            panoramaModel.setHouseId(houseInfoModel != null ? houseInfoModel.getHouseId() + "" : vrHouseBaseInfo.getHouseId());
                            panoramaModel.setClassifyName(houseInfoModel != null ? houseInfoModel.getHouseId() + "" : vrHouseBaseInfo.getHouseId());
                            panoramaModel.setRoomInfo(mEditHouseRoom.getTextExcludeUnit().toString() + "室" + mEditHouseTing.getTextExcludeUnit() + "厅");
                            panoramaModel.setOritation(mTvHouseDirect.getText().toString() );
                            panoramaModel.setFloor(vrAlbumItemModel.getmPanoramaModel().getFloor());
                            needResultModels.add(vrAlbumItemModel.getmPanoramaModel());
                            // subscribe() without callbacks starts the update; neither its result
                            // nor any error is observed here.
                            mPanoramaRepository.updatePanorama(vrAlbumItemModel.getmPanoramaModel())
                                    .subscribe();

                        }
                    }
                    // Queued models are soft-deleted: flagged with setDelete(true) and written
                    // back through updatePanorama rather than removed.
                    if(deleteModels!=null){
                        for (PanoramaModel deleteModel:deleteModels) {
                            deleteModel.setDelete(true);
                            mPanoramaRepository.updatePanorama(deleteModel)
                                    .subscribe();
                        }
                    }
                    // Entries of the current-delete list go through deletePanoramaForShootData
                    // instead, and null entries are skipped.
                    if(currentdeleteModels!=null){
                        for (PanoramaModel deleteModel:currentdeleteModels) {
                            if(deleteModel!=null){
                                mPanoramaRepository.deletePanoramaForShootData(deleteModel);
                            }
                        }

                    }

                }
            }

            //存储房源基础信息
            saveHouseInfor(houseInfoModel, vrHouseBaseInfo);
            // The progress bar shown at the start of this branch is dismissed here, and only this
            // path returns true.
            dismissProgressBar();
            ifCanOperate=true;

        }

        return ifCanOperate;
    }

    /**
     * Snapshots the form into a new VrHouseBaseInfo and stores it through prefManager. House name,
     * id, number and case type come from houseInfoModel when present and from vrHouseBaseInfo
     * otherwise, so at least one of them must be non-null. Room counts, floor, orientation text
     * and shooting height are read from the fields as typed.
     */
    private void saveHouseInfor(HouseInfoModel houseInfoModel, VrHouseBaseInfo vrHouseBaseInfo){
        VrHouseBaseInfo vrHouseBaseInfo1 = new VrHouseBaseInfo();
        vrHouseBaseInfo1.setTitle(mTvHouseTitle.getText().toString());
        vrHouseBaseInfo1.setBuildName(houseInfoModel != null ? houseInfoModel.getBuildingName() : vrHouseBaseInfo.getBuildName());
        vrHouseBaseInfo1.setHouseId(houseInfoModel != null ? houseInfoModel.getHouseId() + "" : vrHouseBaseInfo.getHouseId());
        vrHouseBaseInfo1.setHouseNo(houseInfoModel != null ? houseInfoModel.getHouseNo() : vrHouseBaseInfo.getHouseNo());
        vrHouseBaseInfo1.setCaseType(houseInfoModel != null ? houseInfoModel.getCaseType() + "" : vrHouseBaseInfo.getCaseType());
        vrHouseBaseInfo1.setOritationId(houseInfoModel != null ? houseInfoModel.getHouseOrientationId() : vrHouseBaseInfo.getOritationId());
        vrHouseBaseInfo1.setRoom(mEditHouseRoom.getTextExcludeUnit().toString());
        vrHouseBaseInfo1.setHall(mEditHouseTing.getTextExcludeUnit().toString());
        vrHouseBaseInfo1.setToilet(mEditHouseWei.getTextExcludeUnit().toString());
        vrHouseBaseInfo1.setBalcony(mEditHouseYang.getTextExcludeUnit().toString());
        vrHouseBaseInfo1.setFloor(mEdtInputFloor.getText().toString());
        vrHouseBaseInfo1.setOritation(mTvHouseDirect.getText().toString());
        // This second setOritationId replaces the value taken from the house above with the
        // presenter's current direction, so an orientation picked on this screen wins.
        vrHouseBaseInfo1.setOritationId(""+createVrPrensenter.getHouseDirect());
       //采集高度
        vrHouseBaseInfo1.setTakeHeight(mEditTakeHeight.getText().toString());

        // 设备序列号
        vrHouseBaseInfo1.setCameraSerialNumber((prefManager.getDeviceInfo()==null||prefManager.getDeviceInfo().getSerialNumber()==null)?"":prefManager.getDeviceInfo().getSerialNumber());


        // The camera serial set just before falls back to an empty string when prefManager has no
        // device info or no serial.
        prefManager.setVrHosueBaseInfo(vrHouseBaseInfo1);
    }

    /**
     * Turns one captured item into a new PanoramaModel and persists it, doing nothing when the
     * item has no current photo. Pitch, roll and heading come from the photo's getElevetionAngle,
     * getHorizontalAngle and getHeading. It is called by both the first branch of
     * saveCacheToNative and saveVrOnlyOne.
     */
    private void save(HouseInfoModel houseInfoModel,VrHouseBaseInfo vrHouseBaseInfo, VrAlbumItemModel vrAlbumItemModel){
        if (vrAlbumItemModel.getCurrentPhoto() != null) {
            PanoramaModel panoramaModel = new PanoramaModel();
            panoramaModel.setNew(true);
            // House name and id prefer houseInfoModel and fall back to vrHouseBaseInfo, and the
            // house id doubles as the classify name. Room info joins the typed counts, so 3 and 2
            // give "3室2厅".
            panoramaModel.setBuildName(houseInfoModel != null ? houseInfoModel.getBuildingName() : vrHouseBaseInfo.getBuildName() );
            panoramaModel.setHouseId(houseInfoModel != null ? houseInfoModel.getHouseId() + "" : vrHouseBaseInfo.getHouseId());
            panoramaModel.setClassifyName(houseInfoModel != null ? houseInfoModel.getHouseId() + "" : vrHouseBaseInfo.getHouseId());
            panoramaModel.setRoomInfo(mEditHouseRoom.getTextExcludeUnit().toString() + "室" + mEditHouseTing.getTextExcludeUnit() + "厅");
            panoramaModel.setOritation(mTvHouseDirect.getText().toString() );
            panoramaModel.setPreviewImagePath(vrAlbumItemModel.getCurrentPhoto().getPreviewImagePath());
            panoramaModel.setImagePath(vrAlbumItemModel.getCurrentPhoto().getImagePath());
            // The model path is the save root plus "model", the current milliseconds and a random
            // UUID, so every save gets its own file, even within the same millisecond.
            panoramaModel.setVrModelPath(getSaveRootPath() + File.separator + "model" + System.currentTimeMillis() + UUID.randomUUID().toString());
            // Shooting date and save path are stamped at save time rather than taken from the
            // photo.
            panoramaModel.setShootingDate(System.currentTimeMillis());//拍摄时间
            panoramaModel.setSavePath(getSaveRootPath());//保存路径
            panoramaModel.setPhotoType(1);
            panoramaModel.setFloor(vrAlbumItemModel.getFloor());
            panoramaModel.setShootingScene(vrAlbumItemModel.getScene());
            panoramaModel.setShootingSceneId(vrAlbumItemModel.getSceneId());
            panoramaModel.setDeviceNum(vrAlbumItemModel.getDeviceNum());

            // Each angle getter's result is unboxed with floatValue, so a null angle throws here,
            // before the try block below.
            panoramaModel.setPitch(vrAlbumItemModel.getCurrentPhoto().getElevetionAngle().floatValue());
            panoramaModel.setRoll(vrAlbumItemModel.getCurrentPhoto().getHorizontalAngle().floatValue());
            panoramaModel.setHeading(vrAlbumItemModel.getCurrentPhoto().getHeading().floatValue());

            // The user phone is only set when the company parameters hold an archive model.
            if(companyParameterUtils.getArchiveModel()!=null) {
                panoramaModel.setUserPhone(companyParameterUtils.getArchiveModel().getUserMobile());
            }
            try {
                Photo photo_temp=vrAlbumItemModel.getCurrentPhoto();
                // photo_temp is the item's own Photo object, so clearing mPhoto before serializing
                // also clears it on the item. Only the remaining fields go into the JSON written
                // to the model path.
                photo_temp.setmPhoto(null);
                fileManager.saveFileInPath(new Gson().toJson(photo_temp).getBytes(),panoramaModel.getVrModelPath());

                // The item is marked saved and linked to its model only after the file write and
                // savePanorama return. If either throws, the item stays unsaved, so a later
                // saveCacheToNative retries it through its first branch.
                mPanoramaRepository.savePanorama(panoramaModel);
                vrAlbumItemModel.setIfSave(true);
                vrAlbumItemModel.setmPanoramaModel(panoramaModel);

            }catch (Exception e){
                // Failures are only logged with the tag "hft"; callers are not told the item was
                // skipped.
                Log.i("hft",String.valueOf(e.getMessage()), e);

            }

        }

    }

    @Override
    public String getRoomText() {
        // These getters give the presenter trimmed field values: room through balcony via
        // getTextExcludeUnit, and floor and height as plain EditText text.
        return mEditHouseRoom.getTextExcludeUnit().toString().trim();
    }

    @Override
    public String getHallText() {
        return mEditHouseTing.getTextExcludeUnit().toString().trim();
    }

    @Override
    public String getWeiText() {
        return mEditHouseWei.getTextExcludeUnit().toString().trim();
    }

    @Override
    public String getYangText() {
        return mEditHouseYang.getTextExcludeUnit().toString().trim();
    }

    @Override
    public String getFloorText() {
        return mEdtInputFloor.getText().toString().trim();
    }

    @Override
    public String getShootHeight() {
        return mEditTakeHeight.getText().toString().trim();
    }

    public void initVpAlbum(final List<String> mTabItemName, final List<Fragment> fragments, int index){
        // Puts a new TabLayoutAdapter over the given fragments and titles on the pager and links
        // the tab strip to it; with a single floor the tab strip is hidden.
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        adapter.setDataList(fragments, mTabItemName);
        mVpAlbum.setAdapter(adapter);
        // The offscreen limit equals the floor count, so the pager never destroys a floor's page
        // while the user swipes. saveCacheToNative and checkFloorIfCanInput read every fragment's
        // items.
        mVpAlbum.setOffscreenPageLimit(mTabItemName.size());
        mTablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTablayout.setupWithViewPager(mVpAlbum);
        if(mTabItemName.size()==1){
            mTablayout.setVisibility(View.GONE);
        }else{
            mTablayout.setVisibility(View.VISIBLE);
        }
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Only indexes from 1 to size-1 move the pager, since 0 already shows the first page and
        // out-of-range values are ignored. The single & evaluates both sides but gives the same
        // result as &&.
        if(index>0&index<fragments.size()) {
            mVpAlbum.setCurrentItem(index);
        }
    }


    @OnClick({R.id.ll_contact_house,R.id.tv_save,R.id.tv_upload,R.id.edt_input_floor,R.id.rl_house_direct})
    public void onclick(View view){
        // Click routing for the bound views; the house row and upload act only when
        // VrDeviceUtils.linkerWifi returns false.
        switch (view.getId()){
            case R.id.ll_contact_house:
                if(!VrDeviceUtils.linkerWifi(this)) {
                    startActivityForResult(HouseListActivity.navigateToHouseListFromCreateVr(this), SELECT_CONTACT_CUST_OR_HOUSE_REQUEST_CODE);
                }
                break;
            case R.id.tv_save:
                // Save runs the required-field checks first. When matchVr finds fewer photos than
                // the layout calls for, the user must confirm in showDoorsMsgNoMatch before
                // saving.
                if(!ifHasEmpty()){// 检查必填项是否填写完整
                    if(matchVr()){
                        showDoorsMsgNoMatch(false);
                    }else{
                        saveVr();
                    }
                }
                break;
            case R.id.tv_upload:
                // Upload applies the same checks plus the linkerWifi test, then either asks for
                // confirmation or lets the presenter upload.
                if(!ifHasEmpty()){
                    if(!VrDeviceUtils.linkerWifi(this)) {
                        if(matchVr()){
                            showDoorsMsgNoMatch(true);
                        }else{
                            createVrPrensenter.upload(this);
                        }
                    }
                }
                break;
            case R.id.rl_house_direct:
                // 房屋朝向
                createVrPrensenter.onHouseDirectionClick();
                break;

            case R.id.edt_input_floor:
                 // A click on the floor field only matters while it is locked; the toast then says
                 // the photos shot this time must be deleted before the floor can change.
                 if(ifshowFloorTips){
                     ToastUtils.showToast(this,"请将本次拍摄的vr删除完再编辑楼层");
                 }
                break;
            default:break;
        }
    }


    /**
     * 检查vr选择数量是否小于房源的待发布vr数量
     * @return
     */
    private boolean matchVr(){
        // Each expected photo count is a layout figure times the floor count, with 0 as parseInt's
        // default; for example, 3 rooms on 2 floors expect 6 room photos.
        int houseRoom=StringUtil.parseInt(mEditHouseRoom.getTextExcludeUnit().toString().trim(),0)*StringUtil.parseInt(mEdtInputFloor.getText().toString().trim(),0);
        int houseTing=StringUtil.parseInt(mEditHouseTing.getTextExcludeUnit().toString().trim(),0)*StringUtil.parseInt(mEdtInputFloor.getText().toString().trim(),0);
        int houseWei=StringUtil.parseInt(mEditHouseWei.getTextExcludeUnit().toString().trim(),0)*StringUtil.parseInt(mEdtInputFloor.getText().toString().trim(),0);
        int houseYang=StringUtil.parseInt(mEditHouseYang.getTextExcludeUnit().toString().trim(),0)*StringUtil.parseInt(mEdtInputFloor.getText().toString().trim(),0);
        int houseRoomLabel=0;
        int houseTingLabel=0;
        int houseWeiLabel=0;
        int houseYangLabel=0;
        // Photos are tallied by their big scene type against the presenter's four title constants,
        // and the balcony figure is compared with the count for otherTitle.
        if(createVrPrensenter.getNowVrs()!=null){
            for(VrAlbumItemModel vrAlbumItemModel:createVrPrensenter.getNowVrs()){
                // Room, hall, toilet and other photos are each counted one by one.
                if(CreateVrPrensenter.houseTitle.equals(vrAlbumItemModel.getSceneBigType())){
                    houseRoomLabel++;
                }else if(CreateVrPrensenter.ktTitle.equals(vrAlbumItemModel.getSceneBigType())){
                    houseTingLabel++;
                }else if(CreateVrPrensenter.cwTitle .equals( vrAlbumItemModel.getSceneBigType())){
                    houseWeiLabel++;
                }else if( CreateVrPrensenter.otherTitle .equals( vrAlbumItemModel.getSceneBigType())){
                    houseYangLabel++;
                }
            }
        }

        // True as soon as any category is short, such as 6 room photos expected and 5 taken;
        // having more photos than expected is never a mismatch.
        return houseRoomLabel<houseRoom||houseTingLabel<houseTing||houseWeiLabel<houseWei||houseYangLabel<houseYang;

    }

    /**
     * Delete-all confirmation: an empty text shows the default cannot-undo warning, and only the
     * positive button calls presenter.deleteAll.
     */
    public void showSureDeleteAllDialog(String text) {
        ShowDialog showDialog = new ShowDialog(this);
        showDialog.setTitle("温馨提示");
        showDialog.setMessage(TextUtils.isEmpty(text)?"删除后不可恢复，请谨慎操作！":text, true);
        showDialog.setNegativeButton("取消", view -> showDialog.dismiss());
        showDialog.setPositiveButton("确定删除",  view -> {
            showDialog.dismiss();
            createVrPrensenter.deleteAll();

        },false).show();
    }

    /**
     * vr与选择户型数量不匹配
     * @param ifUpload
     */
    public void showDoorsMsgNoMatch(boolean ifUpload) {
        // Warns that the photos do not match the typed layout, with the positive button's label
        // and action following ifUpload. Upload checks linkerWifi again at confirm time, while
        // save goes through saveVr.
        ShowDialog showDialog = new ShowDialog(this);
        showDialog.setTitle("温馨提示");
        showDialog.setMessage("图片信息与您填写的户型信息不符，群发房源时可能会发不成功！", true);
        showDialog.setNegativeButton("取消", view -> showDialog.dismiss());
        showDialog.setPositiveButton(ifUpload?"继续上传":"继续保存",  view -> {
            showDialog.dismiss();
            if(ifUpload){
                if(!VrDeviceUtils.linkerWifi(this)) {
                    createVrPrensenter.upload(this);
                }
            }else{
                saveVr();
            }

        },false).show();
    }

    @Override
    public void showNoPrepertyDialog(){
        // Shown after a failed upload; the confirm, signalled through the dialog's publish
        // subject, closes the screen with RESULT_OK.
        CenterConfirmDialog dialog = new CenterConfirmDialog(this);
        dialog.setTitle("温馨提示");
        dialog.setMessage("全景图片上传失败，图片已保存到全景相册，请将房源上的全景图片删除后再操作上传");
        dialog.setConfirmText("我知道了");
        dialog.show();
        dialog.getPublishSubject().subscribe((centerConfirmDialog)->{
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        });
    }


    /**
     * Checks title, floor, the four layout counts, orientation and shooting height in that order,
     * toasting only on the first gap so one message shows per tap. Returns true when something is
     * missing or out of range.
     */
    public boolean ifHasEmpty(){
        boolean ifEmpty=false;
        if (TextUtils.isEmpty(mTvHouseTitle.getText().toString().trim())) {
            ToastUtils.showToast(this,"请先完善房源基础信息");
            ifEmpty=true;
        } else if (TextUtils.isEmpty(mEdtInputFloor.getText().toString())) {
            ToastUtils.showToast(this,"请先完善房源基础信息");
            ifEmpty=true;
        } else if (TextUtils.isEmpty(mEditHouseRoom.getTextExcludeUnit().toString().trim())) {
            ToastUtils.showToast(this,"请先完善房源基础信息");
            ifEmpty=true;
        } else if (TextUtils.isEmpty(mEditHouseTing.getTextExcludeUnit().toString().trim())) {
            ToastUtils.showToast(this,"请先完善房源基础信息");
            ifEmpty=true;
        } else if (TextUtils.isEmpty(mEditHouseWei.getTextExcludeUnit().toString().trim())) {
            ToastUtils.showToast(this,"请先完善房源基础信息");
            ifEmpty=true;
        } else if (TextUtils.isEmpty(mEditHouseYang.getTextExcludeUnit().toString().trim())) {
            ToastUtils.showToast(this,"请先完善房源基础信息");
            ifEmpty=true;
        } else if (TextUtils.isEmpty(mTvHouseDirect.getText())) {
            ToastUtils.showToast(this,"请先完善房源基础信息");
            ifEmpty=true;
        }   else if (TextUtils.isEmpty(mEditTakeHeight.getText().toString())){
            ToastUtils.showToast(this,"请先完善房源基础信息");
            ifEmpty=true;
        }else if(StringUtil.parseInt(mEditTakeHeight.getText().toString(), 0) > 160|| StringUtil.parseInt(mEditTakeHeight.getText().toString(), 0) <100) {
            ToastUtils.showToast(this,getResources().getString(R.string.create_vr_height_tips));
            ifEmpty = true;
        }

        return ifEmpty;

    }

    @Override
    public void goBackToFk(HouseNewPanoramaBody result) {
        // Returns the new panorama body to the caller under "intent_params_select_new_vr_data" and
        // closes with RESULT_OK.
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("intent_params_select_new_vr_data", result);
        data.putExtras(bundle);
        setResult(RESULT_OK, data );
        finish();
    }

    @Override
    public void checkFloorIfCanInput() {
        // 检查各层是否已有图片，都没有时可以输入楼层，否则不可以输入楼层
        boolean ifCanInput=true;
        // Any type 2 item on any floor locks the floor field, and it is unlocked only when no
        // floor has one. The break ends only the inner loop, so later floors are still scanned
        // without changing the result.
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof CreateVrAlbumFragment) {
                ArrayList<VrAlbumItemModel> allModels = ((CreateVrAlbumFragment) fragments.get(i)).getAllVr();
                for (VrAlbumItemModel vrAlbumItemModel: allModels) {
                    if( vrAlbumItemModel.getItemType() == 2){
                        ifCanInput=false;
                        break;
                    }
                }
            }
        }
        if(ifCanInput){
            floorRegisterWatcher();
        }else{
            floorRemoveWatcher();
        }
    }

    /**
     * 选择房屋朝向的弹框
     * @param houseDirectList
     */
    @Override
    public void showDirectDialog(ArrayList<DicDefinitionModel> houseDirectList) {
        // Bottom sheet of orientations with the current text preselected and cancel disabled; a
        // pick updates the shown text and the presenter's direction together.
        new BottomMenuForDicDefinitionFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(houseDirectList)
                .setMenuTitle("选择房屋朝向")
                .setSelectedItem(mTvHouseDirect.getText().toString())
                .setSelectItem((selectItem) -> {
                    mTvHouseDirect.setText(selectItem.getDicCnMsg());
                    createVrPrensenter.onSelectDirect(selectItem);
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the house-picker code is handled, and data with its list must
        // then be present. Each returned house is applied in turn, so with several houses the last
        // one ends up in both the presenter and the form.
        if(requestCode==SELECT_CONTACT_CUST_OR_HOUSE_REQUEST_CODE&&resultCode==RESULT_OK){
            List<HouseInfoModel> list = data.getParcelableArrayListExtra("intent_result_params_house_selected_list");
            for (HouseInfoModel mHouseInfoModel:list) {
                createVrPrensenter.setSelectHouse(mHouseInfoModel);
                settBaseInfo(mHouseInfoModel);
            }

        }
    }

    @Override
    public void setPageTitle(String title) {
        // An empty title keeps the current one.
        if(!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
    }

    @Override
    public void uploadSuccess() {
        // Same outcome as setResultFinish: RESULT_OK with an empty intent, then finish.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void ifShowSaveBtn(boolean ifShow) {
         mTvSave.setVisibility(ifShow?View.VISIBLE:View.GONE);
    }

    @Override
    public void hideRightTitle(boolean ifHide) {
        // Does nothing unless the toolbar, its menu and the delete item all exist.
        if(mToolbarActionbar!=null&&mToolbarActionbar.getMenu()!=null&&mToolbarActionbar.getMenu().findItem(R.id.action_delete)!=null){
            mToolbarActionbar.getMenu().findItem(R.id.action_delete).setVisible(!ifHide);
        }
    }

    @Override
    protected void onDestroy() {
        // The flag is static, so the reset reaches TakeVrPhotoActivity no matter which instance
        // reads it.
        super.onDestroy();
        // 不更新拍摄页面
        TakeVrPhotoActivity.ifUpdate = false;
    }

    /**
     * These four methods delegate to the presenter's two lists. saveCacheToNative soft-deletes
     * deleteModels through updatePanorama and removes current-delete models through
     * deletePanoramaForShootData.
     */
    public void addDeleteModel(PanoramaModel panoramaModel){
        createVrPrensenter.addDeleteModel(panoramaModel);
    }

    public ArrayList<PanoramaModel> getDeleteModels(){
       return createVrPrensenter.getDeleteModels();
    }
    public void addCurrentDeleteModel(PanoramaModel panoramaModel){
        createVrPrensenter.addCurrentDeleteModel(panoramaModel);
    }

    public ArrayList<PanoramaModel> getCurrentDeleteModels(){
       return createVrPrensenter.getCurrentDeleteModels();
    }

    public void finishForShowScene(){
        // Closes with result code SHOW_OLD_VR_SCENE_DIALOG and no data, so the caller can tell
        // this exit from the RESULT_OK ones.
        setResult(SHOW_OLD_VR_SCENE_DIALOG);
        finish();
    }

    public void setCameraSerialNumber(String cameraSerialNumber){
        this.cameraSerialNumber = cameraSerialNumber;
    }

    /**
     * Inner watcher that keeps the floor field to whole numbers between min and maxLength and
     * rebuilds the album on each accepted value. Rejected input is corrected by calling setText
     * from afterTextChanged, which runs this watcher again on the corrected text while it is still
     * attached.
     */
    class FloorTextWatcher implements TextWatcher {
        private String beforeText;
        private EditText editText;
        /**
         * Holds the largest allowed value, compared with the parsed number rather than the text
         * length; initView passes 10.
         */
        private int maxLength;
        private String tip;
        private String minTips;//低于最低层级时的提示
        private int min;//最低层级限制，如果关掉请设置0

        public FloorTextWatcher(EditText editText,int length,int min,String tip,String minTip) {
            maxLength = length;
            this.editText = editText;
            this.tip =tip;
            this.min=min;
            this.minTips=minTip;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            beforeText = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {



            String after = s.toString();

            // Empty text and a lone minus sign are left alone so typing can continue, and the
            // album keeps its pages.
            if (TextUtils.isEmpty(after)) {
                return;
            }else if ("-".equals(after)) {
                return;
            } else {
                // Text that parses to 0, such as "0" or "00", is cleared, and a leading zero is
                // stripped by rewriting the parsed value, so "05" becomes "5". The rewrite
                // re-enters this method, which then handles the cleaned text.
                if(StringUtil.parseInt(after,1)==0){
                    editText.setText("");
                }else if(after.startsWith("0")){
                    editText.setText(StringUtil.parseInt(after,1)+"");
                }else if (TextUtils.isEmpty(after)) {

                } else if (StringUtil.checkNum(after.replaceFirst("-", ""))) {
                    //替换掉-负号后，剩下的只有数字，然后再进行比较大小
                    try {
                        // A digit string too large for an int makes Integer.valueOf throw, and the
                        // empty catch below then leaves both the text and the pages unchanged.
                        int num = Integer.valueOf(after);
                        if (num <= maxLength) {

                        } else {
                            Toast.makeText(editText.getContext(), tip, Toast.LENGTH_SHORT).show();
                            // Over the limit, the last typed digit is dropped: 11 becomes 1, which
                            // the re-entered watcher accepts and turns into one floor page.
                            editText.setText(after.substring(0, after.length() - 1));
                            return;
                        }
                        // With min 1, a negative such as "-3" loses its last digit and becomes
                        // "-", which the early return then leaves as it is; a min of 0 turns this
                        // check off.
                        if (min!=0&&num <min) {
                            Toast.makeText(editText.getContext(), minTips, Toast.LENGTH_SHORT).show();
                            editText.setText(after.substring(0, after.length() - 1));
                            return;
                        }
                        // Only values that passed both bounds get here, so the rebuilt pages match
                        // a floor count from min to maxLength.
                        dynamicChangeAlbum(StringUtil.parseInt(after, 1));


                    } catch (Exception e) {


                    }
                }
            }
        }

    }

}
