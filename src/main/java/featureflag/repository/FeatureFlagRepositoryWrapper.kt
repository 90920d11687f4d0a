/*
 * Pairs the asked-for flag with the value its product's data source serves under its key, once for
 * each emission of the product's flags.
 */
package featureflag.repository

import com.norrivia.feature.domain.model.FeatureFlagProductKey
import featureflag.model.DefaultFeatureFlag
import featureflag.model.FeatureFlagEvaluation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The flag repository over one [dataSource] (the LaunchDarkly service in the app). */
class FeatureFlagRepositoryWrapper(
    val dataSource: FeatureFlagDataSource,
) : FeatureFlagRepository {

    /**
     * A key the product does not serve gives a null served value. The result carries no dedupe of
     * its own, so a change to any other flag of the product emits this key's evaluation again.
     */
    override fun observeFlag(
        defaultFlag: DefaultFeatureFlag<*>,
        productKey: FeatureFlagProductKey,
        key: String,
    ): Flow<FeatureFlagEvaluation> =
        dataSource.observeFlags(productKey).map { flags -> FeatureFlagEvaluation(defaultFlag, flags[key]) }
}
