// Stands in for the androidx data-binding runtime (databinding-adapters), which no registry
// serves.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

public class Converters {

    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
