/*
 * Contract for fragments that take a request code, result code and Intent, and return a boolean.
 */
package converter.mp3.fastconverter.base;

import android.content.Intent;

public interface IFragmentForResult {

	boolean onFragmentResult(int requestCode, int resultCode, Intent data);
}
