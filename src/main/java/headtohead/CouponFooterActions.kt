package headtohead

/** What the head-to-head page asks of its view model: the survey check, its states, the user's actions. */
interface CouponFooterActions {
    fun fetchActiveSurvey()
    fun observeStates()
    fun onAction(actionData: HeadToHeadActionData)
}
