/*
 * Stand-in for the maker's log library (com.dh.logsdk), which no registry serves: a small working
 * replacement with the calls the SDK makes.
 */
package com.dh.logsdk.log;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class Log {

    private static boolean print = false;
    private static boolean write = false;
    private static boolean error = false;
    private static String tagPrefix = "";
    private static String path = "";

    public static void setPrint(boolean isPrint) {
        print = isPrint;
    }

    public static void setWrite(boolean isWrite) {
        write = isWrite;
    }

    /**
     * Whether a failed write to the log file is reported.
     */
    public static void setError(boolean isError) {
        error = isError;
    }

    public static void setCustomTagPrefix(String prefix) {
        tagPrefix = prefix;
    }

    /**
     * The log file's folder, under external storage.
     */
    public static void setPath(String folder) {
        path = folder;
    }

    public static void d(String msg) {
        if (print) {
            android.util.Log.d(tagPrefix, msg);
        }
        if (write) {
            File dir = new File(Environment.getExternalStorageDirectory(), path);
            dir.mkdirs();
            try (FileWriter out = new FileWriter(new File(dir, "log.txt"), true)) {
                out.write(msg + "\n");
            } catch (IOException e) {
                if (error) {
                    android.util.Log.e(tagPrefix, "log write failed", e);
                }
            }
        }
    }
}
