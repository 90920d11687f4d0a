package com.norrivia.sport.jalvedor.models

/** The source of a pick added from the regular offer screens (no social feature involved). */
object DefaultOddSource : JalveDorOddSource
