/*
 * Stand-in for the DJX short-drama content SDK (com.bytedance.sdk.djx), which cannot be had here.
 * Only the members the app calls; the catalogue, favourites and watch history live in
 * DJXStandInStore.
 */
package com.bytedance.sdk.djx;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The stand-in's data: a small catalogue (CATALOGUE, one row a drama), and the user's favourites,
 * watch history and unlocked episodes kept in SharedPreferences. Every answer is worked out from these and posted
 * to the main thread, as the SDK's answers arrive later than the call.
 */
final class DJXStandInStore implements IDJXService, IDJXWidgetFactory {
    /** Answers every call with an error: the SDK has not started. */
    static final DJXStandInStore NOT_STARTED = new DJXStandInStore(null);

    /** id | title | category | episodes | filing (ICP) number | description */
    private static final String[] CATALOGUE = {
            "26592|山海归途|都市|60|(京)网微剧备字(2024)第112号|离家十年的青年回到海边小城，重新面对家人与旧友。",
            "28364|锦衣夜行|古装|80|(浙)网微剧备字(2024)第087号|锦衣卫少年追查一桩旧案，卷入朝堂风波。",
            "29557|迷雾码头|悬疑|45|(沪)网微剧备字(2025)第015号|码头失踪案接连发生，新来的警员步步逼近真相。",
            "27321|甜橙夏天|甜宠|50|(粤)网微剧备字(2024)第203号|便利店店员与常来买橙汁的插画师的夏日故事。",
            "28051|逆风翻盘|都市|70|(晋)网微剧备字(2024)第021号|破产后的创业者带着老伙计重新起步。",
            "29169|长安小食记|古装|40|(陕)网微剧备字(2025)第009号|长安城里一家小食铺的掌柜与食客们。",
            "29168|雪夜来客|悬疑|36|(苏)网微剧备字(2025)第041号|暴雪封山的客栈里，每位来客都藏着秘密。",
            "25840|晚风与你|甜宠|55|(川)网微剧备字(2024)第066号|两位邻居从争吵到相知的故事。",
            "29915|第七封信|悬疑|48|(鲁)网微剧备字(2025)第028号|一封迟到二十年的信，牵出一段往事。",
            "29294|云端主厨|都市|62|(闽)网微剧备字(2025)第052号|天才厨师在高空餐厅重新找回初心。",
            "32779|将军令|古装|90|(豫)网微剧备字(2025)第077号|少年将军临危受命，守护边关。",
            "32704|恋爱练习生|甜宠|42|(湘)网微剧备字(2025)第093号|练习生与经纪人之间的秘密约定。",
            "32683|旧城新事|都市|38|(鄂)网微剧备字(2025)第104号|老街改造中邻里之间的温情故事。",
            "32291|夜巡者|悬疑|52|(渝)网微剧备字(2025)第118号|夜班保安发现大楼里不为人知的秘密。",
            "30410|竹林听雨|古装|30|(皖)网微剧备字(2025)第125号|隐居竹林的琴师与来访的书生。",
            "30922|心动信号|甜宠|46|(津)网微剧备字(2025)第131号|电台主播与深夜来电的听众。"};

    private static final String PREFS = "djx_stand_in";
    private static final String KEY_FAVOR = "favor";
    private static final String KEY_HISTORY = "history";
    /** Prefix of the key holding a drama's unlocked episodes. */
    private static final String KEY_UNLOCKED = "unlocked_";

    private final SharedPreferences prefs;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    DJXStandInStore(Context context) {
        this.prefs = context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The catalogue rows with this user's favour flag and last watched episode. */
    List<DJXDrama> catalogue() {
        Set<Long> favors = favorIds();
        List<long[]> history = history();
        List<DJXDrama> result = new ArrayList<>();
        for (String row : CATALOGUE) {
            String[] cells = row.split("\\|");
            DJXDrama drama = new DJXDrama();
            drama.id = Long.parseLong(cells[0]);
            drama.title = cells[1];
            drama.type = cells[2];
            drama.total = Integer.parseInt(cells[3]);
            drama.icpNumber = cells[4];
            drama.desc = cells[5];
            // Every drama gets an empty cover image, whereas the SDK's dramas carry the address of
            // a cover picture from its server.
            drama.coverImage = "";
            drama.index = 1;
            for (long[] entry : history) {
                if (entry[0] == drama.id) {
                    drama.index = (int) entry[1];
                    break;
                }
            }
            drama.isFavor = favors.contains(drama.id);
            result.add(drama);
        }
        return result;
    }

    DJXDrama find(long id) {
        for (DJXDrama drama : catalogue()) {
            if (drama.id == id) {
                return drama;
            }
        }
        return null;
    }

    private Set<Long> favorIds() {
        Set<Long> ids = new LinkedHashSet<>();
        for (String id : prefs.getString(KEY_FAVOR, "").split(",")) {
            if (!id.isEmpty()) {
                ids.add(Long.parseLong(id));
            }
        }
        return ids;
    }

    /** Watched dramas, most recent first, as {id, episode}. */
    private List<long[]> history() {
        List<long[]> entries = new ArrayList<>();
        for (String entry : prefs.getString(KEY_HISTORY, "").split(",")) {
            if (!entry.isEmpty()) {
                String[] parts = entry.split(":");
                entries.add(new long[]{Long.parseLong(parts[0]), Long.parseLong(parts[1])});
            }
        }
        return entries;
    }

    /** Puts the drama at the top of the watch history with the episode being watched. */
    void recordHistory(long id, int episode) {
        if (prefs == null || find(id) == null) {
            return;
        }
        StringBuilder value = new StringBuilder().append(id).append(':').append(Math.max(episode, 1));
        for (long[] entry : history()) {
            if (entry[0] != id) {
                value.append(',').append(entry[0]).append(':').append(entry[1]);
            }
        }
        prefs.edit().putString(KEY_HISTORY, value.toString()).apply();
    }

    /** Whether the episode of the drama was unlocked. */
    boolean isUnlocked(long id, int episode) {
        return ("," + prefs.getString(KEY_UNLOCKED + id, "") + ",").contains("," + episode + ",");
    }

    /** Unlocks count episodes of the drama, starting at the given one. */
    void unlock(long id, int from, int count) {
        StringBuilder value = new StringBuilder(prefs.getString(KEY_UNLOCKED + id, ""));
        for (int episode = from; episode < from + count; episode++) {
            if (!isUnlocked(id, episode)) {
                value.append(value.length() == 0 ? "" : ",").append(episode);
            }
        }
        prefs.edit().putString(KEY_UNLOCKED + id, value.toString()).apply();
    }

    private <T> void answer(IDJXCallback<? super T> callback, T data, boolean hasMore) {
        mainHandler.post(() -> {
            if (prefs == null) {
                callback.onError(new DJXError(-1, "DJX SDK has not started"));
            } else {
                callback.onSuccess(data, new DJXOthers(hasMore));
            }
        });
    }

    private void answerPage(IDJXCallback<? super List<DJXDrama>> callback, List<DJXDrama> all, int page, int count) {
        int from = Math.min(Math.max(page - 1, 0) * count, all.size());
        int to = Math.min(from + count, all.size());
        answer(callback, new ArrayList<>(all.subList(from, to)), to < all.size());
    }

    private List<DJXDrama> loaded() {
        return prefs == null ? new ArrayList<>() : catalogue();
    }

    /**
     * Recommendation here is only the fixed catalogue order, paged locally; the SDK gets its
     * recommended list from its server.
     */
    @Override
    public void requestAllDramaByRecommend(int page, int count, IDJXCallback<? super List<DJXDrama>> callback) {
        answerPage(callback, loaded(), page, count);
    }

    @Override
    public void requestDrama(List<Long> ids, IDJXCallback<? super List<DJXDrama>> callback) {
        List<DJXDrama> result = new ArrayList<>();
        for (DJXDrama drama : loaded()) {
            if (ids.contains(drama.id)) {
                result.add(drama);
            }
        }
        answer(callback, result, false);
    }

    @Override
    public void requestDramaCategoryList(IDJXCallback<? super List<String>> callback) {
        Set<String> categories = new LinkedHashSet<>();
        for (DJXDrama drama : loaded()) {
            categories.add(drama.type);
        }
        answer(callback, new ArrayList<>(categories), false);
    }

    @Override
    public void requestDramaByCategory(String category, int page, int count,
            IDJXCallback<? super List<DJXDrama>> callback) {
        List<DJXDrama> result = new ArrayList<>();
        for (DJXDrama drama : loaded()) {
            if (drama.type.equals(category)) {
                result.add(drama);
            }
        }
        answerPage(callback, result, page, count);
    }

    /**
     * Matching is local: a fuzzy search is a plain substring test on title or description, and an
     * exact one needs an equal title; the SDK searches on its server.
     */
    @Override
    public void searchDrama(String keyword, boolean isFuzzy, int page, int count,
            IDJXCallback<? super List<DJXDrama>> callback) {
        String word = keyword == null ? "" : keyword.trim();
        List<DJXDrama> result = new ArrayList<>();
        for (DJXDrama drama : loaded()) {
            boolean hit = isFuzzy ? !word.isEmpty() && (drama.title.contains(word) || drama.desc.contains(word))
                    : drama.title.equals(word);
            if (hit) {
                result.add(drama);
            }
        }
        answerPage(callback, result, page, count);
    }

    @Override
    public void favorDrama(long id, boolean favor, IDJXCallback<? super Boolean> callback) {
        if (prefs != null && find(id) != null) {
            Set<Long> ids = favorIds();
            if (favor) {
                ids.add(id);
            } else {
                ids.remove(id);
            }
            StringBuilder value = new StringBuilder();
            for (Long each : ids) {
                value.append(value.length() == 0 ? "" : ",").append(each);
            }
            prefs.edit().putString(KEY_FAVOR, value.toString()).apply();
        } else if (prefs != null) {
            mainHandler.post(() -> callback.onError(new DJXError(-2, "no drama " + id)));
            return;
        }
        answer(callback, favor, false);
    }

    @Override
    public void getFavorList(int page, int count, IDJXCallback<? super List<DJXDrama>> callback) {
        List<DJXDrama> result = new ArrayList<>();
        if (prefs != null) {
            for (Long id : favorIds()) {
                DJXDrama drama = find(id);
                if (drama != null) {
                    result.add(drama);
                }
            }
        }
        answerPage(callback, result, page, count);
    }

    @Override
    public void getDramaHistory(int page, int count, IDJXCallback<? super List<DJXDrama>> callback) {
        List<DJXDrama> result = new ArrayList<>();
        if (prefs != null) {
            for (long[] entry : history()) {
                DJXDrama drama = find(entry[0]);
                if (drama != null) {
                    result.add(drama);
                }
            }
        }
        answerPage(callback, result, page, count);
    }

    @Override
    public void clearDramaHistory(IDJXCallback<? super List<DJXDrama>> callback) {
        if (prefs != null) {
            prefs.edit().remove(KEY_HISTORY).apply();
        }
        answer(callback, new ArrayList<>(), false);
    }

    @Override
    public IDJXWidget createDraw(DJXWidgetDrawParams params) {
        return prefs == null ? null : new DJXStandInWidget(this, params, null);
    }

    @Override
    public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
        if (prefs == null || find(params.id) == null) {
            return null;
        }
        recordHistory(params.id, params.index);
        return new DJXStandInWidget(this, null, params);
    }
}
