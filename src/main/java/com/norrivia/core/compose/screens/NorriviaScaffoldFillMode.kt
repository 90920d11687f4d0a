/*
 * Chooses between FILL_MAX_SIZE and WRAP_CONTENT as a scaffold's sizing mode.
 */
package com.norrivia.core.compose.screens

enum class NorriviaScaffoldFillMode {
    FILL_MAX_SIZE,
    WRAP_CONTENT,
}
