/*
 * Asks the user for a one-to-five star rating in a non-cancelable dialog and routes the answer.
 * Stars one to four log the rating, clear the saved delay and open a feedback email, while five
 * stars log it, clear the delay and open DialogRateThanks. The show-later link instead stores a
 * time two days ahead under one shared-preferences key, which is the only preference this dialog
 * writes.
 */
package converter.mp3.fastconverter.screens.conversionlist.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.databinding.DialogRateUsBinding;
import converter.mp3.fastconverter.utils.Analytics;
import converter.mp3.fastconverter.utils.ExternalUsageUtils;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class DialogRateUs extends Dialog {
    public static final int CONVERSION_BEFORE_SHOW = 3;

    /**
     * Length of the show-later delay; 2 days becomes 172,800,000 ms added to the current time.
     */
    private static final int DAYS_BEFORE_SHOW_AGAIN = 2;

    private DialogRateUsBinding mBinding;
    private Analytics mAnalytics;
    private SharedPreferences mSharedPreferences;
    private DialogRateThanks mDialogRateThanks;

    /**
     * Stars one to four share this listener, so the picked rating is told apart only by the view
     * id in sendRateAnalytics.
     */
    private final View.OnClickListener mBadRateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            sendRateAnalytics(v);
            resetShowLate();
            ExternalUsageUtils.startFeedbackEmailActivity(mBinding.getRoot().getContext(), true);
            dismiss();
        }
    };

    private final View.OnClickListener mGoodRateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            sendRateAnalytics(v);
            resetShowLate();
            // The thanks dialog is shown before this one is dismissed.
            mDialogRateThanks.show();
            dismiss();
        }
    };

    @Inject
    public DialogRateUs(Activity activity,
                        Analytics analytics,
                        SharedPreferences sharedPreferences,
                        DialogRateThanks dialogRateThanks) {
        super(activity);
        mAnalytics = analytics;
        mSharedPreferences = sharedPreferences;
        mDialogRateThanks = dialogRateThanks;
        // The show event fires on construction, not when show() is called, so building the dialog
        // counts as a showing even if it never appears.
        mAnalytics.sendRateDialogEvent("step_1", "show");
        mBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.dialog_rate_us, null, false);
        setContentView(mBinding.getRoot());
        setCancelable(false);
        setButtonClickListeners();
    }

    private void sendRateAnalytics(View view) {
        String param = null;
        // An id other than the five stars leaves param null, and the event is still sent with that
        // null value.
        switch (view.getId()) {
            case R.id.iv_star1:
                param = "1";
                break;
            case R.id.iv_star2:
                param = "2";
                break;
            case R.id.iv_star3:
                param = "3";
                break;
            case R.id.iv_star4:
                param = "4";
                break;
            case R.id.iv_star5:
                param = "5";
                break;
        }

        mAnalytics.sendRateDialogEvent("step_1", param);
    }

    private void setButtonClickListeners() {
        mBinding.ivStar1.setOnClickListener(mBadRateListener);
        mBinding.ivStar2.setOnClickListener(mBadRateListener);
        mBinding.ivStar3.setOnClickListener(mBadRateListener);
        mBinding.ivStar4.setOnClickListener(mBadRateListener);
        mBinding.ivStar5.setOnClickListener(mGoodRateListener);
        mBinding.tvShowLater.setOnClickListener(view -> onShowLateClick());
    }

    /**
     * Writes 0 under the same key the show-later link sets, replacing any pending delay.
     */
    private void resetShowLate() {
        mSharedPreferences.edit()
                .putLong("converter.mp3.fastconverter.preference.LATE_DATE", 0)
                .apply();
    }

    private void onShowLateClick() {
        mAnalytics.sendRateDialogEvent("step_1", "show_later");
        Date lateDate = new Date();
        // Example: tapped at 1,000,000 ms since the epoch, the stored value is 1,000,000 +
        // 172,800,000 = 173,800,000. apply() saves in the background, so the dialog is dismissed
        // without waiting.
        mSharedPreferences.edit()
                .putLong("converter.mp3.fastconverter.preference.LATE_DATE",
                        lateDate.getTime() + TimeUnit.DAYS.toMillis(DAYS_BEFORE_SHOW_AGAIN))
                .apply();
        dismiss();
    }
}
