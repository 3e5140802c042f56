/*
 * Extends the support FileProvider without adding any behavior.
 */
package com.melsania.buy.youmaimai.utils;

import android.support.v4.content.FileProvider;

public class SealFileProvider extends FileProvider {

}
