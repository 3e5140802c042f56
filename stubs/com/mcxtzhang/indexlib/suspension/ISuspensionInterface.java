// Stand-in for SuspensionIndexBar (not served on Maven Central): a row that may carry a floating group title.
package com.mcxtzhang.indexlib.suspension;

public interface ISuspensionInterface {
    boolean isShowSuspension();

    String getSuspensionTag();
}
