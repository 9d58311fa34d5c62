/*
 * Lists the countries from CountryManager as a single-choice list of region names, checks the
 * country passed in under "country_select", and returns the tapped country to the caller under
 * that same key.
 */
package com.prirevik.fd.kotlin.module.address

import android.content.Intent
import android.widget.ArrayAdapter
import android.widget.ListView
import com.prirevik.fd.R
import com.prirevik.fd.base.BaseActivity
import com.prirevik.fd.db.Country
import com.prirevik.fd.manager.CountryManager

/**
 * The shop's countries (CountryManager's table), the one handed in as `country_select` checked.
 * A tap hands the country back as `country_select` with RESULT_OK.
 */
class CountryAty : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_choice_list

    override fun initUiSearchBar() {
        super.initUiSearchBar()
        mUiSearchBar.setTitle(getString(R.string.settings_country))
    }

    override fun initView() {
        val list = findViewById<ListView>(R.id.choice_list)
        val current = intent.getParcelableExtra<Country>("country_select")
        // Each emission of the countries replaces the adapter and the click listener, so a tap
        // always returns an item of the latest list.
        CountryManager.get().countries.observe(this) { countries ->
            list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, countries.map { it.region_name })
            if (current != null) list.setItemChecked(countries.indexOf(current), true)
            list.setOnItemClickListener { _, _, position, _ ->
                setResult(RESULT_OK, Intent().putExtra("country_select", countries[position]))
                finish()
            }
        }
    }
}
