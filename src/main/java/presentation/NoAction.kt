package presentation

/** The event that carries nothing: view models' handleEvent takes it (and wrappers pass it on). */
object NoAction
