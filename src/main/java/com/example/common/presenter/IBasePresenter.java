/*
 * Base presenter contract whose nested view interface only supplies a Context.
 */
package com.example.common.presenter;

import android.content.Context;

public interface IBasePresenter {
    interface  IView {
        Context getContext();
    }
}
