/*
 * Binds the rate-us dialog layout to a RateUsViewModel. It draws five star images from the view
 * model's rate LiveData and sends clicks on the close image, the five stars, the cancel button and
 * one more button back to the view model. Rebinding runs on mDirtyFlags: setViewModel, a change in
 * the observed rate and invalidateAll each set a bit and request a rebind. executeBindings later
 * reads and clears those bits under the lock and updates only the views they cover. Click
 * listeners are created once in the constructor and look up the current view model only when a
 * click happens.
 */
package converter.mp3.fastconverter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.generated.callback.OnClickListener;

/**
 * Implementing Listener lets every OnClickListener built with this object report back through
 * _internalCallbackOnClick with its own source id.
 */
public class DialogRateusBindingImpl extends DialogRateusBinding implements converter.mp3.fastconverter.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings has no included
     * bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of views that have no binding expressions to their slots in the
        // bindings array. Slots 9 to 12 are later cast to the logo image, the message text, the
        // linear layout and imageView9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 9);
        sViewsWithIds.put(R.id.text_message, 10);
        sViewsWithIds.put(R.id.linearLayout, 11);
        sViewsWithIds.put(R.id.imageView9, 12);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Each listener carries a fixed source id from 1 to 8 that comes back in
     * _internalCallbackOnClick. Which view gets which listener is decided in executeBindings, so
     * the ids and the views must be kept in step in both places.
     */
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks the inflated root and returns 13 view slots, indices 0 to 12, which the
     * private constructor casts to typed fields.
     */
    public DialogRateusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogRateusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the rate LiveData, watched
        // through updateLiveDataRegistration and reported through onFieldChange. In the bindings
        // array, slot 0 is the root ConstraintLayout, slots 1 to 8 are the views with bindings,
        // and slots 9 to 12 come from sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        // setRootTag then ties the root view to this binding.
        this.btnCancel.setTag(null);
        this.imgClose.setTag(null);
        this.imgStar1.setTag(null);
        this.imgStar2.setTag(null);
        this.imgStar3.setTag(null);
        this.imgStar4.setTag(null);
        this.imgStar5.setTag(null);
        this.layRoot.setTag(null);
        // Slot 8 is a Button with no id-named field, so it is kept privately here; executeBindings
        // gives it the listener with source id 8.
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 6);
        // Source ids are 1 for the close image, 2 to 6 for stars one to five, 7 for the cancel
        // button and 8 for the slot-8 button; mCallback30 holds id 1, and so on up to mCallback37
        // with id 8.
        mCallback30 = new OnClickListener(this, 1);
        mCallback36 = new OnClickListener(this, 7);
        mCallback32 = new OnClickListener(this, 3);
        mCallback31 = new OnClickListener(this, 2);
        mCallback37 = new OnClickListener(this, 8);
        mCallback33 = new OnClickListener(this, 4);
        mCallback34 = new OnClickListener(this, 5);
        // Called last, once every listener exists, because the first executeBindings pass attaches
        // them.
        invalidateAll();
    }

    /**
     * Replaces all flags with bit 0x4 alone, the full-invalidation bit. executeBindings treats 0x4
     * as covering both the star drawables and the listeners, so bits 0x1 and 0x2 are not needed as
     * well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules a later executeBindings pass instead of running one now.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the all-ones starting value before the first
     * pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 56 is accepted, and its value must be a RateUsViewModel or null or the
        // cast throws. Any other id returns false, so the caller knows this layout has no such
        // variable.
        if (56 == variableId) {
            setViewModel((converter.mp3.fastconverter.ui.dialogs.rateus.RateUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x2 under the lock, tells property observers that variable
     * 56 changed and asks for a rebind. In that rebind, executeBindings calls getRate again and
     * moves the LiveData observation to the new view model's rate.
     */
    @Override
    public void setViewModel(@Nullable converter.mp3.fastconverter.ui.dialogs.rateus.RateUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Local field 0 is the rate LiveData. Any other local field id is ignored and returns false,
     * so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRate((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 and returns true only for field id 0, which makes the caller request a rebind.
     * Other field ids leave the flags alone.
     */
    private boolean onChangeViewModelRate(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A change that lands while the views are
        // being updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when there is no view model or the rate holds no value: the rate
        // unboxes to 0, and every star shows ic_star_empty.
        int viewModelRateGetValue = 0;
        // Read once into a local so that a concurrent setViewModel cannot swap the view model
        // partway through this pass.
        converter.mp3.fastconverter.ui.dialogs.rateus.RateUsViewModel viewModel = mViewModel;
        boolean viewModelRateGetValueTwo = false;
        boolean viewModelRateGetValue3 = false;
        boolean viewModelRateGetValueFive = false;
        android.graphics.drawable.Drawable imgStar5ViewModelRateGetValueFiveComRadarFastconverterImageconverterRaterateusCConverterRFastconverterFastconverterDrawableIcStarFullImgStar5ViewModelRateGetValueFiveComRadarFastconverterImageconverterRaterateusCConverterRFastconverterFastconverterDrawableIcStarEmpty = null;
        boolean viewModelRateGetValueFour = false;
        android.graphics.drawable.Drawable imgStar3ViewModelRateGetValueInt34ComRadarFastconverterImageconverterRaterateusCConverterRFastconverterFastconverterDrawableIcStarFullImgStar3ViewModelRateGetValueInt34ComRadarFastconverterImageconverterRaterateusCConverterRFastconverterFastconverterDrawableIcStarEmpty = null;
        android.graphics.drawable.Drawable imgStar2ViewModelRateGetValueTwoComRadarFastconverterImageconverterRaterateusCConverterRFastconverterFastconverterDrawableIcStarFullImgStar2ViewModelRateGetValueTwoComRadarFastconverterImageconverterRaterateusCConverterRFastconverterFastconverterDrawableIcStarEmpty = null;
        android.graphics.drawable.Drawable imgStar4ViewModelRateGetValueInt45ComRadarFastconverterImageconverterRaterateusCConverterRFastconverterFastconverterDrawableIcStarFullImgStar4ViewModelRateGetValueInt45ComRadarFastconverterImageconverterRaterateusCConverterRFastconverterFastconverterDrawableIcStarEmpty = null;
        android.graphics.drawable.Drawable imgStar1ViewModelRateGetValueOneComRadarFastconverterImageconverterRaterateusCConverterRFastconverterFastconverterDrawableIcStarFullImgStar1ViewModelRateGetValueOneComRadarFastconverterImageconverterRaterateusCConverterRFastconverterFastconverterDrawableIcStarEmpty = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRate = null;
        boolean viewModelRateGetValueOne = false;

        // Any of bits 0x1, 0x2 or 0x4 means the rate may have changed, so each of them recomputes
        // all five star drawables.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.rate
                    viewModelRate = viewModel.getRate();
                }
                // Registers the current rate LiveData as observed slot 0, replacing the earlier
                // registration, so later value changes arrive through onFieldChange.
                updateLiveDataRegistration(0, viewModelRate);
                // read ViewModel.rate.getValue()
                viewModelRateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRate != null ? viewModelRate.getValue() : null);


                // read ViewModel.rate.getValue() >= 2
                viewModelRateGetValueTwo = (viewModelRateGetValue) >= (2);
                // read ViewModel.rate.getValue() >= 3
                viewModelRateGetValue3 = (viewModelRateGetValue) >= (3);
                // read ViewModel.rate.getValue() >= 4
                viewModelRateGetValueFour = (viewModelRateGetValue) >= (4);
                // read ViewModel.rate.getValue() >= 1
                viewModelRateGetValueOne = (viewModelRateGetValue) >= (1);
                // read ViewModel.rate.getValue() == 5
                viewModelRateGetValueFive = (viewModelRateGetValue) == (5);
            // These bits are set only in the local copy and record which branch each star test
            // took. The view updates below test only 0x4 and 0x7.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelRateGetValueTwo) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelRateGetValue3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelRateGetValueFour) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelRateGetValueOne) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelRateGetValueFive) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read ViewModel.rate.getValue() >= 2 ? @drawable/ic_star_full : @drawable/ic_star_empty
                imgStar2ViewModelRateGetValueTwoComRadarFastconverterImageconverterRaterateusCConverterRFastconverterFastconverterDrawableIcStarFullImgStar2ViewModelRateGetValueTwoComRadarFastconverterImageconverterRaterateusCConverterRFastconverterFastconverterDrawableIcStarEmpty = ((viewModelRateGetValueTwo) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgStar2.getContext(), R.drawable.ic_star_full)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgStar2.getContext(), R.drawable.ic_star_empty)));
                // read ViewModel.rate.getValue() >= 3 ? @drawable/ic_star_full : @drawable/ic_star_empty
                imgStar3ViewModelRateGetValueInt34ComRadarFastconverterImageconverterRaterateusCConverterRFastconverterFastconverterDrawableIcStarFullImgStar3ViewModelRateGetValueInt34ComRadarFastconverterImageconverterRaterateusCConverterRFastconverterFastconverterDrawableIcStarEmpty = ((viewModelRateGetValue3) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgStar3.getContext(), R.drawable.ic_star_full)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgStar3.getContext(), R.drawable.ic_star_empty)));
                // read ViewModel.rate.getValue() >= 4 ? @drawable/ic_star_full : @drawable/ic_star_empty
                imgStar4ViewModelRateGetValueInt45ComRadarFastconverterImageconverterRaterateusCConverterRFastconverterFastconverterDrawableIcStarFullImgStar4ViewModelRateGetValueInt45ComRadarFastconverterImageconverterRaterateusCConverterRFastconverterFastconverterDrawableIcStarEmpty = ((viewModelRateGetValueFour) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgStar4.getContext(), R.drawable.ic_star_full)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgStar4.getContext(), R.drawable.ic_star_empty)));
                // read ViewModel.rate.getValue() >= 1 ? @drawable/ic_star_full : @drawable/ic_star_empty
                imgStar1ViewModelRateGetValueOneComRadarFastconverterImageconverterRaterateusCConverterRFastconverterFastconverterDrawableIcStarFullImgStar1ViewModelRateGetValueOneComRadarFastconverterImageconverterRaterateusCConverterRFastconverterFastconverterDrawableIcStarEmpty = ((viewModelRateGetValueOne) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgStar1.getContext(), R.drawable.ic_star_full)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgStar1.getContext(), R.drawable.ic_star_empty)));
                // read ViewModel.rate.getValue() == 5 ? @drawable/ic_star_full : @drawable/ic_star_empty
                imgStar5ViewModelRateGetValueFiveComRadarFastconverterImageconverterRaterateusCConverterRFastconverterFastconverterDrawableIcStarFullImgStar5ViewModelRateGetValueFiveComRadarFastconverterImageconverterRaterateusCConverterRFastconverterFastconverterDrawableIcStarEmpty = ((viewModelRateGetValueFive) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgStar5.getContext(), R.drawable.ic_star_full)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgStar5.getContext(), R.drawable.ic_star_empty)));
        }
        // Listeners are attached only on full invalidation, which the constructor triggers. They
        // need no re-attaching when the view model changes, because each one reads mViewModel at
        // click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCancel.setOnClickListener(mCallback36);
            this.imgClose.setOnClickListener(mCallback30);
            this.imgStar1.setOnClickListener(mCallback31);
            this.imgStar2.setOnClickListener(mCallback32);
            this.imgStar3.setOnClickListener(mCallback33);
            this.imgStar4.setOnClickListener(mCallback34);
            this.imgStar5.setOnClickListener(mCallback35);
            this.mboundView8.setOnClickListener(mCallback37);
        }
        // Worked example: a rate of 3 passes the tests >= 1, >= 2 and >= 3 but fails >= 4 and ==
        // 5, so stars one to three get ic_star_full and stars four and five get ic_star_empty; a
        // rate of 5 fills all five. Each drawable is loaded through AppCompatResources with its
        // own star's context.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgStar1, imgStar1ViewModelRateGetValueOneComRadarFastconverterImageconverterRaterateusCConverterRFastconverterFastconverterDrawableIcStarFullImgStar1ViewModelRateGetValueOneComRadarFastconverterImageconverterRaterateusCConverterRFastconverterFastconverterDrawableIcStarEmpty);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgStar2, imgStar2ViewModelRateGetValueTwoComRadarFastconverterImageconverterRaterateusCConverterRFastconverterFastconverterDrawableIcStarFullImgStar2ViewModelRateGetValueTwoComRadarFastconverterImageconverterRaterateusCConverterRFastconverterFastconverterDrawableIcStarEmpty);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgStar3, imgStar3ViewModelRateGetValueInt34ComRadarFastconverterImageconverterRaterateusCConverterRFastconverterFastconverterDrawableIcStarFullImgStar3ViewModelRateGetValueInt34ComRadarFastconverterImageconverterRaterateusCConverterRFastconverterFastconverterDrawableIcStarEmpty);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgStar4, imgStar4ViewModelRateGetValueInt45ComRadarFastconverterImageconverterRaterateusCConverterRFastconverterFastconverterDrawableIcStarFullImgStar4ViewModelRateGetValueInt45ComRadarFastconverterImageconverterRaterateusCConverterRFastconverterFastconverterDrawableIcStarEmpty);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgStar5, imgStar5ViewModelRateGetValueFiveComRadarFastconverterImageconverterRaterateusCConverterRFastconverterFastconverterDrawableIcStarFullImgStar5ViewModelRateGetValueFiveComRadarFastconverterImageconverterRaterateusCConverterRFastconverterFastconverterDrawableIcStarEmpty);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor; an id outside 1 to 8
        // matches no case and does nothing.
        switch(sourceId) {
            // Close image. Every case copies mViewModel to a local before the null check, so the
            // check and the call see the same object. A click with no view model set is ignored.
            case 1: {
                // localize variables for thread safety
                // ViewModel.close()
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                converter.mp3.fastconverter.ui.dialogs.rateus.RateUsViewModel viewModel = mViewModel;



                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    viewModel.close();
                }
                break;
            }
            // Star one. Cases 3 to 6 set the rate to 2 through 5 in the same way.
            case 2: {
                // localize variables for thread safety
                // ViewModel.setRate(1)
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                converter.mp3.fastconverter.ui.dialogs.rateus.RateUsViewModel viewModel = mViewModel;



                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    viewModel.setRate(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // ViewModel.setRate(2)
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                converter.mp3.fastconverter.ui.dialogs.rateus.RateUsViewModel viewModel = mViewModel;



                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    viewModel.setRate(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // ViewModel.setRate(3)
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                converter.mp3.fastconverter.ui.dialogs.rateus.RateUsViewModel viewModel = mViewModel;



                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    viewModel.setRate(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // ViewModel.setRate(4)
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                converter.mp3.fastconverter.ui.dialogs.rateus.RateUsViewModel viewModel = mViewModel;



                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    viewModel.setRate(4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // ViewModel.setRate(5)
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                converter.mp3.fastconverter.ui.dialogs.rateus.RateUsViewModel viewModel = mViewModel;



                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    viewModel.setRate(5);
                }
                break;
            }
            // Cancel button, which closes just as the close image does in case 1.
            case 7: {
                // localize variables for thread safety
                // ViewModel.close()
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                converter.mp3.fastconverter.ui.dialogs.rateus.RateUsViewModel viewModel = mViewModel;



                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    viewModel.close();
                }
                break;
            }
            // The slot-8 button calls send instead of close.
            case 8: {
                // localize variables for thread safety
                // ViewModel.send()
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                converter.mp3.fastconverter.ui.dialogs.rateus.RateUsViewModel viewModel = mViewModel;



                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    viewModel.send();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.rate
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): ViewModel.rate.getValue() >= 3 ? @drawable/ic_star_full : @drawable/ic_star_empty
        flag 4 (0x10L): ViewModel.rate.getValue() >= 3 ? @drawable/ic_star_full : @drawable/ic_star_empty
        flag 5 (0x20L): ViewModel.rate.getValue() >= 4 ? @drawable/ic_star_full : @drawable/ic_star_empty
        flag 6 (0x40L): ViewModel.rate.getValue() >= 4 ? @drawable/ic_star_full : @drawable/ic_star_empty
        flag 7 (0x80L): ViewModel.rate.getValue() == 5 ? @drawable/ic_star_full : @drawable/ic_star_empty
        flag 8 (0x100L): ViewModel.rate.getValue() == 5 ? @drawable/ic_star_full : @drawable/ic_star_empty
        flag 9 (0x200L): ViewModel.rate.getValue() >= 2 ? @drawable/ic_star_full : @drawable/ic_star_empty
        flag 10 (0x400L): ViewModel.rate.getValue() >= 2 ? @drawable/ic_star_full : @drawable/ic_star_empty
        flag 11 (0x800L): ViewModel.rate.getValue() >= 1 ? @drawable/ic_star_full : @drawable/ic_star_empty
        flag 12 (0x1000L): ViewModel.rate.getValue() >= 1 ? @drawable/ic_star_full : @drawable/ic_star_empty
    flag mapping end*/
}
