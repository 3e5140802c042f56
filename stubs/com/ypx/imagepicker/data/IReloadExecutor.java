// Stand-in for YImagePicker (not served on Maven Central): handle a presenter gets to reload the picker (no members are used).
package com.ypx.imagepicker.data;

public interface IReloadExecutor {
}
