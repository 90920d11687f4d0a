package app.special

import app.jalvedor.JalvedorProvider

/**
 * Holds one JalvedorProvider and adds no behaviour of its own.
 */
class JalvedorProviderHolder(val jalvedorProvider: JalvedorProvider)
