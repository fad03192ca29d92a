/*
 * A serializable record of an action code, its name and a quantity, whose identity is the code and
 * the name alone.
 */
package com.dorrario.md.data.model

import java.io.Serializable

class Actions(var action: Int = 0, var actionName: String = "", var quantity: Int = 1) : Serializable {
    /**
     * quantity is left out of equality, hashing and toString, so Actions(2, "a", 1) equals
     * Actions(2, "a", 5).
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Actions) return false

        if (action != other.action) return false
        if (actionName != other.actionName) return false

        return true
    }

    override fun hashCode(): Int {
        // With action 2 and name "a", the hash is 31 * 2 + 97 = 159.
        var result = action.hashCode()
        result = 31 * result + actionName.hashCode()
        return result
    }

    override fun toString(): String {
        return "Actions(action=$action, actionName=$actionName)"
    }
}
