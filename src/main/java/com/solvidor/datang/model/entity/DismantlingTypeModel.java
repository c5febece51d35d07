package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DismantlingTypeModel {
    private String paramValue;
    private List<CompatTypeListBean> typeList;

    public String getParamValue() {
        return paramValue;
    }

    public List<CompatTypeListBean> getTypeList() {
        return typeList;
    }

    public static class CompatTypeListBean {
        private String collectionType;
        private String collectionTypeCn;
        private List<ListBeanX> list;

        public String getCollectionType() {
            return collectionType;
        }

        public String getCollectionTypeCn() {
            return collectionTypeCn;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public static class ListBeanX implements Parcelable {
            private ErpFunPerformanceTypeBean erpFunPerformanceType;
            private List<ListBean> list;

            public ListBeanX() {
            }

            protected ListBeanX(Parcel in) {
                erpFunPerformanceType = in.readParcelable(ErpFunPerformanceTypeBean.class.getClassLoader());
                list = in.createTypedArrayList(ListBean.CREATOR);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeParcelable(erpFunPerformanceType, flags);
                dest.writeTypedList(list);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ListBeanX> CREATOR = new Creator<ListBeanX>() {
                @Override
                public ListBeanX createFromParcel(Parcel in) {
                    return new ListBeanX(in);
                }

                @Override
                public ListBeanX[] newArray(int size) {
                    return new ListBeanX[size];
                }
            };

            public ErpFunPerformanceTypeBean getErpFunPerformanceType() {
                return erpFunPerformanceType;
            }

            public void setErpFunPerformanceType(ErpFunPerformanceTypeBean erpFunPerformanceType) {
                this.erpFunPerformanceType = erpFunPerformanceType;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ErpFunPerformanceTypeBean implements Parcelable {
                private String alias;
                private String canDel;
                private String collectionType;
                private String commissionType;
                private String compId;
                private String performanceId;
                private String performanceName;
                private String performanceProportion;
                private String isAuto;
                private String isDel;

                public ErpFunPerformanceTypeBean() {
                }

                protected ErpFunPerformanceTypeBean(Parcel in) {
                    alias = in.readString();
                    canDel = in.readString();
                    collectionType = in.readString();
                    commissionType = in.readString();
                    compId = in.readString();
                    performanceId = in.readString();
                    performanceName = in.readString();
                    performanceProportion = in.readString();
                    isAuto = in.readString();
                    isDel = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(alias);
                    dest.writeString(canDel);
                    dest.writeString(collectionType);
                    dest.writeString(commissionType);
                    dest.writeString(compId);
                    dest.writeString(performanceId);
                    dest.writeString(performanceName);
                    dest.writeString(performanceProportion);
                    dest.writeString(isAuto);
                    dest.writeString(isDel);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<ErpFunPerformanceTypeBean> CREATOR = new Creator<ErpFunPerformanceTypeBean>() {
                    @Override
                    public ErpFunPerformanceTypeBean createFromParcel(Parcel in) {
                        return new ErpFunPerformanceTypeBean(in);
                    }

                    @Override
                    public ErpFunPerformanceTypeBean[] newArray(int size) {
                        return new ErpFunPerformanceTypeBean[size];
                    }
                };

                public String getAlias() {
                    return alias;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                public String getCanDel() {
                    return canDel;
                }

                public void setCanDel(String canDel) {
                    this.canDel = canDel;
                }

                public String getCollectionType() {
                    return collectionType;
                }

                public void setCollectionType(String collectionType) {
                    this.collectionType = collectionType;
                }

                public String getCommissionType() {
                    return commissionType;
                }

                public void setCommissionType(String commissionType) {
                    this.commissionType = commissionType;
                }

                public String getCompId() {
                    return compId;
                }

                public void setCompId(String compId) {
                    this.compId = compId;
                }

                public String getPerformanceId() {
                    return performanceId;
                }

                public String getPerformanceName() {
                    return performanceName;
                }

                public String getPerformanceProportion() {
                    return performanceProportion;
                }

                public void setPerformanceProportion(String performanceProportion) {
                    this.performanceProportion = performanceProportion;
                }

                public void setIsAuto(String isAuto) {
                    this.isAuto = isAuto;
                }

                public void setIsDel(String isDel) {
                    this.isDel = isDel;
                }
            }

            public static class ListBean implements Parcelable {
                private String commissionType;
                private String compId;
                private int editExtAble;
                private String enMsg;
                private String extId;
                private String extType;
                private String performanceId;
                private String performanceProportion;
                private ListBeanX selectListBeanX;
                private String targetPerformanceId;
                private String unionStr;

                public ListBean() {
                }

                protected ListBean(Parcel in) {
                    commissionType = in.readString();
                    compId = in.readString();
                    editExtAble = in.readInt();
                    enMsg = in.readString();
                    extId = in.readString();
                    extType = in.readString();
                    performanceId = in.readString();
                    performanceProportion = in.readString();
                    selectListBeanX = in.readParcelable(ListBeanX.class.getClassLoader());
                    targetPerformanceId = in.readString();
                    unionStr = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(commissionType);
                    dest.writeString(compId);
                    dest.writeInt(editExtAble);
                    dest.writeString(enMsg);
                    dest.writeString(extId);
                    dest.writeString(extType);
                    dest.writeString(performanceId);
                    dest.writeString(performanceProportion);
                    dest.writeParcelable(selectListBeanX, flags);
                    dest.writeString(targetPerformanceId);
                    dest.writeString(unionStr);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                    @Override
                    public ListBean createFromParcel(Parcel in) {
                        return new ListBean(in);
                    }

                    @Override
                    public ListBean[] newArray(int size) {
                        return new ListBean[size];
                    }
                };

                public String getCommissionType() {
                    return commissionType;
                }

                public void setCommissionType(String commissionType) {
                    this.commissionType = commissionType;
                }

                public String getCompId() {
                    return compId;
                }

                public void setCompId(String compId) {
                    this.compId = compId;
                }

                public int getEditExtAble() {
                    return editExtAble;
                }

                public String getEnMsg() {
                    return enMsg;
                }

                public void setEnMsg(String enMsg) {
                    this.enMsg = enMsg;
                }

                public String getExtId() {
                    return extId;
                }

                public String getExtType() {
                    return extType;
                }

                public void setExtType(String extType) {
                    this.extType = extType;
                }

                public String getPerformanceId() {
                    return performanceId;
                }

                public void setPerformanceId(String performanceId) {
                    this.performanceId = performanceId;
                }

                public String getPerformanceProportion() {
                    return performanceProportion;
                }

                public void setPerformanceProportion(String performanceProportion) {
                    this.performanceProportion = performanceProportion;
                }

                public ListBeanX getSelectListBeanX() {
                    return selectListBeanX;
                }

                public void setSelectListBeanX(ListBeanX selectListBeanX) {
                    this.selectListBeanX = selectListBeanX;
                }

                public String getTargetPerformanceId() {
                    return targetPerformanceId;
                }

                public void setTargetPerformanceId(String targetPerformanceId) {
                    this.targetPerformanceId = targetPerformanceId;
                }

                public String getUnionStr() {
                    return unionStr;
                }

                public void setUnionStr(String unionStr) {
                    this.unionStr = unionStr;
                }
            }
        }
    }
}
