// Stand-in for EpMedia (not served on Maven Central): progress and outcome of an edit.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
