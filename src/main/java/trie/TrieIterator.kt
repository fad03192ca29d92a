package trie

/**
 * Iterator over a trie that hands its entries out through EntryIterator.
 */
interface TrieIterator<K, V>
