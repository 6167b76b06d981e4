/*
 * Handles touches on RefreshView's inner ScrollView, where onLayout attaches it, and applies the
 * same pull rules as RefreshView.onTouchEvent to that view's fields and the static refreshState.
 * An upward move, or a move while the list is not at its top, returns false and leaves scrolling
 * to the ScrollView. Otherwise the header margin and state are updated and the event is consumed.
 */
package com.example.administrator.hgck_watch.View;

import android.view.MotionEvent;
import android.view.View;

public class TouchListener implements View.OnTouchListener {
    public final RefreshView refreshView;

    public TouchListener(RefreshView rv) {
        this.refreshView = rv;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        int action = e.getAction();
        int distance;
        switch (action) {
            case 0:
                this.refreshView.downY = e.getRawY();
                break;
            case 1:
            default:
                if (RefreshView.refreshState == 1) {
                    this.refreshView.new RefreshTask().execute(new Void[0]);
                } else if (RefreshView.refreshState == 0) {
                    this.refreshView.new ScrollBackTask().execute(new Void[0]);
                }
                break;
            case 2:
                distance = ((int) (e.getRawY() - this.refreshView.downY));
                if (distance < 0) return false;
                // Resetting downY here makes the pull start from the point where the list reaches
                // the top, so the header does not jump by the distance already scrolled.
                if (this.refreshView.scrollView.getScrollY() != 0) {
                    this.refreshView.downY = e.getRawY();
                    return false;
                }
                if (distance < 0 && this.refreshView.headerParams.topMargin <= this.refreshView.hiddenTopMargin) {
                    return false;
                }
                if (distance < this.refreshView.touchSlop) {
                    return false;
                }
                if (RefreshView.refreshState != 2) {
                    if (this.refreshView.headerParams.topMargin > 0) RefreshView.refreshState = 1;
                    else RefreshView.refreshState = 0;
                    if (this.refreshView.headerParams.topMargin >= Math.abs(this.refreshView.hiddenTopMargin))
                        this.refreshView.headerParams.topMargin = Math.min((distance / 2 + this.refreshView.hiddenTopMargin), Math.abs(this.refreshView.hiddenTopMargin));
                    else
                        this.refreshView.headerParams.topMargin = (distance / 2 + this.refreshView.hiddenTopMargin);
                    this.refreshView.headerView.setLayoutParams(this.refreshView.headerParams);
                }
                break;
        }
        // Redraws the header against the previous state before the new state is recorded in
        // lastState.
        RefreshView.redrawHeader(this.refreshView);
        this.refreshView.lastState = RefreshView.refreshState;
        return true;
    }

}
