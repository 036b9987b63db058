/*
 * Supplies a pager with three pages, one per title, each built by routing to the same fragment
 * path with the page position passed as the int extra "type".
 */
package com.zalvolin.face.adapter.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

/**
 * 营销效果Adapter
 */
public class MarketingConditionAdapter extends FragmentPagerAdapter {

    /**
     * Order matters: a title's index is the position sent as "type", so position 2 gets the last
     * title and type 2.
     */
    private String[] mTitles = new String[]{
            "本店客流",
            "本商圈客流",
            "同城客流"
    };

    private HashMap<String, Fragment> mFragments = new HashMap<>();

    public MarketingConditionAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = mFragments.get(mTitles[position]);
        if (fragment == null) {
            // Reached when the title-keyed lookup finds no fragment.
            fragment = (Fragment) ARouter.getInstance().build("/app/fragment/marketing_condition")
                    .withInt("type", position)
                    .navigation();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }
}
