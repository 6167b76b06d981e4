/*
 * Parallel per-tab tables: index i gives the title string resource, the activity class and the
 * animation asset of the same tab, so all three arrays must keep the same length and order.
 */
package app.util;

import com.example.administrator.hgck_watch.Activity.DataActivity;
import com.example.administrator.hgck_watch.Activity.MineActivity;
import com.example.administrator.hgck_watch.Activity.SetActivity;
import com.example.administrator.hgck_watch.R;

public final class TabConfig {
    public static int []tabTitles = {R.string.mine, R.string.data, R.string.setting};
    public static Class<?> []tabActivities = {MineActivity.class, DataActivity.class, SetActivity.class};
    public static String []tabAnimations = {"my_anim.svga", "data_anim.svga", "set_anim.svga"};
}
