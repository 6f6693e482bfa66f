package com.jaltavio.customer.qrscanner;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Opens the camera, shows its preview on a surface and hands the preview frames to a vision
 * detector, one at a time on a worker thread (frames that arrive while the detector is busy are
 * skipped). Built with {@link Builder}; started and stopped by CameraSourcePreview.
 */
@SuppressWarnings("deprecation")
public class CameraSource {
    private final Context mContext;
    private final Detector<?> mDetector;
    private int mFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private int mRequestedWidth = 1024;
    private int mRequestedHeight = 768;
    private float mRequestedFps = 30.0f;
    private String mFocusMode;
    private String mFlashMode;

    private Camera mCamera;
    private Size mPreviewSize;
    private int mFrameRotation;
    private int mFrameId;
    private ExecutorService mExecutor, mStoppedExecutor;
    private final AtomicBoolean mDetecting = new AtomicBoolean(false);

    private CameraSource(Context context, Detector<?> detector) {
        mContext = context;
        mDetector = detector;
    }

    public static class Builder {
        private final CameraSource mCameraSource;

        public Builder(Context context, Detector<?> detector) {
            mCameraSource = new CameraSource(context, detector);
        }

        /** Camera.CameraInfo.CAMERA_FACING_BACK or CAMERA_FACING_FRONT. */
        public Builder setFacing(int facing) {
            mCameraSource.mFacing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            mCameraSource.mRequestedWidth = width;
            mCameraSource.mRequestedHeight = height;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            mCameraSource.mRequestedFps = fps;
            return this;
        }

        /** A Camera.Parameters FOCUS_MODE_* value, or null to keep the camera's default. */
        public Builder setFocusMode(String focusMode) {
            mCameraSource.mFocusMode = focusMode;
            return this;
        }

        /** A Camera.Parameters FLASH_MODE_* value, or null to keep the camera's default. */
        public Builder setFlashMode(String flashMode) {
            mCameraSource.mFlashMode = flashMode;
            return this;
        }

        public CameraSource build() {
            return mCameraSource;
        }
    }

    /**
     * Opens the camera and starts the preview on the given surface; does nothing if already
     * started.
     */
    public synchronized void start(SurfaceHolder surfaceHolder) throws IOException {
        if (mCamera != null) {
            return;
        }
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras() && cameraId < 0; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == mFacing) {
                cameraId = i;
            }
        }
        if (cameraId < 0) {
            throw new IOException("No camera facing " + mFacing);
        }
        Camera camera = Camera.open(cameraId);
        Camera.Parameters parameters = camera.getParameters();

        Camera.Size size = closestPreviewSize(parameters.getSupportedPreviewSizes());
        parameters.setPreviewSize(size.width, size.height);
        mPreviewSize = new Size(size.width, size.height);
        int[] fpsRange = closestFpsRange(parameters.getSupportedPreviewFpsRange());
        if (fpsRange != null) {
            parameters.setPreviewFpsRange(fpsRange[0], fpsRange[1]);
        }
        parameters.setPreviewFormat(ImageFormat.NV21);
        if (mFocusMode != null && parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(mFocusMode)) {
            parameters.setFocusMode(mFocusMode);
        }
        if (mFlashMode != null && parameters.getSupportedFlashModes() != null
                && parameters.getSupportedFlashModes().contains(mFlashMode)) {
            parameters.setFlashMode(mFlashMode);
        }

        // Angle between the camera sensor and the screen, as in Camera.setDisplayOrientation.
        int screenDegrees = 90 * ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRotation();
        int angle;
        int displayAngle;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            angle = (info.orientation + screenDegrees) % 360;
            displayAngle = (360 - angle) % 360;
        } else {
            angle = (info.orientation - screenDegrees + 360) % 360;
            displayAngle = angle;
        }
        mFrameRotation = angle / 90;
        camera.setDisplayOrientation(displayAngle);
        camera.setParameters(parameters);

        mExecutor = Executors.newSingleThreadExecutor();
        camera.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                detect(data);
            }
        });
        mCamera = camera;
        camera.setPreviewDisplay(surfaceHolder);
        camera.startPreview();
    }

    /**
     * Stops the preview and frees the camera; the detector is kept, so start may be called again.
     */
    public synchronized void stop() {
        if (mExecutor != null) {
            mExecutor.shutdown();
            mStoppedExecutor = mExecutor;
            mExecutor = null;
        }
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.setPreviewCallback(null);
            try {
                mCamera.setPreviewDisplay(null);
            } catch (IOException ignored) {
            }
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Stops the camera and releases the detector.
     */
    public synchronized void release() {
        stop();
        // A frame still on the stopped worker is finished before the detector goes.
        try {
            if (mStoppedExecutor != null) {
                mStoppedExecutor.awaitTermination(1, TimeUnit.SECONDS);
            }
        } catch (InterruptedException ignored) {
        }
        mDetector.release();
    }

    /**
     * The preview size in use, or null before the camera was first started.
     */
    public Size getPreviewSize() {
        return mPreviewSize;
    }

    private synchronized void detect(byte[] data) {
        if (mExecutor == null || !mDetecting.compareAndSet(false, true)) {
            return;
        }
        final Frame frame = new Frame.Builder()
                .setImageData(ByteBuffer.wrap(data), mPreviewSize.getWidth(), mPreviewSize.getHeight(), ImageFormat.NV21)
                .setId(mFrameId++)
                .setTimestampMillis(SystemClock.elapsedRealtime())
                .setRotation(mFrameRotation)
                .build();
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    mDetector.receiveFrame(frame);
                } finally {
                    mDetecting.set(false);
                }
            }
        });
    }

    private Camera.Size closestPreviewSize(List<Camera.Size> sizes) {
        Camera.Size best = sizes.get(0);
        for (Camera.Size size : sizes) {
            if (Math.abs(size.width - mRequestedWidth) + Math.abs(size.height - mRequestedHeight)
                    < Math.abs(best.width - mRequestedWidth) + Math.abs(best.height - mRequestedHeight)) {
                best = size;
            }
        }
        return best;
    }

    /** Camera fps ranges are {min, max} in thousandths of a frame per second. */
    private int[] closestFpsRange(List<int[]> ranges) {
        int fps = (int) (mRequestedFps * 1000.0f);
        int[] best = null;
        for (int[] range : ranges) {
            int diff = Math.abs(fps - range[0]) + Math.abs(fps - range[1]);
            if (best == null || diff < Math.abs(fps - best[0]) + Math.abs(fps - best[1])) {
                best = range;
            }
        }
        return best;
    }
}
