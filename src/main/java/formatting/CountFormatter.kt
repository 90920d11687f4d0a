package formatting

import java.util.Locale

/** A count as the social screens show it: 950, 1.2K, 3.4M. */
fun formatCount(count: Int): String = when {
    count < 1_000 -> count.toString()
    count < 999_950 -> compact(count / 1_000.0, "K")
    else -> compact(count / 1_000_000.0, "M")
}

private fun compact(value: Double, suffix: String): String {
    val text = String.format(Locale.ROOT, "%.1f", value).removeSuffix(".0")
    return text + suffix
}
