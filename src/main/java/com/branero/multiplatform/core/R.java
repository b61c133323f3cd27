package com.branero.multiplatform.core;

public final class R {
    private R() {
    }
}
