package com.bravadex.ipanosdk.utils;

/**
 * Callback of FileDownloadUtils: result after the file is written, error with the exception text.
 */
public interface FileUrlCallBack {
    void result(String reser_data);

    void error(String error);
}
