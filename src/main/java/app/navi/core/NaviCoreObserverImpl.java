/*
 * Receives callbacks from the navigation core and re-posts each one as a numbered Message to a
 * private HandlerThread, where ObserverHandler hands it on to the NaviListener or the
 * RouteCallback. Callbacks with several arguments are packed into small holder objects, because a
 * Message carries only one obj. Network requests from the core take a separate path: RouteTask or
 * GuideTask runs them on a thread pool and posts the response back to the same handler as message
 * 1 or 2, which returns it to naviCoreManager. handler, routeResultCode, sortRuleWeights and
 * onlineCarHailingType are shared between the core's threads, the pool threads and the handler
 * thread. The constructor starts the thread before it creates the handler, and release ends
 * delivery.
 */
package app.navi.core;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.amap.api.navi.enums.AMapNaviOnlineCarHailingType;
import com.autonavi.ae.guide.model.CalcRouteInfo;
import com.autonavi.ae.guide.model.CrossImageInfo;
import com.autonavi.ae.guide.model.CruiseCongestionInfo;
import com.autonavi.ae.guide.model.CruiseFacilityInfo;
import com.autonavi.ae.guide.model.CruiseTimeAndDistInfo;
import com.autonavi.ae.guide.model.ExitDirectionInfo;
import com.autonavi.ae.guide.model.LaneInfo;
import com.autonavi.ae.guide.model.ManeuverInfo;
import com.autonavi.ae.guide.model.NaviFacility;
import com.autonavi.ae.guide.model.NaviInfo;
import com.autonavi.ae.guide.model.NaviTravelDistanceInfo;
import com.autonavi.ae.guide.model.SoundInfo;
import com.autonavi.ae.pos.LocInfo;
import com.autonavi.ae.pos.LocParallelRoads;
import com.autonavi.amap.navicore.AMapNaviCoreManager;
import com.autonavi.amap.navicore.AMapNaviCoreObserver;
import com.autonavi.amap.navicore.model.CoreNaviCongestionInfo;
import com.autonavi.amap.navicore.model.NaviCameraInfo;
import com.autonavi.amap.navicore.model.RouteNotifyData;
import com.autonavi.amap.navicore.model.SortRule;

import shared.core.net.base.util.CollectionUtils;
import app.common.base.text.ExceptionLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements the core observer interface, so the core calls these methods on its own threads;
 * nearly every callback only enqueues work and returns.
 */
public final class NaviCoreObserverImpl implements AMapNaviCoreObserver {
    /**
     *
     * 处理导航回调类
     *
     */
    public final class ObserverHandler extends Handler {
        /**
         * Binds to the given looper, so handleMessage runs on that looper's thread, here the
         * observer's HandlerThread.
         */
        public ObserverHandler(Looper looper) {
            super(looper);
        }

        /**
         * Dispatches on message.what; each case casts obj to the exact type its posting on* method
         * supplied, so a payload type changed on one side must be changed on the other.
         */
        @Override
        public final void handleMessage(Message message) {
            // The outer catch keeps a bad cast or a listener exception from escaping the looper,
            // which would end the HandlerThread and stop all later events.
            try {
                switch (message.what) {
                    // Route results (1) and guide results (2) are handled alike: the body goes
                    // back to the core under its request id.
                    case 1:
                    case 2:
                        try {
                            Object obj = message.obj;
                            // A missing result or a missing manager drops the response, so the
                            // core gets no networkCallback for that request id.
                            if (obj == null) {
                                break;
                            }
                            if (naviCoreManager == null) {
                                break;
                            }
                            // The status passed is chosen from the body alone: for example, a body
                            // of any length gives networkCallback(id, 100, body), while a null
                            // body from a failed request gives networkCallback(id, 6, null).
                            NetworkResult result = (NetworkResult) obj;
                            naviCoreManager.networkCallback(result.requestId, result.data != null ? 100 : 6,
                                    result.data);
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                        break;

                    // Payload-free events such as 13 and 15 post null, so only cases that read obj
                    // depend on its type.
                    case 3:
                        LocInfo locInfo = (LocInfo) message.obj;
                        if (naviListener != null) {
                            naviListener.onLocInfoUpdate(locInfo);
                        }
                        break;

                    case 4:
                        LocParallelRoads parallelRoads = (LocParallelRoads) message.obj;
                        if (naviListener != null) {
                            naviListener.onParallelRoadUpdate(parallelRoads);
                        }
                        break;

                    case 5:
                        CalcRouteInfo calcRouteInfo = (CalcRouteInfo) message.obj;
                        // routeResultCode is not carried in the message; it is whatever the latest
                        // RouteTask wrote on a pool thread, or -1 if none has run yet.
                        if (routeCallback != null) {
                            routeCallback.onNewRouteError(calcRouteInfo, routeResultCode);
                        }
                        break;

                    case 6:
                        RouteNotifyData routeNotifyData = (RouteNotifyData) message.obj;
                        if (routeCallback != null) {
                            routeCallback.onNewRouteNotifyData(routeNotifyData);
                        }
                        break;

                    case 7:
                        SoundInfo soundInfo = (SoundInfo) message.obj;
                        if (naviListener != null) {
                            naviListener.onPlayTTS(soundInfo);
                        }
                        break;

                    case 8:
                        int ringType = ((Integer) message.obj).intValue();
                        if (naviListener != null) {
                            naviListener.onPlayRing(ringType);
                        }
                        break;

                    // One message drives two listener calls, always navigation info first, then
                    // exit direction.
                    case 9:
                        NaviUpdateData naviUpdateData = (NaviUpdateData) message.obj;
                        if (naviListener != null) {
                            naviListener.onUpdateNaviInfo(naviUpdateData.naviInfos, naviUpdateData.travelDistance);
                            naviListener.onUpdateExitDirection(naviUpdateData.exitDirection);
                        }
                        break;

                    case 10:
                        CrossImageInfo crossImageInfo = (CrossImageInfo) message.obj;
                        if (naviListener != null) {
                            naviListener.onShowCrossImage(crossImageInfo);
                        }
                        break;

                    case 11:
                        int crossImageType = ((Integer) message.obj).intValue();
                        if (naviListener != null) {
                            naviListener.onHideCrossImage(crossImageType);
                        }
                        break;

                    case 12:
                        LaneInfo laneInfo = (LaneInfo) message.obj;
                        if (naviListener != null) {
                            naviListener.onShowNaviLaneInfo(laneInfo);
                        }
                        break;

                    case 13:
                        if (naviListener != null) {
                            naviListener.onHideNaviLaneInfo();
                        }
                        break;

                    case 14:
                        ManeuverData maneuverData = (ManeuverData) message.obj;
                        if (naviListener != null) {
                            naviListener.onShowNaviManeuver(maneuverData.maneuver, maneuverData.flag);
                        }
                        break;

                    case 15:
                        if (naviListener != null) {
                            naviListener.onUpdateTmcLightBar();
                        }
                        break;

                    case 16:
                        NaviFacility[] facilities = (NaviFacility[]) message.obj;
                        if (naviListener != null) {
                            naviListener.onUpdateSapa(facilities);
                        }
                        break;

                    // The listener receives the core's stop type plus one, so a core value of 0
                    // arrives as 1 and 2 arrives as 3.
                    case 17:
                        int stopType = ((Integer) message.obj).intValue();
                        if (naviListener != null) {
                            naviListener.onNaviStop(stopType + 1);
                        }
                        break;

                    case 18:
                        // The via index arrives boxed as a Long and is narrowed to int for the
                        // listener; a value outside the int range would wrap.
                        long viaIndex = ((Long) message.obj).longValue();
                        if (naviListener != null) {
                            naviListener.onUpdateViaPass((int) viaIndex);
                        }
                        break;

                    case 19:
                        NaviCameraInfo[] cameraInfos = (NaviCameraInfo[]) message.obj;
                        if (naviListener != null) {
                            naviListener.onShowNaviCamera(cameraInfos);
                        }
                        break;

                    case 20:
                        IntervalCameraData intervalCameraData = (IntervalCameraData) message.obj;
                        if (naviListener != null) {
                            naviListener.onShowNaviIntervalCamera(intervalCameraData.startCamera,
                                    intervalCameraData.endCamera,
                                    intervalCameraData.intervalMeters);
                        }
                        break;

                    case 21:
                        CoreNaviCongestionInfo congestionInfo = (CoreNaviCongestionInfo) message.obj;
                        if (naviListener != null) {
                            naviListener.onUpdateTmcCongestionInfo(congestionInfo);
                        }
                        break;

                    case 22:
                        int rerouteType = ((Integer) message.obj).intValue();
                        if (naviListener != null) {
                            naviListener.onReroute(rerouteType);
                        }
                        break;

                    case 23:
                        SuggestChangePathData suggestChangePathData = (SuggestChangePathData) message.obj;
                        if (naviListener != null) {
                            naviListener.onSuggestChangePath(suggestChangePathData.fromId,
                                    suggestChangePathData.toId,
                                    suggestChangePathData.changeType,
                                    suggestChangePathData.reason);
                        }
                        break;

                    case 24:
                        CruiseFacilityInfo[] cruiseFacilityInfos = (CruiseFacilityInfo[]) message.obj;
                        if (naviListener != null) {
                            naviListener.onUpdateCruiseFacility(cruiseFacilityInfos);
                        }
                        break;

                    case 25:
                        CruiseTimeAndDistInfo cruiseTimeAndDistInfo = (CruiseTimeAndDistInfo) message.obj;
                        if (naviListener != null) {
                            naviListener.onUpdateCruiseTimeAndDist(cruiseTimeAndDistInfo);
                        }
                        break;

                    case 26:
                        CruiseCongestionInfo cruiseCongestionInfo = (CruiseCongestionInfo) message.obj;
                        if (naviListener != null) {
                            naviListener.onUpdateCruiseCongestionInfo(cruiseCongestionInfo);
                        }
                        break;

                    case 27:
                        CruiseFacilityInfo[] elecCameraInfos = (CruiseFacilityInfo[]) message.obj;
                        if (naviListener != null) {
                            naviListener.onUpdateElecCameraInfo(elecCameraInfos);
                        }
                        break;

                    // onUpdateCurrentRoute always runs first; onCurrentRouteConfirmed follows it
                    // only when the update came from a replan.
                    case 28:
                        CurrentRouteData currentRouteData = (CurrentRouteData) message.obj;
                        if (routeCallback != null) {
                            routeCallback.onUpdateCurrentRoute(currentRouteData.routeId);
                        }
                        // isReplan gates the confirmation even when routeCallback is null, in
                        // which case neither call is made.
                        if (currentRouteData.isReplan) {
                            if (routeCallback != null) {
                                routeCallback.onCurrentRouteConfirmed();
                            }
                        }
                        break;

                    case 29:
                        // The array reference is passed through as the core supplied it; no copy
                        // is taken on the way.
                        long[] backupRoutes = (long[]) message.obj;
                        if (routeCallback != null) {
                            routeCallback.onUpdateBackupRoute(backupRoutes);
                        }
                        break;

                    case 30:
                        MultiRouteData multiRouteData = (MultiRouteData) message.obj;
                        if (routeCallback != null) {
                            routeCallback.onUpdateMultiRouteData(multiRouteData.routeId, multiRouteData.isMain);
                        }
                        break;

                    case 31:
                        NotMultiRouteData notMultiRouteData = (NotMultiRouteData) message.obj;
                        if (routeCallback != null) {
                            routeCallback.onUpdateNotMultiRouteData(notMultiRouteData.routeId,
                                    notMultiRouteData.routeCount);
                        }
                        break;

                    case 32:
                        int signalStrength = ((Integer) message.obj).intValue();
                        if (naviListener != null) {
                            naviListener.onUpdateGpsSignalStrength(signalStrength);
                        }
                        break;

                    // Codes outside 1 to 32 are ignored, so a new callback needs both a
                    // postMessage code and a case here.
                    default:
                        break;
                }
            } catch (Throwable throwable) {
                // Errors are printed only, so a failing event is lost rather than retried.
                throwable.printStackTrace();
            }
        }
    }

    /**
     *
     * 路径返回码处理线程
     *
     */
    public final class RouteTask implements Runnable {
        /**
         * Route requests arrive with type 2 or another type; the type picks both the body encoding
         * and how the result code is parsed.
         */
        public int requestType;
        public int requestId;
        /**
         * Raw request body from the core; a null body makes the UTF-8 decode below throw, which
         * ends in the catch at the bottom.
         */
        public final byte[] content;
        public String url;

        @Override
        public final void run() {
            // Every path, including failure, ends by posting message 1 with this requestId, so the
            // core always gets an answer while the handler exists.
            try {
                // The body is decoded to a string and re-encoded as UTF-8 bytes before it is sent,
                // so the bytes sent are the UTF-8 form of that string.
                String str = new String(this.content, "UTF-8");
                // Type 2 is sent as plain bytes and its result code parsed with the plain parser,
                // whatever the car-hailing state.
                if (this.requestType == 2) {
                    NetResponse response = CollectionUtils.requestRoute(context, this.url, this.requestType,
                            str.getBytes("UTF-8"));
                    // Written on a pool thread and read later on the handler thread when message 5
                    // is dispatched; concurrent route requests overwrite each other here.
                    routeResultCode = CollectionUtils.parsePlainResultCode(this.url, response);
                    byte[] data = null;
                    if (response != null) {
                        data = response.body;
                    }
                    if (handler != null) {
                        handler.obtainMessage(1, new NetworkResult(this.requestId, data)).sendToTarget();
                    }
                } else if (!AuthConfigLoader.carHailingAble
                        || onlineCarHailingType == AMapNaviOnlineCarHailingType.NONE) {
                    // Used when car hailing is not allowed or no car-hailing type is set: the body
                    // is encoded with version "1.0" and the encoded result parser is used.
                    final byte[] encodedBody = CollectionUtils.encodeBody("1.0", str.getBytes("UTF-8"));
                    final NetResponse response = CollectionUtils.requestRoute(context, this.url, this.requestType,
                            encodedBody);
                    routeResultCode = CollectionUtils.parseEncodedResultCode(this.url, response);
                    byte[] data = null;
                    if (response != null) {
                        data = response.body;
                    }
                    if (handler != null) {
                        handler.obtainMessage(1, new NetworkResult(this.requestId, data)).sendToTarget();
                    }
                } else {
                    // Car-hailing branch: the body goes out plain and the response is parsed into
                    // a RouteResult that also carries sort weights.
                    final NetResponse response = CollectionUtils.requestRoute(context, this.url, this.requestType,
                            str.getBytes("UTF-8"));
                    // Parsed before the null check on response, so a null response still passes
                    // through parseRouteResult here.
                    RouteResult routeResult = CollectionUtils.parseRouteResult(response);
                    if (response != null) {
                        int resultCode = -1;
                        try {
                            // A code of 10000 maps to -1, while any other code maps through
                            // errorCodeOf; if routeResult is null the exception is caught and -1
                            // is kept.
                            resultCode = routeResult.code != 10000 ? CollectionUtils.errorCodeOf(routeResult) : -1;
                            CrashReporter.logRequest(NaviState.sessionId(), this.url, routeResult.requestKey,
                                    response.requestHeader, response.responseHeader,
                                    String.valueOf(routeResult.status));
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                        // Assigned after the logging try, so a failure while logging still leaves
                        // whatever code was computed before it.
                        routeResultCode = resultCode;
                    } else {
                        // No response at all is reported as code 2, kept apart from the parsed
                        // codes above.
                        routeResultCode = 2;
                    }
                    // Stores the weight string for onUpdateOnlineCarHailingPathSortRule, which may
                    // run on another thread later.
                    if (routeResult != null) {
                        sortRuleWeights = routeResult.sortWeights;
                    }
                    // The body is taken from the response when there is one; otherwise null is
                    // sent and the handler turns it into status 6.
                    if (handler != null) {
                        byte[] data = null;
                        if (response != null) {
                            data = response.body;
                        }
                        handler.obtainMessage(1, new NetworkResult(this.requestId, data)).sendToTarget();
                    }
                }
            } catch (Throwable throwable) {
                // Any failure, including the UTF-8 decode, is reported and still answered with a
                // null body so the core is not left waiting on this request id.
                throwable.printStackTrace();
                CrashReporter.report(throwable, "rObserver", "RouteTask run");
                if (handler != null) {
                    handler.obtainMessage(1, new NetworkResult(this.requestId, null)).sendToTarget();
                }
            }
        }

        /**
         * Captures the request so it can run later on the pool; url is already joined from base
         * and path by onRequestSend.
         */
        public RouteTask(int requestType, int requestId, byte[] content, String url) {
            this.requestType = requestType;
            this.requestId = requestId;
            this.content = content;
            this.url = url;
        }
    }

    /**
     *
     * 导航返回码处理线程
     *
     */
    public final class GuideTask implements Runnable {
        /**
         * Types 2 and 4 are sent unencoded with signed parameters; all other types are encoded and
         * sent without them.
         */
        public int requestType;
        public int requestId;
        public final byte[] content;
        public String url;

        @Override
        public final void run() {
            // Every path posts message 2 with this requestId, a null body standing for failure.
            try {
                byte[] body = this.content;
                // Encoding uses version "1.0", the same as the route branch for non-car-hailing
                // requests.
                if (this.requestType != 2 && this.requestType != 4) {
                    body = CollectionUtils.encodeBody("1.0", this.content);
                }
                NetRequest request;
                // The same type test as above, so encoding and request class always agree.
                if (this.requestType != 2 && this.requestType != 4) {
                    request = new GuideRequest(context, this.url, body, null);
                    // Connect and read timeouts are both 20000 ms, the same for signed requests.
                    request.setConnectionTimeout(20000);
                    request.setSoTimeout(20000);
                } else {
                    // types 2 and 4 are sent unencoded with key, timestamp and signature parameters
                    Map<String, String> params = new HashMap<>();
                    // The API key is the only parameter in the map when the signature is computed.
                    params.put("key", ApiKeyProvider.getApiKey(context));
                    String timestamp = CollectionUtils.timestamp();
                    // ts and scode are added after signing, so the signature covers the query
                    // built from the key alone, together with the timestamp passed in separately.
                    String signature = CollectionUtils.makeSignature(context, timestamp, QueryBuilder.build(params));
                    params.put("ts", timestamp);
                    params.put("scode", signature);
                    // Takes the parameter map holding key, ts and scode, in addition to url and
                    // body.
                    request = new SignedGuideRequest(context, this.url, body, null, params);
                    request.setConnectionTimeout(20000);
                    request.setSoTimeout(20000);
                }
                // Sends synchronously on this pool thread; a null response leads to a null body
                // and status 6.
                final NetResponse response = NetClient.send(true, request);
                byte[] data = null;
                if (response != null) {
                    data = response.body;
                }
                if (handler != null) {
                    // Uses code 2, which the handler treats the same as route results (code 1).
                    handler.obtainMessage(2, new NetworkResult(this.requestId, data)).sendToTarget();
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                CrashReporter.report(throwable, "gObserver",
                        "GuideTask run(" + requestType + "," + requestId + ")");
                // Failures are reported with the request type and id in the message, then answered
                // with a null body.
                if (handler != null) {
                    handler.obtainMessage(2, new NetworkResult(this.requestId, null))
                            .sendToTarget();
                }
            }
        }

        /**
         * Stores the request for later execution; content may be encoded in run depending on
         * requestType.
         */
        public GuideTask(int requestType, int requestId, byte[] content, String url) {
            this.requestType = requestType;
            this.requestId = requestId;
            this.content = content;
            this.url = url;
        }
    }

    /**
     * Synchronized with initHandler and release so a caller sees the handler that is current; with
     * no handler the event is silently dropped.
     */
    public final synchronized void postMessage(int what, Object obj) {
        if (this.handler != null) {
            this.handler.obtainMessage(what, obj).sendToTarget();
        }
    }

    /**
     * The requested type is stored as given, while the core receives NONE whenever car hailing is
     * not allowed.
     */
    public final void setOnlineCarHailingType(AMapNaviOnlineCarHailingType type) {
        try {
            // Stored before the core call, so RouteTask and the sort rule see the new type even if
            // that call fails.
            this.onlineCarHailingType = type;
            // For example, PICKUP with carHailingAble false sends NONE to the core but leaves
            // onlineCarHailingType as PICKUP.
            type = AuthConfigLoader.carHailingAble ? type : AMapNaviOnlineCarHailingType.NONE;
            this.naviCoreManager.setOnlineCarHailingType(type.getValue());
            return;
        } catch (Throwable throwable) {
            CrashReporter.report(throwable, "AMapNaviCoreObserverImpl",
                    "setAMapNaviOnlineCarHailingType");
            throwable.printStackTrace();
        }
    }

    /**
     * Reads a whole asset into memory; it returns null for an empty name, an open or read failure,
     * or an OutOfMemoryError, and rethrows other Errors after closing both streams.
     */
    public final byte[] readAssetFile(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        // Holds a non-OOM Error so it can be rethrown once the streams are closed.
        Error fatalError = null;
        byte[] result = null;
        try {
            // OutOfMemoryError is caught before the general Error clause, so it yields null
            // instead of propagating.
            inputStream = this.context.getAssets().open(fileName);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
        catch (OutOfMemoryError outOfMemoryError) {
            outOfMemoryError.printStackTrace();
            return null;
        }
        catch (Error error) {
            // Nothing is open yet at this point, so the Error is rethrown without cleanup.
            fatalError = error;
            throw fatalError;
        }
        try {
            outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // Reads in 1024-byte chunks: a 2500-byte asset gives reads of 1024, 1024 and 452
            // bytes, then a read of -1 ends the loop.
            while (true) {
                int bytes = inputStream.read(buffer, 0, 1024);
                // A zero-length read also ends the loop, so the result is whatever has been
                // gathered so far.
                if (bytes <= 0) {
                    break;
                }
                outputStream.write(buffer, 0, bytes);
            }
            // Assigned only after the loop finishes, so a failure during reading never returns
            // partial data.
            result = outputStream.toByteArray();
        }
        catch (Exception exception) {
            exception.printStackTrace();
            if (inputStream != null) {
                try {
                    inputStream.close();
                }
                catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                }
                catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
            // On an exception both streams are closed before returning null; close failures are
            // printed and ignored.
            return null;
        }
        catch (OutOfMemoryError outOfMemoryError) {
            outOfMemoryError.printStackTrace();
            if (inputStream != null) {
                try {
                    inputStream.close();
                }
                catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                }
                catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
            return null;
        }
        catch (Error error) {
            // Both streams are closed before the Error is rethrown, the same cleanup as the other
            // failure paths.
            fatalError = error;
            if (inputStream != null) {
                try {
                    inputStream.close();
                }
                catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                }
                catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
            throw fatalError;
        }
        // Success path: streams are closed individually so a failed input close still lets the
        // output close run.
        try {
            inputStream.close();
        }
        catch (IOException ioException) {
            ioException.printStackTrace();
        }
        try {
            outputStream.close();
        }
        catch (IOException ioException) {
            ioException.printStackTrace();
        }
        return result;
    }

    /**
     * Needs handlerThread already started, as the constructor ensures; synchronized so postMessage
     * never sees a handler half set.
     */
    public final synchronized void initHandler() {
        handler = new ObserverHandler(handlerThread.getLooper());
    }

    /**
     * Receives network results and the car-hailing type; stays null when the constructor returns
     * early.
     */
    public AMapNaviCoreManager naviCoreManager;
    /**
     * Receives route events 5, 6 and 28 to 31; each dispatch checks it for null.
     */
    public RouteCallback routeCallback;
    /**
     * Receives all other dispatched events; its presence also gates isPlaying.
     */
    public NaviListener naviListener;
    /**
     * Owns the looper that all listener callbacks run on; started once in the constructor and quit
     * in release.
     */
    public HandlerThread handlerThread = null;
    /**
     * Stays null if the constructor returns early, in which case postMessage drops everything and
     * the tasks post nothing back.
     */
    public ObserverHandler handler = null;
    public Context context = null;
    /**
     * Comma-separated weights from the latest car-hailing route response, consumed by
     * onUpdateOnlineCarHailingPathSortRule.
     */
    public String sortRuleWeights = null;
    /**
     * -1 until a route response has been parsed, and -1 again after a car-hailing response whose
     * code is 10000.
     */
    public int routeResultCode = -1;
    /**
     * The type last requested through setOnlineCarHailingType, before the carHailingAble check is
     * applied.
     */
    public AMapNaviOnlineCarHailingType onlineCarHailingType = AMapNaviOnlineCarHailingType.NONE;

    /**
     * Order matters: fields are set, then the thread is started, then the handler is created on
     * its looper.
     */
    public NaviCoreObserverImpl(Context context,
            AMapNaviCoreManager naviCoreManager, RouteCallback callback,
            NaviListener naviListener) {
        // With a null context or manager nothing is set up, not even the listeners, so every later
        // event is dropped.
        if (context == null || naviCoreManager == null) {
            return;
        }
        this.context = context;
        this.naviCoreManager = naviCoreManager;
        this.routeCallback = callback;
        this.naviListener = naviListener;
        // One dedicated thread per observer; release must be called to end it.
        handlerThread = new HandlerThread("AMapNaviCoreObserverImpl Thread");
        handlerThread.start();
        initHandler();
    }

    /**
     * Reports the shared NaviState.playing flag, but only when a listener exists; without one it
     * always answers false.
     */
    @Override
    public final boolean isPlaying() {
        if (naviListener != null) {
            return NaviState.playing;
        }
        return false;
    }

    /**
     * Maps a resource type to an asset path, tries the shared AssetLoader first and falls back to
     * reading the asset directly when that returns nothing.
     */
    @Override
    public final byte[] readRescourceAssetsFile(int resourceType) {
        String str = null;
        try {
            // Type 64 and types 32 to 38 have paths; any other type leaves the path null.
            if (resourceType == 64) {
                str = "navi/road_config.bin";
            }
            else {
                switch (resourceType) {
                    default:
                        break;
                    case 32:
                        str = "navi/changeplay.bin";
                        break;
                    case 33:
                        str = "navi/GSafeConfig.bin";
                        break;
                    case 34:
                        str = "navi/default_config.bin";
                        break;
                    case 35:
                        str = "navi/odd_config.bin";
                        break;
                    case 36:
                        str = "navi/default_config_eng.bin";
                        break;
                    case 37:
                        str = "navi/default_config_truck.bin";
                        break;
                    case 38:
                        str = "navi/odd_config_truck.bin";
                        break;
                }
            }
            // A null or empty result from the loader counts as a miss and triggers the direct read
            // below.
            byte[] content = AssetLoader.Holder.instance.readAsset(str);
            if (content != null && content.length > 0) {
                return content;
            }
            // fall back to reading the file straight from the assets
            return readAssetFile(str);
        }
        catch (Throwable throwable) {
            CrashReporter.report(throwable, "AMapNaviCoreObserverImpl", "readRescourceAssetsFile");
            throwable.printStackTrace();
        }
        // Reached only when something above threw; the failure is reported and the core gets null.
        return null;
    }

    /**
     * Queued messages are removed first, so events waiting in the queue are discarded, and then
     * the looper is asked to stop.
     */
    public final synchronized void release() {
        try {
            if (handler != null) {
                // Passing null removes every callback and message for this handler.
                handler.removeCallbacksAndMessages(null);
            }
            if (handlerThread != null) {
                // The handler field is left set, so messages posted after this point go to a
                // looper that has stopped.
                handlerThread.quitSafely();
            }
            return;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Each callback below only posts a code and payload; the work happens on the handler thread in
     * the matching case.
     */
    @Override
    public final void onHasUpdateTMCLightBar() {
        postMessage(15, null);
    }

    @Override
    public final void onHideCrossImage(int type) {
        postMessage(11, Integer.valueOf(type));
    }

    @Override
    public final void onHideNaviLaneInfo() {
        postMessage(13, null);
    }

    @Override
    public final void onLocInfoUpdate(LocInfo locInfo) {
        postMessage(3, locInfo);
    }

    /**
     * The raw stop type is posted; the handler adds one before calling the listener.
     */
    @Override
    public final void onNaviStop(int type) {
        postMessage(17, Integer.valueOf(type));
    }

    @Override
    public final void onNewRouteError(CalcRouteInfo calcRouteInfo) {
        postMessage(5, calcRouteInfo);
    }

    @Override
    public final void onNewRouteNotifyData(RouteNotifyData routeNotifyData) {
        postMessage(6, routeNotifyData);
    }

    @Override
    public final void onParallelRoadUpdate(LocParallelRoads parallelRoads) {
        postMessage(4, parallelRoads);
    }

    @Override
    public final void onPlayRing(int ringType) {
        postMessage(8, Integer.valueOf(ringType));
    }

    @Override
    public final void onPlayTTS(SoundInfo soundInfo) {
        postMessage(7, soundInfo);
    }

    /**
     * Runs on the core's thread and only schedules work on the shared pool; the response returns
     * through the handler as message 1 or 2.
     */
    @Override
    public final void onRequestSend(boolean isRouteRequest, int requestType,
            int requestId, byte[] content, String baseUrl,
            String path) {
        // Route requests go to RouteTask; everything else goes to GuideTask. Both receive the URL
        // built from baseUrl and path by ExceptionLogger.join.
        if (isRouteRequest) {
            NaviThreadPool.getExecutor().execute(new RouteTask(requestType, requestId, content,
                    ExceptionLogger.join(baseUrl, path)));
            return;
        }
        // Guide requests share the same pool, so a slow request of either kind can delay the
        // other.
        NaviThreadPool.getExecutor()
                .execute(new GuideTask(requestType, requestId, content, ExceptionLogger.join(baseUrl, path)));
    }

    @Override
    public final void onReroute(int type) {
        postMessage(22, Integer.valueOf(type));
    }

    @Override
    public final void onShowCrossImage(CrossImageInfo crossImageInfo) {
        postMessage(10, crossImageInfo);
    }

    @Override
    public final void onShowNaviCamera(NaviCameraInfo[] cameraInfos) {
        postMessage(19, cameraInfos);
    }

    /**
     * The three values are packed into one holder because a Message carries a single obj.
     */
    @Override
    public final void onShowNaviIntervalCamera(NaviCameraInfo startCamera,
            NaviCameraInfo endCamera, int intervalMeters) {
        postMessage(20, new IntervalCameraData(startCamera, endCamera, intervalMeters));
    }

    @Override
    public final void onShowNaviLaneInfo(LaneInfo laneInfo) {
        postMessage(12, laneInfo);
    }

    /**
     * Maneuver and flag travel together so the listener receives them in one call.
     */
    @Override
    public final void onShowNaviManeuver(ManeuverInfo maneuverInfo, boolean flag) {
        postMessage(14, new ManeuverData(maneuverInfo, flag));
    }

    @Override
    public final void onSuggestChangePath(long fromId, long toId, int changeType, String reason) {
        postMessage(23, new SuggestChangePathData(fromId, toId, changeType, reason));
    }

    @Override
    public final void onUpdateBackupRoute(long[] backupRoutes) {
        postMessage(29, backupRoutes);
    }

    @Override
    public final void onUpdateCruiseCongestionInfo(CruiseCongestionInfo cruiseCongestionInfo) {
        postMessage(26, cruiseCongestionInfo);
    }

    @Override
    public final void onUpdateCruiseFacility(CruiseFacilityInfo[] cruiseFacilityInfos) {
        postMessage(24, cruiseFacilityInfos);
    }

    @Override
    public final void onUpdateCruiseTimeAndDist(CruiseTimeAndDistInfo cruiseTimeAndDistInfo) {
        postMessage(25, cruiseTimeAndDistInfo);
    }

    /**
     * The replan flag decides on the handler thread whether a confirmation call follows.
     */
    @Override
    public final void onUpdateCurrentRoute(int routeId, boolean isReplan) {
        postMessage(28, new CurrentRouteData(routeId, isReplan));
    }

    @Override
    public final void onUpdateElecCameraInfo(CruiseFacilityInfo[] elecCameraInfos) {
        postMessage(27, elecCameraInfos);
    }

    @Override
    public final void onUpdateGPSSignalStrength(int strength) {
        postMessage(32, Integer.valueOf(strength));
    }

    /**
     * The core's spelling Muti is kept for the override; the handler calls onUpdateMultiRouteData.
     */
    @Override
    public final void onUpdateMutiRouteData(int routeId, boolean isMain) {
        postMessage(30, new MultiRouteData(routeId, isMain));
    }

    @Override
    public final void onUpdateNaviInfo(NaviInfo[] naviInfos, ExitDirectionInfo exitDirection, NaviTravelDistanceInfo travelDistance) {
        postMessage(9, new NaviUpdateData(naviInfos, exitDirection, travelDistance));
    }

    /**
     * All three values are passed to the holder, but the handler forwards only routeId and
     * routeCount.
     */
    @Override
    public final void onUpdateNotMutiRouteData(int unused, int routeId, int routeCount) {
        postMessage(31, new NotMultiRouteData(unused, routeId, routeCount));
    }

    /**
     * Builds a SortRule each time it is called; isValid is true only when car hailing is allowed
     * and the stored type is TRANSPORT or PICKUP.
     */
    @Override
    public final SortRule onUpdateOnlineCarHailingPathSortRule() {
        boolean valid = true;
        try {
            // Uses the stored type, not the one sent to the core, so the carHailingAble check is
            // repeated here.
            if ((!AuthConfigLoader.carHailingAble) || ((this.onlineCarHailingType != AMapNaviOnlineCarHailingType.TRANSPORT) && (this.onlineCarHailingType != AMapNaviOnlineCarHailingType.PICKUP))) {
                valid = false;
            }
            SortRule sortRule = new SortRule();
            sortRule.isValid = valid;
            String[] weights = null;
            // Weights are read only for a valid rule; an invalid rule is returned with its weight
            // fields left unassigned.
            if ((this.sortRuleWeights != null) && (valid)) {
                weights = this.sortRuleWeights.split(",");
            }
            // A string with fewer than four parts sets only the leading weights.
            if ((weights != null) && (weights.length > 0)) {
                for (int i = 0; i < weights.length; i++) {
                    float weight = Float.parseFloat(weights[i]);
                    // Positions map in order: "0.5,0.3,0.1,0.1" gives time 0.5, distance 0.3, toll
                    // 0.1 and light 0.1; any fifth value is parsed and then ignored.
                    switch (i) {
                        default:
                            break;
                        case 0:
                            sortRule.timeWeight = weight;
                            break;
                        case 1:
                            sortRule.distanceWeight = weight;
                            break;
                        case 2:
                            sortRule.tollWeight = weight;
                            break;
                        case 3:
                            sortRule.lightWeight = weight;
                            break;
                    }
                }
            }
            // A weight that fails to parse throws into the catch, so the caller then gets null
            // instead of a partial rule.
            return sortRule;
        } catch (Throwable throwable) {
            CrashReporter.report(throwable, "AMapNaviCoreObserverImpl", "onUpdateOnlineCarHailingPathSortRule");
            throwable.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onUpdateSAPA(NaviFacility[] facilities) {
        postMessage(16, facilities);
    }

    @Override
    public final void onUpdateTMCCongestionInfo(CoreNaviCongestionInfo congestionInfo) {
        postMessage(21, congestionInfo);
    }

    /**
     * Boxed as Long so the handler can unbox it before narrowing to int.
     */
    @Override
    public final void onUpdateViaPass(long viaIndex) {
        postMessage(18, Long.valueOf(viaIndex));
    }

    /**
     * Payload of message 28: the route id plus whether the update came from a replan.
     */
    public final class CurrentRouteData
    {
        public int routeId;
        public boolean isReplan;

        public CurrentRouteData(int routeId, boolean isReplan)
        {
            this.routeId = routeId;
            this.isReplan = isReplan;
        }
    }

    /**
     * Payload of message 30: a route id and whether it is the main route.
     */
    public final class MultiRouteData
    {
        public int routeId;
        public boolean isMain;

        public MultiRouteData(int routeId, boolean isMain)
        {
            this.routeId = routeId;
            this.isMain = isMain;
        }
    }

    /**
     * Payload of message 9; the handler splits it into two listener calls.
     */
    public final class NaviUpdateData
    {
        public NaviInfo[] naviInfos;
        public ExitDirectionInfo exitDirection;
        public NaviTravelDistanceInfo travelDistance;

        public NaviUpdateData(NaviInfo[] naviInfos, ExitDirectionInfo exitDirection, NaviTravelDistanceInfo travelDistance)
        {
            this.naviInfos = naviInfos;
            this.exitDirection = exitDirection;
            this.travelDistance = travelDistance;
        }
    }

    /**
     * Payload of message 14, passed to the listener unchanged.
     */
    public final class ManeuverData
    {
        public ManeuverInfo maneuver;
        public boolean flag;

        public ManeuverData(ManeuverInfo maneuver, boolean flag)
        {
            this.maneuver = maneuver;
            this.flag = flag;
        }
    }

    /**
     * Payload of message 20: two cameras and the distance passed as intervalMeters.
     */
    public final class IntervalCameraData
    {
        public NaviCameraInfo startCamera;
        public NaviCameraInfo endCamera;
        public int intervalMeters;

        public IntervalCameraData(NaviCameraInfo startCamera, NaviCameraInfo endCamera, int intervalMeters)
        {
            this.startCamera = startCamera;
            this.endCamera = endCamera;
            this.intervalMeters = intervalMeters;
        }
    }

    /**
     * Payload of message 23; all four values reach the listener in constructor order.
     */
    public final class SuggestChangePathData
    {
        public long fromId;
        public long toId;
        public int changeType;
        public String reason;

        public SuggestChangePathData(long fromId, long toId, int changeType, String reason)
        {
            this.fromId = fromId;
            this.toId = toId;
            this.changeType = changeType;
            this.reason = reason;
        }
    }

    /**
     * Payload of message 31; only routeId and routeCount reach the route callback.
     */
    public final class NotMultiRouteData
    {
        public int routeId;
        public int routeCount;

        // the first argument is not kept
        public NotMultiRouteData(int unused, int routeId, int routeCount)
        {
            this.routeId = routeId;
            this.routeCount = routeCount;
        }
    }
}
