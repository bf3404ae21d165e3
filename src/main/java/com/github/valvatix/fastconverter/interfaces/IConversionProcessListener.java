package com.github.valvatix.fastconverter.interfaces;

/**
 * Callback interface for different execution status.
 */
public interface IConversionProcessListener {

    /**
     * Reports the outcome, progress percentage or cancellation of a conversion.
     */
    void onSuccess(String message);

    void onFailure(String message);

    void onProgress(int percent);

    void onCanceled();

}
