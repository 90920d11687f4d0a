/*
 * Exposes a RafManager as a RafStateSource, with no members of its own.
 */
package app.jalvedor

import app.raf.RafManager
import app.referral.RafStateSource

class RafStateAdapter(
    val rafManager: RafManager
) : RafStateSource
