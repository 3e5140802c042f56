package com.gprinter.command;

import java.io.ByteArrayOutputStream;

/** Shared byte buffer that EscForDotCommand.drawImageDo writes its raster command into. */
public class Command {
    private static final ByteArrayOutputStream BYTES = new ByteArrayOutputStream();

    public static synchronized void add(byte b) {
        BYTES.write(b);
    }
}
