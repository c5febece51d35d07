/*
 * Writes ZIP archives into a caller's stream, from either a directory tree walked by the recursive
 * compress or a flat list of files. Both variants close the ZipOutputStream, which also closes the
 * given stream, and print the elapsed milliseconds to standard output.
 */
package com.solvidor.datang.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * ZIP压缩
 */
public class ZipUtil {
    /**
     * Copy buffer of 2048 bytes; file contents are streamed in chunks of at most this size.
     */
    private static final int BUFFER_SIZE = 2 * 1024;

    /**
     * 压缩成ZIP 方法
     *
     * @param srcDir           压缩文件夹路径
     * @param out              压缩文件输出流
     * @throws IOException 压缩失败时抛出
     */
    public static void toZip(String srcDir, OutputStream out) throws IOException {
        long start = System.currentTimeMillis();
        try (ZipOutputStream zos = new ZipOutputStream(out)) {
            File sourceFile = new File(srcDir);
            // Entries are rooted at the source's own name, so srcDir /data/logs holding a.txt
            // gives the entry logs/a.txt.
            compress(sourceFile, zos, sourceFile.getName());
            long end = System.currentTimeMillis();
            System.out.println("压缩完成，耗时：" + (end - start) + " ms");
        }
    }

    /**
     * 压缩文件列表成ZIP 方法
     * @param srcFiles         需要压缩的文件列表
     * @param out              压缩文件输出流
     * @throws IOException 压缩失败时抛出
     */
    public static void toZip(List<File> srcFiles , OutputStream out) throws IOException {
        long start = System.currentTimeMillis();
        try (ZipOutputStream zos = new ZipOutputStream(out)) {
            byte[] buf = new byte[BUFFER_SIZE];
            for (File srcFile : srcFiles) {
                // Only the bare file name is used, so two files with the same name make
                // putNextEntry throw a ZipException for the duplicate entry.
                ZipEntry zipEntry = new ZipEntry(srcFile.getName());
                zos.putNextEntry(zipEntry);
                int len;
                try (FileInputStream in = new FileInputStream(srcFile)) {
                    while ((len = in.read(buf)) != -1) {
                        zos.write(buf, 0, len);
                    }
                    zos.closeEntry();
                }
            }
            long end = System.currentTimeMillis();
            System.out.println("压缩完成，耗时：" + (end - start) + " ms");
        }
    }

    /**
     * 递归压缩方法
     *
     * @param sourceFile       源文件
     * @param zos              zip输出流
     * @param name             压缩后的名称
     * @throws IOException 压缩失败时抛出
     */
    private static void compress(File sourceFile, ZipOutputStream zos, String name) throws IOException {
        byte[] buf = new byte[BUFFER_SIZE];
        if(sourceFile.isFile()){
            // 压缩单个文件
            zos.putNextEntry(new ZipEntry(name));
            // copy文件到zip输出流中
            int len;
            try (FileInputStream in = new FileInputStream(sourceFile)) {
                while ((len = in.read(buf)) != -1) {
                    zos.write(buf, 0, len);
                }
                zos.closeEntry();
            }

        } else {
            // listFiles returns null for a path that is not a directory or cannot be read, so a
            // missing srcDir ends here and is stored as an empty directory entry.
            File[] listFiles = sourceFile.listFiles();
            if(listFiles == null || listFiles.length == 0){
                // 需要保留原来的文件结构时,需要对空文件夹进行处理
                zos.putNextEntry(new ZipEntry(name + "/"));
                // 没有文件，不需要文件的copy
                zos.closeEntry();
            }else {
                for (File file : listFiles) {
                    // 递归压缩各个文件
                    compress(file, zos, name + "/" + file.getName());
                }
            }
        }
    }

}
