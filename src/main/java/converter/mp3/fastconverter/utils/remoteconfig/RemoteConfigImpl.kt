/*
 * Backs RemoteConfig with Firebase Remote Config: init fetches and activates values, and every
 * getter then reads straight from the Firebase instance. Test-scoped getters build keys of the
 * form test<N>_<name>, so test 3's group is stored under test3_group. isInAltGroup combines the
 * test3_enabled flag with that group value. The isInit flag is the only state; it is set after the
 * first completed fetch, so later init calls complete at once.
 */
package converter.mp3.fastconverter.utils.remoteconfig

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import io.reactivex.Completable

class RemoteConfigImpl : RemoteConfig {

    companion object {
        const val ALT_GROUP_NAME = "B"
    }

    private val remoteConfig = Firebase.remoteConfig

    /**
     * Set only inside the fetch listener; until it becomes true, each subscription to init starts
     * a new fetch.
     */
    private var isInit = false

    override fun init(): Completable {
        return Completable.create {
            if (isInit)
                it.onComplete()
            else {
                val configSettings = remoteConfigSettings {
                    minimumFetchIntervalInSeconds = 60 * 60 // не чаще раза в час
                }
                remoteConfig.setConfigSettingsAsync(configSettings)

                remoteConfig.fetchAndActivate()
                    .addOnCompleteListener { task ->
                        if (task.isComplete) {
                            isInit = true
                            it.onComplete()
                        } else it.onError(Exception("Remote config Fetch is not completed", task.exception))
                    }
            }
        }
    }

    /**
     * Compares raw text, so only the exact string "true" enables a test; values such as "TRUE" or
     * "1" do not.
     */
    override fun isTestEnabled(testNumber: Int) =
        remoteConfig.getString("test${testNumber}_enabled") == "true"

    /**
     * A disabled test never reports the alt group, even when its group parameter is "B".
     */
    override fun isInAltGroup(testNumber: Int) =
        isTestEnabled(testNumber) && getStringTest(testNumber, "group") == ALT_GROUP_NAME

    override fun getLong(parameterName: String) = remoteConfig.getLong(parameterName)

    override fun getBoolean(parameterName: String) = remoteConfig.getBoolean(parameterName)

    override fun getDouble(parameterName: String) = remoteConfig.getDouble(parameterName)

    override fun getString(parameterName: String) = remoteConfig.getString(parameterName)

    override fun getLongTest(testNumber: Int, parameterName: String) =
        remoteConfig.getLong(getParamName(testNumber, parameterName))

    override fun getBooleanTest(testNumber: Int, parameterName: String) =
        remoteConfig.getBoolean(getParamName(testNumber, parameterName))

    override fun getDoubleTest(testNumber: Int, parameterName: String) =
        remoteConfig.getDouble(getParamName(testNumber, parameterName))

    override fun getStringTest(testNumber: Int, parameterName: String) =
        remoteConfig.getString(getParamName(testNumber, parameterName))

    private fun getParamName(testNumber: Int, parameterName: String) =
        "test${testNumber}_$parameterName"
}
