/*
 * Fills an a_2 object with device, app and player details taken from TPSystemInfo, TPPlayerConfig
 * and the stored Context, and maps integer type codes through two static lookup tables. The
 * constructor stores the Context before registering this instance with i.a(), so the callback
 * a(int, int, int, int), which only passes the Context to h.b, always has it. Call a(a_2) to fill
 * every field, and b(a_2) to refresh only the value read from h.a.
 */
package com.tencent.thumbplayer.tcmedia.tplayer.a;

import android.content.Context;

import com.tencent.thumbplayer.tcmedia.api.TPCommonEnum;
import com.tencent.thumbplayer.tcmedia.api.capability.TPCapability;
import com.tencent.thumbplayer.tcmedia.config.TPPlayerConfig;
import com.tencent.thumbplayer.tcmedia.core.common.TPSystemInfo;
import com.tencent.thumbplayer.tcmedia.tplayer.a.b.a_2;
import com.tencent.thumbplayer.tcmedia.utils.h;
import com.tencent.thumbplayer.tcmedia.utils.i;

import java.util.HashMap;
import java.util.Map;

public class j implements i.b
{
  /**
   * Built once in the static block as "android " followed by TPSystemInfo.getOsVersion().
   */
  private static final String a;
  /**
   * Lookup table for b(int); only keys 0 to 3 have entries.
   */
  private static final Map<Integer, Integer> c;
  // DRM type -> capability bit
  private static final Map<Integer, Integer> d;
  /**
   * Kept for the package name, app version and the calls to h; it must not be null.
   */
  private Context b;

  static
  {
    String osVersion = TPSystemInfo.getOsVersion();
    Object[] formatArgs = new Object[1];
    formatArgs[0] = osVersion;
    a = String.format("android %s", formatArgs);
    c = new HashMap();
    c.put(Integer.valueOf(0), Integer.valueOf(-1));
    c.put(Integer.valueOf(1), Integer.valueOf(0));
    c.put(Integer.valueOf(2), Integer.valueOf(3));
    c.put(Integer.valueOf(3), Integer.valueOf(3));
    d = new HashMap();
    d.put(Integer.valueOf(-1), Integer.valueOf(-1));
    d.put(Integer.valueOf(0), Integer.valueOf(32));
    d.put(Integer.valueOf(2), Integer.valueOf(4));
  }

  public j(Context context)
  {
    this.b = context;
    i.a().a(this);
  }

  // Combines the bits of all DRM types the device supports
  private int a()
  {
    int[] drmTypes = TPCapability.getDRMCapabilities();
    int mask = 0;
    int count = drmTypes.length;
    int index = 0;
    while (index < count)
    {
      int drmType = drmTypes[index];
      mask |= a(drmType);
      index++;
    }
    return mask;
  }

  public static int a(@TPCommonEnum.TP_DRM_TYPE int drmType)
  {
    // A missing key returns -1, so type 1, which has no entry, yields -1 just as type -1 does.
    Integer value = (Integer)d.get(Integer.valueOf(drmType));
    if (value == null)
      drmType = -1;
    else
      drmType = value.intValue();
    return drmType;
  }

  public static int b(int type)
  {
    // Key 0 gives -1, keys 2 and 3 both give 3, and any key outside 0 to 3 also gives -1.
    Integer value = (Integer)c.get(Integer.valueOf(type));
    if (value == null)
      type = -1;
    else
      type = value.intValue();
    return type;
  }

  @Override
  public void a(int arg1, int arg2, int arg3, int arg4)
  {
    h.b(this.b);
  }

  public void b(a_2 info)
  {
    info.d(h.a(this.b));
  }

  public void a(a_2 info)
  {
    // The zero values and string literals below are written the same way on every call; n receives
    // the mask from a().
    info.b(TPPlayerConfig.getGuid());
    info.b(0);
    info.c(0);
    info.d(h.a(this.b));
    info.c(TPSystemInfo.getDeviceName());
    info.d(a);
    info.e(this.b.getPackageName());
    info.g(TPPlayerConfig.getAppVersionName(this.b));
    info.h("1.0.0");
    info.f("2.32.0.452");
    info.m(TPPlayerConfig.getPlatform());
    info.a(0);
    info.n(a());
  }
}
