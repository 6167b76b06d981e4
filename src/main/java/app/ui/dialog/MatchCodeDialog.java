/*
 * Pairing dialog that shows a four-character code, one character per box, and lets the user accept
 * or reject it. The caller builds it with a result callback and sets code before showing it.
 * onCreate wires the buttons once, while onStart fills the boxes on every show. Cancel builds a
 * callback that, when invoked, marks the app disconnected, drops the Bluetooth link through
 * BleManager and shows the R.string.resatrt text; confirm reuses the caller's callback. The chosen
 * callback goes to ByteUtils.confirmPairing, and then the dialog closes.
 */
package app.ui.dialog;

import app.support.ByteUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.ble.BleManager;
import app.ble.result.ValueCallback;
import app.util.ClickThrottle;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;

/**
 * Usage:配对密码对话框
 */
public class MatchCodeDialog extends Dialog {
    public Context context;
    public String code;
    public ValueCallback<String> callback;

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //防止快速点击
            if (ClickThrottle.isRapidClick()) {
                return;
            }
            // Exactly one branch below sets this. Any other id returns first, so confirmPairing
            // never receives an unassigned value.
            ValueCallback<String> valueCallback;
            switch (v.getId()) {
                case R.id.code_cancel:
                    //断开蓝牙,引导重配
                    valueCallback = new ValueCallback<String>() {
                        @Override
                        public void onValue(int value, String s) {
                            // Runs only when the callback's onValue is called, not at tap time.
                            // The connected flag is cleared before the disconnect call.
                            HGApplication.connected = false;
                            BleManager.getInstance().disconnect();
                            ByteUtils.showMessage(context, context.getResources().getString(R.string.resatrt));
                        }
                    };
                    break;
                case R.id.code_right:
                    valueCallback = callback;
                    break;
                // Unknown ids return without calling confirmPairing or dismissing the dialog.
                default:
                    return;
            }
            // Both branches hand a callback to ByteUtils.confirmPairing before the dialog closes. On confirm, it is
            // the caller's callback unchanged.
            ByteUtils.confirmPairing(valueCallback);
            MatchCodeDialog.this.dismiss();
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.match_code_dialog);

        //设置不能返回
        setCancelable(false);

        //对话框宽度适配屏幕
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setWindowAnimations(R.style.dialognull);
        }

        TextView cacel = findViewById(R.id.code_cancel);
        TextView confirm = findViewById(R.id.code_right);
        cacel.setOnClickListener(clickListener);
        confirm.setOnClickListener(clickListener);
    }

    /** On every show: the dialog is built once, each pairing brings a new code. */
    @Override
    public void onStart() {
        super.onStart();
        TextView first = findViewById(R.id.code_first);
        TextView second = findViewById(R.id.code_second);
        TextView third = findViewById(R.id.code_third);
        TextView fourth = findViewById(R.id.code_fourth);
        // Each substring takes one character in order, so code "1234" fills the boxes with 1, 2, 3
        // and 4. Characters past the fourth are not shown.
        first.setText(code.substring(0, 1));
        second.setText(code.substring(1, 2));
        third.setText(code.substring(2, 3));
        fourth.setText(code.substring(3, 4));

    }


    /**
     * code is not set here. Callers must assign at least four characters before the dialog is
     * shown, because onStart reads them.
     */
    public MatchCodeDialog(Context context, ValueCallback<String> callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }
}
