package bannersource

import bannerapi.ApiBanners
import com.norrivia.quicklink.data.model.ApiQuickLinks
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The content service's promo calls: the banners and the quick links of a screen location. */
interface BannerService {

    @GET("content/banners/{location}")
    suspend fun getBanners(@Path("location") location: String, @Query("lang") language: String): ApiBanners

    @GET("content/quick-links/{location}")
    suspend fun getQuickLinks(@Path("location") location: String, @Query("lang") language: String): ApiQuickLinks
}
