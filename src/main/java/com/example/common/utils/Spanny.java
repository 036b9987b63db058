/*
 * Extends SpannableStringBuilder so appends can be chained and styled in one call. A styled append
 * records the current length as the start, appends the text, then covers exactly that new range
 * with every non-null span given.
 */
package com.example.common.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * 可链式拼接的 SpannableStringBuilder：append 返回自身，并可给追加的这段文字套上若干 span
 */
public class Spanny extends SpannableStringBuilder {

    public Spanny() {
        super("");
    }

    /**
     * 追加 text，并把每个 span 作用在刚追加的这一段上；text 为 null 时什么也不追加
     */
    public Spanny append(CharSequence text, Object... spans) {
        if (text == null) {
            return this;
        }
        // With "ab" already present, appending "cd" sets each span on 2..4.
        int start = length();
        super.append(text);
        if (spans != null) {
            for (Object span : spans) {
                if (span != null) {
                    // Exclusive at both ends, so text appended later does not extend the span.
                    // Passing a span object that is already attached moves it to this newest
                    // range.
                    setSpan(span, start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return this;
    }

    /**
     * 追加 text；text 为 null 时什么也不追加
     */
    @Override
    public Spanny append(CharSequence text) {
        if (text != null) {
            super.append(text);
        }
        return this;
    }
}
