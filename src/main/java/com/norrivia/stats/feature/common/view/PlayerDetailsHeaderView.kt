/*
 * Builds the player details header. init inflates the layout, gathers its children into a
 * PelmeRenMatchContentBinding and starts Compose loader content in the loader view. bind fills the
 * name, the flag, an optional jersey and two info lists from a PlayerDetailsHeaderUiState, and it
 * sizes the header from the basic info list. bind never hides the loader, so hideLoader must be
 * called on its own. Both info lists go through populateInfoContainer, which shows or binds a
 * container under the same NumberUtils.isOnly test that picks the header height.
 */
package com.norrivia.stats.feature.common.view

import playerheader.PlayerHeaderUiState as PlayerDetailsHeaderUiState
import B6.TextViewUtils
import D.ViewGroupUtils
import D5.SourceMetadata
import com.norrivia.stats.feature.R
import Mt.PelmeRenMatchContentBinding
import Vx.BaseHeaderView
import Vx.HeaderComposables
import Vx.InfoItemBinder
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.Barrier
import androidx.core.view.isVisible
import search2.ItemViewFactory
import com.bumptech.glide.c_2
import com.norrivia.core.view.flag.RemoteFlagView
import com.norrivia.stats.feature.common.jersey.SimpleJerseyUiState
import theme.ThemeUtils
import util.AppUtils
import app.util2.NumberUtils

class PlayerDetailsHeaderView(context: Context, attrs: AttributeSet?) : BaseHeaderView(context, attrs, 0) {

    /**
     * Set once in init; bind and hideLoader reach every child only through it, casting children to
     * their concrete view types.
     */
    val binding: PelmeRenMatchContentBinding

    init {
        AppUtils.layoutInflater(this).inflate(R.layout.view_player_details_header, this)

        val barrier = c_2.C<Barrier>(this, R.id.barrier) ?: missingView(R.id.barrier)
        val imageFlag = c_2.C<RemoteFlagView>(this, R.id.imageFlag) ?: missingView(R.id.imageFlag)
        val jerseyImageView = c_2.C<ImageView>(this, R.id.jerseyImageView) ?: missingView(R.id.jerseyImageView)
        val jerseyNumberTextView =
            c_2.C<TextView>(this, R.id.jerseyNumberTextView) ?: missingView(R.id.jerseyNumberTextView)
        val jerseyView = c_2.C<FrameLayout>(this, R.id.jerseyView) ?: missingView(R.id.jerseyView)
        val loader = c_2.C<ComposeView>(this, R.id.loader) ?: missingView(R.id.loader)
        val playerBasicInfoContainer =
            c_2.C<LinearLayout>(this, R.id.playerBasicInfoContainer) ?: missingView(R.id.playerBasicInfoContainer)
        val playerCareerInfoContainer =
            c_2.C<LinearLayout>(this, R.id.playerCareerInfoContainer) ?: missingView(R.id.playerCareerInfoContainer)
        val playerNameTextView =
            c_2.C<TextView>(this, R.id.playerNameTextView) ?: missingView(R.id.playerNameTextView)
        val toolbar = c_2.C<Toolbar>(this, R.id.toolbar) ?: missingView(R.id.toolbar)

        binding = PelmeRenMatchContentBinding(
            this,
            barrier,
            imageFlag,
            jerseyImageView,
            jerseyNumberTextView,
            jerseyView,
            loader,
            playerBasicInfoContainer,
            playerCareerInfoContainer,
            playerNameTextView,
            toolbar
        )

        // With DisposeOnViewTreeLifecycleDestroyed, the loader composition lasts until the view
        // tree's lifecycle is destroyed, not just until this view is detached.
        SourceMetadata.setCompositionContent(loader, ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed, HeaderComposables.loaderContent)
    }

    fun bind(uiState: PlayerDetailsHeaderUiState) {
        binding.playerNameTextView.text = uiState.name
        val basicInfo = uiState.basicInfo

        // The height uses the same isOnly test on basicInfo that later decides whether the basic
        // info container is shown, so the header height and that container's visibility agree.
        setHeaderHeight(NumberUtils.isOnly(basicInfo.size, 1))

        (binding.imageFlag as RemoteFlagView).setFlag(uiState.flag)

        val jerseyView = binding.jerseyView as FrameLayout
        val jersey = uiState.jersey
        val jerseyType = jersey?.type
        // The jersey frame is shown only when both the jersey and its type are present. Otherwise
        // the frame is hidden, and the image and number from an earlier bind are left in it.
        if (jersey != null && jerseyType != null) {
            // Each type maps to a theme attribute rather than a drawable id, so the image resolves
            // from the current theme; DEFAULT maps to the soccer jersey.
            val jerseyAttr = when (jerseyType) {
                SimpleJerseyUiState.Type.DEFAULT -> R.attr.ic_jersey_soccer
                SimpleJerseyUiState.Type.BASKETBALL -> R.attr.ic_jersey_basketball
                SimpleJerseyUiState.Type.HOCKEY -> R.attr.ic_jersey_hockey
                SimpleJerseyUiState.Type.TENNIS -> R.attr.ic_jersey_tennis
                SimpleJerseyUiState.Type.TENNIS_DOUBLES -> R.attr.ic_jersey_tennis_doubles
            }
            val drawable = ThemeUtils.getDrawableFromAttr(context, jerseyAttr)
            (binding.jerseyImageView as ImageView).setImageDrawable(drawable)
            TextViewUtils.bindText(binding.jerseyNumberTextView, jersey.number)
            AppUtils.show(jerseyView)
        } else {
            AppUtils.hide(jerseyView)
        }

        populateInfoContainer(binding.playerCareerInfoContainer as LinearLayout, uiState.careerInfo)
        populateInfoContainer(binding.playerBasicInfoContainer as LinearLayout, basicInfo)
    }

    /**
     * Hides only the loader view; its composition stays alive until the view tree lifecycle is
     * destroyed.
     */
    fun hideLoader() {
        AppUtils.hide(binding.loader as ComposeView)
    }

    /**
     * Picks one of two dimension resources, sets that pixel height on this view, then assigns the
     * same value through the w(R.id.start) chain for R.id.headerBackground.
     */
    private fun setHeaderHeight(hasBasicInfo: Boolean) {
        val heightResId = if (hasBasicInfo) {
            R.dimen.player_details_header_height
        } else {
            R.dimen.player_details_header_height_no_basic_info
        }

        // getDimensionPixelSize rounds to whole pixels and returns at least 1 for any non-zero
        // dimension.
        val height = resources.getDimensionPixelSize(heightResId)

        AppUtils.setViewHeight(this, height)

        w(R.id.start)
            .k(R.id.headerBackground)
            .e
            .d = height
    }

    // Fails the same way a generated view binding does when a required child view is absent.
    private fun missingView(id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    companion object {

        // The container is shown, and its items are bound, only when
        // NumberUtils.isOnly(size, 1) holds.
        private fun populateInfoContainer(infoContainer: LinearLayout, stringList: List<String>) {
            // Visibility is set before binding, so a container that fails the test keeps the items
            // from its last successful bind, only hidden.
            infoContainer.isVisible = NumberUtils.isOnly(stringList.size, 1)

            if (NumberUtils.isOnly(stringList.size, 1)) {
                // A new ItemViewFactory is created on each call that passes the test.
                ViewGroupUtils.bindItems(
                    infoContainer,
                    stringList,
                    ItemViewFactory(2, infoContainer),
                    InfoItemBinder.INSTANCE
                )
            }
        }
    }
}
