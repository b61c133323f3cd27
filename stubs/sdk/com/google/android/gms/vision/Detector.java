// Stand-in for Google Mobile Vision's Detector (com.google.android.gms:play-services-vision, not
// served): detects items in the frames it receives and hands them to its processor.
package com.google.android.gms.vision;

import android.util.SparseArray;

public abstract class Detector<T> {
    private Processor<T> processor;

    public abstract SparseArray<T> detect(Frame frame);

    public void receiveFrame(Frame frame) {
        Processor<T> current = processor;
        // With no processor set the frame is dropped silently, whereas Mobile Vision's Detector
        // throws IllegalStateException.
        if (current != null) {
            current.receiveDetections(new Detections<>(detect(frame)));
        }
    }

    public void setProcessor(Processor<T> processor) {
        this.processor = processor;
    }

    public void release() {
        Processor<T> current = processor;
        processor = null;
        if (current != null) {
            current.release();
        }
    }

    public interface Processor<T> {
        void release();

        void receiveDetections(Detections<T> detections);
    }

    public static class Detections<T> {
        private final SparseArray<T> items;

        public Detections(SparseArray<T> items) {
            this.items = items;
        }

        public SparseArray<T> getDetectedItems() {
            return items;
        }
    }
}
