package reactive

/** The app's Single ([LQ.w_2]) of any value, with its short operator names. */
typealias Single = LQ.w_2<Any>
