package com.my.DB;

/**
 * Type of DataController's two downloader fields, which nothing assigns.
 */
public class Downloader {
}
