package com.gprinter.bean;

/** Barcode kinds EscForDotCommand.addBarcode draws. */
public enum BarCodeType {
    BARCODE_UPC_A,
    BARCODE_UPC_E,
    BARCODE_EAN13,
    BARCODE_EAN8,
    BARCODE_CODE39,
    BARCODE_ITF,
    BARCODE_CODABAR,
    BARCODE_CODE93
}
