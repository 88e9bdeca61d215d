/*
 * Tells travel on foot from public transport; only these two constants exist.
 */
package hu.peltafen.viaoptanav.util

enum class TransitType {
    WALKING,
    PUBLIC_TRANSPORT
}
