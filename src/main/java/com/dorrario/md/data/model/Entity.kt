/*
 * Holds an entity's ID, its type ID and its parent link as a serializable value.
 */
package com.dorrario.md.data.model

import java.io.Serializable

data class Entity(
    val childEntityID: Int = 0,
    val createdDate: String? = null,
    val entityID: Int = 2,
    val entityTypeID: Int = 16,
    val parentEntityID: Int = 1,
    val parentName: String? = null
) : Serializable
