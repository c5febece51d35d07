/*
 * Describes a rectangle by its left-top and right-bottom corners, each given as latitude and
 * longitude strings, with plain accessors.
 */
package com.solvidor.datang.model.body;

public class NewDishConsultantListBody {
    /**
     * Coordinates stay strings; the class does not check that they are numeric or that left-top
     * actually lies above and to the left of right-bottom.
     */
    private String leftTopLatitude;
    private String leftTopLongitude;
    private String rightBottomLatitude;
    private String rightBottomLongitude;

    public String getLeftTopLatitude() {
        return leftTopLatitude;
    }

    public void setLeftTopLatitude(String leftTopLatitude) {
        this.leftTopLatitude = leftTopLatitude;
    }

    public String getLeftTopLongitude() {
        return leftTopLongitude;
    }

    public void setLeftTopLongitude(String leftTopLongitude) {
        this.leftTopLongitude = leftTopLongitude;
    }

    public String getRightBottomLatitude() {
        return rightBottomLatitude;
    }

    public void setRightBottomLatitude(String rightBottomLatitude) {
        this.rightBottomLatitude = rightBottomLatitude;
    }

    public String getRightBottomLongitude() {
        return rightBottomLongitude;
    }

    public void setRightBottomLongitude(String rightBottomLongitude) {
        this.rightBottomLongitude = rightBottomLongitude;
    }
}
