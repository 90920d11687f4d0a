/*
 * Keeps two analytics caches in their own preferences file, each a map keyed by
 * BetPlannerAnalyticsCacheKey built from an event id and bet group id, stored as one Gson JSON
 * string. Every write reads the whole map through its getter, changes a copy and saves the full
 * JSON back, so the getters and the two key constants tie each cache together.
 */
package com.norrivia.offer.pref

import android.content.Context
import com.google.gson.Gson
import com.norrivia.offer.analytics.betplanner.model.BetPlannerAnalyticsCacheKey
import logging.Logger
import preferences.BasePreferencesManager
import com.google.gson.reflect.TypeToken as GenericTypeHolder

internal class BetPlannerPreferencesManager(
    context: Context,
    gson: Gson,
) : BasePreferencesManager(context, gson) {

    init {
        initSharedPreferences("bet_planner_analytics_prefs_manager")
    }

    /**
     * Decodes the stored JSON on every access; a null sharedPreferences, an absent key or JSON
     * that decodes to null all give an empty map.
     */
    val betPlannerOpenedTimestamps: Map<BetPlannerAnalyticsCacheKey, Long>
        get() {
            val sharedPreferences = sharedPreferences
            val savedObjectString =
                sharedPreferences?.getString(KEY_TIMESTAMPS, null)
            // The anonymous subclass keeps the generic key and value types, so Gson builds the map
            // with BetPlannerAnalyticsCacheKey keys and Long values.
            val betPlannerOpenedTimestampsType =
                object : GenericTypeHolder<Map<BetPlannerAnalyticsCacheKey, Long>>() {}.type

            savedObjectString?.let {
                val savedMap: Map<BetPlannerAnalyticsCacheKey, Long>? =
                    gson.fromJson(savedObjectString, betPlannerOpenedTimestampsType)
                if (savedMap != null) return savedMap
            }

            return emptyMap()
        }

    /**
     * Decoded like the timestamps map but holding one pick UUID per key; a null decode result
     * falls back to an empty map through the elvis.
     */
    val picksAddedToJalvedor: Map<BetPlannerAnalyticsCacheKey, String>
        get() {
            val sharedPreferences = sharedPreferences
            val savedObjectString =
                sharedPreferences?.getString(KEY_PICK_UUIDS, null)
            val betPlannerOpenedTimestampsType =
                object : GenericTypeHolder<Map<BetPlannerAnalyticsCacheKey, String>>() {}.type

            return savedObjectString?.let {
                gson.fromJson(savedObjectString, betPlannerOpenedTimestampsType)
            } ?: emptyMap()
        }

    fun cacheBetPlannerOpenedTimestamp(eventId: Long, betGroupId: String) {
        var existingMap = betPlannerOpenedTimestamps

        // Drop the oldest entry so the cache stays bounded
        if (existingMap.size > 199) {
            // With 200 entries stored, one is dropped to 199 and the put below brings it back to
            // 200; the entry dropped is the first in the decoded map's iteration order.
            existingMap = existingMap.entries.drop(1).associate { it.key to it.value }
        }

        val newMap =
            existingMap.toMutableMap().apply {
                // Re-caching an existing key replaces its timestamp without adding an entry.
                put(BetPlannerAnalyticsCacheKey(eventId, betGroupId), System.currentTimeMillis())
            }

        save(KEY_TIMESTAMPS, gson.toJson(newMap))
        // The logged size comes from a fresh read of storage, not from newMap.
        Logger.logger.log("Bet planner opening for event: $eventId and betGroup: $betGroupId cached. Cached items size: ${betPlannerOpenedTimestamps.size}")
    }

    /**
     * Unlike the timestamps cache this map has no size limit, and a later pick for the same key
     * overwrites the earlier UUID.
     */
    fun cachePickAddedToJalvedor(eventId: Long, betGroupId: String, pickUuid: String) {
        val key = BetPlannerAnalyticsCacheKey(eventId, betGroupId)
        val newMap =
            picksAddedToJalvedor.toMutableMap().apply {
                put(key, pickUuid)
            }

        save(KEY_PICK_UUIDS, gson.toJson(newMap))
        Logger.logger.log("Bet planner pick for event: $eventId and betGroup: $betGroupId cached. Cached items size: ${picksAddedToJalvedor.size}")
    }

    fun removeAllBetPlannerTimestamps() {
        // Only the timestamps are cleared; cached pick UUIDs stay.
        remove(KEY_TIMESTAMPS)
        Logger.logger.log("Bet planner openings removed from cache. Cached items size: ${betPlannerOpenedTimestamps.size}")
    }

    fun removePickFromCache(eventId: Long, betGroupId: String) {
        val key = BetPlannerAnalyticsCacheKey(eventId, betGroupId)
        val newMap =
            picksAddedToJalvedor.toMutableMap().apply {
                // Removing an absent key still rewrites the unchanged map to storage.
                remove(key)
            }

        save(KEY_PICK_UUIDS, gson.toJson(newMap))
        Logger.logger.log("Bet planner pick for event: $eventId and betGroup: $betGroupId removed from cache. Cached items size: ${picksAddedToJalvedor.size}")
    }

    companion object {
        private const val KEY_TIMESTAMPS =
            "key_bet_planner_analytics_prefs_manager_timestamps"
        private const val KEY_PICK_UUIDS =
            "key_bet_planner_analytics_prefs_manager_pick_uuids"
    }
}
