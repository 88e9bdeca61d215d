/*
 * Describes place and routing requests as Retrofit GET calls that return Call objects, which the
 * caller runs with execute or enqueue. Search, browse, categories and routing use absolute URLs
 * fixed in their annotations and default app_id and app_code on each call. The getPlaces overload
 * taking a Url and getPlaceDetail fetch a full URL that the caller supplies. The Gson converter
 * set up in Injector parses every response.
 */
package hu.peltafen.viaoptanav.model.api.here

import hu.peltafen.viaoptanav.model.api.here.response.BrowseEntrypointResponse
import hu.peltafen.viaoptanav.model.api.here.response.CalculateRouteResponse
import hu.peltafen.viaoptanav.model.api.here.response.DiscoverResult
import hu.peltafen.viaoptanav.model.api.here.response.PlaceCategoriesResult
import hu.peltafen.viaoptanav.model.data.place.DiscoverResultSet
import hu.peltafen.viaoptanav.model.data.place.PlaceDetail
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface InterfaceApi {

    /**
     * The area argument is sent as the in parameter, and language defaults to hu.
     */
    @GET("https://places.cit.api.here.com/places/v1/discover/search")
    fun getPlaces(
        @Query("q") q: String,
        @Query("in") area: String,
        @Query("language") language: String = "hu",
        @Query("app_code") appCode: String = "YOUR_HERE_APP_CODE",
        @Query("app_id") appId: String = "YOUR_HERE_APP_ID"
    ): Call<DiscoverResult>

    /**
     * An empty pretty value is still sent as pretty= with no value, because Retrofit only drops
     * query values that are null.
     */
    @GET("https://places.cit.api.here.com/places/v1/browse")
    fun browseEntrypoint(
        @Query("app_id") appId: String = "YOUR_HERE_APP_ID",
        @Query("app_code") appCode: String = "YOUR_HERE_APP_CODE",
        @Query("in")at: String,
        @Query("cat") cat: String,
        @Query("pretty")pretty: String = ""
    ): Call<BrowseEntrypointResponse>

    @GET("https://places.cit.api.here.com/places/v1/categories/places")
    fun getPlaceCategories(
        @Query("app_id") appId: String = "YOUR_HERE_APP_ID",
        @Query("app_code") appCode: String = "YOUR_HERE_APP_CODE",
        @Query("at") at: String,
        @Query("pretty")pretty: String = ""
    ): Call<PlaceCategoriesResult>

    /**
     * Each waypoints entry becomes its own query parameter. The defaults request the
     * fastest;publicTransport mode, metric units, shape data and turn-by-turn maneuvers in
     * Hungarian.
     */
    @GET("https://route.api.here.com/routing/7.2/calculateroute.json")
    fun getRoute(
        @QueryMap waypoints: HashMap<String, String>,
        @Query("language") language: String = "hu",
        @Query("mode") mode: String = "fastest;publicTransport",
        @Query("metricSystem") metricSystem: String = "metric",
        @Query("routeattributes") routeAttributes: String = "shape",
        @Query("maneuverattributes") maneuverAttributes: String = "direction,action,shape,startAngle,publicTransportLine",
        @Query("representation") representation: String = "turnByTurn",
        @Query("app_code") appCode: String = "YOUR_HERE_APP_CODE",
        @Query("app_id") appId: String = "YOUR_HERE_APP_ID"
    ): Call<CalculateRouteResponse>

    /**
     * Sends the same request with the same defaults as getRoute, and also returns a Call that the
     * caller must run.
     */
    @GET("https://route.api.here.com/routing/7.2/calculateroute.json")
    fun getRouteSuspend(
        @QueryMap waypoints: HashMap<String, String>,
        @Query("language") language: String = "hu",
        @Query("mode") mode: String = "fastest;publicTransport",
        @Query("metricSystem") metricSystem: String = "metric",
        @Query("routeattributes") routeAttributes: String = "shape",
        @Query("maneuverattributes") maneuverAttributes: String = "direction,action,shape,startAngle,publicTransportLine",
        @Query("representation") representation: String = "turnByTurn",
        @Query("app_code") appCode: String = "YOUR_HERE_APP_CODE",
        @Query("app_id") appId: String = "YOUR_HERE_APP_ID"
    ): Call<CalculateRouteResponse>

    /**
     * This overload is chosen by its single argument: it fetches the caller's URL unchanged and
     * parses the result into DiscoverResultSet.
     */
    @GET
    fun getPlaces(@Url url: String): Call<DiscoverResultSet>

    @GET
    fun getPlaceDetail(@Url url: String): Call<PlaceDetail>

}
