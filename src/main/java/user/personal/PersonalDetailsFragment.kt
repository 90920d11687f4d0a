package user.personal

/**
 * The personal details screen: its presenter (a [PersonalDetailsPresenter], made on first use) and
 * its view binding (a user.personal.databinding.PersonalDetailsBinding; null without a view).
 */
interface PersonalDetailsFragment : PersonalDetailsView {

    val presenterLazy: Lazy<Any>

    val binding: Any?
}
