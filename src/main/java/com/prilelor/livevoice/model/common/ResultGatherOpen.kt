/*
 * Immutable value holding one result's counts, permission flag and default text.
 */
package com.prilelor.livevoice.model.common

data class ResultGatherOpen(
    val uid: String,
    val remainedCount: Int,
    val totalCount: Int,
    val onlineFollowers: Int,
    val hasPermission: Boolean,
    val defaultContent: String
)
