package featureflag.repository

import com.norrivia.feature.domain.model.FeatureFlagProductKey
import featureflag.model.DefaultFeatureFlag
import featureflag.model.FeatureFlagEvaluation
import kotlinx.coroutines.flow.Flow

/** The flags of the app's products, read one at a time. */
interface FeatureFlagRepository {

    /**
     * The flag [key] of [productKey], paired with [defaultFlag] (its default), again whenever the
     * product's flags change.
     */
    fun observeFlag(
        defaultFlag: DefaultFeatureFlag<*>,
        productKey: FeatureFlagProductKey,
        key: String,
    ): Flow<FeatureFlagEvaluation>
}
