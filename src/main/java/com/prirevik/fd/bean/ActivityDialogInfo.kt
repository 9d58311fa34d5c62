package com.prirevik.fd.bean

/** The home page's activity dialog, as the server sends it and the dialog view model shows it. */
class ActivityDialogInfo
