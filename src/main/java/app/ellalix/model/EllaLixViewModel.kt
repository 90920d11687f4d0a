package app.ellalix.model

/**
 * What the share-ticket sheet shows above its list: the localized title [text].
 */
data class EllaLixViewModel(val text: String)
