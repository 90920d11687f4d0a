package com.bumptech.glide

/** The odds header's text styles as its chips name them (O().label.chip): odds.typography.OddsTypography. */
typealias O = odds.typography.OddsTypography
