package com.bumptech.glide

/** The odds header's colors as its chips name them (K()): odds.theme.OddsColors, the light theme's by default. */
typealias K = odds.theme.OddsColors
