/*
 * Opens the app's private SharedPreferences file under a fixed name and wraps it in
 * SharedPreferencesProviderImpl. It takes a plain Application, so it can be called outside Koin.
 * Changing the name points to a different, initially empty file.
 */
package converter.mp3.fastconverter.di

import android.app.Application
import android.content.Context
import converter.mp3.fastconverter.utils.settings.SharedPreferencesProvider
import converter.mp3.fastconverter.utils.settings.SharedPreferencesProviderImpl

internal object SharedPreferencesProviderDefinition : (Application) -> SharedPreferencesProvider {
    override fun invoke(application: Application): SharedPreferencesProvider {
        return application
            .getSharedPreferences(
                "converter.mp3.fastconverter.preference.fastconverter",
                Context.MODE_PRIVATE
            )
            .run { SharedPreferencesProviderImpl(this) }
    }
}
