// A stand-in for com.baidu.mapapi.search.district.DistrictSearchOption (Baidu map SDK), used because no registry
// serves it: the city a district search asks for.
package com.baidu.mapapi.search.district;

public class DistrictSearchOption {

    public String mCityName;

    public DistrictSearchOption cityName(String cityName) {
        mCityName = cityName;
        return this;
    }
}
