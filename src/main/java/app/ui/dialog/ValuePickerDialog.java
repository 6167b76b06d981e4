/*
 * Bottom-sheet picker that shows the integers from minValue to maxValue on a wheel and writes the
 * chosen one, with its unit, into the caller's TextView. onCreate fills the list, picks the
 * starting item from the TextView's current text or else from initialIndex, and presets
 * selectedValue. The wheel listener updates selectedValue on each selection and selectedIndex on
 * each scroll-state change. The confirm button writes only when that state is 0.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.util.ClickThrottle;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Usage:数值对话框
 */
public class ValuePickerDialog extends Dialog {
    /**
     * 起始值，结束值，单位，列表
     */
    public int minValue, maxValue;
    public String title = "";
    public String unit = "", selectedValue = "";
    public TextView valueView;
    public List<String> values = new ArrayList<>();
    public int initialIndex, selectedIndex = 0;

    public WheelPicker.OnWheelChangeListener wheelListener = new WheelPicker.OnWheelChangeListener() {
        @Override
        public void onWheelScrolled(int state) {
        }

        @Override
        public void onWheelScrollStateChanged(int position) {
            // Despite its name, selectedIndex receives the wheel's scroll state here, and 0 means
            // the wheel has come to rest.
            selectedIndex = position;
        }

        @Override
        public void onWheelSelected(int data) {
            // data is the item position, so with unit "cm", position 70 of a list starting at 100
            // yields "170cm".
            selectedValue = values.get(data) + unit;
        }
    };

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //防止快速点击
            if (ClickThrottle.isRapidClick()) {
                return;
            }
            switch (v.getId()) {
                case R.id.value_cancel:
                    //取消
                    ValuePickerDialog.this.dismiss();
                    break;
                case R.id.value_right:
                    //设置，滚轮未停止时不处理
                    if (selectedIndex != 0) {
                        break;
                    }
                    valueView.setText(selectedValue);
                    ValuePickerDialog.this.dismiss();
                    break;
            }

        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.valueset_dialog);

        //底部入场
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogAnimation);
        }

        TextView select = findViewById(R.id.value_right);
        TextView cancel = findViewById(R.id.value_cancel);
        TextView heightView = findViewById(R.id.value_title);
        WheelPicker wheelPicker = findViewById(R.id.value_wheel);

        if (!title.trim().isEmpty()) {
            // A blank title leaves the layout's own title. Otherwise a non-blank unit is appended
            // in parentheses, as in "Height(cm)".
            heightView.setText(unit.trim().isEmpty() ?
                    title : String.format("%s(%s)", title, unit));
        }
        // onCreate normally runs once per dialog, so the list is filled once. A maxValue below
        // minValue leaves the list empty, and values.get below would then throw.
        values.addAll(fillArray(minValue, maxValue));
        wheelPicker.setData(values);
        if (!valueView.getText().toString().trim().isEmpty()) {
            String value = valueView.getText().toString().replace(unit, "");
            // Existing text overrides the constructor's initialIndex: "170cm" with unit "cm" and
            // minValue 100 gives index 70. Text that is not a whole number once the unit is
            // removed throws NumberFormatException.
            initialIndex = Integer.parseInt(value) - minValue;
        }
        wheelPicker.setSelectedItemPosition(initialIndex, false);
        selectedValue = values.get(wheelPicker.getCurrentItemPosition()) + unit; // confirmed unturned, the wheel's value

        cancel.setOnClickListener(clickListener);
        select.setOnClickListener(clickListener);
        wheelPicker.setOnWheelChangeListener(wheelListener);

    }

    private List<String> fillArray(int start, int end) {
        List<String> result = new ArrayList<>();
        for (int i = start; i <= end; i++) {
            // Values under 10 get a leading zero, so fillArray(8, 11) gives "08", "09", "10" and
            // "11".
            result.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        return result;
    }


    public ValuePickerDialog(Context context, int minValue, int maxValue,
                             int initialIndex, String title, String unit,
                             TextView valueView) {
        super(context);
        // A null title or unit falls back to the empty default, so the trim calls in onCreate
        // never see null.
        this.title = title != null ? title : this.title;
        this.unit = unit != null ? unit : this.unit;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.valueView = valueView;
        this.initialIndex = initialIndex;
    }
}
