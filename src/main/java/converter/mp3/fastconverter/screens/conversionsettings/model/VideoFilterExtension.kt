/*
 * Maps each VideoFilter constant to a drawable id and a string resource id for display. Neither
 * when has an else branch, so any new constant must be mapped in both before the code compiles.
 */
package converter.mp3.fastconverter.screens.conversionsettings.model

import com.github.valvatix.fastconverter.models.VideoFilter

import converter.mp3.fastconverter.R

/**
 * Returns a drawable id; for example, BLUR yields R.drawable.ic_blur_on_24px_outlined.
 */
fun VideoFilter.getImage(): Int{
    return when(this){
        VideoFilter.SHARPNESS -> R.drawable.ic_sharpness_24px_outlined
        VideoFilter.BLUR -> R.drawable.ic_blur_on_24px_outlined
        VideoFilter.CONTRAST -> R.drawable.ic_tonality_24px_outlined
        VideoFilter.BRIGHTNESS -> R.drawable.ic_brightness_24px_outlined
        VideoFilter.SATURATION -> R.drawable.ic_saturation_24px_outlined
        VideoFilter.GAMMA -> R.drawable.ic_gamma_24px_outlined
    }
}

/**
 * Returns a string resource id, not text; the caller resolves it through Resources.
 */
fun VideoFilter.getTextResource(): Int{
    return when(this){
        VideoFilter.SHARPNESS -> R.string.text_sharpness_filter
        VideoFilter.BLUR -> R.string.text_blur_filter
        VideoFilter.CONTRAST -> R.string.text_contrast_filter
        VideoFilter.BRIGHTNESS -> R.string.text_brightness_filter
        VideoFilter.SATURATION -> R.string.text_saturation_filter
        VideoFilter.GAMMA -> R.string.text_gamma_filter
    }
}
