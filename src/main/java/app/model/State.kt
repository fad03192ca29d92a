/*
 * Holds country and state ids, display flags, an order value and names, and compares, hashes and
 * prints instances by all nine fields. Every field is private, so equals, hashCode and toString
 * are the only readers.
 */
package app.model

class State(
    private val countryID: Int = 0,
    private val default: Boolean = false,
    private val display: Boolean = false,
    private val displayOrder: Int = 0,
    private val name: String = "",
    private val nameResource: String = "",
    private val shortName: String = "",
    private val shortNameResource: Any? = Any(),
    private val stateID: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as State

        if (countryID != other.countryID) return false
        if (default != other.default) return false
        if (display != other.display) return false
        if (displayOrder != other.displayOrder) return false
        if (name != other.name) return false
        if (nameResource != other.nameResource) return false
        if (shortName != other.shortName) return false
        // shortNameResource defaults to a new Any(), which equals only itself. Two States built
        // with that default therefore never compare equal, even when every other field matches.
        if (shortNameResource != other.shortNameResource) return false
        if (stateID != other.stateID) return false

        return true
    }

    override fun hashCode(): Int {
        var result = countryID
        result = 31 * result + (if (default) 1 else 0)
        result = 31 * result + (if (display) 1 else 0)
        // Int.hashCode returns the value itself, so this adds displayOrder directly, just as
        // countryID is added.
        result = 31 * result + displayOrder.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + nameResource.hashCode()
        result = 31 * result + shortName.hashCode()
        // A null shortNameResource contributes 0. Otherwise the value's own hashCode is used,
        // which for a default Any() differs from one instance to the next.
        result = 31 * result + (shortNameResource?.hashCode() ?: 0)
        result = 31 * result + stateID.hashCode()
        return result
    }

    override fun toString(): String =
        "State(countryID=$countryID, default=$default, display=$display, displayOrder=$displayOrder" +
            ", name=$name, nameResource=$nameResource, shortName=$shortName" +
            ", shortNameResource=$shortNameResource, stateID=$stateID)"

}
