// A stand-in for com.baidu.mapapi.search.district.DistrictSearch (Baidu map SDK), used because no registry serves
// it: Baidu's online district service is out of reach, so the stand-in answers from outlines of its own,
// districts.txt beside it on the class path (stubs/main/resources): a plain hand-written quadrilateral, the rough
// bounding box, for each city it holds. A search for a city it holds answers its outlines; any other answers
// RESULT_NOT_FOUND with no polylines. It answers later, on the main thread, as the service would.
package com.baidu.mapapi.search.district;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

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
        result.polylines = outlines(option.mCityName);
        if (result.polylines.isEmpty()) {
            result.polylines = null;
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onGetDistrictResult(result));
        }
        // Always true here; Baidu's search returns whether the request was sent.
        return true;
    }

    /** The outlines districts.txt holds for the city, none for a city it does not hold. */
    private static List<List<LatLng>> outlines(String cityName) {
        List<List<LatLng>> outlines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                DistrictSearch.class.getResourceAsStream("districts.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] fields = line.split("\t");
                if (line.startsWith("#") || fields.length != 2 || !fields[0].equals(cityName)) {
                    continue;
                }
                List<LatLng> outline = new ArrayList<>();
                for (String point : fields[1].split(";")) {
                    String[] latLng = point.split(",");
                    outline.add(new LatLng(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1])));
                }
                outlines.add(outline);
            }
        } catch (IOException e) {
            throw new IllegalStateException("districts.txt unreadable", e);
        }
        return outlines;
    }
}
