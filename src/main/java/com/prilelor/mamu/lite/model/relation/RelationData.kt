/*
 * Holds a nullable list of Relation results, with total and more fields that default to 0 and
 * false.
 */
package com.prilelor.mamu.lite.model.relation

class RelationData {
    var result: List<Relation>? = null
    var total: Int? = 0
    var more: Boolean? = false
}
