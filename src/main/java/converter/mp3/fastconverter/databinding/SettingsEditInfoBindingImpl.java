/*
 * Binds the conversion-settings view model to a layout where the user edits ID3 title, artist and
 * album text, picks or clears a thumbnail, and expands or collapses the section, with a progress
 * bar and a loading view showing metadata state. When the view model reports a property change, a
 * bit is set in mDirtyFlags. executeBindings takes a snapshot of those bits, clears them, and
 * refreshes only the views whose masks match. Typed text goes back to the view model through three
 * InverseBindingListener fields. Four click callbacks, told apart by source id, call the view
 * model's handlers. mDirtyFlags is read and written only under synchronized(this), and view
 * updates are scheduled with requestRebind instead of being applied inline.
 */
package converter.mp3.fastconverter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel;
import converter.mp3.fastconverter.utils.binding.BindingsUtilsKt;

/**
 * Implementing Listener lets each OnClickListener created in the constructor call back into
 * _internalCallbackOnClick with its own source id, so one method handles every click in the
 * layout.
 */
public class SettingsEditInfoBindingImpl extends SettingsEditInfoBinding implements converter.mp3.fastconverter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so mapBindings gets null here.
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slots (13 to 17) in the
        // array mapBindings fills. The constructor reads those slots, for example bindings[14] for
        // edit_container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expanded_edit, 13);
        sViewsWithIds.put(R.id.edit_container, 14);
        sViewsWithIds.put(R.id.til_id3_title, 15);
        sViewsWithIds.put(R.id.til_id3_artist, 16);
        sViewsWithIds.put(R.id.til_id3_album, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback26;
    /**
     * Inverse binding for the album field: reads the field's current text and hands it to
     * setID3Album. It is attached as a text watcher in executeBindings only on a full rebind. If
     * no view model is set, the edit is dropped.
     */
    private InverseBindingListener etId3AlbumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getID3Album()
            //         is viewModel.setID3Album((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etId3Album);
            IConversionSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setID3Album(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the album listener, reading etId3Artist and writing through setID3Artist.
     */
    private InverseBindingListener etId3ArtistandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getID3Artist()
            //         is viewModel.setID3Artist((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etId3Artist);
            IConversionSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setID3Artist(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the album listener, reading etId3Title and writing through setID3Title.
     */
    private InverseBindingListener etId3TitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getID3Title()
            //         is viewModel.setID3Title((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etId3Title);
            IConversionSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setID3Title(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public SettingsEditInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and puts 18 views into an array at fixed indices 0
        // to 17, which the private constructor then casts to concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SettingsEditInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, index 0, which setViewModel fills
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.github.aakira.expandablelayout.ExpandableRelativeLayout) bindings[13]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            );
        // Clears the tags mapBindings used to find each bound view.
        this.editHolder.setTag(null);
        this.etId3Album.setTag(null);
        this.etId3Artist.setTag(null);
        this.etId3Title.setTag(null);
        this.ibChoose.setTag(null);
        this.ibClear.setTag(null);
        this.ivEditInfo.setTag(null);
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.metadataProgress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new converter.mp3.fastconverter.generated.callback.OnClickListener(this, 2);
        mCallback28 = new converter.mp3.fastconverter.generated.callback.OnClickListener(this, 3);
        mCallback29 = new converter.mp3.fastconverter.generated.callback.OnClickListener(this, 4);
        mCallback26 = new converter.mp3.fastconverter.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit, so the first executeBindings fills every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Every mask tested in executeBindings (0x241, 0x281,
                // 0x301, 0x211, 0x203, 0x221, 0x209, 0x205, 0x200) contains 0x200, so this one bit
                // makes every branch run and the other bits add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means changes were recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 is the only variable id this binding accepts. Any other id returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (56 == variableId) {
            setViewModel((IConversionSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable IConversionSettingsViewModel ViewModel) {
        // Moves the property-change subscription in slot 0 from the old view model to the new one.
        // Its callbacks arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is part of every mask except the listener-only 0x200, so a new view model
            // makes every value be read again. The listeners are not attached again; they read
            // mViewModel when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        // Only schedules executeBindings; the views change on the later pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other local field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((IConversionSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(IConversionSettingsViewModel ViewModel, int fieldId) {
        // A field id of 0 means all properties changed, which maps to bit 0 and refreshes every
        // view-model value. Each other id sets the single bit the flag mapping lists; for example
        // 16 sets 0x2 (isEditInfoEnabled) and 3 sets 0x100 (isAllMetadataLoaded). Returning true
        // makes the base class schedule a rebind, and unknown ids return false so no rebind
        // happens.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: a change that arrives while views are updating sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelID3Album = null;
        boolean viewModelIsMetadataLoadComplete = false;
        int mboundView11AndroidVisibility = 0;
        java.lang.String viewModelID3Title = null;
        int mboundView4AndroidTintAttrColor = 0;
        android.graphics.drawable.Drawable androidDrawableProgressDoneMetadataProgressAndroidProgressDrawableMetadataProgressAndroidProgressDrawableMetadataProgressAndroidProgressDrawableMetadataProgressAndroidProgressDrawableMetadataDoneProgressDrawableMetadataProgressDrawable = null;
        android.graphics.drawable.Drawable androidDrawableIcExpandLess24dpAndroidDrawableIcExpandMore24dp = null;
        java.lang.String viewModelID3Artist = null;
        int mboundView3AndroidTextColor = 0;
        boolean viewModelIsEditInformationExpanded = false;
        int ivEditInfoAndroidTintDisableExpandLayoutMboundView4AndroidTintDisableExpandLayoutIvEditInfoAndroidTintColorProgressBackgroundMboundView4AndroidTintColorProgressBackground = 0;
        java.lang.String viewModelImagePath = null;

        // Image tinting through setImageTintList needs API 21 or later; this flag gates those
        // calls further down.
        final boolean BUILD_VERSION_INT = getBuildSdkInt() >= 21;
        IConversionSettingsViewModel viewModel = mViewModel;

        // 0x3ff covers bits 0 to 9. If none are set, the view model is not read at all.
        if ((dirtyFlags & 0x3ffL) != 0) {

                // 0x241 is bit 9 (invalidate all), bit 6 (ID3Album) and bit 0 (view model). Each
                // block below follows the same pattern: its own property bit plus bits 9 and 0.
                if ((dirtyFlags & 0x241L) != 0) {
                    // read viewModel.getID3Album()
                    viewModelID3Album = ((viewModel != null) ? viewModel.getID3Album() : null);
                }
                // 0x281 adds bit 7, isMetadataLoadComplete. With no view model the value is false,
                // which leaves mboundView11 visible.
                if ((dirtyFlags & 0x281L) != 0) {
                    // read viewModel.isMetadataLoadComplete()
                    viewModelIsMetadataLoadComplete = ((viewModel != null) ? viewModel.isMetadataLoadComplete() : false);
                    if((dirtyFlags & 0x281L) != 0) {
                        if(viewModelIsMetadataLoadComplete) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // read viewModel.isMetadataLoadComplete() ? View.GONE : View.VISIBLE
                    mboundView11AndroidVisibility = (viewModelIsMetadataLoadComplete) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
                // 0x301 adds bit 8, isAllMetadataLoaded. It chooses between the done drawable and
                // the in-progress drawable, both loaded with the progress bar's own context.
                if ((dirtyFlags & 0x301L) != 0) {
                    // read viewModel.isAllMetadataLoaded()
                    boolean viewModelIsAllMetadataLoaded = ((viewModel != null) ? viewModel.isAllMetadataLoaded() : false);
                    if((dirtyFlags & 0x301L) != 0) {
                        if(viewModelIsAllMetadataLoaded) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if(viewModelIsAllMetadataLoaded) {
                            androidDrawableProgressDoneMetadataProgressAndroidProgressDrawableMetadataProgressAndroidProgressDrawableMetadataProgressAndroidProgressDrawableMetadataProgressAndroidProgressDrawableMetadataDoneProgressDrawableMetadataProgressDrawable = AppCompatResources.getDrawable(metadataProgress.getContext(), R.drawable.metadata_done_progress_drawable);
                    }
                    else {
                            androidDrawableProgressDoneMetadataProgressAndroidProgressDrawableMetadataProgressAndroidProgressDrawableMetadataProgressAndroidProgressDrawableMetadataProgressAndroidProgressDrawableMetadataDoneProgressDrawableMetadataProgressDrawable = AppCompatResources.getDrawable(metadataProgress.getContext(), R.drawable.metadata_progress_drawable);
                    }
                }
                if ((dirtyFlags & 0x211L) != 0) {
                    // read viewModel.getID3Title()
                    viewModelID3Title = ((viewModel != null) ? viewModel.getID3Title() : null);
                }
                // 0x203 adds bit 1, isEditInfoEnabled. This one flag decides three colors: the
                // mboundView4 and ivEditInfo tints switch between colorProgressBackground and
                // disableExpandLayout, and the mboundView3 text switches between
                // colorSettingPartTitle and disableExpandLayout. With no view model the flag is
                // false, which gives the disabled colors.
                if ((dirtyFlags & 0x203L) != 0) {
                    // read viewModel.isEditInfoEnabled()
                    boolean viewModelIsEditInfoEnabled = ((viewModel != null) ? viewModel.isEditInfoEnabled() : false);
                    if((dirtyFlags & 0x203L) != 0) {
                        if(viewModelIsEditInfoEnabled) {
                                dirtyFlags |= 0x800L|0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L|0x1000L;
                        }
                        if(viewModelIsEditInfoEnabled) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // read viewModel.isEditInfoEnabled() ? @color/colorProgressBackground : @color/disableExpandLayout
                    mboundView4AndroidTintAttrColor = ((viewModelIsEditInfoEnabled) ? (getColorFromResource(mboundView4, R.color.colorProgressBackground)) : (getColorFromResource(mboundView4, R.color.disableExpandLayout)));
                    // read viewModel.isEditInfoEnabled() ? @color/colorProgressBackground : @color/disableExpandLayout
                    ivEditInfoAndroidTintDisableExpandLayoutMboundView4AndroidTintDisableExpandLayoutIvEditInfoAndroidTintColorProgressBackgroundMboundView4AndroidTintColorProgressBackground = ((viewModelIsEditInfoEnabled) ? (getColorFromResource(ivEditInfo, R.color.colorProgressBackground)) : (getColorFromResource(ivEditInfo, R.color.disableExpandLayout)));
                    // read viewModel.isEditInfoEnabled() ? @color/colorSettingPartTitle : @color/disableExpandLayout
                    mboundView3AndroidTextColor = ((viewModelIsEditInfoEnabled) ? (getColorFromResource(mboundView3, R.color.colorSettingPartTitle)) : (getColorFromResource(mboundView3, R.color.disableExpandLayout)));
                }
                if ((dirtyFlags & 0x221L) != 0) {
                    // read viewModel.getID3Artist()
                    viewModelID3Artist = ((viewModel != null) ? viewModel.getID3Artist() : null);
                }
                // 0x209 adds bit 3, imagePath. The path is null when no view model is set.
                if ((dirtyFlags & 0x209L) != 0) {
                    // read viewModel.getImagePath()
                    viewModelImagePath = ((viewModel != null) ? viewModel.getImagePath() : null);
                }
                // 0x205 adds bit 2, isEditInformationExpanded. True shows the expand-less icon and
                // false shows the expand-more icon, both placed on mboundView4.
                if ((dirtyFlags & 0x205L) != 0) {
                    // read viewModel.isEditInformationExpanded()
                    viewModelIsEditInformationExpanded = ((viewModel != null) ? viewModel.isEditInformationExpanded() : false);
                    if((dirtyFlags & 0x205L) != 0) {
                        if(viewModelIsEditInformationExpanded) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // read viewModel.isEditInformationExpanded() ? @drawable/ic_expand_less_black_24dp : @drawable/ic_expand_more_black_24dp
                    androidDrawableIcExpandLess24dpAndroidDrawableIcExpandMore24dp = AppCompatResources.getDrawable(mboundView4.getContext(), ((viewModelIsEditInformationExpanded) ? R.drawable.ic_expand_less_black_24dp : R.drawable.ic_expand_more_black_24dp));
                }
        }
        // Runs only when bit 9 is set, so clicks and text watchers are attached once per full
        // invalidation. setViewModel alone never attaches them again.
        if ((dirtyFlags & 0x200L) != 0) {

            this.editHolder.setOnClickListener(mCallback26);
            // Only the inverse listener is passed, so each text change in the field calls
            // etId3AlbumandroidTextAttrChanged and writes the text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etId3Album, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etId3AlbumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etId3Artist, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etId3ArtistandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etId3Title, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etId3TitleandroidTextAttrChanged);
            this.ibChoose.setOnClickListener(mCallback29);
            this.ibClear.setOnClickListener(mCallback28);
            this.ivThumbnail.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when its contents already
            // match. A value echoed back from the view model after typing therefore does not reset
            // the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etId3Album, viewModelID3Album);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etId3Artist, viewModelID3Artist);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etId3Title, viewModelID3Title);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // Below API 21 the two tints are skipped, but the mboundView3 text color is still
            // applied.
            if (BUILD_VERSION_INT) {
                this.ivEditInfo.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivEditInfoAndroidTintDisableExpandLayoutMboundView4AndroidTintDisableExpandLayoutIvEditInfoAndroidTintColorProgressBackgroundMboundView4AndroidTintColorProgressBackground));
                this.mboundView4.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView4AndroidTintAttrColor));
            }
            this.mboundView3.setTextColor(mboundView3AndroidTextColor);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // The placeholder drawable is passed on every refresh and goes to setImageUrl along
            // with the path, which may be null.
            BindingsUtilsKt.setImageUrl(this.ivThumbnail, viewModelImagePath, AppCompatResources.getDrawable(this.ivThumbnail.getContext(), R.drawable.placeholder_id3));
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // mboundView11 stays visible while metadata is still loading and is set to gone once
            // loading completes.
            this.mboundView11.setVisibility(mboundView11AndroidVisibility);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, androidDrawableIcExpandLess24dpAndroidDrawableIcExpandMore24dp);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.metadataProgress.setProgressDrawable(androidDrawableProgressDoneMetadataProgressAndroidProgressDrawableMetadataProgressAndroidProgressDrawableMetadataProgressAndroidProgressDrawableMetadataProgressAndroidProgressDrawableMetadataDoneProgressDrawableMetadataProgressDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Clicks do nothing while mViewModel is null. Ids 2 (ivThumbnail) and 4 (ibChoose) both
        // call onAddPhotoClick. Ids 1 and 3 also pass the clicked view to the handler.
        switch(sourceId) {
            case 1: {
                IConversionSettingsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLayoutExpanded(callbackArg_0);
                }
                break;
            }
            case 2: {
                IConversionSettingsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onAddPhotoClick();
                }
                break;
            }
            case 3: {
                IConversionSettingsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onRemovePhotoClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                IConversionSettingsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onAddPhotoClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isEditInfoEnabled
        flag 2 (0x4L): viewModel.isEditInformationExpanded
        flag 3 (0x8L): viewModel.imagePath
        flag 4 (0x10L): viewModel.ID3Title
        flag 5 (0x20L): viewModel.ID3Artist
        flag 6 (0x40L): viewModel.ID3Album
        flag 7 (0x80L): viewModel.isMetadataLoadComplete
        flag 8 (0x100L): viewModel.isAllMetadataLoaded
        flag 9 (0x200L): invalidate all
        flags 10-13 (0x400L-0x2000L), 16-17 (0x10000L-0x20000L): viewModel.isEditInfoEnabled ? enabled colors : disabled colors
        flags 14-15 (0x4000L-0x8000L): viewModel.isAllMetadataLoaded ? @drawable/metadata_done_progress_drawable : @drawable/metadata_progress_drawable
        flags 18-19 (0x40000L-0x80000L): viewModel.isMetadataLoadComplete ? View.GONE : View.VISIBLE
        flags 20-21 (0x100000L-0x200000L): viewModel.isEditInformationExpanded ? @drawable/ic_expand_less_black_24dp : @drawable/ic_expand_more_black_24dp
    flag mapping end*/
}
