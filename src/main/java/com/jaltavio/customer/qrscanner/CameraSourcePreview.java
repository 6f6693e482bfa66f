/*
 * Shows a camera preview in a SurfaceView child and starts the CameraSource only once a start has
 * been requested and the surface exists, whichever happens last. start records the request, and
 * the surface callback and each layout pass retry it through startIfReady. onLayout scales the
 * child to cover the whole view at the preview's aspect ratio and crops the overflow evenly on
 * both sides.
 */
package com.jaltavio.customer.qrscanner;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.google.android.gms.common.images.Size;

import java.io.IOException;

public class CameraSourcePreview extends ViewGroup {
    private static final String TAG = CameraSourcePreview.class.getSimpleName();

    private Context mContext;
    private SurfaceView mSurfaceView;
    private boolean mStartRequested;
    private boolean mSurfaceAvailable;
    private CameraSource mCameraSource;

    public CameraSourcePreview(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        mStartRequested = false;
        mSurfaceAvailable = false;

        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(mSurfaceView);
    }

    /**
     * A null source stops the one already held and then clears the reference without releasing it.
     * A non-null source may not start until the surface is created.
     */
    public void start(CameraSource cameraSource) throws IOException, SecurityException {
        if (cameraSource == null) {
            stop();
        }

        mCameraSource = cameraSource;

        if (mCameraSource != null) {
            mStartRequested = true;
            startIfReady();
        }
    }

    public void stop() {
        if (mCameraSource != null) {
            mCameraSource.stop();
        }
    }

    public void release() {
        if (mCameraSource != null) {
            mCameraSource.release();
            mCameraSource = null;
        }
    }

    /**
     * The request flag is cleared only after start returns. If start throws, the next
     * surfaceCreated or onLayout tries again, and once it succeeds, later layouts do not restart
     * the camera.
     */
    private void startIfReady() throws IOException, SecurityException {
        if (mStartRequested && mSurfaceAvailable) {
            mCameraSource.start(mSurfaceView.getHolder());
            mStartRequested = false;
        }
    }

    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            mSurfaceAvailable = true;
            try {
                startIfReady();
            } catch (SecurityException se) {
                Log.e(TAG, "Do not have permission to start the camera", se);
            } catch (IOException e) {
                Log.e(TAG, "Could not start camera source.", e);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface) {
            // Only the flag changes here; the camera is not stopped.
            mSurfaceAvailable = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Falls back to 320x240 when there is no source or no preview size yet.
        int width = 320;
        int height = 240;
        if (mCameraSource != null) {
            Size size = mCameraSource.getPreviewSize();
            if (size != null) {
                width = size.getWidth();
                height = size.getHeight();
            }
        }
        if(!isPortraitMode()) {
            int tmp = width;
            width = height;
            height = tmp;
        }
        final int layoutWidth = right - left;
        final int layoutHeight = bottom - top;
        // Width is compared with the layout height and height with the layout width. Example: a
        // 640x480 preview in portrait with a 1080x1920 layout gives 2.25 and 3.0. The else branch
        // then scales by 3.0 to a 1440x1920 child, offset 180 pixels to the left.
        float targetRatio = (float) layoutWidth / height;
        float sourceRatio = (float) layoutHeight / width;
        int childWidth;
        int childHeight;
        int childXOffset = 0;
        int childYOffset = 0;

        if (targetRatio > sourceRatio) {
            childWidth = layoutWidth;
            childHeight = (int)((float)width * targetRatio);
            childYOffset = (childHeight - layoutHeight) / 2;
        } else {
            childWidth = (int)((float)height * sourceRatio);
            childHeight = layoutHeight;
            childXOffset = (childWidth - layoutWidth) / 2;
        }

        for (int i = 0; i < getChildCount(); ++i) {
            // Negative offsets centre the oversized child, cropping it equally on both edges.
            getChildAt(i).layout(
                    -1*childXOffset, -1*childYOffset, childWidth - childXOffset, childHeight - childYOffset);
        }

        try {
            startIfReady();
        } catch (SecurityException se) {
            Log.e(TAG, "Do not have permission to start the camera", se);
        } catch (IOException e) {
            Log.e(TAG, "Could not start camera source.", e);
        }

    }

    private boolean isPortraitMode() {
        int orientation = mContext.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return false;
        }
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return true;
        }
        // A square or undefined orientation is treated as landscape.
        Log.d(TAG, "isPortraitMode returning false by default");
        return false;
    }
}
