/*
 * Stand-in for the hft ffmpeg library (com.hft.ffmpeg.main.utils), whose native ffmpeg is not
 * served. FFmpegCmd builds ordinary ffmpeg command lines; FFmpegKit.run edits nothing and hands
 * the input back: the command's output file becomes a copy of its first input.
 */
package com.hft.ffmpeg.main.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FFmpegKit {
    /**
     * "Runs" an ffmpeg command: copies the first input (the argument after the first "-i") to the
     * output (the last argument). Returns 0 on success, 1 when there is no input or the copy fails.
     */
    public static int run(String[] cmd) {
        String input = null;
        for (int i = 0; i < cmd.length - 1; i++) {
            if ("-i".equals(cmd[i])) {
                input = cmd[i + 1];
                break;
            }
        }
        if (input == null) {
            return 1;
        }
        File out = new File(cmd[cmd.length - 1]);
        try {
            if (out.getParentFile() != null) {
                out.getParentFile().mkdirs();
            }
            Files.copy(new File(input).toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return 0;
        } catch (IOException e) {
            return 1;
        }
    }
}
