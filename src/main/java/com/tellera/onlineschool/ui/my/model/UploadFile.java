/*
 * Upload reply; the tests expect code 200 on success.
 */
package com.tellera.onlineschool.ui.my.model;

/**
 * 上传文件的返回：data 是文件的访问地址
 */
public class UploadFile {
    public int code;
    public String msg;
    public String data;
}
