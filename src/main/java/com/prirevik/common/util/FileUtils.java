package com.prirevik.common.util;

import java.io.File;
import java.util.Locale;

/** Folder size and clearing, for the cache folders. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The total size of the files under the folder, as "0B", "12.34KB", "1.50MB", ... */
    public static String getDirSize(String dirPath) {
        long size = dirPath == null ? 0 : sizeOf(new File(dirPath));
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }

    /** Deletes everything inside the folder and keeps the folder; false if anything stayed. */
    public static boolean deleteAllInDir(String dirPath) {
        if (dirPath == null) {
            return false;
        }
        File[] children = new File(dirPath).listFiles();
        boolean ok = true;
        if (children != null) {
            for (File child : children) {
                ok &= delete(child);
            }
        }
        return ok;
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
