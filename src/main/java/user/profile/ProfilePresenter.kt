package user.profile

import com.norrivia.core.presenter.BasePresenter

/** The profile screen's presenter; the app config comes from [configProvider] (a core.config.ConfigProvider). */
class ProfilePresenter(
    val configProvider: Any,
) : BasePresenter<Any>()
