/*
 * Keeps a conversion list row in step with its ConversionItem. setModel registers the item as
 * observable field 0 and requests a rebind, onChangeModel turns each property change into a dirty
 * bit, and executeBindings reads only the properties whose bits are set and writes them to the
 * title, duration, size, format and progress views. The item's status decides which of the menu
 * button, delete button and progress container show and whether the bar reads 0 or 100; its format
 * decides the format label's background. mDirtyFlags is shared by all these paths, and outside its
 * initializer it is only touched inside synchronized blocks.
 */
package converter.mp3.fastconverter.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.conversion.model.ConversionItem;

public class ConversionListItemBindingImpl extends ConversionListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 12 are views that have ids but no expressions. Slots 0 to 8 are filled from
        // the layout's binding tags, which makes 13 slots in all for mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 9);
        sViewsWithIds.put(R.id.info_container, 10);
        sViewsWithIds.put(R.id.tv_status, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
    }

    public ConversionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ConversionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the model is observed. The casts decide
        // which slot feeds which field: for example, slot 1 becomes tvTitle and slot 11 becomes
        // tvStatus.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the views that were mapped by tag, once each is held in a
        // field.
        this.cardView.setTag(null);
        this.imageDelete.setTag(null);
        this.imageMenu.setTag(null);
        this.pbProgress.setTag(null);
        this.progressInfoContainer.setTag(null);
        this.tvDuration.setTag(null);
        this.tvFormat.setTag(null);
        this.tvSize.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts with 0x40, which every mask in executeBindings includes, so the first pass writes
        // every view even if no model is ever set. With no model, status reads as 0, so the menu
        // button shows and the progress container is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, because 0x40 alone already
                // selects every branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setModel, property change or invalidateAll until the next executeBindings
        // takes the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 31 is the model variable, the same id setModel reports through notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        boolean variableSet = true;
        // model
        if (31 == variableId) {
            setModel((ConversionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ConversionItem Model) {
        // Moves the observer in local field slot 0 to the new item, so changes on the previous
        // item no longer reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so swapping the model refreshes all
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        // Schedules executeBindings instead of running it inline, so several changes in a row are
        // applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ConversionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ConversionItem Model, int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // durationRepresent
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // format
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // sizeRepresent
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // status
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // A property not listed above sets no bit and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change that arrives while the views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once for the whole pass. If it is null, every getter is skipped:
        // status stays 0, the texts stay null, and a null format leads to the video background.
        ConversionItem model = mModel;
        Drawable modelFormatBackground = null;
        int modelStatus = 0;
        boolean modelStatusIsZero = false;
        boolean modelStatusIsOne = false;
        int imageMenuVisibility = 0;
        int imageDeleteVisibility = 0;
        int progressInfoVisibility = 0;
        int modelProgress = 0;
        java.lang.String modelDurationRepresent = null;
        java.lang.String modelSizeRepresent = null;
        boolean modelSizeRepresentIsNull = false;
        java.lang.String modelFormat = null;
        boolean modelFormatNotMp3 = false;
        boolean modelFormatNotM4a = false;
        boolean modelFormatNotMp3OrM4a = false;
        boolean modelFormatNotWav = false;
        boolean modelFormatIsVideo = false;
        java.lang.String modelTitle = null;
        java.lang.String sizeText = null;

        // 0x7f covers bits 0x1 through 0x40. If none of them is set, nothing is read and every
        // later mask fails as well.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Mask 0x61 covers the model, status or a full refresh. Status 1 shows the delete
            // button and progress container, hides the menu and sets the bar to 100. Status 0
            // shows only the menu, with progress 0. Any other status, such as 2, shows only the
            // progress container, with progress 0.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.status
                        modelStatus = model.getStatus();
                    }

                    // read model.status == 0
                    modelStatusIsZero = (modelStatus) == (0);
                    // read model.status == 1
                    modelStatusIsOne = (modelStatus) == (1);
                if((dirtyFlags & 0x61L) != 0) {
                    if(modelStatusIsZero) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(modelStatusIsOne) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(modelStatusIsOne) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(modelStatusIsZero) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read model.status == 0 ? View.GONE : View.VISIBLE
                    progressInfoVisibility = ((modelStatusIsZero) ? (View.GONE) : (View.VISIBLE));
                    // read model.status == 1 ? View.VISIBLE : View.GONE
                    imageDeleteVisibility = ((modelStatusIsOne) ? (View.VISIBLE) : (View.GONE));
                    // read model.status == 1 ? 100 : 0
                    modelProgress = ((modelStatusIsOne) ? (100) : (0));
                    // read model.status == 0 ? View.VISIBLE : View.GONE
                    imageMenuVisibility = ((modelStatusIsZero) ? (View.VISIBLE) : (View.GONE));
            }


            // Mask 0x45 covers the model, durationRepresent or a full refresh.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (model != null) {
                        // read model.durationRepresent
                        modelDurationRepresent = model.getDurationRepresent();
                    }
            }


            // Mask 0x51 covers the model, sizeRepresent or a full refresh.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (model != null) {
                        // read model.sizeRepresent
                        modelSizeRepresent = model.getSizeRepresent();
                    }

                    // read model.sizeRepresent == null
                    modelSizeRepresentIsNull = (modelSizeRepresent) == (null);
                if((dirtyFlags & 0x51L) != 0) {
                    if(modelSizeRepresentIsNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }


            // Mask 0x49 covers the model, format or a full refresh. The format is compared with
            // equals, so case matters: "MP3" counts as not mp3.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (model != null) {
                        // read model.format
                        modelFormat = model.getFormat();
                    }

                    // read !(model.format).equals("mp3")
                    modelFormatNotMp3 = !((modelFormat != null) ? (modelFormat.equals("mp3")) : (false));
                // Bit 0x40000 marks a format other than mp3 and gates the m4a check below. Each
                // later format test runs only when the earlier ones failed.
                if((dirtyFlags & 0x49L) != 0) {
                    if(modelFormatNotMp3) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }


            // Mask 0x43 covers the model, title or a full refresh.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }
            }
        }
        // Reached only for formats other than mp3. For mp3 the flag stays false, which does not
        // matter because the AND below already has a false left side.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read !(model.format).equals("m4a")
                modelFormatNotM4a = !((modelFormat != null) ? (modelFormat.equals("m4a")) : (false));
        }
        // A null sizeRepresent is shown as an empty string, while a null duration or title is
        // passed to setText as null.
        if ((dirtyFlags & 0x51L) != 0) {

                // read model.sizeRepresent == null ? "" : model.sizeRepresent
                sizeText = ((modelSizeRepresentIsNull) ? ("") : (modelSizeRepresent));
        }
        // Example: "m4a" gives true && false = false and sets 0x2000, so the wav check below is
        // skipped.
        if ((dirtyFlags & 0x49L) != 0) {

                modelFormatNotMp3OrM4a = modelFormatNotMp3 && modelFormatNotM4a;
            if((dirtyFlags & 0x49L) != 0) {
                if(modelFormatNotMp3OrM4a) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Bit 0x4000 means neither mp3 nor m4a, so wav is checked only then. For "wav",
        // modelFormatIsVideo ends up false and the audio background is used.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read !(model.format).equals("wav")
                modelFormatNotWav = !((modelFormat != null) ? (modelFormat.equals("wav")) : (false));
        }
        if ((dirtyFlags & 0x49L) != 0) {

                // any format other than mp3, m4a and wav gets the video background
                modelFormatIsVideo = modelFormatNotMp3OrM4a && modelFormatNotWav;
            if((dirtyFlags & 0x49L) != 0) {
                if(modelFormatIsVideo) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // Loads the drawable through the TextView's own context, so it resolves against
                // that view's resources and theme.
                modelFormatBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFormat.getContext(), ((modelFormatIsVideo) ? (R.drawable.rounded_video_format_bg) : (R.drawable.rounded_audio_format_bg)));
        }
        // The view writes come after every value has been computed, and each is gated by the same
        // mask as its read, so views whose properties did not change are left alone.
        if ((dirtyFlags & 0x61L) != 0) {

            this.imageDelete.setVisibility(imageDeleteVisibility);
            this.imageMenu.setVisibility(imageMenuVisibility);
            this.pbProgress.setProgress(modelProgress);
            this.progressInfoContainer.setVisibility(progressInfoVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, modelDurationRepresent);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The background and the text both come from the same format read, so they never
            // disagree within one pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFormat, modelFormatBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFormat, modelFormat);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, sizeText);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.title
        flag 2 (0x4L): model.durationRepresent
        flag 3 (0x8L): model.format
        flag 4 (0x10L): model.sizeRepresent
        flag 5 (0x20L): model.status
        flag 6 (0x40L): null
    flag mapping end*/
}
