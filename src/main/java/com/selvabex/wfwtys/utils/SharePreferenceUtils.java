/*
 * Keeps app settings, counters, login data and word-study records as key/value pairs in one
 * private SharedPreferences file, with a small get/put helper pair for single values plus a typed
 * getter and setter for each key. Complex objects are stored as JSON strings through JsonParser
 * and rebuilt on read, with a default object, empty list or null when nothing is stored. Most
 * setters write with commit(), which blocks until the data is on disk. The study-data and
 * current-word setters use apply(), which updates memory at once and writes to disk in the
 * background. Some getters also write: getSeeVideoCount resets the daily counter, and saveAdCount
 * reads the count before storing it.
 */
package com.selvabex.wfwtys.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.google.common.reflect.TypeToken;
import com.hhjz.adlib.vip.bean.UserInfo;
import com.selvabex.wfwtys.bean.ADConfigInfo;
import com.selvabex.wfwtys.bean.MyAppServerConfigInfo;
import com.selvabex.wfwtys.bean.TimeFormat;
import com.selvabex.wfwtys.bean.Word;
import com.selvabex.wfwtys.bean.WordBook;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class SharePreferenceUtils {
    /**
     * Every method opens this same file name, so all keys share one namespace, and clear() wipes
     * every one of them at once.
     */
    public static final String FILE_NAME = "JUZHEN_KEYBOARD_DATA";

    //清空缓存
    public static void clear(Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        // Removes every key in the file, including token, user info and study history, not just
        // cached values.
        editor.clear();
        editor.commit();
    }

    //判断是否包含这个key
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    //获取缓存值
    public static Object get(Context context, String key, Object defaultObject) {
        // The runtime type of defaultObject picks which typed getter is used, so the default must
        // match the type the key was saved with. SharedPreferences throws ClassCastException when
        // they differ, for example reading an Integer-saved key with a Long default.
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else {
            // A null default or any other type, such as a Double, lands here, so the caller gets
            // null even when the key exists.
            return null;
        }
    }

    //插入缓存值
    public static void put(Context context, String key, Object value) {
        // Mirrors get(): only the five primitive wrapper types keep their type. Anything else is
        // saved as text, which get() can only read back with a String default.
        SharedPreferences.Editor editor = getEditor(context);
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Stores the object's toString(), not JSON, so objects without a meaningful toString
            // cannot be rebuilt from this value.
            editor.putString(key, value.toString());
        }
        editor.commit();
    }

    //移除缓存值
    public static void remove(Context context, String key) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.remove(key);
        editor.commit();
    }


    //获取Editor
    public static SharedPreferences.Editor getEditor(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.edit();
    }

    //获取广告次数
    public static int getAdCount(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Defaults to 5 when the key has never been written.
        return sp.getInt("ADCount", 5);
    }

    //广告次数减一
    public static void saveAdCount(Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        // Read-modify-write with no limit. On a fresh store the first call writes 4 (default 5
        // minus 1), the next writes 3, and so on.
        editor.putInt("ADCount", getAdCount(context) - 1);
        editor.commit();
    }

    //获取免费次数
    public static int getFreeCount(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getInt("freeCount", 0);
    }

    //保存免费次数
    public static void saveFreeCount(Context context, int freeCount) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt("freeCount", freeCount);
        editor.commit();
    }

    //获取分辨率的id
    public static int getSelectedResolutionId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // 0 is returned until a resolution id is first saved.
        return sp.getInt("resolution_Id", 0);
    }

    //保存分辨率的id
    public static void saveSelectedResolutionId(Context context, int resolutionId) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt("resolution_Id", resolutionId);
        editor.commit();
    }

    //获取水印的比例
    public static int getWatermarkScale(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // 100 is the default scale. The IntRange on the setter is only a lint check; any int is
        // stored as given.
        return sp.getInt("watermark_scale", 100);
    }

    //保存水印的比例
    public static void saveWatermarkScale(Context context, @IntRange(from = 0L, to = 100L) int num) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt("watermark_scale", num);
        editor.commit();
    }

    //保存token
    public static void saveToken(Context context, String token) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString("token", token);
        editor.commit();
    }

    //保存是否第一次进入首页
    public static void setFirstEnterHome(Context context, boolean data) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("first_enter_home", data);
        editor.commit();
    }

    //获取是否第一次进入首页
    public static boolean getFirstEnterHome(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Defaults to true, so a never-set store reads as a first entry.
        return sp.getBoolean("first_enter_home", true);
    }

    //系统配置信息
    public static MyAppServerConfigInfo getSystemConfigInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String json = sp.getString("appConfigInfo", null);
        // A missing or empty value gives a freshly constructed config object, never null, so
        // callers need no null check.
        if (TextUtils.isEmpty(json))
            return new MyAppServerConfigInfo();
        return JsonParser.fromJson(json, MyAppServerConfigInfo.class);
    }

    public static void saveSystemConfigInfo(Context context, MyAppServerConfigInfo config) {
        SharedPreferences.Editor editor = getEditor(context);
        // A null config passes null to putString, which Android treats like removing the key; the
        // getter then returns a new default object.
        String json = config == null ? null : JsonParser.toJson(config);
        editor.putString("appConfigInfo", json);
        editor.commit();
    }

    public static ADConfigInfo getAdConfigInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String json = sp.getString("ADConfigInfo", null);
        // Same fallback as the system config: no stored JSON gives a default-constructed
        // ADConfigInfo.
        if(TextUtils.isEmpty(json))
            return new ADConfigInfo();

        return JsonParser.fromJson(json, ADConfigInfo.class);
    }

    //保存系统广告信息
    public static void saveAdConfigInfo(Context context, ADConfigInfo config) {
        SharedPreferences.Editor editor = getEditor(context);
        String json = (config == null) ? null : JsonParser.toJson(config);
        editor.putString("ADConfigInfo",json );
        editor.commit();
    }
    //获取token
    public static String getToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Returns the empty string, not null, when no token has been saved.
        return sp.getString("token", "");
    }

    public static void setDiscountType(Context context, int discountType) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt("discount_type", discountType);
        editor.commit();
    }

    public static int getDiscountType(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // -1 marks that no discount type has been stored yet.
        return sp.getInt("discount_type", -1);
    }

    public static void setDiscountTime(Context context, long discountTime) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putLong("discount_time", discountTime);
        editor.commit();
    }

    public static long getDiscountTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // 0 is returned when no discount time has been stored.
        return sp.getLong("discount_time", 0);
    }

    public static void setCancelPayTime(Context context, String cancelTime) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString("cancel_pay", cancelTime);
        editor.commit();
    }

    public static String getCancelPayTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getString("cancel_pay", "");
    }

    //保存appStart状态
    public static void saveAppStart(Context context, boolean data) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("agree", data);
        editor.commit();
    }

    //获取appStart状态
    public static boolean getAppStart(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // The "agree" flag defaults to false until saveAppStart(true) is called.
        return sp.getBoolean("agree", false);
    }

    //获取app计算的尺寸大小
    public static Float getCalibrationScale(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Defaults to a scale of 1.0 when no calibration has been saved.
        return sp.getFloat("CalibrationScale", 1.0F);
    }

    //保存app计算的尺寸大小
    public static void saveCalibrationScale(Context context, Float data) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putFloat("CalibrationScale", data);
        editor.commit();
    }

    //保存已使用的功能和次数
    public static void saveUsedCountMap(Context context, Map<Integer, Integer> maps) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString("used_function_map", JsonParser.toJson(maps));
        editor.commit();
    }

    //获取已使用的功能和次数
    public static Map<Integer, Integer> getUsedCountMap(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String json = sp.getString("used_function_map", "");

        // With no saved JSON, the map comes from FunctionUtils instead of an empty map.
        if (json.isEmpty())
            return FunctionUtils.INSTANCE.getUsedCountsMap();

        // The TypeToken subclass keeps the generic Map<Integer, Integer> type so the parser knows
        // the key and value types to build.
        Type type = new TypeToken<Map<Integer, Integer>>(){}.getType();
        return JsonParser.fromJson(json, type);
    }

    //保存已使用的功能对应的日期
    public static void saveUsedFunctionDate(Context context, String functionDate) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString("function_date", functionDate);
        editor.commit();
    }

    //获取已使用的功能
    public static String getUsedFunctionDate(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getString("function_date", "");
    }

    //获取推送开关状态
    public static boolean getPushStatus(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean("pushStatus", true);
    }

    //保存推送开关状态
    public static void savePushStatus(Context context, boolean isOpen) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("pushStatus", isOpen);
        editor.commit();
    }

    //获取震动开关状态
    public static boolean getVibratorStatus(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean("VibratorStatus", true);
    }

    //保存震动开关状态
    public static void saveVibratorStatus(Context context, boolean isOpen) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("VibratorStatus", isOpen);
        editor.commit();
    }

    //获取用户设备唯一id
    public static String getRandomId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // null, unlike the empty-string default of the other string getters, so callers can tell
        // "never generated" apart from an empty id.
        return sp.getString("randomId", null);
    }

    //保存用户设备唯一id
    public static void saveRandomId(Context context, String randomId) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString("randomId", randomId);
        editor.commit();
    }

    //调节保存的屏幕尺寸
    public static int getScreenSize(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Screen size defaults to 1 when unset.
        return sp.getInt("ScreenSize", 1);
    }

    public static void saveScreenSize(Context context, int size) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt("ScreenSize", size);
        editor.commit();
    }

    //记录当日看视频次数
    public static int getSeeVideoCount(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String lastUseDate = getLastUseDate(context);
        // Today's date as yyyy-MM-dd, compared as text with the stored date. Any change of
        // calendar day starts a new day.
        String nowDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis()));
        // The stored date is empty on the very first call, so the first call always resets the
        // count as well.
        if (!nowDate.equals(lastUseDate)) {
            //重置数据
            saveLastUseDate(context, nowDate);
            saveSeeVideoCount(context, 5);
        }
        // The value read here is the one just written after a reset, because commit() updates the
        // shared in-memory map before this read. So a new day returns 5, and the default 0 is only
        // reached if the reset never ran.
        return sp.getInt("seeVideoCount", 0);
    }

    //保存当日看视频次数
    public static void saveSeeVideoCount(Context context, int seeVideoCount) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt("seeVideoCount", seeVideoCount);
        editor.commit();
    }

    //获取缓存大小，距上次清除超过30分钟时返回随机值
    public static long getCacheSize(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        long cacheTime = sp.getLong("bfq_cacheTime", 0);
        if (System.currentTimeMillis() - cacheTime > 30 * 60 * 1000)
            return new Random().nextInt(50) * 100 * 1024;
        return 0;
    }

    //保存自动清除缓存时的时间
    public static void saveCacheSize(Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putLong("bfq_cacheTime", System.currentTimeMillis());
        editor.commit();
    }

    //保存当日看视频日期
    public static void saveLastUseDate(Context context, String lastUseDate) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString("lastUseDate", lastUseDate);
        editor.commit();
    }

    //获取当日看视频日期
    public static String getLastUseDate(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getString("lastUseDate", "");
    }

    //保存用户id
    public static void saveUserId(Context context, String userId) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString("userId", userId);
        editor.commit();
    }

    //获取userId
    public static String getUserId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getString("userId", "");
    }

    //保存用户信息
    public static void saveUserInfo(Context context, UserInfo userInfo) {
        SharedPreferences.Editor editor = getEditor(context);
        // A null userInfo removes the key, so getUserInfo returns null afterwards.
        String json = userInfo == null ? null : JsonParser.toJson(userInfo);
        editor.putString("userInfo", json);
        editor.commit();
    }

    //获取userInfo
    public static UserInfo getUserInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String json = sp.getString("userInfo", null);
        // Only an absent key gives null here. An empty string would still be handed to the parser.
        if (json != null)
            return JsonParser.fromJson(json, UserInfo.class);
        return null;
    }

    //保存文字水印
    public static void saveOfficialWatermarkStatus(Context context, boolean isOpen) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("saveOfficialWatermarkStatus", isOpen);
        editor.commit();
    }

    //获取文字水印是否开启
    public static boolean getOfficialWatermarkStatus(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean("saveOfficialWatermarkStatus", false);
    }

    //保存参考线
    public static void saveReferenceLineStatus(Context context, boolean isOpen) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("saveReferenceLineStatus", isOpen);
        editor.commit();
    }

    //获取参考线是否开启
    public static boolean getReferenceLineStatus(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean("saveReferenceLineStatus", false);
    }

    //保存分享列表
    public static void saveListOfShare(Context context, List<String> list) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString("listOfShare", JsonParser.toJson(list));
        editor.commit();
    }

    public static List<String> getListOfShare(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String json = sp.getString("listOfShare", "");
        // Missing data gives a new empty ArrayList, so callers can add to the result without a
        // null check.
        if (json != null && !json.isEmpty()) {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            return JsonParser.fromJson(json, type);
        } else
            return new ArrayList<>();
    }

    //保存签到
    public static void saveListOfSignIn(Context context, List<String> list) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString("listOfSignIn", JsonParser.toJson(list));
        editor.commit();
    }

    public static List<String> getListOfSignIn(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String json = sp.getString("listOfSignIn", "");
        if (json != null && !json.isEmpty()) {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            return JsonParser.fromJson(json, type);
        } else
            return new ArrayList<>();
    }

    //保存是否允许授权相册
    public static void saveAllowCamera(Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        // Only ever writes true. No method here sets the flag back to false, except clear() or
        // remove().
        editor.putBoolean("allow_camera", true);
        editor.commit();
    }

    //获取是否允许授权相册
    public static boolean getAllowCamera(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean("allow_camera", false);
    }

    //保存拍照声音
    public static void saveTakePhotoSound(Context context, boolean isOpen) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("take_photo_sound", isOpen);
        editor.commit();
    }

    //获取拍照是否有声音
    public static boolean getTakePhotoSound(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean("take_photo_sound", false);
    }

    //保存拍照震动
    public static void saveTakePhotoVibrate(Context context, boolean isOpen) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("take_photo_vibrate", isOpen);
        editor.commit();
    }

    //获取拍照是否有震动
    public static boolean getTakePhotoVibrate(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean("take_photo_vibrate", false);
    }

    //保存时间模版
    public static void saveTimeFormat(Context context, TimeFormat timeFormat) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString("time_format", JsonParser.toJson(timeFormat));
        editor.commit();
    }

    //获取时间模版
    public static TimeFormat getTimeFormat(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String timeFormatJson = sp.getString("time_format", null);
        // Both a missing key and unparsable JSON fall back to TimeFormat.defaultFormat(), so a
        // corrupt stored format never reaches the caller.
        if (timeFormatJson == null)
            return TimeFormat.defaultFormat();
        else {
            // Catches any parse exception, for example from JSON saved by an older TimeFormat
            // shape, and uses the default instead.
            try {
                return JsonParser.fromJson(timeFormatJson, TimeFormat.class);
            } catch (Exception e) {
                return TimeFormat.defaultFormat();
            }
        }
    }

    //保存个性化推荐
    public static void savePersonalizedStatus(Context context, boolean isOpen) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("personalized", isOpen);
        editor.commit();
    }

    //获取个性化推荐可用
    public static boolean getPersonalizedStatus(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean("personalized", false);
    }

    //保存地址前缀级别
    public static void saveLocationPrefixLevel(Context context, int level) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt("location_prefix", level);
        editor.commit();
    }

    //获取地址前缀级别，超出范围时返回默认的7级
    public static int getLocationPrefixLevel(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        int level = sp.getInt("location_prefix", 7);
        // Any stored level that DataUtils.atAddressLevelRange rejects is replaced by 7 on read.
        // The stored value itself is left unchanged.
        return  DataUtils.atAddressLevelRange(level) ?  level : 7;
    }

    //保存是否保持原样
    public static void saveKeepOriginStatus(Context context, boolean keepOriginStatus) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean("keepOriginStatus", keepOriginStatus);
        editor.commit();
    }

    //获取是否保持原样
    public static boolean getKeepOriginStatus(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean("keepOriginStatus", true);
    }

    //保存VIP购买倒计时
    public static void saveVipCountdownStart(Context context, @Nullable String vipKey, long time) {
        SharedPreferences.Editor editor = getEditor(context);
        // A null vipKey uses the plain key "vip_timer"; a key such as "monthly" uses
        // "vip_timer_monthly", so each VIP item has its own countdown.
        String tag = vipKey == null ? "vip_timer" : "vip_timer_" + vipKey;
        editor.putLong(tag, time);
        editor.commit();
    }

    //获取VIP购买倒计时
    public static long getVipCountdownStart(Context context, @Nullable String vipKey) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String tag = vipKey == null ? "vip_timer" : "vip_timer_" + vipKey;
        // -1 means no countdown start has been recorded for that key.
        return sp.getLong(tag, -1L);
    }

    //保存vip引导页显示时间
    public static void setVipGuideShowTime(Context context, String time) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString("vip_guide_show_time", time);
        editor.commit();
    }

    //获取vip引导页显示时间
    public static String getVipGuideShowTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getString("vip_guide_show_time", "");
    }

    // 保存单词学习数据
    public static void saveDailyStudyData(Context context, long studyTimestamp, List<Word> studyWords) {
        // All three writes go through one editor and are applied together, so the words and the
        // history entry land in the store as a group.
        SharedPreferences.Editor editor = getEditor(context);
        
        // 保存最后一次学习日期
        editor.putLong("last_study_date", studyTimestamp);
        
        // 将学习数据转为JSON保存
        String studyDataJson = JsonParser.toJson(studyWords);
        // The timestamp is part of the key, so saving again with the same timestamp replaces that
        // day's words instead of appending to them.
        editor.putString("daily_words_" + studyTimestamp, studyDataJson);
        
        // 更新历史学习日期记录
        List<Long> history = getStudyHistoryDates(context);
        // The history is read from the stored file before this editor is applied. The long is
        // boxed to Long, so contains() compares by value and a repeated timestamp is not added
        // twice.
        if (!history.contains(studyTimestamp)) {
            history.add(studyTimestamp);
            editor.putString("study_history_dates", JsonParser.toJson(history));
        }
        
        // apply() returns before the disk write ends. The new values are still visible at once to
        // any later read in this process.
        editor.apply();
    }

    // 获取历史学习日期列表
    public static List<Long> getStudyHistoryDates(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // The default is the JSON text "[]", so a store with no history parses into an empty list
        // rather than null.
        String historyJson = sp.getString("study_history_dates", "[]");
        return JsonParser.fromJson(historyJson, new TypeToken<List<Long>>() {}.getType());
    }

    // 获取特定日期的学习数据
    public static List<Word> getDailyWords(Context context, long timestamp) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String dataJson = sp.getString("daily_words_" + timestamp, null);
        // No data for that timestamp gives an empty list, never null.
        return !TextUtils.isEmpty(dataJson) ? 
            JsonParser.fromJson(dataJson, new TypeToken<List<Word>>() {}.getType()) :
            new ArrayList<>();
    }

    public static void saveSelectedWordBook(Context context, WordBook wordBook) {
        SharedPreferences.Editor editor = getEditor(context);
        // Passing null removes the saved word book; the getter then returns null.
        String json = wordBook == null ? null : JsonParser.toJson(wordBook);
        editor.putString("selectedWordbook", json);
        editor.commit();
    }

    public static WordBook getSelectedWordBook(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String json = sp.getString("selectedWordbook", null);
        // Unlike the config getters, this returns null rather than a default object when nothing
        // is saved.
        return !TextUtils.isEmpty(json) ? JsonParser.fromJson(json, WordBook.class) : null;
    }

    public static void saveCurrentLearningWord(Context context, Word currentWord) {
        SharedPreferences.Editor editor = getEditor(context);
        // 将 Word 对象转换为 JSON 字符串
        String json = currentWord == null ? null : JsonParser.toJson(currentWord);
        editor.putString("current_learning_word", json);
        // Written with apply(), so a process killed right after this call may not have the word on
        // disk yet.
        editor.apply();
    }

    public static Word getCurrentLearningWord(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String json = sp.getString("current_learning_word", null);
        // 将 JSON 字符串转换为 Word 对象
        return !TextUtils.isEmpty(json) ? JsonParser.fromJson(json, Word.class) : null;
    }

    public static void saveStudyTimestamp(Context context, List<Long> timestamps) {
        SharedPreferences.Editor editor = getEditor(context);
        String json = JsonParser.toJson(timestamps);
        // Kept under its own key, separate from the "study_history_dates" list that
        // saveDailyStudyData maintains.
        editor.putString("study_timestamp_list", json);
        editor.commit();
    }

    public static List<Long> getStudyTimestamp(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String json = sp.getString("study_timestamp_list", null);
        // A missing or empty value gives a new empty list.
        if (TextUtils.isEmpty(json))
            return new ArrayList<>();

        return JsonParser.fromJson(json, new TypeToken<List<Long>>() {}.getType());
    }
}
