package app.social.leagues

import java.text.NumberFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow
import social.ConfigProvider

/** The number format of challenge points as it follows the user's settings. */
interface ObserveChallengePointsFormatUseCase {

    /** The format the challenge screens write points with: the current one, then each change. */
    operator fun invoke(): Flow<NumberFormat>
}

/**
 * The points format of the social config ([ConfigProvider]): its decimal (money) number format, so
 * challenges with decimal points show them and whole points show without a fraction.
 */
class ConfigChallengePointsFormatUseCase(
    private val configProvider: ConfigProvider,
) : ObserveChallengePointsFormatUseCase {

    override fun invoke(): Flow<NumberFormat> =
        configProvider.observeConfig().asFlow().map { it.moneyDecimalFormat }.distinctUntilChanged()
}
