/*
 * Stand-in for the DCloud 5+ SDK host (io.dcloud.common.DHInterface.IWebview), written from the
 * app's callers: the web page that calls a feature's methods.
 */
package io.dcloud.common.DHInterface;

import android.app.Activity;
import android.content.Context;

public interface IWebview {

    /** The activity that shows the page. */
    Activity getActivity();

    Context getContext();
}
