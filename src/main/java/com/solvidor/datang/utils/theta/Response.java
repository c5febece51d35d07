/*
 * Bundles a response's status code, content type, length and data stream so they can be passed
 * around together. Nothing here reads from or closes the stream.
 */
package com.solvidor.datang.utils.theta;

import java.io.DataInputStream;

public class Response {

    private int responseCode;
    private String contentType;
    private long contentLength;

    /**
     * getDataInputStream hands this out as is, so reading it advances the one stream that every
     * holder of this Response shares.
     */
    private DataInputStream dataInputStream;

    public Response(final int responseCode, final String contentType, final long contentLength, final DataInputStream dataInputStream) {
        this.responseCode = responseCode;
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.dataInputStream = dataInputStream;
    }

    public byte[] getBody() throws ThetaIOException {
        return new byte[0];
    }

    public long getContentLength() {
        return contentLength;
    }

    public String getContentType() {
        return contentType;
    }

    public DataInputStream getDataInputStream() {
        return dataInputStream;
    }

    public int getResponseCode() {
        return responseCode;
    }

}
