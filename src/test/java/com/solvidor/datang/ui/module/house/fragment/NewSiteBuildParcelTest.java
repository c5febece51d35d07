package com.solvidor.datang.ui.module.house.fragment;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;

import com.solvidor.datang.model.entity.NewSiteBuildBiddingInfoModel;
import com.solvidor.datang.model.entity.NewSiteBuildListModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** A new-dish building in a marker's bundle, parcelled as saved state or an Intent does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewSiteBuildParcelTest {

    @Test
    public void buildingKeepsItsBidThroughAParcel() {
        NewSiteBuildBiddingInfoModel bid = new NewSiteBuildBiddingInfoModel();
        bid.setBidStatus("1");
        bid.setUserPhoto("head.jpg");
        NewSiteBuildListModel build = new NewSiteBuildListModel();
        build.setBuildId(38819704);
        build.setBuildName("乾重果Studio");
        build.setLatitude("40.363645");
        build.setLongitude("116.107186");
        build.setBidInfo(bid);
        Bundle bundle = new Bundle();
        bundle.putParcelable("intent_build_key_args", build);

        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle read = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();
        NewSiteBuildListModel copy = read.getParcelable("intent_build_key_args");

        assertEquals(38819704, copy.getBuildId());
        assertEquals("116.107186", copy.getLongitude());
        assertEquals("1", copy.getBidInfo().getBidStatus());
        assertEquals("head.jpg", copy.getBidInfo().getUserPhoto());
    }
}
