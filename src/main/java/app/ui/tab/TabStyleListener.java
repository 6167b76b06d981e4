package app.ui.tab;

import android.widget.TextView;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.View.MyTabLayoutView;
import com.google.android.material.tabs.TabLayout;

/**
 * Mirrors tab selection onto the custom view: tv_tab's selected state and an indicator painted
 * with the layout's tabBackgroundRes. Tabs without a custom view are ignored.
 */
public class TabStyleListener implements TabLayout.OnTabSelectedListener {

	public final MyTabLayoutView tabLayout;

	public TabStyleListener(MyTabLayoutView tabLayout) {
		this.tabLayout = tabLayout;
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		if (tab != null && tab.getCustomView() != null) {
			((TextView) tab.getCustomView().findViewById(R.id.tv_tab)).setSelected(true);
			tab.getCustomView().findViewById(R.id.indicator_tab).setBackgroundResource(tabLayout.tabBackgroundRes);
		}
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {
		if (tab != null && tab.getCustomView() != null) {
			((TextView) tab.getCustomView().findViewById(R.id.tv_tab)).setSelected(false);
			// Unselected tabs keep their indicator view but show it transparent; reselecting
			// changes nothing.
			tab.getCustomView().findViewById(R.id.indicator_tab).setBackgroundResource(R.color.transparent);
		}
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {

	}

}
