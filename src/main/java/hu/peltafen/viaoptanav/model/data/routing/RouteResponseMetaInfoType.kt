/*
 * Read-only response metadata: a timestamp string, the map, module and interface versions, and
 * available map versions.
 */
package hu.peltafen.viaoptanav.model.data.routing

data class RouteResponseMetaInfoType(
    val timestamp: String,
    val mapVersion: String,
    val moduleVersion: String,
    val interfaceVersion: String,
    val availableMapVersion: List<String>
)
