/*
 * Declares the gift shop and gift wall calls as Retrofit form POSTs, each returning an Observable
 * of a BaseResp that wraps a list. All URLs are on app-server.example, so CustomRequestInterceptor
 * moves them to UrlManager.URL_DM and decrypts their responses.
 */
package com.dalretec.modellib.net.api;

import com.dalretec.modellib.data.model.MyGift;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.gift.GiftShopInfo;
import com.dalretec.modellib.net.resp.BaseResp;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GiftApi {

    /**
     * 礼物商城
     * <p>Params:</p>
     * <li><b>is_all</b>
     * <li><b>streams_id</b>
     */
    @POST("https://app-server.example/gift/giftshop.php")
    @FormUrlEncoded
    Observable<BaseResp<List<Gift>>> giftshop(@Field("is_all") int isAll, @Field("streams_id") String streams_id);

    /**
     * 礼物墙
     */
    @POST("https://app-server.example/gift/usergift.php")
    @FormUrlEncoded
    Observable<BaseResp<List<MyGift>>> usergift(@Field("userid") String userId, @Field("limit") int limit, @Field("offset") int offset);


    /**
     * Gift shop listing selected by scene and fromid instead of is_all and streams_id.
     */
    @POST("https://app-server.example/gift/giftshop/getGifts.php")
    @FormUrlEncoded
    Observable<BaseResp<List<GiftShopInfo>>> newGiftShop(@Field("scene") String scene, @Field("fromid") String fromId);

}
