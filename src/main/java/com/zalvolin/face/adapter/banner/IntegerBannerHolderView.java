/*
 * Each holder builds one ImageView in createView and fills it in UpdateUI, so createView must run
 * first on the same holder.
 */
package com.zalvolin.face.adapter.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * 轮播图的页面：数据为 drawable 资源 id，每页一张本地图片。
 */
public class IntegerBannerHolderView implements Holder<Integer> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, Integer data) {
        // The Integer is unboxed to the drawable resource id.
        imageView.setImageResource(data);
    }
}
