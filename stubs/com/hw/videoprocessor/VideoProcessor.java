// Stand-in for VideoProcessor (not served on Maven Central). No video codec is here, so process()
// hands back the input: the output file gets the input's bytes unchanged.
package com.hw.videoprocessor;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class VideoProcessor {
    public static Processor processor(Context context) {
        return new Processor();
    }

    public static class Processor {
        private String input;
        private String output;
        private int outWidth, outHeight, bitrate, frameRate, iFrameInterval;

        public Processor input(String input) { this.input = input; return this; }
        public Processor output(String output) { this.output = output; return this; }
        public Processor outWidth(int w) { outWidth = w; return this; }
        public Processor outHeight(int h) { outHeight = h; return this; }
        public Processor bitrate(int b) { bitrate = b; return this; }
        public Processor frameRate(int f) { frameRate = f; return this; }
        public Processor iFrameInterval(int i) { iFrameInterval = i; return this; }

        public void process() throws Exception {
            Files.copy(new File(input).toPath(), new File(output).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
