package Xt

import D.FlowCombiner3

/**
 * Combines the social state, the analyses flag and the event's analyses of the odds page into one
 * [SocialAnalysesInput].
 */
class SocialAnalysesCombiner private constructor() : FlowCombiner3<Boolean, Boolean, List<Any>, SocialAnalysesInput> {
    override suspend fun combine(first: Boolean, second: Boolean, third: List<Any>): SocialAnalysesInput =
        SocialAnalysesInput(isSocialUser = first, isEnabled = second, analyses = third)

    companion object {
        @JvmField
        val INSTANCE = SocialAnalysesCombiner()
    }
}

/** What the insights section of the odds page is made of. */
data class SocialAnalysesInput(val isSocialUser: Boolean, val isEnabled: Boolean, val analyses: List<Any>)
