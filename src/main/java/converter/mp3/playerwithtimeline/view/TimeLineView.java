/*
 * Builds a horizontal strip of square video thumbnails and draws it as the view's content. Loading
 * starts only once a nonzero duration and a nonzero size are known. loadBackground then makes a
 * strip bitmap and starts a worker on a new thread. The worker reads frames from the video one at
 * a time, scales each to a square and paints it into its slot in the strip. Each painted frame
 * triggers invalidate on the main thread, so the strip fills in from left to right. The strip is
 * shared with the worker under a lock on the view. Detaching cancels the worker and frees the
 * strip. The path given to setVideo is read only when a worker runs, so it should be set before
 * setDuration.
 */
package converter.mp3.playerwithtimeline.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import converter.mp3.playerwithtimeline.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TimeLineView extends View {
    /**
     * Strip of thumbnails. It is replaced and recycled only while holding the lock on this view,
     * and it is null before the first load and after a detach.
     */
    private Bitmap mBackgroung;
    private String mVideoPath;
    private int mDuration;
    /**
     * Side of each square thumbnail in pixels; it is also the strip's height and the width of each
     * slot.
     */
    private int mHeightView;
    private Disposable mBitmapLoadDisposable;


    public TimeLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mHeightView = getContext().getResources().getDimensionPixelOffset(R.dimen.frames_video_height);
    }

    /**
     * Duration in milliseconds; each call restarts loading.
     */
    public void setDuration(int duration) {
        this.mDuration = duration;
        loadBackground();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int desiredWidth = getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth();
        final int desiredHeight = getPaddingBottom() + getPaddingTop() + mHeightView;

        setMeasuredDimension(
                resolveSizeAndState(desiredWidth, widthMeasureSpec, 1),
                resolveSizeAndState(desiredHeight, heightMeasureSpec, 1));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A width change always reloads; a height change only when nothing has been drawn yet
        if (w != oldw || h != oldh && mBackgroung == null) {
            loadBackground();
        }
    }

    public void loadBackground() {
        if (mDuration == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The worker paints under the same lock, so a strip is never recycled while a frame is
        // being drawn into it.
        synchronized (this) {
            if (mBackgroung != null) {
                mBackgroung.recycle();
            }
            // The strip's height is the thumbnail size rather than getHeight, so any extra height
            // stays unpainted.
            mBackgroung = Bitmap.createBitmap(getWidth(), mHeightView, Bitmap.Config.RGB_565);
        }
        mBackgroung.eraseColor(getResources().getColor(R.color.timeline_bg));
        getBitmap(getWidth());
    }

    private void getBitmap(final int width) {
        // A previous worker is cancelled so only the newest load emits redraws.
        if (mBitmapLoadDisposable != null && !mBitmapLoadDisposable.isDisposed()) {
            mBitmapLoadDisposable.dispose();
        }
        mBitmapLoadDisposable = getTimeLineBitmaps(width).observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> invalidate(),
                        throwable -> Log.d("LoadBackgroundError", "getBitmap: " + throwable.getMessage()));


    }

    private void drawPartOfBackground(Integer integer, Bitmap bitmap) {
        if (mBackgroung == null || mBackgroung.isRecycled()) {
            return;
        }
        Canvas canvas = new Canvas(mBackgroung);
        // Slot x is the thumbnail size times (position - 1); with size 100, position 3 lands at x
        // = 200. Slots past the width are clipped.
        canvas.drawBitmap(bitmap, mHeightView * (integer - 1), 0, null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A detach released the frames; a view attached again at the same size gets no size
        // change, so they are loaded here.
        if (mBackgroung == null) {
            loadBackground();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBitmapLoadDisposable != null && !mBitmapLoadDisposable.isDisposed()) {
            mBitmapLoadDisposable.dispose();
        }
        synchronized (this) {
            if (mBackgroung != null) {
                mBackgroung.recycle();
                mBackgroung = null;
            }
        }
    }

    private Observable<Integer> getTimeLineBitmaps(final int width) {
        // The strip is captured here so an older worker stops painting once loadBackground has
        // replaced it.
        final Bitmap target = mBackgroung;
        return Observable.<Integer>create(emitter -> {
            int position = 1;
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(getContext().getContentResolver()
                        .openFileDescriptor(Uri.parse(mVideoPath), "r").getFileDescriptor());
                // One more frame than the slots needed to cover the width; width 1080 and size 100
                // give ceil(10.8) + 1 = 12.
                int partW = (int) Math.ceil((float) width / mHeightView);
                partW += 1;
                long videoLengthInUs = mDuration * 1000L;
                // Samples are evenly spaced in microseconds, as getFrameAtTime expects; mDuration
                // is in milliseconds, so 30,000 ms with 10 parts gives 30,000,000 / 10 = 3,000,000
                // µs between frames.
                long interval = videoLengthInUs / partW;

                while (position <= partW) {
                    if (!emitter.isDisposed()) {
                        // Frames are taken at interval, 2 × interval, and so on up to partW ×
                        // interval, which is about the video's end.
                        Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(position * interval, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        try {
                            bitmap = Bitmap.createScaledBitmap(bitmap, mHeightView, mHeightView, false);
                            synchronized (TimeLineView.this) {
                                if (mBackgroung == target) {
                                    drawPartOfBackground(position, bitmap);
                                }
                            }
                            bitmap.recycle();
                            emitter.onNext(position);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        position++;
                    } else return;
                }
                emitter.onComplete();
            } catch (Throwable throwable) {
                // A failure to open the file or read frames ends the stream, and getBitmap only
                // logs it.
                emitter.onError(throwable);
            } finally {
                mediaMetadataRetriever.release();
            }
        }).subscribeOn(Schedulers.newThread());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The strip is drawn at the origin, ignoring padding.
        if (mBackgroung != null) {
            canvas.drawBitmap(mBackgroung, 0, 0, null);
        }
    }

    public void setVideo(String videoFilePath) {
        mVideoPath = videoFilePath;
    }
}
