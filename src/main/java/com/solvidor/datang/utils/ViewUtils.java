/*
 * Two view helpers. One renders a view to a Bitmap by measuring it unconstrained, laying it out at
 * its measured size and reading its drawing cache. The other joins region and section names into
 * one display string.
 */
package com.solvidor.datang.utils;

import android.graphics.Bitmap;
import android.view.View;

import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;

import java.util.List;

public class ViewUtils {


    public static Bitmap getViewBitmap(View view) {
        // Measuring with UNSPECIFIED lets the view take its own wanted size, so a view that has
        // never been laid out still gets non-zero bounds.
        view.setDrawingCacheEnabled(true);
        //启用DrawingCache并创建位图
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        //设置布局的尺寸和位置
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        //建立在已经调用了layout方法的基础上。获得DrawingCache并且创建Bitmap
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return Bitmap.createBitmap(bitmap);
    }
    //区域板块格式：区域（板块 板块） 区域（板块）
    public static String getRegionSectionName(List<RegionModel> mRegionModelList) {
        // Returns null for a null list and an empty string for an empty list.
        if(mRegionModelList == null){
            return null;
        }
        StringBuilder sectionName = new StringBuilder();
        for (int i = 0; i < mRegionModelList.size(); i++) {
            RegionModel regionModelchild = mRegionModelList.get(i);
            String regionName = regionModelchild.getRegionName();
            if (i == 0) {
                sectionName.append(regionName);
            } else {
                sectionName.append(" " + regionName);
            }

            List<SectionModel> sectionModels = regionModelchild.getSectionList();
            // Example: region A with sections x and y, then region B with section z, gives "A（x y）
            // B（z）". A region with no sections gets no brackets.
            for (int j = 0; j < sectionModels.size(); j++) {
                if (j == 0) {
                    sectionName.append("（");
                }
                String sectionname = sectionModels.get(j).getSectionName();
                if (j == 0) {
                    if (sectionModels.size() == 1) {
                        sectionname += "）";
                    }
                } else if (j == sectionModels.size() - 1) {
                    sectionname = " " + sectionname + "）";
                } else {
                    sectionname = ((" " + sectionname));
                }
                sectionName.append(sectionname);
            }
        }
        return sectionName.toString();
    }
}
