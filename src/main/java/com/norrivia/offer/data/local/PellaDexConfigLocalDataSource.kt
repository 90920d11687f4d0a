package com.norrivia.offer.data.local

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.norrivia.offer.data.local.model.PellaDexEventConfigurationDao

/**
 * Shared preferences that hold one JSON entry per event under "bet_builder_config_key_" + event id.
 */
class PellaDexConfigLocalDataSource(
    val sharedPreferences: SharedPreferences,
) {
    val gson: Gson = Gson()

    /**
     * Reads one stored entry; an entry that is not valid JSON of the configuration gives null.
     */
    fun parseConfiguration(json: String): PellaDexEventConfigurationDao? =
        try {
            gson.fromJson(json, PellaDexEventConfigurationDao::class.java)
        } catch (e: JsonParseException) {
            null
        }
}
