package com.prirevik.fd.bean

/** The answer to a profile update; the settings screen reads nothing from it. */
class UpdateUserBean
