/*
 * Switches the fragment shown in a container view by hiding the one shown last and then showing or
 * adding the requested one, all in one transaction. Each fragment is keyed by a tag built from its
 * class name or route path plus an integer, so asking again for the same pair reuses the same
 * hidden instance rather than creating another. Both families of overloads funnel into a
 * four-argument method: the Class one creates fragments by reflection, the String one through
 * ARouter. The two families share mCurrentTag, so calls can be mixed on one instance. Fragments
 * are only hidden, never removed, so they stay alive in the FragmentManager.
 */
package com.example.common.utils;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fragment工具类
 */
public class FragmentUtil {
    /**
     * Key under which each fragment's own tag is written into its arguments Bundle, so the
     * fragment can read back the tag it was registered with.
     */
    public static final String FRAGMENT_TAG = "fragmentTag";
    /**
     * Tag of the fragment shown by the last switch; null before the first call, so that call hides
     * nothing.
     */
    private String mCurrentTag;
    private FragmentManager mFragmentManager;
    
    public FragmentUtil(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
    }
    
    /**
     * The tag number defaults to 0, so repeated calls with the same class all resolve to the
     * single instance tagged "<class name>-0".
     */
    public void changeFragment(int id, Class cls) {
        changeFragment(id, cls, 0);
    }
    
    public void changeFragment(int id, Class cls, Bundle bundle) {
        changeFragment(id, cls, 0, bundle);
    }
    
    /**
     * The tag number lets one class have several independent instances, for example tag 2 for
     * class com.x.A gives the tag "com.x.A-2".
     */
    public void changeFragment(int id, Class cls, int tag) {
        changeFragment(id, cls, tag, null);
    }
    
    /**
     * The fragment is hidden and shown rather than replaced, so switching back to an earlier tag
     * keeps that fragment's view state instead of rebuilding it.
     */
    public void changeFragment(int id, Class cls, int tag, Bundle bundle) {
        //定义一个新的Tag
        String newTag = String.format("%s-%d", cls.getName(), tag);
        //先完成上一次切换还未执行的事务，这样按Tag才能找到它的Fragment
        mFragmentManager.executePendingTransactions();
        //开启一个Fragment的事务
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        //如果 mCurrentTag 不为空，先Hide它
        if (mCurrentTag != null) {
            Fragment fragment = mFragmentManager.findFragmentByTag(mCurrentTag);
            transaction.hide(fragment);
        }
        //尝试通过 newTag 去找找看，有没有已经存在过
        Fragment newFragment = mFragmentManager.findFragmentByTag(newTag);
        //把tag设置进Bundle中，以后凭借这个Tag找到自己
        if (bundle != null) {
            // The caller's Bundle is changed in place, so it carries the tag entry after this call
            // returns.
            bundle.putString(FRAGMENT_TAG, newTag);
        } else {
            bundle = new Bundle();
            bundle.putString(FRAGMENT_TAG, newTag);
        }
        //如果没有存在过，就新建一个
        if (newFragment == null) {
            // A fragment is created only when none is registered under newTag yet; the Bundle
            // becomes its arguments.
            newFragment = newInstanceFragment(cls, bundle);
        }
        //把newTag 设置给当前的Fragment
        mCurrentTag = newTag;
        //显示或者添加当前的Fragment 有过就显示，没有就添加
        if (!newFragment.isAdded()) {
            // Registering under newTag is what lets later calls find this fragment with
            // findFragmentByTag.
            transaction.add(id, newFragment, newTag);
        } else {
            transaction.show(newFragment);
        }
        //提交当前Fragment事务
        transaction.commitAllowingStateLoss();
    }
    
    /**
     * Unlike the other String overloads, this one catches and prints any exception thrown during
     * the switch instead of passing it to the caller.
     */
    public void changeFragment(int id, String path) {
        try {
            changeFragment(id, path, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void changeFragment(int id, String path, Bundle bundle) {
        changeFragment(id, path, 0, bundle);
    }
    
    public void changeFragment(int id, String path, int tag) {
        changeFragment(id, path, tag, null);
    }
    
    /**
     * Works like the Class-based version, except that the tag is built from the route path and a
     * new fragment comes from ARouter.
     */
    public void changeFragment(int id, String path, int tag, Bundle bundle) {
        //定义一个新的Tag
        String newTag = String.format("%s-%d", path, tag);
        //先完成上一次切换还未执行的事务，这样按Tag才能找到它的Fragment
        mFragmentManager.executePendingTransactions();
        //开启一个Fragment的事务
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        //如果 mCurrentTag 不为空，先Hide它
        if (mCurrentTag != null) {
            Fragment fragment = mFragmentManager.findFragmentByTag(mCurrentTag);
            transaction.hide(fragment);
        }
        //尝试通过 newTag 去找找看，有没有已经存在过
        Fragment newFragment = mFragmentManager.findFragmentByTag(newTag);
        //把tag设置进Bundle中，以后凭借这个Tag找到自己
        if (bundle != null) {
            bundle.putString(FRAGMENT_TAG, newTag);
        } else {
            bundle = new Bundle();
            bundle.putString(FRAGMENT_TAG, newTag);
        }
        //如果没有存在过，就新建一个
        if (newFragment == null) {
            // ARouter resolves the path and passes the Bundle along through with(); its result is
            // cast to Fragment, so the route must point at a Fragment.
            newFragment = (Fragment) ARouter.getInstance().build(path).with(bundle).navigation();
        }
        //把newTag 设置给当前的Fragment
        mCurrentTag = newTag;
        //显示或者添加当前的Fragment 有过就显示，没有就添加
        if (!newFragment.isAdded()) {
            transaction.add(id, newFragment, newTag);
        } else {
            transaction.show(newFragment);
        }
        //提交当前Fragment事务
        transaction.commitAllowingStateLoss();
    }
    
    
    /**
     * Uses the class's public no-argument constructor; if that fails, the stack trace is printed
     * and null is returned.
     */
    private <T extends Fragment> T newInstanceFragment(Class<T> cls, Bundle bundle) {
        Fragment f = null;
        try {
            f = cls.newInstance();
            f.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (T) f;
    }
}
