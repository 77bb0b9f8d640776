/*
 * Rescales an activity's DisplayMetrics so that layouts sized for a 1920-wide or 1080-tall design
 * fill the real screen. initAppDensity must run first: it captures the application's original
 * density, scaledDensity and status bar height. setDefault, setActivityDefault and setOrientation
 * then compute a density from the screen width or usable height, write it into the activity's
 * metrics and into Bitmap's default density, and store the ratio that getDensityScale returns.
 * resetAppOrientation puts the captured density back.
 */
package com.mitario.authsdk.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;

public class AdaptationUtils
{
  /**
   * Design height in pixels for orientation 2; DEFAULT_WIDTH is the design width used for every
   * other orientation.
   */
  private static final float DEFAULT_HEIGHT = 1080.0F;
  private static float DEFAULT_WIDTH = 1920.0F;
  private static final int HEIGHT = 2;
  private static final int WIDTH = 1;
  /**
   * Stays 0 until initAppDensity runs, and the scaling methods divide by it.
   */
  private static float appDensity;
  private static DisplayMetrics appDisplayMetrics;
  private static float appScaledDensity;
  private static int barHeight;
  /**
   * Original density divided by the applied one; 1 after a reset.
   */
  private static float densityScale = 1.0F;

  private static int getStatusBarHeight(Context context)
  {
    // Looks the system dimen up by name; an id of 0 means it was not found, giving a bar height of
    // 0.
    int height = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (height > 0)
      height = context.getResources().getDimensionPixelSize(height);
    else
      height = 0;
    return height;
  }

  public static void initAppDensity(final Application application)
  {
    appDisplayMetrics = application.getResources().getDisplayMetrics();
    barHeight = getStatusBarHeight(application);
    // Only the first call captures the densities and registers the callback; later calls still
    // refresh the metrics and bar height.
    if (appDensity == 0.0F)
    {
      appDensity = appDisplayMetrics.density;
      appScaledDensity = appDisplayMetrics.scaledDensity;
      application.registerComponentCallbacks(new ComponentCallbacks()
      {
        @Override
        public void onConfigurationChanged(Configuration configuration)
        {
          // Refreshes scaledDensity after a font-size change so the next scaling keeps the user's
          // text size, while appDensity keeps its first value.
          if ((configuration != null) && (configuration.fontScale > 0.0F))
            AdaptationUtils.appScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
        }

        @Override
        public void onLowMemory()
        {
        }
      });
    }
  }

  public static void resetAppOrientation(AppCompatActivity activity)
  {
    DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
    displayMetrics.density = appDensity;
    displayMetrics.scaledDensity = appScaledDensity;
    // e.g. an appDensity of 2.75 gives 440 dpi.
    displayMetrics.densityDpi = (int)(appDensity * 160.0F);
    densityScale = 1.0F;
    setBitmapDefaultDensity(displayMetrics.densityDpi);
  }

  private static void setAppActivityOrientation(Activity activity, int orientation)
  {
    float screenSize;
    float designSize;
    if (orientation == HEIGHT)
    {
      // Orientation 2 scales by height minus the status bar; e.g. 2400 - 80 = 2320 over 1080 gives
      // a density of about 2.148.
      screenSize = appDisplayMetrics.heightPixels - barHeight;
      designSize = DEFAULT_HEIGHT;
    }
    else
    {
      screenSize = appDisplayMetrics.widthPixels;
      designSize = DEFAULT_WIDTH;
    }
    // e.g. width mode on a 1080-pixel-wide screen with density 2.75: 1080 / 1920 = 0.5625,
    // densityDpi 90, densityScale 2.75 / 0.5625 ≈ 4.89, and scaledDensity keeps the original
    // scaledDensity-to-density ratio.
    float density = screenSize / designSize;
    float scaledDensity = appScaledDensity / appDensity * density;
    DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
    displayMetrics.density = density;
    displayMetrics.scaledDensity = scaledDensity;
    displayMetrics.densityDpi = (int)(density * 160.0F);
    densityScale = appDensity / density;
    setBitmapDefaultDensity(displayMetrics.densityDpi);
  }

  /**
   * Same computation as setAppActivityOrientation, but for an AppCompatActivity.
   */
  private static void setAppOrientation(AppCompatActivity activity, int orientation)
  {
    float screenSize;
    float designSize;
    if (orientation == HEIGHT)
    {
      screenSize = appDisplayMetrics.heightPixels - barHeight;
      designSize = DEFAULT_HEIGHT;
    }
    else
    {
      screenSize = appDisplayMetrics.widthPixels;
      designSize = DEFAULT_WIDTH;
    }
    float density = screenSize / designSize;
    float scaledDensity = appScaledDensity / appDensity * density;
    DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
    displayMetrics.density = density;
    displayMetrics.scaledDensity = scaledDensity;
    displayMetrics.densityDpi = (int)(density * 160.0F);
    densityScale = appDensity / density;
    setBitmapDefaultDensity(displayMetrics.densityDpi);
  }

  // Updates the hidden Bitmap.sDefaultDensity through reflection
  private static void setBitmapDefaultDensity(int densityDpi)
  {
    try
    {
      // If the class or field cannot be found the exception is swallowed, and Bitmap keeps its
      // previous default density.
      Field field = Class.forName("android.graphics.Bitmap").getDeclaredField("sDefaultDensity");
      field.setAccessible(true);
      field.set(null, Integer.valueOf(densityDpi));
      // The field is made inaccessible again once the value is set.
      field.setAccessible(false);
    }
    catch (ClassNotFoundException|NoSuchFieldException ignored)
    {
    }
    catch (IllegalAccessException illegalAccessException)
    {
      illegalAccessException.printStackTrace();
    }
  }

  public static void setActivityDefault(Activity activity)
  {
    // Always scales by screen width.
    setAppActivityOrientation(activity, WIDTH);
  }

  public static void setDefault(AppCompatActivity activity)
  {
    setAppOrientation(activity, WIDTH);
  }

  public static float getDensityScale()
  {
    return densityScale;
  }

  public static void setOrientation(AppCompatActivity activity, int orientation)
  {
    // Orientation 2 scales by usable height; any other value scales by width.
    setAppOrientation(activity, orientation);
  }
}
