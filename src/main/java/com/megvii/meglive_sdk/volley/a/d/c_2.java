package com.megvii.meglive_sdk.volley.a.d;

import com.megvii.meglive_sdk.volley.a.g_2;
import com.megvii.meglive_sdk.volley.a.h;

import java.util.Locale;

/**
 * Status line that is built lazily from a version, a code and a text. Once d is set it is returned
 * as it is, and the parts are ignored.
 */
public final class c_2 extends a_2
implements com.megvii.meglive_sdk.volley.a.d_2 {

    /** The status line; rebuilt from the parts below when {@code null}. */
    private h d;
    /** Version part of the status line, or {@code null} for the default. */
    private com.megvii.meglive_sdk.volley.a.f_2 e;
    /** Code part of the status line. */
    private int f;
    /** Text part of the status line, or {@code null} if it has to be looked up. */
    private String g;
    public com.megvii.meglive_sdk.volley.a.b_2 c;
    /** Source for the text part, or {@code null} if disabled. */
    private final g_2 h;
    /** Locale for the lookup, or {@code null} for the default. */
    private Locale i;

    public c_2(h statusline) {
        super((byte) 0);
        // With d set here, b() returns this value and rebuilds nothing until d is set back to
        // null.
        d = com.megvii.meglive_sdk.volley.a.f.a_2.a(statusline, "Status line");
        e = statusline.a();
        f = statusline.b();
        g = statusline.c();
        this.h = null;
        this.i = null;

    }

    @Override
    public h b() {

        // The rebuilt line is cached in d, so later changes to e, f or g only show after d is
        // cleared again.
        if (this.d == null) {
            com.megvii.meglive_sdk.volley.a.f_2 ver = this.e;
            if (ver == null) {
                ver = com.megvii.meglive_sdk.volley.a.e_2.c;
            }
            int code = this.f;
            String reason = this.g;
            // The text source is only used when g is null. If h is also null, the line is built
            // with a null text.
            if (reason == null) {
                final g_2 cat = this.h;
                if (cat != null) {
                    final Locale loc = (this.i != null) ? this.i : Locale.getDefault();
                    reason = cat.a();
                }
            }

            this.d = new e_2(ver, code, reason);
        }
        return this.d;
    }

    @Override
    public com.megvii.meglive_sdk.volley.a.b_2 c() {
        return this.c;
    }

    @Override
    public String toString() {
        final StringBuilder   sb;


        sb = new StringBuilder();
        // Going through b() means toString may build and cache the status line as a side effect.
        sb.append(b());
        sb.append(' ');
        sb.append(a);

        // When c is null, both c and its separating space are left out.
        if (this.c != null) {
            sb.append(' ');
            sb.append(this.c);
        }
        return sb.toString();
    }

}
