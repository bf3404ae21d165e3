/*
 * Shows a non-cancelable follow-up dialog with a single rate button. Tapping it logs a step_2 rate
 * analytics event, calls ExternalUsageUtils.openPlayMarket with a null second argument and then
 * closes the dialog.
 */
package converter.mp3.fastconverter.screens.conversionlist.view;

import android.app.Activity;
import android.app.Dialog;

import androidx.databinding.DataBindingUtil;

import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.databinding.DialogRateStoreBinding;
import converter.mp3.fastconverter.utils.Analytics;
import converter.mp3.fastconverter.utils.ExternalUsageUtils;

public class DialogRateThanks extends Dialog {
    private DialogRateStoreBinding mBinding;
    private Analytics mAnalytics;

    public DialogRateThanks(Activity activity, Analytics analytics) {
        super(activity);
        mAnalytics = analytics;
        // The layout is inflated without a parent and then set as the dialog's whole content.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.dialog_rate_store, null, false);
        setContentView(mBinding.getRoot());
        // Back presses and outside taps do not close it; the shown code dismisses it only after
        // the rate tap.
        setCancelable(false);
        setButtonClickListeners();
    }

    private void setButtonClickListeners() {
        mBinding.btnRate.setOnClickListener(view -> openPlayMarket());
    }

    private void openPlayMarket() {
        mAnalytics.sendRateDialogEvent("step_2", "rate");
        ExternalUsageUtils.openPlayMarket(getContext(), null);
        dismiss();
    }
}
