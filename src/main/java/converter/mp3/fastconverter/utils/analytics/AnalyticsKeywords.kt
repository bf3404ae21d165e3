/*
 * Holds the event names and property keys sent to analytics as compile-time string constants in a
 * companion object. Callers refer to them as AnalyticsKeywords.NAME, so every call site sends the
 * same spelling. Event names and their keys sit side by side, grouped roughly by feature.
 */
package converter.mp3.fastconverter.utils.analytics

class AnalyticsKeywords {
    companion object {
        /**
         * Constant names mix camelCase and UPPER_CASE; only the string value is sent.
         */
        const val convertWindow = "convertWindow"
        const val convertStart = "convertStart"

        const val CONVERT_CUT_START = "convertCutStart"
        const val CONVERT_CUT_APPLY = "convertCutApply"
        const val CONVERT_FILTER_EVENT = "convertFilter"

        const val CONVERT_SUCCESS = "convertSuccess"
        const val CONVERT_SUCCESS_PARAM_TARGET = "formatTarget"
        const val CONVERT_SUCCESS_PARAM_ORIG = "formatOriginal"
        const val CONVERT_SUCCESS_PARAM_DURATION = "itemDuration"
        const val CONVERT_ADDED_FIRST_MERGE_FILE = "convertMerge"
        /**
         * Same value as CONVERT_SUCCESS_PARAM_ORIG, so both constants yield the key
         * "formatOriginal".
         */
        const val CONVERT_ADDED_FIRST_MERGE_FILE_PARAM_ORIG = "formatOriginal"
        const val CONVERT_SUCCESS_PARAM_MERGE_COUNT = "mergeAmount"
        const val CONVERT_SUCCESS_PARAM_MERGE_FORMATS = "mergeFormats"
        const val CONVERT_SUCCESS_PARAM_DELETE_SOUND = "deleteSound"

        const val CONVERT_SUCCESS_PARAM_COMPRESSION = "compression"
        const val CONVERT_SUCCESS_PARAM_CUT = "cut"

        const val FILTER_NAME_PARAM = "filterName"

        const val CONVERT_ERROR = "convertError"
        /**
         * The constant name differs from the value it sends: menuConversionShare sends
         * "shareVideo".
         */
        const val menuConversionShare = "shareVideo"
        const val menuConversionDelete = "delete"
        const val menuConversionSaveToMusic = "saveToMusic"
        const val menuConversionSaveToGallery = "saveToGallery"

        const val CONVERTED_VIDEO = "convertedVideo"

        const val TAB_SCREEN_RECORDER = "tabScreenRecorder"
        const val DOWNLOAD_SCREEN_RECORDER = "downloadScreenRecorder"

        const val ratingShow = "ratingShow"
        const val ratingSend = "ratingSend"
        const val ratingSendError = "ratingSendError"

        //Subscriptions
        //Open buy screen
        const val SUBSCRIPTION_BUY_START = "subscriptionBuyStart"
        const val SUBSCRIPTION_BUY_START_PARAM = "featureProductId"

        //Buy from screen
        const val OFFER_SOURCE = "subscriptionBuyOffer"
        const val OFFER_SOURCE_PARAM_HOW = "how"

        const val IS_LICENSED = "isLicensed"
        const val searchQuery = "searchQuery"
        const val searchQueryText = "queryText"
        const val searchQueryCategory = "category"
        const val searchQueryParamVideo = "video"
        const val searchQueryParamAudio = "audio"
        const val searchQueryParamAudioVideo = "audio_video"

        /**
         * Unlike the other values, "AppStart" begins with a capital letter, so a retyped lowercase
         * name would be a different string.
         */
        const val APP_START = "AppStart"
        const val BILLING = "billing"
        const val BILLING_STATE = "billingState"
        const val BILLING_STATE_LABEL = "billingStateLabel"

        /**
         * ERROR_MESSAGE and message are separate keys, "errorMessage" and "message", so a value
         * logged under one is not found under the other.
         */
        const val ERROR_MESSAGE = "errorMessage"
        const val message = "message"
        const val ratingScore = "score"
    }
}
