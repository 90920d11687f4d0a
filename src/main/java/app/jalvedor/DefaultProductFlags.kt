package app.jalvedor

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import flags.BooleanFlag
import flags.DoubleFlag
import flags.Flag
import flags.IntFlag
import flags.JsonFlag
import flags.StringFlag

/**
 * The flags of the default product as FeatureFlagFacade.observeFlags serves them to
 * FeatureFlagStore: all of them as one JSON object ([featureFlagsJson], key to value, that Gson
 * parses into the app's flag states) and the ones that the store reads one by one. A flag that the
 * service does not hold is off (its text or JSON null).
 */
data class DefaultProductFlags(
    val featureFlagsJson: String,
    val isMatchZalsaZoSupported: Boolean,
    val isZalsaZoMultiVideoSupported: Boolean,
    val betDetailsMatchZalsaZoPosition: String?,
    val matchesMatchZalsaZoPosition: String?,
    val dashboardCountSportGroupByDate: Boolean,
    val dashboardEventsListApplySurfaceOnStickySectionHeader: Boolean,
    val dashboardSurveyMustAnswerFirstQuestionNotSkipBeforeSubmitting: Boolean,
    val dashboardSurveyQuestionVisibility: String?,
    val includeDraftAndWithdrawalInMyBets: Boolean,
) {

    /**
     * ZalsaZo shows when matches support it and the stats checker ([statsCheckerEnabled], the survey
     * product's "sports.stats.stats-checker-v2" flag) is on.
     */
    fun isZalsaZoEnabled(statsCheckerEnabled: Boolean): Boolean = isMatchZalsaZoSupported && statsCheckerEnabled

    companion object {
        const val KEY_MATCH_ZALSA_ZO_SUPPORTED = "sports.match-zalsa-zo"
        const val KEY_ZALSA_ZO_MULTI_VIDEO = "sports.zalsa-zo-multi-video"
        const val KEY_BET_DETAILS_ZALSA_ZO_POSITION = "sports.bet-details-match-zalsa-zo-position"
        const val KEY_MATCHES_ZALSA_ZO_POSITION = "sports.matches-match-zalsa-zo-position"
        const val KEY_COUNT_SPORT_GROUP_BY_DATE = "dashboard.count-sport-group-by-date"
        const val KEY_STICKY_SECTION_HEADER_SURFACE = "dashboard.events-list-apply-surface-on-sticky-section-header"
        const val KEY_SURVEY_MUST_ANSWER_FIRST_QUESTION = "dashboard.survey-must-answer-first-question-not-skip-before-submitting"
        const val KEY_SURVEY_QUESTION_VISIBILITY = "dashboard.survey-question-visibility"
        const val KEY_DRAFT_AND_WITHDRAWAL_IN_MY_BETS = "include-draft-and-withdrawal-in-my-bets"

        /** The state of [flags], the product's flags as the flag service lists them. */
        @JvmStatic
        fun from(flags: List<Flag>): DefaultProductFlags {
            val byKey = flags.associateBy { it.key }
            fun boolean(key: String) = (byKey[key] as? BooleanFlag)?.value ?: false
            fun text(key: String): String? = when (val flag = byKey[key]) {
                is StringFlag -> flag.value
                is JsonFlag -> flag.value
                else -> null
            }
            val json = JsonObject()
            flags.forEach { json.add(it.key, it.toJson()) }
            return DefaultProductFlags(
                featureFlagsJson = json.toString(),
                isMatchZalsaZoSupported = boolean(KEY_MATCH_ZALSA_ZO_SUPPORTED),
                isZalsaZoMultiVideoSupported = boolean(KEY_ZALSA_ZO_MULTI_VIDEO),
                betDetailsMatchZalsaZoPosition = text(KEY_BET_DETAILS_ZALSA_ZO_POSITION),
                matchesMatchZalsaZoPosition = text(KEY_MATCHES_ZALSA_ZO_POSITION),
                dashboardCountSportGroupByDate = boolean(KEY_COUNT_SPORT_GROUP_BY_DATE),
                dashboardEventsListApplySurfaceOnStickySectionHeader = boolean(KEY_STICKY_SECTION_HEADER_SURFACE),
                dashboardSurveyMustAnswerFirstQuestionNotSkipBeforeSubmitting = boolean(KEY_SURVEY_MUST_ANSWER_FIRST_QUESTION),
                dashboardSurveyQuestionVisibility = text(KEY_SURVEY_QUESTION_VISIBILITY),
                includeDraftAndWithdrawalInMyBets = boolean(KEY_DRAFT_AND_WITHDRAWAL_IN_MY_BETS),
            )
        }

        private fun Flag.toJson(): JsonElement = when (this) {
            is BooleanFlag -> JsonPrimitive(value)
            is IntFlag -> JsonPrimitive(value)
            is DoubleFlag -> JsonPrimitive(value)
            is StringFlag -> value?.let(::JsonPrimitive) ?: JsonNull.INSTANCE
            is JsonFlag -> value?.let { runCatching { JsonParser.parseString(it) }.getOrNull() } ?: JsonNull.INSTANCE
        }
    }
}
