// Stand-in for EpMedia (not served on Maven Central). No ffmpeg is here, so execCmd hands back the
// input: the file after "-i" is copied to the command's last argument (the output) and success reported.
package VideoHandle;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class EpEditor {
    public static class OutputOption {
        private final String outPath;
        private int width, height, sar;
        public int frameRate = 0;
        public int bitRate = 0;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }

        public void setWidth(int width) { this.width = width; }
        public void setHeight(int height) { this.height = height; }
        public void setSar(int sar) { this.sar = sar; }
    }

    public static void execCmd(String cmd, long duration, OnEditorListener listener) {
        String[] args = cmd.trim().split("\\s+");
        String input = null;
        for (int i = 0; i + 1 < args.length; i++) {
            if ("-i".equals(args[i])) input = args[i + 1];
        }
        if (input == null || args.length < 3) {
            listener.onFailure();
            return;
        }
        try {
            Files.copy(new File(input).toPath(), new File(args[args.length - 1]).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            listener.onFailure();
            return;
        }
        listener.onProgress(1f);
        listener.onSuccess();
    }
}
