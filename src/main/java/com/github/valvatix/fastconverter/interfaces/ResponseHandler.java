package com.github.valvatix.fastconverter.interfaces;

/**
 * Callback interface for execution result statuses.
 */
interface ResponseHandler {

    /**
     * Marks the start and the end of an execution.
     */
    void onStart();

    void onFinish();

}
