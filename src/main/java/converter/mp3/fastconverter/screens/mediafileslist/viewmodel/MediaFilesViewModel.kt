/*
 * Backs the media files list screen: it loads items through the model into its own adapter, and
 * routes item taps either to the conversion screen or, in the additional-items mode, to an
 * EventBus message. Loading is requested from bindView and on each resume, but it is skipped while
 * the adapter already holds items, unless a forced update clears the adapter first. Search
 * messages arriving over EventBus are remembered so the filter can be reapplied after every
 * reload. Sort choices from the spinner are stored in the model and applied to the adapter at
 * once. The fragment is held weakly and reached only through mView.
 */
package converter.mp3.fastconverter.screens.mediafileslist.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView

import converter.mp3.fastconverter.base.BaseViewModel
import converter.mp3.fastconverter.conversion.model.ConversionItem
import converter.mp3.fastconverter.messages.SearchMessage
import converter.mp3.fastconverter.messages.SelectAdditionalConcatItemMessage
import converter.mp3.fastconverter.screens.mediafileslist.adapters.MediaFilesAdapter
import converter.mp3.fastconverter.screens.mediafileslist.interfaces.IMediaFilesFragment
import converter.mp3.fastconverter.screens.mediafileslist.interfaces.IMediaFilesModel
import converter.mp3.fastconverter.screens.mediafileslist.interfaces.IMediaFilesViewModel
import converter.mp3.fastconverter.screens.mediafileslist.interfaces.OnMediaFileClickListener
import converter.mp3.fastconverter.screens.mediafileslist.view.MediaFilesListFragment
import converter.mp3.fastconverter.services.ILicenseService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MediaFilesViewModel(
    private val context: Context,
    private val model: IMediaFilesModel,
    licenseService: ILicenseService
) : BaseViewModel(), IMediaFilesViewModel, OnMediaFileClickListener {

    /**
     * This is set only after a successful load. Until then updateAdapterData does nothing, so
     * refresh requests made before the first load are dropped.
     */
    private var isMediaFilesLoaded = false

    /**
     * A reload replaces the adapter data, so the last search is kept here to be reapplied instead
     * of showing the unfiltered list.
     */
    private var lastSearchMessage: SearchMessage? = null

    private var mView: WeakReference<IMediaFilesFragment>? = null

    private val mMediaFilesAdapter: MediaFilesAdapter = MediaFilesAdapter(this)

    private val isLicensed: LiveData<Boolean> = licenseService.isLicensed()

    /**
     * When this is true, taps post a SelectAdditionalConcatItemMessage instead of opening
     * conversion. It is set through initViewModel.
     */
    private var isSelectAdditionalItemsWorkMode = false

    fun initViewModel(isSelectAdditionalItemsWorkMode: Boolean) {
        this.isSelectAdditionalItemsWorkMode = isSelectAdditionalItemsWorkMode
    }

    /**
     * When isForcedUpdate is true, loadData clears the adapter and so always fetches again. When
     * it is false, loadData fetches only if the adapter is empty.
     */
    override fun updateAdapterData(isForcedUpdate: Boolean) {
        if (isMediaFilesLoaded) {
            loadData(isForcedUpdate)
        }
    }

    override fun onItemClicked(item: ConversionItem) {
        if (isSelectAdditionalItemsWorkMode) {
            // The message is posted before the view is told, so subscribers get the item even when
            // the fragment reference is already gone.
            EventBus.getDefault().post(SelectAdditionalConcatItemMessage(item))
            mView?.get()?.selectItemToAdditionalAdd(item.originalFilePath)
        } else {
            mView?.get()?.openConversionFragment(item.originalFilePath, item.duration, item.title)
        }
    }

    override fun getMediaFilesAdapter(): RecyclerView.Adapter<*> = mMediaFilesAdapter

    override fun getIsLicensed(): LiveData<Boolean> = isLicensed

    override fun onMediaFilesLoaded() {
        isMediaFilesLoaded = true
        mView?.get()?.setLoadingState(false)
    }

    // region click handlers

    override fun onFabClicked() {
        mView?.get()?.openMediaChooser()
    }

    override fun onOpenFileByUri(uri: Uri) {
        // A file opened by Uri passes duration 0 and a null title.
        mView?.get()?.openConversionFragment(uri.toString(), 0, null)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, resultData: Intent): Boolean {
        // A result with no data returns false, which tells the caller it was not handled.
        val resultUri: Uri = resultData.data ?: return false
        onOpenFileByUri(resultUri)

        return true
    }

    //endregion


    //region Spinner function
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The spinner row id, not its position, becomes the sort id. It is stored in the model so
        // that onResume and later loads can restore it.
        sortMediaFiles(id.toInt())
    }

    private fun sortMediaFiles(sortId: Int) {
        model.setSortOrder(sortId)
        mMediaFilesAdapter.sortData(sortId)
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
        Log.d("SPINNER_TEST", "onNothingSelected: ")
    }
    //endregion

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        // The spinner is restored to the stored sort order before the reload. That reload fetches
        // nothing if the adapter still holds items.
        mView?.get()?.setSelectSortSpinnerItem(model.getSortOrder())
        loadData(false)
    }

    //region Lifecycle

    override fun bindView(view: MediaFilesListFragment) {
        mView = WeakReference(view)
        // This registration pairs with unregister in unbindView. EventBus rejects a second
        // registration made without an unbind in between.
        EventBus.getDefault().register(this)
        loadData(false)
    }

    override fun unbindView() {
        EventBus.getDefault().unregister(this)
    }

    //endregion

    /*
        Subscribe SearchMessages
    */
    @Subscribe
    fun onMessageEvent(message: SearchMessage) {
        lastSearchMessage = message
        mMediaFilesAdapter.filter(message.searchString, message.includeAudio, message.includeVideo)
    }


    /*
        Load data methods
    */
    private var mUpdateDisposable: Disposable? = null
    private fun loadData(clearCache: Boolean) {
        // Any load still in flight is cancelled so its results cannot overwrite those of a newer
        // load.
        if (mUpdateDisposable?.isDisposed == false) {
            mUpdateDisposable?.dispose()
        }

        if (clearCache) {
            mMediaFilesAdapter.clear()
        }

        // Loading happens only when the adapter is empty. For example, on resume with 20 items
        // shown, nothing is fetched, while a forced update empties the adapter first and therefore
        // always fetches.
        if (mMediaFilesAdapter.itemCount == 0) {
            // bindView must have set mView before any load reaches this line.
            mView!!.get()?.setLoadingState(true)
            mUpdateDisposable = model.loadMediaFilesData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { items ->
                    mMediaFilesAdapter.setData(items, model.getSortOrder())
                    // setData replaces the items, so the remembered search filter is applied again
                    // on top of them.
                    lastSearchMessage?.let { message ->
                        mMediaFilesAdapter.filter(message.searchString, message.includeAudio, message.includeVideo)
                    }
                    // The error path below only shows a toast. It does not call
                    // onMediaFilesLoaded, so the loading state is not turned off there.
                    onMediaFilesLoaded()
                }, Consumer { throwable -> Toast.makeText(context, throwable.message, Toast.LENGTH_LONG).show() })
        }
    }

    override fun onClick(item: ConversionItem) {
        // Adapter clicks go through the same mode-dependent routing as onItemClicked.
        onItemClicked(item)
    }
}
