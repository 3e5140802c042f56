package com.gprinter.command;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

/**
 * ESC/POS commands for a receipt printer, collected in order; getCommand() gives the bytes to send.
 * Text goes out in GBK, the code page of these printers.
 */
public class EscCommand {
    public static final int LEFT = 0;
    public static final int CENTER = 1;
    public static final int RIGHT = 2;
    private static final byte ESC = 0x1B;
    private static final byte GS = 0x1D;
    private final ByteArrayOutputStream command = new ByteArrayOutputStream();

    public void addArrayToCommand(byte[] bytes) {
        command.write(bytes, 0, bytes.length);
    }

    /** ESC @: clears the printer's buffer and modes. */
    public void addInitializePrinter() {
        addArrayToCommand(new byte[]{ESC, 0x40});
    }

    public void addText(String text) {
        addArrayToCommand(text.getBytes(Charset.forName("GBK")));
    }

    /** LF: prints the buffer and feeds one line. */
    public void addPrintAndLineFeed() {
        addArrayToCommand(new byte[]{0x0A});
    }

    /** ESC a n: LEFT, CENTER or RIGHT. */
    public void addSelectJustification(int justification) {
        addArrayToCommand(new byte[]{ESC, 0x61, (byte) justification});
    }

    /** GS ! n: character width and height multiple, 1 to 8 each. */
    public void addSetCharacterSize(int width, int height) {
        addArrayToCommand(new byte[]{GS, 0x21, (byte) (((width - 1) << 4) | (height - 1))});
    }

    public byte[] getCommand() {
        return command.toByteArray();
    }
}
