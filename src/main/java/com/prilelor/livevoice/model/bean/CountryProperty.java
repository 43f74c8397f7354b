/*
 * Holds a country's code, name and icon as an entry in a picker; the picker shows the name through
 * getPickerViewText.
 */
package com.prilelor.livevoice.model.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class CountryProperty implements IPickerViewData {

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getIcon() {
        return icon;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    private String countryCode;
    private String countryName;
    private String icon;

    /**
     * Returns the name, not the code, so two countries with the same name look alike in the picker
     * even if their codes differ.
     */
    @Override
    public String getPickerViewText() {
        return getCountryName();
    }
}
