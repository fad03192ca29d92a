package trie

/**
 * Node of a hash trie; the functions of TrieNodeArrayKt build the slot arrays that hold nodes.
 */
class TrieNode<K, V>
