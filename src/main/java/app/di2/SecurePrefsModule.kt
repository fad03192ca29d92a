/*
 * Creates an AES256-GCM MasterKey, then uses it to open an encrypted SharedPreferences file and
 * wraps that file in AppPrefs. The key must be provided first.
 */
package app.di2

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.preferences.AppPrefs

class SecurePrefsModule {
    fun provideMasterKey(context: Context): MasterKey {
        return MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
    }

    fun provideEncryptedPrefs(context: Context, masterKey: MasterKey): AppPrefs {
        // Key names use deterministic AES256-SIV so lookups by name still work, while values use
        // AES256-GCM.
        val sharedPreferences = EncryptedSharedPreferences.create(
            context, 
            "DorraRioPref", 
            masterKey, 
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        return AppPrefs(sharedPreferences)
    }
}
