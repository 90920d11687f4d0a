package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

/** A link that the app does not know: it opens the main screen as it is. */
@Parcelize
data object UnknownDeepLinkData : DeepLinkData()
