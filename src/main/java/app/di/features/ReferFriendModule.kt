package app.di.features

import com.norrivia.user.feature.oldraf.model.ReferAFriendDialogArgsData
import app.analytics.AppAnalyticsEventLogger
import org.koin.dsl.module
import rafmapper.ReferFriendMapper
import referafriend.ReferFriendDialogContract
import referafriend.ReferFriendDialogFragment
import referafriend.ReferFriendDialogPresenter

/**
 * The refer-a-friend dialog (INVITE_FRIENDS): its presenter lives in the dialog's scope and gets
 * the dialog's args; the labels come from [ReferFriendMapper], the share goes through the app's
 * ShareManager, the events through the app's analytics logger.
 */
val referFriendModule = module {
    factory { ReferFriendMapper(get()) }
    scope<ReferFriendDialogFragment> {
        scoped<ReferFriendDialogContract> { (argsData: ReferAFriendDialogArgsData) ->
            ReferFriendDialogPresenter(argsData, get(), get(), get(), get<AppAnalyticsEventLogger>())
        }
    }
}
