package com.solvidor.datang.utils.disklrucache;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * description 磁盘LRU缓存：每个key对应valueCount个文件（目录中的"key.i"），总大小超过maxSize时删除最久未使用的条目。
 * 写入通过Editor完成，commit后才可读；appVersion变化时清空已有缓存。delete后缓存关闭，再调用会抛出IllegalStateException。
 */
public final class DiskLruCache {
    private static final String VERSION_FILE = "cache.version";
    private static final String TMP_SUFFIX = ".tmp";
    private static final Pattern LEGAL_KEY_PATTERN = Pattern.compile("[a-z0-9_-]{1,120}");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final File directory;
    private final int appVersion;
    private final int valueCount;
    private final long maxSize;
    private long size = 0;
    /**
     * key -> 条目大小，按访问顺序排列（最久未使用的在前）
     */
    private final LinkedHashMap<String, Long> lruEntries = new LinkedHashMap<>(0, 0.75f, true);
    private final Set<String> editingKeys = new HashSet<>();
    private boolean closed = false;

    private DiskLruCache(File directory, int appVersion, int valueCount, long maxSize) {
        this.directory = directory;
        this.appVersion = appVersion;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    /**
     * 打开directory中的缓存，不存在时创建
     */
    public static DiskLruCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        if (valueCount <= 0) {
            throw new IllegalArgumentException("valueCount <= 0");
        }
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("failed to create " + directory);
        }
        DiskLruCache cache = new DiskLruCache(directory, appVersion, valueCount, maxSize);
        String expectedVersion = appVersion + "," + valueCount;
        File versionFile = new File(directory, VERSION_FILE);
        String version = versionFile.exists() ? new String(readFully(versionFile), UTF_8) : null;
        if (!expectedVersion.equals(version)) {
            deleteContents(directory);
            Writer writer = new OutputStreamWriter(new FileOutputStream(versionFile), UTF_8);
            try {
                writer.write(expectedVersion);
            } finally {
                writer.close();
            }
        }
        cache.readEntries();
        return cache;
    }

    /**
     * 从目录中的文件恢复条目，按文件修改时间确定使用顺序；不完整的条目和临时文件被删除
     */
    private void readEntries() {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        Map<String, List<File>> entryFiles = new LinkedHashMap<>();
        for (File file : files) {
            String name = file.getName();
            if (VERSION_FILE.equals(name)) {
                continue;
            }
            if (name.endsWith(TMP_SUFFIX)) {
                file.delete();
                continue;
            }
            int dot = name.lastIndexOf('.');
            if (dot <= 0) {
                continue;
            }
            String key = name.substring(0, dot);
            List<File> list = entryFiles.get(key);
            if (list == null) {
                list = new ArrayList<>();
                entryFiles.put(key, list);
            }
            list.add(file);
        }
        List<Map.Entry<String, List<File>>> entries = new ArrayList<>(entryFiles.entrySet());
        java.util.Collections.sort(entries, (a, b) -> Long.compare(lastModified(a.getValue()), lastModified(b.getValue())));
        for (Map.Entry<String, List<File>> entry : entries) {
            if (entry.getValue().size() != valueCount) {
                for (File file : entry.getValue()) {
                    file.delete();
                }
                continue;
            }
            long entrySize = 0;
            for (File file : entry.getValue()) {
                entrySize += file.length();
            }
            lruEntries.put(entry.getKey(), entrySize);
            size += entrySize;
        }
    }

    private static long lastModified(List<File> files) {
        long time = 0;
        for (File file : files) {
            time = Math.max(time, file.lastModified());
        }
        return time;
    }

    /**
     * 读取key对应的值，不存在时返回null
     */
    public synchronized Snapshot get(String key) throws IOException {
        checkNotClosed();
        validateKey(key);
        if (lruEntries.get(key) == null) {
            return null;
        }
        byte[][] values = new byte[valueCount][];
        for (int i = 0; i < valueCount; i++) {
            File file = getCleanFile(key, i);
            if (!file.exists()) {
                return null;
            }
            values[i] = readFully(file);
        }
        long now = System.currentTimeMillis();
        for (int i = 0; i < valueCount; i++) {
            getCleanFile(key, i).setLastModified(now);
        }
        return new Snapshot(key, values);
    }

    /**
     * 开始编辑key对应的值；该key正在被编辑时返回null
     */
    public synchronized Editor edit(String key) throws IOException {
        checkNotClosed();
        validateKey(key);
        if (editingKeys.contains(key)) {
            return null;
        }
        editingKeys.add(key);
        return new Editor(key);
    }

    /**
     * 删除key对应的条目，存在时返回true
     */
    public synchronized boolean remove(String key) throws IOException {
        checkNotClosed();
        validateKey(key);
        if (editingKeys.contains(key) || !lruEntries.containsKey(key)) {
            return false;
        }
        for (int i = 0; i < valueCount; i++) {
            File file = getCleanFile(key, i);
            if (file.exists() && !file.delete()) {
                throw new IOException("failed to delete " + file);
            }
        }
        size -= lruEntries.remove(key);
        return true;
    }

    /**
     * 值在commit时已经写入文件，这里只检查大小限制
     */
    public synchronized void flush() throws IOException {
        checkNotClosed();
        trimToSize();
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    /**
     * 关闭缓存并删除目录中的所有缓存文件
     */
    public synchronized void delete() throws IOException {
        closed = true;
        lruEntries.clear();
        editingKeys.clear();
        size = 0;
        deleteContents(directory);
    }

    private synchronized void completeEdit(Editor editor, boolean success) throws IOException {
        String key = editor.key;
        try {
            if (closed) {
                throw new IllegalStateException("cache is closed");
            }
            if (success) {
                for (int i = 0; i < valueCount; i++) {
                    if (!editor.written[i] && !getCleanFile(key, i).exists()) {
                        success = false;
                        break;
                    }
                }
            }
            if (!success) {
                for (int i = 0; i < valueCount; i++) {
                    getDirtyFile(key, i).delete();
                }
                return;
            }
            long entrySize = 0;
            for (int i = 0; i < valueCount; i++) {
                File clean = getCleanFile(key, i);
                if (editor.written[i]) {
                    File dirty = getDirtyFile(key, i);
                    if (clean.exists() && !clean.delete()) {
                        throw new IOException("failed to delete " + clean);
                    }
                    if (!dirty.renameTo(clean)) {
                        throw new IOException("failed to rename " + dirty);
                    }
                }
                entrySize += clean.length();
            }
            Long oldSize = lruEntries.put(key, entrySize);
            size = size - (oldSize == null ? 0 : oldSize) + entrySize;
            trimToSize();
        } finally {
            editingKeys.remove(key);
        }
    }

    private void trimToSize() throws IOException {
        Iterator<Map.Entry<String, Long>> iterator = lruEntries.entrySet().iterator();
        while (size > maxSize && iterator.hasNext()) {
            Map.Entry<String, Long> eldest = iterator.next();
            if (editingKeys.contains(eldest.getKey())) {
                continue;
            }
            for (int i = 0; i < valueCount; i++) {
                getCleanFile(eldest.getKey(), i).delete();
            }
            size -= eldest.getValue();
            iterator.remove();
        }
    }

    private void checkNotClosed() {
        if (closed) {
            throw new IllegalStateException("cache is closed");
        }
    }

    private void validateKey(String key) {
        if (key == null || !LEGAL_KEY_PATTERN.matcher(key).matches()) {
            throw new IllegalArgumentException("keys must match regex [a-z0-9_-]{1,120}: \"" + key + "\"");
        }
    }

    private File getCleanFile(String key, int i) {
        return new File(directory, key + "." + i);
    }

    private File getDirtyFile(String key, int i) {
        return new File(directory, key + "." + i + TMP_SUFFIX);
    }

    private static byte[] readFully(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private static void deleteContents(File dir) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            if (!file.delete() && file.exists()) {
                throw new IOException("failed to delete file: " + file);
            }
        }
    }

    /**
     * 一个条目的值（读取时的内容）
     */
    public final class Snapshot {
        private final String key;
        private final byte[][] values;

        private Snapshot(String key, byte[][] values) {
            this.key = key;
            this.values = values;
        }

        public String getKey() {
            return key;
        }

        /**
         * 第index个值的UTF-8文本
         */
        public String getString(int index) {
            return new String(values[index], UTF_8);
        }

        @Override
        public String toString() {
            return "Snapshot{" + key + "}";
        }
    }

    /**
     * 编辑一个条目：newOutputStream写入各个值，commit后生效，abort放弃
     */
    public final class Editor {
        private final String key;
        private final boolean[] written;
        private boolean done;

        private Editor(String key) {
            this.key = key;
            this.written = new boolean[valueCount];
        }

        /**
         * 第index个值的输出流，写入的内容在commit后生效
         */
        public OutputStream newOutputStream(int index) throws IOException {
            synchronized (DiskLruCache.this) {
                if (done) {
                    throw new IllegalStateException("editor is done");
                }
                written[index] = true;
                return new FileOutputStream(getDirtyFile(key, index));
            }
        }

        public void commit() throws IOException {
            done = true;
            completeEdit(this, true);
        }

        public void abort() throws IOException {
            done = true;
            completeEdit(this, false);
        }
    }
}
