/*
 * Models a follow-up detail view as four lists of steps, one each for sale, lease, buy and rent,
 * and sends the whole tree through a Parcel. Each StepBean holds a title and a list of
 * TrackAnswerItemModel lines, so writing a TrackAnswerModel writes every nested step and item in
 * turn, and reading rebuilds them through the nested CREATORs. Both levels depend on matching read
 * and write order.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * desc: 跟进动态详情model
 */
public class TrackAnswerModel implements Parcelable {

    /**
     * 出售视图信息
     */
    private List<StepBean> sale;
    /**
     * 出租视图信息
     */
    private List<StepBean> lease;
    /**
     * 求购视图信息
     */
    private List<StepBean> buy;
    /**
     * 求租视图信息
     */
    private List<StepBean> rent;

    /**
     * The lists are read back in the order sale, lease, buy, rent, the same order writeToParcel
     * uses; a list written as null comes back as null, not as an empty list.
     */
    protected TrackAnswerModel(Parcel in) {
        sale = in.createTypedArrayList(StepBean.CREATOR);
        lease = in.createTypedArrayList(StepBean.CREATOR);
        buy = in.createTypedArrayList(StepBean.CREATOR);
        rent = in.createTypedArrayList(StepBean.CREATOR);
    }

    public static final Creator<TrackAnswerModel> CREATOR = new Creator<TrackAnswerModel>() {
        @Override
        public TrackAnswerModel createFromParcel(Parcel in) {
            return new TrackAnswerModel(in);
        }

        @Override
        public TrackAnswerModel[] newArray(int size) {
            return new TrackAnswerModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing the order of these four writes without the same change in the Parcel
        // constructor would load each list into the wrong field.
        dest.writeTypedList(sale);
        dest.writeTypedList(lease);
        dest.writeTypedList(buy);
        dest.writeTypedList(rent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A step is one titled section whose show list holds the description lines drawn under that
     * title.
     */
    public static class StepBean implements Parcelable {
        /**
         * The title is read before the show list, matching the write order in
         * StepBean.writeToParcel.
         */
        protected StepBean(Parcel in) {
            title = in.readString();
            // Each item is rebuilt through TrackAnswerItemModel.CREATOR, so a change in that
            // class's parcel format changes how every step reads.
            show = in.createTypedArrayList(TrackAnswerItemModel.CREATOR);
        }

        public static final Creator<StepBean> CREATOR = new Creator<StepBean>() {
            @Override
            public StepBean createFromParcel(Parcel in) {
                return new StepBean(in);
            }

            @Override
            public StepBean[] newArray(int size) {
                return new StepBean[size];
            }
        };

        /**
         * 标题
         */
        private String title;
        /**
         * 描述
         */
        private List<TrackAnswerItemModel> show;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<TrackAnswerItemModel> getShow() {
            return show;
        }

        public void setShow(List<TrackAnswerItemModel> show) {
            this.show = show;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writing the title first, then the typed list, pairs with the constructor above; an
            // empty list round-trips as empty and a null list as null.
            dest.writeString(title);
            dest.writeTypedList(show);
        }
    }


    public List<StepBean> getSale() {
        return sale;
    }

    public void setSale(List<StepBean> sale) {
        this.sale = sale;
    }

    public List<StepBean> getLease() {
        return lease;
    }

    public void setLease(List<StepBean> lease) {
        this.lease = lease;
    }

    public List<StepBean> getBuy() {
        return buy;
    }

    public void setBuy(List<StepBean> buy) {
        this.buy = buy;
    }

    public List<StepBean> getRent() {
        return rent;
    }

    public void setRent(List<StepBean> rent) {
        this.rent = rent;
    }

}
