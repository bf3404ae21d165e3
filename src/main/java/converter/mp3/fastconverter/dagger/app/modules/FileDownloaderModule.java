/*
 * Binds one FileProcessor per Singleton component, constructed from the injected Context.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import android.content.Context;

import converter.mp3.fastconverter.utils.FileProcessor;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class FileDownloaderModule {
    @Singleton
    @Provides
    FileProcessor provideConversionController(Context context){
        return new FileProcessor(context);
    }
}
