/*
 * Common abstract parent for the app's activities; it adds nothing beyond AppCompatActivity.
 */
package converter.mp3.fastconverter.base;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
}
