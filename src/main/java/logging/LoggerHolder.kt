package logging

/** The app's [Logger], for the classes that reach it through a holder. */
object LoggerHolder {
    val logger: Logger
        get() = Logger
}
