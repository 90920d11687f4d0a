package content

/** A screen's view as its content's presenter holds it. */
interface ContentView
