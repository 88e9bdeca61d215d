/*
 * Wraps exactly one CalculateRouteResponseType in a non-null field that can be reassigned.
 */
package hu.peltafen.viaoptanav.model.api.here.response

import hu.peltafen.viaoptanav.model.data.routing.CalculateRouteResponseType

data class CalculateRouteResponse(var response: CalculateRouteResponseType)
