/*
 * Writes debug logs, skipping null or empty tags and messages and splitting long messages so that
 * no single call exceeds 3072 characters.
 */
package com.mitario.authsdk.utils;

import android.util.Log;

public class LogUtil
{
  public static void log_d(String tag, String message)
  {
    if ((tag != null) && (tag.length() != 0) && (message != null) && (message.length() != 0))
    {
      if (message.length() <= 3072)
      {
        Log.d(tag, message);
      }
      else
      {
        // Log in chunks of 3072 characters
        while (message.length() > 3072)
        {
          String chunk = message.substring(0, 3072);
          // e.g. 7000 characters: two chunks of 3072, then 856.
          message = message.substring(3072);
          Log.d(tag, chunk);
        }
        Log.d(tag, message);
      }
    }
  }
}
