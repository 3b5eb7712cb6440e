package com.android.realme.utils.helper.rmPath;

import com.android.realme.entity.rmPath.RmPathNode;
import com.android.realme.utils.RmPathCoreUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * The user's path through the app's pages for analytics: a session started with the app's
 * referrer, the RmPage pages shown in order, and the last event; a click map carries them with an
 * event.
 */
public class RmPathManager {
    private static final int MAX_PATH = 20;
    private static final RmPathManager INSTANCE = new RmPathManager();
    private final List<RmPathNode> mPath = new ArrayList<>();
    private String mSessionId = "";
    private String mReferer = "";
    private String mEventId = "";

    private RmPathManager() {
    }

    public static RmPathManager get() {
        return INSTANCE;
    }

    public synchronized void createSessionByPkg(String referer) {
        mSessionId = UUID.randomUUID().toString();
        mReferer = referer == null ? "" : referer;
        mPath.clear();
    }

    /**
     * A page shown: pages without RmPage, ignored ones and a repeat of the current page add nothing.
     */
    public synchronized void addNode(Object page, boolean isShown) {
        RmPathNode node = RmPathCoreUtil.getNode(page);
        if (!isShown || node == null || node.ignore) {
            return;
        }
        if (!mPath.isEmpty() && node.pid.equals(mPath.get(mPath.size() - 1).pid)) {
            return;
        }
        mPath.add(node);
        if (mPath.size() > MAX_PATH) {
            mPath.remove(0);
        }
    }

    public synchronized void setEventId(String eventId) {
        mEventId = eventId == null ? "" : eventId;
    }

    public synchronized ClickMap getClickMap(String clickType, boolean isLogin) {
        StringBuilder path = new StringBuilder();
        for (RmPathNode node : mPath) {
            path.append(path.length() == 0 ? "" : ">").append(node.pid);
        }
        ClickMap map = new ClickMap();
        map.mMap.put("session", mSessionId);
        map.mMap.put("referer", mReferer);
        map.mMap.put("page", mPath.isEmpty() ? "" : mPath.get(mPath.size() - 1).pid);
        map.mMap.put("path", path.toString());
        map.mMap.put("eventId", mEventId);
        map.mMap.put("clickType", clickType == null ? "" : clickType);
        map.mMap.put("isLogin", String.valueOf(isLogin));
        return map;
    }

    public static class ClickMap {
        private final HashMap<String, String> mMap = new HashMap<>();

        public HashMap<String, String> getMap() {
            return mMap;
        }
    }
}
