/*
 * Holds a list of ZipFile objects and a map, storing and returning the caller's collections
 * directly. closeZipFiles closes each file in list order.
 */
package com.component.secure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipFile;

final class ZipResources {

    private final List zipFiles;
    private final Map entries;

    ZipResources(ArrayList arrayList, HashMap hashMap) {

        super();

        this.zipFiles = arrayList;
        this.entries = hashMap;
    }

    final Map getEntries() {

        return this.entries;
    }

    final void closeZipFiles() {

        Iterator it = this.zipFiles.iterator();

        while (it.hasNext()) {

            ZipFile zipfile = (ZipFile) it.next();

            // Any Throwable from one close is swallowed so the remaining files are still closed.
            try {

                zipfile.close();

            } catch (Throwable t) {

                // close failures are ignored
            }
        }
    }
}
