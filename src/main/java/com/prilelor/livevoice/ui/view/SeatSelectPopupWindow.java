package com.prilelor.livevoice.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.ui.adapter.SeatSelectAdapter;
import com.prilelor.mamu.lite.R;

/**
 * The gift panel's seat picker (GiftPanelView.showGiftPopup): the seats of the room in a list, whose
 * check boxes choose who receives the gift. The adapter keeps the choice; the popup closes when
 * tapped outside.
 */
public class SeatSelectPopupWindow extends PopupWindow {

    public SeatSelectPopupWindow(Context context, SeatSelectAdapter adapter) {
        super(context);
        View content = LayoutInflater.from(context).inflate(R.layout.seat_select_popup, null, false);
        RecyclerView list = content.findViewById(R.id.seat_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xEE222222));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /** A measure spec for one of the popup's layout sizes: WRAP_CONTENT measures unbounded. */
    public static int makeDropDownMeasureSpec(int measureSpec) {
        int mode = measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT
                ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY;
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }
}
