package forwarded

/** An action of the screen whose view model is a [ForwardedViewModel]. */
interface ForwardedAction
