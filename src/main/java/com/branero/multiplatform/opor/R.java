package com.branero.multiplatform.opor;

public final class R {
    private R() {
    }
}
