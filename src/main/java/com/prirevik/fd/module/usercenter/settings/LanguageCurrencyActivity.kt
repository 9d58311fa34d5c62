/*
 * Builds one single-choice list from a fixed table and checks the entry that matches the manager's
 * current value. The type extra decides between languages and currencies: when it is absent, the
 * list shows languages.
 */
package com.prirevik.fd.module.usercenter.settings

import android.widget.ArrayAdapter
import android.widget.ListView
import com.prirevik.fd.R
import com.prirevik.fd.base.BaseActivity
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.LanguageManager

/**
 * The languages (extra `type` 1005) or currencies (1006) of the shop, the one in use checked.
 * A tap keeps the choice (LanguageManager / CurrencyManager), posts switchLanguage /
 * switchCurrency with its code and closes with RESULT_OK.
 */
class LanguageCurrencyActivity : BaseActivity() {

    /**
     * The getter reads the extra on every access. Any value other than 1005, e.g. 1006 or 0,
     * counts as currency.
     */
    private val isLanguage get() = intent.getIntExtra("type", TYPE_LANGUAGE) == TYPE_LANGUAGE

    override fun getLayoutId() = R.layout.activity_choice_list

    override fun initUiSearchBar() {
        super.initUiSearchBar()
        mUiSearchBar.setTitle(getString(if (isLanguage) R.string.settings_language else R.string.settings_currency))
    }

    override fun initView() {
        val list = findViewById<ListView>(R.id.choice_list)
        val names = if (isLanguage) LANGUAGES.map { it.second } else CURRENCIES
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, names)
        // When the current value is not in the table, both lookups give -1, and that is the
        // position setItemChecked receives.
        list.setItemChecked(if (isLanguage) LANGUAGES.indexOfFirst { it.first == LanguageManager.get().selectedLanguageValueForWeb }
                else CURRENCIES.indexOf(CurrencyManager.get().selectedCurrencyValue), true)
        list.setOnItemClickListener { _, _, position, _ ->
            if (isLanguage) {
                // The tapped position indexes the same table the names were built from, in the
                // same order, so it names the row that was shown.
                val (code, name) = LANGUAGES[position]
                LanguageManager.get().setSelectedLanguage(code, name)
                notifyEvent(EventType.switchLanguage, code, TAG)
            } else {
                CurrencyManager.get().setSelectedCurrencyValue(CURRENCIES[position])
                notifyEvent(EventType.switchCurrency, CURRENCIES[position], TAG)
            }
            // RESULT_OK tells the caller a choice was made; leaving with back sets no result, so
            // the caller sees RESULT_CANCELED.
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object {
        private const val TYPE_LANGUAGE = 1005
        /** The site's languages: code and name. */
        private val LANGUAGES = listOf("en" to "English", "es" to "Español", "fr" to "Français",
                "de" to "Deutsch", "pt" to "Português", "ar" to "العربية")
        /**
         * The currency codes are shown as they are and are also what gets stored and posted.
         */
        private val CURRENCIES = listOf("USD", "EUR", "GBP", "AUD", "CAD", "BRL", "MXN")
    }
}
