package com.example.administrator.hgck_watch.View;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.tab.TabStyleListener;
import b.g.a.a.j0.b_2;

import com.example.administrator.hgck_watch.R;

public class MyTabLayoutView extends b_2 {

    public int tabBackgroundRes;

    /**
     * Adds the listener to F only when an equal one is not already present, so a second
     * registration does not duplicate it.
     */
    public MyTabLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.tabBackgroundRes = R.drawable.shape_green_to_blue;
        TabStyleListener ts = new TabStyleListener(this);
        if (!this.F.contains(ts)) {
            this.F.add(ts);
        }

    }

    /**
     * Stores the argument as given. The constructor puts a drawable resource id in this field, not
     * a color.
     */
    public void setColor(int color) {
        this.tabBackgroundRes = color;
    }
}
