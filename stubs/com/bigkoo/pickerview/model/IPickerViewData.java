// Stand-in for Android-PickerView's IPickerViewData: an option item that gives its own row text.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
