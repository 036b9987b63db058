/*
 * Supplies a pager with two pages, one per title, each built by routing to a shared web-loading
 * fragment with a url made from HttpConfig.HOST and a path chosen by position.
 */
package com.zalvolin.face.adapter.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.net.HttpConfig;

import java.util.HashMap;

/**
 * 协议Adapter
 */
public class ProtocolAdapter extends FragmentPagerAdapter {

    private String[] mTitles = new String[]{
            "合作协议",
            "关于我们"
    };

    private HashMap<String, Fragment> mFragments = new HashMap<>();

    public ProtocolAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = mFragments.get(mTitles[position]);
        if (fragment == null) {
            String url = null;
            // Position 0 picks the agreement path and 1 the about path; any other position leaves
            // url null, which is still passed to the fragment.
            switch (position) {
                case 0:
                    // The host is joined to the path with no separator added, so any slash between
                    // them must already end HttpConfig.HOST.
                    url = String.format("%sv1.0/details/activeDetail/agreement", HttpConfig.HOST);
                    break;
                case 1:
                    url = String.format("%sv1.0/details/activeDetail/about", HttpConfig.HOST);
                    break;
                default:
                    break;
            }

            fragment = (Fragment) ARouter.getInstance().build("/common/fragment/web_load")
                    .withString("url", url)
                    .navigation();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Two titles give two pages, matching the two url cases in getItem.
        return mTitles.length;
    }


}
