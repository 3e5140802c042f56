/*
 * Builds ESC-prefixed dot-matrix printer commands by rendering barcodes and QR codes into bitmaps
 * with JzInt, flattening them onto white RGB_565 bitmaps and passing them to addBitmap. addBitmap
 * pads the width to a multiple of 8, cuts tall images into 8- or 24-dot bands by calling itself,
 * and for each band appends an ESC * header, the vertical dot data and an ESC J feed. drawImageDo
 * is a separate path that writes a binarized image with an 8-byte header straight into Command.
 */
package com.gprinter.command;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.annotation.Nullable;

import com.gainscha.jzint.JzInt;
import com.gainscha.jzint.JzintSymbol;
import com.gprinter.bean.BarCodeType;
import com.gprinter.utils.BitmapUtils;

public class EscForDotCommand extends EscCommand {

    private static final byte ESC = 0x1B;
    /**
     * The mode value goes unchanged into the ESC * header; only 32 and 33 give 24-dot bands in
     * addBitmap, and every other value gives 8-dot bands.
     */
    public final static int BITMAP_MODE_8_BITS = 0;
    public final static int BITMAP_MODE_8_BITS_DUAL = 1;
    public final static int BITMAP_MODE_24_BITS = 32;
    public final static int BITMAP_MODE_24_BITS_DUAL = 33;

    /**
     * EAN13 and EAN8 share one JzInt symbology id, and any type not listed falls to the default
     * id; format is passed on as the font size.
     */
    public void addBarcode(BarCodeType codeType, int width, int height, boolean isShowWord, int format, String content) {
        JzintSymbol symbol = new JzintSymbol();
        symbol.width = width;
        symbol.height = height;
        symbol.show_hrt = (isShowWord ? 1 : 0);
        symbol.fontsize = format;
        symbol.input_mode = 0x00;
        switch (codeType) {
            case BARCODE_UPC_A:
                symbol.symbology = 34;
                break;
            case BARCODE_UPC_E:
                symbol.symbology = 37;
                break;
            case BARCODE_EAN13:
            case BARCODE_EAN8:
                symbol.symbology = 13;
                break;
            case BARCODE_CODE39:
                symbol.symbology = 8;
                break;
            case BARCODE_ITF:
                symbol.symbology = 89;
                break;
            case BARCODE_CODABAR:
                symbol.symbology = 18;
                break;
            case BARCODE_CODE93:
                symbol.symbology = 25;
                break;
            default:
                symbol.symbology = 20;
                break;
        }
        Bitmap bitmap = JzInt.create(symbol, content, Typeface.DEFAULT, true, true, (isShowWord ? 2 : 0), 1);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(newBitmap);
        // Filling with white first means transparent areas of the rendered code end up white
        // rather than keeping the new bitmap's initial fill.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // Barcodes are always sent uncompressed in 8-dot bands.
        addBitmap(newBitmap, false, BITMAP_MODE_8_BITS);
    }

    public void addQrcode(int width, int height, String content) {
        JzintSymbol symbol = new JzintSymbol();
        symbol.width = width;
        symbol.height = height;
        // Scale grows with the requested width, e.g. width 210 gives 210 / 42 + 2 = 7.0.
        symbol.scale = width / 42f + 2;
        symbol.input_mode = 0x00;
        symbol.symbology = 58;
        Bitmap bitmap = JzInt.create(symbol, content, Typeface.DEFAULT, true, true, 0, 1);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        addBitmap(newBitmap, false, BITMAP_MODE_8_BITS);
    }

    /**
     * 点阵打印机的打印方法
     *
     * @param bitmap
     * @param isCompress
     * @param mode
     */
    public void addBitmap(@Nullable Bitmap bitmap, boolean isCompress, @BitmapMode int mode) {
        // Null, recycled or empty bitmaps add nothing to the command.
        if (null == bitmap || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0)
            return;
        // Width is rounded up to whole bytes, e.g. 100 pixels becomes ceil(12.5) * 8 = 104.
        int width = (int) Math.ceil(bitmap.getWidth() / 8.0f) * 8;

        int height = 8;
        switch (mode) {
            case BITMAP_MODE_24_BITS:
            case BITMAP_MODE_24_BITS_DUAL:
                height = 24;
                break;
            default:
                height = 8;
                break;
        }
        // Taller images are padded to a multiple of the band height, e.g. 50 to 56 in 8-dot modes, then cut into strips of
        // the band height, each printed by a recursive call.
        if (bitmap.getHeight() > height) {
            // 因为每次打印的点行是8的倍数，所以图片也需要对齐
            bitmap = BitmapUtils.resizeBitmap(bitmap, width,
                    (int) Math.ceil(bitmap.getHeight() / (float) height) * height, false);
            Bitmap[] bitmaps = BitmapUtils.cutBitmapByHeight(bitmap, height);
            for (Bitmap bmp : bitmaps) {
                // Each strip is exactly one band high, so the recursive call takes the single-band
                // path below.
                addBitmap(bmp, isCompress, mode);
            }
            // Returning here keeps the padded full image from also being sent as one band.
            return;
        }
        // A band-sized or shorter image is resized to exactly width by band height before its dots
        // are read.
        bitmap = BitmapUtils.resizeBitmap(bitmap, width, height, false);
        // Thresholding happens only in compressed mode.
        if (isCompress)
            bitmap = BitmapUtils.thresholdBitmap(bitmap, isCompress);
        byte[] data = BitmapUtils.getDotMatrixOfBitmapForPrintVertical(bitmap, isCompress);
        // The dot column count goes out as low byte then high byte, so only its lower 16 bits are sent.
        int columns = data.length / (height / 8);
        addArrayToCommand(new byte[]{ESC, 0x2A, (byte) mode, (byte) columns, (byte) (columns >> 8)});//Print bitmap
        addArrayToCommand(data);
        // The feed equals twice the band height minus one: 15 units for 8-dot bands and 47 for
        // 24-dot bands.
        printAndFeedUnits(height * 2 - 1);// print bitmap and feed.
    }

    /**
     * 打印缓冲区数据并按点行走纸
     *
     * @param feedLineUnits 走纸点行数
     */
    public void printAndFeedUnits(int feedLineUnits) {
        // Only the lower 8 bits of feedLineUnits are sent.
        addArrayToCommand(new byte[]{ESC, 0x4A, (byte) feedLineUnits});//print data in buffer and then feed lines
    }

    /**
     * Width is counted in bytes per row, rounded up, e.g. 100 pixels gives 13; height is counted
     * in pixel rows.
     */
    public void drawImageDo(Bitmap bitmap, int mode) {
        int nWidth = 0;
        int nHeight = 0;
        if (bitmap.getWidth() % 8 == 0) {
            nWidth = bitmap.getWidth() / 8;
        } else {
            nWidth = bitmap.getWidth() / 8 + 1;
        }
        nHeight = bitmap.getHeight();

        // Pixels are binarized against a threshold of 128.
        byte[] command = BitmapUtils.getCompressedBinaryzationBytes(bitmap, 128, true);
        byte[] command_send = new byte[8 + command.length];

        command_send[0] = ESC;
        command_send[1] = 42;
        command_send[2] = (byte)mode;
        command_send[3] = (byte) 0;

        // Width and height are each written low byte then high byte, e.g. 300 rows gives 44 and 1.
        command_send[4] = (byte)(nWidth % 256);
        command_send[5] = (byte)(nWidth / 256);
        command_send[6] = (byte)(nHeight % 256);
        command_send[7] = (byte)(nHeight / 256);


        for (int i = 0; i < command.length; i++) {
            command_send[8 + i] =  command[i];
        }
        for (int i = 0; i < command_send.length; i++) {
            Command.add(command_send[i]);
        }
    }

    /**
     * Marks addBitmap's mode argument; it declares no members.
     */
    public @interface BitmapMode {
    }
}
