/*
 * Stands in for Android-PickerView's com.contrarywind.interfaces.IPickerViewData (the library is
 * not served here): what an item of a wheel picker shows.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
