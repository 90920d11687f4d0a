package menu.notifications

import androidx.recyclerview.widget.LinearLayoutManager
import com.norrivia.menu.databinding.FragmentMenuListBinding
import mapper.NotificationSettingsItem
import remote.config.model.UserState
import viewmodel.SettingsViewModel

/*
 * The members that NotificationSettingsPresenter calls in another form or under another name than
 * their classes declare them.
 */

/**
 * The config that the version info group carries (the group pairs the remote config with the
 * feature flags), as the notification settings read it.
 */
internal val Any.config: NotificationChannelsConfig
    get() = NotificationChannelsConfig((this as? Pair<*, *>)?.first as? UserState)

/**
 * Which notification channels the app config offers, by their prefix ([channels]); null offers
 * every channel. The remote config ([remoteConfig]) has no list of channels, so it offers all.
 */
internal class NotificationChannelsConfig(val remoteConfig: UserState?) {
    val channels: List<String>?
        get() = null
}

/** Sets [adapter] (the rows of the settings) as the adapter of the screen's list, as a vertical list. */
internal fun FragmentMenuListBinding.setViewModel(adapter: SettingsViewModel) {
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    recyclerView.adapter = adapter
}

/** Shows [items] in the list's rows (the adapter that [setViewModel] set). */
internal fun FragmentMenuListBinding.bindFragment(items: List<NotificationSettingsItem>) {
    (recyclerView.adapter as? SettingsViewModel)?.submitItems(items)
}
