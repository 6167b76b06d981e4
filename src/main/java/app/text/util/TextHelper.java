/*
 * Static helpers that share no state: string and StringBuilder concatenation, small int and float
 * formulas, window and dialog setup, debug logging, text spans, and protobuf settings merging and
 * descriptor lookup. Each call is independent. Callers shown here use appendTwoStrings to add a
 * unit to a wheel item.
 */
package app.text.util;

import android.app.AlertDialog;
import android.bluetooth.BluetoothGattCharacteristic;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvelio.protocbuf.entity.DeviceCommon;
import com.zalvelio.protocbuf.entity.Settings;

import org.xmlpull.v1.XmlPullParser;

public class TextHelper {


    /**
     * Fields set in other overwrite those in base, and repeated fields are concatenated.
     * buildPartial skips the required-field check that build performs, so the result may be
     * incomplete.
     */
    public static DeviceCommon.CommonSettingsPush mergeSettingsPush(DeviceCommon.CommonSettingsPush base, DeviceCommon.CommonSettingsPush other) {
        return DeviceCommon.CommonSettingsPush.newBuilder(base).mergeFrom(other).buildPartial();
    }

    // 按索引从 Settings.getDescriptor().getMessageTypes() 列表中取元素
    public static Object getSettingsFieldDescriptor(int index) {
        // An index outside the list throws IndexOutOfBoundsException.
        return Settings.getDescriptor().getMessageTypes().get(index);
    }

    // 将 RecyclerView 的 exceptionLabel() 结果追加到 StringBuilder 中并返回字符串
    public static String appendViewText(RecyclerView view, StringBuilder sb) {
        // The builder is not cleared, so its earlier content stays in front. A null adapter or
        // layout manager prints as "null".
        sb.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return sb.toString();
    }

    // 计算 (value - base) * scale + offset
    public static float scaleOffset(float value, float base, float scale, float offset) {
        // For example, value 5, base 2, scale 3 and offset 1 give 10.
        return (value - base) * scale + offset;
    }

    // 计算 value * multiplier + addend 再乘以 factor
    public static int multiplyAddScale(int value, int multiplier, int addend, int factor) {
        // Int arithmetic wraps silently on overflow. For example, (2·3+1)·4 gives 28.
        return (value * multiplier + addend) * factor;
    }

    // 将字符串和整数拼接（使用 + 运算符）
    public static String concatInt(String prefix, int number) {
        return prefix + number;
    }

    // 构建形式为 prefix + int + suffix 的字符串
    public static String concatIntBetween(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    // 构建形式为 prefix + int + middle + int 的字符串
    public static String concatIntPair(String prefix, int first, String middle, int second) {
        return prefix + first + middle + second;
    }

    // 构建五段字符串拼接（部分段为整数），形式为 A + int + B + int + C
    public static String concatMixedFive(String prefix, int first, String middle, int second, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    // 将字符串与长整型拼接
    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    // 拼接 prefix + fragment + suffix
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    // 拼接两个字符串
    public static String concatTwo(String a, String b) {
        return a + b;
    }

    // 拼接三个字符串
    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }


    // 向 StringBuilder 追加 int 和 String 后返回字符串
    public static String appendIntAndString(StringBuilder sb, int number, String suffix) {
        // Earlier builder content stays in front. For example, an empty builder with 3 and "kg"
        // gives "3kg".
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }

    // 向 StringBuilder 追加两个字符串后返回字符串
    public static String appendTwoStrings(StringBuilder sb, String part1, String part2) {
        // MineKgWheelListener passes an empty builder, so "60" and "kg" give "60kg". A null part
        // is appended as "null".
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    // 计算 ((a + b) * c + d) * e
    public static int computeScaledSum(int a, int b, int c, int d, int e) {
        // For example, ((1+2)·3+4)·5 gives 65.
        return ((a + b) * c + d) * e;
    }

    // 追加 parser.getPositionDescription() 和 String 后返回字符串
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder sb, String suffix) {
        sb.append(parser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    // 从 char 创建 StringBuilder
    public static StringBuilder newBuilderFromChar(char c) {
        // Appending to an empty builder adds the character itself. Passing a char to the
        // StringBuilder constructor would instead be taken as a capacity.
        return new StringBuilder().append(c);
    }

    // 从 String 创建 StringBuilder
    public static StringBuilder newBuilderFromString(String s) {
        return new StringBuilder().append(s);
    }

    // 从两个 String 创建 StringBuilder
    public static StringBuilder newBuilderFromTwo(String s1, String s2) {
        return new StringBuilder().append(s1).append(s2);
    }

    // 从三个 String 创建 StringBuilder
    public static StringBuilder newBuilderFromThree(String s1, String s2, String s3) {
        return new StringBuilder().append(s1).append(s2).append(s3);
    }

    // 设置窗口属性、背景、重力和动画样式
    public static void applyWindowParams(Window window, WindowManager.LayoutParams params, int bgRes, int gravity, int animRes) {
        // Attributes are applied first because setGravity updates the window's attributes, and a
        // later setAttributes would replace that gravity.
        window.setAttributes(params);
        window.setBackgroundDrawableResource(bgRes);
        window.setGravity(gravity);
        window.setWindowAnimations(animRes);
    }

    // 设置 AlertDialog 的 View 和 cancelable 状态
    public static AlertDialog buildDialogWithView(AlertDialog.Builder builder, View view, boolean cancelable) {
        builder.setView(view);
        builder.setCancelable(cancelable);
        // create builds the dialog without showing it, so the caller must call show.
        return builder.create();
    }

    /**
     * Returns the window's current attributes after padding the decor view. Edits to them take
     * effect only once passed back, for example through applyWindowParams.
     */
    public static WindowManager.LayoutParams setDecorPadding(Window window, int left, int top, int right, int bottom) {
        window.getDecorView().setPadding(left, top, right, bottom);
        return window.getAttributes();
    }

    /**
     * The value stays appended to the caller's builder after logging.
     */
    public static void logDebugBuilder(StringBuilder sb, int value, String tag) {
        sb.append(value);
        Log.d(tag, sb.toString());
    }

    public static void logInfoCharacteristic(StringBuilder sb, BluetoothGattCharacteristic characteristic, String tag) {
        sb.append(characteristic);
        Log.i(tag, sb.toString());
    }

    /**
     * Only zero-length text counts as empty, so whitespace returns false.
     */
    public static boolean isTextEmpty(TextView textView) {
        return textView.getText().toString().isEmpty();
    }

    /**
     * The span runs from index to the current end, and the returned length can be the next start.
     * For example, length 10 with index 4 spans 4–10 and returns 10.
     */
    public static int appendSpanAndGetLength(SpannableStringBuilder sb, TextAppearanceSpan span, int index, int flags) {
        sb.setSpan(span, index, sb.length(), flags);
        return sb.length();
    }

    /**
     * The returned value is the length before text is appended. For example, length 10 with "kg"
     * returns 10 and leaves length 12. The flags decide whether the span grows over the appended
     * text.
     */
    public static int appendSpanWithText(SpannableStringBuilder sb, TextAppearanceSpan span, int start, int flags, String text) {
        sb.setSpan(span, start, sb.length(), flags);
        int currentLength = sb.length();
        sb.append(text);
        return currentLength;
    }

}
