/*
 * Builds the Retrofit client for this package's InterfaceApi. api creates a Retrofit on a fixed
 * base URL, backed by an OkHttpClient that logs bodies, applies applyServerSetting and uses
 * 45-second timeouts, with Gson set not to escape HTML characters.
 */
package hu.peltafen.viaoptanav.model.api.db

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import hu.peltafen.viaoptanav.util.applyServerSetting

class Injector() {

    fun api(): InterfaceApi =
        provideRetrofit("https://dummy_url.com/").create(InterfaceApi::class.java)

    private fun provideRetrofit(baseUrl: String): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(provideOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().disableHtmlEscaping().create()))
            .build()

    private fun provideOkHttpClient(): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY

        return OkHttpClient.Builder()
            .addInterceptor(logging)
            .applyServerSetting()
            .connectTimeout(45, TimeUnit.SECONDS)
            .readTimeout(45, TimeUnit.SECONDS)
            .writeTimeout(45, TimeUnit.SECONDS)
            .build()
    }

}
