package user.profile

/** The profile screen as its actions reach it: its presenter (a [ProfilePresenter]). */
interface ProfileFragment {
    val presenter: Any
}
