/*
 * Gathers the app's data access behind one shared instance: routing, place search and detail, and
 * database-file requests go out through Retrofit services, while favorites are read and written
 * through DatabaseHelper. The asynchronous methods enqueue their call and answer through an
 * IDAOCallback with either onObjectReady or onObjectError, turning HTTP outcomes into
 * ErrorUtils.resolve codes. Transport failures of the api.here calls pass through handleFailure,
 * while the database-file calls map them inline to the same network error. getRouteSuspend is the
 * one blocking path and returns null instead of reporting an error. Language and search radius are
 * read from PrefManager at the moment of each call.
 */
package hu.peltafen.viaoptanav.model.manager

import android.util.Log

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import hu.peltafen.viaoptanav.model.api.here.Injector
import hu.peltafen.viaoptanav.model.api.here.response.BrowseEntrypointResponse
import hu.peltafen.viaoptanav.model.api.here.response.BrowseEntrypointResult
import hu.peltafen.viaoptanav.model.api.here.response.CalculateRouteResponse
import hu.peltafen.viaoptanav.model.api.here.response.DiscoverResult
import hu.peltafen.viaoptanav.model.api.here.response.PlaceCategoriesResult
import hu.peltafen.viaoptanav.model.data.Database
import hu.peltafen.viaoptanav.model.data.place.DiscoverResultSet
import hu.peltafen.viaoptanav.model.data.place.Place
import hu.peltafen.viaoptanav.model.data.place.PlaceDetail
import hu.peltafen.viaoptanav.model.data.routing.RouteType
import hu.peltafen.viaoptanav.model.data.routing.RoutingServiceErrorType
import hu.peltafen.viaoptanav.model.database.DatabaseHelper
import hu.peltafen.viaoptanav.util.CALCULATE_ROUTE_ERROR
import hu.peltafen.viaoptanav.util.ErrorUtils
import hu.peltafen.viaoptanav.util.GENERAL_ERROR
import hu.peltafen.viaoptanav.util.IDAOCallback
import hu.peltafen.viaoptanav.util.MetricUtils
import hu.peltafen.viaoptanav.util.NETWORK_ERROR
import hu.peltafen.viaoptanav.util.TransitType
import hu.peltafen.viaoptanav.util.UNKNOWN_ERROR

import java.io.IOException
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no fields of its own; each request builds a fresh Injector, so the shared instance carries
 * nothing from one call to the next.
 */
class DAO {

    companion object {

        /**
         * Created lazily on the first instance() call and then kept for the life of the process.
         */
        private var daoInstance: DAO? = null

        /**
         * Synchronized so the null check and the creation happen as one step; without it two
         * threads calling at once could each build their own DAO.
         */
        @Synchronized
        fun instance(): DAO {

            if (daoInstance == null) {
                daoInstance = DAO()
            }

            return daoInstance!!
        }

    }

    /**
     * Every throwable, whether a failed host lookup or anything else such as a timeout, is
     * reported to the callback as NETWORK_ERROR.
     */
    private fun handleFailure(t: Throwable, callback: IDAOCallback<*>) {
        when (t) {
            is UnknownHostException -> callback.onObjectError(ErrorUtils.resolve(NETWORK_ERROR))
            else -> callback.onObjectError(ErrorUtils.resolve(NETWORK_ERROR))
        }
    }

    //=========================================================
    // ROUTING
    //=========================================================

    fun getRoute(waypoints: HashMap<String, String>, transportType: TransitType, callback: IDAOCallback<RouteType>) {

        // Only the primary language subtag is sent: a stored "en-US" is split on "-" and becomes
        // "en", while a value without a hyphen, such as "de", passes unchanged.
        var language = PrefManager.instance().language

        if (language.contains("-")) {
            val split = language.split("-")
            language = split.first()
        }

        // WALKING asks for a pedestrian route; every other transit type falls back to public
        // transport.
        val routing: String = if (transportType == TransitType.WALKING) {
            "fastest;pedestrian"
        } else {
            "fastest;publicTransport"
        }

        val metricSystem = MetricUtils.getMerticSystemForHere()
        Injector().api().getRoute(waypoints, language, routing, metricSystem).enqueue(object : Callback<CalculateRouteResponse> {
            override fun onFailure(call: Call<CalculateRouteResponse>, t: Throwable) {
                handleFailure(t, callback)
            }

            override fun onResponse(call: Call<CalculateRouteResponse>, response: Response<CalculateRouteResponse>) {
                Log.d("", "")
                // Only an exact 200 counts as success; another 2xx such as 204, and any error
                // status, is reported as UNKNOWN_ERROR.
                if (response.isSuccessful && response.code() == 200) {
                    response.body()?.let {
                        // Only the first of the returned routes is delivered; an empty list is
                        // reported as a general error rather than passed on.
                        if (it.response.route.isNotEmpty()) {
                            callback.onObjectReady(it.response.route.first())
                        } else {
                            callback.onObjectError(ErrorUtils.resolve(GENERAL_ERROR))
                        }
                    } ?: run {

                        // With no body, an error body, if present, is parsed into
                        // RoutingServiceErrorType and reported as CALCULATE_ROUTE_ERROR; if
                        // reading or parsing it throws, the result is GENERAL_ERROR, and with no
                        // error body at all it is also GENERAL_ERROR.
                        response.errorBody()?.let { errorBody ->
                            try {
                                // string() consumes the body stream, so the error body can be read
                                // only once.
                                val errorBodyString = errorBody.string()
                                // The anonymous TypeToken subclass keeps the target type available
                                // for Gson at runtime.
                                val errorType = object : TypeToken<RoutingServiceErrorType>() {}.type
                                val error: RoutingServiceErrorType? = Gson().fromJson(errorBodyString, errorType)

                                callback.onObjectError(ErrorUtils.resolve(CALCULATE_ROUTE_ERROR))
                            } catch (e: Exception) {
                                callback.onObjectError(ErrorUtils.resolve(GENERAL_ERROR))
                            }
                        } ?: run {
                            callback.onObjectError(ErrorUtils.resolve(GENERAL_ERROR))
                        }

                    }
                } else {
                    callback.onObjectError(ErrorUtils.resolve(UNKNOWN_ERROR))
                }
            }

        })

    }

    /**
     * Builds the same request as getRoute, but execute() blocks the calling thread until the
     * response arrives, so it has to run off the Android main thread.
     */
    fun getRouteSuspend(waypoints: HashMap<String, String>, transportType: TransitType): RouteType? {
        var language = PrefManager.instance().language

        if (language.contains("-")) {
            val split = language.split("-")
            language = split.first()
        }

        val routing: String = if (transportType == TransitType.WALKING) {
            "fastest;pedestrian"
        } else {
            "fastest;publicTransport"
        }

        val metricSystem = MetricUtils.getMerticSystemForHere()

        // a lost connection is no route, as its callers take a null
        val response = try { Injector().api().getRouteSuspend(waypoints, language, routing, metricSystem).execute() } catch (e: IOException) { return null }

        val body = response.body()

        // Retrofit gives no body for an unsuccessful status, so a failed status, a missing route
        // list or an empty one all end as null, and the caller cannot tell these cases apart.
        return body?.response?.route?.firstOrNull()
    }

    //=========================================================
    // DATABASE
    //=========================================================

    fun getFavorites(): ArrayList<Place> = DatabaseHelper.getInstance().getFavoritePlaces()
    /**
     * These favorite operations delegate directly to the DatabaseHelper singleton and run on the
     * calling thread without any callback.
     */
    fun getFavoritePlace(id: String): Place? = DatabaseHelper.getInstance().getFavoritePlace(id)
    fun addFavorite(place: Place) = DatabaseHelper.getInstance().addFavorite(place)
    fun deleteFavorite(id: String) = DatabaseHelper.getInstance().deleteFavorite(id)

    //=========================================================
    // PLACES
    //=========================================================

    fun getPlaces(q: String?, at: LatLng?, page: String?, callback: IDAOCallback<DiscoverResultSet>) {

        // A text search needs both a non-empty query and a position, which is sent as
        // "lat,lng;r=50000": a position of 1.5, 2.5 gives "1.5,2.5;r=50000". Otherwise a non-empty
        // page link is fetched instead, and with neither the method returns without calling the
        // callback.
        if (!q.isNullOrEmpty() && at != null) {
            val distance = 50000
            Injector().api().getPlaces(q, "${at.latitude},${at.longitude};r=$distance").enqueue(object : Callback<DiscoverResult> {
                override fun onFailure(call: Call<DiscoverResult>, t: Throwable) {
                    handleFailure(t, callback)
                }

                override fun onResponse(call: Call<DiscoverResult>, response: Response<DiscoverResult>) {
                    Log.d("", "")
                    if (response.isSuccessful && response.code() == 200) {
                        response.body()?.let {
                            // The search response wraps its result set, so only its results field
                            // is handed on, giving the same type the page branch delivers.
                            callback.onObjectReady(it.results)
                        } ?: run {
                            callback.onObjectError(ErrorUtils.resolve(GENERAL_ERROR))
                        }
                    } else {
                        callback.onObjectError(ErrorUtils.resolve(UNKNOWN_ERROR))
                    }
                }

            })
        } else if (!page.isNullOrEmpty()) {
            // Fetches a follow-up page by its link; this response is already a DiscoverResultSet
            // and is passed on whole.
            Injector().api().getPlaces(page).enqueue(object : Callback<DiscoverResultSet> {
                override fun onFailure(call: Call<DiscoverResultSet>, t: Throwable) {
                    handleFailure(t, callback)
                }

                override fun onResponse(call: Call<DiscoverResultSet>, response: Response<DiscoverResultSet>) {
                    Log.d("", "")
                    if (response.isSuccessful && response.code() == 200) {
                        response.body()?.let {
                            callback.onObjectReady(it)
                        } ?: run {
                            callback.onObjectError(ErrorUtils.resolve(GENERAL_ERROR))
                        }
                    } else {
                        callback.onObjectError(ErrorUtils.resolve(UNKNOWN_ERROR))
                    }
                }

            })
        }
    }

    fun getPlaceDetail(href: String, callback: IDAOCallback<PlaceDetail>){
        // href goes to the api unchanged to load a single place; status and body handling match
        // the other place calls.
        Injector().api().getPlaceDetail(href).enqueue(object : Callback<PlaceDetail> {
            override fun onFailure(call: Call<PlaceDetail>, t: Throwable) {
                handleFailure(t, callback)
            }

            override fun onResponse(call: Call<PlaceDetail>, response: Response<PlaceDetail>) {
                Log.d("", "")
                if (response.isSuccessful && response.code() == 200) {
                    response.body()?.let {
                        callback.onObjectReady(it)
                    } ?: run {
                        callback.onObjectError(ErrorUtils.resolve(GENERAL_ERROR))
                    }
                } else {
                    callback.onObjectError(ErrorUtils.resolve(UNKNOWN_ERROR))
                }
            }

        })
    }

    fun getPlaceCategories(at: LatLng, callback: IDAOCallback<PlaceCategoriesResult>){
        // The position is sent as plain "lat,lng", with no radius, unlike the search and browse
        // calls.
        Injector().api().getPlaceCategories(at = "${at.latitude},${at.longitude}").enqueue(object : Callback<PlaceCategoriesResult> {
            override fun onFailure(call: Call<PlaceCategoriesResult>, t: Throwable) {
                handleFailure(t, callback)
            }

            override fun onResponse(call: Call<PlaceCategoriesResult>, response: Response<PlaceCategoriesResult>) {
                Log.d("", "")
                if (response.isSuccessful && response.code() == 200) {
                    response.body()?.let {
                        callback.onObjectReady(it)
                    } ?: run {
                        callback.onObjectError(ErrorUtils.resolve(GENERAL_ERROR))
                    }
                } else {
                    callback.onObjectError(ErrorUtils.resolve(UNKNOWN_ERROR))
                }
            }

        })
    }

    fun browseEntrypoint(at: LatLng, category: String,  callback: IDAOCallback<BrowseEntrypointResult>){
        // Radius is the stored around-me setting plus one, times 1000: a setting of 0 gives 1000,
        // and a setting of 4 gives 5000.
        val distance = (PrefManager.instance().aroundMeDistance + 1) * 1000
        Injector().api().browseEntrypoint(at = "${at.latitude},${at.longitude};r=$distance", cat = category).enqueue(object : Callback<BrowseEntrypointResponse> {
            override fun onFailure(call: Call<BrowseEntrypointResponse>, t: Throwable) {
                handleFailure(t, callback)
            }

            override fun onResponse(call: Call<BrowseEntrypointResponse>, response: Response<BrowseEntrypointResponse>) {
                Log.d("", "")
                if (response.isSuccessful && response.code() == 200) {
                    response.body()?.let {
                        callback.onObjectReady(it.results!!)
                    } ?: run {
                        callback.onObjectError(ErrorUtils.resolve(GENERAL_ERROR))
                    }
                } else {
                    callback.onObjectError(ErrorUtils.resolve(UNKNOWN_ERROR))
                }
            }

        })
    }

    //=========================================================
    // DOWNLOAD DATABASE
    //=========================================================

    fun fileDownload(url: String, callback: IDAOCallback<ResponseBody>){
        // Uses the Injector from the api.db package, not the api.here one used by the calls above.
        hu.peltafen.viaoptanav.model.api.db.Injector().api().fileDownload(url).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Failures here skip handleFailure but still end in NETWORK_ERROR, after a log
                // line.
                Log.e("fileDownload", "error")
                callback.onObjectError(ErrorUtils.resolve(NETWORK_ERROR))
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Unlike the place calls, any successful status with a body counts, not only 200;
                // the body is handed over unread, so the callback is left to consume and close it.
                if (response.isSuccessful && response.body() != null) {
                    callback.onObjectReady(response.body()!!)
                } else {
                    callback.onObjectError(ErrorUtils.resolve(UNKNOWN_ERROR))
                }
            }

        })
    }

    fun getDatabaseVersion(callback: IDAOCallback<Database>){
        // The database descriptor comes from a fixed address rather than from the caller, and
        // success follows the same rules as fileDownload.
        hu.peltafen.viaoptanav.model.api.db.Injector().api().databaseVersion("https://files.example/download/app/databases_ios_test.json").enqueue(object : Callback<Database> {
            override fun onFailure(call: Call<Database>, t: Throwable) {
                callback.onObjectError(ErrorUtils.resolve(NETWORK_ERROR))
            }

            override fun onResponse(call: Call<Database>, response: Response<Database>) {
                if (response.isSuccessful && response.body() != null) {
                    callback.onObjectReady(response.body()!!)
                } else {
                    callback.onObjectError(ErrorUtils.resolve(UNKNOWN_ERROR))
                }
            }

        })
    }

}
