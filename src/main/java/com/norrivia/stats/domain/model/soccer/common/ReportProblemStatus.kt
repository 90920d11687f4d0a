/*
 * The three states of a report-a-problem entry: in progress, not reported, or reported.
 */
package com.norrivia.stats.domain.model.soccer.common

enum class ReportProblemStatus {
    IN_PROGRESS,
    NOT_REPORTED,
    REPORTED,
}
