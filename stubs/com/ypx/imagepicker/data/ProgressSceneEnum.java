// Stand-in for YImagePicker (not served on Maven Central): why the picker shows a progress dialog.
package com.ypx.imagepicker.data;

public enum ProgressSceneEnum {
    crop, loadMediaItem, loadMediaFolder
}
