/*
 * Exercises the footprint, location and track screens against a map whose state the tests read by
 * reflection: status gives the camera target and zoom, and overlays gives a sorted letter code of
 * what was drawn. Positions come from here, which sets the phone's location; tracks come from
 * trackOf on a FakeWatch, synced through MainJobsTest's helpers. setUp grants the start's
 * permissions first so the screens can locate, and tearDown resets the shared support state.
 */
package com.example.administrator.hgck_watch;

import static android.os.Looper.getMainLooper;
import static app.ble.WatchTestSupport.here;
import static app.ble.WatchTestSupport.insert;
import static app.ble.WatchTestSupport.opened;
import static app.ble.WatchTestSupport.pick;
import static app.ble.WatchTestSupport.pump;
import static app.ble.WatchTestSupport.reset;
import static app.ble.WatchTestSupport.started;
import static app.ble.WatchTestSupport.text;
import static com.example.administrator.hgck_watch.AppStart.tap;
import static com.example.administrator.hgck_watch.MainJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import app.ble.FakeWatch;
import app.health.model.MapTrackCache;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.example.administrator.hgck_watch.Activity.*;
import com.zalvelio.protocbuf.entity.GpsTime;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Jobs 15, 19 and 20 on the map stand-in: footprint check-ins, the phone's position, the watch's GPS tracks. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScreensOpenTest.TabsOnWidget.class)
public class MapJobsTest {
    final HGApplication app = (HGApplication) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Builds LaunchActivity without setup only to read its permission list, and grants all of
        // it so no screen takes the permission-denied path.
        shadowOf(app).grantPermissions(Robolectric.buildActivity(LaunchActivity.class).get().permissions); // as the start asks
    }

    @After
    public void tearDown() {
        reset();
    }

    static MapStatus status(BaiduMap map) {
        // The MapStatus kept in the map's private status field, read by reflection for its target
        // and zoom.
        return ReflectionHelpers.getField(map, "status");
    }

    /** The overlays on a map, by kind, sorted: "L" line, "M" marker, "P" polygon. */
    static String overlays(BaiduMap map) {
        StringBuilder s = new StringBuilder();
        // Overlays that are none of the three kinds show as "?" and so fail any equals check.
        for (Object o : (List<?>) ReflectionHelpers.getField(map, "overlays")) {
            s.append(o instanceof MarkerOptions ? "M" : o instanceof PolylineOptions ? "L" : o instanceof PolygonOptions ? "P" : "?");
        }
        // Letters are sorted so draw order doesn't matter: marker, line, marker, line, line gives
        // "LLLMM".
        return s.chars().sorted().collect(StringBuilder::new, StringBuilder::appendCodePoint, StringBuilder::append).toString();
    }

    /** Job 15: the position every 10 s; a check-in saved once for this watch; its city outlined; the share card. */
    @Test
    public void footprintCheckInOutlinedAndShared() throws Exception {
        // 22.5431, 114.0579 shows as 22°32′35″, 114°3′28″: 0.5431 × 60 = 32.586′ and 0.586 × 60 =
        // 35.16″, each part truncated.
        here(22.5431, 114.0579);
        FakeWatch watch = new FakeWatch("958H_A1B2");
        MainActivity main = startSynced(watch);
        tap(tab(main, 0).findViewById(R.id.myFootprintIcon));
        FootprintActivity foot = opened(FootprintActivity.class);
        assertEquals("北纬22°32′35″东经114°3′28″", text(foot, R.id.footprint_latlon));
        // After 10 idle seconds the new position shows: 0.55 × 60 = 33′0″, and 0.06 × 60 = 3.6′,
        // that is 3′36″.
        here(22.55, 114.06);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("北纬22°33′0″东经114°3′36″", text(foot, R.id.footprint_latlon));
        // No permission toast, since setUp granted the start's permissions.
        assertFalse(ShadowToast.showedToast("定位权限关闭，无法获取地理位置"));
        tap(foot.findViewById(R.id.footprint_save));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        // A second save at the same place is refused with the already-checked-in toast.
        tap(foot.findViewById(R.id.footprint_save));
        assertEquals("当前位置已签到", ShadowToast.getTextOfLatestToast());
        String mac = watch.device.getAddress();
        // Exactly one row for this MAC, dated as the screen shows and at the latitude of the
        // newest position, 22.55.
        assertEquals(List.of(text(foot, R.id.footprint_date) + "=22.55"), rows("history_location", mac, "hisDate", "hisLat", "hisMac"));

        // A new screen reads the saved check-in and, once the geocode reply lands, outlines its
        // city as one polygon; the camera moves to 22.65, 114.185.
        foot = Robolectric.buildActivity(FootprintActivity.class).setup().get();
        // An effectively final copy for the lambda, since foot is reassigned.
        FootprintActivity f = foot;
        pump(50, () -> overlays(f.baiduMap).equals("P"));
        assertEquals(22.65, status(foot.baiduMap).target.latitude, 1e-9);
        assertEquals(114.185, status(foot.baiduMap).target.longitude, 1e-9);
        tap(foot.findViewById(R.id.footprint_share));
        ShareFootprintActivity share = opened(ShareFootprintActivity.class);
        // The share screen gets the map snapshot through MapTrackCache.
        assertNotNull(MapTrackCache.instance.bitmap);
        // The city list carries a trailing tab, and the count is one city; the last city arrives
        // later and is pumped for.
        assertEquals("深圳市\t", text(share, R.id.share_footprint_cities));
        assertEquals("1", text(share, R.id.share_footprint_city_count));
        assertEquals("22°33′0″", text(share, R.id.share_footprint_latitude));
        assertEquals("A1B2", text(share, R.id.share_footprint_name));
        pump(50, () -> text(share, R.id.share_footprint_last_city).equals("深圳市"));
    }

    /** A check-in whose place the reverse geocode cannot name: no city outlined, none listed on the share card. */
    @Test
    public void checkInWithNoCity() throws Exception {
        // Only the geocoder path changes, to one on the same server that names no place; no watch
        // is started here.
        HGApplication.geocoderUrl = HGApplication.infoServerUrl + "/nowhere";
        here(22.5431, 114.0579);
        FootprintActivity foot = Robolectric.buildActivity(FootprintActivity.class).setup().get();
        tap(foot.findViewById(R.id.footprint_save));
        foot = Robolectric.buildActivity(FootprintActivity.class).setup().get();
        FootprintActivity f = foot;
        // Waits until locationIndex reaches 1, then idles a second so any pending geocode reply is
        // processed before the overlays are checked.
        pump(50, () -> f.locationIndex == 1);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", overlays(foot.baiduMap));
        tap(foot.findViewById(R.id.footprint_share));
        ShareFootprintActivity share = opened(ShareFootprintActivity.class);
        // The missing city must not appear as the text null.
        assertFalse(text(share, R.id.share_footprint_cities).contains("null"));
    }

    /** Job 19: the phone's position on the map with coordinates and date, zoom; a check-in from history on the map; the share card's address. */
    @Test
    public void locationShownHistoryAndShared() throws Exception {
        // 23.1291, 113.2644 gives 23°7′44″ (0.1291 × 60 = 7.746′, 0.746 × 60 = 44.76″) and
        // 113°15′51″, truncated the same way.
        here(23.1291, 113.2644);
        FakeWatch watch = new FakeWatch("968H_C3D4");
        startSynced(watch);
        insert("history_location", "hisMac", watch.device.getAddress(), "hisHeight", "0", "hisDate", "2024-05-01 08:30", // a check-in as FootprintActivity saves it
                "hissource", "0", "hisLat", "22.5431", "hisLon", "114.0579");
        tap(DataActivity.instance.findViewById(R.id.position_layout));
        LocationActivity loc = opened(LocationActivity.class);
        assertEquals("北纬23°7′44″东经113°15′51″", text(loc, R.id.location_latlon));
        // yyyy-MM-dd HH:mm is 16 characters, the form of the inserted check-in's date.
        assertEquals(16, text(loc, R.id.location_date).length());
        // One marker, with the camera on the phone's latitude.
        assertEquals("M", overlays(loc.baiduMap));
        assertEquals(23.1291, status(loc.baiduMap).target.latitude, 1e-9);
        float zoom = status(loc.baiduMap).zoom;
        // Zooming in once and then out twice nets one step below the start: zoom + 1, then zoom -
        // 1.
        tap(loc.findViewById(R.id.location_zoom_in));
        assertEquals(zoom + 1, status(loc.baiduMap).zoom, 0);
        tap(loc.findViewById(R.id.location_zoom_out));
        tap(loc.findViewById(R.id.location_zoom_out));
        assertEquals(zoom - 1, status(loc.baiduMap).zoom, 0);

        tap(loc.findViewById(R.id.location_history));
        HistoryLocationActivity history = opened(HistoryLocationActivity.class);
        ListView list = history.listView;
        // The one inserted check-in is listed, and picking it opens a map centred on its stored
        // longitude.
        assertEquals(1, list.getAdapter().getCount());
        pick(list, 0);
        LocationMapActivity one = opened(LocationMapActivity.class);
        assertEquals("2024-05-01 08:30", text(one, R.id.history_location_date));
        assertEquals("北纬22°32′35″东经114°3′28″", text(one, R.id.history_location_latlon));
        assertEquals("M", overlays(one.baiduMap));
        assertEquals(114.0579, status(one.baiduMap).target.longitude, 1e-9);

        // The share button is tapped on the location screen built earlier, which is still alive.
        tap(loc.findViewById(R.id.location_share));
        ShareLocationActivity share = opened(ShareLocationActivity.class);
        assertEquals("23°7′44″", text(share, R.id.share_location_latitude));
        assertEquals("C3D4", text(share, R.id.share_location_name));
        // The share map uses a fixed zoom of 17, and its address text arrives later, so it is
        // pumped for.
        assertEquals(17, status(share.baiduMap).zoom, 0);
        pump(50, () -> text(share, R.id.share_location_address).equals("广东省广州市越秀区中山五路"));
    }

    /** Before any fix: no coordinates, nothing to check in or share, on the footprint and the location screens. */
    @Test
    public void noLocationYet() {
        // With no here() call there is no position: the coordinate text is the failure message,
        // and save and share show toasts instead of acting.
        FootprintActivity foot = Robolectric.buildActivity(FootprintActivity.class).setup().get();
        assertEquals("获取位置失败", text(foot, R.id.footprint_latlon));
        tap(foot.findViewById(R.id.footprint_save));
        assertEquals("无法获取当前坐标", ShadowToast.getTextOfLatestToast());
        tap(foot.findViewById(R.id.footprint_share));
        assertEquals("当前无信息分享", ShadowToast.getTextOfLatestToast());
        LocationActivity loc = Robolectric.buildActivity(LocationActivity.class).setup().get();
        // Idles so any pending location callback has run before the overlays are counted.
        shadowOf(getMainLooper()).idle();
        assertEquals("", overlays(loc.baiduMap));
        // Resets the toasts so the share check cannot pass on the footprint screen's identical
        // toast.
        ShadowToast.reset();
        tap(loc.findViewById(R.id.location_share));
        assertEquals("当前无信息分享", ShadowToast.getTextOfLatestToast());
        // None of the taps opened another screen.
        assertNull(started());
    }

    static void trackOf(FakeWatch w, int offset, String hhmmss) {
        List<GpsTime.GPSLocationInfo> points = new ArrayList<>();
        // Four points, each 6000 further in both minute fields than the one before.
        for (int i = 0; i < 4; i++) points.add(GpsTime.GPSLocationInfo.newBuilder().setLatDegree(22).setLatMinute(300000 + i * 6000).setLonDegree(114).setLonMinute(i * 6000).build());
        // The screens derive their numbers from these: 9000 m is 9.0 km, 9 ÷ 1.5 h (5400 s) is
        // 6.00 km/h, a pace of 600 s per km reads 10′0″, and 07:00:00 + 5400 s ends at 08:30:00.
        w.addGps(GpsTime.GPSTimeInfo.newBuilder().setTime(day(offset) + hhmmss).setLocInterval(1).setActualDuration(4).setDuration(5400).setTotalMetres(9000)
                .setTotalSteps(9000).setAvgPace(600).setMaxHr(150).setAvgHr(120).setAvgStepFreq(100).setTotalKcals(500).build(), points);
    }

    /** Job 20: the newest track drawn with distance, speed and duration; the history lists the tracks, one on the map; the share card. */
    @Test
    public void trackDrawnListedAndShared() throws Exception {
        FakeWatch watch = new FakeWatch("958H_A1B2");
        trackOf(watch, -1, "070000");
        trackOf(watch, 0, "080000");
        startSynced(watch);
        tap(DataActivity.instance.findViewById(R.id.track_layout));
        TrackActivity track = opened(TrackActivity.class);
        assertEquals("9.0公里", text(track, R.id.track_distance));
        assertEquals("平均速度6.00km/h", text(track, R.id.track_speed));
        assertEquals("01小时30分", text(track, R.id.track_duration));
        // Waits until three lines and two markers are drawn, with the camera centred at 22.515.
        pump(10, () -> overlays(track.baiduMap).equals("LLLMM"));
        assertEquals(22.515, status(track.baiduMap).target.latitude, 1e-9);

        tap(track.findViewById(R.id.track_history));
        HistoryTrackActivity history = opened(HistoryTrackActivity.class);
        ListView list = history.listView;
        // Two tracks, newest first, so row 1 is yesterday's 070000 track.
        assertEquals(2, list.getAdapter().getCount());
        pick(list, 1);
        TrackMapActivity one = opened(TrackMapActivity.class);
        assertEquals(stamp(-1, "070000"), text(one, R.id.history_track_time));
        assertEquals("01:30:00", text(one, R.id.history_track_duration));
        pump(10, () -> overlays(one.baiduMap).equals("LLLMM"));

        tap(one.findViewById(R.id.history_track_share));
        ShareGPSActivity share = opened(ShareGPSActivity.class);
        assertEquals("9.0", text(share, R.id.share_gps_distance));
        assertEquals("6.00公里/小时", text(share, R.id.share_gps_speed));
        assertEquals("10′0″/公里", text(share, R.id.share_gps_pace));
        // The start time comes from the record, and the end time is the start plus the 5400 s
        // duration.
        assertEquals("07:00:00", text(share, R.id.share_gps_start_time));
        assertEquals("08:30:00", text(share, R.id.share_gps_end_time));
        assertEquals("A1B2", text(share, R.id.share_gps_name));
        // The share map draws one line and two markers.
        assertEquals("LMM", overlays(share.baiduMap));
    }

    /** No track synced: the empty text, nothing to share, an empty history. */
    @Test
    public void noTracks() {
        TrackActivity track = Robolectric.buildActivity(TrackActivity.class).setup().get();
        // With no synced track, the empty view shows and the distance is hidden; the map has no
        // overlays, share is refused, and the history shows its empty layout instead of the list.
        assertEquals(View.VISIBLE, track.infoNullView.getVisibility());
        assertEquals(View.GONE, track.distanceView.getVisibility());
        assertEquals("", overlays(track.baiduMap));
        tap(track.findViewById(R.id.track_share));
        assertEquals("暂无可分享轨迹", ShadowToast.getTextOfLatestToast());
        HistoryTrackActivity history = Robolectric.buildActivity(HistoryTrackActivity.class).setup().get();
        assertEquals(View.VISIBLE, history.emptyLayout.getVisibility());
        assertEquals(View.GONE, history.listView.getVisibility());
    }
}
