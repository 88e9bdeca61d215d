/*
 * Declares two GET calls that take their whole URL from the caller: one parsed into Database, one
 * returned as a raw body.
 */
package hu.peltafen.viaoptanav.model.api.db

import hu.peltafen.viaoptanav.model.data.Database
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface InterfaceApi {

    @GET
    fun databaseVersion(@Url url: String): Call<Database>

    @GET
    fun fileDownload(@Url url: String): Call<ResponseBody>

}
