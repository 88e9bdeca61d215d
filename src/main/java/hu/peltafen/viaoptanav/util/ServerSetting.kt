package hu.peltafen.viaoptanav.util

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

/**
 * The setting `-Dviaoptanav.server=http://host:port`: when set, every request goes to that scheme, host and port,
 * path and query kept (the HERE and database-file stand-in); unset, nothing changes.
 */
fun OkHttpClient.Builder.applyServerSetting(): OkHttpClient.Builder {
    val server = System.getProperty("viaoptanav.server")?.toHttpUrl() ?: return this
    return addInterceptor { chain ->
        val url = chain.request().url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
        chain.proceed(chain.request().newBuilder().url(url).build())
    }
}
