// Stand-in for EpMedia (not served on Maven Central): a source video; no clip is set on it here.
package VideoHandle;

public class EpVideo {
    private final String videoPath;

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public boolean getVideoClip() {
        return false;
    }

    public float getClipStart() {
        return 0f;
    }

    public float getClipDuration() {
        return 0f;
    }
}
