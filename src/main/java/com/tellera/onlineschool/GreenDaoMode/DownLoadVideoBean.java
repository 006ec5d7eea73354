/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.tellera.onlineschool.GreenDaoMode;

public class DownLoadVideoBean {
}
