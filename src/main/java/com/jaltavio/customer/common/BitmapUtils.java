/*
 * Compares two bitmaps byte by byte, and measures how much of one bitmap's pixel data is zero.
 * Both results are fractions from 0 to 1.
 */
package com.jaltavio.customer.common;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class BitmapUtils {

    /**
     * Returns 0 if either bitmap is null or the dimensions differ; otherwise returns the share of
     * equal bytes. Example: two 2x2 ARGB_8888 bitmaps fill 16 bytes each, and 12 equal positions
     * give 12/16 = 0.75.
     */
    public static float compareEquivalance(Bitmap b1, Bitmap b2){
        if(b1 == null || b2 == null || b1.getWidth() != b2.getWidth() || b1.getHeight() != b2.getHeight()) return 0;
        int equivalency = 0;
        ByteBuffer buff1 = ByteBuffer.allocate(b1.getHeight() * b1.getRowBytes());
        b1.copyPixelsToBuffer(buff1);
        ByteBuffer buff2 = ByteBuffer.allocate(b2.getHeight() * b2.getRowBytes());
        b2.copyPixelsToBuffer(buff2);
        byte[] bL1 = buff1.array();
        byte[] bL2 = buff2.array();

        // The loop stops at the shorter array. When the row strides differ, bytes without a
        // counterpart count as mismatches.
        int len = Math.max(bL1.length, bL2.length);
        int common = Math.min(bL1.length, bL2.length);

        for(int j = 0; j < common; ++j){
            if(bL1[j] == bL2[j]) ++equivalency;
        }

        return (float)equivalency/(float)len;
    }

    /**
     * Counts zero bytes across every channel, not pixels, and a null bitmap gives 0. Example: 4
     * zero bytes out of 16 give 0.25.
     */
    public static float getTransparentPixelPercent(Bitmap b){
        if(b == null) return 0f;
        int transparency = 0;
        ByteBuffer buff = ByteBuffer.allocate(b.getHeight() * b.getRowBytes());
        b.copyPixelsToBuffer(buff);
        byte[] bL = buff.array();
        int len = bL.length;

        for(int j = 0; j < len; ++j){
            if(bL[j] == 0) ++transparency;
        }
        return (float)transparency/(float)len;
    }

}
