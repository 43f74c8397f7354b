package com.prilelor.livevoice.ui.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A bottom sheet (the gift panel of the chat and of the game room) that the code opens and hides
 * with setState, and that a finger cannot drag. Set on the sheet's layout params
 * (app:layout_behavior) inside a CoordinatorLayout; from(view) returns it.
 */
public class BottomSheetNoDragBehavior<V extends View> extends BottomSheetBehavior<V> {

    public BottomSheetNoDragBehavior() {
        setDraggable(false);
        setHideable(true);
    }

    public BottomSheetNoDragBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDraggable(false);
        setHideable(true);
    }

    public void addCallback(BottomSheetCallback callback) {
        addBottomSheetCallback(callback);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetNoDragBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetNoDragBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetNoDragBehavior");
        }
        return (BottomSheetNoDragBehavior<V>) behavior;
    }
}
