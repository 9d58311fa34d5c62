package com.prirevik.fd.bean

/** Content of the theme module. */
class IndexThemeBean(val themeList: MutableList<ThemeItemBean>? = null)
