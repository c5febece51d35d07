package com.solvidor.datang.utils.theta.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 读取相机实时预览的MJPEG数据流（multipart/x-mixed-replace），逐帧解码为Bitmap
 */
public class MJpegInputStream extends DataInputStream {
    private static final byte[] SOI_MARKER = {(byte) 0xFF, (byte) 0xD8};
    private static final byte[] EOF_MARKER = {(byte) 0xFF, (byte) 0xD9};
    private static final String CONTENT_LENGTH = "Content-Length";
    private static final int HEADER_MAX_LENGTH = 100;
    private static final int FRAME_MAX_LENGTH = 40000 + HEADER_MAX_LENGTH;

    public MJpegInputStream(InputStream in) {
        super(new BufferedInputStream(in, FRAME_MAX_LENGTH));
    }

    private int getEndOfSequence(DataInputStream in, byte[] sequence) throws IOException {
        int seqIndex = 0;
        for (int i = 0; i < FRAME_MAX_LENGTH * 10; i++) {
            byte c = (byte) in.readUnsignedByte();
            if (c == sequence[seqIndex]) {
                seqIndex++;
                if (seqIndex == sequence.length) {
                    return i + 1;
                }
            } else {
                seqIndex = c == sequence[0] ? 1 : 0;
            }
        }
        return -1;
    }

    private int getStartOfSequence(DataInputStream in, byte[] sequence) throws IOException {
        int end = getEndOfSequence(in, sequence);
        return end < 0 ? -1 : end - sequence.length;
    }

    private int parseContentLength(byte[] headerBytes) throws IOException {
        Properties props = new Properties();
        props.load(new ByteArrayInputStream(headerBytes));
        String value = props.getProperty(CONTENT_LENGTH);
        if (value == null) {
            throw new NumberFormatException("no Content-Length");
        }
        return Integer.parseInt(value.trim());
    }

    /**
     * 读取下一帧图片
     */
    public Bitmap readMJpegFrame() throws IOException {
        mark(FRAME_MAX_LENGTH);
        int headerLen = getStartOfSequence(this, SOI_MARKER);
        reset();
        byte[] header = new byte[Math.max(0, headerLen)];
        readFully(header);
        int contentLength;
        try {
            contentLength = parseContentLength(header);
        } catch (NumberFormatException e) {
            contentLength = getEndOfSequence(this, EOF_MARKER);
            reset();
            readFully(new byte[headerLen]);
        }
        byte[] frameData = new byte[contentLength];
        readFully(frameData);
        return BitmapFactory.decodeByteArray(frameData, 0, frameData.length);
    }
}
