/*
 * Startup screen that prepares app state, then routes the launching intent into MainActivity. On
 * creation it makes sure an output folder is set, records whether a WebView is installed, restores
 * the conversion queue, starts billing and, for unlicensed users, starts the ads SDK. Each resume
 * starts an Rx chain that initializes remote config and then Amplitude off the main thread, waits
 * two seconds on the main thread, sets tracking properties and asks for storage permissions. The
 * permission callback either launches MainActivity with a file path taken from the incoming
 * intent, or closes the screen. onResume and onStop share the `disposable` field, so stopping the
 * screen cancels the chain and the next resume starts it over.
 */
package converter.mp3.fastconverter.mainView

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.widget.Toast

import androidx.core.app.ActivityCompat

import com.google.android.gms.ads.MobileAds

import converter.mp3.fastconverter.R
import converter.mp3.fastconverter.base.BaseActivity
import converter.mp3.fastconverter.conversion.interfaces.IConversionController
import converter.mp3.fastconverter.extensions.showSystemMessage
import converter.mp3.fastconverter.services.BillingService
import converter.mp3.fastconverter.utils.Analytics
import converter.mp3.fastconverter.utils.ExternalUsageUtils
import converter.mp3.fastconverter.utils.FileProcessor
import converter.mp3.fastconverter.utils.WebViewUtils
import converter.mp3.fastconverter.utils.amplitude.AmplitudeUtils
import converter.mp3.fastconverter.utils.remoteconfig.RemoteConfig
import converter.mp3.fastconverter.utils.settings.Settings

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.inject

import java.io.File
import java.util.concurrent.TimeUnit

class SplashScreenActivity : BaseActivity() {
    companion object {
        /**
         * Matched in onRequestPermissionsResult so that only this screen's own permission request
         * triggers navigation.
         */
        private const val WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1702
        /**
         * Lives in the companion object, so it keeps its value across activity recreation within
         * one process, and the experiment property is set at most once per process.
         */
        private var isColdStart = true
    }

    /**
     * Holds the current startup chain; it is replaced on each resume and disposed in onStop.
     */
    private var disposable: Disposable? = null
    private val conversionController: IConversionController by inject()
    private val billingService: BillingService by inject()
    private val amplitudeUtils: AmplitudeUtils by inject()
    private val fileProcessor: FileProcessor by inject()
    internal val analytics: Analytics by inject()
    private val settings: Settings by inject()
    private val remoteConfig: RemoteConfig by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkDefaultDirectory()
        checkWebView()
        conversionController.restoreQueue()
        billingService.init()
        // Ads are initialized only when the user has no license.
        if (!settings.isLicensed) {
            MobileAds.initialize(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Dispose any chain still running so that repeated resumes never run two startup sequences
        // side by side.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        DrawablesValidator.ensureDrawablesValid(this)
        // Remote config must complete before Amplitude init subscribes, both on the IO scheduler;
        // the success path then runs on the main thread two seconds later.
        disposable = remoteConfig.init()
            .subscribeOn(Schedulers.io())
            .andThen(amplitudeUtils.init().subscribeOn(Schedulers.io()))
            .observeOn(AndroidSchedulers.mainThread())
            .delay(2, TimeUnit.SECONDS)
            .subscribe({
                checkForExperiments()
                if (settings.isFirstStart) {
                    amplitudeUtils.logEvent("AppStart")
                }
                amplitudeUtils.setUserProperty("isLicensed", settings.isLicensed.toString())
                checkPermissionsAndStart()
            }) { e: Throwable ->
                analytics.logException(e)
                // Show an error message, then close the splash screen after a short pause
                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.Main) {
                        applicationContext.showSystemMessage(R.string.text_toast_something_was_happened, true)
                    }
                    delay(3000)
                    finish()
                }
            }
    }

    private fun checkForExperiments() {
        if (isColdStart) {
            isColdStart = false
            setUpTestUserPropertyIfNeed(956)
        }
    }

    private fun setUpTestUserPropertyIfNeed(testId: Int) {
        if (!remoteConfig.isTestEnabled(testId)) {
            return
        }
        // The property name is built from the id, so test 956 gives "test956group", with the group
        // string taken from remote config.
        amplitudeUtils.setUserProperty(
            "test" + testId + "group",
            remoteConfig.getStringTest(testId, "group")
        )
    }

    private fun checkWebView() {
        settings.isWebViewInstalled = WebViewUtils.isWebViewInstalled(this)
    }

    /**
     * Three intent kinds can write the same path extra; they are checked in order, so a later
     * match overwrites an earlier one's path.
     */
    private fun startMainActivity() {
        val context = this
        val mainIntent = Intent(context, MainActivity::class.java)
        if (isDeepLinkConversionIntent) {
            val filePath = intent.extras?.getString("mega.video.converter.extra.EXTRA_CONVERT_FILE_PATH", "")
            if (!filePath.isNullOrEmpty()) {
                mainIntent.putExtra("mega.video.converter.extra.EXTRA_CONVERT_FILE_PATH", filePath)
            }
        }
        if (isShareIntent) {
            val uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            if (uri != null) {
                try {
                    // Shared content is copied into the cache with a "share_" prefix and ".tmp"
                    // suffix; a null result adds no extra, and a failure shows a toast and logs,
                    // but MainActivity still starts.
                    val filePath = fileProcessor.copyDataToCache(uri, "share_", ".tmp")
                    if (filePath != null) {
                        mainIntent.putExtra("mega.video.converter.extra.EXTRA_CONVERT_FILE_PATH", filePath)
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "Unable to open file " + uri.path, Toast.LENGTH_LONG).show()
                    analytics.logException(e)
                }
            }
        }
        if (isViewIntent) {
            val data = intent.data
            if (data != null) {
                try {
                    val filePath = fileProcessor.copyDataToCache(data, "share_", ".tmp")
                    if (filePath != null) {
                        mainIntent.putExtra("mega.video.converter.extra.EXTRA_CONVERT_FILE_PATH", filePath)
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "Unable to open file " + data.path, Toast.LENGTH_LONG).show()
                    analytics.logException(e)
                }
            }
        }
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(mainIntent)
        // The store page is opened after MainActivity is started, and this screen then finishes in
        // both cases.
        if (isUpdateIntent) {
            ExternalUsageUtils.openPlayMarket(context, null)
        }
        finish()
    }

    private val isDeepLinkConversionIntent: Boolean
        get() = ("mega.video.converter.action.CONVERSION" == intent.action
                && intent.extras != null)

    /**
     * Because && binds tighter than ||, this is true for ACTION_SEND with an audio type,
     * ACTION_SEND with a video type plus a stream extra, or VIEW/EDIT with non-null data, so a
     * VIEW intent also satisfies isViewIntent.
     */
    private val isShareIntent: Boolean
        get() {
            val action = intent.action
            val type = intent.type
            return (Intent.ACTION_SEND == action &&
                    type != null &&
                    (type.startsWith("audio/") || type.startsWith("video/")
                            && intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) != null)
                    ) || (Intent.ACTION_VIEW == action || Intent.ACTION_EDIT == action)
                    && intent.data != null
        }

    private val isViewIntent: Boolean
        get() {
            val action = intent.action
            return (Intent.ACTION_VIEW == action || Intent.ACTION_EDIT == action)
                    && intent.data != null
        }

    /**
     * Only an unset or empty path is replaced, so an output path already stored in settings is
     * kept.
     */
    private fun checkDefaultDirectory() {
        val outputPath = settings.outputPath
        if (outputPath.isNullOrEmpty()) {
            settings.outputPath = createDefaultDir()
        }
    }

    /**
     * The folder is named after the app, in the root of external storage; its path is returned
     * whether or not mkdir succeeds.
     */
    private fun createDefaultDir(): String {
        val directory = File(Environment.getExternalStorageDirectory(), getString(R.string.app_name))
        if (!directory.exists() || directory.isFile) {
            directory.mkdir()
        }
        return directory.absolutePath
    }

    /**
     * Both storage permissions are requested together, and the answer arrives in
     * onRequestPermissionsResult.
     */
    private fun checkPermissionsAndStart() {
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ), WRITE_EXTERNAL_STORAGE_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            // Only the first entry, the write permission, is checked; for example, write granted
            // and read denied still starts MainActivity, while an empty result from a cancelled
            // request closes the screen.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startMainActivity()
            } else {
                finish()
            }
        }
    }

    private val isUpdateIntent: Boolean
        private get() {
            val extra = intent?.extras
            // Only the exact string "true" counts; a missing key falls back to "false".
            return extra != null && extra.getString("isUpdate", "false") == "true"
        }

    /**
     * Disposing here cancels a pending two-second delay, so leaving the screen never navigates,
     * and onResume later rebuilds the whole chain.
     */
    override fun onStop() {
        super.onStop()
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }
}
