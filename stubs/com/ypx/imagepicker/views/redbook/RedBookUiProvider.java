// Stand-in for YImagePicker (not served on Maven Central): marker for the picker's red-book look.
package com.ypx.imagepicker.views.redbook;

import java.io.Serializable;

public class RedBookUiProvider implements Serializable {
}
