/*
 * Abstracts typed reads of remote configuration values. Plain getters take a parameter name, while
 * the Test variants also take a test number that scopes the parameter to one experiment. init
 * returns a Completable for loading the values.
 */
package converter.mp3.fastconverter.utils.remoteconfig

import io.reactivex.Completable

interface RemoteConfig {

    fun init(): Completable

    fun isTestEnabled(testNumber: Int): Boolean

    fun isInAltGroup(testNumber: Int): Boolean

    fun getLong(parameterName: String): Long

    fun getBoolean(parameterName: String): Boolean

    fun getLongTest(testNumber: Int, parameterName: String): Long

    fun getStringTest(testNumber: Int, parameterName: String): String

    fun getDouble(parameterName: String): Double

    fun getString(parameterName: String): String

    fun getBooleanTest(testNumber: Int, parameterName: String): Boolean

    fun getDoubleTest(testNumber: Int, parameterName: String): Double
}
