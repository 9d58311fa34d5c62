package com.prirevik.fd.db

import org.junit.Assert.assertEquals
import org.junit.Test

/** The address screen finds a country in the list by its region id, or by its code alone. */
class CountryTest {
    private val countries = listOf(
        Country(3962, "BR", "Brazil", "55", "", false),
        Country(4001, "US", "United States", "1", "", false)
    )

    @Test
    fun foundByIdOrByCode() {
        assertEquals(1, countries.indexOf(Country(4001, "", "", "", "", false)))
        assertEquals(0, countries.indexOf(Country(-1, "BR", "", "", "", false)))
        assertEquals(-1, countries.indexOf(Country(-1, "AR", "", "", "", false)))
        assertEquals(-1, countries.indexOf(Country(5000, "", "", "", "", false)))
    }
}
