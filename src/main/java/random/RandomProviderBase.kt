package random

import java.util.Random

/**
 * Source of the java.util.Random that a provider hands out.
 */
abstract class RandomProviderBase {

    abstract fun getRandom(): Random
}
