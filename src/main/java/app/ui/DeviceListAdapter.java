/*
 * Lists Bluetooth scan results for device selection, one row per BluetoothSearchResult. Each row
 * splits the advertised name into a four-character model code and the remaining display name. It
 * picks a watch icon and type label from the code, and a signal-strength icon from the RSSI.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.ble.result.BluetoothSearchResult;

import com.example.administrator.hgck_watch.R;

import java.util.List;

public class DeviceListAdapter extends BaseAdapter {
    public Context context;
    public List<BluetoothSearchResult> devices;

    public DeviceListAdapter(List<BluetoothSearchResult> data, Context context) {
        this.context = context;
        this.devices = data;
    }

    @Override
    public int getCount() {
        return this.devices.size();
    }

    @Override
    public Object getItem(int pos) {
        return this.devices.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    public View getView(int pos, View view, ViewGroup viewGroup) {
        BluetoothSearchResult device = this.devices.get(pos);
        // The name must have at least five characters or substring throws. The fifth character is
        // skipped, so "958H ABC" gives code "958H" and name "ABC".
        String name = device.name.substring(0, 4);
        String deviceName = device.name.substring(5);
        String mac = device.device.getAddress();
        int rssi = device.rssi;

        if (view == null) {
            // Recycled rows are reused, and every field below is overwritten, so no old values
            // remain.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.devicelist_adpter, null);
        }

        TextView nameField = view.findViewById(R.id.device_name);
        TextView typeField = view.findViewById(R.id.device_type);
        TextView macField = view.findViewById(R.id.device_mac);
        ImageView iconField = view.findViewById(R.id.device_icon);
        ImageView rssiField = view.findViewById(R.id.device_rssi);
        int resId = R.drawable.watch;
        // Unknown codes keep the generic watch icon and show the raw code as the type.
        if (name.equals("958H")) {
            resId = R.drawable.watch_03;
            typeField.setText("HGBD03");
        } else if (name.equals("968H")) {
            resId = R.drawable.watch_04;
            typeField.setText("HGBD04");
        } else {
            typeField.setText(name);
        }
        iconField.setImageResource(resId);

        // The thresholds are exclusive: -45 gets rssi_three, and -60 or lower gets rssi_one.
        if (rssi > -40) rssiField.setImageResource(R.drawable.rssi_full);
        else if (rssi > -50) rssiField.setImageResource(R.drawable.rssi_three);
        else if (rssi > -60) rssiField.setImageResource(R.drawable.rssi_two);
        else rssiField.setImageResource(R.drawable.rssi_one);
        nameField.setText(deviceName);
        macField.setText(context.getResources().getString(R.string.device_mac) + mac);
        return view;
    }
}
