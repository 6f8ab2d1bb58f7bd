/*
 * Static helpers that read and write typed values in the application's default SharedPreferences.
 * The SharedPreferences instance and one Editor are cached in static fields on first use, so once
 * they are set, the Context passed to later calls is not used. Every write, remove and clear calls
 * commit(), which persists synchronously, and ignores the boolean result.
 */
package com.umeng.community.example.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SettingUtils {

    /**
     * Filled lazily by getSharedPreferencesObject and never reset afterwards.
     */
    private static SharedPreferences sharedPreferences = null;

    /**
     * A single Editor shared by every write; getEditorObject builds it from its own
     * getDefaultSharedPreferences call rather than from the cached field.
     */
    private static SharedPreferences.Editor editor = null;

    private SettingUtils()
    {

    }

    public static SharedPreferences getSharedPreferencesObject(Context context)
    {
        if(sharedPreferences == null)
        {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        }

        return sharedPreferences;
    }

    private static SharedPreferences.Editor getEditorObject(Context context)
    {
        if(editor == null)
        {
            editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        }

        return editor;
    }

    public static int getSharedPreferences(Context context,String key,int defValue)
    {
        SharedPreferences sharedPreferences = SettingUtils.getSharedPreferencesObject(context);

        return sharedPreferences.getInt(key, defValue);
    }

    public static long getSharedPreferences(Context context,String key,long defValue)
    {
        SharedPreferences sharedPreferences = SettingUtils.getSharedPreferencesObject(context);

        return sharedPreferences.getLong(key, defValue);
    }

    /**
     * The Boolean default is unboxed for getBoolean, so passing null throws a
     * NullPointerException.
     */
    public static Boolean getSharedPreferences(Context context,String key,Boolean defValue)
    {
        SharedPreferences sharedPreferences = SettingUtils.getSharedPreferencesObject(context);

        return sharedPreferences.getBoolean(key, defValue);
    }

    public static String getSharedPreferences(Context context,String key,String defValue)
    {
        SharedPreferences sharedPreferences = SettingUtils.getSharedPreferencesObject(context);

        return sharedPreferences.getString(key, defValue);
    }

    public static void setEditor(Context context,String key,int value)
    {
        SharedPreferences.Editor editor = SettingUtils.getEditorObject(context);

        editor.putInt(key, value).commit();
    }

    public static void setEditor(Context context, String key, long value)
    {
        SharedPreferences.Editor editor = SettingUtils.getEditorObject(context);

        editor.putLong(key, value).commit();
    }

    /**
     * The Boolean value is unboxed for putBoolean, so passing null throws a NullPointerException.
     */
    public static void setEditor(Context context, String key, Boolean value)
    {
        SharedPreferences.Editor editor = SettingUtils.getEditorObject(context);

        editor.putBoolean(key, value).commit();
    }

    public static void setEditor(Context context, String key, String value)
    {
        SharedPreferences.Editor editor = SettingUtils.getEditorObject(context);

        editor.putString(key, value).commit();
    }

    public static void remove(Context context,String key)
    {
        SharedPreferences.Editor editor = SettingUtils.getEditorObject(context);

        editor.remove(key).commit();
    }

    public static void clear(Context context)
    {
        SharedPreferences.Editor editor = SettingUtils.getEditorObject(context);

        // Removes every key in the default preferences file, not only the keys written through
        // this class.
        editor.clear().commit();
    }
}
