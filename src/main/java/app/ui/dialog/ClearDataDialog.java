/*
 * Confirmation dialog that wipes the app's stored tracks, locations, heart rate and steps.
 * Pressing the right button opens a writable database through WatchDbHelper, drops the in-memory
 * latest track, deletes every row of four tables, closes the database and shows a message. Either
 * button then dismisses the dialog, and because the dialog is not cancelable, only these buttons
 * close it.
 */
package app.ui.dialog;

import app.support.ByteUtils;

import android.app.Dialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.database.WatchDbHelper;
import app.util.ClickThrottle;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;

public class ClearDataDialog extends Dialog {
    public Context context;

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //防止快速点击
            if (ClickThrottle.isRapidClick()) {
                // A throttled tap returns before dismiss, so the dialog stays open.
                return;
            }
            // The cancel button and any other id do nothing here and go straight to dismiss.
            switch (v.getId()) {
                case R.id.notification_cancel:
                    break;
                case R.id.notification_right:
                    WatchDbHelper dbHelper = new WatchDbHelper(context);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    // Cleared together with the tables, so the application-wide latest track does
                    // not outlive its stored rows.
                    HGApplication.latestTrack = null;
                    // A delete with no WHERE clause removes every row but keeps each table and its
                    // schema.
                    db.execSQL("delete from " + "gps_info");
                    db.execSQL("delete from " + "history_location");
                    db.execSQL("delete from " + "hr_info");
                    db.execSQL("delete from " + "step_info");
                    db.close();
                    ByteUtils.showMessage(context, "删除成功");
                    break;
            }

            ClearDataDialog.this.dismiss();
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the notification_dialog layout with PermissionDialog; only the texts and the
        // click handling differ.
        setContentView(R.layout.notification_dialog);

        //对话框宽度适配屏幕
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setWindowAnimations(R.style.dialognull);
        }

        TextView title = findViewById(R.id.notification_title);
        TextView message = findViewById(R.id.notification_message);
        TextView agree = findViewById(R.id.notification_right);
        TextView cancel = findViewById(R.id.notification_cancel);
        title.setText("是否删除数据");
        message.setText("将清除应用中的轨迹、位置、步数、心率数据，请谨慎选择");

        agree.setOnClickListener(clickListener);
        cancel.setOnClickListener(clickListener);

        //设置不能返回
        setCancelable(false);

    }


    /**
     * The dialog keeps context for opening the database and for ByteUtils.showMessage.
     */
    public ClearDataDialog(Context context) {
        super(context);
        this.context = context;
    }
}
