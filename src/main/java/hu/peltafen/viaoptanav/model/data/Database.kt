/*
 * Wraps one LangDbFile in a property whose capitalised name ViaOptaNav must stay as it is.
 */
package hu.peltafen.viaoptanav.model.data

data class Database(val ViaOptaNav: LangDbFile)
