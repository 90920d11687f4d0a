package app.dorranix.banner

import com.norrivia.stats.feature.preferences.StatsPreferencesManager

/** Records that the soccer player match stats banner has been shown (through [preferences]). */
class SetShowSoccerPlayerMatchStatsBannerUseCase(val preferences: StatsPreferencesManager)
