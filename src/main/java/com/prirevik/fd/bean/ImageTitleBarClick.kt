package com.prirevik.fd.bean

import android.app.Activity
import android.content.Context
import com.prirevik.fd.utils.ActivityUtil

/** Click handler of a title bar with a cart image: back as [TitleBarClick], the image opens the cart. */
class ImageTitleBarClick : TitleBarClick() {
    fun imageClick(context: Context) {
        (context as? Activity)?.let { ActivityUtil.toCartActivity(it, "") }
    }
}
