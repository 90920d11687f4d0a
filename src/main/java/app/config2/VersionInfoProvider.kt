/*
 * Supplies version information in two ways. The first is a flag state that combines the remote
 * config with zalsaZoFlagsFlow through FlagsCombiner kind 16, exposed as an Observable. The second
 * is a version text assembled from a string resource and fixed literals.
 */
package app.config2

import android.content.Context
import android.text.SpannableStringBuilder
import app.jalvedor.FeatureFlagsProvider
import app.config4.BuildTypeConfig
import app.config4.CountryConfig
import flagcombine.FlagsCombiner
import kotlinx.coroutines.rx3.asObservable
import kotlin.coroutines.EmptyCoroutineContext
import language.LanguageManager
import remote.config.domain.ObserveRemoteConfigUseCase
import text.appendSpace
import versioninfo.ConfigProvider
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.retry

public class VersionInfoProvider(
    observeRemoteConfigUseCase: ObserveRemoteConfigUseCase,
    featureFlagsProvider: FeatureFlagsProvider,
    public val context: Context,
    public override val buildTypeConfig: BuildTypeConfig,
    public val countryConfig: CountryConfig,
    public val languageManager: LanguageManager
) : ConfigProvider, providers.ConfigProvider {
    /**
     * featureFlagsProvider is only reachable during construction, so its zalsaZoFlagsFlow is
     * captured here.
     */
    public val versionState = D.s_2.T0(observeRemoteConfigUseCase.observe(), featureFlagsProvider.zalsaZoFlagsFlow, FlagsCombiner(this, null, 16)).distinctUntilChanged().retry()

    /**
     * Cold: each subscriber starts its own collection of versionState, which keeps resubscribing
     * after failures because of retry().
     */
    public override fun getVersionInfoGroup() = versionState.asObservable(EmptyCoroutineContext)

    /**
     * SpannableStringBuilder.append returns the same builder, so builder through builder3 are one
     * object. The text is the resource string, then "5.8.0", "2024050802" and "525c7d17e4", with
     * appendSpace called on that builder between each pair. No span is set, and the literals do
     * not vary with the injected configs.
     */
    public override fun buildVersionText(): SpannableStringBuilder {
        // The resource text is resolved through context on each call.
        val builder: SpannableStringBuilder = SpannableStringBuilder().append(context.getString(2131951649))
        appendSpace(builder)
        val builder1: SpannableStringBuilder = builder.append("5.8.0")
        appendSpace(builder1)
        val builder2: SpannableStringBuilder = builder1.append("2024050802")
        appendSpace(builder2)
        val builder3: SpannableStringBuilder = builder2.append("525c7d17e4")
        return builder3
    }
}
