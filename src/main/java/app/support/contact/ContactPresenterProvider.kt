package app.support.contact

import app.error.serial.appKoin

/** The contact screen's presenter, from the app's Koin (contactModule). */
internal fun ContactFragment.provideChatMessageActions(): ChatMessageActions = appKoin().get()
