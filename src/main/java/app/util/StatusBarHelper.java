/*
 * A lazily created singleton that styles the status bar of whatever activity each call is given.
 * init lets the window draw its own status bar, setStatusBarColor colours it and the two-argument
 * setLightStatusBar switches the light-status-bar flag. Every other method is an alias for one of
 * these three, and the helper keeps no state besides instance.
 */
package app.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具: 设置状态栏颜色与文字(图标)深浅
 */
public class StatusBarHelper {
    public static StatusBarHelper instance;

    public static StatusBarHelper getInstance() {
        if (instance == null) {
            instance = new StatusBarHelper();
        }
        return instance;
    }

    /**
     * 让窗口自己绘制状态栏背景, 之后才能设置颜色
     */
    public void init(Activity activity) {
        Window window = activity.getWindow();
        // Clearing the translucent flag and asking the window to draw system bar backgrounds is
        // what lets setStatusBarColor take effect, so init must come before it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    public void attach(Activity activity) { init(activity); }
    public void setup(Activity activity) { init(activity); }
    public void setupWindow(Activity activity) { init(activity); }
    public void setupStatusBar(Activity activity) { init(activity); }
    public void immerse(Activity activity) { init(activity); }
    public void setImmersive(Activity activity) { init(activity); }
    public void setTransparent(Activity activity) { init(activity); }
    /**
     * The one-argument overload only runs init and leaves the icon shade alone, unlike the
     * two-argument overload.
     */
    public void setLightStatusBar(Activity activity) { init(activity); }

    /**
     * 状态栏颜色
     * @param colorRes 颜色资源id
     */
    public void setStatusBarColor(Activity activity, int colorRes) {
        // colorRes must be a resource id, not a colour value; Window.setStatusBarColor needs API
        // 21 or later.
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes));
    }

    public void setColor(Activity activity, int colorRes) { setStatusBarColor(activity, colorRes); }

    /**
     * 状态栏文字颜色
     * @param dark true: 深色文字(浅色状态栏), false: 浅色文字
     */
    public void setLightStatusBar(Activity activity, boolean dark) {
        // The light-status-bar flag exists only from API 23, so on older systems the call does
        // nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // Reading the current flags first keeps every other system UI flag; only the
        // light-status-bar bit changes.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * All five aliases pass dark through unchanged.
     */
    public void setLightMode(Activity activity, boolean dark) { setLightStatusBar(activity, dark); }
    public void setDarkText(Activity activity, boolean dark) { setLightStatusBar(activity, dark); }
    public void setDarkStatusText(Activity activity, boolean dark) { setLightStatusBar(activity, dark); }
    public void setStatusBarTextDark(Activity activity, boolean dark) { setLightStatusBar(activity, dark); }
    public void setStatusBarDark(Activity activity, boolean dark) { setLightStatusBar(activity, dark); }
}
