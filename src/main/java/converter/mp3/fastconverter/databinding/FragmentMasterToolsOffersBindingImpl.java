/*
 * Pushes values from an IMasterToolsOffersViewModel into the offers screen and routes its four
 * clicks back to that model. Changes arrive through setViewModel, invalidateAll or onFieldChange,
 * which only set bits in mDirtyFlags under a lock and request a rebind. executeBindings later
 * takes and clears those bits, calls only the model getters whose masks are hit, and writes only
 * the affected views. Three observed sources are tracked by local field index: 0 is the current
 * converts count LiveData, 1 is the licensed LiveData and 2 is the model itself.
 */
package converter.mp3.fastconverter.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.generated.callback.OnClickListener;
import converter.mp3.fastconverter.screens.mastertoolsoffers.interfaces.IMasterToolsOffersViewModel;
import converter.mp3.fastconverter.screens.mastertoolsoffers.model.OfferType;

public class FragmentMasterToolsOffersBindingImpl extends FragmentMasterToolsOffersBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Bit 0x1 is the converts count, 0x2 the licensed state, 0x4 a model change, 0x8 to 0x100
     * single model properties and 0x200 a full refresh; starting at -1 marks everything dirty
     * until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Lists views that have ids but no bound expressions, keyed to their slots 10 to 20 in the
        // bindings array; slots 0 to 9 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 10);
        sViewsWithIds.put(R.id.textView2, 11);
        sViewsWithIds.put(R.id.imageView5, 12);
        sViewsWithIds.put(R.id.textAllFormats, 13);
        sViewsWithIds.put(R.id.imageView6, 14);
        sViewsWithIds.put(R.id.textInfiniteRecords, 15);
        sViewsWithIds.put(R.id.guide_vertical_center, 16);
        sViewsWithIds.put(R.id.tvVipMessage, 17);
        sViewsWithIds.put(R.id.lay_footer, 18);
        sViewsWithIds.put(R.id.img_footer, 19);
        sViewsWithIds.put(R.id.textView3, 20);
    }

    public FragmentMasterToolsOffersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the total slot count, covering bound views 0 to 9 and id-only views 10 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMasterToolsOffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count for the two LiveData sources and the model; each cast
        // must match the view type in the layout, or construction throws a ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.btnCheckout.setTag(null);
        this.btnClose.setTag(null);
        this.layOutDailyRecords.setTag(null);
        this.layoutEachMonth.setTag(null);
        this.layoutTrial.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView4.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the binding from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        // Each listener passes its id to _internalCallbackOnClick, which chooses the model call: 1
        // for the trial layout, 2 for the monthly layout, 3 for checkout and 4 for close.
        mCallback16 = new OnClickListener(this, 2);
        mCallback17 = new OnClickListener(this, 3);
        mCallback18 = new OnClickListener(this, 4);
        // Marks a full refresh so the first executeBindings writes every bound view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 is part of every mask checked in
                // executeBindings, so any other bits would add nothing.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // bound in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 is the only variable id this binding accepts, and it is routed to setViewModel; any
        // other id returns false.
        if (56 == variableId) {
            setViewModel((converter.mp3.fastconverter.screens.mastertoolsoffers.interfaces.IMasterToolsOffersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable converter.mp3.fastconverter.screens.mastertoolsoffers.interfaces.IMasterToolsOffersViewModel ViewModel) {
        // Registering the new model as local field 2 replaces any earlier registration, so
        // property changes of the new model reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every value mask but not in the listener mask, so a new model rebinds all
            // values without attaching the click listeners again.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 56 changed.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed; an unknown local field id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentConvertsCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLicensed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((converter.mp3.fastconverter.screens.mastertoolsoffers.interfaces.IMasterToolsOffersViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentConvertsCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentConvertsCount, int fieldId) {
        // fieldId 0 marks a change of the LiveData value; bit 0x1 drives the daily records
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLicensed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLicensed, int fieldId) {
        // Bit 0x2 is in the 0x246 mask, so a licensing change recomputes whether checkout is
        // enabled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // maps property ids of the view model to the dirty flags of the bindings that read them
    private boolean onChangeViewModel(converter.mp3.fastconverter.screens.mastertoolsoffers.interfaces.IMasterToolsOffersViewModel ViewModel, int fieldId) {
        // A whole-model change sets 0x4, the same bit that replacing the model sets.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Any other property id leaves every bound view as it is.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once so every value in this pass comes from the same instance; with a
        // null model each value keeps the default declared below.
        IMasterToolsOffersViewModel viewModel = mViewModel;
        boolean notSpinner = false;
        java.lang.String priceMonthlyText = null;
        java.lang.String checkoutText = null;
        int dailyRecordsVisibility = 0;
        Drawable trialBackground = null;
        java.lang.String priceTrialText = null;
        Drawable eachMonthBackground = null;
        int trialTitleColor = 0;
        java.lang.String conversionsCounter = null;
        int monthPriceColor = 0;
        int trialPriceColor = 0;

        // 0x3ff covers all ten request bits; the bits above it are added only to the local copy
        // during this pass.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x304 is the full refresh, a model change or bit 0x100.
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.getConversionsCounter()
                    conversionsCounter = viewModel.getConversionsCounter();
                }
            }
            // With a null model or a null offer type both flags are false, so both choices get the
            // unselected look and checkout shows the free version text.
            if ((dirtyFlags & 0x20cL) != 0) {
                OfferType offerType = null;
                if (viewModel != null) {
                    // read ViewModel.getOfferType()
                    offerType = viewModel.getOfferType();
                }

                boolean isOfferMonth = offerType == OfferType.MONTH;
                boolean isOfferTrial = offerType == OfferType.TRIAL;
                if((dirtyFlags & 0x20cL) != 0) {
                    if(isOfferMonth) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x20cL) != 0) {
                    if(isOfferTrial) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // Example: MONTH gives the subscription text, a white monthly background and a
                // blue monthly price, while the trial layout gets the outline, a white title and a
                // white price.
                checkoutText = isOfferMonth
                        ? this.btnCheckout.getResources().getString(R.string.text_purchase_subscription)
                        : this.btnCheckout.getResources().getString(R.string.text_get_free_version);
                Context eachMonthContext = this.layoutEachMonth.getContext();
                eachMonthBackground = isOfferMonth
                        ? AppCompatResources.getDrawable(eachMonthContext, R.drawable.white_semirounded_bg)
                        : AppCompatResources.getDrawable(eachMonthContext, R.drawable.light_gray_outline_semirounded_bg);
                monthPriceColor = isOfferMonth
                        ? getColorFromResource(mboundView5, R.color.blue)
                        : getColorFromResource(mboundView5, R.color.white);
                trialTitleColor = isOfferTrial
                        ? getColorFromResource(mboundView2, R.color.blue)
                        : getColorFromResource(mboundView2, R.color.white);
                Context trialContext = this.layoutTrial.getContext();
                // Example: TRIAL gives a white trial background, a blue title and a gray price,
                // the outlined monthly layout with a white price, and the free version checkout
                // text.
                trialBackground = isOfferTrial
                        ? AppCompatResources.getDrawable(trialContext, R.drawable.white_semirounded_bg)
                        : AppCompatResources.getDrawable(trialContext, R.drawable.light_gray_outline_semirounded_bg);
                trialPriceColor = isOfferTrial
                        ? getColorFromResource(mboundView3, R.color.gray)
                        : getColorFromResource(mboundView3, R.color.white);
            }
            if ((dirtyFlags & 0x224L) != 0) {
                java.lang.String priceMonthly = null;
                if (viewModel != null) {
                    // read ViewModel.getPriceMonthly()
                    priceMonthly = viewModel.getPriceMonthly();
                }

                // Puts the model's monthly price into the text_price_months resource format.
                priceMonthlyText = String.format(mboundView5.getResources().getString(R.string.text_price_months), priceMonthly);
            }
            // 0x246 also holds bit 0x2, so a licensing change re-reads the spinner too, since the
            // licensed read below depends on it.
            if ((dirtyFlags & 0x246L) != 0) {
                java.lang.Boolean spinner = null;
                if (viewModel != null) {
                    // read ViewModel.getSpinner()
                    spinner = viewModel.getSpinner();
                }

                // A null spinner unboxes to false, which makes notSpinner true.
                notSpinner = !ViewDataBinding.safeUnbox(spinner);
                    if((dirtyFlags & 0x246L) != 0) {
                        if(notSpinner) {
                                // This local bit is what allows the licensed LiveData to be read
                                // below, and it is set only when notSpinner is true.
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x285L) != 0) {
                LiveData<java.lang.Integer> viewModelCurrentConvertsCount = null;
                int maxDailyConverts = 0;
                if (viewModel != null) {
                    // read ViewModel.getCurrentConvertsCount()
                    viewModelCurrentConvertsCount = viewModel.getCurrentConvertsCount();
                    // read ViewModel.getMaxDailyConverts()
                    maxDailyConverts = viewModel.getMaxDailyConverts();
                }
                // Observes the current LiveData as local field 0, replacing any earlier one, so
                // later value changes reach onChangeViewModelCurrentConvertsCount.
                updateLiveDataRegistration(0, viewModelCurrentConvertsCount);

                // the daily records block is hidden while conversions are still left for today
                boolean belowDailyLimit = maxDailyConverts > ViewDataBinding.safeUnbox(
                        viewModelCurrentConvertsCount != null ? viewModelCurrentConvertsCount.getValue() : null);
                    if((dirtyFlags & 0x285L) != 0) {
                        if(belowDailyLimit) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                // Example: max 5 and count 3 give 5 > 3, so GONE; count 5 gives VISIBLE; with a
                // null model both sides are 0, so VISIBLE.
                dailyRecordsVisibility = belowDailyLimit ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x214L) != 0) {
                java.lang.String priceTrial = null;
                if (viewModel != null) {
                    // read ViewModel.getPriceTrial()
                    priceTrial = viewModel.getPriceTrial();
                }

                // Puts the model's trial price into the text_price_after_trial resource format.
                priceTrialText = String.format(mboundView3.getResources().getString(R.string.text_price_after_trial), priceTrial);
            }
        }
        boolean notLicensed = false;
        // Runs only when the spinner group ran with notSpinner true; while the spinner is on, the
        // licensed LiveData is neither read nor registered again.
        if ((dirtyFlags & 0x800000L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsLicensed = null;
                if (viewModel != null) {
                    // read ViewModel.getIsLicensed()
                    viewModelIsLicensed = viewModel.getIsLicensed();
                }
                // Observed as local field 1, so later value changes set bit 0x2.
                updateLiveDataRegistration(1, viewModelIsLicensed);

                // A null LiveData or null value unboxes to false, making notLicensed true.
                notLicensed = !ViewDataBinding.safeUnbox(viewModelIsLicensed != null ? viewModelIsLicensed.getValue() : null);
        }
        boolean checkoutEnabled = false;
        if ((dirtyFlags & 0x246L) != 0) {
                // Example: spinner false and licensed false give true; a spinner that is on, or a
                // licensed value of true, gives false.
                checkoutEnabled = notSpinner ? notLicensed : false;
        }
        // Each view is written only under the mask that computed its value, so views whose inputs
        // did not change are left alone.
        if ((dirtyFlags & 0x20cL) != 0) {
            TextViewBindingAdapter.setText(this.btnCheckout, checkoutText);
            ViewBindingAdapter.setBackground(this.layoutEachMonth, eachMonthBackground);
            ViewBindingAdapter.setBackground(this.layoutTrial, trialBackground);
            this.mboundView2.setTextColor(trialTitleColor);
            this.mboundView3.setTextColor(trialPriceColor);
            this.mboundView5.setTextColor(monthPriceColor);
        }
        if ((dirtyFlags & 0x246L) != 0) {
            this.btnCheckout.setEnabled(checkoutEnabled);
        }
        // Listeners are attached only on a full refresh; a new model needs no new listeners
        // because each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x200L) != 0) {
            this.btnCheckout.setOnClickListener(mCallback17);
            this.btnClose.setOnClickListener(mCallback18);
            this.layoutEachMonth.setOnClickListener(mCallback16);
            this.layoutTrial.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x285L) != 0) {
            this.layOutDailyRecords.setVisibility(dailyRecordsVisibility);
        }
        if ((dirtyFlags & 0x214L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, priceTrialText);
        }
        if ((dirtyFlags & 0x224L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, priceMonthlyText);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.textView4, conversionsCounter);
        }
    }

    /**
     * Reads mViewModel when the click happens, so clicks before a model is set, or after it is
     * cleared, do nothing; sourceId is the id given to each OnClickListener.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_2 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_3 = false;
        // viewModel
        converter.mp3.fastconverter.screens.mastertoolsoffers.interfaces.IMasterToolsOffersViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Trial layout: this branch sets no dirty bit, so the views restyle only once the
            // model reports property 32 or a whole change.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setOfferType(OfferType.TRIAL)
                    viewModel.setOfferType(converter.mp3.fastconverter.screens.mastertoolsoffers.model.OfferType.TRIAL);
                }
                break;
            }
            // Monthly layout, handled like the trial branch but with MONTH.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    // viewModel.setOfferType(OfferType.MONTH)
                    viewModel.setOfferType(converter.mp3.fastconverter.screens.mastertoolsoffers.model.OfferType.MONTH);
                }
                break;
            }
            // Checkout button; while the spinner or licensing state keeps it disabled, it receives
            // no clicks.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull_2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_2) {
                    // viewModel.onPurchase()
                    viewModel.onPurchase();
                }
                break;
            }
            // Close button; what closing does is left to the model.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull_3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_3) {
                    // viewModel.onCloseClicked()
                    viewModel.onCloseClicked();
                }
                break;
            }
        }
    }
}
