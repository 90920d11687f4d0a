/*
 * Privately holds a StatsPreferencesManager and declares no other members.
 */
package stats.config

import com.norrivia.stats.feature.preferences.StatsPreferencesManager

internal class StatsPreferencesHolder(
    private val sharedPrefs: StatsPreferencesManager,
)
