/*
 * Resolves the device's position and city name. getLastKnownLocation reads a cached fix from the
 * system LocationManager. fetchCity checks connectivity, then starts a CityLookupTask on a new
 * thread. The task reverse-geocodes with the platform Geocoder; when that yields no city, it
 * queries the web geocoder at HGApplication.geocoderUrl with coordinates converted by
 * convertFromGps. Results go into HGApplication.addressText only while it is empty, and they are
 * posted to the caller's Handler as a Message. Every member uses the static context set by
 * getInstance, so getInstance must be called first; the other helpers convert Baidu coordinates
 * and format degrees.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.example.administrator.hgck_watch.HGApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationTool {
    /**
     * Receives the lookup result. fetchCity overwrites it on each call, and the worker thread
     * reads it only when it sends, so the message goes to whichever Handler was set most recently.
     */
    public Handler handler;
    public static LocationTool locationTool;
    /**
     * Static Context read by every method and by CityLookupTask for Toasts, system services and
     * Geocoder; it is null until getInstance has run.
     */
    public static Context context;
    /**
     * Filled only by the list mode of CityLookupTask; the same list object is handed to the
     * Handler.
     */
    public List<String> cityList = new ArrayList<>();

    public LocationTool() {

    }

    /**
     * 获取单例，并更新使用的 Context
     */
    public static LocationTool getInstance(Context context) {
        if (locationTool == null) {
            locationTool = new LocationTool();
        }
        // Assigned on every call, not only on creation, so the Context from the most recent caller
        // replaces the earlier one for all later work.
        LocationTool.context = context;
        return locationTool;
    }

    /**
     *  查找城市
     */
    public void fetchCity(final Handler handler, Location location) {
        this.handler = handler;
        //判断网络连接
        boolean isConnected = isNetworkConnected(context);
        Log.d("LocationTool", "netContent , isConnected = " + isConnected);
        // The lookup runs on a new thread because Geocoder and the HTTP request block. With no
        // network, a Toast is shown and the Handler gets no message.
        if (isConnected) {
            // Passing null for the list selects the single-location branch of run.
            CityLookupTask task = new CityLookupTask(location, null);
            new Thread(task).start();
        } else {
            Toast.makeText(context, "您的设备没有联网，请检查并保持联网状态！", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 获取用户最后已知的地理位置
     */
    public Location getLastKnownLocation() {
        // Request last known location. First try NETWORK_PROVIDER,
        // then GPS_PROVIDER, then PASSIVE_PROVIDER.

        /** 定位权限管理 **/
        if (context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            // Only a Toast is shown; the search still goes on, and a SecurityException thrown by
            // LocationManager is caught below, which yields null.
            Toast.makeText(context, "定位权限关闭，无法获取地理位置", Toast.LENGTH_SHORT).show();
        }
        Location currentLocation = null;
        try {
            LocationManager mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            currentLocation = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            Log.d("LocationTool", "NETWORK_PROVIDER currentLocation " + currentLocation);
            if (currentLocation != null) {
                return currentLocation;
            }
            currentLocation = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Log.d("LocationTool", "GPS_PROVIDER currentLocation " + currentLocation);
            if (currentLocation != null) {
                return currentLocation;
            }
            //为被动定位时调用，可以在一些情况下获取最后已知的位置信息
            currentLocation = mLocationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            Log.d("LocationTool", "PASSIVE_PROVIDER currentLocation " + currentLocation);
            if(null != currentLocation){
                return currentLocation;
            }

            // None of the three named providers had a cached fix, so try the best enabled provider
            // for coarse, low-power criteria.
            String locationProvider = null;
            // 构建位置查询条件
            Criteria criteria = new Criteria();
            // 查询精度：粗略
            criteria.setAccuracy(Criteria.ACCURACY_COARSE);
            // 是否查询海拨：否
            criteria.setAltitudeRequired(false);
            // 是否查询方位角 : 否
            criteria.setBearingRequired(false);
            // 是否允许付费：是
            criteria.setCostAllowed(true);
            // 电量要求：低
            criteria.setPowerRequirement(Criteria.POWER_LOW);
            // 根据设置的Criteria对象，获取最符合此标准的provider对象
            locationProvider = mLocationManager.getBestProvider(criteria, true);

            // No enabled provider matches the criteria: return null without trying the provider
            // list below.
            if(locationProvider == null){
                return null;
            }

            currentLocation = mLocationManager.getLastKnownLocation(locationProvider);
            Log.d("LocationTool", "Location Provider is " + locationProvider + ",currentLocation = " + currentLocation);
            if (null != currentLocation) {
                return currentLocation;
            }

            // getProviders(true) lists only enabled providers, and a later non-null fix overwrites
            // an earlier one.
            List<String> providerLists = mLocationManager.getProviders(true);
            Log.d("LocationTool", "providerLists = " + providerLists);
            // 取最后一个有位置的提供器的结果
            for (String mProvider : providerLists) {
                Location location = mLocationManager.getLastKnownLocation(mProvider);
                Log.d("LocationTool", "location = " + location);
                if (null != location) {
                    Log.d("LocationTool", "mProvider is " + mProvider + ",currentLocation = " + location);
                    currentLocation = location;
                }
            }
        } catch (Exception e) {
            // Any exception ends the search and returns whatever currentLocation holds, which is
            // null unless the final loop had already found a fix.
            e.printStackTrace();
        }
        return currentLocation;
    }

    /**
     * 判断有无网络 。
     *
     * @return true 有网, false 没有网络.
     */
    public boolean isNetworkConnected(Context context) {
        // A null context and a missing active network both count as offline; otherwise the result
        // is the active network's isAvailable flag.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }


    /**
     * GPS坐标到百度地图坐标系转换
     *
     * @param latLng 具体的地理坐标
     * @return 转换到百度坐标系的坐标
     */
    public LatLng convertFromGps(LatLng latLng) {
        // The Baidu converter takes a GPS (WGS-84) point and returns it in Baidu's coordinate
        // system; CityLookupTask calls this before building the web geocoder query.
        CoordinateConverter converter = new CoordinateConverter()
                .from(CoordinateConverter.CoordType.GPS)
                .coord(latLng);
        LatLng desLatLng = converter.convert();
        Log.d("LocationTool", "transPoint: longitude = " + desLatLng.longitude + "\tlatitude = " + desLatLng.latitude);
        return desLatLng;
    }

    /**
     * 通用地图转百度地图坐标系的转换
     *
     * @param latLng 具体的地理坐标
     * @return 转换到百度地图坐标系的坐标
     */
    public LatLng convertToCommon(LatLng latLng) {
        // Same conversion as convertFromGps, but with COMMON as the source type.
        CoordinateConverter converter = new CoordinateConverter()
                .from(CoordinateConverter.CoordType.COMMON)
                .coord(latLng);
        LatLng desLatLng = converter.convert();
        Log.d("LocationTool", "transPoint: longitude = " + desLatLng.longitude + "\tlatitude = " + desLatLng.latitude);
        return desLatLng;
    }

    /**
     * 格式化角度
     *
     * @param angle 度
     * @return 度分秒格式的角度
     */
    public String formatDegrees(double angle) {
        String angletmp = "";
        // Each part is truncated, not rounded. For example, 30.5 gives degree 30, minute 30.0 and
        // second 0, so "30°30′0″". For -30.5 the int cast truncates toward zero, so the result is
        // "-30°-30′0″".
        int degree = (int) angle;
        double minute = (angle - degree) * 60;
        int min = (int) minute;
        double second = (minute - min) * 60;
        int sec = (int) second;
        angletmp = degree + "°" + min + "′" + sec + "″";
        return angletmp;
    }

    /**
     * 进行城市信息解析
     * */
    public class CityLookupTask implements Runnable {
        public Location location;
        public ArrayList<Location> locations;

        public CityLookupTask(Location location, ArrayList<Location> locations) {
            this.location = location;
            this.locations = locations;
        }

        @Override
        public void run() {
            System.out.println("进入run GetCity");
            Log.d("LocationTool","mLocation = " + location + ",mLocations = " + locations);
            if ((null != location) && (null == locations)) {
                String cityName = null;
                try {
                    Geocoder geocoder = new Geocoder(context);
                    // Asks for up to three addresses and keeps the locality of the first. An empty
                    // result or an exception leaves cityName null, which starts the web lookup
                    // below.
                    List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 3);
                    Log.d("LocationTool", "addresses= " + addresses);
                    if (addresses.size() > 0) {
                        Address address = addresses.get(0);
                        cityName = address.getLocality();
                    }
                } catch (Exception e) {
                    Log.e("LocationTool", "getCurrentCity,e =" + e.getMessage());
                }

                if (null == cityName) {
                    Log.e("LocationTool", "Latitude =" + location.getLatitude() + " Longitude = " + location.getLongitude());
                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    StringBuilder builder = new StringBuilder();
                    // The query carries the point after conversion from GPS to Baidu coordinates,
                    // formatted as latitude,longitude.
                    LatLng latLngBaidu = convertFromGps(new LatLng(location.getLatitude(), location.getLongitude()));
                    HttpGet get = new HttpGet(HGApplication.geocoderUrl + "?output=json&location=" + latLngBaidu.latitude + "," + latLngBaidu.longitude + "&ak=YOUR_BAIDU_AK");
                    try {
                        HttpResponse response = httpClient.execute(get);
                        InputStream inputStream = response.getEntity().getContent();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                        // The body is collected line by line into builder. An IOException is only
                        // logged, so builder keeps whatever was read, possibly nothing; JSON
                        // parsing then rejects an empty body.
                        for (String s = reader.readLine(); s != null; s = reader.readLine()) {
                            builder.append(s + '\n');
                        }
                        inputStream.close();
                    } catch (IOException e) {
                        Log.e("LocationTool", "getCurrentCityByBaidu: " + e.getMessage());
                    }
                    if (builder.toString() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(builder.toString());
                            // Expects status "OK" and the name at result.addressComponent.city,
                            // and parses each nested value again from its string form. Any other
                            // status leaves cityName null; a missing key throws a JSONException,
                            // which is only printed.
                            String status = jsonObject.getString("status");
                            if (status.equalsIgnoreCase("OK")) {
                                String resultStr = jsonObject.getString("result");
                                JSONObject resultObject = new JSONObject(resultStr);
                                String addressComponentStr = resultObject.getString("addressComponent");
                                JSONObject addressComponentObject = new JSONObject(addressComponentStr);
                                cityName = addressComponentObject.getString("city");
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                    // addressText is written only while it is empty, so the first city found stays
                    // and later lookups never replace it, though the Handler still receives the
                    // new name.
                    if (cityName != null && HGApplication.addressText.isEmpty()) {
                        HGApplication.addressText = cityName;
                    }
                } else if (HGApplication.addressText.isEmpty()) {
                    HGApplication.addressText = cityName;
                }
                Log.d("LocationTool", "HGApplication.cityName:" + HGApplication.addressText);
                if(null != handler){
                    // msg.obj holds the city name, or null when both lookups failed; the Handler's
                    // own thread receives it.
                    Message msg = Message.obtain();
                    msg.what = 99;
                    msg.obj = cityName;
                    handler.sendMessage(msg);
                }

            } else if ((null == location) && (null != locations)) {
                try {
                    for (int i = 0; i < locations.size(); i++) {
                        Geocoder geocoder = new Geocoder(context);
                        // Makes one Geocoder call per location. A location with no address adds
                        // nothing, so positions in cityList need not match positions in locations,
                        // and a null locality is added as null.
                        List<Address> addresses = geocoder.getFromLocation(locations.get(i).getLatitude(), locations.get(i).getLongitude(), 3);
                        if (addresses != null && addresses.size() > 0) {
                            Address address = addresses.get(0);
                            cityList.add(address.getLocality());
                        }
                    }
                    for (int i = 0; i < cityList.size(); i++) {
                        Log.i("LocationTool", "cityList city name = " + cityList.get(i));
                    }
                    // An exception from any Geocoder call skips this message entirely.
                    if(null != handler){
                        Message msg = Message.obtain();
                        msg.what = 98;
                        msg.obj = cityList;
                        handler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    Log.e("LocationTool", "getCityList,e =" + e.getMessage());
                }
            }
        }
    }
}
