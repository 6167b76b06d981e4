/*
 * Splash screen: onCreate reads the saved watch address to set deviceUnbound, requests the runtime
 * permissions if any is missing, and starts ReadService. The Lottie animation only plays through
 * checkAgreementAndPlay, which is called from onCreate or from the permission result, and only
 * once the agreement flag is stored. When the animation ends, the listener opens
 * DeviceSelectActivity or MainActivity according to deviceUnbound and finishes this screen.
 */
package com.example.administrator.hgck_watch.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.support.ByteUtils;

import android.Manifest;
import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import app.ui.dialog.UserAgreeDialog;
import app.util.LocationTool;
import app.util.StatusBarHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.ReadService;

public class LaunchActivity extends AppCompatActivity {
    public Context context=this;
    public LottieAnimationView lottieView;
    public boolean deviceUnbound=true;
    public UserAgreeDialog agreementDialog;
    public final String[] permissions=new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_CONTACTS,Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECEIVE_SMS, Manifest.permission.PROCESS_OUTGOING_CALLS,
            Manifest.permission.CALL_PHONE,Manifest.permission.READ_CALL_LOG
    };
    public final Animator.AnimatorListener animatorListener=new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            Intent intent;
            if (deviceUnbound) {
                intent=new Intent(LaunchActivity.this,DeviceSelectActivity.class);
            } else {
                intent = new Intent(LaunchActivity.this, MainActivity.class);
                // For a bound watch, a city lookup for the last known position is handed the
                // application's message handler. The lookup is skipped while
                // HGApplication.instance is null.
                Location location=LocationTool.getInstance(context).getLastKnownLocation();
                if (HGApplication.instance!=null){
                    LocationTool.getInstance(context).fetchCity(HGApplication.instance.messageHandler,location);
                }
            }
            startActivity(intent);
            finish();
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // With no "device_mac" stored, the lookup returns the same default the next line compares
        // against. The watch then counts as unbound, and the end of the animation leads to
        // DeviceSelectActivity.
        HGApplication.watchMac =getSharedPreferences("Mac", Context.MODE_PRIVATE).getString("device_mac", "");
        deviceUnbound = "".equals(HGApplication.watchMac);
        StatusBarHelper.getInstance().init(this);
        StatusBarHelper.getInstance().setStatusBarColor(this, R.color.white);
        StatusBarHelper.getInstance().setLightMode(this,true);

        lottieView=findViewById(R.id.launch_lottie_view);
        lottieView.setImageAssetsFolder("images/");
        lottieView.setAnimation("launch.json");
        lottieView.setProgress(0);
        lottieView.addAnimatorListener(animatorListener);
        agreementDialog=new UserAgreeDialog(context,lottieView);

        // checkSelfPermission returns 0 for a granted permission, so count is the number still
        // missing. If any is missing, the whole array is requested with code 1 and playback waits
        // for the result callback; otherwise playback starts at once.
        int count=0;
        for (String prem:permissions){
            if (ContextCompat.checkSelfPermission(context,prem)!=0){
                count++;
            }
        }
        if (count>0){
            ActivityCompat.requestPermissions(this, permissions,1);
        }
        else {
            checkAgreementAndPlay();
        }

        // From API 26 on, the service is started through startForegroundService; older versions
        // use startService.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O)
            context.startForegroundService(new Intent(this, ReadService.class));
        else
            startService(new Intent(this, ReadService.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                // Back on the splash stops ReadService when its instance exists. If MainActivity
                // still exists, it is relaunched with the "exit" extra set to true, and then this
                // screen finishes and the key is reported as handled. Other keys return false, so
                // default handling applies.
                if (ReadService.instance!=null){
                    stopService(new Intent(LaunchActivity.this,ReadService.class));
                }
                if (MainActivity.instance!=null){
                    Intent intent=new Intent(LaunchActivity.this,MainActivity.class);
                    intent.putExtra("exit",true);
                    startActivity(intent);
                }
                finish();
                return true;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // f turns true at the first non-zero result for request code 1, which means a denial.
        // Playback continues either way; a denial only adds the hint message.
        boolean f=false;
        if (requestCode==1) {
            for (int i : grantResults) {
                if (i != 0) {
                    f = true;
                    break;
                }
            }
        }
        if (f){
            ByteUtils.showMessage(context,"您已拒绝部分功能的使用，请前往设置开启以防影响体验");
        }
        checkAgreementAndPlay();
    }

    /**
     * Reads "use_agree_state" from the "Use_Agree" preferences. Without that flag, the agreement
     * dialog (built with lottieView) is shown and nothing plays here. With it, playback restarts
     * from progress 0 unless the view is already animating, so a repeated call does not restart a
     * running animation.
     */
    public final void checkAgreementAndPlay(){
        boolean agreed=getSharedPreferences("Use_Agree",Context.MODE_PRIVATE)
                .getBoolean("use_agree_state",false);
        if (!agreed) {
            agreementDialog.show();
            return;
        }
        if (!lottieView.isAnimating()) {
            lottieView.setProgress(0);
            lottieView.playAnimation();
        }
    }
}
