package app.jalvedor

/**
 * The survey flags of the default product (FeatureFlagStore.surveyFlagsFlow): whether the first
 * question must be answered (not skipped) before submitting, how the questions show, and whether
 * "my bets" include the drafts and withdrawals.
 */
data class SurveyFlags(
    val mustAnswerFirstQuestionNotSkipBeforeSubmitting: Boolean,
    val surveyQuestionVisibility: String?,
    val includeDraftAndWithdrawalInMyBets: Boolean,
)
