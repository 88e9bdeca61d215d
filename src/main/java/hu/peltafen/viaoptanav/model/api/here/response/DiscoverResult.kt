/*
 * Wraps one DiscoverResultSet under results in a non-null field that can be reassigned.
 */
package hu.peltafen.viaoptanav.model.api.here.response

import hu.peltafen.viaoptanav.model.data.place.DiscoverResultSet

data class DiscoverResult(var results: DiscoverResultSet)
