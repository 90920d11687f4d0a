package user.profile.ui

/** The profile screen as its presenter sees it: the frame ([bind]) and the rows ([showListData]). */
interface UserSocialView {
    fun bind(viewModel: Any?)

    fun showListData(listData: Any?)
}
