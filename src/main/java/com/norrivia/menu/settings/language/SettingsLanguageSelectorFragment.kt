package com.norrivia.menu.settings.language

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.StoredLanguageManager
import app.error.serial.appKoin
import app.settings.language.SettingsLanguageSelectorDataWrapper
import app.settings.language.SettingsLanguageSelectorFragmentViewModel
import com.norrivia.core.language.LanguageType
import com.norrivia.menu.settings.language.adapter.SettingsLanguageSelectorAdapter
import com.norrivia.sport.R
import language.LanguageManager
import localization.LocalizationManager
import settings.language.SettingsLanguageItemMapper

/**
 * The language chooser (UserMenuScreenType.LANGUAGE_CHOOSER): the app's languages, the current one
 * checked ([SettingsLanguageItemMapper]). Choosing another one stores it where the app reads its
 * language ("currentLanguageCode" in the language_shared_preferences file, [StoredLanguageManager])
 * and recreates the activity, so its screens show the texts of the new language.
 */
class SettingsLanguageSelectorFragment : Fragment() {

    private val languageManager: LanguageManager by lazy { appKoin().get<LanguageManager>() }
    private val localizationManager: LocalizationManager by lazy { appKoin().get<LocalizationManager>() }
    private val mapper: SettingsLanguageItemMapper by lazy { SettingsLanguageItemMapper(localizationManager) }
    private val adapter by lazy { SettingsLanguageSelectorAdapter(::onLanguageSelected) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_settings_language_selector, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = SettingsLanguageSelectorFragmentViewModel(localizationManager.getString("settings_language_title"))
        view.findViewById<TextView>(R.id.settingsLanguageTitle)!!.text = viewModel.toolbarTitle
        view.findViewById<RecyclerView>(R.id.settingsLanguageList)!!.also {
            it.layoutManager = LinearLayoutManager(view.context)
            it.adapter = adapter
        }
        showLanguages(languageManager.getLanguage())
    }

    /** Shows the app's languages with [selected] checked. */
    fun showLanguages(selected: LanguageType) {
        val items = mapper.map(SettingsLanguageSelectorDataWrapper(selected, LanguageType.entries.toList()))
        adapter.submitItems(mapper.createItems(items))
    }

    /** Stores [language] as the app language; the activity is recreated when it changed. */
    fun onLanguageSelected(language: LanguageType) {
        val context = context ?: return
        if (language == languageManager.getLanguage()) return
        context.getSharedPreferences(StoredLanguageManager.PREFERENCES, Context.MODE_PRIVATE)
            .edit()
            .putString(StoredLanguageManager.KEY_LANGUAGE_CODE, language.code)
            .apply()
        showLanguages(language)
        activity?.recreate()
    }
}
