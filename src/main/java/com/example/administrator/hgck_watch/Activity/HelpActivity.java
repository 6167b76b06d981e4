/*
 * Presents a help page of eight questions whose answers expand and collapse on tap. onCreate fills
 * two parallel eight-slot arrays, questionLayouts and answerViews, in the same order. It then
 * attaches one shared click listener to every question and to the back button. The listener maps
 * each question id to the answer at the matching index and switches that answer between shown and
 * hidden.
 */
package com.example.administrator.hgck_watch.Activity;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ClickThrottle;
import app.util.StatusBarHelper;

import com.example.administrator.hgck_watch.R;

public class HelpActivity extends AppCompatActivity {
    /**
     * Index i of questionLayouts pairs with index i of answerViews. Both arrays have exactly eight
     * slots, and onCreate fills every one.
     */
    public LinearLayout[] questionLayouts = new LinearLayout[8];
    public TextView[] answerViews = new TextView[8];

    public android.view.View.OnClickListener clickListener = new android.view.View.OnClickListener() {
        public void onClick(android.view.View v) {
            int vid = v.getId();
            // Only the back button goes through ClickThrottle, so question taps toggle on every
            // click.
            if (vid == R.id.new_help_back) {
                if (ClickThrottle.isRapidClick()) {
                    return;
                }
                HelpActivity.this.finish();
                return;
            }
            // Case order does not matter, only the mapping from id to index: question_one uses
            // index 0, up to question_eight at index 7.
            switch (vid) {
                case R.id.question_eight:
                    // 8 is the value of View.GONE, so a gone answer becomes visible and an answer
                    // in any other state, visible or invisible, is set to gone. Every case below
                    // follows the same pattern for its own index.
                    if (HelpActivity.this.answerViews[7].getVisibility() == 8) {
                        HelpActivity.this.answerViews[7].setVisibility(View.VISIBLE);
                        return;
                    } else {
                        HelpActivity.this.answerViews[7].setVisibility(View.GONE);
                        return;
                    }
                case R.id.question_five:
                    if (HelpActivity.this.answerViews[4].getVisibility() == 8) {
                        HelpActivity.this.answerViews[4].setVisibility(View.VISIBLE);
                        return;
                    } else {
                        HelpActivity.this.answerViews[4].setVisibility(View.GONE);
                        return;
                    }
                case R.id.question_four:
                    if (HelpActivity.this.answerViews[3].getVisibility() == 8) {
                        HelpActivity.this.answerViews[3].setVisibility(View.VISIBLE);
                        return;
                    } else {
                        HelpActivity.this.answerViews[3].setVisibility(View.GONE);
                        return;
                    }
                case R.id.question_one:
                    if (HelpActivity.this.answerViews[0].getVisibility() == 8) {
                        HelpActivity.this.answerViews[0].setVisibility(View.VISIBLE);
                        return;
                    } else {
                        HelpActivity.this.answerViews[0].setVisibility(View.GONE);
                        return;
                    }
                case R.id.question_seven:
                    if (HelpActivity.this.answerViews[6].getVisibility() == 8) {
                        HelpActivity.this.answerViews[6].setVisibility(View.VISIBLE);
                        return;
                    } else {
                        HelpActivity.this.answerViews[6].setVisibility(View.GONE);
                        return;
                    }
                case R.id.question_six:
                    if (HelpActivity.this.answerViews[5].getVisibility() == 8) {
                        HelpActivity.this.answerViews[5].setVisibility(View.VISIBLE);
                        return;
                    } else {
                        HelpActivity.this.answerViews[5].setVisibility(View.GONE);
                        return;
                    }
                case R.id.question_three:
                    if (HelpActivity.this.answerViews[2].getVisibility() == 8) {
                        HelpActivity.this.answerViews[2].setVisibility(View.VISIBLE);
                        return;
                    } else {
                        HelpActivity.this.answerViews[2].setVisibility(View.GONE);
                        return;
                    }
                case R.id.question_two:
                    if (HelpActivity.this.answerViews[1].getVisibility() == 8) {
                        HelpActivity.this.answerViews[1].setVisibility(View.VISIBLE);
                        return;
                    } else {
                        HelpActivity.this.answerViews[1].setVisibility(View.GONE);
                        return;
                    }
                // Any other view id that reaches the listener is ignored.
                default:
                    return;
            }
        }
    };

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before the findViewById calls below, or every lookup returns
        // null.
        setContentView(R.layout.activity_help);
        StatusBarHelper.getInstance().setupWindow(this);
        StatusBarHelper.getInstance().setStatusBarColor(this, R.color.white);
        StatusBarHelper.getInstance().setLightStatusBar(this, true);
        ImageView backButton = findViewById(R.id.new_help_back);
        // Slots are filled in question order, one to eight, and the switch in clickListener relies
        // on that order.
        this.questionLayouts[0] = findViewById(R.id.question_one);
        this.questionLayouts[1] = findViewById(R.id.question_two);
        this.questionLayouts[2] = findViewById(R.id.question_three);
        this.questionLayouts[3] = findViewById(R.id.question_four);
        this.questionLayouts[4] = findViewById(R.id.question_five);
        this.questionLayouts[5] = findViewById(R.id.question_six);
        this.questionLayouts[6] = findViewById(R.id.question_seven);
        this.questionLayouts[7] = findViewById(R.id.question_eight);
        this.answerViews[0] = findViewById(R.id.answer_one);
        this.answerViews[1] = findViewById(R.id.answer_two);
        this.answerViews[2] = findViewById(R.id.answer_three);
        this.answerViews[3] = findViewById(R.id.answer_four);
        this.answerViews[4] = findViewById(R.id.answer_five);
        this.answerViews[5] = findViewById(R.id.answer_six);
        this.answerViews[6] = findViewById(R.id.answer_seven);
        this.answerViews[7] = findViewById(R.id.answer_eight);
        // Every slot must have been found by findViewById. A missing question id would leave a
        // null slot, and this loop would throw NullPointerException.
        for (LinearLayout layout : this.questionLayouts) {
            layout.setOnClickListener(this.clickListener);
        }
        backButton.setOnClickListener(this.clickListener);
    }
}
