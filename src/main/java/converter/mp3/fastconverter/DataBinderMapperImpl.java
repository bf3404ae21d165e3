/*
 * Turns an inflated layout's root view into its typed binding object, and answers the reverse
 * lookups that the binding runtime asks for. A layout resource id is first narrowed through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 26. The root view's tag is then checked
 * against the one tag expected for that layout before the matching binding class is built.
 * getLayoutId runs from tag back to resource id, and convertBrIdToString maps a BR id to its name.
 * All tables are static, filled once and only read afterwards.
 */
package converter.mp3.fastconverter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import converter.mp3.fastconverter.databinding.ActivityMainBindingImpl;
import converter.mp3.fastconverter.databinding.ConcatListItemBindingImpl;
import converter.mp3.fastconverter.databinding.ConcatListItemButtonBindingImpl;
import converter.mp3.fastconverter.databinding.ConversionListAdmobItemBindingImpl;
import converter.mp3.fastconverter.databinding.ConversionListItemBindingImpl;
import converter.mp3.fastconverter.databinding.DialogConsentBindingImpl;
import converter.mp3.fastconverter.databinding.DialogRateusBindingImpl;
import converter.mp3.fastconverter.databinding.FragmentBottomTimeEditorBindingImpl;
import converter.mp3.fastconverter.databinding.FragmentConversionListBindingImpl;
import converter.mp3.fastconverter.databinding.FragmentConversionSettingsBindingImpl;
import converter.mp3.fastconverter.databinding.FragmentMasterToolsOffersBindingImpl;
import converter.mp3.fastconverter.databinding.FragmentMediafilesListBindingImpl;
import converter.mp3.fastconverter.databinding.FragmentNavigationBindingImpl;
import converter.mp3.fastconverter.databinding.FragmentScreenRecorderOfferBindingImpl;
import converter.mp3.fastconverter.databinding.FragmentSettingsBindingImpl;
import converter.mp3.fastconverter.databinding.FragmentVideoFilterBindingImpl;
import converter.mp3.fastconverter.databinding.MediafilesListItemBindingImpl;
import converter.mp3.fastconverter.databinding.SelectFormatListItemBindingImpl;
import converter.mp3.fastconverter.databinding.SettingsCompressVideoBindingImpl;
import converter.mp3.fastconverter.databinding.SettingsConcatBindingImpl;
import converter.mp3.fastconverter.databinding.SettingsCutVideoBindingImpl;
import converter.mp3.fastconverter.databinding.SettingsEditInfoBindingImpl;
import converter.mp3.fastconverter.databinding.SettingsSaveAsBindingImpl;
import converter.mp3.fastconverter.databinding.SettingsSelectFormatBindingImpl;
import converter.mp3.fastconverter.databinding.SettingsVideofiltersBindingImpl;
import converter.mp3.fastconverter.databinding.VideofilterListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the DataBinderMapper lookups and holds no instance state, so every instance gives the
 * same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers must start at 1. SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as not one of these layouts, so a layout numbered 0 could never be
   * bound.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_CONCATLISTITEM = 2;

  private static final int LAYOUT_CONCATLISTITEMBUTTON = 3;

  private static final int LAYOUT_CONVERSIONLISTADMOBITEM = 4;

  private static final int LAYOUT_CONVERSIONLISTITEM = 5;

  private static final int LAYOUT_DIALOGCONSENT = 6;

  private static final int LAYOUT_DIALOGRATEUS = 7;

  private static final int LAYOUT_FRAGMENTBOTTOMTIMEEDITOR = 8;

  private static final int LAYOUT_FRAGMENTCONVERSIONLIST = 9;

  private static final int LAYOUT_FRAGMENTCONVERSIONSETTINGS = 10;

  private static final int LAYOUT_FRAGMENTMASTERTOOLSOFFERS = 11;

  private static final int LAYOUT_FRAGMENTMEDIAFILESLIST = 12;

  private static final int LAYOUT_FRAGMENTNAVIGATION = 13;

  private static final int LAYOUT_FRAGMENTSCREENRECORDEROFFER = 14;

  private static final int LAYOUT_FRAGMENTSETTINGS = 15;

  private static final int LAYOUT_FRAGMENTVIDEOFILTER = 16;

  private static final int LAYOUT_MEDIAFILESLISTITEM = 17;

  private static final int LAYOUT_SELECTFORMATLISTITEM = 18;

  private static final int LAYOUT_SETTINGSCOMPRESSVIDEO = 19;

  private static final int LAYOUT_SETTINGSCONCAT = 20;

  private static final int LAYOUT_SETTINGSCUTVIDEO = 21;

  private static final int LAYOUT_SETTINGSEDITINFO = 22;

  private static final int LAYOUT_SETTINGSSAVEAS = 23;

  private static final int LAYOUT_SETTINGSSELECTFORMAT = 24;

  private static final int LAYOUT_SETTINGSVIDEOFILTERS = 25;

  /**
   * 26 is the highest local number, one per layout. Adding a layout needs a constant here, a put
   * in both lookup tables and a case in getDataBinder.
   */
  private static final int LAYOUT_VIDEOFILTERLISTITEM = 26;

  /**
   * Keys are R.layout ids and values are the local numbers above; sized for the 26 entries put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // The pairing here must agree with the case that checks the same layout's tag. Otherwise a
    // view would be checked against another layout's tag and rejected.
    INTERNAL_LAYOUT_ID_LOOKUP.put(converter.mp3.fastconverter.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(converter.mp3.fastconverter.R.layout.concat_list_item, LAYOUT_CONCATLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(converter.mp3.fastconverter.R.layout.concat_list_item_button, LAYOUT_CONCATLISTITEMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(converter.mp3.fastconverter.R.layout.conversion_list_admob_item, LAYOUT_CONVERSIONLISTADMOBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(converter.mp3.fastconverter.R.layout.conversion_list_item, LAYOUT_CONVERSIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(converter.mp3.fastconverter.R.layout.dialog_consent, LAYOUT_DIALOGCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(converter.mp3.fastconverter.R.layout.dialog_rateus, LAYOUT_DIALOGRATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(converter.mp3.fastconverter.R.layout.fragment_bottom_time_editor, LAYOUT_FRAGMENTBOTTOMTIMEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(converter.mp3.fastconverter.R.layout.fragment_conversion_list, LAYOUT_FRAGMENTCONVERSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(converter.mp3.fastconverter.R.layout.fragment_conversion_settings, LAYOUT_FRAGMENTCONVERSIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(converter.mp3.fastconverter.R.layout.fragment_master_tools_offers, LAYOUT_FRAGMENTMASTERTOOLSOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(converter.mp3.fastconverter.R.layout.fragment_mediafiles_list, LAYOUT_FRAGMENTMEDIAFILESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(converter.mp3.fastconverter.R.layout.fragment_navigation, LAYOUT_FRAGMENTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(converter.mp3.fastconverter.R.layout.fragment_screen_recorder_offer, LAYOUT_FRAGMENTSCREENRECORDEROFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(converter.mp3.fastconverter.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(converter.mp3.fastconverter.R.layout.fragment_video_filter, LAYOUT_FRAGMENTVIDEOFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(converter.mp3.fastconverter.R.layout.mediafiles_list_item, LAYOUT_MEDIAFILESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(converter.mp3.fastconverter.R.layout.select_format_list_item, LAYOUT_SELECTFORMATLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(converter.mp3.fastconverter.R.layout.settings_compress_video, LAYOUT_SETTINGSCOMPRESSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(converter.mp3.fastconverter.R.layout.settings_concat, LAYOUT_SETTINGSCONCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(converter.mp3.fastconverter.R.layout.settings_cut_video, LAYOUT_SETTINGSCUTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(converter.mp3.fastconverter.R.layout.settings_edit_info, LAYOUT_SETTINGSEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(converter.mp3.fastconverter.R.layout.settings_save_as, LAYOUT_SETTINGSSAVEAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(converter.mp3.fastconverter.R.layout.settings_select_format, LAYOUT_SETTINGSSELECTFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(converter.mp3.fastconverter.R.layout.settings_videofilters, LAYOUT_SETTINGSVIDEOFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(converter.mp3.fastconverter.R.layout.videofilter_list_item, LAYOUT_VIDEOFILTERLISTITEM);
  }

  /**
   * Builds the binding for a single root view. It resolves layoutId to a local number and requires
   * a non-null tag. The matching case then compares the tag with the one string that layout
   * carries: a match returns a new binding and any other tag throws. For example, activity_main's
   * resource id yields 1, and only the tag "layout/activity_main_0" returns an
   * ActivityMainBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id gives 0, the default that SparseIntArray returns for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive result names one of the 26 layouts here; anything else goes straight to the
    // null return.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unlisted layouts are never
      // checked for a tag.
      final Object tag = view.getTag();
      // A known layout with no tag fails here with a RuntimeException before any case runs,
      // instead of with the per-layout message below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 26 has a case, and each case either returns or throws, so no
      // case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The comparison is exact and is called on the literal. A tag of another type, or one
          // with another suffix such as "layout/activity_main_1", fails it.
          if ("layout/activity_main_0".equals(tag)) {
            // The component argument goes unchanged to each binding constructor; this method
            // neither checks nor uses it.
            return new ActivityMainBindingImpl(component, view);
          }
          // The message names the layout and includes the received tag, which shows what reached
          // the wrong case.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CONCATLISTITEM: {
          if ("layout/concat_list_item_0".equals(tag)) {
            return new ConcatListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for concat_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONCATLISTITEMBUTTON: {
          if ("layout/concat_list_item_button_0".equals(tag)) {
            return new ConcatListItemButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for concat_list_item_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSIONLISTADMOBITEM: {
          if ("layout/conversion_list_admob_item_0".equals(tag)) {
            return new ConversionListAdmobItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conversion_list_admob_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSIONLISTITEM: {
          if ("layout/conversion_list_item_0".equals(tag)) {
            return new ConversionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conversion_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONSENT: {
          if ("layout/dialog_consent_0".equals(tag)) {
            return new DialogConsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATEUS: {
          if ("layout/dialog_rateus_0".equals(tag)) {
            return new DialogRateusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rateus is invalid. Received: " + tag);
        }
        // As in every case, a resource id that maps here but a view whose tag belongs to another
        // layout ends in the exception below, not in null.
        case  LAYOUT_FRAGMENTBOTTOMTIMEEDITOR: {
          if ("layout/fragment_bottom_time_editor_0".equals(tag)) {
            return new FragmentBottomTimeEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_time_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSIONLIST: {
          if ("layout/fragment_conversion_list_0".equals(tag)) {
            return new FragmentConversionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversion_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSIONSETTINGS: {
          if ("layout/fragment_conversion_settings_0".equals(tag)) {
            return new FragmentConversionSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversion_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMASTERTOOLSOFFERS: {
          if ("layout/fragment_master_tools_offers_0".equals(tag)) {
            return new FragmentMasterToolsOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_master_tools_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIAFILESLIST: {
          if ("layout/fragment_mediafiles_list_0".equals(tag)) {
            return new FragmentMediafilesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mediafiles_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAVIGATION: {
          if ("layout/fragment_navigation_0".equals(tag)) {
            return new FragmentNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCREENRECORDEROFFER: {
          if ("layout/fragment_screen_recorder_offer_0".equals(tag)) {
            return new FragmentScreenRecorderOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_screen_recorder_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOFILTER: {
          if ("layout/fragment_video_filter_0".equals(tag)) {
            return new FragmentVideoFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAFILESLISTITEM: {
          if ("layout/mediafiles_list_item_0".equals(tag)) {
            return new MediafilesListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mediafiles_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTFORMATLISTITEM: {
          if ("layout/select_format_list_item_0".equals(tag)) {
            return new SelectFormatListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_format_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSCOMPRESSVIDEO: {
          if ("layout/settings_compress_video_0".equals(tag)) {
            return new SettingsCompressVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_compress_video is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSCONCAT: {
          if ("layout/settings_concat_0".equals(tag)) {
            return new SettingsConcatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_concat is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSCUTVIDEO: {
          if ("layout/settings_cut_video_0".equals(tag)) {
            return new SettingsCutVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_cut_video is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSEDITINFO: {
          if ("layout/settings_edit_info_0".equals(tag)) {
            return new SettingsEditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_edit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSSAVEAS: {
          if ("layout/settings_save_as_0".equals(tag)) {
            return new SettingsSaveAsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_save_as is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSSELECTFORMAT: {
          if ("layout/settings_select_format_0".equals(tag)) {
            return new SettingsSelectFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_select_format is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSVIDEOFILTERS: {
          if ("layout/settings_videofilters_0".equals(tag)) {
            return new SettingsVideofiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_videofilters is invalid. Received: " + tag);
        }
        // The last local number, 26. A layout added after it needs a number above 26 and its own
        // case here.
        case  LAYOUT_VIDEOFILTERLISTITEM: {
          if ("layout/videofilter_list_item_0".equals(tag)) {
            return new VideofilterListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videofilter_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; the caller gets null instead
    // of an exception.
    return null;
  }

  /**
   * Overload for a binding spread over several root views. No layout here is handled this way, so
   * every path returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views are not inspected.
      final Object tag = views[0].getTag();
      // A known layout whose first view lacks a tag still throws, even though a tagged view would
      // also end in null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Works in the reverse direction of the tag check: it turns a root view's tag string into the
   * layout's resource id, with 0 meaning no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // The keys are the same strings that getDataBinder compares against. For example,
    // getLayoutId("layout/settings_concat_0") gives R.layout.settings_concat, while any other
    // string, such as one with another suffix, is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps the unboxing of a missing entry from throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its field name through InnerBrLookup. Ids 0 to 56 have names; for example,
   * 41 gives "seekbarProgress".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so an id outside 0..56 yields
    // null rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one names as dependencies: a new list on each call, holding one
   * new base-adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder: its table is built when sKeys is first read by convertBrIdToString, not
   * when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * 57 slots, one for each id in BR from 0 to 56.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(57);

    static {
      // Keys and names must stay in step with the BR constants; a mismatch would make
      // convertBrIdToString return another property's name.
      sKeys.put(0, "_all");
      sKeys.put(1, "adsLoadingSpinnerVisible");
      sKeys.put(2, "adsSettingsVisible");
      sKeys.put(3, "allMetadataLoaded");
      sKeys.put(4, "audio");
      sKeys.put(5, "audioDisabled");
      sKeys.put(6, "availablePreview");
      sKeys.put(7, "canAudioDisable");
      sKeys.put(8, "compressExpanded");
      sKeys.put(9, "concatExpanded");
      sKeys.put(10, "concatList");
      sKeys.put(11, "conversionsCounter");
      sKeys.put(12, "convertPossible");
      sKeys.put(13, "currentConvertsCount");
      sKeys.put(14, "cutExpanded");
      sKeys.put(15, "durationRepresent");
      sKeys.put(16, "editInfoEnabled");
      sKeys.put(17, "editInformationExpanded");
      sKeys.put(18, "endPosition");
      sKeys.put(19, "format");
      sKeys.put(20, "formatList");
      sKeys.put(21, "iD3Album");
      sKeys.put(22, "iD3Artist");
      sKeys.put(23, "iD3Title");
      sKeys.put(24, "imagePath");
      sKeys.put(25, "inputFormat");
      sKeys.put(26, "isLicensed");
      sKeys.put(27, "isPlaying");
      sKeys.put(28, "maxDailyConverts");
      sKeys.put(29, "maxRange");
      sKeys.put(30, "metadataLoadComplete");
      sKeys.put(31, "model");
      sKeys.put(32, "offerType");
      sKeys.put(33, "outputFormatVideo");
      sKeys.put(34, "partDuration");
      sKeys.put(35, "personalizedAds");
      sKeys.put(36, "priceMonthly");
      sKeys.put(37, "priceTrial");
      sKeys.put(38, "saveAsExpanded");
      sKeys.put(39, "saveDirectory");
      sKeys.put(40, "savePath");
      sKeys.put(41, "seekbarProgress");
      sKeys.put(42, "selectFormatExpanded");
      sKeys.put(43, "selectedFormat");
      sKeys.put(44, "sizeMediumCompression");
      sKeys.put(45, "sizeNoCompression");
      sKeys.put(46, "sizeRepresent");
      sKeys.put(47, "sizeStrongCompression");
      sKeys.put(48, "sizeVeryStrongCompression");
      sKeys.put(49, "spinner");
      sKeys.put(50, "startPosition");
      sKeys.put(51, "status");
      sKeys.put(52, "title");
      sKeys.put(53, "videoCompression");
      sKeys.put(54, "videoFiltersEnabled");
      sKeys.put(55, "videoFiltersExpanded");
      sKeys.put(56, "viewModel");
    }
  }

  /**
   * Like InnerBrLookup, this table is filled on first use, which here is the first call to
   * getLayoutId with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are R.layout ids. This inverts the tag checks in
     * getDataBinder, going straight from tag to resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each tag here must be the exact string that its case in getDataBinder accepts; otherwise
      // getLayoutId and getDataBinder would disagree about that layout.
      sKeys.put("layout/activity_main_0", converter.mp3.fastconverter.R.layout.activity_main);
      sKeys.put("layout/concat_list_item_0", converter.mp3.fastconverter.R.layout.concat_list_item);
      sKeys.put("layout/concat_list_item_button_0", converter.mp3.fastconverter.R.layout.concat_list_item_button);
      sKeys.put("layout/conversion_list_admob_item_0", converter.mp3.fastconverter.R.layout.conversion_list_admob_item);
      sKeys.put("layout/conversion_list_item_0", converter.mp3.fastconverter.R.layout.conversion_list_item);
      sKeys.put("layout/dialog_consent_0", converter.mp3.fastconverter.R.layout.dialog_consent);
      sKeys.put("layout/dialog_rateus_0", converter.mp3.fastconverter.R.layout.dialog_rateus);
      sKeys.put("layout/fragment_bottom_time_editor_0", converter.mp3.fastconverter.R.layout.fragment_bottom_time_editor);
      sKeys.put("layout/fragment_conversion_list_0", converter.mp3.fastconverter.R.layout.fragment_conversion_list);
      sKeys.put("layout/fragment_conversion_settings_0", converter.mp3.fastconverter.R.layout.fragment_conversion_settings);
      sKeys.put("layout/fragment_master_tools_offers_0", converter.mp3.fastconverter.R.layout.fragment_master_tools_offers);
      sKeys.put("layout/fragment_mediafiles_list_0", converter.mp3.fastconverter.R.layout.fragment_mediafiles_list);
      sKeys.put("layout/fragment_navigation_0", converter.mp3.fastconverter.R.layout.fragment_navigation);
      sKeys.put("layout/fragment_screen_recorder_offer_0", converter.mp3.fastconverter.R.layout.fragment_screen_recorder_offer);
      sKeys.put("layout/fragment_settings_0", converter.mp3.fastconverter.R.layout.fragment_settings);
      sKeys.put("layout/fragment_video_filter_0", converter.mp3.fastconverter.R.layout.fragment_video_filter);
      sKeys.put("layout/mediafiles_list_item_0", converter.mp3.fastconverter.R.layout.mediafiles_list_item);
      sKeys.put("layout/select_format_list_item_0", converter.mp3.fastconverter.R.layout.select_format_list_item);
      sKeys.put("layout/settings_compress_video_0", converter.mp3.fastconverter.R.layout.settings_compress_video);
      sKeys.put("layout/settings_concat_0", converter.mp3.fastconverter.R.layout.settings_concat);
      sKeys.put("layout/settings_cut_video_0", converter.mp3.fastconverter.R.layout.settings_cut_video);
      sKeys.put("layout/settings_edit_info_0", converter.mp3.fastconverter.R.layout.settings_edit_info);
      sKeys.put("layout/settings_save_as_0", converter.mp3.fastconverter.R.layout.settings_save_as);
      sKeys.put("layout/settings_select_format_0", converter.mp3.fastconverter.R.layout.settings_select_format);
      sKeys.put("layout/settings_videofilters_0", converter.mp3.fastconverter.R.layout.settings_videofilters);
      // Last of the 26 entries. HashMap.put replaces the value on a duplicate key, so two layouts
      // given the same tag would leave only the later one.
      sKeys.put("layout/videofilter_list_item_0", converter.mp3.fastconverter.R.layout.videofilter_list_item);
    }
  }
}
