package com.prirevik.fd.bean.model

/**
 * An EventBus message: its kind, a payload string and the tag of the screen that sent it.
 */
class MessageEvent(val eventType: EventType?, val data: String?, val from: String?) {
    override fun toString(): String = "MessageEvent(eventType=$eventType, data=$data, from=$from)"
}
