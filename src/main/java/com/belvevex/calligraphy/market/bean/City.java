package com.belvevex.calligraphy.market.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * One place of the region tree (province, city, area or street) with the places under it.
 */
public class City implements IPickerViewData {

    public String code;
    public String name;
    public List<City> children;

    public City() {
    }

    public City(String code, String name, List<City> children) {
        this.code = code;
        this.name = name;
        this.children = children;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The places one level down; none below a street. */
    public List<City> getChildren() {
        if (children == null) children = new ArrayList<>();
        return children;
    }

    // market: the name a picker wheel shows (the order form's area picker)
    @Override
    public String getPickerViewText() {
        return name;
    }
}
