/*
 * Implements a pull-down-to-refresh container whose header is inserted as the first child and
 * hidden by a negative top margin equal to its height. Dragging down while the inner ScrollView is
 * at its top lowers the header at half the finger distance and sets the static refreshState to 0
 * (pull) or 1 (release). Release then either slides the header back up, or runs RefreshTask, which
 * settles it at margin 0, enters state 2 and starts a read when connected. finishRefresh stores
 * the refresh time and hides the header, ending in state 3. updateHeader redraws only when
 * refreshState differs from lastState.
 */
package com.example.administrator.hgck_watch.View;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.callback.RefreshCallbackListener;
import app.util.LocationTool;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.ReadService;
import com.opensource.svgaplayer.SVGAImageView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class RefreshView extends LinearLayout {

    public View headerView;
    public TextView statusText;
    public TextView timeText;
    public LinearLayout loadingLayout;

    public SVGAImageView svgaView;
    public TextView progressText;
    public ScrollView scrollView;

    /**
     * Static, so it is shared by every RefreshView and by TouchListener. Values are 0 pulling, 1
     * ready to refresh on release, 2 refreshing, 3 finished or idle; it starts at 3.
     */
    public static int refreshState = 3;
    private static final int STATUS_REFRESHING = 2;
    private static final int STATUS_REFRESH_FINISHED = 3;
    private static final int SCROLL_SPEED = 10;
    private static final int SLEEP_TIME = 1;
    private static final String UPDATED_AT = "update_time";

    /**
     * Raw screen Y of the last down event, or of the last move seen while the ScrollView was
     * scrolled. Drag distance is measured from this point.
     */
    public float downY;
    /**
     * Negative header height, set once in onLayout. The header's topMargin ranges upward from this
     * value, which is the hidden position.
     */
    public int hiddenTopMargin;
    public LayoutParams headerParams;
    /**
     * refreshState as left by the previous touch event. updateHeader compares against it to skip
     * redraws when nothing changed.
     */
    public int lastState;
    public int touchSlop;

    public OnRefreshListener listener;
    public SharedPreferences prefs;
    /**
     * Suffix of the preference key for the last refresh time. At -1 the key reads update_time-1.
     */
    public int accountId;
    public boolean loaded;

    public OnTouchListener touchListener = new TouchListener(this);

    public RefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.d("RefreshView", "RefreshView: create");
        this.accountId = -1;
        this.lastState = refreshState;
        this.loaded = false;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.headerView = LayoutInflater.from(context).inflate(R.layout.pull_down_refresh, null, true);
        this.statusText = ((TextView) this.headerView.findViewById(R.id.refresh_status));
        this.timeText = ((TextView) this.headerView.findViewById(R.id.refresh_time));
        this.loadingLayout = ((LinearLayout) this.headerView.findViewById(R.id.refresh_loading));

        this.svgaView = ((SVGAImageView) this.headerView.findViewById(R.id.refresh_svga));
        this.progressText = ((TextView) this.headerView.findViewById(R.id.refresh_progress));
        setProgress("正在更新轨迹");
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        updateTimeText();
        setOrientation(VERTICAL);
        // Index 0 puts the header before the children declared in XML, which is why onLayout finds
        // the content at index 1.
        addView(this.headerView, 0);
    }

    /**
     * Blocks the task's worker thread for timeMs milliseconds to pace the slide animations. An
     * interrupt only ends the sleep early and is logged.
     */
    public static void pause(RefreshView view, int timeMs) {
        try {
            Thread.sleep((long) timeMs);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Log.d("RefreshView", "sleep: e = " + e.getMessage());
        }
    }

    public static void redrawHeader(RefreshView view) {
        view.updateHeader();
    }

    /**
     * Acts only when refreshState changed since the last touch event. Without a connection the
     * Bluetooth failure text is shown whatever the state, and state 3 keeps the previous text.
     * State 2 swaps the texts for the loading layout and starts the SVGA animation; other states
     * reverse that.
     */
    public final void updateHeader() {
        if (lastState != refreshState) {
            if (!HGApplication.connected) {
                this.statusText.setText(getResources().getString(R.string.bluethooth_connect_fail));
            } else if (refreshState == 0) {
                this.statusText.setText(getResources().getString(R.string.pull_to_refresh));
            } else if (refreshState == 1) {
                this.statusText.setText(getResources().getString(R.string.release_to_refresh));
            } else if (refreshState == 2) {
                this.statusText.setText(getResources().getString(R.string.refreshing));
            }
            updateTimeText();
            if (refreshState == 2) {
                this.statusText.setVisibility(View.GONE);
                this.timeText.setVisibility(GONE);
                this.loadingLayout.setVisibility(View.VISIBLE);
                this.svgaView.startAnimation();
            } else {
                this.statusText.setVisibility(View.VISIBLE);
                this.timeText.setVisibility(VISIBLE);
                this.loadingLayout.setVisibility(GONE);
                this.svgaView.stopAnimation();
            }

            setProgress("正在更新轨迹");
        }

    }

    public final void updateTimeText() {

        // The elapsed time is bucketed: under 30 s counts as just now; under a minute shows
        // seconds, under an hour minutes, under a day hours; under 30 days (2592000000 ms) shows
        // days; beyond that, the full date. Division truncates, so 5400000 ms shows as 1 hour. A
        // missing key gives -1 and the not-updated text, and a negative difference gives the
        // time-error text.
        long updateTime = prefs.getLong(new StringBuilder(UPDATED_AT).append(accountId).toString(), -1l);
        long current = System.currentTimeMillis();
        long update = current - updateTime;
        String timeString = "";
        if (updateTime == -1) {
            timeString = getResources().getString(R.string.not_updated_yet);
        } else if (update < 0) {
            timeString = getResources().getString(R.string.time_error);
        } else if (update < 30000) {
            timeString = getResources().getString(R.string.updated_just_now);
        } else if (update < 60000L) {
            long second = update / 1000;
            String timeSupdate = second + "秒";
            timeString = String.format(getResources().getString(R.string.updated_at), new Object[]{timeSupdate});
        } else if (update < 3600000L) {
            long minute = update / 60000L;
            String timeSupdate = minute + "分钟";
            timeString = String.format(getResources().getString(R.string.updated_at), new Object[]{timeSupdate});
        } else if (update < 86400000L) {
            long hour = update / 3600000L;
            String timeSupdate = hour + "小时";
            timeString = String.format(getResources().getString(R.string.updated_at), new Object[]{timeSupdate});
        } else if (update < 2592000000L) {
            long day = update / 86400000L;
            String timeSupdate = day + "天";
            timeString = String.format(getResources().getString(R.string.updated_at), new Object[]{timeSupdate});
        } else {
            Calendar calender = Calendar.getInstance();
            calender.setTimeInMillis(updateTime);
            DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            timeString = "上次更新时间：" + dateFormat.format(calender.getTime());
        }
        timeText.setText(timeString);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Header height is known only after layout, so the hidden margin is computed here. The
        // loaded flag stops later layouts from hiding the header again.
        if (changed && !this.loaded) {
            this.hiddenTopMargin = (-this.headerView.getHeight());
            this.headerParams = (LayoutParams) this.headerView.getLayoutParams();
            Log.d("RefreshView", "topMargin: " + headerParams);
            this.headerParams.topMargin = this.hiddenTopMargin;
            this.headerView.setLayoutParams(this.headerParams);
            // Requires the second child to be a FrameLayout whose second child is a ScrollView;
            // otherwise the casts throw.
            this.scrollView = ((ScrollView) ((FrameLayout) getChildAt(1)).getChildAt(1));
            this.scrollView.setOnTouchListener(this.touchListener);
            Log.d("RefreshView", "onLayout: loadOnce = " + loaded);
            this.loaded = true;
        }
    }

    /**
     * Stores the current time under the account's key, which updateTimeText reads, then slides the
     * header out of view. commit writes synchronously on the calling thread.
     */
    public void finishRefresh() {
        this.refreshState=STATUS_REFRESH_FINISHED;
        this.prefs.edit().putLong(new StringBuilder(UPDATED_AT).append(this.accountId).toString(), System.currentTimeMillis()).commit();
        new ScrollBackTask().execute(new Void[0]);
    }

    /**
     * Runs on release in state 1. The worker lowers the margin 10 px per step about 1 ms apart and
     * publishes each value, which onProgressUpdate applies on the UI thread, then publishes 0;
     * from 35 it publishes 25, 15, 5, 0.
     */
    public class RefreshTask extends AsyncTask<Void, Integer, Void> {
        @Override
        public Void doInBackground(Void... params) {
            int topMargin = headerParams.topMargin;
            while (true) {
                topMargin -= SCROLL_SPEED;
                if (topMargin <= 0) {
                    break;
                }
                publishProgress(new Integer[]{topMargin});
                pause(RefreshView.this, SLEEP_TIME);
            }
            publishProgress(new Integer[]{0});
            return null;
        }

        /**
         * Enters state 2 and starts the refresh; a listener that is not a RefreshCallbackListener
         * makes the cast throw. Without a connection the refresh ends at once. Otherwise, if a
         * ReadService instance exists, a watch data read starts; with a device present, the city
         * is also fetched for the last known location and reported to the application's handler.
         */
        @Override
        public void onPostExecute(Void result) {
            refreshState = STATUS_REFRESHING;
            if (listener != null) {
                RefreshCallbackListener callback = (RefreshCallbackListener) listener;
                if (!HGApplication.connected) {
                    callback.activity.refreshView.finishRefresh();
                } else {
                    ReadService service = ReadService.instance;
                    if (service != null) {
                        service.watchDataReader.start2(true);
                        Location location = LocationTool.getInstance(callback.activity.context).getLastKnownLocation();
                        if (HGApplication.device != null) {
                            // Cleared so the city is looked up again from this location.
                            HGApplication.addressText = "";
                            LocationTool.getInstance(callback.activity.context).fetchCity(HGApplication.instance.messageHandler, location);
                        }
                    }
                }
            }
            updateHeader();
        }

        @Override
        public void onProgressUpdate(Integer[] topMargin) {
            headerParams.topMargin = topMargin[0];
            headerView.setLayoutParams(headerParams);
        }
    }

    /**
     * Raises the header 10 px per step until the next step would pass hiddenTopMargin;
     * onPostExecute then pins it there and sets state 3. For a 100 px header starting at 0, it
     * publishes -10 through -100 and returns -100.
     */
    public class ScrollBackTask extends AsyncTask<Void, Integer, Integer> {
        @Override
        public Integer doInBackground(Void... params) {
            int topMargin = headerParams.topMargin;
            while (true) {
                topMargin -= SCROLL_SPEED;
                if (topMargin < hiddenTopMargin) {
                    break;
                }
                publishProgress(new Integer[]{topMargin});
                pause(RefreshView.this, SLEEP_TIME);
            }
            return Integer.valueOf(hiddenTopMargin);
        }

        @Override
        public void onPostExecute(Integer result) {
            headerParams.topMargin = result;
            headerView.setLayoutParams(headerParams);
            refreshState = STATUS_REFRESH_FINISHED;
        }

        @Override
        public void onProgressUpdate(Integer[] topMargin) {
            headerParams.topMargin = topMargin[0];
            headerView.setLayoutParams(headerParams);
        }
    }

    /**
     * Action codes are the MotionEvent constants 0 down, 1 up and 2 move. Every other action,
     * including cancel, is handled like up.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int distance;
        switch (action) {
            case 0:
                downY = event.getRawY();
                break;
            case 1:
            default:
                // From state 1 the header settles and refreshes, and from state 0 it hides again.
                // In states 2 and 3 nothing moves.
                if (refreshState == 1) {
                    new RefreshTask().execute(new Void[0]);
                } else if (refreshState == 0) {
                    new ScrollBackTask().execute(new Void[0]);
                }
                break;
            case 2:
                // The margin follows half the drag from the hidden position, and the state is
                // taken from the margin before this move. For a 100 px header, a 300 px drag gives
                // 50. Once the margin is already at least 100, a 500 px drag gives min(150, 100) =
                // 100.
                distance = (int) (event.getRawY() - downY);
                if ((distance < 0) && (headerParams.topMargin <= hiddenTopMargin)) {
                    return false;
                }
                if (distance < touchSlop) {
                    return false;
                }
                if (refreshState != 2) {
                    if (headerParams.topMargin > 0) {
                        refreshState = 1;
                    } else {
                        refreshState = 0;
                    }

                    if (headerParams.topMargin >= Math.abs(hiddenTopMargin)) {
                        headerParams.topMargin = Math.min(distance / 2 + hiddenTopMargin, Math.abs(hiddenTopMargin));
                    } else {
                        headerParams.topMargin = (distance / 2 + hiddenTopMargin);
                    }

                    headerView.setLayoutParams(headerParams);
                }
                break;
        }


        updateHeader();
        lastState = refreshState;
        return true;
    }

    /**
     * Takes the gesture from the children only for a downward move of at least touchSlop while the
     * ScrollView is at its top. When the list is scrolled, downY is reset so the pull is measured
     * from where the list reaches the top.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int distance;
        switch (action) {
            case 0:
                downY = event.getRawY();
                break;
            case 2:
                distance = (int) (event.getRawY() - downY);
                if (distance < touchSlop) {
                    return false;
                }
                if (distance < 0) {
                    return false;
                }
                boolean moved = scrollView.getScrollY() != 0;
                if (moved) {
                    downY = event.getRawY();
                    return false;
                }

                return true;
        }

        return false;
    }

    public boolean isRefreshing() {
        return refreshState == STATUS_REFRESHING;
    }

    public void setProgress(String progress) {
        progressText.setText(progress);
    }

    public interface OnRefreshListener {
    }

    /**
     * Lowers the header to margin 0 in 10 px steps without any touch. From -100 it publishes -90
     * through 0 and returns 0.
     */
    public class ScrollUpTask extends AsyncTask<Void, Integer, Integer> {
        public ScrollUpTask() {
        }

        @Override
        public void onPreExecute() {
            // Refreshing from the start, so a read that ends (102) before the header is down still finishes it.
            refreshState = 2;
        }

        @Override
        public Integer doInBackground(Void... params) {
            int topMargin = RefreshView.this.headerParams.topMargin;
            while (true) {
                topMargin += 10;
                if (topMargin > 0) {
                    return Integer.valueOf(0);
                }
                publishProgress(new Integer[]{Integer.valueOf(topMargin)});
                pause(RefreshView.this, 1);
            }
        }

        /**
         * If finishRefresh has set state 3 during the slide, the header is left for ScrollBackTask
         * rather than pinned open.
         */
        @Override
        public void onPostExecute(Integer result) {
            Log.d("RefreshView", "onPostExecute: ");
            if (refreshState != 2) {
                return;
            }
            headerParams.topMargin = result;
            headerView.setLayoutParams(headerParams);
            refreshState = 2;
            RefreshView.this.updateHeader();
        }

        @Override
        public void onProgressUpdate(Integer[] topMargin) {
            headerParams.topMargin = topMargin[0];
            headerView.setLayoutParams(headerParams);
        }
    }
}
