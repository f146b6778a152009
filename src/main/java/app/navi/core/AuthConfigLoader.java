/*
 * Loads the navigation module's remote configuration and applies it. One config response is
 * parsed, then its JSON sections are walked in a fixed order. Flags are copied into the public
 * static fields here and into TtsSettings, and persisted through CollectionUtils and
 * SharedPreferences. Package and update settings go to the offline package, download and update
 * schedulers. NaviState.loaded guards the parsing, so it repeats on each call until one pass
 * finishes, while the download step at the end runs on every call using the flags left by the
 * latest pass.
 */
package app.navi.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.amap.api.navi.NaviSetting;

import app.common.util.CollectionUtils;

import org.json.JSONObject;

public final class AuthConfigLoader {
   /**
    * Feature flags shared with the rest of the module; they hold these defaults until a config
    * section overwrites them, so reads before a section runs see the defaults.
    */
   public static boolean carHailingAble = true;
   public static boolean carNetworkLocateAble;
   public static boolean customTtsAble = true;
   public static boolean customTtsForce = true;
   /**
    * Set by the offline voice section when the offline TTS package should be fetched; when true it
    * suppresses the plain download() call at the end of loadAuthConfig.
    */
   public static boolean needDownload;
   public static boolean offlineTtsAble;
   public static boolean offlineTtsOn;
   /**
    * Only ever set to true here, when DownloadManager reports ready; that skips the offline
    * package check and selects download(context) at the end.
    */
   public static boolean offlineVoiceEnabled;

   /**
    * Throwables from the body are printed and reported to CrashReporter instead of propagating to
    * the caller.
    */
   public static void loadAuthConfig(Context context) {
      try {
         if (!NaviState.loaded) {
            ModuleInfo moduleInfo = NaviState.getModuleInfo();
            // The semicolon-separated list names the config sections to request; every section key
            // read below appears in it.
            ConfigResponseParser.ConfigResponse response = ConfigResponseParser.parse(context, moduleInfo, "11K;001;14P;14Q;158;15F;15Q;168;16V;165;17K;17R", null);
            // When the flag section is present it becomes 1 or 0 on the shared ModuleInfo.
            if (response.flagConfig != null) {
               moduleInfo.flag = response.flagConfig.enabled ? 1 : 0;
            }

            if (response.keyConfig != null) {
               String secret = response.keyConfig.secret;
               String appKey = response.keyConfig.appKey;
               String token = response.keyConfig.token;
               // All three of appKey, token and secret must be non-empty to register the key
               // package, though only appKey and secret are passed on.
               if (!TextUtils.isEmpty(appKey)) {
                  if (!TextUtils.isEmpty(token)) {
                     if (!TextUtils.isEmpty(secret)) {
                        CollectionUtils.setOfflinePackage(context, new OfflinePackage(appKey, secret, false, false), moduleInfo);
                     }
                  }
               }
            }

            JSONObject json = response.json;
            if (json != null) {
               // This section, like 165, 17K and 17R, has no local try, so a malformed value
               // throws to the outer catch, skipping every later section and leaving
               // NaviState.loaded false so the next call parses again.
               if (json.has("15F")) {
                  JSONObject config = json.getJSONObject("15F");
                  if (config.has("able")) {
                     String able = config.getString("able");
                     boolean current = carHailingAble;
                     // The current field value is passed as parseBoolean's default, and the result
                     // is persisted under online_car_hailing_able.
                     carHailingAble = ConfigResponseParser.parseBoolean(able, current);
                     CollectionUtils.putBoolean(context, "online_car_hailing_able", carHailingAble);
                  }
               }
            }

            if (json != null) {
               // 14P and 14Q share one try: getInt or getBoolean throwing on a missing bc or able
               // key in 14P also skips 14Q.
               try {
                  if (json.has("14P")) {
                     JSONObject config = json.getJSONObject("14P");
                     int rate = config.getInt("bc");
                     boolean able = config.getBoolean("able");
                     // Mode 0 is Context.MODE_PRIVATE; apply writes asynchronously, while the
                     // TtsSettings fields below take effect at once.
                     SharedPreferences.Editor editor = context.getSharedPreferences("tts_config", 0).edit();
                     editor.putInt("tts_statistics_rate", rate);
                     editor.apply();
                     CollectionUtils.putBoolean(context, "tts_statistics_able", able);
                     TtsSettings.statisticsRate = rate;
                     TtsSettings.statisticsAble = able;
                  }

                  if (json.has("14Q")) {
                     JSONObject config = json.getJSONObject("14Q");
                     String encodedSecret = config.getString("sc");
                     String encodedKey = config.getString("ky");
                     boolean able = config.getBoolean("able");
                     // Both encoded values must be non-empty; otherwise nothing from 14Q is
                     // stored, including the able flag.
                     if (!TextUtils.isEmpty(encodedKey) && !TextUtils.isEmpty(encodedSecret)) {
                        String key = ParamEncoder.decode(encodedKey);
                        String secret = ParamEncoder.decode(encodedSecret);
                        TtsSettings.aliKey = key;
                        TtsSettings.aliSecret = secret;
                        CollectionUtils.putString(context, "t_a_i", key);
                        CollectionUtils.putString(context, "t_a_s", secret);
                        CollectionUtils.putBoolean(context, "tts_ali_able", able);
                     }
                  }
               } catch (Throwable e) {
                  e.printStackTrace();
                  CrashReporter.report(e, "AuthUtils", "loadOnlineTtsConfig(Context context, JSONObject jsonObject)");
               }
            }

            try {
               if (json != null && json.has("15Q")) {
                  JSONObject config = json.getJSONObject("15Q");
                  String able = config.getString("able");
                  String force = config.getString("force");
                  // Each flag passes its current value as the default; a missing able or force key
                  // throws before this line and leaves both unchanged.
                  customTtsAble = ConfigResponseParser.parseBoolean(able, customTtsAble);
                  customTtsForce = ConfigResponseParser.parseBoolean(force, customTtsForce);
               }
            } catch (Throwable e) {
               e.printStackTrace();
               CrashReporter.report(e, "AuthUtils", "loadCustomTtsConfig(Context context, JSONObject jsonObject)");
            }

            // Checked before the offline section so a ready download manager bypasses the package
            // check below and picks download(context) at the end.
            if (DownloadManager.getInstance(context).isReady()) {
               offlineVoiceEnabled = true;
            }

            // Only consulted when the SDK's offline voice setting is on; otherwise offlineTtsAble,
            // offlineTtsOn and needDownload keep their previous values.
            if (NaviSetting.isUseOfflineVoice()) {
               if (json != null) {
                  try {
                     if (json.has("158")) {
                        JSONObject config = json.getJSONObject("158");
                        String url = config.getString("u");
                        String version = config.getString("v");
                        String md5 = config.getString("m");
                        String able = config.getString("able");
                        String on = config.getString("on");
                        offlineTtsAble = ConfigResponseParser.parseBoolean(able, offlineTtsAble);
                        offlineTtsOn = ConfigResponseParser.parseBoolean(on, offlineTtsOn);
                        ModuleInfo offlineModule = NaviState.getModuleInfo("offtts", "1.0.0");
                        // Every break out of this labeled block skips the tts_so_unzip write at
                        // its end; that write runs only after the unzip task is submitted or after
                        // a needed package is registered.
                        offlineConfig: {
                           if (offlineTtsAble && !offlineVoiceEnabled) {
                              if (TextUtils.isEmpty(url) || TextUtils.isEmpty(version) || TextUtils.isEmpty(md5)) {
                                 break offlineConfig;
                              }

                              OfflinePackage offlinePackage = new OfflinePackage(url, md5, NaviSetting.isIsIgnoreWifi(), response.wifiOnly);
                              boolean ignoreWifi = offlinePackage.ignoreWifi;
                              boolean download;

                              // a download is needed when the package fits this device and network and is not installed yet
                              try {
                                 // The SDK bounds are inclusive: with minSdk 21 and maxSdk 33, a
                                 // device on API 34 gets download false.
                                 if (OfflinePackageChecker.isSupported(offlineModule, offlinePackage)
                                       && Build.VERSION.SDK_INT >= offlinePackage.minSdk && Build.VERSION.SDK_INT <= offlinePackage.maxSdk
                                       && OfflinePackageChecker.isNetworkAllowed(context, ignoreWifi)
                                       && !OfflinePackageChecker.isInstalled(context, offlinePackage, offlineModule)) {
                                    // Older versions for this module are cleared before the new
                                    // download is flagged.
                                    OfflinePackageChecker.clearOldVersions(context, offlineModule.getVersion());
                                    download = true;
                                 } else {
                                    download = false;
                                 }
                              } catch (Throwable e) {
                                 // A failing check counts as no download rather than aborting the
                                 // section.
                                 ErrorReporter.report(e, "dDownLoad", "isNeedDownload()");
                                 download = false;
                              }

                              needDownload = download;
                              boolean useInnerVoice = context.getSharedPreferences("tts_config", 0).getBoolean("use_inner_voice", false);
                              // The package is registered only when a download is needed and the
                              // stored use_inner_voice preference is on; either being false leaves
                              // needDownload set but registers nothing.
                              if (!needDownload || !useInnerVoice) {
                                 break offlineConfig;
                              }

                              CollectionUtils.setOfflinePackage(context, offlinePackage, offlineModule);
                           } else {
                              // Reached when offline TTS is not able or the download manager is
                              // already ready; extraction runs on the shared thread pool instead
                              // of this thread.
                              try {
                                 ThreadPoolHolder.instance.getExecutor().submit(new UnzipTask(context, "offtts"));
                              } catch (Throwable e) {
                                 ErrorReporter.report(e, "InstanceFactory", "rollBack");
                              }
                           }

                           CollectionUtils.putBoolean(context, "tts_so_unzip", false);
                        }
                     }
                  } catch (Throwable e) {
                     e.printStackTrace();
                     CrashReporter.report(e, "AuthUtils", "loadOfflineTtsConfig(Context context, JSONObject jsonObject)");
                  }
               }
            }

            json = response.json;
            try {
               if (json != null) {
                  // optJSONObject returns null for a missing section, so the optString calls then
                  // throw and the catch only prints it; the same holds for 16V below.
                  JSONObject config = json.optJSONObject("168");
                  String url = config.optString("url", "");
                  String md5 = config.optString("md5", "");
                  boolean able = ConfigResponseParser.parseBoolean(config.optString("able", ""), false);
                  boolean on = ConfigResponseParser.parseBoolean(config.optString("on", ""), false);
                  boolean mobileAble = ConfigResponseParser.parseBoolean(config.optString("mobileable", ""), false);
                  boolean restricted = ConfigResponseParser.parseBoolean(config.optString("di", ""), false);
                  boolean ignore = ConfigResponseParser.parseBoolean(config.optString("ig", ""), false);
                  String restriction = config.optString("dis", "");
                  // Scheduling is skipped only when di parses true and dis is not blank; di false
                  // always schedules, whatever dis holds.
                  if (!restricted || ParamEncoder.isBlank(restriction)) {
                     MapDataConfig mapDataConfig = MapDataConfig.create(moduleInfo, url, md5, able, on, mobileAble, config.optString("cg"));
                     UpdateScheduler.getInstance(moduleInfo).schedule(context, mapDataConfig, response.wifiOnly, ignore);
                  }
               }
            } catch (Throwable e) {
               e.printStackTrace();
            }

            json = response.json;
            if (json != null) {
               try {
                  JSONObject config = json.optJSONObject("16V");
                  boolean restricted = ConfigResponseParser.parseBoolean(config.optString("di", ""), false);
                  String restriction = config.optString("dis", "");
                  boolean able = ConfigResponseParser.parseBoolean(config.optString("able", ""), false);
                  // isFilter defaults to true while the other flags here default to false.
                  boolean filter = ConfigResponseParser.parseBoolean(config.optString("isFilter", ""), true);
                  if (!restricted || ParamEncoder.isBlank(restriction)) {
                     UpdateScheduler.getInstance(moduleInfo).schedule(context, able, filter);
                  }
               } catch (Throwable e) {
                  e.printStackTrace();
               }
            }

            // Runs only on passes that get this far without an uncaught exception.
            CrashReporter.init(context, moduleInfo);
            if (json != null) {
               if (json.has("165")) {
                  JSONObject config = json.getJSONObject("165");
                  if (config.has("able")) {
                     String able = config.getString("able");
                     boolean current = carNetworkLocateAble;
                     carNetworkLocateAble = ConfigResponseParser.parseBoolean(able, current);
                     CollectionUtils.putBoolean(context, "car_network_locate_able", carNetworkLocateAble);
                  }
               }
            }

            if (json != null) {
               if (json.has("17K")) {
                  JSONObject config = json.getJSONObject("17K");
                  if (config.has("able")) {
                     // Unlike the sections above, the value is derived with default true rather
                     // than a current field, and it is only persisted, not kept in a static.
                     boolean ttsNewAble = ConfigResponseParser.parseBoolean(config.getString("able"), true);
                     CollectionUtils.putBoolean(context, "tts_new_able", ttsNewAble);
                  }
               }
            }

            if (json != null) {
               if (json.has("17R")) {
                  JSONObject config = json.getJSONObject("17R");
                  if (config.has("able")) {
                     boolean eyrieViewAble = ConfigResponseParser.parseBoolean(config.getString("able"), true);
                     CollectionUtils.putBoolean(context, "eyrie_view_able", eyrieViewAble);
                  }
               }
            }

            // Set last, so a pass that throws out of any section without a local try leaves
            // parsing to be retried on the next call.
            NaviState.loaded = true;
         }

         // Runs on every call, including ones that skip parsing: a ready manager downloads with
         // the context, otherwise the plain download runs when offline TTS is able and on and no
         // package download is pending.
         if (offlineVoiceEnabled) {
            DownloadManager.getInstance(context).download(context);
         } else if (offlineTtsAble && offlineTtsOn && !needDownload) {
            DownloadManager.getInstance(context).download();
         }
      } catch (AuthException e) {
         e.printStackTrace();
         CrashReporter.report(e, "AuthUtils", "loadAuthConfig(Context context)");
         return;
      } catch (Throwable e) {
         e.printStackTrace();
         CrashReporter.report(e, "AuthUtils", "loadAuthConfig(Context context)");
      }
   }
}
