/*
 * Refresh listener for the data screen that only stores the DataActivity it was built with.
 */
package app.callback;

import com.example.administrator.hgck_watch.Activity.DataActivity;
import com.example.administrator.hgck_watch.View.RefreshView;

public class RefreshCallbackListener implements RefreshView.OnRefreshListener {
    public final DataActivity activity;

    public RefreshCallbackListener(DataActivity activity) {
        this.activity = activity;
    }
}
