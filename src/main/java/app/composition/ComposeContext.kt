package app.composition

/** The composer that compiled composable bodies take (their explicit composer parameter). */
typealias ComposeContext = androidx.compose.runtime.Composer
