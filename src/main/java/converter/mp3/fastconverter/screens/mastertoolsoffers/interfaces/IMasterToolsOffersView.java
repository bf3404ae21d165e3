/*
 * Declares the offers screen's close action and its toasts by text or int id.
 */
package converter.mp3.fastconverter.screens.mastertoolsoffers.interfaces;

public interface IMasterToolsOffersView {

	void close();

	void showToast(final String text);

	void showToast(int id);
}
