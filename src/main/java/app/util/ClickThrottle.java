/*
 * Debounces taps app-wide with one static timestamp, which rapid taps do not move: taps at 0, 500
 * and 1200 ms return false, true, false.
 */
package app.util;

/**
 * 控制快速点击按钮
 */
public class ClickThrottle {
    public static long lastTime;

    /**
     * 快速点击
     * @return 快速点击时返回true,否则返回false
     */
    public static boolean isRapidClick(){
        long currentTimeMillis = System.currentTimeMillis();
        if(0L < currentTimeMillis - lastTime && currentTimeMillis - lastTime < 1000L){
            return true;
        }
        lastTime = currentTimeMillis;
        return false;
    }
}
