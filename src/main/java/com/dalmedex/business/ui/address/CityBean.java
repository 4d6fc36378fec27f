/*
 * Holds one node of a nested region tree, with a display label, an int value and child nodes. The
 * picker gets the label as its display text.
 */
package com.dalmedex.business.ui.address;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/** 省市区（raw/city_json） */
public class CityBean implements IPickerViewData {
    private String label;
    private int value;
    private List<CityBean> children;

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }

    public List<CityBean> getChildren() {
        return children;
    }

    @Override
    public String getPickerViewText() {
        return label;
    }

    @Override
    public String toString() {
        // For label "A" and value 12 this returns "A(12)"; a null label prints as "null".
        return label + "(" + value + ")";
    }
}
