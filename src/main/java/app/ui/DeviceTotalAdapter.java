/*
 * Shows the list of bound devices, one row per DeviceRecord, with icon, name, type, MAC and
 * binding date. The only state kept is the list reference passed in, and it is read at each call,
 * so changes to it show after the next redraw.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.health.model.DeviceRecord;

import com.example.administrator.hgck_watch.R;

import java.util.List;

public class DeviceTotalAdapter extends BaseAdapter {

    public List<DeviceRecord> items;

    public DeviceTotalAdapter(List<DeviceRecord> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Recycled rows are reused; all five fields are set again below, so nothing stale carries
        // over.
        if(view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.device_total_item, null);
        }
        ImageView icon = view.findViewById(R.id.device_total_item_icon);
        TextView name = view.findViewById(R.id.device_total_item_name);
        TextView type = view.findViewById(R.id.device_total_item_type);
        TextView mac = view.findViewById(R.id.device_total_item_mac);
        TextView date = view.findViewById(R.id.device_total_item_date);
        DeviceRecord track = this.items.get(position);
        String tModel = track.deviceType;
        // The type text comes from track.deviceCivil, while the icon is chosen from track.deviceType.
        String tName = track.deviceCivil;
        int resId = R.drawable.watch;
        // deviceType must be non-null, since equals is called on it. Any value other than 958H or
        // 968H keeps the generic watch icon.
        if (tModel.equals("958H")) resId = R.drawable.watch_03;
        else if (tModel.equals("968H")) resId = R.drawable.watch_04;
        icon.setImageResource(resId);
        // The date is shown as stored after a fixed label; the MAC follows the device_mac string
        // with no separator added.
        date.setText(String.format("绑定日期：%s", track.deviceDate));
        mac.setText(String.format("%s%s", parent.getContext().getResources().getString(R.string.device_mac), track.deviceMac));
        name.setText(track.deviceName);
        type.setText(tName);
        return view;
    }
}
