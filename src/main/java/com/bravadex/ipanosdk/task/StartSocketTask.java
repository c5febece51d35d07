/*
 * Runs on a worker thread to open a TCP connection, send one command line and pass the replies to
 * a Handler as Messages. The socket, streams, read buffer and count live in instance fields, so
 * state carries between run calls on the same instance. On a normal exit count is set back to 0.
 * The failure path reports the count reached when the exception hit.
 */
package com.bravadex.ipanosdk.task;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bravadex.ipanosdk.config.Config;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Connects to the iPano2 at Config.HOST_V2:Config.PORT, sends START once, then forwards up to
 * three reads to the handler as what=1 messages carrying the read index under "count"; any
 * exception instead sends what=0 with count in obj.
 */
public class StartSocketTask implements Runnable {
    public static final String CMD = "START";
    private Socket socket = null;
    private BufferedReader in = null;
    private PrintWriter out = null;
    private Handler handler;
    private String content = "";
    private Message message;
    private int length = 0;
    /**
     * Each read returns at most 20 chars, so a longer reply arrives split over several messages
     * and uses up several of the three read slots.
     */
    private char[] buffers = new char[20];
    /**
     * Index of the current read, 0 to 2. The loop resets it to 0 after the third message.
     */
    int count = 0;

    public StartSocketTask(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            this.socket = new Socket(Config.HOST_V2, Config.PORT);
            this.in = new BufferedReader(new InputStreamReader(this.socket.getInputStream()));
            this.out = new PrintWriter(new BufferedWriter(new OutputStreamWriter(this.socket.getOutputStream())), true);
            // A read that blocks past 10 s throws SocketTimeoutException, which lands in the catch
            // block and sends what=0.
            this.socket.setSoTimeout(10000);
            if (this.socket.isConnected() && !this.socket.isOutputShutdown()) {
                out.println(CMD);
                while (true) {
                    // Socket.isConnected reports whether the socket was ever connected, so after a
                    // successful connect this check stays true even when the peer closes.
                    if (!socket.isConnected()) {
                        continue;
                    }
                    if (socket.isInputShutdown()) {
                        if (socket != null) {
                            socket.close();
                            count = 0;
                        }
                        break;
                    }
                    // Before the third read (count 2) the timeout grows to 40 s, giving the last
                    // reply longer to arrive.
                    if (count == 2) {
                        socket.setSoTimeout(40000);
                    }
                    // A return of -1 means end of stream; the loop then ends without sending a
                    // message.
                    if ((length = in.read(buffers)) != -1) {
                        content = String.valueOf(buffers, 0, length);
                        content = content + "\n";
                        message = Message.obtain();
                        message.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putInt("count", count);
                        bundle.putString("content", content);
                        message.setData(bundle);
                        handler.sendMessage(message);
                        // Trace: count 0 sends and becomes 1, count 1 sends and becomes 2, count 2
                        // sends with count 2, then resets and stops, giving three messages at
                        // most.
                        if (count > 1) {
                            count = 0;
                            break;
                        }
                        count++;
                    } else {
                        break;
                    }
                }
            }
            if (socket != null) {
                in.close();
                out.close();
                socket.close();
            }
            count = 0;
        } catch (Exception error) {
            error.printStackTrace();
            if (socket != null) {
                try {
                    socket.close();
                } catch (Exception ignored) {
                }
            }
            message = Message.obtain();
            message.what = 0;
            // Boxed Integer of the read index at failure, e.g. a timeout on the third read gives
            // 2.
            message.obj = count;
            handler.sendMessage(message);
        }
    }
}
