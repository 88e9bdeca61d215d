/*
 * Read-only routing service error, described by its type, subtype and details strings.
 */
package hu.peltafen.viaoptanav.model.data.routing

data class RoutingServiceErrorType(
    val type: String,
    val subType: String,
    val details: String
)
