/*
 * Maps each Status ordinal to a case number: SUCCESS to 1, ERROR to 2, and any other constant to
 * 0.
 */
package ktp;

import com.welsanex.kredivolibrary.bean.Status;

public abstract class StatusOrdinalMapB {
    /** Maps each Status ordinal to its switch case index. */
    public static final int[] $SwitchMap$com$welsanex$kredivolibrary$bean$Status;

    static {
        int[] map = new int[Status.values().length];
        // If Status lacks this constant, the NoSuchFieldError is swallowed and the slot stays 0.
        try {
            map[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$welsanex$kredivolibrary$bean$Status = map;
    }
}
