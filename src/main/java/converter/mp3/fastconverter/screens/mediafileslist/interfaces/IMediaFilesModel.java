/*
 * Data source for the media files list: conversion items come either one at a time or as one list,
 * and the chosen sort order is read and stored through it.
 */
package converter.mp3.fastconverter.screens.mediafileslist.interfaces;

import androidx.lifecycle.LifecycleObserver;

import converter.mp3.fastconverter.conversion.model.ConversionItem;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IMediaFilesModel extends LifecycleObserver {

    Observable<ConversionItem> loadMediaFileItemsData();

    Single<List<ConversionItem>> loadMediaFilesData();

    int getSortOrder();

    void setSortOrder(int sortOrder);
}
