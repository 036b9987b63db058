/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), written from the app's callers:
 * the look that the builders' setters choose for a picker.
 */
package com.bigkoo.pickerview.view;

public class PickerStyle {
    /** Background of the bar that holds cancel and submit. */
    public int titleBgColor = 0xfff5f5f5;
    public int cancelColor = 0xff057dff;
    public int submitColor = 0xff057dff;
    public String submitText = "确定";
    /** Text size of cancel and submit, in sp. */
    public int subCalSize = 17;
    /** Colour of the picked item; the others are grey. */
    public int textColorCenter = 0xff2a2a2a;
    /** Text size of the items, in sp. */
    public int contentTextSize = 18;
}
