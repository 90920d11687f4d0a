package viewactions

import user.profile.ui.UserSocialView

/** Hands a presenter's result to its view: action 13 shows it as the view's rows. */
class ViewActionLambda(private val actionId: Int, private val view: Any?) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (actionId) {
            13 -> (view as UserSocialView).showListData(value)
            else -> throw IllegalArgumentException("Unknown view action $actionId")
        }
    }
}
