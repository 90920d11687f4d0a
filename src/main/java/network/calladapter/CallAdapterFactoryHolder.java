/*
 * Turns an OkHttpClient into one service interface object, picking which of 27 interfaces by an
 * int fixed at construction. Callers go through apply, the RxJava Function entry point, which
 * casts its argument and hands it to create. create makes a builder through ApiBuilders with the
 * client and the stored tag, passes it through addFactories and d, takes the result of c, stores
 * that in the factory's retrofit field and calls its create with the chosen interface class. That
 * field is overwritten on every call, so it holds whatever the most recent call on any holder
 * sharing the factory built.
 */
package network.calladapter;

import androidx.camera.camera2.internal.s0_2;

import okhttp3.OkHttpClient;

import io.reactivex.rxjava3.functions.Function;

import app.api2.RxApiFactoryBase;

import network.builder.ApiBuilders;

import app.quavera.data.CasinoPresenter;
import app.quavera.data.ImageSignatures;
import app.quavera.data.QuaveRaApi;
import app.quavera.data.QuaveRaConfigApi;
import app.quavera.data.MotionStateAction;
import app.quavera.data.TableStateApi;
import app.quavera.data.TextJoiner;

import app.config.ConfigApi;

import app.content.ContentApi;

import app.promotions.PromotionsApi;

import offer.api.IxtaVoApi;
import offer.api.OfferApi;

import app.auth.cognito.CognitoApi;

import rest.social.SocialApi;

import allowances2.AllowancesApi;

import app.bonus.BonusApi;

import app.tickets.TicketsApi;

import app.soccer.SoccerApi;

import app.stats.StatsApi;

import cashout.CashoutApi;

import app.betting.BettingApi;

import beltatix.api.BeltaTixSportsApi;

import app.api.EventTrackingApi;
import app.api.KycApi;
import app.api.SeonApi;
import app.api.UserApi;

/**
 * switching_field is final, so each instance yields the same interface on every call; holders
 * built over one factory all write to its single retrofit field.
 */
public final class CallAdapterFactoryHolder implements Function {
    /**
     * Values 0 to 25 pick a named interface in create and any other value picks UserApi; for
     * example 13 gives CognitoApi, while 26 or -1 both give UserApi.
     */
    public final int switching_field;
    /**
     * Shared factory that addFactories receives and whose retrofit field create replaces on every
     * call.
     */
    public final RxApiFactoryBase builder;
    /**
     * Passed unchanged to ApiBuilders.newBuilder on every call, whichever interface is selected.
     */
    public final String tag;

    /**
     * Accepts any int without a range check; switching is the last argument even though its field
     * is declared first.
     */
    public CallAdapterFactoryHolder(RxApiFactoryBase builder, String tag, int switching) {
        this.switching_field = switching;
        this.builder = builder;
        this.tag = tag;
    }

    // Builds a Retrofit instance for the given client, stores it on the factory and creates the selected service.
    public final Object create(OkHttpClient returnType) {
        // Nothing is cached between calls: every call builds a fresh chain from the given client,
        // so applying one holder to two clients in turn leaves the second call's instance in the
        // factory.
        switch (this.switching_field) {
            // Case 0 yields NetworkApi, the one interface resolved from this class's own package.
            // Every case runs the same four steps: newBuilder with the client and tag,
            // addFactories with the factory, d with the client, then c and create; only the
            // interface class differs.
            case 0:
                // The client, the literal "it" and the tag are passed as given; nothing here
                // checks the client for null before this call.
                s0_2 retrofitBuilder = ApiBuilders.newBuilder(returnType, "it", this.tag);
                RxApiFactoryBase rxApiFactoryBase = this.builder;
                // addFactories receives the new builder three times together with the factory and
                // a fixed label string; its return value, not the original builder, is what the
                // next two steps use.
                s0_2 configuredBuilder = ApiBuilders.addFactories(retrofitBuilder, retrofitBuilder, "addCallAdapterFactory(...)", rxApiFactoryBase, retrofitBuilder);
                // The same client handed to newBuilder is passed to d as well.
                configuredBuilder.d(returnType);
                // The assignment runs before create, so the factory's retrofit field already holds
                // this instance if create then throws, and it replaces whatever an earlier call
                // stored there.
                return (rxApiFactoryBase.retrofit = configuredBuilder.c()).create(NetworkApi.class);
            case 1:
                s0_2 retrofitBuilder2 = ApiBuilders.newBuilder(returnType, "it", this.tag);
                RxApiFactoryBase rxApiFactoryBase2 = this.builder;
                s0_2 configuredBuilder2 = ApiBuilders.addFactories(retrofitBuilder2, retrofitBuilder2, "addCallAdapterFactory(...)", rxApiFactoryBase2, retrofitBuilder2);
                configuredBuilder2.d(returnType);
                return (rxApiFactoryBase2.retrofit = configuredBuilder2.c()).create(ConfigApi.class);
            // Cases 1 to 8 yield ConfigApi, QuaveRaApi, QuaveRaConfigApi, CasinoPresenter,
            // ImageSignatures, MotionStateAction, TableStateApi and TextJoiner in that order;
            // switching 4, for example, gives CasinoPresenter.
            case 2:
                s0_2 retrofitBuilder3 = ApiBuilders.newBuilder(returnType, "it", this.tag);
                RxApiFactoryBase rxApiFactoryBase3 = this.builder;
                s0_2 configuredBuilder3 = ApiBuilders.addFactories(retrofitBuilder3, retrofitBuilder3, "addCallAdapterFactory(...)", rxApiFactoryBase3, retrofitBuilder3);
                configuredBuilder3.d(returnType);
                return (rxApiFactoryBase3.retrofit = configuredBuilder3.c()).create(QuaveRaApi.class);
            case 3:
                s0_2 retrofitBuilder4 = ApiBuilders.newBuilder(returnType, "it", this.tag);
                RxApiFactoryBase rxApiFactoryBase4 = this.builder;
                s0_2 configuredBuilder4 = ApiBuilders.addFactories(retrofitBuilder4, retrofitBuilder4, "addCallAdapterFactory(...)", rxApiFactoryBase4, retrofitBuilder4);
                configuredBuilder4.d(returnType);
                return (rxApiFactoryBase4.retrofit = configuredBuilder4.c()).create(QuaveRaConfigApi.class);
            case 4:
                s0_2 retrofitBuilder5 = ApiBuilders.newBuilder(returnType, "it", this.tag);
                RxApiFactoryBase rxApiFactoryBase5 = this.builder;
                s0_2 configuredBuilder5 = ApiBuilders.addFactories(retrofitBuilder5, retrofitBuilder5, "addCallAdapterFactory(...)", rxApiFactoryBase5, retrofitBuilder5);
                configuredBuilder5.d(returnType);
                return (rxApiFactoryBase5.retrofit = configuredBuilder5.c()).create(CasinoPresenter.class);
            case 5:
                s0_2 retrofitBuilder6 = ApiBuilders.newBuilder(returnType, "it", this.tag);
                RxApiFactoryBase rxApiFactoryBase6 = this.builder;
                s0_2 configuredBuilder6 = ApiBuilders.addFactories(retrofitBuilder6, retrofitBuilder6, "addCallAdapterFactory(...)", rxApiFactoryBase6, retrofitBuilder6);
                configuredBuilder6.d(returnType);
                return (rxApiFactoryBase6.retrofit = configuredBuilder6.c()).create(ImageSignatures.class);
            case 6:
                s0_2 retrofitBuilder7 = ApiBuilders.newBuilder(returnType, "it", this.tag);
                RxApiFactoryBase rxApiFactoryBase7 = this.builder;
                s0_2 configuredBuilder7 = ApiBuilders.addFactories(retrofitBuilder7, retrofitBuilder7, "addCallAdapterFactory(...)", rxApiFactoryBase7, retrofitBuilder7);
                configuredBuilder7.d(returnType);
                return (rxApiFactoryBase7.retrofit = configuredBuilder7.c()).create(MotionStateAction.class);
            case 7:
                s0_2 retrofitBuilder8 = ApiBuilders.newBuilder(returnType, "it", this.tag);
                RxApiFactoryBase rxApiFactoryBase8 = this.builder;
                s0_2 configuredBuilder8 = ApiBuilders.addFactories(retrofitBuilder8, retrofitBuilder8, "addCallAdapterFactory(...)", rxApiFactoryBase8, retrofitBuilder8);
                configuredBuilder8.d(returnType);
                return (rxApiFactoryBase8.retrofit = configuredBuilder8.c()).create(TableStateApi.class);
            case 8:
                s0_2 retrofitBuilder9 = ApiBuilders.newBuilder(returnType, "it", this.tag);
                RxApiFactoryBase rxApiFactoryBase9 = this.builder;
                s0_2 configuredBuilder9 = ApiBuilders.addFactories(retrofitBuilder9, retrofitBuilder9, "addCallAdapterFactory(...)", rxApiFactoryBase9, retrofitBuilder9);
                configuredBuilder9.d(returnType);
                return (rxApiFactoryBase9.retrofit = configuredBuilder9.c()).create(TextJoiner.class);
            // Cases 9 to 15 yield ContentApi, PromotionsApi, IxtaVoApi, OfferApi, CognitoApi,
            // SocialApi and AllowancesApi in that order.
            case 9:
                s0_2 retrofitBuilder10 = ApiBuilders.newBuilder(returnType, "it", this.tag);
                RxApiFactoryBase rxApiFactoryBase10 = this.builder;
                s0_2 configuredBuilder10 = ApiBuilders.addFactories(retrofitBuilder10, retrofitBuilder10, "addCallAdapterFactory(...)", rxApiFactoryBase10, retrofitBuilder10);
                configuredBuilder10.d(returnType);
                return (rxApiFactoryBase10.retrofit = configuredBuilder10.c()).create(ContentApi.class);
            case 10:
                s0_2 retrofitBuilder11 = ApiBuilders.newBuilder(returnType, "it", this.tag);
                RxApiFactoryBase rxApiFactoryBase11 = this.builder;
                s0_2 configuredBuilder11 = ApiBuilders.addFactories(retrofitBuilder11, retrofitBuilder11, "addCallAdapterFactory(...)", rxApiFactoryBase11, retrofitBuilder11);
                configuredBuilder11.d(returnType);
                return (rxApiFactoryBase11.retrofit = configuredBuilder11.c()).create(PromotionsApi.class);
            case 11:
                s0_2 retrofitBuilder12 = ApiBuilders.newBuilder(returnType, "it", this.tag);
                RxApiFactoryBase rxApiFactoryBase12 = this.builder;
                s0_2 configuredBuilder12 = ApiBuilders.addFactories(retrofitBuilder12, retrofitBuilder12, "addCallAdapterFactory(...)", rxApiFactoryBase12, retrofitBuilder12);
                configuredBuilder12.d(returnType);
                return (rxApiFactoryBase12.retrofit = configuredBuilder12.c()).create(IxtaVoApi.class);
            case 12:
                s0_2 retrofitBuilder13 = ApiBuilders.newBuilder(returnType, "it", this.tag);
                RxApiFactoryBase rxApiFactoryBase13 = this.builder;
                s0_2 configuredBuilder13 = ApiBuilders.addFactories(retrofitBuilder13, retrofitBuilder13, "addCallAdapterFactory(...)", rxApiFactoryBase13, retrofitBuilder13);
                configuredBuilder13.d(returnType);
                return (rxApiFactoryBase13.retrofit = configuredBuilder13.c()).create(OfferApi.class);
            case 13:
                s0_2 retrofitBuilder14 = ApiBuilders.newBuilder(returnType, "it", this.tag);
                RxApiFactoryBase rxApiFactoryBase14 = this.builder;
                s0_2 configuredBuilder14 = ApiBuilders.addFactories(retrofitBuilder14, retrofitBuilder14, "addCallAdapterFactory(...)", rxApiFactoryBase14, retrofitBuilder14);
                configuredBuilder14.d(returnType);
                return (rxApiFactoryBase14.retrofit = configuredBuilder14.c()).create(CognitoApi.class);
            case 14:
                s0_2 retrofitBuilder15 = ApiBuilders.newBuilder(returnType, "it", this.tag);
                RxApiFactoryBase rxApiFactoryBase15 = this.builder;
                s0_2 configuredBuilder15 = ApiBuilders.addFactories(retrofitBuilder15, retrofitBuilder15, "addCallAdapterFactory(...)", rxApiFactoryBase15, retrofitBuilder15);
                configuredBuilder15.d(returnType);
                return (rxApiFactoryBase15.retrofit = configuredBuilder15.c()).create(SocialApi.class);
            case 15:
                s0_2 retrofitBuilder16 = ApiBuilders.newBuilder(returnType, "it", this.tag);
                RxApiFactoryBase rxApiFactoryBase16 = this.builder;
                s0_2 configuredBuilder16 = ApiBuilders.addFactories(retrofitBuilder16, retrofitBuilder16, "addCallAdapterFactory(...)", rxApiFactoryBase16, retrofitBuilder16);
                configuredBuilder16.d(returnType);
                return (rxApiFactoryBase16.retrofit = configuredBuilder16.c()).create(AllowancesApi.class);
            // Cases 16 to 22 yield BonusApi, TicketsApi, SoccerApi, StatsApi, CashoutApi,
            // BettingApi and BeltaTixSportsApi in that order.
            case 16:
                s0_2 retrofitBuilder17 = ApiBuilders.newBuilder(returnType, "it", this.tag);
                RxApiFactoryBase rxApiFactoryBase17 = this.builder;
                s0_2 configuredBuilder17 = ApiBuilders.addFactories(retrofitBuilder17, retrofitBuilder17, "addCallAdapterFactory(...)", rxApiFactoryBase17, retrofitBuilder17);
                configuredBuilder17.d(returnType);
                return (rxApiFactoryBase17.retrofit = configuredBuilder17.c()).create(BonusApi.class);
            case 17:
                s0_2 retrofitBuilder18 = ApiBuilders.newBuilder(returnType, "it", this.tag);
                RxApiFactoryBase rxApiFactoryBase18 = this.builder;
                s0_2 configuredBuilder18 = ApiBuilders.addFactories(retrofitBuilder18, retrofitBuilder18, "addCallAdapterFactory(...)", rxApiFactoryBase18, retrofitBuilder18);
                configuredBuilder18.d(returnType);
                return (rxApiFactoryBase18.retrofit = configuredBuilder18.c()).create(TicketsApi.class);
            case 18:
                s0_2 retrofitBuilder19 = ApiBuilders.newBuilder(returnType, "it", this.tag);
                RxApiFactoryBase rxApiFactoryBase19 = this.builder;
                s0_2 configuredBuilder19 = ApiBuilders.addFactories(retrofitBuilder19, retrofitBuilder19, "addCallAdapterFactory(...)", rxApiFactoryBase19, retrofitBuilder19);
                configuredBuilder19.d(returnType);
                return (rxApiFactoryBase19.retrofit = configuredBuilder19.c()).create(SoccerApi.class);
            case 19:
                s0_2 retrofitBuilder20 = ApiBuilders.newBuilder(returnType, "it", this.tag);
                RxApiFactoryBase rxApiFactoryBase20 = this.builder;
                s0_2 configuredBuilder20 = ApiBuilders.addFactories(retrofitBuilder20, retrofitBuilder20, "addCallAdapterFactory(...)", rxApiFactoryBase20, retrofitBuilder20);
                configuredBuilder20.d(returnType);
                // Worked path for switching 19: apply casts the client, create lands here, the
                // built instance is stored in the factory, and the StatsApi object is returned
                // typed as Object.
                return (rxApiFactoryBase20.retrofit = configuredBuilder20.c()).create(StatsApi.class);
            case 20:
                s0_2 retrofitBuilder21 = ApiBuilders.newBuilder(returnType, "it", this.tag);
                RxApiFactoryBase rxApiFactoryBase21 = this.builder;
                s0_2 configuredBuilder21 = ApiBuilders.addFactories(retrofitBuilder21, retrofitBuilder21, "addCallAdapterFactory(...)", rxApiFactoryBase21, retrofitBuilder21);
                configuredBuilder21.d(returnType);
                return (rxApiFactoryBase21.retrofit = configuredBuilder21.c()).create(CashoutApi.class);
            case 21:
                s0_2 retrofitBuilder22 = ApiBuilders.newBuilder(returnType, "it", this.tag);
                RxApiFactoryBase rxApiFactoryBase22 = this.builder;
                s0_2 configuredBuilder22 = ApiBuilders.addFactories(retrofitBuilder22, retrofitBuilder22, "addCallAdapterFactory(...)", rxApiFactoryBase22, retrofitBuilder22);
                configuredBuilder22.d(returnType);
                return (rxApiFactoryBase22.retrofit = configuredBuilder22.c()).create(BettingApi.class);
            case 22:
                s0_2 retrofitBuilder23 = ApiBuilders.newBuilder(returnType, "it", this.tag);
                RxApiFactoryBase rxApiFactoryBase23 = this.builder;
                s0_2 configuredBuilder23 = ApiBuilders.addFactories(retrofitBuilder23, retrofitBuilder23, "addCallAdapterFactory(...)", rxApiFactoryBase23, retrofitBuilder23);
                configuredBuilder23.d(returnType);
                return (rxApiFactoryBase23.retrofit = configuredBuilder23.c()).create(BeltaTixSportsApi.class);
            // Cases 23 to 25 yield EventTrackingApi, KycApi and SeonApi, the last named indices.
            case 23:
                s0_2 retrofitBuilder24 = ApiBuilders.newBuilder(returnType, "it", this.tag);
                RxApiFactoryBase rxApiFactoryBase24 = this.builder;
                s0_2 configuredBuilder24 = ApiBuilders.addFactories(retrofitBuilder24, retrofitBuilder24, "addCallAdapterFactory(...)", rxApiFactoryBase24, retrofitBuilder24);
                configuredBuilder24.d(returnType);
                return (rxApiFactoryBase24.retrofit = configuredBuilder24.c()).create(EventTrackingApi.class);
            case 24:
                s0_2 retrofitBuilder25 = ApiBuilders.newBuilder(returnType, "it", this.tag);
                RxApiFactoryBase rxApiFactoryBase25 = this.builder;
                s0_2 configuredBuilder25 = ApiBuilders.addFactories(retrofitBuilder25, retrofitBuilder25, "addCallAdapterFactory(...)", rxApiFactoryBase25, retrofitBuilder25);
                configuredBuilder25.d(returnType);
                return (rxApiFactoryBase25.retrofit = configuredBuilder25.c()).create(KycApi.class);
            case 25:
                s0_2 retrofitBuilder26 = ApiBuilders.newBuilder(returnType, "it", this.tag);
                RxApiFactoryBase rxApiFactoryBase26 = this.builder;
                s0_2 configuredBuilder26 = ApiBuilders.addFactories(retrofitBuilder26, retrofitBuilder26, "addCallAdapterFactory(...)", rxApiFactoryBase26, retrofitBuilder26);
                configuredBuilder26.d(returnType);
                return (rxApiFactoryBase26.retrofit = configuredBuilder26.c()).create(SeonApi.class);
            // Any value outside 0 to 25, negatives and 26 or more alike, lands here and yields
            // UserApi, so out-of-range indices never throw in this switch.
            default:
                s0_2 retrofitBuilder27 = ApiBuilders.newBuilder(returnType, "it", this.tag);
                RxApiFactoryBase rxApiFactoryBase27 = this.builder;
                s0_2 configuredBuilder27 = ApiBuilders.addFactories(retrofitBuilder27, retrofitBuilder27, "addCallAdapterFactory(...)", rxApiFactoryBase27, retrofitBuilder27);
                configuredBuilder27.d(returnType);
                // Every branch returns, so control never leaves the switch without a result.
                return (rxApiFactoryBase27.retrofit = configuredBuilder27.c()).create(UserApi.class);
        }
    }

    /**
     * Implementing RxJava's Function lets the holder act as a client-to-service mapping step; the
     * result is typed Object, so callers cast it to the interface that switching_field selects.
     */
    @Override
    public final Object apply(Object obj) {
        // All branches make the identical call, and the service choice happens inside create. The
        // cast throws ClassCastException for any non-OkHttpClient argument; null passes the cast and
        // reaches create.
        switch (this.switching_field) {
            case 0:
                return create((OkHttpClient) obj);
            case 1:
                return create((OkHttpClient) obj);
            case 2:
                return create((OkHttpClient) obj);
            case 3:
                return create((OkHttpClient) obj);
            case 4:
                return create((OkHttpClient) obj);
            case 5:
                return create((OkHttpClient) obj);
            case 6:
                return create((OkHttpClient) obj);
            case 7:
                return create((OkHttpClient) obj);
            case 8:
                return create((OkHttpClient) obj);
            case 9:
                return create((OkHttpClient) obj);
            case 10:
                return create((OkHttpClient) obj);
            case 11:
                return create((OkHttpClient) obj);
            case 12:
                return create((OkHttpClient) obj);
            case 13:
                return create((OkHttpClient) obj);
            case 14:
                return create((OkHttpClient) obj);
            case 15:
                return create((OkHttpClient) obj);
            case 16:
                return create((OkHttpClient) obj);
            case 17:
                return create((OkHttpClient) obj);
            case 18:
                return create((OkHttpClient) obj);
            case 19:
                return create((OkHttpClient) obj);
            case 20:
                return create((OkHttpClient) obj);
            case 21:
                return create((OkHttpClient) obj);
            case 22:
                return create((OkHttpClient) obj);
            case 23:
                return create((OkHttpClient) obj);
            case 24:
                return create((OkHttpClient) obj);
            case 25:
                return create((OkHttpClient) obj);
            // Out-of-range indices reach this branch and still call create, whose own default then
            // returns a UserApi.
            default:
                return create((OkHttpClient) obj);
        }
    }
}
