/*
 * Loads every gps_info row for the current watch in onCreate, copies each into a SportSummary and
 * shows them through a TrackAdapter. The empty layout is shown when no row matches. Back and item
 * clicks are handled by separate listener classes that receive this activity, and the database
 * handle stays open until onDestroy.
 */
package com.example.administrator.hgck_watch.Activity;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.callback.HistoryTrackBackListener;
import app.callback.HistoryTrackItemClickListener;
import app.database.WatchDbHelper;
import app.health.model.SportSummary;
import app.ui.TrackAdapter;
import app.util.StatusBarHelper;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists recorded tracks from gps_info for the device keyed by HGApplication.watchMac. An empty result
 * shows the track_nonexistence layout instead.
 */
public class HistoryTrackActivity extends AppCompatActivity {
    public SQLiteDatabase database;
    public Context context = this;
    /**
     * Null until onCreate assigns the query result. It then holds the same list that is given to
     * the adapter.
     */
    public List<SportSummary> tracks;
    public ListView listView;
    public LinearLayout emptyLayout;

    public void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_history_track);
        StatusBarHelper.getInstance().setupWindow(this);
        StatusBarHelper.getInstance().setStatusBarColor(this, R.color.white);
        StatusBarHelper.getInstance().setLightStatusBar(this, true);
        ImageView backButton = findViewById(R.id.track_history_back);
        listView = findViewById(R.id.history_track_list);
        emptyLayout = findViewById(R.id.track_nonexistence);

        backButton.setOnClickListener(new HistoryTrackBackListener(this));
        listView.setOnItemClickListener(new HistoryTrackItemClickListener(this));

        database = new WatchDbHelper(context).getWritableDatabase();
        ArrayList<SportSummary> list = new ArrayList<>();
        // A null column list selects every column. Only rows whose gpsMac equals
        // HGApplication.watchMac are returned, in whatever order the query yields.
        android.database.Cursor cursor = database.query("gps_info", null, "gpsMac==? ", new String[]{HGApplication.watchMac}, null, null, null);
        // Indexes are resolved once by name, before the loop. getColumnIndex gives -1 for a column
        // that is not in the result.
        int disIdx = cursor.getColumnIndex("gpsDis");
        int durIdx = cursor.getColumnIndex("gpsDur");
        int dateIdx = cursor.getColumnIndex("gpsDate");
        int trajIdx = cursor.getColumnIndex("gpsTrajectory");
        int maxHrIdx = cursor.getColumnIndex("gpsMaxHr");
        int avgHrIdx = cursor.getColumnIndex("gpsAvgHr");
        int stepIdx = cursor.getColumnIndex("gpsStep");
        int stepFreqIdx = cursor.getColumnIndex("gpsStepFreq");
        int kcalIdx = cursor.getColumnIndex("gpsKcal");
        int paceIdx = cursor.getColumnIndex("gpsPace");
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                SportSummary summary = new SportSummary();
                // Every field is copied as the raw string from the cursor, with no numeric parsing
                // here.
                summary.setDateBase(cursor.getString(dateIdx));
                summary.setDuration(cursor.getString(durIdx));
                summary.setTrajectory(cursor.getString(trajIdx));
                summary.setDistance(cursor.getString(disIdx));
                summary.setMax_hr(cursor.getString(maxHrIdx));
                summary.setAvg_hr(cursor.getString(avgHrIdx));
                summary.setSteps(cursor.getString(stepIdx));
                summary.setStep_freq(cursor.getString(stepFreqIdx));
                summary.setKcal(cursor.getString(kcalIdx));
                summary.setPace(cursor.getString(paceIdx));
                list.add(summary);
            }
        }
        cursor.close();
        tracks = list;
        // An empty result hides the list and shows track_nonexistence without setting an adapter.
        if (list.size() == 0) {
            listView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            TrackAdapter adapter = new TrackAdapter(tracks, context);
            listView.setAdapter(adapter);
        }
    }

    public void onDestroy() {
        super.onDestroy();
        // Closes the database opened in onCreate. The query there has already finished and its
        // cursor is closed.
        database.close();
    }
}
