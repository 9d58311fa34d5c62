/*
 * Each predicate compares a fixed code with "fd", so only isFDAppStation returns true.
 */
package com.prirevik.fd.extensions

fun isADAppStation() = "ad" == "fd"

fun isFDAppStation() = "fd" == "fd"

fun isTDAppStation() = "td" == "fd"

fun isSDAppStation() = "sd" == "fd"

fun isECAppStation() = "ec" == "fd"

fun isCBAppStation() = "cb" == "fd"

fun isBUAppStation() = "bu" == "fd"
