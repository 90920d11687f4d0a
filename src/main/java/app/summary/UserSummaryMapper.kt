package app.summary

import league.Challenge
import league.LocalizationKey
import challengesummary.ChallengeSummaryItem
import challengesummary.ChallengeSummaryList
import localization.LocalizationManager
import mapper.LocalizationBase

class UserSummaryMapper(localizationManager: LocalizationManager) : LocalizationBase(localizationManager) {
    fun map(input: Challenge): ChallengeSummaryList {
        // Numbers are 1-based for display: three rules give "1", "2", "3", and only "3" is last.
        // No rules give an empty list.
        // Each rule is the LocalizationKey of its text (as LeagueSyncContinuation builds them).
        return input.rules.mapIndexed { index: Int, rule: Any? ->
            ChallengeSummaryItem(
                index = (index + 1).toString(),
                text = (rule as LocalizationKey).localized(),
                isLast = index == input.rules.lastIndex
            )
        }.let {
            ChallengeSummaryList(it)
        }
    }
}
