package converter.mp3.playerwithtimeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import converter.mp3.playerwithtimeline.interfaces.OnSeekListener;
import converter.mp3.playerwithtimeline.view.TimeLineView;

import java.io.File;

/**
 * A range bar over the video's frame strip: a start thumb and an end thumb mark the part of the
 * video that is kept. Positions are in milliseconds. Dragging a thumb reports to the
 * OnSeekListener; the start thumb sits left of the start position, the end thumb right of the end
 * position, and the range outside the two is shaded.
 */
public class TimeLinePlayer extends FrameLayout {

    /**
     * The smallest distance between the two thumbs, in milliseconds.
     */
    private static final long MIN_RANGE = 100;

    /**
     * Keys of the Bundle this view saves its state in.
     */
    private static final String STATE_SUPER = "super";
    private static final String STATE_START = "start";
    private static final String STATE_END = "end";

    private final TimeLineView mTimeLineView;
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadePaint = new Paint();
    private final int mThumbWidth;
    private final int mBorderWidth;

    private OnSeekListener mListener;
    private long mDuration;
    private long mStartPosition;
    private long mEndPosition;

    /**
     * The thumb being dragged: true for the start thumb, false for the end thumb, null when none.
     */
    private Boolean mLeftTouch;

    /**
     * Distance from the touch point to the dragged thumb's inner edge, kept while dragging so the
     * thumb does not jump under the finger.
     */
    private float mTouchOffset;

    public TimeLinePlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLinePlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // 12 dp and 2 dp in pixels; at density 3 the thumb is 36 px wide.
        mThumbWidth = Math.round(12 * density);
        mBorderWidth = Math.round(2 * density);

        mTimeLineView = new TimeLineView(context, null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The margins leave a thumb-wide slot on each side, matching trackLeft and trackWidth, so
        // a thumb at either end still fits.
        params.leftMargin = mThumbWidth;
        params.rightMargin = mThumbWidth;
        addView(mTimeLineView, params);

        mThumbPaint.setColor(accentColor(context));
        // Black at alpha 0x99, about 60% opaque.
        mShadePaint.setColor(0x99000000);
    }

    private static int accentColor(Context context) {
        TypedValue value = new TypedValue();
        // Resolving references reaches the colour itself; a colour state list or a missing
        // attribute falls back to white.
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return Color.WHITE;
    }

    /**
     * Shows the frames of the video and selects all of it.
     *
     * @param videoPath a file path or a content/file URI
     * @param duration  the video length in milliseconds
     */
    public void setVideoInfo(String videoPath, int duration) {
        // A negative duration counts as 0, which turns off touch and puts both thumbs at the left
        // edge.
        mDuration = Math.max(duration, 0);
        mStartPosition = 0;
        mEndPosition = mDuration;
        // A plain absolute path becomes a file uri; uris pass through unchanged.
        mTimeLineView.setVideo(videoPath != null && videoPath.startsWith("/")
                ? Uri.fromFile(new File(videoPath)).toString() : videoPath);
        mTimeLineView.setDuration(duration);
        invalidate();
    }

    public void setRangeSeekBarListener(OnSeekListener listener) {
        mListener = listener;
    }

    public long getStartPosition() {
        return mStartPosition;
    }

    public long getEndPosition() {
        return mEndPosition;
    }

    /**
     * Moves the start thumb to position (kept at least MIN_RANGE before the end) and reports it.
     */
    public void setupStartThumbPosition(long position) {
        // With end 5000, a position of 4950 becomes 4900; a range shorter than MIN_RANGE gives
        // start 0.
        mStartPosition = Math.max(0, Math.min(position, mEndPosition - MIN_RANGE));
        invalidate();
        // Reported even when the value did not change, unlike dragging.
        notifySeek(true);
    }

    /**
     * Moves the end thumb to position (kept at least MIN_RANGE after the start) and reports it.
     */
    public void setupEndThumbPosition(long position) {
        // With start 2000, a position of 2050 becomes 2100; the duration cap wins over MIN_RANGE.
        mEndPosition = Math.min(mDuration, Math.max(position, mStartPosition + MIN_RANGE));
        invalidate();
        notifySeek(false);
    }

    private void notifySeek(boolean isLeftTouch) {
        if (mListener != null) {
            // The int milliseconds the listener takes reach up to about 24.8 days.
            mListener.onSeek((int) mStartPosition, (int) mEndPosition, isLeftTouch);
        }
    }

    private float trackLeft() {
        // The track starts one thumb width in, so a start thumb at 0 lies left of it.
        return getPaddingLeft() + mThumbWidth;
    }

    private float trackWidth() {
        // Before layout this can be 0 or negative.
        return getWidth() - getPaddingLeft() - getPaddingRight() - 2f * mThumbWidth;
    }

    private float positionToX(long position) {
        // Without a duration both thumbs sit at the track's left edge.
        if (mDuration <= 0) {
            return trackLeft();
        }
        // With the track at x 36, 100 px wide, and 10000 ms, position 2500 maps to x 61.
        return trackLeft() + trackWidth() * position / mDuration;
    }

    private long xToPosition(float x) {
        float width = trackWidth();
        // Before layout or without a duration every touch maps to 0.
        if (mDuration <= 0 || width <= 0) {
            return 0;
        }
        // Touches beyond either end of the track clamp to 0 or the full duration.
        float ratio = Math.max(0f, Math.min(1f, (x - trackLeft()) / width));
        return Math.round((double) ratio * mDuration);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The frames are drawn first, so the shade and thumbs lie over them.
        super.dispatchDraw(canvas);
        float top = mTimeLineView.getTop();
        float bottom = mTimeLineView.getBottom();
        float startX = positionToX(mStartPosition);
        float endX = positionToX(mEndPosition);

        // Only the track outside the kept range is shaded; the thumb slots are not.
        canvas.drawRect(trackLeft(), top, startX, bottom, mShadePaint);
        canvas.drawRect(endX, top, trackLeft() + trackWidth(), bottom, mShadePaint);

        // The start thumb lies wholly left of startX and the end thumb wholly right of endX, so
        // neither covers the kept range.
        canvas.drawRect(startX - mThumbWidth, top, startX, bottom, mThumbPaint);
        canvas.drawRect(endX, top, endX + mThumbWidth, bottom, mThumbPaint);
        // Top and bottom borders join the thumbs into a frame around the kept range.
        canvas.drawRect(startX, top, endX, top + mBorderWidth, mThumbPaint);
        canvas.drawRect(startX, bottom - mBorderWidth, endX, bottom, mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on ACTION_DOWN means no later event of that gesture reaches this view.
        if (!isEnabled() || mDuration <= 0) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float startX = positionToX(mStartPosition);
                float endX = positionToX(mEndPosition);
                // The nearer thumb is taken; a touch on it keeps its offset, a touch elsewhere
                // moves it to the touch point.
                boolean left = Math.abs(x - (startX - mThumbWidth / 2f))
                        <= Math.abs(x - (endX + mThumbWidth / 2f));
                // The inner edge is the x that matches the thumb's position.
                float edge = left ? startX : endX;
                boolean onThumb = left ? x >= startX - mThumbWidth && x <= startX
                        : x >= endX && x <= endX + mThumbWidth;
                // Grabbing the start thumb 5 px left of its edge gives -5, so moveThumb maps the
                // touch back to the unchanged position.
                mTouchOffset = onThumb ? x - edge : 0;
                mLeftTouch = left;
                if (getParent() != null) {
                    // Stops a scrolling parent from taking the gesture once the finger moves.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mListener != null) {
                    mListener.onSeekStart(left);
                }
                // For a touch on the thumb the position does not change, so nothing is reported
                // yet.
                moveThumb(x);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                // A move with no handled down before it, e.g. after a cancel, is taken but
                // ignored.
                if (mLeftTouch != null) {
                    moveThumb(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mLeftTouch != null) {
                    // Cleared before onSeekStop, so moves after the gesture ends need a new down.
                    boolean left = mLeftTouch;
                    mLeftTouch = null;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    if (mListener != null) {
                        mListener.onSeekStop(left);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x) {
        long value = xToPosition(x - mTouchOffset);
        // moveThumb runs only while mLeftTouch is set, so unboxing it never meets null.
        if (mLeftTouch) {
            long start = Math.max(0, Math.min(value, mEndPosition - MIN_RANGE));
            // Unchanged values are not reported, so a still finger does not flood the listener.
            if (start == mStartPosition) {
                return;
            }
            mStartPosition = start;
        } else {
            long end = Math.min(mDuration, Math.max(value, mStartPosition + MIN_RANGE));
            if (end == mEndPosition) {
                return;
            }
            mEndPosition = end;
        }
        invalidate();
        notifySeek(mLeftTouch);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        // The parent's state is nested under its own key so both travel in one Bundle.
        state.putParcelable(STATE_SUPER, super.onSaveInstanceState());
        state.putLong(STATE_START, mStartPosition);
        state.putLong(STATE_END, mEndPosition);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // A state that is not this view's Bundle goes to the parent as it is.
        if (!(state instanceof Bundle)) {
            super.onRestoreInstanceState(state);
            return;
        }
        // The thumbs come back where they were when the screen's view was rebuilt; the listener
        // already holds these positions, so it is not told again.
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable(STATE_SUPER));
        // Clamped to the current duration: end 9000 with a 6000 ms video returns as 6000; a
        // missing key gives the full range.
        mEndPosition = Math.min(mDuration, bundle.getLong(STATE_END, mDuration));
        // Start is clamped to the restored end, so the end is restored first.
        mStartPosition = Math.max(0, Math.min(bundle.getLong(STATE_START, 0), mEndPosition));
        invalidate();
    }
}
