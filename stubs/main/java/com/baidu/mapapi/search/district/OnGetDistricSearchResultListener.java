// A stand-in for com.baidu.mapapi.search.district.OnGetDistricSearchResultListener (Baidu map SDK), used because
// no registry serves it: receives a district search result.
package com.baidu.mapapi.search.district;

public interface OnGetDistricSearchResultListener {
    void onGetDistrictResult(DistrictResult districtResult);
}
