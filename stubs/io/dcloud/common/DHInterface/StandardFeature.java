/*
 * Stand-in for the DCloud 5+ SDK host (io.dcloud.common.DHInterface.StandardFeature), written
 * from the app's callers: the base of a plugin (feature) whose public methods
 * (IWebview, JSONArray) the web pages call. The host gives it its manager and name in init and
 * ends it with dispose.
 */
package io.dcloud.common.DHInterface;

public class StandardFeature {

    protected AbsMgr mFeatureMgr;
    protected String mFeatureName;

    public void init(AbsMgr pFeatureMgr, String pFeatureName) {
        mFeatureMgr = pFeatureMgr;
        mFeatureName = pFeatureName;
    }

    public void dispose(String pAppid) {
        mFeatureMgr = null;
        mFeatureName = null;
    }
}
