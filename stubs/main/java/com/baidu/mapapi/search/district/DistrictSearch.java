// A stand-in for com.baidu.mapapi.search.district.DistrictSearch (Baidu map SDK), used because no registry serves
// it: district outlines come from Baidu's online service, which the stand-in does not reach, so every search
// answers (later, on the main thread, as the service would) an empty result: RESULT_NOT_FOUND, no polylines.
package com.baidu.mapapi.search.district;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class DistrictSearch {

    private OnGetDistricSearchResultListener listener;

    public static DistrictSearch newInstance() {
        return new DistrictSearch();
    }

    public void setOnDistrictSearchListener(OnGetDistricSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchDistrict(DistrictSearchOption option) {
        final OnGetDistricSearchResultListener target = listener;
        final DistrictResult result = new DistrictResult();
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onGetDistrictResult(result));
        }
        return true;
    }
}
