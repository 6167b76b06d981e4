/*
 * Reads the history_location table for the current watch once in onCreate and turns each row into
 * a Footprint. The list goes to a LocationHistoryAdapter, or the empty layout is shown when no row
 * matches. The database handle opened in onCreate stays open until onDestroy closes it.
 */
package com.example.administrator.hgck_watch.Activity;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.callback.HistoryLocationItemClickListener;
import app.database.WatchDbHelper;
import app.health.model.Footprint;
import app.ui.LocationHistoryAdapter;
import app.util.ClickThrottle;
import app.util.StatusBarHelper;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists stored location history for the device keyed by HGApplication.watchMac, or shows the empty
 * layout when there is none.
 */
public class HistoryLocationActivity extends AppCompatActivity {
    public ListView listView;
    public SQLiteDatabase database;
    public Context context = this;
    /**
     * onCreate replaces this with the list built from the query, and the same list is given to the
     * adapter.
     */
    public List<Footprint> locations = new ArrayList<>();
    public LinearLayout emptyLayout;

    public android.view.View.OnClickListener clickListener = new android.view.View.OnClickListener() {
        public void onClick(android.view.View v) {
            if (ClickThrottle.isRapidClick()) return;
            if (v.getId() == R.id.history_location_back) {
                HistoryLocationActivity.this.finish();
            }
        }
    };

    public void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_history_location);
        StatusBarHelper.getInstance().setupWindow(this);
        StatusBarHelper.getInstance().setStatusBarColor(this, R.color.white);
        StatusBarHelper.getInstance().setLightStatusBar(this, true);
        ImageView backButton = findViewById(R.id.history_location_back);
        listView = findViewById(R.id.history_location_listview);
        emptyLayout = findViewById(R.id.location_nonexistence);

        backButton.setOnClickListener(clickListener);
        listView.setOnItemClickListener(new HistoryLocationItemClickListener(this));

        // The database opened here is kept in a field so onDestroy can close it. onDestroy assumes
        // onCreate reached this line.
        database = new WatchDbHelper(context).getWritableDatabase();
        ArrayList<Footprint> list = new ArrayList<>();
        // Only rows whose hisMac equals HGApplication.watchMac are read. No ordering is requested, so
        // rows appear in whatever order the query returns.
        Cursor cursor = database.query("history_location", new String[]{"hisDate", "hissource", "hisHeight", "hisLat", "hisLon"}, "hisMac==?", new String[]{HGApplication.watchMac}, null, null, null);
        // Column indexes are looked up once, before the loop. getColumnIndex returns -1 for a name
        // the result does not contain.
        int dateIdx = cursor.getColumnIndex("hisDate");
        int sourceIdx = cursor.getColumnIndex("hissource");
        int heightIdx = cursor.getColumnIndex("hisHeight");
        int latIdx = cursor.getColumnIndex("hisLat");
        int lonIdx = cursor.getColumnIndex("hisLon");
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Footprint footprint = new Footprint();
                footprint.setDate(cursor.getString(dateIdx));
                footprint.setHeight(cursor.getString(heightIdx));
                // Source, latitude and longitude are stored as text and parsed here, so a null or
                // non-numeric value throws and stops onCreate. Date and height stay strings.
                footprint.setSource(Integer.parseInt(cursor.getString(sourceIdx)));
                footprint.setLat(Double.parseDouble(cursor.getString(latIdx)));
                footprint.setLon(Double.parseDouble(cursor.getString(lonIdx)));
                list.add(footprint);
            }
        }
        // The cursor is closed as soon as the rows are copied, leaving only the Footprint objects
        // for the adapter.
        cursor.close();
        locations = list;
        // With no rows the list is hidden and the empty layout shown, and no adapter is set.
        if (list.size() == 0) {
            listView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            LocationHistoryAdapter adapter = new LocationHistoryAdapter(locations);
            listView.setAdapter(adapter);
        }
    }

    public void onDestroy() {
        super.onDestroy();
        database.close();
    }
}
