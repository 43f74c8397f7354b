package com.prilelor.livevoice.model.bean;

import java.util.List;

/**
 * The countries that have pay channels.
 */
public class ResultCountry {
    private List<CountryProperty> list;

    public List<CountryProperty> getList() {
        return list;
    }
}
