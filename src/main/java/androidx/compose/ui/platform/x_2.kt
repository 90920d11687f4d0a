package androidx.compose.ui.platform

/** What runs once a list adapter shows the rows it was given (BaseAdapter2.submitItems). */
fun interface x_2 {
    fun run()
}
