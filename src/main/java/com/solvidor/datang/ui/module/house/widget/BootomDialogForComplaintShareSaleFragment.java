/*
 * Shows a bottom-sheet complaint form with a two-column grid of preset reasons, a free-text field,
 * and cancel and confirm buttons. A caller fills a Builder with a fragment manager, a reason list
 * and a subject, then calls show(). show() puts the Builder into the fragment's arguments through
 * newInstance. onViewCreated reads the Builder back, fills the grid and keeps the Builder's
 * subject. Tapping a grid cell highlights it and records its text. Confirm emits that text and the
 * typed text as one body to the subject. The Builder can later close the sheet through the same
 * fragment tag that show() used.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameBottomSheetFragment;
import com.solvidor.datang.model.body.ComplaintReasonForShareSaleBody;
import com.solvidor.datang.ui.widget.LimitEditView;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;

public class BootomDialogForComplaintShareSaleFragment extends FrameBottomSheetFragment {

    /**
     * Bundle key shared by newInstance, which stores the Builder, and onViewCreated, which reads
     * it back.
     */
    private static final String ARGS_BUILDER = "args_builder";
    private PublishSubject<ComplaintReasonForShareSaleBody> publishSubject;
    /**
     * Holds the text of the preset reason tapped last. Its initial value is what confirm sends as
     * tags when no grid cell has been tapped.
     */
    private String selectReason = "";
    private String complaintOther = "";

    @BindView(R.id.rc_default_reason)
    RecyclerView mRcDefaultReason;
    @BindView(R.id.edit_reason)
    LimitEditView mEditReason;
    @BindView(R.id.tv_cancel_compliant)
    TextView mTvCancelCompliant;
    @BindView(R.id.tv_sure_compliant)
    TextView mTvSureCompliant;

    /**
     * Kept so that onDestroyView can release the ButterKnife bindings that onCreateView made.
     */
    Unbinder unbinder;


    /**
     * The Builder travels in the arguments Bundle. Until that Bundle is parcelled, getParcelable
     * returns this same Builder instance, which is how its subject reaches the fragment.
     */
    public static BootomDialogForComplaintShareSaleFragment newInstance(Builder builder) {
        BootomDialogForComplaintShareSaleFragment fragment = new BootomDialogForComplaintShareSaleFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGS_BUILDER, builder);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_complaint_sharesale, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment must be created through newInstance, because a missing Builder makes
        // onViewCreated throw IllegalArgumentException.
        Builder builder = getArguments().getParcelable(ARGS_BUILDER);
        if (builder == null) {
            throw new IllegalArgumentException();
        }
        mRcDefaultReason.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The adapter is set only for a non-null, non-empty list; otherwise the grid has no
        // adapter and shows no cells.
        if(builder.getDefaultReasonList() != null && !builder.getDefaultReasonList().isEmpty()){
            mRcDefaultReason.setAdapter(new ComplaintReasonAdapter(builder.getDefaultReasonList()));
        }
        publishSubject = builder.getPublishSubject();

    }

    @OnClick({R.id.tv_cancel_compliant, R.id.tv_sure_compliant})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_compliant:
                dismiss();
                break;
            case R.id.tv_sure_compliant:
                // With no subject, confirm does nothing. Confirm never dismisses the sheet itself;
                // a caller can close it with Builder.dismissFragment.
                if (publishSubject != null) {
                    ComplaintReasonForShareSaleBody complaintReasonForShareSaleBody = new ComplaintReasonForShareSaleBody();
                    complaintReasonForShareSaleBody.setComplaintTags(selectReason);
                    // The free text is read from the edit view at the moment of the tap.
                    complaintReasonForShareSaleBody.setComplaintOther(mEditReason.getText().toString());
                    publishSubject.onNext(complaintReasonForShareSaleBody);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null, so no code may touch them once the view
        // is destroyed.
        unbinder.unbind();
    }

    public static class Builder implements Parcelable {
        private FragmentManager fragmentManager;
        private ArrayList<String> defaultReasonList;
        /**
         * Restores only the reason list. fragmentManager stays null, and the publishSubject field
         * initializer still runs, so a restored Builder carries a new, empty subject.
         */
        protected Builder(Parcel in) {
            defaultReasonList = in.createStringArrayList();
        }
        public Builder() {
        }

        /**
         * Only this constructor sets the fragment manager that show() and dismissFragment() need;
         * the no-argument constructor leaves it null.
         */
        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        /**
         * A default subject, so getPublishSubject returns a usable subject even when
         * setPublishSubject is never called.
         */
        private PublishSubject<ComplaintReasonForShareSaleBody> publishSubject = PublishSubject.create();

        public ArrayList<String> getDefaultReasonList() {
            return defaultReasonList;
        }

        public Builder setDefaultReasonList(ArrayList<String> defaultReasonList) {
            this.defaultReasonList = defaultReasonList;
            return this;
        }

        public PublishSubject<ComplaintReasonForShareSaleBody> getPublishSubject() {
            return publishSubject;
        }

        public void setPublishSubject(PublishSubject<ComplaintReasonForShareSaleBody> publishSubject) {
            this.publishSubject = publishSubject;
        }

        /**
         * Uses BottomSheetDialog's simple class name as the fragment tag. dismissFragment looks
         * the sheet up by that same tag.
         */
        public void show() {
            BootomDialogForComplaintShareSaleFragment bottomMenuFragment = newInstance(this);
            bottomMenuFragment.show(fragmentManager, BottomSheetDialog.class.getSimpleName());
        }

        public void dismissFragment() {
            // Finds the fragment most recently added under the show() tag. The instanceof check
            // also rejects a null result.
            Fragment fragment = fragmentManager.findFragmentByTag(BottomSheetDialog.class.getSimpleName());
            if (fragment != null && fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismiss();
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        // Only the reason list is parcelled; the subject and fragment manager are not.
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeStringList(defaultReasonList);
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
    }


    /**
     * Declared as an inner (non-static) class so that the click listeners can write the outer
     * fragment's selectReason.
     */
    class ComplaintReasonAdapter extends RecyclerView.Adapter<ViewHolder>{
        private ArrayList<String> reasons = new ArrayList<>();
        /**
         * Maps a position string such as "0" or "1" to the TextView last bound at that position.
         * Rebinding a position replaces its entry.
         */
        private HashMap<String ,TextView> tvs = new HashMap<>();

        public ComplaintReasonAdapter(ArrayList<String> reasons) {
            this.reasons = reasons;
        }

        /**
         * Switches a cell between the selected colours (primary text on light blue) and the normal
         * colours (grey text on white).
         */
        public void selectStyle(boolean select, TextView textView) {
            textView.setTextColor(select?textView.getContext().getResources().getColor(R.color.colorPrimary):textView.getContext().getResources().getColor(R.color.color_666));
            textView.setBackgroundColor(select?textView.getContext().getResources().getColor(R.color.lignt_blue):textView.getContext().getResources().getColor(R.color.whiteColorPrimary));

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.complain_reason_item_share_sale,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.tvReasonShareSale.setText(reasons.get(position));
            // Registers the view so that a later tap on any cell can reset it.
            tvs.put(position+"",holder.tvReasonShareSale);


            holder.tvReasonShareSale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // First resets every registered cell, then highlights the tapped one, so only
                    // one registered cell looks selected at a time.
                    for (TextView tv:tvs.values()) {
                        selectStyle(false,tv);
                    }
                    selectStyle(true,holder.tvReasonShareSale);
                    // The stored reason is the cell's displayed text, not its position.
                    selectReason = holder.tvReasonShareSale.getText().toString();
                }
            });

        }

        @Override
        public int getItemCount() {
            // A null list counts as zero items.
            return reasons == null?0:reasons.size();
        }
    }

    /**
     * Caches the single reason TextView of each grid cell.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvReasonShareSale;
        public ViewHolder(View itemView) {
            super(itemView);
            tvReasonShareSale = itemView.findViewById(R.id.tv_reason_share_sale);
        }
    }
}
