/*
 * Wraps a single results object, which may be null, so callers must check it before reading items.
 */
package hu.peltafen.viaoptanav.model.api.here.response

data class BrowseEntrypointResponse(var results: BrowseEntrypointResult?)
