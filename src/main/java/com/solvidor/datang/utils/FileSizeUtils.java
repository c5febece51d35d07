package com.solvidor.datang.utils;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * description 文件或文件夹大小
 */
public class FileSizeUtils {
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    private FileSizeUtils() {
    }

    /**
     * 文件或文件夹大小，sizeType为SIZETYPE_B/KB/MB/GB
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        File file = new File(filePath);
        long blockSize = file.isDirectory() ? getFileSizes(file) : file.length();
        return formatFileSize(blockSize, sizeType);
    }

    /**
     * 文件或文件夹大小，自动选择B、KB、MB、GB单位
     */
    public static String getAutoFileOrFilesSize(String filePath) {
        File file = new File(filePath);
        long blockSize = file.isDirectory() ? getFileSizes(file) : file.length();
        return formatFileSize(blockSize);
    }

    private static long getFileSizes(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        if (files == null) {
            return 0;
        }
        for (File file : files) {
            size += file.isDirectory() ? getFileSizes(file) : file.length();
        }
        return size;
    }

    private static String formatFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat("#.00");
        if (fileS == 0) {
            return "0B";
        }
        if (fileS < 1024) {
            return df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            return df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            return df.format((double) fileS / 1048576) + "MB";
        } else {
            return df.format((double) fileS / 1073741824) + "GB";
        }
    }

    private static double formatFileSize(long fileS, int sizeType) {
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        switch (sizeType) {
            case SIZETYPE_B:
                return Double.parseDouble(df.format((double) fileS));
            case SIZETYPE_KB:
                return Double.parseDouble(df.format((double) fileS / 1024));
            case SIZETYPE_MB:
                return Double.parseDouble(df.format((double) fileS / 1048576));
            case SIZETYPE_GB:
                return Double.parseDouble(df.format((double) fileS / 1073741824));
            default:
                return 0;
        }
    }
}
