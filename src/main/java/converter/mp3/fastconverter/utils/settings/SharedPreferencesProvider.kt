/*
 * Getter and setter pairs for booleans, strings, ints and longs, each keyed by name, with a
 * default passed to every getter.
 */
package converter.mp3.fastconverter.utils.settings

/**
 * Typed key-value storage that the settings are kept in.
 */
interface SharedPreferencesProvider {

    fun getBoolean(name: String, defValue: Boolean): Boolean

    fun setBoolean(name: String, value: Boolean)

    /**
     * Only the string getter allows a null default and a null result; setString takes no null.
     */
    fun getString(name: String, defValue: String?): String?

    fun setString(name: String, value: String)

    fun getInt(name: String, defValue: Int): Int

    fun setInt(name: String, value: Int)

    fun getLong(name: String, defValue: Long): Long

    fun setLong(name: String, value: Long)
}
