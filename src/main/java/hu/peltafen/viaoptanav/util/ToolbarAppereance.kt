/*
 * Toolbar modes that ControlActivity passes on, unchanged, to its view model.
 */
package hu.peltafen.viaoptanav.util

enum class ToolbarAppereance {
    CLEAR,
    BACK,
    HOME,
    SETTINGS,
    HIDE
}
