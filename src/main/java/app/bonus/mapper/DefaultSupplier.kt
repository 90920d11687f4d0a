/*
 * Supplies zero fallbacks: kind 0 yields the Double 0.0, and any other kind yields the Int 0.
 */
package app.bonus.mapper

class DefaultSupplier(val kind: Int) : () -> Number {
  override fun invoke(): Number {
    return when (kind) {
      0 -> 0.0
      else -> 0
    }
  }

  companion object {
    val ZERO_DOUBLE: DefaultSupplier = DefaultSupplier(0)
    val ZERO_INT: DefaultSupplier = DefaultSupplier(1)
  }
}
