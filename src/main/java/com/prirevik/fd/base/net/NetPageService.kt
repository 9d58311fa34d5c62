package com.prirevik.fd.base.net

import com.prirevik.fd.bean.ActivityDialogInfo
import com.prirevik.fd.bean.ActivityPlist
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.BestSelling
import com.prirevik.fd.bean.BestSellingCategoryList
import com.prirevik.fd.bean.CartGoodsData
import com.prirevik.fd.bean.CategoryPromotionBean
import com.prirevik.fd.bean.CheckInInfoBean
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.CycleArray
import com.prirevik.fd.bean.ExchangeCoupons
import com.prirevik.fd.bean.FavoritesIdList
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.GoodsDetailMiniInfo
import com.prirevik.fd.bean.GoodsDetailPageInfo
import com.prirevik.fd.bean.HomeKeyWords
import com.prirevik.fd.bean.HomeModuleConfigData
import com.prirevik.fd.bean.IndexThemeBean
import com.prirevik.fd.bean.MyPointsList
import com.prirevik.fd.bean.NewZonePageInfo
import com.prirevik.fd.bean.PointsRecord
import com.prirevik.fd.bean.RateAppRewards
import com.prirevik.fd.bean.SaleListData
import com.prirevik.fd.bean.SwitchStatus
import com.prirevik.fd.bean.TopPicksModuleData
import com.prirevik.fd.bean.UpdateUserBean
import com.prirevik.fd.bean.UserProfile
import com.prirevik.fd.bean.WinnerTotal
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.AddressListBean
import com.prirevik.fd.bean.model.AddressResultBean
import com.prirevik.fd.bean.model.Authentication
import com.prirevik.fd.bean.model.CheckoutMethodBean
import com.prirevik.fd.bean.model.CheckoutPageInfo
import com.prirevik.fd.bean.model.OrderDetailBean
import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.prirevik.fd.bean.model.OrderParams
import com.prirevik.fd.bean.model.PaymentPageInfo
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.bean.model.RegionListBean
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.bean.model.ThirdWebPayInfoBean
import com.prirevik.fd.bean.model.UserCoupons
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The shop API: every endpoint the app calls, KApi's and FdNetPresenter's. Paths are relative to
 * RequestManager's base URL (whose scheme, host and port RetrofitUrlManager may replace). Every
 * answer is a BaseResponse: {"code": 0, "msg": "", "data": ...}; a code other than 0 is an error.
 * Paged lists carry "paging": {"cursors": {"after": "<next cursor>"}}.
 *
 *   home       GET  home/config, home/activity-dialog, home/best-selling, home/best-selling/categories,
 *                   home/keywords, home/theme, home/banner, home/navigation, home/top-picks,
 *                   home/top-picks/goods, home/daily-recommend, flash-sale
 *   lists      GET  activity/weekhot, activity/products, activity/search, discount, discount/tier, weekhot,
 *                   favorites/ids
 *   category   GET  categories
 *   goods      GET  goods/{id}, goods/{id}/add-to-cart, goods/best-selling
 *   cart       GET  cart, POST cart, PUT cart, DELETE cart
 *   checkout   POST checkout/page, checkout/method, orders; GET orders/{order_sn}
 *   payment    GET  payment/page, pay/sofort, pay/p24, pay/yandex; POST payment/card, payment/cod/sms,
 *                   payment/cod/verify
 *   address    GET  address/page, regions/{id}/children; POST address, address/register;
 *                   PUT address/{id}; DELETE address/{id}
 *   user       GET  user/profile, coupons, coupons/user, points, points/exchange, checkin, switch;
 *              POST user/login, user/register, user/profile, user/password, points/exchange,
 *                   points/share, checkin, switch
 *   promotions GET  points/records, lucky-draw/winners, new-zone
 */
interface NetPageService {

    // home

    @GET("home/config")
    fun getHomeInfoV3(): Observable<BaseResponse<HomeModuleConfigData>>

    @GET("home/activity-dialog")
    fun getActivityDialogInfo(): Observable<BaseResponse<ActivityDialogInfo>>

    @GET("home/best-selling")
    fun getIndexBestSellingInfo(
        @Query("page_no") pageNo: Int,
        @Query("page_size") pageSize: Int,
        @Query("style_id") styleId: String?,
        @Query("route_sn") routeSn: String? = null
    ): Observable<BaseResponse<BestSelling>>

    @GET("home/best-selling/categories")
    fun getIndexBestSellingCategoryData(): Observable<BaseResponse<BestSellingCategoryList>>

    @GET("home/keywords")
    fun getIndexKeyWords(@Query("identifier") identifier: String?): Observable<BaseResponse<HomeKeyWords>>

    @GET("home/theme")
    fun getIndexTheme(@Query("id") id: String?): Observable<BaseResponse<IndexThemeBean>>

    @GET("home/banner")
    fun getIndexBannerInfo(@Query("identifier") identifier: String?): Observable<BaseResponse<BannerModuleData>>

    @GET("home/navigation")
    fun getIndexNavigationInfo(@Query("identifier") identifier: String?): Observable<BaseResponse<List<CommonExtraData>?>>

    @GET("home/top-picks")
    fun getIndexTopPicksInfo(
        @Query("page_num") pageNum: Int,
        @Query("style_id") styleType: String?
    ): Observable<BaseResponse<TopPicksModuleData>>

    @GET("home/top-picks/goods")
    fun getIndexTopPicksGoodsInfo(@Query("route_sn") routeSn: String?): Observable<BaseResponse<TopPicksModuleData>>

    @GET("home/daily-recommend")
    fun getIndexDailyRecommendInfo(): Observable<BaseResponse<SaleListData>>

    @GET("flash-sale")
    fun getFlashSalePageInfoV3(
        @Query("type") type: String? = null,
        @Query("after") after: String? = null
    ): Observable<BaseResponse<FlashSalePageInfo>>

    // product lists

    @GET("activity/weekhot")
    fun getWeekhotByActivityName(
        @Query("activity_name") activity_name: String,
        @Query("filters") filters: String?,
        @Query("activity_type") activity_type: String?,
        @Query("is_sale") is_sale: String? = null,
        @Query("after") next_page: String? = null
    ): Observable<BaseResponse<ActivityPlist>>

    @GET("activity/products")
    fun getActivityPlistByActivityName(
        @Query("activity_name") activityName: String,
        @Query("route_sn") routeSn: String,
        @Query("filters") filter: String?,
        @Query("after") loadMore: String? = null
    ): Observable<BaseResponse<ActivityPlist>>

    @GET("activity/search")
    fun getActivityPlist(
        @Query("route_sn") routeSn: String,
        @Query("filters") filter: String?,
        @Query("sort_by") sortBy: String?,
        @Query("product_id") productId: String?,
        @Query("activity_type") activityType: String?,
        @Query("after") after: String? = null
    ): Observable<BaseResponse<ActivityPlist>>

    @GET("discount/tier")
    fun getDiscount2(
        @Query("filters") filterParams: String?,
        @Query("name") name: String?,
        @Query("tier_id") tier_id: String,
        @Query("after") start_index: String? = null
    ): Observable<BaseResponse<ActivityPlist>>

    @GET("discount")
    fun getDiscount(
        @Query("filters") filter_params: String?,
        @Query("type") type: String,
        @Query("after") after: String? = null
    ): Observable<BaseResponse<ActivityPlist>>

    @GET("weekhot")
    fun getWeekhot(
        @Query("filters") filter: String?,
        @Query("page") page: String,
        @Query("after") after: String? = null
    ): Observable<BaseResponse<ActivityPlist>>

    @GET("favorites/ids")
    fun getFavoritesIdList(): Observable<BaseResponse<FavoritesIdList>>

    // category

    /** The category tab's first-level categories (with their sub-categories) and promotions. */
    @GET("categories")
    fun getCategories(): Observable<BaseResponse<CategoryPromotionBean>>

    // goods

    @GET("goods/{virtual_goods_id}")
    fun getGoodsDetailInfoV3(
        @Path("virtual_goods_id") virtualGoodsId: String,
        @Query("type") type: Int,
        @Query("width") width: Int,
        @Query("style_id") styleId: String?
    ): Observable<BaseResponse<GoodsDetailPageInfo>>

    @GET("goods/{virtual_goods_id}/add-to-cart")
    fun getGoodsInfo4Add2Cart(@Path("virtual_goods_id") goodsId: String): Observable<BaseResponse<GoodsDetailMiniInfo>>

    @GET("goods/best-selling")
    fun getBestSellingDataV3(
        @Query("lang") lang: String?,
        @Query("page_size") pageSize: Int,
        @Query("after") after: String,
        @Query("type") type: String,
        @Query("virtual_goods_id") virtualGoodsId: Int,
        @Query("version") version: String
    ): Observable<BaseResponse<BestSelling>>

    // cart

    @GET("cart")
    fun getCartInfoV3(): Observable<BaseResponse<CartGoodsData>>

    /** Adds a line; selectAttr is {"select": {"color": "<style id>", "size": "<style id>"}}. */
    @FormUrlEncoded
    @POST("cart")
    fun add2CartV3(
        @Field("virtual_goods_id") virtualGoodsId: Int,
        @Field("goods_number") goodsNumber: Int,
        @Field("select_attr") selectAttr: String,
        @Field("goods_sku") goodsSku: String = ""
    ): Observable<BaseResponse<OrderGoodsInfo>>

    /** Changes a line: form fields rec_id, color_id, size_id. */
    @PUT("cart")
    fun updateCartV3(@Body body: RequestBody): Observable<BaseResponse<CartGoodsData>>

    /** Deletes the lines rec_ids; answers the cart left. */
    @DELETE("cart")
    fun deleteCartV3(@Query("rec_ids") recIds: List<Int>): Observable<BaseResponse<CartGoodsData>>

    // checkout (FdNetPresenter)

    @FormUrlEncoded
    @POST("checkout/page")
    fun getCheckoutPageInfo(
        @Field("rec_ids") recIds: List<Int>?,
        @Field("free_gift_id") freeGiftId: String?,
        @Field("coupon_code") couponCode: String?,
        @Field("is_buy_now") isBuyNow: Int
    ): Observable<BaseResponse<CheckoutPageInfo>>

    @FormUrlEncoded
    @POST("checkout/method")
    fun updateCheckoutMethod(
        @Field("address_id") addressId: String?,
        @Field("payment_id") paymentId: String?,
        @Field("rec_ids") recIds: List<Int>?,
        @Field("is_buy_now") isBuyNow: Int
    ): Observable<BaseResponse<CheckoutMethodBean>>

    @POST("orders")
    fun createOrder(@Body params: OrderParams, @Query("is_buy_now") isBuyNow: Int): Observable<BaseResponse<ResultBean>>

    @GET("orders/{order_sn}")
    fun getOrderDetail(@Path("order_sn") orderSn: String?): Observable<BaseResponse<OrderDetailBean>>

    // payment

    @GET("payment/page")
    fun getPaymentPageInfo(@Query("type") type: String?, @Query("order_sn") orderSn: String?): Observable<BaseResponse<PaymentPageInfo>>

    @FormUrlEncoded
    @POST("payment/card")
    fun creditCardVerify(
        @Field("order_sn") orderSn: String?,
        @Field("from") from: String?,
        @Field("card_no") cardNo: String?,
        @Field("expiry_month") expiryMonth: String?,
        @Field("expiry_year") expiryYear: Int,
        @Field("cvv") cvv: String?
    ): Observable<BaseResponse<PaymentinfoData>>

    @FormUrlEncoded
    @POST("payment/cod/sms")
    fun sendCodSms(
        @Field("order_sn") orderSn: String?,
        @Field("phone") phone: String?,
        @Field("code") code: String?
    ): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("payment/cod/verify")
    fun codPayVerify(
        @Field("order_sn") orderSn: String?,
        @Field("code") code: String?,
        @Field("secret") secret: String?,
        @Field("total_amount") totalAmount: String?
    ): Observable<BaseResponse<PaymentinfoData>>

    @GET("pay/sofort")
    fun getSofortPayInfo(@Query("lang") lang: String?, @Query("order_sn") orderSn: String?): Observable<BaseResponse<ThirdWebPayInfoBean>>

    @GET("pay/p24")
    fun getP24PayInfo(
        @Query("lang") lang: String?,
        @Query("pay_code") payCode: String?,
        @Query("order_sn") orderSn: String?
    ): Observable<BaseResponse<ThirdWebPayInfoBean>>

    @GET("pay/yandex")
    fun getYandexPayInfo(
        @Query("lang") lang: String?,
        @Query("order_sn") orderSn: String?,
        @Query("pay_code") payCode: String?
    ): Observable<BaseResponse<ThirdWebPayInfoBean>>

    // address

    @GET("address/page")
    fun getAddressPageInfo(@Query("lang") lang: String?): Observable<BaseResponse<AddressListBean>>

    /** Registers a guest account (bean's username and password) and adds the address to it. */
    @POST("address/register")
    fun addAddressByRegist(@Body bean: AddAddrBean): Observable<BaseResponse<AddressResultBean>>

    @POST("address")
    fun addAddr(@Body bean: AddAddrBean): Observable<BaseResponse<AddressResultBean>>

    @PUT("address/{address_id}")
    fun updateAddr(@Path("address_id") addressId: Int, @Body bean: AddAddrBean): Observable<BaseResponse<AddressResultBean>>

    @DELETE("address/{address_id}")
    fun delAddr(@Path("address_id") addressId: Int): Observable<BaseResponse<Any>>

    @GET("regions/{region_id}/children")
    fun getChildRegionList(@Path("region_id") regionId: Int, @Query("is_city") isCity: Int): Observable<BaseResponse<RegionListBean>>

    // user: profile, coupons, points, check-in, notification switches

    /** Signs in with an email and password; answers the account's credentials. */
    @FormUrlEncoded
    @POST("user/login")
    fun login(@Field("email") email: String, @Field("password") password: String): Observable<BaseResponse<Authentication>>

    /** Registers an account with an email and password and signs it in. */
    @FormUrlEncoded
    @POST("user/register")
    fun register(@Field("email") email: String, @Field("password") password: String): Observable<BaseResponse<Authentication>>

    /** The signed-in user's name, points, coupon count and order counts. */
    @GET("user/profile")
    fun getUserProfile(): Observable<BaseResponse<UserProfile>>

    @FormUrlEncoded
    @POST("user/password")
    fun changePassword(@Field("old_password") oldPassword: String, @Field("new_password") newPassword: String): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("user/profile")
    fun updateUserInfo(@Query("lang") lang: String?, @FieldMap params: Map<String, String>): Observable<BaseResponse<UpdateUserBean>>

    @GET("coupons")
    fun getCouponsInfo(@Query("lang") lang: String?): Observable<BaseResponse<UserCoupons>>

    @GET("coupons/user")
    fun getUserCouponsInfoV2(@Query("type") type: Int, @Query("from") from: String): Observable<BaseResponse<UserCoupons>>

    @GET("points")
    fun myPointsList(): Observable<BaseResponse<MyPointsList?>>

    @GET("points/exchange")
    fun pointsExchange(): Observable<BaseResponse<ExchangeCoupons?>>

    /** Exchanges points for the coupon chang_id. */
    @FormUrlEncoded
    @POST("points/exchange")
    fun pointsExchange(@Field("lang") lang: String?, @Field("chang_id") changId: String?): Observable<BaseResponse<Void?>>

    /** Points for a share or an app rating (type "rateApp"). */
    @FormUrlEncoded
    @POST("points/share")
    fun shareUrlGetPoints(@Field("lang") lang: String?, @Field("type") type: String): Observable<BaseResponse<RateAppRewards>>

    @GET("checkin")
    fun getCheckInInfo(): Observable<BaseResponse<CheckInInfoBean>>

    /** Checks in for today; answers the day's entry of the cycle (its points). */
    @POST("checkin")
    fun doCheckIn(): Observable<BaseResponse<CycleArray>>

    /** Notification switch of a kind (type "4": check-in reminder); status "open" or "close". */
    @GET("switch")
    fun getSwitchStatus(@Query("type") type: String): Observable<BaseResponse<SwitchStatus>>

    @FormUrlEncoded
    @POST("switch")
    fun setSwitchStatus(@Field("status") status: String, @Field("type") type: String): Observable<BaseResponse<SwitchStatus>>

    // promotions: points records, lucky draw, new-user zone

    /** The signed-in user's points records, newest first. */
    @GET("points/records")
    fun getPointsRecords(): Observable<BaseResponse<List<PointsRecord>>>

    @GET("lucky-draw/winners")
    fun getLuckyDrawWinners(): Observable<BaseResponse<List<WinnerTotal>>>

    /** The new-user zone: its rules text, its coupons and its goods. */
    @GET("new-zone")
    fun getNewZoneInfo(): Observable<BaseResponse<NewZonePageInfo>>
}
