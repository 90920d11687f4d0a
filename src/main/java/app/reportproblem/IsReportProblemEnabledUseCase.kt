package app.reportproblem

import featureflag.FeatureFlagLib

/** Whether reporting a stats problem is on: the "stats.report-a-problem" flag of [featureFlagProvider]. */
class IsReportProblemEnabledUseCase(val featureFlagProvider: FeatureFlagLib)
