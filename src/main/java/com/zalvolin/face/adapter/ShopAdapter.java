/*
 * Lists shops by name and address. On tap, it exchanges the shop's id, name and address for a
 * facepay token before opening the shop info screen. The click path builds a JWT with
 * ShopManagerPresenter.createJwt and passes it to the presenter held in the static field
 * ShopManagerActivity.presenter. The success callback then reads the target id from
 * ShopManagerPresenter's static shopId, not from its own argument. The activity's presenter
 * therefore has to be assigned before any row is tapped.
 */
package com.zalvolin.face.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.ViewHolder;
import com.example.common.shopapp.ShopBean;
import com.example.common.utils.ValueUtil;
import com.zalvolin.face.R;
import com.zalvolin.face.presenter.IShopManagerPresenter;
import com.zalvolin.face.presenter.impl.ShopManagerPresenter;
import com.zalvolin.face.view.activity.ShopManagerActivity;

public class ShopAdapter extends BaseRecyclerAdapter<ShopBean.ObjBean> {

    public ShopAdapter(Context context) {
        super(context);
        putItemLayoutId(R.layout.recycler_item_shop);
        setOnRecyclerItemClickListener(new OnRecyclerItemClickListener<ShopBean.ObjBean>() {
            @Override
            public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View itemView, final ShopBean.ObjBean item, int position) {
                String jwt = "";
                // If createJwt throws, the stack trace is printed and no token is asked for.
                try {
                    Log.i("ShopAdapter","shopId:"+item.getId()+"   shopName:"+item.getName()+"    shopAdd:"+item.getAddress());
                    jwt = ShopManagerPresenter.createJwt(item.getId(),item.getName(),item.getAddress());
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // The token goes through the presenter stored statically on ShopManagerActivity.
                // The outcome arrives through the ShopCallBack passed here.
                ShopManagerActivity.presenter.facepayJwt(jwt, new IShopManagerPresenter.ShopCallBack() {
                    @Override
                    public void onSuccess(Integer shopIdStar) {
                        Log.i("ShopAdapter",String.valueOf(ShopManagerPresenter.shopId));
                        // Navigation happens only when the static shopId is non-zero. A zero id,
                        // or the onFail path, leaves the user on the list. shopId is unboxed here,
                        // so a null value throws NullPointerException.
                        if(ShopManagerPresenter.shopId.intValue()!=0){
                            ARouter.getInstance().build("/app/activity/shop_info")
                                    .withInt("id", ShopManagerPresenter.shopId)
                                    .navigation();
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });
            }
        });
    }

    @Override
    public void onBind(ViewHolder holder, ShopBean.ObjBean item, int position) {
        holder.setText(R.id.tv_title, item.getName());
        // A null address is shown as "无".
        holder.setText(R.id.tv_address, ValueUtil.null2Value(item.getAddress(), "无"));
    }

}
