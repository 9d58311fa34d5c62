/*
 * Maps the standard, expedited and COD shipping kinds to numeric ids, choosing among per-app
 * constant sets by comparing app codes written as string literals.
 */
package com.prirevik.appdiff

object ShippingSmIdConstant {

    /**
     * Ids are grouped per kind and app code; CB and BU repeat AD's values, for example standard 8,
     * expedited 7 and COD 9.
     */
    private const val SHIPPING_STANDARD_FD = 5
    private const val SHIPPING_STANDARD_AD = 8
    private const val SHIPPING_STANDARD_SD = 11
    private const val SHIPPING_STANDARD_CB = 8
    private const val SHIPPING_STANDARD_BU = 8
    private const val SHIPPING_STANDARD_TD = 14

    private const val SHIPPING_EXPEDITED_FD = 4
    private const val SHIPPING_EXPEDITED_AD = 7
    private const val SHIPPING_EXPEDITED_SD = 10
    private const val SHIPPING_EXPEDITED_CB = 7
    private const val SHIPPING_EXPEDITED_BU = 7
    private const val SHIPPING_EXPEDITED_TD = 13

    private const val SHIPPING_COD_FD = 6
    private const val SHIPPING_COD_AD = 9
    private const val SHIPPING_COD_SD = 12
    private const val SHIPPING_COD_CB = 9
    private const val SHIPPING_COD_BU = 9
    private const val SHIPPING_COD_TD = 15

    /**
     * Since "fd" == "fd" is a constant true, the first branch always returns SHIPPING_STANDARD_FD,
     * which is 5; the later branches are never reached.
     */
    fun shippingStandard(): Int {
        if ("fd" == "fd") {
            return SHIPPING_STANDARD_FD
        } else if ("td" == "fd") {
            return SHIPPING_STANDARD_TD
        } else {
            return if ("ad" == "fd") {
                SHIPPING_STANDARD_AD
            } else if ("sd" == "fd") {
                SHIPPING_STANDARD_SD
            } else if ("cb" == "fd"
                || "bu" == "fd") {
                // CB and BU share one branch, so a BU code would get the CB value, which equals
                // the BU one.
                SHIPPING_STANDARD_CB
            } else {
                SHIPPING_STANDARD_FD
            }
        }
    }

    /**
     * Same constant branch order, so this returns SHIPPING_EXPEDITED_FD, which is 4.
     */
    fun shippingExpedited(): Int {
        if ("fd" == "fd") {
            return SHIPPING_EXPEDITED_FD
        } else if ("td" == "fd") {
            return SHIPPING_EXPEDITED_TD
        } else {
            return if ("ad" == "fd") {
                SHIPPING_EXPEDITED_AD
            } else if ("sd" == "fd") {
                SHIPPING_EXPEDITED_SD
            } else if ("cb" == "fd"
                || "bu" == "fd") {
                SHIPPING_EXPEDITED_CB
            } else {
                SHIPPING_EXPEDITED_FD
            }
        }
    }

    /**
     * Same constant branch order, so this returns SHIPPING_COD_FD, which is 6.
     */
    fun shippingCod(): Int {
        if ("fd" == "fd") {
            return SHIPPING_COD_FD
        } else if ("td" == "fd") {
            return SHIPPING_COD_TD
        } else {
            return if ("ad" == "fd") {
                SHIPPING_COD_AD
            } else if ("sd" == "fd") {
                SHIPPING_COD_SD
            } else if ("cb" == "fd"
                || "bu" == "fd") {
                SHIPPING_COD_CB
            } else {
                SHIPPING_COD_FD
            }
        }
    }

}
