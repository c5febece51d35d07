/*
 * Holds a list of ranking rows, where each RankBean carries one range's counts and builds its own
 * display label. getWorkTopic derives that label from lookRankType combined with funCust, writing
 * the result back into workTopic before returning it.
 */
package com.solvidor.datang.model.entity;

import com.solvidor.datang.frame.DicDefinition;

import java.util.List;

public class WorkCountStatisticRankModel {
    private List<RankBean> list;

    public List<RankBean> getList() {
        return list;
    }

    public void setList(List<RankBean> list) {
        this.list = list;
    }

    /**
     * Non-static inner class, so each RankBean instance is tied to an enclosing
     * WorkCountStatisticRankModel instance and cannot be created without one.
     */
    public class RankBean {

        /**
         * rangeId : dffaf05e53d011e7b61844a842424b40
         * rangeType : user
         * count : 21/62
         * countT : 33
         * lookRankType : 9
         */

        private String rangeId;
        private String rangeType;
        private String rangeName;
        /**
         * Kept as a String because values can be fractions such as the sample "21/62", while
         * countT is a plain int.
         */
        private String count;
        private int countT;
        private int lookRankType;
        private int funCust;   //1是房源,2为客源
        @DicDefinition(dicType = "STATISTICS_TYPE", dicValueFiledName = "lookRankType")
        private String workTopic;

        /**
         * Types 9, 1 and 46 pick a property (房源) label when funCust is 1 and a client (客源) label
         * for any other value, including the default 0. Type 16 gets one fixed label. For every
         * other type, whatever workTopic already holds is returned, and it may be null. The chosen
         * label is stored into the field, so for those four types a value passed to setWorkTopic
         * is overwritten on the next read.
         */
        public String getWorkTopic() {
            //跟进房源
            if (lookRankType == 9) {
                if (funCust == 1) {
                    workTopic = "房源去电";
                } else {
                    workTopic = "客源去电";
                }
            } else if (lookRankType == 1) {
                //新增房源
                if (funCust == 1) {
                    workTopic = "房增";
                } else {
                    workTopic = "客增";
                }
            } else if (lookRankType == 46) {
                if (funCust == 1) {
                    workTopic = "房源面谈";
                } else {
                    workTopic = "客源面谈";
                }
            }else if(lookRankType  ==16 ){
                workTopic = "隐号拨打";
            }
            return workTopic;

        }

        /**
         * Only takes effect on reads when lookRankType is not 9, 1, 46 or 16, because getWorkTopic
         * overwrites the field in those cases.
         */
        public void setWorkTopic(String workTopic) {
            this.workTopic = workTopic;
        }

        public String getRangeId() {
            return rangeId;
        }

        public void setRangeId(String rangeId) {
            this.rangeId = rangeId;
        }

        public String getRangeType() {
            return rangeType;
        }

        public void setRangeType(String rangeType) {
            this.rangeType = rangeType;
        }

        public String getRangeName() {
            return rangeName;
        }

        public void setRangeName(String rangeName) {
            this.rangeName = rangeName;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public int getCountT() {
            return countT;
        }

        public void setCountT(int countT) {
            this.countT = countT;
        }

        public int getLookRankType() {
            return lookRankType;
        }

        public void setLookRankType(int lookRankType) {
            this.lookRankType = lookRankType;
        }

        public int getFunCust() {
            return funCust;
        }

        public void setFunCust(int funCust) {
            this.funCust = funCust;
        }
    }
}
