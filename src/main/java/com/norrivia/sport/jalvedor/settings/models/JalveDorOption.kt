package com.norrivia.sport.jalvedor.settings.models

import com.norrivia.sport.jalvedor.settings.models.enums.JalveDorOptionType

/** One on/off option of the user's betslip settings: its [type] and whether it is on. */
data class JalveDorOption(
    val type: JalveDorOptionType,
    val isEnabled: Boolean,
)
