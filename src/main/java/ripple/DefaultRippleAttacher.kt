package ripple

/** The theme's touch ripple with its default color: [RippleAttacher] as the tips event card names it. */
typealias DefaultRippleAttacher = RippleAttacher
