/*
 * Helpers for trie node arrays in which each key and its value sit in adjacent slots; every helper
 * returns a new array and leaves the input unchanged. fragmentAt takes five bits of a hash.
 */
package trie

public fun insertPair(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
    return (array as Array<Any?>).insertPairInternal(index, key, value)
}

public fun removePair(array: Array<Any?>, index: Int): Array<Any?> {
    return (array as Array<Any?>).removePairInternal(index)
}

public fun removeOne(array: Array<Any?>, index: Int): Array<Any?> {
    return (array as Array<Any?>).removeOneInternal(index)
}

public fun replacePairWithNode(array: Array<Any?>, index: Int, nodeIndex: Int, node: TrieNode<*, *>): Array<Any?> {
    return (array as Array<Any?>).replacePairWithNodeInternal(index, nodeIndex, node)
}

public fun insertPairShifted(array: Array<Any?>, i: Int, from: Int, key: Any?, value: Any?): Array<Any?> {
    return (array as Array<Any?>).insertPairShiftedInternal(i, from, key, value)
}

/**
 * The shift is masked to 0..31 and five bits are kept: bits 864 with shift 5 gives 27.
 */
public fun fragmentAt(bits: Int, shift: Int): Int {
    return bits shr (shift and 31) and 0b00011111
}

/**
 * The result is two slots larger, with the pair placed at pos: [k0,v0,k1,v1] with pos 2 becomes
 * [k0,v0,key,value,k1,v1].
 */
private fun <K, V> Array<Any?>.insertPairInternal(pos: Int, key: K, value: V): Array<Any?> {
    return arrayOfNulls<Any?>(size + 2).also { result ->
        copyInto(result, 0, 0, pos)
        copyInto(result, pos + 2, pos, size)
        result[pos] = key as Any?
        result[pos + 1] = value as Any?
    }
}

private fun Array<Any?>.removePairInternal(pos: Int): Array<Any?> {
    return arrayOfNulls<Any?>(size - 2).also { result ->
        copyInto(result, 0, 0, pos)
        copyInto(result, pos, pos + 2, size)
    }
}

private fun Array<Any?>.removeOneInternal(pos: Int): Array<Any?> {
    return arrayOfNulls<Any?>(size - 1).also { result ->
        copyInto(result, 0, 0, pos)
        copyInto(result, pos, pos + 1, size)
    }
}

// Removes the pair at keyPos and inserts the node before the element that was at valuePos
private fun Array<Any?>.replacePairWithNodeInternal(keyPos: Int, valuePos: Int, node: TrieNode<*, *>): Array<Any?> {
    // Removing the pair moves later elements two slots left. With [k,v,a,b,c,d], keyPos 0 and
    // valuePos 4, the result is [a,b,node,c,d].
    val nodePos = valuePos - 2
    return arrayOfNulls<Any?>(size - 2 + 1).also { result ->
        copyInto(result, 0, 0, keyPos)
        copyInto(result, keyPos, keyPos + 2, valuePos)
        result[nodePos] = node as Any?
        copyInto(result, nodePos + 1, valuePos, size)
    }
}

/**
 * Drops the slot at startIndex and inserts the pair at endIndex, where endIndex must not exceed
 * startIndex. The tail is moved first, because the second copy writes over its source. For
 * example, [a,b,c,d,e] with startIndex 3 and endIndex 1 gives [a,key,value,b,c,e].
 */
private fun <K, V> Array<Any?>.insertPairShiftedInternal(startIndex: Int, endIndex: Int, key: K, value: V): Array<Any?> {
    return copyOf(size + 1).also { result ->
        result.copyInto(result, startIndex + 2, startIndex + 1, size)
        result.copyInto(result, endIndex + 2, endIndex, startIndex)
        result[endIndex] = key as Any?
        result[endIndex + 1] = value as Any?
    }
}
