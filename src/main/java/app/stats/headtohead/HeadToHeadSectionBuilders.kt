package app.stats.headtohead

import h2hsections.HeadToHeadPerformanceInput
import h2hsections.HeadToHeadPerformanceSection
import h2hsections.HeadToHeadScoresInput
import h2hsections.HeadToHeadScoresSection

// The names by which HeadToHeadMapper builds each section with its sub-mapper.

/** The performance section for [input] (null when a team is missing). */
fun HeadToHeadPerformanceMapper.buildPerformance(input: HeadToHeadPerformanceInput): HeadToHeadPerformanceSection? =
    mapInput(input)

/** The rows of a performance section; none for null. */
fun HeadToHeadPerformanceMapper.buildPerformanceItems(section: HeadToHeadPerformanceSection?): List<Any?> =
    HeadToHeadPerformanceMapper.buildPerformanceItems(section)

/** The scores section for [input] (null without statistics). */
fun HeadToHeadScoresMapper.buildScores(input: HeadToHeadScoresInput): HeadToHeadScoresSection? =
    mapInput(input)

/** The result of [input]'s match for its team. */
fun MatchFormMapper.computeMatchForm(input: matchinput.MatchFormInput): com.norrivia.stats.feature.common.form.MatchForm =
    MatchFormMapper.mapInput(input)

/** The calendar year of this date. */
fun org.joda.time.DateTime.o(): Int = year
