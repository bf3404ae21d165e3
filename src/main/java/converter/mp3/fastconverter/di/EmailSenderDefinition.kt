/*
 * Koin definition that creates the email sender, giving it only the Android application as its
 * context.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.utils.email.EmailSender
import converter.mp3.fastconverter.utils.email.EmailSenderImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EmailSenderDefinition : Function2<Scope, ParametersHolder, EmailSender> {
  /**
   * A new EmailSenderImpl is created on each invoke; the definition parameters are not read.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): EmailSender =
    EmailSenderImpl(
      context = scope.androidApplication()
    )
}
