package appstore;

import app.async.AppInfo;
import com.norrivia.core.model.AppType;
import io.reactivex.rxjava3.core.Single;
import result.DataResult;
import result.ErrorCause;

/**
 * Stand-in for the app stores' information on the brand's apps (the store lookups of an app's entry,
 * an outside service that can't be had here): no store lists the apps, so every lookup fails and the
 * screens that offer a store button (the games-app promo) show none.
 */
public final class AppStoreStandIn implements AppStoreManager {
    @Override
    public Single<DataResult<AppInfo>> getAppInfo(AppType appType, Integer userBrandId) {
        return Single.just(new DataResult<>(new ErrorCause(new IllegalStateException("No app store lists " + appType))));
    }
}
