/*
 * Obtains face-pay tokens for a merchant's shops and shows the shop list. getShopInfoList fetches
 * the shops through ShopAppUtil, builds a JWT for each one with createJwt, and passes it to
 * facepayJwt, which posts it through FaceUtil. On a token reply, facepayJwt saves the reply's
 * token in MacKey, records the shop id in the static shopId field, and then notifies the view and
 * the callback. The list reaches the view only after the loop has issued or skipped a token
 * request for every shop.
 */
package com.zalvolin.face.presenter.impl;

import android.util.Log;
import android.widget.Toast;

import com.example.common.net.MacKey;
import com.example.common.net.ShopAppUtil;
import com.example.common.presenter.impl.BasePresenter;
import com.example.common.shopapp.FaceUtil;
import com.example.common.shopapp.ShopBean;
import com.example.common.shopapp.ShopInfoBean;
import com.zalvolin.face.Helper;
import com.zalvolin.face.JwtBuilder;
import com.zalvolin.face.model.ShopManagerModel;
import com.zalvolin.face.presenter.IShopManagerPresenter;
import com.zalvolin.face.view.activity.ShopManagerActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ShopManagerPresenter extends BasePresenter<IShopManagerPresenter.IView, ShopManagerModel>
        implements IShopManagerPresenter {

        /**
         * Because this field is static, all instances share it. It starts at 0 and holds the shop
         * id from the latest successful token reply.
         */
        public static Integer shopId = 0;

    public ShopManagerPresenter(IShopManagerPresenter.IView view) {
        super(view);
    }

    @Override
    protected ShopManagerModel createModel() { return new ShopManagerModel(); }

    @Override
    public void facepayJwt(String jwt, final ShopCallBack shopCallBack) {
        // The JWT string becomes the request body, with no media type.
        RequestBody requestBody = RequestBody.create(null, jwt);
        FaceUtil.getFacepayToken(requestBody, new FaceUtil.Callback() {
            @Override
            public void successFace(ShopInfoBean shopInfoBean) {
                // The id is copied into both shopId and shop_id of the bean before the bean
                // reaches the view, so code that reads either field sees the same value.
                shopId = shopInfoBean.shopId;
                shopInfoBean.shop_id = shopInfoBean.shopId;
                // The reply's token is saved through MacKey before the view and the callback are
                // notified.
                MacKey.save(shopInfoBean.token);
                android.util.Log.i("FaceShopID:", String.valueOf(shopId));
                getView().facepayJwtSuccess(shopInfoBean);
                shopCallBack.onSuccess(shopId);

            }

            @Override
            public void error(String message) {
                // A failure shows only a short toast containing the returned message.
                Toast.makeText(getView().getContext(), "失败了Face " + message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a claim map from the Helper fields and the given shop values, then turns it into a
     * token with JwtBuilder.JWTGenerate. Any exception from that call propagates to the caller.
     */
    public static String createJwt(String shopId, String shopName, String address) throws Exception {
        Map<String, String> claims = new HashMap<>();
        claims.put("serviceProviderId", Helper.serviceProviderId);
        claims.put("shopId", shopId);
        claims.put("shopAccount", Helper.shopAccount);
        Log.i("ShopManagerPresenter", Helper.shopAccount);
        claims.put("shopName", shopName);
        claims.put("address", address);

        return JwtBuilder.JWTGenerate(claims);
    }

    @Override
    public void getShopInfoList() {
        Log.d("测试", "到这里了。。。。");
        ShopAppUtil.getShopAppList(ShopAppUtil.token,new ShopAppUtil.Callback() {
            @Override
            public void success(ShopBean shopBean) {
                // getObj supplies the shops, and each entry's id, name and address are used to
                // build its JWT.
                List<ShopBean.ObjBean> shopInfoBeans = shopBean.getObj();
                // request a face-pay token for every shop in the list
                for (int i = 0; i < shopInfoBeans.size(); i++) {
                    String jwt = "";
                    try {
                        android.util.Log.i("ShopAdapter", "shopId:"+shopInfoBeans.get(i).getId()+"   shopName:"+shopInfoBeans.get(i).getName()+"    shopAdd:"+shopInfoBeans.get(i).getAddress());
                        jwt = createJwt(shopInfoBeans.get(i).getId(), shopInfoBeans.get(i).getName(), shopInfoBeans.get(i).getAddress());
                    } catch (Exception e) {
                        e.printStackTrace();
                        continue;
                    }

                    // An exception while building one shop's token is caught above, so the loop
                    // goes on to the next shop without asking for this one's.
                    ShopManagerActivity.presenter.facepayJwt(jwt, new ShopCallBack() {
                        @Override
                        public void onSuccess(Integer shopId) {

                            android.util.Log.i(TAG, "for success");
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                // The full ShopBean is handed over once the loop ends, and only while the view is
                // attached.
                if (isAttach()) {
                    getView().fillShopInfoList(shopBean);
                }
            }

            @Override
            public void error(String message) {
                // If fetching the list fails, a short toast shows the message and the view's fill
                // method is not called.
                Toast.makeText(getView().getContext(), "获取列表失败"+message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
