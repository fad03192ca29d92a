/*
 * Selects which token-state stream receives a wallet tokenize response.
 */
package payment

sealed class TokenFlow {
    object CardFlow : TokenFlow()
    object AchFlow : TokenFlow()
    object PayTolls : TokenFlow()
}
