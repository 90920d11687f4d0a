package app.util2

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Null-safe comparisons, defaults and formats for the numbers of amounts, odds, counts and indexes.
 * A null number is never positive, greater, less or equal to anything.
 */
object NumberUtils {

    private fun Number?.d(): Double? = this?.toDouble()

    @JvmStatic
    fun isPositive(value: Number?): Boolean = (value.d() ?: 0.0) > 0.0

    @JvmStatic
    fun isAboveZero(value: Number?): Boolean = isPositive(value)

    @JvmStatic
    fun isPositiveCount(value: Number?): Boolean = isPositive(value)

    @JvmStatic
    fun isPositiveNumber(value: Number?): Boolean = isPositive(value)

    /** A usable money amount: positive and finite. */
    @JvmStatic
    fun isValidAmount(value: Number?): Boolean = value.d()?.let { it > 0.0 && it.isFinite() } ?: false

    @JvmStatic
    fun isGreaterThan(value: Number?, other: Number?): Boolean {
        val a = value.d() ?: return false
        val b = other.d() ?: return false
        return a > b
    }

    @JvmStatic
    fun isAtLeast(value: Number?, other: Number?): Boolean {
        val a = value.d() ?: return false
        val b = other.d() ?: return false
        return a >= b
    }

    @JvmStatic
    fun isLessThan(value: Number?, other: Number?): Boolean {
        val a = value.d() ?: return false
        val b = other.d() ?: return false
        return a < b
    }

    @JvmStatic
    fun isLowerThan(value: Number?, other: Number?): Boolean = isLessThan(value, other)

    @JvmStatic
    fun isEqual(value: Number?, other: Number?): Boolean {
        val a = value.d() ?: return false
        val b = other.d() ?: return false
        return a == b
    }

    /**
     * Whether a count reaches expected (isOnly(size, 1): the list has an item at least; the player
     * header's only caller binds its info rows and picks its height by it).
     */
    @JvmStatic
    fun isOnly(count: Int?, expected: Int): Boolean = count != null && count >= expected

    @JvmStatic
    fun isSameValue(value: Any?, other: Any?): Boolean = value != null && value == other

    /** Whether a list of count items reaches limit (so there are more to show). */
    @JvmStatic
    fun reachesLimit(count: Int?, limit: Int): Boolean = count != null && count >= limit

    @JvmStatic
    fun matchesYear(year: Int?, expected: Int?): Boolean = year != null && year == expected

    @JvmStatic
    fun isEven(index: Int): Boolean = index % 2 == 0

    /** Every second row (1, 3, 5...) gets the alternate background. */
    @JvmStatic
    fun isAlternateRow(index: Int): Boolean = index % 2 == 1

    /** A percentage of 100 or more. */
    @JvmStatic
    fun isFull(percentage: Number?): Boolean = (percentage.d() ?: 0.0) >= 100.0

    @JvmStatic
    fun orZero(value: Double?): Double = value ?: 0.0

    @JvmStatic
    fun orZero(value: Int?): Int = value ?: 0

    @JvmStatic
    fun orZero(value: Long?): Long = value ?: 0L

    @JvmStatic
    fun orZero(value: BigDecimal?): BigDecimal = value ?: BigDecimal.ZERO

    @JvmStatic
    fun toDoubleValue(value: Number?): Double = value.d() ?: 0.0

    @JvmStatic
    fun toDoubleOrZero(value: Number?): Double = value.d() ?: 0.0

    @JvmStatic
    fun toDoubleOrZero(value: String?): Double = value?.toDoubleOrNull() ?: 0.0

    /** value minus other, or null when either is missing. */
    @JvmStatic
    fun subtract(value: Number?, other: Number?): Double? {
        val a = value.d() ?: return null
        val b = other.d() ?: return null
        return a - b
    }

    /** value minus other, a missing number counting as 0. */
    @JvmStatic
    fun difference(value: Number?, other: Number?): Double = (value.d() ?: 0.0) - (other.d() ?: 0.0)

    /** The number of ways to choose size items out of total (a system bet's combinations). */
    @JvmStatic
    fun combinations(total: Int, size: Int): Long {
        if (size < 0 || size > total) return 0L
        val k = minOf(size, total - size)
        var result = 1L
        for (i in 1..k) result = result * (total - k + i) / i
        return result
    }

    /** value with at most fractionDigits decimals, in the device's format. */
    @JvmStatic
    fun formatDecimal(value: Number, fractionDigits: Int): String {
        val format = NumberFormat.getNumberInstance(Locale.getDefault())
        format.maximumFractionDigits = fractionDigits
        format.minimumFractionDigits = 0
        return format.format(value)
    }

    /** A count with the device's digit grouping ("12,345"); "0" for none. */
    @JvmStatic
    fun formatCount(count: Number?): String = NumberFormat.getIntegerInstance(Locale.getDefault()).format(count ?: 0)

    /** A count in short form: 999, 1.2K, 3.4M, 1.1B (one decimal, rounded down). */
    @JvmStatic
    fun formatCompact(count: Number): String {
        val value = count.toDouble()
        val format = DecimalFormat("0.#").apply { roundingMode = java.math.RoundingMode.DOWN }
        return when {
            kotlin.math.abs(value) >= 1_000_000_000 -> format.format(value / 1_000_000_000) + "B"
            kotlin.math.abs(value) >= 1_000_000 -> format.format(value / 1_000_000) + "M"
            kotlin.math.abs(value) >= 1_000 -> format.format(value / 1_000) + "K"
            else -> format.format(value)
        }
    }
}
