/*
 * Lists the three offer kinds an offers view model can be set to.
 */
package converter.mp3.fastconverter.screens.mastertoolsoffers.model;

public enum OfferType {
	TRIAL,
	MONTH,
	TRIAL_T956_YEAR
}
