package network.calladapter

import LQ.a_2
import LQ.n_2
import LQ.w_2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * The call adapter factory of the app's Retrofit APIs, whose calls return the app's own RxJava
 * types: [a_2] (a Completable), [w_2] (a Single) and [n_2] (an Observable). A call is made by
 * RxJava 3's adapter as the plain type ([delegate]), and its result is wrapped into the app's type,
 * so a call runs when it is subscribed, on the scheduler that the caller subscribes it on. Any other
 * return type is left to the other factories of the Retrofit instance.
 */
class WrappingCallAdapterFactory private constructor(
    private val delegate: CallAdapter.Factory,
) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val raw = getRawType(returnType)
        val wrap: (Any) -> Any
        val plainType: Type = when (raw) {
            a_2::class.java -> {
                wrap = { a_2.wrap(it as Completable) }
                Completable::class.java
            }
            w_2::class.java -> {
                wrap = { w_2.wrap(it as Single<Any>) }
                PlainType(Single::class.java, parameterOf(returnType, "w_2"))
            }
            n_2::class.java -> {
                wrap = { n_2.wrap(it as Observable<Any>) }
                PlainType(Observable::class.java, parameterOf(returnType, "n_2"))
            }
            else -> return null
        }
        @Suppress("UNCHECKED_CAST")
        val adapter = delegate.get(plainType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return object : CallAdapter<Any, Any> {
            override fun responseType(): Type = adapter.responseType()

            override fun adapt(call: Call<Any>): Any = wrap(adapter.adapt(call))
        }
    }

    /** The body type of a generic app type: w_2<Body> gives Body. */
    private fun parameterOf(returnType: Type, name: String): Type {
        check(returnType is ParameterizedType) { "$name return type must be parameterized as $name<Foo> or $name<? extends Foo>" }
        return getParameterUpperBound(0, returnType)
    }

    /** A parameterized type built here: Single<Body>, Observable<Body>. */
    private class PlainType(private val raw: Class<*>, private val argument: Type) : ParameterizedType {
        override fun getRawType(): Type = raw

        override fun getActualTypeArguments(): Array<Type> = arrayOf(argument)

        override fun getOwnerType(): Type? = null

        override fun toString(): String = "${raw.name}<${argument.typeName}>"
    }

    companion object {
        /** Calls run synchronously on the thread that subscribes them. */
        @JvmStatic
        fun create(): WrappingCallAdapterFactory = WrappingCallAdapterFactory(RxJava3CallAdapterFactory.create())
    }
}
