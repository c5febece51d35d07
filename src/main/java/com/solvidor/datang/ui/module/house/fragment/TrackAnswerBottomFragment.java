/*
 * A bottom sheet that walks the user through pages of answers about a phone call for a house or
 * customer case, joins the chosen answers into comma-separated track content, and posts it as a
 * business track through the repository. A Builder carries the case data in the fragment
 * arguments. getShowData picks the page for currentPosition from the case type's list and splits
 * its items into a light grid and a gray grid. Row clicks flow through adapter PublishSubjects
 * into onItemClick, which records content and may skip pages before calling refreshData or
 * createTrack. On the last page a tap only marks a choice, and the position button or the
 * write-track screen finishes the flow.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.WriteTrackRepository;
import com.solvidor.datang.frame.FrameBottomSheetFragment;
import com.solvidor.datang.model.body.CreateTrackBody;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.TrackAnswerItemModel;
import com.solvidor.datang.model.entity.TrackAnswerModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.activity.WriteTrackActivity;
import com.solvidor.datang.utils.PhoneCompat;
import com.hjq.toast.ToastUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 去电跟对应的问答
 */

public class TrackAnswerBottomFragment extends FrameBottomSheetFragment {

    /**
     * Request code for WriteTrackActivity; onActivityResult dismisses the sheet only for this code
     * with RESULT_OK.
     */
    private static final int REQUEST_CODE = 1;
    private static final String ARGS_BUILDER = "args_builder";
    /**
     * Static and shared by both adapters: the check images of bound light rows and gray rows on
     * the last page. Every setMenuItem call clears both lists, whichever adapter makes it.
     */
    public static List<ImageView> mTypeCheckList = new ArrayList<>();
    public static List<ImageView> mTypeCheckListGray = new ArrayList<>();

    @BindView(R.id.recycler_bottom_menu)
    RecyclerView mRecycleBottomMenu;

    @BindView(R.id.recycler_bottom_menu_gray)
    RecyclerView mRecycleBottomMenuGray;

    @BindView(R.id.btn_cancel)
    Button mBtnCancel;

    @BindView(R.id.view_divider)
    View mViewDivider;

    @BindView(R.id.tv_menu_title)
    TextView mTvTitle;

    @BindView(R.id.tv_position)
    TextView mTvPosition;

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    @BindView(R.id.tv_add_track_content)
    TextView mTvAddTrackContent;

    @Inject
    WriteTrackRepository mWriteTrackRepository;

    private BottomMenuAdapter bottomMenuAdapter;
    private BottomMenuAdapter bottomMenuAdapterGray;
    private Builder builder;
    /**
     * Items of the current page, split by isLightColor in getShowData. The adapters hold these
     * same list instances, so clearing and refilling them changes what the grids show.
     */
    private List<TrackAnswerItemModel> trackAnswerItemModelLight = new ArrayList<>();
    private List<TrackAnswerItemModel> trackAnswerItemModelGray = new ArrayList<>();
    List<TrackAnswerItemModel> trackAnswerItemModels = new ArrayList<>();
    private String title = "";
    /**
     * Answers gathered from earlier pages, joined with commas. A comma is added only when both the
     * existing text and the new answer are non-empty, e.g. "A" then "B" gives "A,B", while "A"
     * then "" stays "A".
     */
    private StringBuilder trackContent = new StringBuilder();
    /**
     * The last-page choice is kept apart from trackContent and is overwritten on each last-page
     * tap. isLastChecked gates submission in position().
     */
    private String lastItemCheckedName = "";
    private boolean isLastChecked = false;
    /**
     * Index of the page shown, used both to pick the page from the case type's list and to decide
     * isLastPage.
     */
    private int currentPosition = 0;

    /**
     * Passes the Builder as a Parcelable argument, so onViewCreated can read it back with
     * getParcelable.
     */
    public static TrackAnswerBottomFragment newInstance(Builder builder) {
        TrackAnswerBottomFragment bottomMenuFragment = new TrackAnswerBottomFragment();

        Bundle arguments = new Bundle();
        arguments.putParcelable(ARGS_BUILDER, builder);
        bottomMenuFragment.setArguments(arguments);

        return bottomMenuFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.track_answer_bottom_menu, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a Builder there is no case type or menu to show, so the view setup stops here.
        builder = getArguments().getParcelable(ARGS_BUILDER);
        if (builder == null) {
            throw new IllegalArgumentException();
        }
        // currentPosition is still 0 here, so the first page is loaded before the adapters are
        // created.
        getShowData(builder);
        bottomMenuAdapter = new BottomMenuAdapter();
        // Page 0 is never the last page for any case type (isLastPage needs position 1, 2 or 3),
        // so both adapters start in plain click mode.
        bottomMenuAdapter.setMenuItem(trackAnswerItemModelLight, false);

        bottomMenuAdapterGray = new BottomMenuAdapter();
        bottomMenuAdapterGray.setMenuItem(trackAnswerItemModelGray, false);
        mRecycleBottomMenu.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecycleBottomMenuGray.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecycleBottomMenu.setAdapter(bottomMenuAdapter);
        mRecycleBottomMenuGray.setAdapter(bottomMenuAdapterGray);

        if (null != bottomMenuAdapter) {
            // Light rows pass true and gray rows pass false, which selects the branch taken in
            // onItemClick.
            bottomMenuAdapter.getOnClickSubject().subscribe(item -> onItemClick(builder, item, true));
            bottomMenuAdapter.getmOnLastItemClickSubject().subscribe(item -> onItemClick(builder, item, true));
        }

        if (null != bottomMenuAdapterGray) {
            bottomMenuAdapterGray.getOnClickSubject().subscribe(item -> onItemClick(builder, item, false));
            bottomMenuAdapterGray.getmOnLastItemClickSubject().subscribe(item -> onItemClick(builder, item, false));
        }
        setEnabledCancel(builder.enabledCancel);
    }


    /**
     * Builds a track body for the case, records the clicked answer, then either moves on to a
     * later page or submits. For case types 1 and 2 the case ids come from houseInfo, otherwise
     * from customerInfo.
     */
    private void onItemClick(Builder builder, TrackAnswerItemModel item, boolean isNotGrey) {
        CreateTrackBody createTrackBody = new CreateTrackBody();
        createTrackBody.setTrackType(TrackTypeEnum.BUSINESS_TRACK.getType());
        createTrackBody.setCaseType(builder.caseType);

        if (1 == builder.caseType || 2 == builder.caseType) {
            createTrackBody.setCaseInfoNo(builder.houseInfo.getHouseNo());
            createTrackBody.setCaseId(builder.houseInfo.getHouseId());
        } else {
            createTrackBody.setCaseInfoNo(builder.customerInfo.getCustomerNo());
            createTrackBody.setCaseId(builder.customerInfo.getCustomerId());
        }

        // Computed before any page change, so only an answer given on the first page is sent with
        // the flag false.
        createTrackBody.setTargetFlag(currentPosition != 0);

        // On the last page the answer is not appended; it is only stored so position() or
        // trackContent() can add it later.
        if (!isLastPage()) {
            if (!TextUtils.isEmpty(trackContent.toString()) && !TextUtils.isEmpty(item.getTrackContent())) {
                trackContent.append(",");
            }
            trackContent.append(item.getTrackContent());
        } else {
            isLastChecked = true;
            lastItemCheckedName = item.getTrackContent();
        }

        createTrackBody.setTrackContent(trackContent.toString());
        if (isNotGrey) {
            // Light answer on the first page: pages are skipped when the case already has a track
            // and when the house or customer was already looked at. Example for case type 1 with
            // hasTrack and isExplrth both true: position 0 becomes 2, and refreshData raises it to
            // 3, the last page. With hasTrack false, refreshData goes to page 1.
            if (currentPosition == 0) {
                if (1 == builder.caseType || 2 == builder.caseType) {
                    if (builder.houseInfo.isHasTrack()) {
                        currentPosition++;
                        if (builder.houseInfo.isExplrth()) {
                            currentPosition++;
                            refreshData(builder);
                        } else {
                            refreshData(builder);
                        }
                    } else {
                        refreshData(builder);
                    }
                } else {
                    if (3 == builder.caseType) {
                        if (builder.customerInfo.isHasTrack()) {
                            currentPosition++;
                            if (builder.customerInfo.isHouseLook()) {
                                currentPosition++;
                                refreshData(builder);
                            } else {
                                refreshData(builder);
                            }
                        } else {
                            refreshData(builder);
                        }
                    } else {
                        refreshData(builder);
                    }
                }

            } else if (currentPosition == 1) {
                // Page 1: for case types 1 and 2, or 3 with house look, one more page is skipped.
                // For case type 4 with house look, page 1 is already the last page, so the page
                // stays as it is.
                if (1 == builder.caseType || 2 == builder.caseType) {
                    if (builder.houseInfo.isExplrth()) {
                        currentPosition++;
                        refreshData(builder);
                    } else {
                        refreshData(builder);
                    }
                } else {
                    if (builder.customerInfo.isHouseLook()) {
                        if (3 == builder.caseType) {
                            currentPosition++;
                            refreshData(builder);
                        }
                    } else {
                        refreshData(builder);
                    }
                }

            } else if (currentPosition == 2) {
                // Page 2 is the last page for case type 4 without house look, so only the other
                // types advance, to page 3.
                if (4 != builder.caseType) {
                    refreshData(builder);
                }
            } else if (isLastPage()) {

            }
        } else {

            // A gray answer on page 0 or 1 ends the flow at once by submitting what has been
            // gathered so far. On a later, not-last page it advances like a light answer.
            if (currentPosition <= 1 && !isLastPage()) {
                createTrack(createTrackBody);
            } else {
                if (!isLastPage()) {
                    if (4 != builder.caseType) {
                        refreshData(builder);
                    }
                }
            }
        }

    }

    /**
     * Raises the page index by one and reloads both grids. The last-page flag switches the
     * adapters into single-choice mode.
     */
    private void refreshData(Builder builder) {
        currentPosition++;
        getShowData(builder);
        bottomMenuAdapter.setMenuItem(trackAnswerItemModelLight, isLastPage());
        bottomMenuAdapterGray.setMenuItem(trackAnswerItemModelGray, isLastPage());
    }

    /**
     * Clears both lists and refills them from the page at currentPosition of the case type's list:
     * 1 sale, 2 lease, 3 buy, 4 rent. That list must have an entry at every index reached, up to 3
     * for types 1 to 3. For any other case type the previous items and title stay.
     */
    private void getShowData(Builder builder) {
        trackAnswerItemModelLight.clear();
        trackAnswerItemModelGray.clear();
        // The submit and add-content controls appear only on the last page. Add-content is made
        // INVISIBLE rather than GONE, so it keeps its layout space.
        if (isLastPage()) {
            mTvPosition.setVisibility(View.VISIBLE);
            mTvAddTrackContent.setVisibility(View.VISIBLE);
        } else {
            mTvPosition.setVisibility(View.GONE);
            mTvAddTrackContent.setVisibility(View.INVISIBLE);
        }

        if (1 == builder.caseType) {
            trackAnswerItemModels = builder.menuItem.getSale().get(currentPosition).getShow();
            title = builder.menuItem.getSale().get(currentPosition).getTitle();
        } else if (2 == builder.caseType) {
            trackAnswerItemModels = builder.menuItem.getLease().get(currentPosition).getShow();
            title = builder.menuItem.getLease().get(currentPosition).getTitle();
        } else if (3 == builder.caseType) {
            trackAnswerItemModels = builder.menuItem.getBuy().get(currentPosition).getShow();
            title = builder.menuItem.getBuy().get(currentPosition).getTitle();
        } else if (4 == builder.caseType) {
            trackAnswerItemModels = builder.menuItem.getRent().get(currentPosition).getShow();
            title = builder.menuItem.getRent().get(currentPosition).getTitle();
        }


        setTitle(title);
        // Items are routed by color only, so each adapter ends up with a single color, which the
        // check-mark logic in BottomMenuAdapter depends on.
        if (!trackAnswerItemModels.isEmpty()) {
            for (TrackAnswerItemModel trackAnswerItemModel : trackAnswerItemModels) {
                if (trackAnswerItemModel.isLightColor()) {
                    trackAnswerItemModelLight.add(trackAnswerItemModel);
                } else {
                    trackAnswerItemModelGray.add(trackAnswerItemModel);
                }
            }
        }
    }

    /**
     * Case type 4 ends at page 1 when the customer was already looked at, otherwise at page 2.
     * Every other case type ends at page 3.
     */
    private boolean isLastPage() {
        if (4 == builder.caseType) {
            if (builder.customerInfo.isHouseLook()) {
                return currentPosition == 1;
            } else {
                return currentPosition == 2;
            }
        } else {
            return currentPosition == 3;
        }
    }

    /**
     * Both cancel controls only dismiss the sheet; nothing gathered is sent.
     */
    @OnClick({R.id.tv_cancel, R.id.btn_cancel})
    void cancel() {
        dismiss();
    }

    @OnClick(R.id.tv_position)
    public void position() {
        // Submits only after a last-page answer was tapped; otherwise a toast asks the user to
        // choose.
        if (isLastChecked) {
            CreateTrackBody createTrackBody = new CreateTrackBody();
            createTrackBody.setTrackType(TrackTypeEnum.BUSINESS_TRACK.getType());
            createTrackBody.setCaseType(builder.caseType);
            if (1 == builder.caseType || 2 == builder.caseType) {
                createTrackBody.setCaseInfoNo(builder.houseInfo.getHouseNo());
                createTrackBody.setCaseId(builder.houseInfo.getHouseId());
            } else {
                createTrackBody.setCaseInfoNo(builder.customerInfo.getCustomerNo());
                createTrackBody.setCaseId(builder.customerInfo.getCustomerId());
            }
            // The flag is always true here because this path runs only from the last page.
            createTrackBody.setTargetFlag(true);

            if (!TextUtils.isEmpty(trackContent.toString()) && !TextUtils.isEmpty(lastItemCheckedName)) {
                trackContent.append(",");
            }

            // The last choice is appended to the shared trackContent itself before the content is
            // sent.
            createTrackBody.setTrackContent(trackContent.append(lastItemCheckedName).toString());


            createTrack(createTrackBody);
        } else {
            ToastUtils.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 100);
            ToastUtils.show("请选择通话情况");
        }
    }

    @OnClick(R.id.tv_add_track_content)
    public void trackContent() {
        // Returns early when PhoneCompat.isFastDoubleClick(1000) reports a repeated tap, so the
        // write screen is not opened twice.
        if (PhoneCompat.isFastDoubleClick(1000)) return;

        // Builds the same joined text as position() but without changing trackContent, so
        // returning from the write screen leaves the gathered answers as they were.
        String contentText;
        if (!TextUtils.isEmpty(trackContent.toString()) && !TextUtils.isEmpty(lastItemCheckedName)) {
            contentText = trackContent.toString() + "," + lastItemCheckedName;
        } else {
            contentText = trackContent.toString() + lastItemCheckedName;
        }

        // Case types 1 and 2 open the house track screen with housrDetail; the other types open
        // the customer screen with customerInfo.
        if (1 == builder.caseType || 2 == builder.caseType) {
            startActivityForResult(WriteTrackActivity.navigateToHouseTrack(getActivity(), builder.housrDetail, TrackTypeEnum.BUSINESS_TRACK, contentText), REQUEST_CODE);
        } else {
            startActivityForResult(WriteTrackActivity.navigateToCustTrack(getActivity(), builder.customerInfo, TrackTypeEnum.BUSINESS_TRACK, contentText), REQUEST_CODE);
        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * The cancel button and its divider are shown or hidden together.
     */
    public void setEnabledCancel(boolean enabledCancel) {
        mBtnCancel.setVisibility(enabledCancel ? View.VISIBLE : View.GONE);
        mViewDivider.setVisibility(enabledCancel ? View.VISIBLE : View.GONE);
    }

    /**
     * An empty or null title hides the title view instead of showing blank text.
     */
    public void setTitle(CharSequence title) {
        if (TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(title);
        }
    }

    /**
     * Posts the track body. On success it shows a toast and closes the sheet; on error the sheet
     * stays open and nothing is shown from here.
     */
    private void createTrack(CreateTrackBody requestBody) {
        mWriteTrackRepository.createTrackInfo(requestBody).subscribe(new DefaultDisposableSingleObserver<HouseCustTrackModel>() {
            @Override
            public void onSuccess(HouseCustTrackModel houseCustTrackModel) {
                super.onSuccess(houseCustTrackModel);
                ToastUtils.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 100);
                ToastUtils.show("去电跟进已提交！");
                dismiss();
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the sheet only when the write screen started with REQUEST_CODE returns RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE:
                    dismiss();

                    break;
            }
        }

    }

    /**
     * Carries the case data and menu pages into the fragment and shows it. Only enabledCancel,
     * menuItem, caseType, customerInfo and houseInfo are written to the parcel.
     */
    public static class Builder implements Parcelable {
        private boolean enabledCancel = false;
        private CharSequence menuTitle;
        private TrackAnswerModel menuItem;
        private int caseType;
        private CustomerInfoModel customerInfo;
        private HouseInfoModel houseInfo;
        private HouseDetailModel housrDetail;

        private FragmentManager fragmentManager;

        /**
         * Must read the fields in exactly the order writeToParcel writes them: cancel flag, menu,
         * case type, customer, house.
         */
        protected Builder(Parcel in) {
            enabledCancel = in.readByte() != 0;
            menuItem = in.readParcelable(TrackAnswerModel.class.getClassLoader());
            caseType = in.readInt();
            customerInfo = in.readParcelable(CustomerInfoModel.class.getClassLoader());
            houseInfo = in.readParcelable(HouseInfoModel.class.getClassLoader());
        }

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder(in);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (enabledCancel ? 1 : 0));
            dest.writeParcelable(menuItem, flags);
            dest.writeInt(caseType);
            dest.writeParcelable(customerInfo, flags);
            dest.writeParcelable(houseInfo, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }


        public Builder setEnabledCancel(boolean enabledCancel) {
            this.enabledCancel = enabledCancel;
            return this;
        }

        public Builder setMenuTitle(CharSequence title) {
            this.menuTitle = title;
            return this;
        }

        public Builder setMenuItem(TrackAnswerModel menuItem) {
            this.menuItem = menuItem;
            return this;
        }

        public Builder setCaseType(int caseType) {
            this.caseType = caseType;
            return this;
        }

        public Builder setCustomerInfo(CustomerInfoModel customerInfo) {
            this.customerInfo = customerInfo;
            return this;
        }

        public Builder setHouseInfo(HouseInfoModel houseInfo) {
            this.houseInfo = houseInfo;
            return this;
        }

        public Builder setHouseDetailInfo(HouseDetailModel houseDetailInfo) {
            this.housrDetail = houseDetailInfo;
            return this;
        }

        /**
         * Creates the fragment from this Builder and shows it with the FragmentManager given to
         * the constructor, tagged with the BottomSheetDialog class name.
         */
        public void show() {
            TrackAnswerBottomFragment bottomMenuFragment = TrackAnswerBottomFragment.newInstance(this);
            bottomMenuFragment.show(fragmentManager, BottomSheetDialog.class.getSimpleName());
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_track_answer_text)
        TextView mTvTrackAnswerText;

        @BindView(R.id.layout_track_answer)
        RelativeLayout mLayoutTrackAnswer;

        @BindView(R.id.img_selected)
        ImageView mImgSelected;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shows one color group of answers in a grid and reports taps through two subjects.
     * mOnClickSubject is used on ordinary pages, and mOnLastItemClickSubject on the last page,
     * where a tap also moves a single check mark.
     */
    static class BottomMenuAdapter extends RecyclerView.Adapter<ViewHolder> {

        List<TrackAnswerItemModel> menuList;
        private boolean isLastItem;

        PublishSubject<TrackAnswerItemModel> mOnClickSubject = PublishSubject.create();
        PublishSubject<TrackAnswerItemModel> mOnLastItemClickSubject = PublishSubject.create();

        public BottomMenuAdapter() {
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_track_answer_ck, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // On the last page each bound row registers its check image in the static list for its
            // color, in the order rows are bound.
            TrackAnswerItemModel model = menuList.get(position);
            if (isLastItem) {
                if (model.isLightColor()) {
                    mTypeCheckList.add(holder.mImgSelected);
                } else {
                    mTypeCheckListGray.add(holder.mImgSelected);
                }
                holder.itemView.setOnClickListener(v -> {
                    mOnLastItemClickSubject.onNext(model);
                    // Shows the check at the index equal to this row's adapter position in the
                    // list for its color and hides the rest. Example: tapping position 1 among
                    // three light rows shows index 1 and hides 0 and 2.
                    for (int i = 0; i < (model.isLightColor() ? mTypeCheckList.size() : mTypeCheckListGray.size()); i++) {
                        ImageView ivSelect;
                        if (model.isLightColor()) {
                            ivSelect = mTypeCheckList.get(i);
                        } else {
                            ivSelect = mTypeCheckListGray.get(i);
                        }
                        if (i == position) {
                            ivSelect.setVisibility(View.VISIBLE);
                        } else {
                            ivSelect.setVisibility(View.INVISIBLE);
                        }
                    }
                    // Hides every check of the other color, so only one answer is marked across
                    // both grids.
                    for (ImageView imageView : model.isLightColor() ? mTypeCheckListGray : mTypeCheckList) {
                        imageView.setVisibility(View.INVISIBLE);
                    }
                });
            } else {
                holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(model));
            }

            holder.mTvTrackAnswerText.setText(model.getContent());
            // The selected state of the text and its container follows the light flag, so light
            // and gray answers are drawn differently.
            holder.mTvTrackAnswerText.setSelected(model.isLightColor());
            holder.mLayoutTrackAnswer.setSelected(model.isLightColor());
        }

        @Override
        public int getItemCount() {
            // A null list, as before the first setMenuItem, shows no rows.
            return null == menuList ? 0 : menuList.size();
        }

        /**
         * Replaces the rows and the last-page mode. Both static check lists are cleared before
         * rebinding, because rows re-register their check images when they are bound again.
         */
        public void setMenuItem(List<TrackAnswerItemModel> menuItem, boolean isLastItem) {
            this.menuList = menuItem;
            this.isLastItem = isLastItem;
            mTypeCheckList.clear();
            mTypeCheckListGray.clear();
            notifyDataSetChanged();
        }

        public PublishSubject<TrackAnswerItemModel> getOnClickSubject() {
            return mOnClickSubject;
        }

        public PublishSubject<TrackAnswerItemModel> getmOnLastItemClickSubject() {
            return mOnLastItemClickSubject;
        }
    }
}
