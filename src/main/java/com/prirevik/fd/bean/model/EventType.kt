/*
 * Names each kind of MessageEvent. The enum has no fields or methods, so a receiver tells events
 * apart only by the constant they carry. Renaming a constant changes its name().
 */
package com.prirevik.fd.bean.model

/** Kinds of [MessageEvent] posted on the EventBus between screens. */
enum class EventType {
    bestSellingCountDownEnd,
    cartRefresh,
    checkoutCouponRefresh,
    checkoutGetBestCouponRefresh,
    closeGetCouponDialog,
    creditPayFinish,
    detailToTop,
    enableAddToCart,
    FavRefresh,
    FdLoginIn,
    fdloginFinish,
    FdLoingOut,
    hasAddressOrNot,
    immersive,
    nativeAccRefresh,
    onSignOutClick,
    paypal_finish_checkout,
    paypal_finish_try_false,
    rateApp,
    switchCountry,
    switchCurrency,
    switchLanguage,
    unImmersive
}
