/*
 * Static wrappers around one SharedPreferences file named "poverty_hall", opened in private mode
 * by the first get or save and then cached in sp for every later call. Each save writes
 * synchronously with commit(). clearSp and removeByKey never open the file themselves, so they do
 * nothing until some get or save has run.
 */
package com.mitario.authsdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class SPUtils
{
  /**
   * Key names for callers; the file name is written as a literal in the methods below.
   */
  public static final String PREF_COOKIES = "pref_cookies";
  public static final String SP_NAME = "poverty_hall";
  public static final String SP_TOKEN = "sp_token";
  /**
   * Once set it is never replaced, so the Context of the first get or save decides the instance,
   * and later Context arguments are ignored.
   */
  private static SharedPreferences sp;

  public static void clearSp(Context context)
  {
    // Reads only the cached instance; a call before any get or save clears nothing.
    SharedPreferences prefs = sp;
    if (prefs != null)
      prefs.edit().clear().commit();
  }

  public static boolean getBoolean(Context context, String key, boolean defValue)
  {
    boolean result;
    if (sp == null)
      sp = context.getSharedPreferences("poverty_hall", 0);
    // Returns the stored value, or defValue when the key is absent.
    if (sp.getBoolean(key, defValue))
      result = true;
    else
      result = false;
    return result;
  }

  public static int getInt(Context context, String key, int defValue)
  {
    if (sp == null)
      sp = context.getSharedPreferences("poverty_hall", 0);
    return sp.getInt(key, defValue);
  }

  public static long getLong(Context context, String key, long defValue)
  {
    if (sp == null)
      sp = context.getSharedPreferences("poverty_hall", 0);
    return sp.getLong(key, defValue);
  }

  public static Set<String> getSetString(Context context, String key, HashSet<String> defValue)
  {
    if (sp == null)
      sp = context.getSharedPreferences("poverty_hall", 0);
    // defValue is returned when the key is absent.
    return sp.getStringSet(key, defValue);
  }

  public static String getString(Context context, String key, String defValue)
  {
    if (sp == null)
      sp = context.getSharedPreferences("poverty_hall", 0);
    return sp.getString(key, defValue);
  }

  public static void removeByKey(String key)
  {
    SharedPreferences prefs = sp;
    if (prefs != null)
      prefs.edit().remove(key).commit();
  }

  public static void saveBoolean(Context context, String key, boolean value)
  {
    if (sp == null)
      sp = context.getSharedPreferences("poverty_hall", 0);
    // commit() blocks until the write finishes, and its boolean result is discarded; every save
    // below does the same.
    sp.edit().putBoolean(key, value).commit();
  }

  public static void saveInt(Context context, String key, int value)
  {
    if (sp == null)
      sp = context.getSharedPreferences("poverty_hall", 0);
    sp.edit().putInt(key, value).commit();
  }

  public static void saveLong(Context context, String key, long value)
  {
    if (sp == null)
      sp = context.getSharedPreferences("poverty_hall", 0);
    sp.edit().putLong(key, value).commit();
  }

  public static void saveSetString(Context context, String key, Set<String> value)
  {
    if (sp == null)
      sp = context.getSharedPreferences("poverty_hall", 0);
    sp.edit().putStringSet(key, value).commit();
  }

  public static void saveString(Context context, String key, String value)
  {
    if (sp == null)
      sp = context.getSharedPreferences("poverty_hall", 0);
    sp.edit().putString(key, value).commit();
  }
}
