/*
 * Stores four int values and one string id behind plain accessors, with no checks, and nests
 * MarkTag, an enum whose four constants each carry a text label and an integer id.
 */
package com.solvidor.datang.model.body;

public class MarkSosoHouseBody {
    /**
     * Each constant's id is fixed in its declaration, running from 1 to 4, and differs from its
     * ordinal, which starts at 0; use getId when the numeric id is needed, not ordinal().
     */
    public static enum MarkTag {

        BROKER_HOUSE("中介房源", 1),
        FALSE_HOUSE("虚假房源", 2),
        SOLD_HOUSE("房源已售", 3),
        NOT_SALE_HOUSE("暂不出售", 4);

        private String tagName;
        private int id;

        MarkTag(String name, int id) {
            this.tagName = name;
            this.id = id;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }


    }

    /**
     * The int fields default to 0 when never set, while repeatId is a String and stays null.
     */
    private int houseId;
    private int sosoType;
    private int houseValue;
    private int time;
    private String repeatId;

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public int getHouseValue() {
        return houseValue;
    }

    public void setHouseValue(int houseValue) {
        this.houseValue = houseValue;
    }

    public int getSosoType() {
        return sosoType;
    }

    public void setSosoType(int sosoType) {
        this.sosoType = sosoType;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getRepeatId() {
        return repeatId;
    }

    public void setRepeatId(String repeatId) {
        this.repeatId = repeatId;
    }
}
