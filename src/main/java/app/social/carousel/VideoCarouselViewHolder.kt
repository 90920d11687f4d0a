/*
 * Shows a horizontal video carousel inside a larger list, binding a view model's items to a
 * VideoCarouselAdapter on secondList. It saves and restores the list's layout manager state in a
 * bundle under a key built from the view type. The save and restore methods also pass a shared
 * CarouselScrollListener to secondList, which reports scroll positions to the caller's callback.
 */
package app.social.carousel

import app.ui.function.InflaterFunction
import viewholder.BaseViewHolder
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.lifecycle.q0_2
import app.util.AppUtils
import bundles.BundleReader
import com.norrivia.social.feature.databinding.ItemSocialVideoCarouselBinding
import models.VideoCarouselViewModel
import videos.VideoCarouselAdapter

class VideoCarouselViewHolder(
    parent: ViewGroup,
    onCarouselItemNewClicked: () -> Unit,
    onCarouselItemClicked:(Video)->Unit,
    onCarouselScrollChanged:InflaterFunction<Int, Int, Int, Unit>
) : BaseViewHolder<ItemSocialVideoCarouselBinding, VideoCarouselViewModel>(AppUtils.inflateWith(parent, VideoCarouselBindingInflater)!!) {

    /**
     * Created once per holder, so each bind replaces the items of the same adapter rather than
     * swapping adapters.
     */
    internal val adapter = VideoCarouselAdapter(onCarouselItemNewClicked,onCarouselItemClicked)

    /**
     * Kept as one instance so that the same listener object is passed to j on restore and to f0 on
     * save.
     */
    internal val scrollListener:CarouselScrollListener = CarouselScrollListener(onCarouselScrollChanged,this)
    init {
        this.binding.secondList.adapter = this.adapter
    }

    public override fun onRestoreInstanceState(saveStateBundle: Bundle) {
        // Built by the same call as in onSaveInstanceState, so both methods use the same key for a
        // given view type.
        val k:String = q0_2.j("save_state_", viewType)
        // Any failure while reading, including a missing or mistyped value, yields null, and then
        // no state is restored.
        val x = runCatching {
            if (Build.VERSION.SDK_INT >= 33) BundleReader.getParcelable(saveStateBundle, k) as Parcelable
            else saveStateBundle.getParcelable<Parcelable>(k)
        }.getOrNull()
        x?.let {
            binding.secondList.layoutManager?.onRestoreInstanceState(it)
        }
        this.binding.secondList.j(scrollListener)
    }

    public override fun onSaveInstanceState(saveStateBundle: Bundle) {
        val key:String = q0_2.j("save_state_", viewType)
        val layoutManager = binding.secondList.layoutManager
        // Null when secondList has no layout manager; null is then stored under the key.
        val savedState:Parcelable? = layoutManager?.t0()
        saveStateBundle.putParcelable(key, savedState)
        binding.secondList.f0(scrollListener)
    }

    public override fun ItemSocialVideoCarouselBinding.bind(viewModel: VideoCarouselViewModel) {
        val m = viewModel.items

        // The adapter receives the view model's items, with null for its second argument.
        adapter.setItems(
            m,
            null
        )
    }
}
