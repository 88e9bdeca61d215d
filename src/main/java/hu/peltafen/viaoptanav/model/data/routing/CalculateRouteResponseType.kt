package hu.peltafen.viaoptanav.model.data.routing

/**
 * Az út számítás válasza, ha sikeres volt a számítás
 */
data class CalculateRouteResponseType(
    var metaInfo: RouteResponseMetaInfoType,

    // A válaszban számított útvonalhalmaz
    var route: List<RouteType>,

    var language: String
)
