/*
 * Contract for the daily conversion counter and the conversion permission it grants.
 */
package converter.mp3.fastconverter.services;

import androidx.lifecycle.LiveData;

public interface IConversionsCounterService {
    LiveData<Integer> getCurrent();
    int getMax();
    void increase();
    boolean isPossibleToConvert();
}
