/*
 * Bottom-anchored agreement dialog. Ticking the checkbox enables and recolors the confirm button.
 * Confirming dismisses the dialog, saves use_agree_state as true in the Use_Agree preferences and
 * plays the caller's Lottie animation from the start. Declining finishes the hosting activity, so
 * context must be an Activity. The agreement and privacy links open their own activities and leave
 * the dialog up, and back or outside taps never close it.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.util.ClickThrottle;

import com.airbnb.lottie.LottieAnimationView;
import com.example.administrator.hgck_watch.Activity.PrivacyActivity;
import com.example.administrator.hgck_watch.Activity.UseragreeActivity;
import com.example.administrator.hgck_watch.R;

/**
 * Usage:用户协议对话框
 */
public class UserAgreeDialog extends Dialog {
    public Context context;
    public TextView confirmButton;
    /**
     * Belongs to the caller's screen, not to this dialog's layout, and is played only after a
     * confirm.
     */
    public LottieAnimationView animationView;

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            //防止快速点击
            if (ClickThrottle.isRapidClick()) {
                return;
            }
            switch (v.getId()) {
                case R.id.use_agree_confirm:
                    //确认
                    UserAgreeDialog.this.dismiss();
                    SharedPreferences sharedPreferences = context.getSharedPreferences("Use_Agree",
                            Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("use_agree_state", true);
                    // apply returns at once and writes to disk in the background, and later reads
                    // in this process already see true.
                    editor.apply();
                    //动画
                    if (!animationView.isAnimating()) {
                        animationView.setProgress(0f);
                        animationView.playAnimation();
                    }
                    break;
                case R.id.use_agree_cancel:
                    ((Activity) context).finish();
                    UserAgreeDialog.this.dismiss();
                    break;
                // Neither link dismisses the dialog, so it is still showing when the user returns
                // from the opened page.
                case R.id.use_agree_useragree:
                    context.startActivity(new Intent(UserAgreeDialog.this.context, UseragreeActivity.class));
                    break;
                case R.id.use_agree_privacy:
                    context.startActivity(new Intent(UserAgreeDialog.this.context, PrivacyActivity.class));
                    break;
            }

        }
    };

    /**
     * 单选按钮监听
     */
    public CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Confirm is enabled and colored text_black only while the box is ticked, and
            // hint_gray otherwise. Its state before the first change comes from the layout.
            confirmButton.setEnabled(isChecked);
            confirmButton.setTextColor(isChecked ? context.getResources().getColor(R.color.text_black) :
                    context.getResources().getColor(R.color.hint_gray));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.use_agree_dialog);

        TextView agree = findViewById(R.id.use_agree_useragree);
        TextView privacy = findViewById(R.id.use_agree_privacy);
        TextView cancel = findViewById(R.id.use_agree_cancel);
        CheckBox checkBox = findViewById(R.id.use_agree_radiobutton);
        confirmButton = findViewById(R.id.use_agree_confirm);

        agree.setOnClickListener(clickListener);
        privacy.setOnClickListener(clickListener);
        cancel.setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);
        checkBox.setOnCheckedChangeListener(checkListener);

        //底部入场
        Window window = getWindow();
        if (window != null) {
            // Zero decor padding with MATCH_PARENT width lets the dialog span the full screen
            // width, and BOTTOM gravity pins it to the lower edge.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogAnimation);
        }
        //设置不能返回
        setCancelable(false);

    }


    public UserAgreeDialog(Context context, LottieAnimationView animationView) {
        super(context);
        this.context = context;
        this.animationView = animationView;
    }


}
