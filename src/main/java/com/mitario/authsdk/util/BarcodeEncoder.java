/*
 * Turns text into a barcode image with ZXing: encode asks MultiFormatWriter for a BitMatrix, and
 * createBitmap paints it pixel by pixel into an ARGB_8888 Bitmap. encodeBitmap chains the two,
 * with or without encoding hints. No state is kept between calls, so one instance can be reused.
 */
package com.mitario.authsdk.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public class BarcodeEncoder
{
  /**
   * Opaque black in ARGB (0xFF000000); WHITE is opaque white (0xFFFFFFFF).
   */
  private static final int BLACK = -16777216;
  private static final int WHITE = -1;

  public Bitmap createBitmap(BitMatrix matrix)
  {
    int width = matrix.getWidth();
    int height = matrix.getHeight();
    // One int per module in row-major order; e.g. a 200x200 matrix gives 40,000 entries, with
    // module (x, y) at y * width + x.
    int[] pixels = new int[width * height];
    for (int y = 0; y < height; y++)
    {
      int offset = y * width;
      for (int x = 0; x < width; x++)
      {
        boolean set = matrix.get(x, y);
        int color;
        if (set)
          color = BLACK;
        else
          color = WHITE;
        pixels[(offset + x)] = color;
      }
    }
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    // The stride equals width because the rows in pixels have no padding between them.
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    return bitmap;
  }

  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
    throws WriterException
  {
    // A WriterException passes through unchanged, while any other exception is wrapped, so callers
    // handle one checked type.
    try
    {
      MultiFormatWriter writer = new MultiFormatWriter();
      return writer.encode(contents, format, width, height);
    }
    catch (WriterException writerException)
    {
      throw writerException;
    }
    catch (Exception exception)
    {
      throw new WriterException(exception);
    }
  }

  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints)
    throws WriterException
  {
    try
    {
      MultiFormatWriter writer = new MultiFormatWriter();
      // The hints map goes straight to the writer unchanged.
      return writer.encode(contents, format, width, height, hints);
    }
    catch (WriterException writerException)
    {
      throw writerException;
    }
    catch (Exception exception)
    {
      throw new WriterException(exception);
    }
  }

  public Bitmap encodeBitmap(String contents, BarcodeFormat format, int width, int height)
    throws WriterException
  {
    return createBitmap(encode(contents, format, width, height));
  }

  public Bitmap encodeBitmap(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints)
    throws WriterException
  {
    return createBitmap(encode(contents, format, width, height, hints));
  }
}
