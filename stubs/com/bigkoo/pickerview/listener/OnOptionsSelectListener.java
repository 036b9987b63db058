/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), written from the app's callers:
 * receives the indexes picked in an OptionsPickerView.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** Indexes into the picker's lists (options3 is 0 without a third list); v as given to show(View). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
