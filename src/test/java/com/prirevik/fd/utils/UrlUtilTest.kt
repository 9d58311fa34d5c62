/*
 * Checks UrlUtil's link parsing and image-URL normalising. href2Params turns a query string into a
 * map that keeps the parameters in order and decodes their values. refactorUrl gives https to a
 * URL that starts with // and no scheme.
 */
package com.prirevik.fd.utils

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UrlUtilTest {
    @Test
    fun hrefParamsAreDecodedInOrder() {
        // The values arrive percent-encoded: %20 decodes to a space and %26 to &.
        val params = UrlUtil.href2Params("fd://weekhot?activity_name=summer%20sale&m_jump=b12&title=A%26B")
        // The keys come back in query order, not sorted.
        assertEquals(listOf("activity_name", "m_jump", "title"), params.keys.toList())
        assertEquals("summer sale", params["activity_name"])
        assertEquals("A&B", params["title"])
        // A URL with no query string gives an empty map.
        assertEquals(emptyMap<String, String>(), UrlUtil.href2Params("https://shop.example/help"))
    }

    @Test
    fun schemeLessImageUrlGetsHttps() {
        // "//" gets an https: prefix.
        assertEquals("https://img.example/a.jpg", UrlUtil.refactorUrl("//img.example/a.jpg"))
        // A URL that already has a scheme, port included, is left unchanged.
        assertEquals("http://127.0.0.1:8080/a.jpg", UrlUtil.refactorUrl("http://127.0.0.1:8080/a.jpg"))
        // null gives an empty string.
        assertEquals("", UrlUtil.refactorUrl(null))
    }
}
