/*
 * Checks for, deletes and reports the loading of a file, with the existence check using the fixed
 * path from VdrPaths.
 */
package app.storage;

import java.io.File;

import app.util2.PaymentMethodUIEvent;

import callback.LoadResultListener;

import logging.Logger2;

import vdr.VdrPaths;

public final class FileManager {

    public String filePath;
    public PaymentMethodUIEvent event;
    public LoadResultListener loadListener;

    public static boolean fileExists() {
        File file = new File(VdrPaths.filePath);
        // Logs the existence result under the VdrFileManager tag before returning it.
        Logger2.e("VdrFileManager", "the file isFileExist is " + file.exists());
        return file.exists();
    }

    /**
     * 通知加载结果
     *
     * @param manager 文件管理器
     * @param success 加载结果
     */
    public static void notifyLoadResult(FileManager manager, boolean success) {
        LoadResultListener loadListener = manager.loadListener;
        // With no listener registered, the load result is silently dropped.
        if (loadListener != null) {
            loadListener.handleLoadResult(success);
        }
    }

    public static void deleteFile(String filePath) {
        File file = new File(filePath);
        file.delete();
    }
}
