/*
 * Fetches current weather, daily forecasts and air quality for HGApplication.addressText from the
 * info server, builds a WeatherInfo from them and publishes it in the static weatherData.
 * getInstance returns the shared instance and replaces the static context. refreshWeather checks
 * connectivity and the address, then runs WeatherFetchTask on a new thread. The task calls
 * fetchWeather, parses the JSON, calls parseForecasts (which sets todayForecast) and
 * updateWeatherColor, then calls fetchAirQuality. Finally it assembles the result and posts
 * message 100 to the DataActivity and MainActivity handlers. Parsed values live in instance fields
 * and in the statics weatherNow and weatherColor, so they persist across fetches.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;
import android.util.Log;

import com.example.administrator.hgck_watch.Activity.DataActivity;
import com.example.administrator.hgck_watch.Activity.MainActivity;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;

import app.device.WeatherInfo;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeatherManager {
    /**
     * Created on the first getInstance call and reused after that.
     */
    public static WeatherManager instance;

    /**
     * Replaced as a whole only after every field of a new WeatherInfo has been set.
     */
    public static WeatherInfo weatherData;

    public String cityName = "无";
    public String airQuality = "无";
    public String temperature = "0";
    /**
     * Set by parseForecasts from the first forecast entry; it stays null until one parse succeeds,
     * and the assembly step reads it.
     */
    public Forecast todayForecast = null;
    /**
     * Static and overwritten on every getInstance call, so the most recent caller's context is the
     * one used.
     */
    public static Context context;

    public static int weatherColor = R.color.bright_blue;

    /**
     * Current condition text; updateWeatherColor and getWeatherIcon both derive their results from
     * it.
     */
    public static String weatherNow = "";

    public WeatherManager() {
    }


    /**
     * Always returns the same object, but each call swaps the shared context.
     */
    public static WeatherManager getInstance(Context con) {
        if (null == instance) {
            instance = new WeatherManager();
        }

        context = con;
        return instance;
    }

    /**
     * getActiveNetworkInfo returns null when no network is active, which leaves isConnected false
     * and shows the no-network message.
     */
    public void refreshWeather() {
        boolean isConnected = false;
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (null != netInfo) {
                isConnected = netInfo.isAvailable();
            }
        }

        Log.d("WeatherTool", "netContent , isConnected = " + isConnected);
        if (isConnected) {
            // An empty address means there is no city to query, so it returns without a request or
            // a message.
            if (HGApplication.addressText.equals("")) {
                Log.d("WeatherTool", "no cityName ");
                return;
            }
            // The fetch blocks on two synchronous HTTP calls, so it runs on its own thread.
            Thread t1 = new Thread(new WeatherFetchTask());
            t1.start();
        } else {
            app.support.ByteUtils.showMessage(WeatherManager.context, "您的设备没有联网，请检查并保持联网状态！");
        }
    }

    /**
     * Runs three stages in order: weather, air quality, then assembly and notification. A failure
     * in the weather stage ends the task before anything is published.
     */
    public class WeatherFetchTask implements Runnable {

        public void run() {

            System.out.println("进入run GetWeather");

            List<Forecast> weatherList;
            try {
                String fx = fetchWeather();
                System.out.println("天气：" + fx);

                if (fx != null) {

                    JSONObject jsonRawObject =  new JSONObject(fx);

                    // Only status "0" is accepted; any other value returns before any field is
                    // changed.
                    String stateResult = jsonRawObject.getString("status");
                    if(!stateResult.equals("0"))
                        return;
                    String result = jsonRawObject.getString("result");

                    JSONObject jsonObjectresult = new JSONObject(result);

                    // The path is result.location.city and result.now.temp/text/uptime. A missing
                    // key throws JSONException, and fields assigned before that point keep their
                    // new values.
                    String location = jsonObjectresult.getString("location");

                    JSONObject locationresult = new JSONObject(location);

                    String city = locationresult.getString("city");
                    cityName = city;
                    String cityCode = locationresult.getString("id");
                    String now = jsonObjectresult.getString("now");
                    JSONObject nowresult = new JSONObject(now);
                    temperature = nowresult.getString("temp");
                    weatherNow = nowresult.getString("text");
                    String uptime = nowresult.getString("uptime");

                    // Besides the returned list of later days, this sets todayForecast on the
                    // shared instance. The assembly step below needs that value.
                    weatherList = parseForecasts(WeatherManager.this, jsonObjectresult);

                    updateWeatherColor();

                    Log.d("WeatherTool", "city = " + cityName + ",weatherNow = " + weatherNow + ",temp =" + temperature + ",uptime = " + uptime);

                } else {
                    return;
                }
            } catch (JSONException e) {
                Log.e("WeatherTool", "GetWeather JSONException: " + e.getMessage());
                return;
            } catch (Exception e) {
                Log.e("WeatherTool", "GetWeather Exception: " + e.getMessage());
                return;
            }

            // Errors in this stage are only logged, and assembly still runs with the previous
            // airQuality. A null response instead ends the task, so nothing is published.
            try {
                String aqContent = fetchAirQuality();

                if (aqContent != null) {

                    // The body is parsed only when it mentions the showapi_res_error key, and an
                    // empty error value means success.
                    if (aqContent.contains("showapi_res_error")) {
                        JSONObject jsonRawObject =  new JSONObject(aqContent);


                        String stateResult = jsonRawObject.getString("showapi_res_error");
                        if (stateResult.equals("")) {
                            String showapi_res_body = jsonRawObject.getString("showapi_res_body");
                            JSONObject jsonObjectresult = new JSONObject(showapi_res_body);
                            String pm = jsonObjectresult.getString("pm");
                            JSONObject jsonObjectrePm = new JSONObject(pm);
                            String area = jsonObjectrePm.getString("area");

                            // The quality is kept only when the returned area is contained in the
                            // full address: area 深圳 matches address 深圳市. Otherwise airQuality
                            // keeps its earlier value, "无" at first.
                            if(HGApplication.addressText.contains(area)) {
                                airQuality = jsonObjectrePm.getString("quality");
                            }
                        }
                    }
                } else {
                    return;
                }
            } catch (JSONException e) {
                Log.e("WeatherTool", "airQuality JSONException: " + e.getMessage());
            } catch (Exception e) {
                Log.e("WeatherTool", "airQuality Exception: " + e.getMessage());
            }

            // Integer.valueOf needs whole-number strings. A value such as "12.5" throws
            // NumberFormatException, which nothing here catches, so the thread ends without
            // publishing.
            final WeatherInfo weatherInfo = new WeatherInfo();

            {
                weatherInfo.setCityName(cityName);
                weatherInfo.setDayMaxTemp(Integer.valueOf(todayForecast.maxTemp));
                weatherInfo.setDayMinTemp(Integer.valueOf(todayForecast.minTemp));
                weatherInfo.setDayTemp(Integer.valueOf(temperature));
                weatherInfo.setAirQuality(airQuality);
                weatherInfo.setWeatherState(todayForecast.dayText);
                int weatherIcon = getWeatherIcon();
                weatherInfo.setIcon(weatherIcon);

                ArrayList<String> hourWeatherState = new ArrayList<>();
                ArrayList<Integer> hourTemp = new ArrayList<>();
                ArrayList<Integer> hourIcon = new ArrayList<>();
                
                // All 24 hourly entries repeat the current temperature, the current condition ("无"
                // when it is empty) and the current icon.
                for (int i = 0; i < 24; i++) {
                    hourTemp.add(Integer.valueOf(temperature));
                    String str = weatherNow.equals("") ? "无" : weatherNow;
                    hourWeatherState.add(str);
                    hourIcon.add(weatherIcon);
                }

                weatherInfo.setHoursTemp(hourTemp);
                weatherInfo.setHoursWeatherState(hourWeatherState);

                ArrayList<String> dayWeatherState = new ArrayList<>();
                ArrayList<Integer> dayWeatherStateIcon = new ArrayList<>();
                ArrayList<Integer> fiveDayMaxTemp = new ArrayList<>();
                ArrayList<Integer> fiveDayMinTemp = new ArrayList<>();
                // weatherList holds the days after today, padded to at least five. Each day's icon
                // comes from getWeatherIcon, which reads weatherNow, so every day gets the current
                // icon.
                for (int i = 0; i < weatherList.size(); i++) {
                    dayWeatherState.add(weatherList.get(i).dayText);
                    fiveDayMaxTemp.add(Integer.valueOf(weatherList.get(i).maxTemp));
                    fiveDayMinTemp.add(Integer.valueOf(weatherList.get(i).minTemp));

                    dayWeatherStateIcon.add(getWeatherIcon());
                }
                weatherInfo.setFuture5DayMaxTemp(fiveDayMaxTemp);
                weatherInfo.setFuture5DayMinTemp(fiveDayMinTemp);
                weatherInfo.setFuture5DayWeatherState(dayWeatherState);

                weatherInfo.setHoursIcon(hourIcon);
                weatherInfo.setFuture5DayWeatherStateIcon(dayWeatherStateIcon);
                weatherData = weatherInfo;

                // Each handler gets its own Message from Message.obtain, because a Message cannot
                // be sent twice. A missing activity or handler is skipped.
                if (DataActivity.instance != null) {
                    if (DataActivity.instance.handler != null) {
                        Message msg = Message.obtain();
                        msg.what = 100;
                        DataActivity.instance.handler.sendMessage(msg);
                    }
                }

                if (MainActivity.instance != null) {
                    if (MainActivity.instance.handler != null) {
                        Message msg = Message.obtain();
                        msg.what = 100;
                        MainActivity.instance.handler.sendMessage(msg);
                    }
                }
            }
        }
    }

    /**
     * Holds one forecast entry's values as raw strings. The temperatures are parsed to integers
     * only during assembly.
     */
    public static class Forecast {
        public String dayText;
        public String maxTemp;
        public String minTemp;
        public String windClass;
        public String windDirection;
        public String date;
    }

    /**
     * The first entry becomes info.todayForecast and the rest form the list. A shorter list is
     * padded to five by repeating its last element: 4 entries give a list of 3, so rest is 2 and
     * the last day is added twice. 7 entries give 6, rest is negative and the list stays at 6.
     * With a single entry the list is empty, and get(-1) throws. JSONException is rethrown as
     * RuntimeException, and run's generic catch handles both.
     */
    public static List parseForecasts(WeatherManager info, JSONObject jsonObjectresult) {
        List<Forecast> weatherList = new ArrayList<>();
        try {

            JSONArray daily_forecastResult = jsonObjectresult.getJSONArray("forecasts");

            for (int i = 0; i < daily_forecastResult.length(); i++) {
                Forecast forecast = new Forecast();

                forecast.dayText = daily_forecastResult.getJSONObject(i).getString("text_day");
                forecast.maxTemp = daily_forecastResult.getJSONObject(i).getString("high");
                forecast.minTemp = daily_forecastResult.getJSONObject(i).getString("low");
                forecast.windClass = daily_forecastResult.getJSONObject(i).getString("wc_day");
                forecast.windDirection = daily_forecastResult.getJSONObject(i).getString("wd_day");
                forecast.date = daily_forecastResult.getJSONObject(i).getString("date");

                Log.d("WeatherTool", "text_day = " + forecast.dayText + ",high = " + forecast.maxTemp + ",low =" + forecast.minTemp + ",wc_day = " + forecast.windClass + ",wd_day =" + forecast.windDirection + ",date = " + forecast.date);

                if (i == 0)                    // 当天数据
                    info.todayForecast = forecast;
                else
                    weatherList.add(forecast);//头一天不要
            }

            Log.d("WeatherTool", "weatherList = " + weatherList.size());

            Forecast weatherInfo = weatherList.get( weatherList.size() - 1);
            int rest = 5 - weatherList.size();
            for(int i = 0; i < rest; i++) {
                weatherList.add(weatherInfo);
            }
            Log.d("WeatherTool", "weatherList  = " + weatherList.size());

        } catch (JSONException e1) {
            e1.printStackTrace();
            throw new RuntimeException(e1);
        }

        for(int i = 0 ; i < weatherList.size(); i++) {
            Log.d("WeatherTool", i + "weatherList = " + weatherList.get(i).date + " size = " + weatherList.size());
        }

        return weatherList;
    }


    /**
     * The first matching group wins, so 雷阵雨 contains 雨 and gets haze_blue before the 雷 check is
     * reached. Text that matches no group leaves the previous color in place.
     */
    public void updateWeatherColor() {
        if(weatherNow.contains("晴") || weatherNow.contains("云")) {
            weatherColor = R.color.bright_blue;
        } else if(weatherNow.contains("阴") || weatherNow.contains("雨")) {
            weatherColor = R.color.haze_blue;
        } else if(weatherNow.contains("雷") || weatherNow.contains("雪")) {
            weatherColor = R.color.navy;
        }
    }

    /**
     * Each test is a substring test, so order decides the result. Specific phrases are checked
     * before general ones: 晴间多云 before 晴, 雷阵雨 before 阵雨 before 雨, 疾风 and 龙卷风 before 风. For
     * example, 大雪 falls through to the 雪 branch and gives 401. Empty or unmatched text gives the
     * default 103.
     */
    public final int getWeatherIcon() {
        int iconid = 103;
        if(weatherNow.contains("晴间多云") ){
            iconid = 103;
        }
        else if(weatherNow.contains("晴") ){
            iconid = 100;
        }
        else if(weatherNow.contains("云")){
            iconid = 101;
        }
        else if(weatherNow.contains("阴")) {
            iconid = 104;
        }
        else if (weatherNow.contains("疾风")) {
            iconid = 205;
        }
        else if(weatherNow.contains("龙卷风") ){
            iconid = 208;
        }
        else if(weatherNow.contains("风") ){
            iconid = 200;
        }
        else if(weatherNow.contains("雷阵雨")  ) {
            iconid = 302;
        }
        else if(weatherNow.contains("阵雨")  ) {
            iconid = 300;
        }

        else if(weatherNow.contains("小雨") || weatherNow.contains("毛毛雨")) {
            iconid = 305;
        }
        else if(weatherNow.contains("暴雨") ){
            iconid = 310;
        }
       else if(weatherNow.contains("雾") ){
            iconid = 501;
        }
        else if(weatherNow.contains("霾") ){
            iconid = 502;
        }

        else if(weatherNow.contains("暴雪") ){
            iconid = 403;
        }
        else if(weatherNow.contains("小雪") ){
            iconid = 400;
        }
        else if(weatherNow.contains("雪") ){
            iconid = 401;
        }

        else if(weatherNow.contains("雨") ) {
            iconid = 306;
        }

        else if(weatherNow.contains("冰") || weatherNow.contains("雹")){
            iconid = 313;
        }

        else if(weatherNow.contains("沙") || weatherNow.contains("尘")){
            iconid = 503;
        }

        return iconid;
    }


    /**
     * POSTs the form field city_name with the full address and blocks until the reply arrives, so
     * callers must run it off the main thread. It returns the body text, or null on any exception.
     * try-with-resources closes the response, and "Connection: close" asks the server not to keep
     * the connection open.
     */
    public String fetchWeather() {
        String cityName = HGApplication.addressText;

        // form-encode the parameter name and value
        FormBody parameters = new FormBody.Builder().add("city_name", cityName).build();

        Request.Builder builder3 = new Request.Builder();

        builder3.url(HGApplication.infoServerUrl + "/springbootdownload/getWeather?");

        builder3.post(parameters);
        builder3.addHeader("Connection", "close");
        Request request3 = builder3.build();
        Log.d("WeatherTool", "weather request = " + request3.toString());

        OkHttpClient client3 = new OkHttpClient();
        try {
            Call call3 = client3.newCall(request3);

            try (Response response3 = call3.execute()) {

                String fx = response3.body().string();

                Log.d("WeatherTool", "weather response = " + fx);

                return fx;
            }
        } catch (SocketTimeoutException e) {
            Log.e("WeatherTool", "SocketTimeoutException," + e.getMessage());
            return null;
        } catch (Exception e) {
            Log.e("WeatherTool", "weather Exception," + e.getMessage());
            return null;
        }
    }

    /**
     * Makes the same kind of request as fetchWeather, but first strips every 市, 自治州 and 地区 from
     * the address, so 深圳市 becomes 深圳. Addresses containing 香港 or 澳门 are replaced outright by fixed
     * names that keep 市.
     */
    public String fetchAirQuality() {
        String cityName = HGApplication.addressText;
        cityName = cityName.replace("市", "");
        cityName = cityName.replace("自治州", "");
        cityName = cityName.replace("地区", "");
        if(HGApplication.addressText.contains("香港")){
            cityName = "香港市";
        }
        if(HGApplication.addressText.contains("澳门")){
            cityName = "澳门市";
        }

        // form-encode the parameter name and value
        FormBody parameters1 = new FormBody.Builder().add("city_name", cityName).build();

        Request.Builder builder2 = new Request.Builder();

        builder2.url(HGApplication.infoServerUrl + "/springbootdownload/getAirByCityName?");

        builder2.post(parameters1);

        builder2.addHeader("Connection", "close");
        Request request2 = builder2.build();
        Log.d("WeatherTool", "airQuality request = " + request2.toString());

        OkHttpClient client2 = new OkHttpClient();

        try {
            Call call2 = client2.newCall(request2);
            try (Response response2 = call2.execute()) {
                String aqContent = response2.body().string();
                Log.d("WeatherTool", "airQuality response = " + aqContent);

                return aqContent;
            }

        } catch (SocketTimeoutException e) {
            Log.e("WeatherTool", "SocketTimeoutException," + e.getMessage());
            return null;
        } catch (Exception e) {
            Log.e("WeatherTool", "airQuality Exception," + e.getMessage());
            return null;
        }
    }
}
