package com.jallatec.capp.utils.nodoubleclick;

import java.util.HashMap;
import java.util.Map;

/** Tells a repeated click on the same control within half a second apart from a new one. */
public class AntiShake {
    private static final long INTERVAL = 500;
    private static final Map<Object, Long> LAST_CLICKS = new HashMap<>();

    /** True if the control was clicked less than INTERVAL ago: the click is to be ignored. */
    public static synchronized boolean check(Object id) {
        long now = System.currentTimeMillis();
        Long last = LAST_CLICKS.put(id, now);
        return last != null && now - last < INTERVAL;
    }
}
