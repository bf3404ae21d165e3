/*
 * Exposes whether the current user falls in test 956's alternate group.
 */
package converter.mp3.fastconverter.utils.growth

interface Test956Provider {


    companion object {
        const val TEST_ID = 956
    }

    fun isInAltGroup(): Boolean
}
