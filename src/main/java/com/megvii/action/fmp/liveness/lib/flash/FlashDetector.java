/*
 * Holds one lazily created FlashDetector that owns a NativeBridge and forwards work to it.
 * Detection, processing, verification and data calls pass straight through, while the
 * configuration and lifecycle calls are guarded in this class. Each guarded method locks on the
 * NativeBridge class and returns without effect when the bridge's handle is zero, so calls made
 * while no handle is set are ignored. release is the only method here that zeroes the handle,
 * after which every guarded method does nothing while it stays zero.
 */
package com.megvii.action.fmp.liveness.lib.flash;

import com.megvii.action.fmp.liveness.lib.jni.NativeBridge;
import com.megvii.action.fmp.liveness.lib.result.DetectResult;

public final class FlashDetector {
    private static FlashDetector instance = null;
    private com.megvii.action.fmp.liveness.lib.jni.NativeBridge bridge = new com.megvii.action.fmp.liveness.lib.jni.NativeBridge();

    private FlashDetector() {
    }

    /**
     * The instance is created on the first call under the class lock, so concurrent first callers
     * still get the same object.
     */
    public static synchronized FlashDetector getInstance() {
        FlashDetector flashDetector;
        synchronized (FlashDetector.class) {
            if (instance == null) {
                instance = new FlashDetector();
            }
            flashDetector = instance;
        }
        return flashDetector;
    }

    /**
     * Forwarded with no handle check or lock in this class.
     */
    public final DetectResult detect(byte[] bArr, int i, int i2, int i3, boolean z, float f, boolean z2) {
        return this.bridge.detect(bArr, i, i2, i3, z, f, z2);
    }

    public final String process(String str, boolean z, String str2, String str3, String str4, byte[] bArr, byte[] bArr2) {
        return this.bridge.process(str, z, str2, str3, str4, bArr, bArr2);
    }

    public final void setFlashConfig(float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9, float f10, float f11, float f12, float f13, int i, int i2, boolean z, float f14) {
        NativeBridge bridge = this.bridge;
        // Locking the NativeBridge class, the same monitor release uses, keeps the handle from
        // being cleared between the zero check and the native call.
        synchronized (NativeBridge.class) {
            // a zero handle means no native detector is open
            if (bridge.handle == 0L) {
                return;
            }
            bridge.nativeApi.nativeFlashSetConfig(bridge.handle, f, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13, i, i2, z, f14);
        }
    }

    public final void setWhiteBalance(boolean z) {
        NativeBridge bridge = this.bridge;
        synchronized (NativeBridge.class) {
            if (bridge.handle == 0L) {
                return;
            }
            bridge.nativeApi.nativeEnableWhiteBalance(bridge.handle, z);
        }
    }

    public final void setBadImageTypes(int[] iArr) {
        // A null or empty array returns before the lock is taken, so it never reaches the native
        // call.
        if (iArr != null && iArr.length > 0) {
            NativeBridge bridge = this.bridge;
            synchronized (NativeBridge.class) {
                if (bridge.handle == 0L) {
                    return;
                }
                bridge.nativeApi.nativeSetBadImageTypes(bridge.handle, iArr);
            }
        }
    }

    /**
     * Like detect and process, passed straight to the bridge without the handle guard used by the
     * configuration methods.
     */
    public final boolean verify(String str, int i, long j, long j2, long j3, float f, String str2, float f2, float f3, String str3, byte[] bArr, byte[] bArr2, byte[] bArr3, int i2) {
        return this.bridge.verify(str, i, j, j2, j3, f, str2, f2, f3, str3, bArr, bArr2, bArr3, i2);
    }

    public final void startFlashLiveDetect() {
        NativeBridge bridge = this.bridge;
        synchronized (NativeBridge.class) {
            if (bridge.handle == 0L) {
                return;
            }
            bridge.nativeApi.nativeStartFlashLiveDetect(bridge.handle);
        }
    }

    public final void stopFlashLiveDetect() {
        NativeBridge bridge = this.bridge;
        synchronized (NativeBridge.class) {
            if (bridge.handle == 0L) {
                return;
            }
            bridge.nativeApi.nativeStopFlashLiveDetect(bridge.handle);
        }
    }

    public final void release() {
        NativeBridge bridge = this.bridge;
        synchronized (NativeBridge.class) {
            // A second release finds the handle already zero and does nothing, so the native
            // release runs at most once per handle.
            if (bridge.handle != 0L) {
                bridge.nativeApi.nativeFlashRelease(bridge.handle);
                // Zeroing inside the same lock makes every guarded method return early afterwards
                // instead of passing a released handle.
                bridge.handle = 0L;
            }
        }
    }

    public final void resetFlashDetect() {
        NativeBridge bridge = this.bridge;
        synchronized (NativeBridge.class) {
            if (bridge.handle == 0L) {
                return;
            }
            bridge.nativeApi.nativeFlashDetectReset(bridge.handle);
        }
    }

    /**
     * Returns whatever the bridge provides, unguarded here.
     */
    public final byte[] getData() {
        return this.bridge.getData();
    }
}
