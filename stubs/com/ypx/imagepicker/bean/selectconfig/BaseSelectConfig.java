// Stand-in for YImagePicker (not served on Maven Central): the selection settings of one picker run.
package com.ypx.imagepicker.bean.selectconfig;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Set;

public class BaseSelectConfig implements Serializable {
    public int maxCount = 9;
    public int columnCount = 4;
    public Set<MimeType> mimeTypes = MimeType.ofAll();
    public Set<MimeType> filterMimeTypes = EnumSet.noneOf(MimeType.class);
    public ArrayList<ImageItem> shieldList = new ArrayList<>();
    public boolean defaultOriginal;
    public long minVideoDuration;
    public long maxVideoDuration = Long.MAX_VALUE;
}
