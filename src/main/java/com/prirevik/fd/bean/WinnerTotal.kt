/*
 * Holds one winner entry: user name, prize info, time and prize name.
 */
package com.prirevik.fd.bean

data class WinnerTotal(val user_name: String?, val prizeInfo:Int, val time:String?, val prize_name:String?)
