package info

/** What a statistic means, as its info button shows it: the statistic's name and its explanation. */
data class StatisticInfoUiModel(
    val title: CharSequence,
    val description: CharSequence,
)
