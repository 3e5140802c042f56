// Stand-in for YImagePicker (not served on Maven Central): handle a presenter gets when the camera tile is clicked (no members are used).
package com.ypx.imagepicker.data;

public interface ICameraExecutor {
}
