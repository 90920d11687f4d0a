package user.profile.ui

import com.norrivia.core.contract.MenuListViewModelBase

/** The presenter of the profile screen ([UserSocialFragment]). */
interface UserSocialPresenter : MenuListViewModelBase<UserSocialView>
