package com.prirevik.fd.bean.type

/** Whether the user is signed in. */
enum class LoginStatus {
    LOGIN, LOGINOUT
}
