/*
 * Holds integer ids for bindable property names, numbered 0 to 56 in alphabetical order of the
 * names, with _all at 0. The same numbers are the keys of the id-to-name table in
 * DataBinderMapperImpl, so convertBrIdToString(31) returns "model" for the model field here. The
 * values are compile-time constants, so each class that reads them keeps its own copy of the
 * number.
 */
package converter.mp3.fastconverter;

public class BR {
  /**
   * Zero is the first key and carries the name _all; the named properties start at 1.
   */
  public static final int _all = 0;

  public static final int adsLoadingSpinnerVisible = 1;

  public static final int adsSettingsVisible = 2;

  public static final int allMetadataLoaded = 3;

  public static final int audio = 4;

  public static final int audioDisabled = 5;

  public static final int availablePreview = 6;

  public static final int canAudioDisable = 7;

  public static final int compressExpanded = 8;

  public static final int concatExpanded = 9;

  public static final int concatList = 10;

  public static final int conversionsCounter = 11;

  public static final int convertPossible = 12;

  public static final int currentConvertsCount = 13;

  public static final int cutExpanded = 14;

  public static final int durationRepresent = 15;

  public static final int editInfoEnabled = 16;

  public static final int editInformationExpanded = 17;

  public static final int endPosition = 18;

  public static final int format = 19;

  public static final int formatList = 20;

  public static final int iD3Album = 21;

  public static final int iD3Artist = 22;

  public static final int iD3Title = 23;

  public static final int imagePath = 24;

  public static final int inputFormat = 25;

  /**
   * isLicensed (26) and isPlaying (27) keep their is prefix in the stored name, as InnerBrLookup
   * shows under the same keys.
   */
  public static final int isLicensed = 26;

  public static final int isPlaying = 27;

  public static final int maxDailyConverts = 28;

  public static final int maxRange = 29;

  public static final int metadataLoadComplete = 30;

  public static final int model = 31;

  public static final int offerType = 32;

  public static final int outputFormatVideo = 33;

  public static final int partDuration = 34;

  public static final int personalizedAds = 35;

  public static final int priceMonthly = 36;

  public static final int priceTrial = 37;

  public static final int saveAsExpanded = 38;

  public static final int saveDirectory = 39;

  public static final int savePath = 40;

  public static final int seekbarProgress = 41;

  public static final int selectFormatExpanded = 42;

  public static final int selectedFormat = 43;

  public static final int sizeMediumCompression = 44;

  public static final int sizeNoCompression = 45;

  public static final int sizeRepresent = 46;

  public static final int sizeStrongCompression = 47;

  public static final int sizeVeryStrongCompression = 48;

  public static final int spinner = 49;

  public static final int startPosition = 50;

  public static final int status = 51;

  public static final int title = 52;

  public static final int videoCompression = 53;

  public static final int videoFiltersEnabled = 54;

  public static final int videoFiltersExpanded = 55;

  /**
   * viewModel has the highest id, 56, matching the 57 entries of the reverse table in
   * DataBinderMapperImpl.
   */
  public static final int viewModel = 56;
}
