/*
 * Asks the user to open the notification-listener settings that message reminders need, using the
 * same notification_dialog layout as the clear-data dialog. The right button launches the system
 * settings screen through the hosting activity. The cancel button shows a notice that reminders
 * will not work. Either way the dialog then dismisses, unless a throttled tap returned early.
 */
package app.ui.dialog;

import androidx.appcompat.app.AppCompatActivity;
import app.support.ByteUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.util.ClickThrottle;

import com.example.administrator.hgck_watch.R;

public class PermissionDialog extends Dialog {
    public Context context;

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //防止快速点击
            if (ClickThrottle.isRapidClick()) {
                return;
            }
            switch (v.getId()) {
                case R.id.notification_cancel:
                    //给予提示
                    ByteUtils.showMessage(context, "权限未开启，提醒设置无效");
                    break;
                case R.id.notification_right:
                    // The action text matches the platform's notification-listener settings
                    // action. The next line casts context to AppCompatActivity, so context must be
                    // one, and the result comes back to that activity with request code 0.
                    Intent intent1 = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    ((AppCompatActivity) context).startActivityForResult(intent1, 0);
                    break;
            }

            PermissionDialog.this.dismiss();
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // The title comes from a string resource, while the message is fixed text.
        title.setText(context.getResources().getString(R.string.special_permission));
        message.setText("使用消息提醒功能时，需要开启手机的特殊权限，是否前往设置页面开启权限");

        agree.setOnClickListener(clickListener);
        cancel.setOnClickListener(clickListener);

        //设置不能返回
        setCancelable(false);

    }


    public PermissionDialog(Context context) {
        super(context);
        this.context = context;
    }
}
