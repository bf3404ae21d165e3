/*
 * Checks that the app's generated data-binding classes work under Robolectric. One test walks
 * every layout resource and inflates each layout the generated mapper knows. The other binds a
 * conversion item to a list row, changes it, and reads the row's views. Each view update needs the
 * main looper to be idled first, and each test stops the app afterwards.
 */
package converter.mp3.fastconverter.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import converter.mp3.fastconverter.AppRunner;
import converter.mp3.fastconverter.DataBinderMapperImpl;
import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.conversion.model.ConversionItem;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        // Runs after each test whether it passed or failed, so app state does not carry into the
        // next test.
        AppRunner.stopApp();
    }

    private static LayoutInflater inflater() {
        // Inflating with a set-up activity's context, rather than the application context, lets
        // the layouts resolve activity-themed attributes.
        return LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
    }

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        LayoutInflater inflater = inflater();
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            int id = field.getInt(null);
            // The mapper knows a layout only by its tag form "layout/<name>_0", and returns 0 for
            // a layout without a generated binding. Such plain layouts are skipped.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") == 0) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(inflater.getContext()), false);
            assertNotNull(field.getName(), binding);
            // Binding the root again must return the same object, which proves that inflation
            // attached the binding to its root view.
            assertSame(field.getName(), binding, DataBindingUtil.bind(binding.getRoot()));
            bound++;
        }
        // Pins how many layouts have bindings, so adding or removing a data-binding layout means
        // updating this number.
        assertEquals(26, bound);
    }

    @Test
    public void aBoundValueReachesItsViewAndAgainAfterAChange() throws Exception {
        MediafilesListItemBinding binding = DataBindingUtil.inflate(inflater(), R.layout.mediafiles_list_item, null, false);
        ConversionItem item = new ConversionItem();
        item.setTitle("Evening tone");
        binding.setModel(item);
        // Bindings apply pending changes on the main looper, so the text is only there after
        // idling it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Evening tone", binding.tvTitle.getText().toString());

        File output = folder.newFile("out.mp3");
        // 2048 zero bytes give a size the app formats as "2.0 KB", as the last assertion expects.
        Files.write(output.toPath(), new byte[2048]);
        item.setFilePath(output.getPath());
        // The size is checked after the status is set to success, with the output path set just
        // before.
        item.setStatus(ConversionItem.SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2.0 KB", binding.tvSize.getText().toString());
    }
}
