package invite

import com.norrivia.link.DynamicLink

/** What the invite screen is built from: the dynamic link the app was opened with, if any. */
data class InviteInput(val dynamicLink: DynamicLink?)
