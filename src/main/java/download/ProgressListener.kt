package download

/** Told a download's progress, in percent (0 to 100), as its body is read. */
typealias ProgressListener = (Int) -> Unit
