/*
 * Decides whether the user must see a consent dialog that cannot be cancelled, based on a country
 * code that CountryService fetches and Settings stores. showDialogIfNeed runs the lookup on an io
 * thread and saves the code on the main thread. When the lookup completes, it either writes the ad
 * settings directly or shows the dialog. Accepting writes the personalized-ad and accepted flags
 * to Settings and dismisses the dialog, while isChecked stops repeat work within the same
 * instance. onDestroy must be called to drop a pending lookup.
 */
package converter.mp3.fastconverter.mainView.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.databinding.DataBindingUtil;

import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.databinding.DialogConsentBinding;
import converter.mp3.fastconverter.utils.Analytics;
import converter.mp3.fastconverter.utils.country_service.CountryService;
import converter.mp3.fastconverter.utils.settings.Settings;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ConsentDialog extends Dialog implements IConsentDialog {

    public static final String PRIVACY_POLICY_URL = "https://privacy.example/pp/privacy_policy.html";
    private final Settings settings;
    private final Analytics mAnalytics;
    private final DialogConsentBinding mBinding;
    private final Context mContext;
    private final CompositeDisposable mMetadataCompositeDisposable = new CompositeDisposable();
    private final CountryService mCountryService;
    private boolean isChecked = false;
    private final String[] GDPR_COUNTRIES = {
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR",
            "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK",
            "SI", "ES", "SE"
    };

    public ConsentDialog(Activity context, Analytics analytics, CountryService countryService, Settings settings) {
        super(context);
        mContext = context;
        mAnalytics = analytics;
        this.settings = settings;
        mCountryService = countryService;
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_consent, null, false);
        setContentView(mBinding.getRoot());
        setButtonClickListeners();
        setCancelable(false);
    }

    @Override
    public void showDialogIfNeed() {
        // Does nothing once this instance has made a decision or the policy was accepted earlier.
        // If the lookup fails, only the stack trace is printed and onCountryCodeSetComplete is not
        // called, so neither the ad settings nor the dialog change.
        if (!isChecked && !settings.isPrivacyPolicyAccepted()) {
            mMetadataCompositeDisposable.add(mCountryService.getCountryInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(countryInfo -> {
                        settings.setCountryCode(countryInfo.getCc());
                    }, Throwable::printStackTrace,
                            this::onCountryCodeSetComplete));
        }
    }

    /**
     * Reads the code back from Settings rather than from the emission, so whatever Settings holds
     * is used even if this lookup emitted nothing. A null code turns personalized ads off, and a
     * country not in the list turns them on. A listed country shows the dialog: for example, "de"
     * matches "DE".
     */
    private void onCountryCodeSetComplete() {
        String countryCode = settings.getCountryCode();
        if (countryCode == null) {
            writePersonalizedAdsSettings(false, false);
        } else if (!isNeedShowPrivatePolicy(countryCode)) {
            writePersonalizedAdsSettings(true, false);
        } else {
            show();
        }
    }

    private void writePersonalizedAdsSettings(boolean personalizedAds, boolean personalizedAdsVisibleFlag) {
        settings.setShowPersonalisedAds(personalizedAds);
        settings.setPersonalisedAdsSettingsVisible(personalizedAdsVisibleFlag);
        // Marks the decision as made, so later showDialogIfNeed calls on this instance return at
        // once.
        isChecked = true;
    }

    /**
     * Searches GDPR_COUNTRIES linearly and ignores case; null returns false.
     */
    private boolean isNeedShowPrivatePolicy(String countryCode) {
        if (countryCode != null) {
            for (String code : GDPR_COUNTRIES) {
                if (code.equalsIgnoreCase(countryCode)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Disposing also cancels a lookup still in flight, so onCountryCodeSetComplete cannot show the
     * dialog afterwards.
     */
    public void onDestroy() {
        if (mMetadataCompositeDisposable != null)
            mMetadataCompositeDisposable.dispose();
    }

    private void setButtonClickListeners() {
        mBinding.btnAccept.setOnClickListener(view -> {
            acceptClicked();
        });
        mBinding.tvPrivacyPolicy.setOnClickListener(view -> {
            onShowPrivacyPolicy();
        });
    }

    /**
     * startActivity throws if no app can open the link; the exception is caught and printed so the
     * dialog stays open.
     */
    private void onShowPrivacyPolicy() {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL));
            mContext.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void acceptClicked() {
        isChecked = true;
        writePersonalizedAdsSettings(true, true);
        settings.setPrivacyPolicyAccepted(true);
        dismiss();
    }
}
