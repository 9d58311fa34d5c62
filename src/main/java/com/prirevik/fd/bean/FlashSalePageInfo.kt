package com.prirevik.fd.bean

/**
 * A page of the flash sale: the sale with its goods, the colour of the discount badge, the next
 * page cursor and whether the goods pictures are square.
 */
class FlashSalePageInfo(
    val data: DataBean? = null,
    val tagBackground: String? = null,
    val paging: Paging? = null,
    val is_square: Boolean? = null
) {
    /**
     * The sale: its goods and its start and end (seconds). [timer] holds the time left as
     * shown; it is screen state and is not cached.
     */
    class DataBean(
        val goodsList: ArrayList<Goods>? = null,
        val start: Long = 0L,
        val end: Long? = null
    ) {
        @Transient
        val timer = TimerModule()

        /** Updates [timer] to the time left until [end]; calls [onEnd] once the sale is over. */
        fun onTimeChanged(onEnd: () -> Unit) {
            timer.onTimeChanged((end ?: 0L) - System.currentTimeMillis() / 1000, onEnd)
        }
    }
}
