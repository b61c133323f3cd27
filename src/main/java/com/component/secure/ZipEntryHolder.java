/*
 * Carries one ZipFile and an entry from it, together with a label that stays empty until setLabel
 * is called and a done flag. markDone is one-way: nothing clears the flag, so isPending stays
 * false afterwards.
 */
package com.component.secure;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

final class ZipEntryHolder {

    private boolean done = false;
    private String resourceName = "";

    private final ZipFile zipFile;
    private final ZipEntry zipEntry;

    ZipEntryHolder(ZipFile zipfile, ZipEntry zipentry) {

        super();

        this.zipFile = zipfile;
        this.zipEntry = zipentry;
    }

    final String getLabel() {

        return this.resourceName;
    }

    final ZipEntry getZipEntry() {

        return this.zipEntry;
    }

    final ZipFile getZipFile() {

        return this.zipFile;
    }

    final void markDone() {

        this.done = true;
    }

    final void setLabel(String s) {

        this.resourceName = s;
    }

    final boolean isPending() {

        return !this.done;
    }
}
