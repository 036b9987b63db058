/*
 * Handles runtime permissions for one activity and a fixed list of permissions. checkPermissions
 * asks the system only for those not yet granted, using request code 0. The grant results from the
 * activity's callback go to verifyPermissions, and on refusal showDialog offers a jump to this
 * app's system details page. After onDestroy clears the activity, checkPermissions and showDialog
 * return without acting.
 */
package com.example.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：检查并以 requestCode 0 申请缺少的权限，结果交给 verifyPermissions，被拒绝时用 showDialog 引导去设置页
 */
public class PermissionUtil {
    public static final int REQUEST_CODE = 0;

    /**
     * 为 true 时 onResume 会再检查一次；有权限被拒绝后由调用方置为 false
     */
    public boolean needCheck = true;

    private Activity mActivity;
    private final String[] mPermissions;
    private AlertDialog mDialog;

    public PermissionUtil(Activity activity, String... permissions) {
        mActivity = activity;
        mPermissions = permissions;
    }

    /**
     * 只申请还没有授予的权限，全部已授予时什么也不做
     */
    public void checkPermissions() {
        if (mActivity == null) {
            return;
        }
        // Only missing permissions are collected: with CAMERA granted and a storage permission not
        // granted, only the storage one is requested.
        List<String> denied = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (!denied.isEmpty()) {
            ActivityCompat.requestPermissions(mActivity, denied.toArray(new String[0]), REQUEST_CODE);
        }
    }

    /**
     * 全部授予时为 true
     */
    public boolean verifyPermissions(int[] grantResults) {
        // An empty results array never enters the loop, so it yields true.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 提示缺少权限，“设置”打开本应用的系统详情页
     */
    public void showDialog() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // The dialog is built once and reused, so later calls only show it again.
        if (mDialog == null) {
            mDialog = new AlertDialog.Builder(mActivity)
                    .setTitle("提示")
                    .setMessage("当前应用缺少必要权限，请点击“设置”-“权限”打开所需权限。")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Reads the field at click time, so nothing starts once onDestroy has
                            // cleared the activity.
                            if (mActivity != null) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The package: scheme with this app's package name selects this
                                // app's details page.
                                intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
                                mActivity.startActivity(intent);
                            }
                        }
                    })
                    .create();
        }
        mDialog.show();
    }

    /**
     * 随 Activity 销毁：关掉提示框并放开 Activity
     */
    public void onDestroy() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // With the dialog and activity both cleared, a later showDialog returns at its first check
        // instead of building a dialog on a destroyed activity.
        mDialog = null;
        mActivity = null;
    }
}
