package app.social.profile2

import viewbinding.SocialProfileBinding

/**
 * A step that a screen posts to run once its views have settled, by [kind]: 0, on the social
 * profile ([target] its SocialProfileBinding), keeps the pages beside the shown one laid out, so
 * a switch of tab finds its page ready (done after the first page has drawn, so that page is not
 * slowed by its neighbours).
 */
class DelayedBindingTask(private val kind: Int, private val target: Any) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val binding = target as SocialProfileBinding
                binding.viewPager.offscreenPageLimit = 1
            }
            else -> throw IllegalArgumentException("No delayed binding step $kind for ${target.javaClass.name}")
        }
    }
}
