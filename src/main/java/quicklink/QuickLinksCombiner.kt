package quicklink

import quicklinksettings.QuickLinkSettingsSource

/** Pairs the fetched quick links with the settings they are filtered by. */
val QuickLinksCombiner: suspend (Any?, Any?) -> Any? = { links, settings ->
    links to (settings as QuickLinkSettingsSource)
}
