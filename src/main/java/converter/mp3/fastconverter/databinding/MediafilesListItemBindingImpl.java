/*
 * Binds one media-list row to a ConversionItem model: a card with title, duration, size and a
 * format badge, plus a thumbnail. setModel observes the model at local slot 0 and marks it dirty,
 * and later property changes come in through onFieldChange, which sets one bit of mDirtyFlags per
 * property. executeBindings takes and clears those flags under the lock and rewrites only the
 * views whose mask bits are set. Writers and the binding pass share mDirtyFlags, so every access
 * happens inside synchronized(this). The format text also picks the badge background: audio for
 * "mp3" or "m4a", video otherwise.
 */
package converter.mp3.fastconverter.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import converter.mp3.fastconverter.R;
import converter.mp3.fastconverter.conversion.model.ConversionItem;

public class MediafilesListItemBindingImpl extends MediafilesListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The thumbnail is found by its id and lands in slot 5 of the six-slot array from
        // mapBindings, which is why the constructor reads bindings[5].
        sViewsWithIds.put(R.id.iv_thumbnail, 5);
    }



    /**
     * Starts with every bit set, so the binding counts as pending from the start. Bits 0x1 to 0x10
     * each stand for one property, and 0x20 means rebind everything.
     */
    private long mDirtyFlags = -1L;


    public MediafilesListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MediafilesListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );

        // Clears the tags that mapBindings used to locate these views.
        this.cardView.setTag(null);
        this.tvDuration.setTag(null);
        this.tvFormat.setTag(null);
        this.tvSize.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every view mask in executeBindings (0x25, 0x23, 0x31, 0x29), so
                // this alone makes each text view and the format background update.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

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
        // Any id other than 31, the model variable, returns false, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // model
        if (31 == variableId) {
            setModel((converter.mp3.fastconverter.conversion.model.ConversionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable converter.mp3.fastconverter.conversion.model.ConversionItem Model) {
        // Moves observation at slot 0 to the new model, so its property changes reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((converter.mp3.fastconverter.conversion.model.ConversionItem) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property to its own dirty bit and returns true so the base class schedules
     * a rebind. An unlisted id returns false. Example: a title change (id 52) sets 0x4, and only
     * the title mask 0x25 contains 0x4.
     */
    private boolean onChangeModel(converter.mp3.fastconverter.conversion.model.ConversionItem Model, int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // durationRepresent
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // title
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // inputFormat
        else if (fieldId == 25) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock: a change that lands during this pass sets fresh bits and
        // gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSizeRepresent = null;
        java.lang.String modelTitle = null;
        java.lang.String modelDurationRepresent = null;
        java.lang.String modelInputFormat = null;
        boolean modelInputFormatEqualsMp3 = false;
        boolean modelInputFormatNotMp3 = false;
        boolean modelInputFormatEqualsM4a = false;
        boolean modelInputFormatNotM4a = false;
        boolean modelIsVideoFormat = false;
        Drawable formatBackground = null;
        ConversionItem model = mModel;


        // 0x3f covers the five property bits and the full-rebind bit. A null model leaves every
        // string null, so the views are cleared.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x25L) != 0) {
                        if (model != null) {
                            // read model.title
                            modelTitle = model.getTitle();
                        }
                }

                if ((dirtyFlags & 0x23L) != 0) {
                        if (model != null) {
                            // read model.durationRepresent
                            modelDurationRepresent = model.getDurationRepresent();
                        }
                }

                if ((dirtyFlags & 0x31L) != 0) {
                        if (model != null) {
                            // read model.sizeRepresent
                            modelSizeRepresent = model.getSizeRepresent();
                        }
                }

                // equals is case-sensitive, so "MP3" takes the non-mp3 route.
                if ((dirtyFlags & 0x29L) != 0) {
                        if (model != null) {
                            // read model.inputFormat
                            modelInputFormat = model.getInputFormat();
                        }

                        if (modelInputFormat != null) {
                            // read model.inputFormat.equals("mp3")
                            modelInputFormatEqualsMp3 = modelInputFormat.equals("mp3");
                        }

                        // read !model.inputFormat.equals("mp3")
                        modelInputFormatNotMp3 = !modelInputFormatEqualsMp3;
                    // Bit 0x80 lives only in this local copy and gates the m4a comparison below,
                    // so that test runs only when the format is not "mp3".
                    if((dirtyFlags & 0x29L) != 0) {
                        if(modelInputFormatNotMp3) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
        }

        // A null format fails both equals tests, which leaves NotMp3 and NotM4a both true, so it
        // gets the video background.
        if ((dirtyFlags & 0x80L) != 0) {
                if (modelInputFormat != null) {
                    // read model.inputFormat.equals("m4a")
                    modelInputFormatEqualsM4a = modelInputFormat.equals("m4a");
                }

                // read !model.inputFormat.equals("m4a")
                modelInputFormatNotM4a = !modelInputFormatEqualsM4a;
        }

        // For "m4a": NotMp3 is true and NotM4a is false, so the result is false and the audio
        // drawable is used. For "mp3" the ternary gives false without reading NotM4a.
        if ((dirtyFlags & 0x29L) != 0) {

                // anything that is neither mp3 nor m4a gets the video badge
                modelIsVideoFormat = (modelInputFormatNotMp3) ? modelInputFormatNotM4a : false;
            if((dirtyFlags & 0x29L) != 0) {
                if(modelIsVideoFormat) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // The drawable is loaded through AppCompatResources with tvFormat's context.
            formatBackground = AppCompatResources.getDrawable(tvFormat.getContext(),
                    (modelIsVideoFormat) ? R.drawable.rounded_video_format_bg : R.drawable.rounded_audio_format_bg);
        }

        // Each view is written only when its mask meets the flags, so a size-only change (0x10)
        // leaves title, duration and format untouched.
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, modelDurationRepresent);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFormat, formatBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFormat, modelInputFormat);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, modelSizeRepresent);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
}
