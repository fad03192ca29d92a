/*
 * Returns the Random that its own RandomStorage instance supplies.
 */
package random

import java.util.Random

class RandomProvider : RandomProviderBase() {

    private  val randomStorage = RandomStorage()

    override fun getRandom(): Random {
        return randomStorage.get()
    }
}
