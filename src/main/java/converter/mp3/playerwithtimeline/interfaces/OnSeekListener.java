package converter.mp3.playerwithtimeline.interfaces;

/**
 * Reports the dragging of a range bar's thumbs; positions are in milliseconds. isLeftTouch is true
 * for the start thumb and false for the end thumb.
 */
public interface OnSeekListener {

    void onSeekStart(boolean isLeftTouch);

    /**
     * Called with both positions on every change, whichever thumb moved.
     */
    void onSeek(int startValue, int endValue, boolean isLeftTouch);

    void onSeekStop(boolean isLeftTouch);
}
