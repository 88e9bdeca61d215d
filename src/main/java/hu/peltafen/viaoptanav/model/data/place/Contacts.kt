package hu.peltafen.viaoptanav.model.data.place

/**
 * Represents data of a set of contacts stored by a place.
 */
data class Contacts(var phone: List<LabeledValue>,
                    var fax: List<LabeledValue>,
                    var email: List<LabeledValue>,
                    var website: List<LabeledValue>)
