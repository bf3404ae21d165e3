/*
 * Adapts Android SharedPreferences to SharedPreferencesProvider: getters pass the caller's default
 * through, and each setter opens its own editor and commits one key with apply.
 */
package converter.mp3.fastconverter.utils.settings

import android.content.SharedPreferences

class SharedPreferencesProviderImpl(
    private val sharedPreferences: SharedPreferences
) : SharedPreferencesProvider {

    override fun getBoolean(name: String, defValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(name, defValue)
    }

    override fun setBoolean(name: String, value: Boolean) {
        // apply updates the in-memory preferences at once and writes to disk asynchronously
        // without reporting failure, so the next getter sees the new value immediately.
        sharedPreferences.edit().putBoolean(name, value).apply()
    }

    override fun getString(name: String, defValue: String?): String? {
        return sharedPreferences.getString(name, defValue)
    }

    override fun setString(name: String, value: String) {
        sharedPreferences.edit().putString(name, value).apply()
    }

    override fun getInt(name: String, defValue: Int): Int {
        return sharedPreferences.getInt(name, defValue)
    }

    override fun setInt(name: String, value: Int) {
        sharedPreferences.edit().putInt(name, value).apply()
    }

    override fun getLong(name: String, defValue: Long): Long {
        return sharedPreferences.getLong(name, defValue)
    }

    override fun setLong(name: String, value: Long) {
        sharedPreferences.edit().putLong(name, value).apply()
    }

}
