/*
 * Supplies the footer binding's inflate as a three-argument function object for
 * parent.inflateWith. Unlike the content and header inflaters, it delegates straight to
 * ItemBetGroupFooterBinding.inflate instead of looking up child views itself.
 */
package app.mapping

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.ItemBetGroupFooterBinding
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.m_2

object BetGroupFooterInflater : m_2(
    3,
    ItemBetGroupFooterBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrivia/offer/feature/databinding/ItemBetGroupFooterBinding;",
    0
), Function3<LayoutInflater, ViewGroup?, Boolean, ItemBetGroupFooterBinding> {

    override fun invoke(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): ItemBetGroupFooterBinding =
        ItemBetGroupFooterBinding.inflate(layoutInflater, container, attachToRoot)
}
