/*
 * Builds one TextView per data item and keeps each item in labels at the same index as its view,
 * so one position names both the item and the child. The selected list is the only selection
 * state, and setSelects alone writes it. Tapping a label goes through setSelects, so the tap path
 * and outside calls style labels the same way. setLabels clears both lists, so every call starts
 * with a new, empty selection.
 */
package com.prilelor.uikit.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tappable text labels (report reasons and times, feedback kinds, lucky-number choices)
 * that wrap onto more lines unless set to a single line. One label is selected at a time: a tap
 * selects it (a second tap on it clears it), and the listeners hear of the tap and the change.
 */
public class LabelView extends FlexboxLayout {

    /**
     * The provider receives the new label before its text is set, so it can style the label while
     * it supplies the text.
     */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private final List<Object> labels = new ArrayList<>();
    /**
     * setSelects keeps at most one position here, so contains() is the single-selection test.
     */
    private final List<Integer> selected = new ArrayList<>();
    private OnLabelClickListener clickListener;
    private OnLabelSelectChangeListener selectChangeListener;

    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    /**
     * For plain strings, each item is its own text.
     */
    public void setLabels(List<String> texts) {
        setLabels(texts, (label, position, data) -> data);
    }

    public <T> void setLabels(List<T> data, LabelTextProvider<T> provider) {
        // Views, items and selection are dropped first, so old positions never carry over to new
        // data; null data leaves the row empty.
        removeAllViews();
        labels.clear();
        selected.clear();
        if (data == null) {
            return;
        }
        // 8dp in pixels: at density 2 this is 16px, so labels get 16px top and bottom and 32px
        // left and right.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        for (int i = 0; i < data.size(); i++) {
            T item = data.get(i);
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setPadding(pad * 2, pad, pad * 2, pad);
            label.setText(provider.getLabelText(label, i, item));
            final int position = i;
            label.setOnClickListener(v -> onLabelTapped(label, position));
            labels.add(item);
            addView(label);
            // Every new label starts with the unselected colours.
            showSelected(label, false);
        }
    }

    private void onLabelTapped(TextView label, int position) {
        // Tapping the selected label passes an empty array and clears it; tapping another label
        // selects it in place of the old one.
        boolean select = !selected.contains(position);
        setSelects(select ? new int[]{position} : new int[0]);
        // Listeners run after the selection is updated, the click listener first; the change
        // listener hears only the tapped label's new state, not the label it displaced.
        if (clickListener != null) {
            clickListener.onLabelClick(label, labels.get(position), position);
        }
        if (selectChangeListener != null) {
            selectChangeListener.onLabelSelectChange(label, labels.get(position), select, position);
        }
    }

    private void showSelected(TextView label, boolean isSelected) {
        label.setSelected(isSelected);
        label.setTextColor(isSelected ? Color.WHITE : Color.DKGRAY);
        label.setBackgroundColor(isSelected ? 0xFFFF7100 : 0xFFEDEEF2);
    }

    /** Selects the labels at these positions (at most the first, one being selected at a time). */
    public void setSelects(int[] positions) {
        selected.clear();
        // Only the first in-range position is kept: with 6 labels, {-1, 3, 5} selects 3 alone, and
        // an empty array clears the selection.
        for (int position : positions) {
            if (position >= 0 && position < labels.size()) {
                selected.add(position);
                break;
            }
        }
        // Every child is restyled, so the previously selected label is reset as well.
        for (int i = 0; i < getChildCount(); i++) {
            showSelected((TextView) getChildAt(i), selected.contains(i));
        }
    }

    /** The positions of the selected labels. */
    public List<Integer> getSelectLabels() {
        // A copy, so callers cannot change the selection through it.
        return new ArrayList<>(selected);
    }

    public void setSingleLine(boolean singleLine) {
        setFlexWrap(singleLine ? FlexWrap.NOWRAP : FlexWrap.WRAP);
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.selectChangeListener = listener;
    }
}
