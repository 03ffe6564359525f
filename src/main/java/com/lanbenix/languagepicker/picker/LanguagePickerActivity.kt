package com.lanbenix.languagepicker.picker

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.lanbenix.languagepicker.extensions.applyInsets
import java.util.Locale

/**
 * The first-open language picker: the device's languages and English, each named in itself.
 * Picking one makes it the app's language; back keeps the device language.
 */
class LanguagePickerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val locales = pickableLocales()
        val list = ListView(this)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1,
            locales.map { it.getDisplayName(it).replaceFirstChar { c -> c.titlecase(it) } })
        list.setOnItemClickListener { _, _, position, _ ->
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(locales[position]))
            finish()
        }
        list.applyInsets()
        setContentView(list)
    }

    private fun pickableLocales(): List<Locale> {
        val device = LocaleListCompat.getAdjustedDefault()
        val locales = (0 until device.size()).mapNotNull { device[it] }.toMutableList()
        if (locales.none { it.language == Locale.ENGLISH.language }) {
            locales.add(Locale.ENGLISH)
        }
        return locales.distinctBy { it.toLanguageTag() }
    }
}
