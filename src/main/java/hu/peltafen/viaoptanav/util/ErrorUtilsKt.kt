@file:JvmName("ErrorUtilsKt")

package hu.peltafen.viaoptanav.util

const val GENERAL_ERROR = 1000L
const val NETWORK_ERROR = 1001L
const val UNKNOWN_ERROR = 1002L
const val CALCULATE_ROUTE_ERROR = 2000L
