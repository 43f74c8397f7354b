/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which no registry here
 * serves. The wheels are Android's own: a DatePicker for dates, a list for options, shown in a
 * dialog with the layout the app gives.
 */
package com.bigkoo.pickerview.view;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final ListView list;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        list = new ListView(options.context);
        content.addView(list, 0);
    }

    /** Shows the items; picking one tells the listener its index and closes the picker. */
    public void setPicker(List<T> items) {
        List<String> texts = new ArrayList<>();
        for (T item : items) texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        list.setAdapter(new ArrayAdapter<>(options.context, android.R.layout.simple_list_item_1, texts));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (options.optionsSelectListener != null) options.optionsSelectListener.onOptionsSelect(position, 0, 0, view);
            dismiss();
        });
    }
}
