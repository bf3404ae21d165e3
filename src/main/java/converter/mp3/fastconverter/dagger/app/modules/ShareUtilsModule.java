/*
 * Binds IShareUtils to a single ShareUtils created from the graph's Context, shared for the
 * component's lifetime because of @Singleton.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import android.content.Context;

import converter.mp3.fastconverter.utils.share.IShareUtils;
import converter.mp3.fastconverter.utils.share.ShareUtils;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ShareUtilsModule {
    @Provides
    @Singleton
    IShareUtils provideShareUtils(Context context) {
        return new ShareUtils(context);
    }
}
