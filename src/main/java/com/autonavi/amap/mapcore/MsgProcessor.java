/*
 * Handles a native crash report: it loads a stored JSON list of entries, finds the stack of the
 * live thread whose name matches the crashed thread, and picks the first entry whose keywords
 * occur in that stack. It then builds a JSON report of the crash message plus that stack and the
 * stacks of other threads with watched names, and passes it to n6 with either the matched entry or
 * the default one. Both static methods share mDelegate: nativeInitInfo hands it the context and
 * settings, and nativeMsgProcessor later reads its fields.
 */
package com.autonavi.amap.mapcore;

import android.content.Context;
import android.text.TextUtils;

import d.b.a.c.a.n6;
import d.b.a.c.a.s8;
import d.b.a.c.a.t5;
import d.b.a.c.a.v6;
import d.b.a.c.a.x6;
import d.b.a.c.a.y6;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MsgProcessor {
    /**
     * Shared by both methods; nativeMsgProcessor reads its fields a (context), b (default entry),
     * c (match-only flag) and e.
     */
    public static v6 mDelegate = new v6();

    public static native int nativeInit(Context context);

    /**
     * Passes every argument to mDelegate.a first, then runs the native init with the same context.
     */
    public static void nativeInitInfo(Context context, boolean flag, String firstInfo, String secondInfo, String thirdInfo, String[] extraInfo) {
        mDelegate.a(context, flag, firstInfo, secondInfo, thirdInfo, extraInfo);
        nativeInit(context);
    }

    public static void nativeMsgProcessor(String crashMessage, String threadName) {
        t5 entry;
        v6 delegate = mDelegate;
        s8 config = delegate.e;
        Context context = delegate.a;
        t5 matchedEntry = null;
        // The stored string under key "rbck" is parsed as a JSON array; if it does not parse, the
        // outer catch leaves entries as an empty list, so no entry can match.
        String storedJson = y6.a(context, config.a, "rbck");
        List entries = new ArrayList();
        try {
            JSONArray jsonArray = new JSONArray(storedJson);
            if (jsonArray.length() == 0) {
                entries = new ArrayList();
            } else {
                ArrayList parsedEntries = new ArrayList();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // A single malformed object becomes null and is skipped, so the rest of the
                    // list is still used.
                    try {
                        entry = s8.a(jsonArray.getJSONObject(i));
                    } catch (JSONException ignored) {
                        entry = null;
                    }
                    if (entry != null) {
                        parsedEntries.add(entry);
                    }
                }
                entries = parsedEntries;
            }
        } catch (JSONException ignored) {
        }
        x6 singleton = x6.a_2.a;
        Context appContext = delegate.a;
        // When true, a report is sent only if some entry's keyword matched; see the check further
        // down.
        boolean onlyMatched = delegate.c;
        t5 defaultEntry = delegate.b;
        // Stack of the first thread whose name matches the crashed thread's name
        String threadStack = null;
        // Names match by substring in either direction, so a crashed name "GLThread 12" matches a
        // thread named "GLThread". Only the first match in iteration order is used. A null name
        // gives an empty stack, which skips the keyword search.
        if (threadName != null) {
            Set<Thread> threads = Thread.getAllStackTraces().keySet();
            for (Thread thread : threads) {
                if (thread != null && !TextUtils.isEmpty(thread.getName()) && (threadName.contains(thread.getName()) || thread.getName().contains(threadName))) {
                    threadStack = "";
                    StackTraceElement[] stackTrace = thread.getStackTrace();
                    if (stackTrace != null) {
                        StringBuffer stringBuffer = new StringBuffer();
                        for (StackTraceElement stackTraceElement : stackTrace) {
                            stringBuffer.append("at ").append(stackTraceElement).append("<br />");
                        }
                        threadStack = stringBuffer.toString();
                    }
                    break;
                }
            }
        } else {
            threadStack = "";
        }
        if (!TextUtils.isEmpty(threadStack)) {
            // The labeled break stops at the first keyword hit, so the earliest entry in stored
            // order wins.
            search:
            for (int i2 = 0; i2 < entries.size(); i2++) {
                t5 candidate = (t5) entries.get(i2);
                if (candidate != null) {
                    String[] keywords = candidate.d();
                    for (int i3 = 0; i3 < keywords.length; i3++) {
                        if (!TextUtils.isEmpty(keywords[i3]) && threadStack.contains(keywords[i3])) {
                            matchedEntry = candidate;
                            break search;
                        }
                    }
                }
            }
        }
        // If onlyMatched is false a report is always built; if it is true, a report is built only
        // when an entry matched.
        if (!onlyMatched || matchedEntry != null) {
            String crashStack = crashMessage + "<br />" + threadStack;
            if (threadName == null) {
                threadName = "";
            }
            Set<Thread> allThreads = Thread.getAllStackTraces().keySet();
            String[] watchedNames = {"AMapPboRenderThread", "GLThread", "AMapGlRenderThread", "AMapThreadUtil", "GNaviMap", "main"};
            JSONArray backStacks = new JSONArray();
            for (Thread thread : allThreads) {
                // The crashed thread is left out because its stack is already in crashStack.
                if (!(thread == null || threadName.equals(thread.getName()))) {
                    // Each thread is checked against all six watched names, so one thread can be
                    // added more than once: a thread named "Thread" is contained in four of them
                    // and is put four times.
                    for (int i3 = 0; i3 < 6; i3++) {
                        String watchedName = watchedNames[i3];
                        String name = thread.getName();
                        if (!TextUtils.isEmpty(watchedName) && !TextUtils.isEmpty(name)
                                && (watchedName.contains(name) || name.contains(watchedName)) && x6.a(thread) != null) {
                            backStacks.put(x6.a(thread));
                        }
                    }
                }
            }
            JSONObject report = new JSONObject();
            try {
                report.put("crashStack", crashStack);
                report.put("backStacks", backStacks);
            } catch (Throwable ignored) {
            }
            String reportJson = report.toString();
            if (!TextUtils.isEmpty(reportJson)) {
                try {
                    // Given the check above, this branch always has a non-null matchedEntry. The
                    // else branch covers only onlyMatched false with no match, and reports under
                    // the default entry with the APP crash names.
                    if (onlyMatched || matchedEntry != null) {
                        n6.a(appContext, matchedEntry, reportJson, "NATIVE_CRASH_CLS_NAME", "NATIVE_CRASH_MHD_NAME");
                    } else {
                        n6.b(appContext, defaultEntry, reportJson, "NATIVE_APP_CRASH_CLS_NAME", "NATIVE_CRASH_MHD_NAME");
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
