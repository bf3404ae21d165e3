/*
 * Koin definition for the consent dialog, which combines an Activity given by the caller with
 * three dependencies taken from the scope.
 */
package converter.mp3.fastconverter.di

import android.app.Activity
import converter.mp3.fastconverter.mainView.dialogs.ConsentDialog
import converter.mp3.fastconverter.mainView.dialogs.IConsentDialog
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConsentDialogDefinition :
  Function2<Scope, ParametersHolder, IConsentDialog> {
  /**
   * Each scope.get() takes its type from the matching ConsentDialog constructor parameter, so each
   * of those three types must be registered in the scope.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder): IConsentDialog =
    ConsentDialog(
      // The activity is passed in as the first definition parameter
      holder.elementAt(0, Activity::class),
      scope.get(),
      scope.get(),
      scope.get()
    )
}
