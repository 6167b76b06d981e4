/*
 * Shows four notification-reminder switches, saves their states to the messageRemind prefs and
 * pushes them to the watch. On first use, onCreate also starts the phone notifier with a delayed
 * toggle handler, a broadcast receiver on the application context and a background contact load.
 * PhoneNotifier.enabled guards this setup, so it runs only while the flag is false. Every switch
 * change goes through saveAndApply, which always persists all four flags. If the watch is
 * connected and the change is not throttled, saveAndApply then copies the flags into ancsEntity
 * and writes an AncReminderAction whose result reaches saveResultCallback.
 */
package com.example.administrator.hgck_watch.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import app.support.ByteUtils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;

import app.ble.BleManager;
import app.ble.BleManager2;
import app.ble.result.ValueCallback;
import app.ble.util.Logger;
import app.device.AncsEntity;
import app.device.action.AncReminderAction;
import app.notify.PhoneNotifier;
import app.notify.ServiceToggleHandler;
import app.notify.contact.AppFilter;
import app.notify.contact.ContactCache;
import app.notify.contact.ContactLoader;
import app.ui.dialog.PermissionDialog;
import app.util.ClickThrottle;
import app.util.StatusBarHelper;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.zalvelio.sportwatch.ble.encslib.NotificationService;

import java.util.Set;

public class MessageActivity extends AppCompatActivity {
    public Switch wxSwitch, callSwitch, smsSwitch, qqSwitch;
    /**
     * Each flag mirrors its switch and the matching messageRemind pref; saveAndApply always sends
     * all four together, never one alone.
     */
    public boolean wxTag, callTag, smsTag, qqTag;
    public Context context = this;
    /**
     * Created in onCreate; saveAndApply overwrites its four flags on each change, and its other
     * reminder fields go to the watch unchanged.
     */
    public AncsEntity ancsEntity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_message);
        BleManager.getInstance();
        BleManager2.getInstance();
        PhoneNotifier phoneNotifier = PhoneNotifier.getInstance();
        // The flag keeps each later visit to this screen from registering a second receiver and
        // restarting the contact load.
        if (!phoneNotifier.enabled) {
            phoneNotifier.enabled = true;
            phoneNotifier.toggleHandler = new ServiceToggleHandler(phoneNotifier, Looper.getMainLooper());
            phoneNotifier.callHandler = new Handler(Looper.getMainLooper());
            // The toggle handler first runs 10000 ms (10 s) after setup.
            phoneNotifier.toggleHandler.sendEmptyMessageDelayed(0, 10000L);
            IntentFilter filter = new IntentFilter("com.zalvelio.www.ezonlib.ACTION_ENCS_NOTIFY");
            filter.addAction("android.intent.action.PHONE_STATE");
            filter.addAction("android.provider.Telephony.SMS_RECEIVED");
            filter.addAction("TEST_CALL");
            Logger.logInfo("ENCS registerReceiver");
            PhoneNotifier.PhoneReceiver receiver = phoneNotifier.new PhoneReceiver();
            phoneNotifier.phoneReceiver = receiver;
            // The receiver is registered on the application context, so it is not tied to this
            // activity's lifecycle.
            BleManager2.application.registerReceiver(receiver, filter);
            AppFilter.getInstance();
            ContactCache contactCache = ContactCache.getInstance();
            Context appContext = BleManager2.application;
            contactCache.context = appContext.getApplicationContext();
            new ContactLoader(contactCache).start();
        }


        StatusBarHelper.getInstance().init(this);

        StatusBarHelper.getInstance().setColor(this, R.color.white);
        StatusBarHelper.getInstance().setDarkText(this, true);

        ancsEntity = new AncsEntity();
        wxSwitch = findViewById(R.id.wx_switch);
        callSwitch = findViewById(R.id.call_switch);
        smsSwitch = findViewById(R.id.sms_switch);
        qqSwitch = findViewById(R.id.qq_switch);

        ImageView back = findViewById(R.id.message_back);
        back.setOnClickListener(backClickListener);


        SharedPreferences messageRemindMessage = getSharedPreferences("messageRemind", MODE_PRIVATE);
        wxTag = messageRemindMessage.getBoolean("WX", false);
        callTag = messageRemindMessage.getBoolean("CALL", false);
        smsTag = messageRemindMessage.getBoolean("SMS", false);
        qqTag = messageRemindMessage.getBoolean("QQ", false);


        // Initial states are set before the listeners are attached, so loading them does not
        // trigger saveAndApply or a write to the watch.
        wxSwitch.setChecked(wxTag);
        callSwitch.setChecked(callTag);
        smsSwitch.setChecked(smsTag);
        qqSwitch.setChecked(qqTag);

        wxSwitch.setOnCheckedChangeListener(switchListener);
        callSwitch.setOnCheckedChangeListener(switchListener);
        smsSwitch.setOnCheckedChangeListener(switchListener);
        qqSwitch.setOnCheckedChangeListener(switchListener);
        // If this package lacks notification listener access, a dialog asks the user to grant it.
        if(!NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName())){
            PermissionDialog dialog = new PermissionDialog(context);
            dialog.show();
        }

        // 先禁用再启用通知监听组件
        PackageManager pkm = getPackageManager();
        pkm.setComponentEnabledSetting(new ComponentName(this, NotificationService.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pkm.setComponentEnabledSetting(new ComponentName(this, NotificationService.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 rechecks that access when the user returns and warns if it is still
        // missing.
        switch (requestCode) {
            case 0:
                Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(context);
                if (!packageNames.contains(context.getPackageName()))
                    ByteUtils.showMessage(context, "权限未开启，提醒设置无效");
                break;
        }
    }

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // ClickThrottle drops a tap that follows too closely on the last one.
            if (ClickThrottle.isRapidClick())
                return;
            switch (v.getId()) {
                case R.id.message_back:
                    finish();
                    break;
            }
        }
    };

    public CompoundButton.OnCheckedChangeListener switchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // Only the flag for the changed switch is updated; saveAndApply then persists and
            // sends all four.
            switch (compoundButton.getId()) {
                case R.id.wx_switch:
                    wxTag = b;
                    break;
                case R.id.call_switch:
                    callTag = b;
                    break;
                case R.id.sms_switch:
                    smsTag = b;
                    break;
                case R.id.qq_switch:
                    qqTag = b;
                    break;
            }

            saveAndApply(MessageActivity.this);
        }
    };

    /**
     * Prefs are written before the connection and throttle checks, so a change is kept locally
     * even when it is not sent. When ClickThrottle.isRapidClick returns true, the prefs are
     * already saved but nothing goes to the watch.
     */
    public static void saveAndApply(MessageActivity activity) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("messageRemind", Context.MODE_PRIVATE).edit();
        editor.putBoolean("WX", activity.wxTag);
        editor.putBoolean("CALL", activity.callTag);
        editor.putBoolean("SMS", activity.smsTag);
        editor.putBoolean("QQ", activity.qqTag);
        editor.apply();
        if (!HGApplication.connected) {
            ByteUtils.showMessage(activity.context, "设备未连接");
            return;
        }
        if (ClickThrottle.isRapidClick())
            return;
        AncsEntity ancsEntity = activity.ancsEntity;
        ancsEntity.callIsOpen = activity.callTag;
        ancsEntity.qqIsOpen = activity.qqTag;
        ancsEntity.msgIsOpen = activity.smsTag;
        ancsEntity.wechatIsOpen = activity.wxTag;

        ValueCallback<Boolean> valueCall = activity.saveResultCallback;
        // When ByteUtils.dispatch returns true, no action is built and nothing is written to the
        // watch.
        if (ByteUtils.dispatch(valueCall))
            return;
        // All nine reminder fields are copied from the entity, so any field not set above keeps
        // whatever value ancsEntity already holds.
        AncReminderAction ancReminderAction = new AncReminderAction();
        ancReminderAction.callsReminder = ancsEntity.callIsOpen;
        ancReminderAction.messageReminder = ancsEntity.msgIsOpen;
        ancReminderAction.wechatReminder = ancsEntity.wechatIsOpen;
        ancReminderAction.qqReminder = ancsEntity.qqIsOpen;
        ancReminderAction.linkedinReminder = ancsEntity.linkedInIsOpen;
        ancReminderAction.lineReminder = ancsEntity.lineIsOpen;
        ancReminderAction.whatsappReminder = ancsEntity.whatsAppIsOpen;
        ancReminderAction.skypeReminder = ancsEntity.skypeIsOpen;
        ancReminderAction.otherReminder = ancsEntity.othersIsOpen;

        ancReminderAction.callback = valueCall;
        BleManager2.getInstance().writeToWatch(ancReminderAction);
    }

    public ValueCallback<Boolean> saveResultCallback = new ValueCallback<Boolean>() {
        @Override
        public void onValue(int error, Boolean isSuc) {
            if (error == 0) {
                ByteUtils.showMessage(context, context.getResources().getString(R.string.setsuceess));
                return;
            }
            ByteUtils.showMessage(context, context.getResources().getString(R.string.setfail));
        }
    };

}
