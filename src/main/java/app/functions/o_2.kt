@file:JvmName("o_2Alias")

package app.functions

/** A Compose modifier (how a composable is sized, laid out, drawn and handles input). */
typealias o_2 = androidx.compose.ui.Modifier
