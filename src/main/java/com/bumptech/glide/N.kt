package com.bumptech.glide

/** The odds header's shapes as its chips name them (N().chip): odds.theme.OddsShapes. */
typealias N = odds.theme.OddsShapes
