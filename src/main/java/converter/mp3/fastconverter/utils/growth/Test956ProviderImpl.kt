/*
 * Answers the group check by asking remote config about the interface's TEST_ID, 956.
 */
package converter.mp3.fastconverter.utils.growth

import converter.mp3.fastconverter.utils.remoteconfig.RemoteConfig

class Test956ProviderImpl(private val remoteConfig: RemoteConfig) : Test956Provider {
    override fun isInAltGroup(): Boolean {
        return remoteConfig.isInAltGroup(Test956Provider.TEST_ID)
    }
}
