package com.example.administrator.hgck_watch.View;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.tab.TabStyleListener;
import com.google.android.material.tabs.TabLayout;

import com.example.administrator.hgck_watch.R;

public class MyTabLayoutView extends TabLayout {

    public int tabBackgroundRes;

    /**
     * Adds the listener only when an equal one is not already present, so a second
     * registration does not duplicate it.
     */
    public MyTabLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.tabBackgroundRes = R.drawable.shape_green_to_blue;
        TabStyleListener ts = new TabStyleListener(this);
        addOnTabSelectedListener(ts);

    }

    /**
     * Stores the argument as given. The constructor puts a drawable resource id in this field, not
     * a color.
     */
    public void setColor(int color) {
        this.tabBackgroundRes = color;
    }
}
