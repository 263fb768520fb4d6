/*
 * Stand-in for the DJX short-drama content SDK (com.bytedance.sdk.djx), which cannot be had here.
 * Only the members the app calls; the catalogue, favourites and watch history live in
 * DJXStandInStore.
 */
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;

import java.util.List;

/** The SDK's data service: catalogue queries, favourites and watch history. Pages start at 1. */
public interface IDJXService {
    void requestAllDramaByRecommend(int page, int count, IDJXCallback<? super List<DJXDrama>> callback);

    void requestDrama(List<Long> ids, IDJXCallback<? super List<DJXDrama>> callback);

    void requestDramaCategoryList(IDJXCallback<? super List<String>> callback);

    void requestDramaByCategory(String category, int page, int count, IDJXCallback<? super List<DJXDrama>> callback);

    void searchDrama(String keyword, boolean isFuzzy, int page, int count, IDJXCallback<? super List<DJXDrama>> callback);

    void favorDrama(long id, boolean favor, IDJXCallback<? super Boolean> callback);

    void getFavorList(int page, int count, IDJXCallback<? super List<DJXDrama>> callback);

    void getDramaHistory(int page, int count, IDJXCallback<? super List<DJXDrama>> callback);

    void clearDramaHistory(IDJXCallback<? super List<DJXDrama>> callback);

    interface IDJXCallback<T> {
        void onSuccess(T data, DJXOthers others);

        void onError(DJXError error);
    }
}
