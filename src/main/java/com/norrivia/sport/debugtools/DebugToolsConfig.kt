package com.norrivia.sport.debugtools

/** Whether the debug tools (Chucker, the debug menu) are on in this build. */
data class DebugToolsConfig(val isEnabled: Boolean)
