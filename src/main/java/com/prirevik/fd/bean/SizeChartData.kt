package com.prirevik.fd.bean

/** Whether the goods has its own size chart page (show 1) and which kind it is. */
class SizeChartData(val show: Int, val showType: String)
