/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which no registry here
 * serves. The wheels are Android's own: a DatePicker for dates, a list for options, shown in a
 * dialog with the layout the app gives.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
