/*
 * Contract for objects that get a Fragment of type T through bindView.
 */
package converter.mp3.fastconverter.base;

import androidx.fragment.app.Fragment;

public interface IViewModel<T extends Fragment> {

	void bindView(T view);
}
