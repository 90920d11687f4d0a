package user.personal

/**
 * The personal details screen's presenter: the player's state ([userState]; null until loaded) and
 * its [view] (a [PersonalDetailsView], set when the screen attaches).
 */
class PersonalDetailsPresenter {

    var userState: PersonalUserState? = null

    var view: Any? = null
}
