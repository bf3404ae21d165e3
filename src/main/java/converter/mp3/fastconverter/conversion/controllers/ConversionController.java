package converter.mp3.fastconverter.conversion.controllers;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.LongSparseArray;
import android.widget.Toast;

import com.github.valvatix.fastconverter.models.ConcatFile;
import com.github.valvatix.fastconverter.models.VideoFilterItem;

import converter.mp3.fastconverter.conversion.interfaces.IConversionController;
import converter.mp3.fastconverter.conversion.model.Conversion;
import converter.mp3.fastconverter.conversion.model.ConversionItem;
import converter.mp3.fastconverter.conversion.utils.ConversionRxUtils;
import converter.mp3.fastconverter.messages.NeedToShowLongProcessMessage;
import converter.mp3.fastconverter.screens.conversionsettings.model.VideoCompression;
import converter.mp3.fastconverter.services.IConversionsCounterService;
import converter.mp3.fastconverter.utils.Analytics;
import converter.mp3.fastconverter.utils.FileProcessor;
import converter.mp3.fastconverter.utils.MediaContentUtils;
import converter.mp3.fastconverter.utils.amplitude.AmplitudeUtils;
import converter.mp3.fastconverter.utils.analytics.IFormatAnalyticsHelper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

import org.greenrobot.eventbus.EventBus;

//todo check that all exceptions handled
public class ConversionController implements IConversionController {

	private static final String TAG = ConversionController.class.getCanonicalName();

	private static final int CONVERSION_POOL_SIZE = 3;     // max simultaneously processed requests amount

	private static final int MAX_GOOGLE_ERROR_MESSAGE_STRING_SIZE = 2000;
	private static final int MAX_AMPLITUDE_STRING_SIZE = 1000;
	private final Context context;
	private final ConversionRxUtils conversionRxUtils;
	private final FileProcessor fileProcessor;
	private final IConversionsCounterService conversionCounterService;
	private final AmplitudeUtils amplitudeUtils;
	private final IFormatAnalyticsHelper formatAnalyticsHelper;
	private final Analytics analytics;

	private final PriorityQueue<ConversionItem> mConversionQueue = new PriorityQueue<>(); // queue that contains pending conversions
	private final LongSparseArray<Conversion> mConversionMap = new LongSparseArray<>(CONVERSION_POOL_SIZE); // map that contains currently processing converisons
	private boolean queueRestored = false;

	//@formatter:off
	public ConversionController(Context context,
								ConversionRxUtils conversionRxUtils,
								FileProcessor fileProcessor,
								IConversionsCounterService conversionCounterService,
								AmplitudeUtils amplitudeUtils,
								IFormatAnalyticsHelper formatAnalyticsHelper,
								Analytics analytics) {//@formatter:on
		this.context = context;
		this.conversionRxUtils = conversionRxUtils;
		this.fileProcessor = fileProcessor;
		this.conversionCounterService = conversionCounterService;
		this.amplitudeUtils = amplitudeUtils;
		this.formatAnalyticsHelper = formatAnalyticsHelper;
		this.analytics = analytics;
	}

	// restore uncompleted conversions when controller starts
	@Override
	public void restoreQueue() {
		// Runs once per controller, so a repeated call does not enqueue stored items twice.
		if (!queueRestored) {
			conversionRxUtils.getConversionQueueObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::addItem);
			queueRestored = true;
		}
	}

	@Override
	public void addItem(ConversionItem newItem) {
		// if item does not have uid then it should be inserted to DB. After it done note that controller that item is added
		if (newItem.getUid() == 0) {
			// Items with uid 0 are inserted first so they get a uid, which keys the conversion
			// map; an insert failure still tries to start the next queued item.
			conversionRxUtils.getInsertItemObservable(newItem).observeOn(AndroidSchedulers.mainThread()).subscribe(item -> ConversionController.this.addToQueue(item), err -> startNextConversion()); // add item to queue only after item was inserted to DB
		} else {
			addToQueue(newItem);
		}
	}

	@Override
	public void addItem(Single<ConversionItem> itemObservable) {
		// A failure of the item source is shown as a short toast and nothing is queued.
		itemObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(this::addItem, err -> {
			Toast.makeText(context, err.getMessage(), Toast.LENGTH_SHORT).show();
		});
	}

	private void addToQueue(ConversionItem item) {
		synchronized (mConversionQueue) {
			mConversionQueue.add(item);
		}
		startNextConversion();
	}

	/**
	 * Stop target conversion
	 *
	 * @param item conversion item to stop
	 */
	@Override
	public void stopConversion(ConversionItem item) {
		// Holds the map lock so the conversion is not removed from the pool between lookup and
		// cancel.
		synchronized (mConversionMap) {
			// try to get target conversion from pool
			Conversion conversion = mConversionMap.get(item.getUid());
			if (conversion != null) {
				conversion.cancel();
			}
			// delete cached file
			fileProcessor.deleteIfCache(item.getImagePath());
		}
	}

	/**
	 * Add progress listener that update UI for target operation
	 *
	 * @param item       conversion item for which we will wait for updates
	 * @param observable observable that contains progress info
	 */
	@Override
	public void addProgressListener(ConversionItem item, DisposableObserver<Integer> observable) {
		synchronized (mConversionMap) {
			// try to acquire target conversion
			Conversion conversion = mConversionMap.get(item.getUid());
			// Does nothing when the item is not running, e.g. still queued or already finished.
			if (conversion != null) {
				conversion.addProgressObserver(observable);
			}
		}
	}

	/**
	 * Called when conversion is completed successfully
	 *
	 * @param item done conversion
	 */
	@Override
	public void onSuccess(ConversionItem item) {
		// Posting null hides the long-process notice that createAndStartConversion shows.
		EventBus.getDefault().post(new NeedToShowLongProcessMessage(null));

		String itemInputFormat = getItemInputFormat(item);
		// Reports at least 1 even when there are no concat files (a null list, as for items
		// restored from the database without any).
		List<ConcatFile> concatFiles = item.getConcatFiles();
		int mergeCountToAmplitude = concatFiles == null ? 1 : Math.max(concatFiles.size(), 1);
		String isCutApply = getIsItemCut(item);
		HashMap<String, String> params = new HashMap<String, String>() {{
			put("formatOriginal", itemInputFormat);
			put("formatTarget", item.getFormat());
			put("itemDuration", String.valueOf(item.getDuration() / 1000));
			put("deleteSound", String.valueOf(item.isAudioDisabled()));
			put("compression", String.valueOf(VideoCompression.Companion.fromInt(item.getCompression())));
			put("mergeAmount", String.valueOf(mergeCountToAmplitude));
			put("cut", isCutApply);
		}};

		Map<String, String> filteredParams = formatAnalyticsHelper.setFilterParams(params,
				item.getVideoFilters() == null ? Collections.<VideoFilterItem>emptyList() : item.getVideoFilters());
		amplitudeUtils.logEvent("convertSuccess", filteredParams);

		conversionCounterService.increase();
		//delete cache files if any
		fileProcessor.deleteIfCache(item.getImagePath());
		fileProcessor.deleteIfCache(item.getOriginalFilePath());

		// update media storage
		scanMediaFile(item.getFilePath());
		// update item status to done
		item.setStatus(ConversionItem.SUCCESS);
		conversionRxUtils.getUpdateItemObservable(item).subscribe();
		// remove thread from conversion pool and count
		removeConversionFromPool(item);
		startNextConversion();
	}

	private String getMergeFormats(ConversionItem item) {
		StringBuilder result = new StringBuilder();
		for (ConcatFile file : item.getConcatFiles()) {
			try {
				// Files whose MIME type lookup throws are skipped, so the list can be shorter than
				// the file count.
				String type = MediaContentUtils.getFileMimeType(context, file.getFilePath());
				if (result.length() > 0) {
					result.append(",");
				}
				result.append(type);
			} catch (Throwable ignored) {
			}
		}
		return result.toString();
	}

	private String getItemInputFormat(ConversionItem item) {
		String inputFormat = item.getInputFormat();
		if (inputFormat == null) {
			try {
				if (item.getOriginalFilePath() != null && item.getOriginalFilePath().contains(".")) {
					String[] parts = item.getOriginalFilePath().split("\\.");
					inputFormat = parts[parts.length - 1];
				}
			} catch (Exception ignored) {
			}
		}

		// Falls back to the MIME type when the extension is missing, contains "tmp", or is longer
		// than 4 characters.
		if (inputFormat == null || inputFormat.contains("tmp") || inputFormat.length() > 4) {
			inputFormat = MediaContentUtils.getFileMimeType(context, item.getOriginalFilePath());
		}
		return inputFormat;
	}


	private String getIsItemCut(ConversionItem item) {
		String isItemCut = "none";
		try {
			// "true" when the source duration differs from the chosen end minus start by more than
			// 50; "none" when the duration lookup throws.
			isItemCut = String.valueOf(Math.abs(MediaContentUtils.getFileDuration(context, item.getOriginalFilePath()) - (item.getEndTime() - item.getStartTime())) > 50);
		} catch (Throwable ignored) {
		}
		return isItemCut;
	}

	/**
	 * Make current filePath visible in media storage
	 *
	 * @param filePath path to file that should be detected in storage
	 */
	@Override
	public void scanMediaFile(String filePath) {
		MediaScannerConnection.scanFile(context, new String[]{filePath}, null, null);
	}

	@Override
	public void onError(ConversionItem item) {
		onError(item, "");
	}

	@Override
	public void onError(ConversionItem item, String errorText) {
		EventBus.getDefault().post(new NeedToShowLongProcessMessage(null));

		// update item status to error
		item.setStatus(ConversionItem.ERROR);
		// The pool slot is freed and the next item started before analytics, so logging cannot
		// hold up the queue.
		conversionRxUtils.getUpdateItemObservable(item).subscribe();
		// remove thread from conversion pool and count
		removeConversionFromPool(item);
		startNextConversion();

		// todo save errors for conversion item in database
		List<ConcatFile> concatFiles = item.getConcatFiles();
		if (concatFiles != null && concatFiles.size() > 1) {

			String itemInputFormat = getItemInputFormat(item);
			int mergeCountToAmplitude = Math.max(concatFiles.size(), 1);
			String isCutApply = getIsItemCut(item);
			String mergeFormats = getMergeFormats(item);
			HashMap<String, String> params = new HashMap<String, String>() {{
				put("formatOriginal", itemInputFormat);
				put("formatTarget", item.getFormat());
				put("itemDuration", String.valueOf(item.getDuration() / 1000));
				put("deleteSound", String.valueOf(item.isAudioDisabled()));
				put("compression", String.valueOf(VideoCompression.Companion.fromInt(item.getCompression())));
				put("mergeAmount", String.valueOf(mergeCountToAmplitude));
				put("mergeFormats", mergeFormats);
				put("cut", isCutApply);
				if (errorText != null && !errorText.isEmpty()) {
					if (errorText.length() < MAX_AMPLITUDE_STRING_SIZE) {
						put("errorMessage", errorText);
					} else {
						// split error and write to amplitude
						for (int i = 0, partIndex = 0; i < errorText.length(); i += MAX_AMPLITUDE_STRING_SIZE, partIndex++) {
							String part = errorText.substring(i, Math.min(errorText.length(), i + MAX_AMPLITUDE_STRING_SIZE));
							put("errorMessage" + partIndex, part);

						}
					}
				}
			}};
			amplitudeUtils.logEvent("convertError", params);
		}

		// These keys are set on every error, also when the merge event above was not logged.
		analytics.setCustomKey("formatOriginal", item.getInputFormat());
		analytics.setCustomKey("formatTarget", item.getFormat());
		analytics.setCustomKey("compression", String.valueOf(VideoCompression.Companion.fromInt(item.getCompression())));
		analytics.setCustomKey("deleteSound", String.valueOf(item.isAudioDisabled()));

		// Keeps the last 2000 characters, where the end of a long error text is; e.g. a
		// 2500-character text drops its first 500.
		String trimmedErrorMessage = errorText.length() > MAX_GOOGLE_ERROR_MESSAGE_STRING_SIZE ? errorText.substring(errorText.length() - MAX_GOOGLE_ERROR_MESSAGE_STRING_SIZE) : errorText;
		analytics.logException("ConversionController.onError", new Throwable(trimmedErrorMessage));
	}

	@Override
	public void onCanceled(ConversionItem itemId) {
		EventBus.getDefault().post(new NeedToShowLongProcessMessage(null));
		// remove thread from conversion pool and count
		removeConversionFromPool(itemId);
		startNextConversion();
	}

	/**
	 * Removes targetConversion from be executed
	 *
	 * @param item targetConversion to remove
	 */
	private void removeConversionFromPool(ConversionItem item) {
		synchronized (mConversionMap) {
			Conversion conversion = mConversionMap.get(item.getUid());
			if (conversion != null) {
				// Absent uids are ignored, so a repeated finish callback is harmless.
				mConversionMap.remove(item.getUid());
			}
		}
	}

	/**
	 * Starts next item from queue. This method call when we want to
	 * put one conversion to conversion pool in place other finished/canceled/
	 * occasionaly failed targetConversion
	 */
	private void startNextConversion() {
		synchronized (mConversionQueue) {
			if (conversionCounterService.isPossibleToConvert()) {
				// Fills the pool up to CONVERSION_POOL_SIZE (3) running conversions; nothing
				// starts while the counter service says converting is not possible.
				while (!mConversionQueue.isEmpty() && mConversionMap.size() < CONVERSION_POOL_SIZE) {
					ConversionItem item = mConversionQueue.poll();
					if (item != null) {
						if (item.getFilePath() == null || item.getFilePath().isEmpty()) {
							// generate filePath of output file if it null or empty
							item.generateFilePath(getActualConversionPath());
						}

						// mark conversion as in progress before it starts, so a run that ends at
						// once (an unreadable input) keeps its final status
						item.setStatus(ConversionItem.CONVERTING);
						// Started before the status is saved, so the item is in the map before
						// status 3 is stored.
						createAndStartConversion(item);
						conversionRxUtils.getUpdateItemObservable(item).subscribe();
					}
				}
			}
		}
	}

	/**
	 * Creates conversion and starts it
	 *
	 * @param item conversion item for which we create and start conversion
	 */
	private void createAndStartConversion(ConversionItem item) {
		final Conversion conversion = new Conversion(context, item);
		synchronized (mConversionMap) {
			// Registered before start so cancel and progress listeners can find it at once.
			mConversionMap.put(item.getUid(), conversion);
		}
		// 600 * 1000 ms is 10 minutes; longer inputs, counting concatenated files, trigger the
		// long-process notice.
		long ConversionVideoTimeThreshold = 600 * 1000; // 10 minutes
		if (((item.getDurationMsWithConcatIfExist()) > ConversionVideoTimeThreshold)) {
			//show stub
			EventBus.getDefault().post(new NeedToShowLongProcessMessage(item.getTitle()));
		}
		conversion.setProcessListener(this);
		conversion.start();
	}

	/**
	 * Get storage dir to put converted files
	 *
	 * @return directory to store converted files
	 */
	private String getActualConversionPath() {
		// get app-specific movies folder and create it if missing
		File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
		// getExternalFilesDir returns null when shared storage is unavailable; the exception then
		// reaches startNextConversion.
		if (externalFilesDir == null) {
			throw new IllegalArgumentException("Unable to get directory Environment.DIRECTORY_MOVIES");
		}
		String filesFolder = externalFilesDir.getAbsolutePath();

		File ddir = new File(filesFolder);
		if (!ddir.exists()) {
			ddir.mkdirs();
		}
		return filesFolder;
	}

	@Override
	public void startForeground(int id) {

	}
}
